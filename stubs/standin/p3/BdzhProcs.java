package standin.p3;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Oracle procedure THAN_MAIN() that the scheduled data comparison
 * (com.brivatix.chengxin.bdzh.BdzhScheduleImpl) calls: the comparison of every department table
 * of the catalogue M0201_TABLE with the archive enterprise base, table by table through the
 * procedure P_BDZH_BY_TABLE(tableId, tableEname) of the catalogue (part P6). Registered in
 * db/30-p3.sql.
 */
public class BdzhProcs {

	public static void thanMain(Connection conn) throws SQLException {
		List tables = new ArrayList();
		PreparedStatement ps = conn.prepareStatement("select TABLE_ID, TABLEENAME from M0201_TABLE order by TABLE_ID");
		try {
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				tables.add(new String[] { rs.getString(1), rs.getString(2) });
			}
		} finally {
			ps.close();
		}
		CallableStatement call = conn.prepareCall("{call P_BDZH_BY_TABLE(?,?)}");
		try {
			for (int i = 0; i < tables.size(); i++) {
				String[] table = (String[]) tables.get(i);
				call.setString(1, table[0]);
				call.setString(2, table[1]);
				call.execute();
			}
		} finally {
			call.close();
		}
	}
}
