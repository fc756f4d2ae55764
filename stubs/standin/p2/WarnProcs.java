package standin.p2;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.h2.tools.SimpleResultSet;

/**
 * Stand-ins for the Oracle procedures of the credit warnings (WarnDefineDaoHibernate), registered
 * with CREATE ALIAS in db/20-p2.sql:
 * <ul>
 * <li>CREATE_WARN_INDEX_RESULT_TABLE(warnDefineId IN, msg OUT): creates the warning's check table
 * (WARN_DEFINE.TABLE_NAME, warn_result_n): ENTERPRISE_ID, PH (batch), YJDJ (the grade found) and
 * the column of the warning's index (its SAVE_FIELD_NAME).</li>
 * <li>CREATE_WARN_INDEX_PROC(warnDefineId IN, msg OUT): creates the warning's procedure
 * (WARN_DEFINE.COURSE_NAME, warn_proc_n(start IN, end IN, flag IN)), which runs {@link #check}.</li>
 * </ul>
 * An empty msg is success; otherwise it tells the error. H2 hands the OUT parameter back as column 2
 * of the result.
 */
public class WarnProcs {

	public static ResultSet createResultTable(Connection conn, String warnDefineId, String msg) {
		try {
			if (IndexValues.columnList(conn)) {
				return result(warnDefineId, null);
			}
			String[] define = define(conn, warnDefineId);
			IndexValues.update(conn, "CREATE TABLE IF NOT EXISTS " + define[0]
					+ " (ENTERPRISE_ID VARCHAR2(50), PH NUMBER(18), YJDJ VARCHAR2(50))");
			if (define[2] != null) {
				IndexValues.update(conn, "ALTER TABLE " + define[0] + " ADD COLUMN IF NOT EXISTS " + define[2]
						+ " NUMBER(18,4)");
			}
			return result(warnDefineId, null);
		} catch (SQLException e) {
			return result(warnDefineId, e.getMessage());
		}
	}

	public static ResultSet createProc(Connection conn, String warnDefineId, String msg) {
		try {
			if (IndexValues.columnList(conn)) {
				return result(warnDefineId, null);
			}
			IndexValues.createProcedure(conn, define(conn, warnDefineId)[1],
					", String startDate, String endDate, Integer flag", "void", WarnProcs.class.getName(), "check",
					warnDefineId);
			return result(warnDefineId, null);
		} catch (SQLException e) {
			return result(warnDefineId, e.getMessage());
		}
	}

	/**
	 * The check of one warning, the body of its warn_proc_n: the check table is emptied, then holds
	 * under a new batch number (one above the warning's last WARN_RESULT batch) the index value of
	 * every enterprise of the warning's industry category and area (WARN_DEFINE.CND) that is not on
	 * its white list (COMPANY_IDS), and the grade (YJDJ) of those whose value lies within the grade's
	 * bounds (WARN_GRADE.SQL_EXPRESSION). WarnDefineManager.checkData turns them into WARN_RESULT rows.
	 */
	public static void check(Connection conn, String warnDefineId) throws SQLException {
		String[] define = define(conn, warnDefineId);
		String[] more = IndexValues.row(conn, "select CND, COMPANY_IDS from WARN_DEFINE where WARN_DEFINE_ID = ?",
				warnDefineId);
		String[] grade = IndexValues.row(conn,
				"select GRADE_NAME, SQL_EXPRESSION from WARN_GRADE where WARN_DEFINE_ID = ? order by ORDER_BY", warnDefineId);
		String[] batch = IndexValues.row(conn,
				"select nvl(max(to_number(BATCH_NO)), 0) + 1 from WARN_RESULT where WARN_DEFINE_ID = ?", warnDefineId);
		long ph = Long.parseLong(batch[0]);
		String whiteList = more[1] == null ? "" : "," + more[1].replaceAll("\\s", "") + ",";

		IndexValues.update(conn, "DELETE FROM " + define[0]);
		List enterprises = IndexValues.enterprises(conn, more[0], null);
		for (int i = 0; i < enterprises.size(); i++) {
			String enterpriseId = (String) enterprises.get(i);
			if (whiteList.indexOf("," + enterpriseId + ",") >= 0) {
				continue;
			}
			Double value = define[3] == null ? null : IndexValues.value(conn, define[3], enterpriseId);
			if (define[2] == null) {
				IndexValues.update(conn, "INSERT INTO " + define[0] + " (ENTERPRISE_ID, PH) VALUES (?, ?)", enterpriseId,
						new Long(ph));
			} else {
				IndexValues.update(conn, "INSERT INTO " + define[0] + " (ENTERPRISE_ID, PH, " + define[2]
						+ ") VALUES (?, ?, ?)", enterpriseId, new Long(ph), value);
			}
		}
		if (grade != null && grade[1] != null && grade[1].trim().length() > 0) {
			IndexValues.update(conn, "UPDATE " + define[0] + " SET YJDJ = ? WHERE PH = ? AND (" + grade[1] + ")", grade[0],
					new Long(ph));
		}
	}

	/** TABLE_NAME, COURSE_NAME, the index's SAVE_FIELD_NAME and INDEX_ID. */
	private static String[] define(Connection conn, String warnDefineId) throws SQLException {
		String[] define = IndexValues.row(conn, "select d.TABLE_NAME, d.COURSE_NAME, i.SAVE_FIELD_NAME, i.INDEX_ID"
				+ " from WARN_DEFINE d left join WARN_INDEX w on w.WARN_DEFINE_ID = d.WARN_DEFINE_ID"
				+ " left join INDEX_DEFINE i on i.INDEX_ID = w.INDEX_ID where d.WARN_DEFINE_ID = ?", warnDefineId);
		if (define == null) {
			throw new SQLException("no warning " + warnDefineId);
		}
		return define;
	}

	private static ResultSet result(String id, String msg) {
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("ID", Types.VARCHAR, 50, 0);
		rs.addColumn("MSG", Types.VARCHAR, 4000, 0);
		rs.addRow(id, msg);
		return rs;
	}
}
