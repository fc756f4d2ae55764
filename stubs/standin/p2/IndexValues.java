package standin.p2;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the Oracle procedures of the credit warnings and evaluation models (WarnProcs, ModelProcs)
 * share in the H2 stand-in: an index's value for an enterprise, and the enterprises a warning or
 * model covers.
 * <p>
 * An index (INDEX_DEFINE) gives its value by its SQL_EXPRESSION: a SELECT over a business table,
 * read for the enterprise's ENTERPRISE_ID (column READ_FIELD_NAME, else the first), or an
 * arithmetic expression over the SAVE_FIELD_NAME of other indexes (index1/index2). No row is no
 * value (null); in an expression a missing value counts 0.
 */
public class IndexValues {

	private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

	/** The enterprises: T0101_ENTERPRISE_BASE with their industry, its category and area. */
	private static final String ENTERPRISES = "select ENTERPRISE_ID from (select b.ENTERPRISE_ID, g.INDUSTRY_CODE,"
			+ " g.ADMINISTRATION_AREA, c.ATTRIBUTE from T0101_ENTERPRISE_BASE b"
			+ " left join T0201_GSINFO_REGISTERD g on g.ENTERPRISE_ID = b.ENTERPRISE_ID"
			+ " left join T0100_OPERATION_CODE c on c.CODE = g.INDUSTRY_CODE) e";

	public static Double value(Connection conn, String indexId, String enterpriseId) throws SQLException {
		return value(conn, indexId, enterpriseId, 0);
	}

	private static Double value(Connection conn, String indexId, String enterpriseId, int depth) throws SQLException {
		String[] index = row(conn, "select SQL_EXPRESSION, READ_FIELD_NAME from INDEX_DEFINE where INDEX_ID = ?", indexId);
		if (index == null || index[0] == null || depth > 5) {
			return null;
		}
		String expression = index[0].trim();
		if (expression.toLowerCase().startsWith("select")) {
			String sql = expression + (expression.toLowerCase().indexOf(" where ") >= 0 ? " and " : " where ")
					+ "ENTERPRISE_ID = ?";
			PreparedStatement ps = conn.prepareStatement(sql);
			try {
				ps.setString(1, enterpriseId);
				ResultSet rs = ps.executeQuery();
				if (!rs.next()) {
					return null;
				}
				Object value = index[1] != null && index[1].length() > 0 ? rs.getObject(index[1]) : rs.getObject(1);
				return value == null ? null : Double.valueOf(value.toString());
			} finally {
				ps.close();
			}
		}
		StringBuffer arithmetic = new StringBuffer();
		Matcher m = NAME.matcher(expression);
		while (m.find()) {
			String[] other = row(conn, "select INDEX_ID from INDEX_DEFINE where SAVE_FIELD_NAME = ?", m.group());
			if (other != null) {
				Double v = value(conn, other[0], enterpriseId, depth + 1);
				m.appendReplacement(arithmetic, "(" + (v == null ? "0" : v.toString()) + ")");
			}
		}
		m.appendTail(arithmetic);
		try {
			String[] result = row(conn, "select cast((" + arithmetic + ") as double) from dual");
			return result == null || result[0] == null ? null : Double.valueOf(result[0]);
		} catch (SQLException e) {
			return null; // a division by zero: no value
		}
	}

	/**
	 * The enterprises under a condition on ENTERPRISE_ID, INDUSTRY_CODE, ATTRIBUTE (the industry's
	 * category) and ADMINISTRATION_AREA; null or blank: all.
	 */
	public static List enterprises(Connection conn, String condition, Object[] params) throws SQLException {
		String sql = ENTERPRISES + (condition == null || condition.trim().length() == 0 ? "" : " where " + condition)
				+ " order by ENTERPRISE_ID";
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
			for (int i = 0; params != null && i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			List ids = new ArrayList();
			while (rs.next()) {
				ids.add(rs.getString(1));
			}
			return ids;
		} finally {
			ps.close();
		}
	}

	/**
	 * Whether H2 only asks for the columns of a procedure's result (it calls a procedure that
	 * returns a result set once with this connection before the call itself).
	 */
	public static boolean columnList(Connection conn) throws SQLException {
		return conn.getMetaData().getURL().startsWith("jdbc:columnlist:");
	}

	/** The first row as text (null without a row). */
	public static String[] row(Connection conn, String sql, Object... params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			if (!rs.next()) {
				return null;
			}
			String[] row = new String[rs.getMetaData().getColumnCount()];
			for (int i = 0; i < row.length; i++) {
				row[i] = rs.getString(i + 1);
			}
			return row;
		} finally {
			ps.close();
		}
	}

	/** Runs an insert, update or DDL statement. */
	public static int update(Connection conn, String sql, Object... params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	/**
	 * Makes procedure name (CREATE ALIAS ... AS source) a call of method(Connection, id) of the
	 * given stand-in class, for the warning or model of that id: the generated Oracle procedures
	 * warn_proc_n and model_proc_n.
	 */
	public static void createProcedure(Connection conn, String name, String parameters, String returns,
			String className, String method, String id) throws SQLException {
		String call = "conn.getClass().getClassLoader().loadClass(\"" + className + "\").getMethod(\"" + method
				+ "\", new Class[] { java.sql.Connection.class, String.class }).invoke(null, new Object[] { conn, \""
				+ id.replaceAll("[^A-Za-z0-9_-]", "") + "\" })";
		String body = "void".equals(returns) ? call + ";" : "return (" + returns + ") " + call + ";";
		update(conn, "DROP ALIAS IF EXISTS " + name);
		update(conn, "CREATE ALIAS " + name + " AS $$ " + returns + " run(java.sql.Connection conn" + parameters
				+ ") throws Exception { " + body + " } $$");
	}
}
