package standin.p1b;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

/**
 * Stand-ins for two Oracle stored procedures over the enterprise table CX_QIYXX, registered with
 * CREATE ALIAS in db/11-p1b.sql:
 * <ul>
 * <li>CX_QIYXX_SQL(Tiaoj IN varchar2, ChaXSQL OUT varchar2): the query-data-source procedure of
 * the query designer (CX_CHAXX.ShuJYLX_ID = 2). It writes the SELECT over CX_QIYXX restricted by
 * the given condition text. H2 hands the OUT parameter back as column 2 of the result.</li>
 * <li>CX_QIYXX_BGZB(QiyDM IN varchar2, ZhuCZB IN number): a registered procedure (XT_CUNCGC) that
 * changes an enterprise's registered capital.</li>
 * </ul>
 */
public class QiyxxProcs {

	public static ResultSet qiyxxSql(String tiaoj, String chaxsql) {
		StringBuffer sql = new StringBuffer("Select QIYDM,QIYMC,LEIXDM,LEIXMC,ZHUCZB,CHENGLRQ from CX_QIYXX");
		if (tiaoj != null && tiaoj.trim().length() > 0) {
			sql.append(" where ").append(tiaoj);
		}
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("TIAOJ", Types.VARCHAR, 4000, 0);
		rs.addColumn("CHAXSQL", Types.VARCHAR, 4000, 0);
		rs.addRow(tiaoj, sql.toString());
		return rs;
	}

	public static void bianGZB(Connection conn, String qiydm, int zhuczb) throws SQLException {
		PreparedStatement ps = conn.prepareStatement("UPDATE CX_QIYXX SET ZHUCZB = ? WHERE QIYDM = ?");
		try {
			ps.setInt(1, zhuczb);
			ps.setString(2, qiydm);
			if (ps.executeUpdate() == 0) {
				throw new SQLException("no enterprise " + qiydm);
			}
		} finally {
			ps.close();
		}
	}
}
