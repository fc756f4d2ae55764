/*
 * Copies department-table values into the enterprise base, driven by the catalogue: mhcxQyBase
 * walks the tables flagged FIELD10 = '1', bdzhByTable skips a table without an ENTERPRISE_ID
 * column and calls bdzh once per distinct enterprise, and bdzh inserts the base row or updates
 * only its differing mapped columns, then logs a change row unless nothing differed. Values are
 * compared through String.valueOf, so a null and the text "null" count as equal. rows and update
 * close their statement, and ArchivesProcs reuses rows.
 */
package standin.p6;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Oracle procedures of the data comparison and synchronisation (比对转换):
 * P_BDZH(tableEname, enterpriseId), P_BDZH_BY_TABLE(tableId, tableEname) and P_MHCX_QY_BASE(),
 * the last also named in M0401_TABLE_PROCEDURE. The catalogue (M0201_TABLE, M0301_FIELD) says which
 * columns of a department table update which columns of the archive enterprise base
 * TE0101_ENTERPRISE_BASE (IS_UPDATE_QY_BASE = 1, UPDATE_FIELD); a new or changed enterprise is
 * recorded in TE0102_ENTERPRISE_CHANGE_BASE (CHANGE_TYPE 1 new, 2 changed).
 */
public class DataSyncProcs {

	/** P_BDZH: compares and copies the row of one enterprise in tableEname */
	public static void bdzh(Connection conn, String tableEname, String enterpriseId) throws SQLException {
		List fields = rows(conn, "select f.fieldename, f.update_field, t.tablecname, t.table_id from m0201_table t"
				+ " inner join m0301_field f on t.table_id = f.table_id where upper(t.tableename) = upper(?)"
				+ " and f.is_update_qy_base = 1 and f.update_field is not null order by f.bd_yxj, f.field_order",
				new Object[] { tableEname });
		if (fields.isEmpty() || enterpriseId == null) {
			return;
		}
		StringBuffer source = new StringBuffer();
		StringBuffer target = new StringBuffer();
		for (int i = 0; i < fields.size(); i++) {
			Object[] f = (Object[]) fields.get(i);
			source.append(i == 0 ? "" : ",").append(f[0]);
			target.append(i == 0 ? "" : ",").append(f[1]);
		}
		List row = rows(conn, "select " + source + " from " + tableEname + " where enterprise_id = ?",
				new Object[] { enterpriseId });
		if (row.isEmpty()) {
			return;
		}
		Object[] values = (Object[]) row.get(0);
		List base = rows(conn, "select " + target + " from TE0101_ENTERPRISE_BASE where enterprise_id = ?",
				new Object[] { enterpriseId });
		Object[] first = (Object[]) fields.get(0);
		String changeType;
		if (base.isEmpty()) {
			Object[] params = new Object[values.length + 1];
			params[0] = enterpriseId;
			System.arraycopy(values, 0, params, 1, values.length);
			StringBuffer marks = new StringBuffer("?");
			for (int i = 0; i < values.length; i++) {
				marks.append(",?");
			}
			update(conn, "insert into TE0101_ENTERPRISE_BASE (enterprise_id," + target + ") values (" + marks + ")", params);
			changeType = "1";
		} else {
			Object[] old = (Object[]) base.get(0);
			StringBuffer set = new StringBuffer();
			List params = new ArrayList();
			for (int i = 0; i < values.length; i++) {
				if (!String.valueOf(values[i]).equals(String.valueOf(old[i]))) {
					set.append(set.length() == 0 ? "" : ",").append(((Object[]) fields.get(i))[1]).append(" = ?");
					params.add(values[i]);
				}
			}
			if (params.isEmpty()) {
				return;
			}
			params.add(enterpriseId);
			update(conn, "update TE0101_ENTERPRISE_BASE set " + set + " where enterprise_id = ?", params.toArray());
			changeType = "2";
		}
		update(conn, "insert into TE0102_ENTERPRISE_CHANGE_BASE (id, enterprise_id, table_ename, table_cname, change_type,"
				+ " update_date, create_date, htable_id) values (?, ?, ?, ?, ?, sysdate, to_char(sysdate, 'yyyy-MM-dd'), ?)",
				new Object[] { UUID.randomUUID().toString().replaceAll("-", ""), enterpriseId, tableEname.toUpperCase(),
						first[2], changeType, first[3] });
	}

	/** P_BDZH_BY_TABLE: compares and copies every enterprise of the table */
	public static void bdzhByTable(Connection conn, String tableId, String tableEname) throws SQLException {
		List columns = rows(conn, "select column_name from user_tab_cols where table_name = upper(?) and column_name = 'ENTERPRISE_ID'",
				new Object[] { tableEname });
		if (columns.isEmpty()) {
			return;
		}
		List ids = rows(conn, "select distinct enterprise_id from " + tableEname + " where enterprise_id is not null", new Object[0]);
		for (int i = 0; i < ids.size(); i++) {
			bdzh(conn, tableEname, (String) ((Object[]) ids.get(i))[0]);
		}
	}

	/** P_MHCX_QY_BASE: compares and copies every table marked for synchronisation (FIELD10 = '1') */
	public static void mhcxQyBase(Connection conn) throws SQLException {
		List tables = rows(conn, "select table_id, tableename from m0201_table where field10 = '1'", new Object[0]);
		for (int i = 0; i < tables.size(); i++) {
			Object[] t = (Object[]) tables.get(i);
			bdzhByTable(conn, (String) t[0], (String) t[1]);
		}
	}

	static List rows(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			List list = new ArrayList();
			int n = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				Object[] row = new Object[n];
				for (int i = 0; i < n; i++) {
					row[i] = rs.getObject(i + 1);
				}
				list.add(row);
			}
			return list;
		} finally {
			ps.close();
		}
	}

	static void update(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}
}
