package standin.p3;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.h2.tools.SimpleResultSet;

/**
 * Stand-in for the Oracle procedure GEN_COLLIGATEFREEDOMQUERY(modeleo IN, userno IN, orderby IN,
 * sql OUT) of the free query (com.brivatix.chengxin.colligateFreedomQuery): builds the SELECT that
 * the caller pages over, from the query dictionary and the user's settings.
 * <ul>
 * <li>Tables: each subcategory (M0102_QRYSUBCATE) names a table (OBJECTNAME) and its enterprise key
 * (KEYFIELD); the subcategory with the lowest ID is the base table, aliased t&lt;id&gt;, the others
 * are left-joined to it on the key.</li>
 * <li>Columns: first the base key as t&lt;id&gt;&lt;KEYFIELD&gt;, then the user's result columns
 * (M0105_QRYRESULT_USERSET of userno and modeleo, in NO order): type t is the M0103_QRYCONTENT field
 * t&lt;subcategory&gt;.FIELDNAME as t&lt;subcategory&gt;&lt;FIELDNAME&gt;; type f is the M0104_QRYTSCATE
 * count of the enterprise's rows in its subcategory's table, as f&lt;id&gt;field.</li>
 * <li>Conditions: the user's M0106_QRYWHERE_USERSET rows in NO order (unnumbered first, then as
 * saved); each is joined to the next by its TJJOIN (and/or), opened by LEFTKH and closed by RIGHTKH
 * brackets; TJWH is the operator (comprise, nocomprise, leftcomprise/leftlike,
 * rightcomprise/rightlike, amount, unamount, ne, gt, pgt, ge, lt, le), compared as text, number
 * (FIELDTYPE 2) or date yyyy-MM-dd (FIELDTYPE 3).</li>
 * <li>Order: orderby when it names a selected column, else the base key.</li>
 * </ul>
 * Registered in db/30-p3.sql; OUT parameter 4 is column 4 of the returned row.
 */
public class FreeQueryProcs {

	public static ResultSet genColligateFreedomQuery(Connection conn, String modeleo, String userno,
			String orderby, String sql) throws SQLException {
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("MODELEO", Types.VARCHAR, 10, 0);
		rs.addColumn("USERNO", Types.VARCHAR, 50, 0);
		rs.addColumn("ORDERBY", Types.VARCHAR, 200, 0);
		rs.addColumn("SQL", Types.VARCHAR, 20000, 0);
		if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:")) {
			return rs;
		}
		rs.addRow(modeleo, userno, orderby, buildSql(conn, modeleo, userno, orderby));
		return rs;
	}

	static String buildSql(Connection conn, String modeleo, String userno, String orderby) throws SQLException {
		// subcategory id -> {table, key}
		Map tables = new HashMap();
		String base = null;
		List rows = query(conn, "select ID, OBJECTNAME, KEYFIELD from M0102_QRYSUBCATE where OBJECTNAME is not null order by ID");
		for (int i = 0; i < rows.size(); i++) {
			String[] r = (String[]) rows.get(i);
			tables.put(r[0], new String[] { r[1], r[2] });
			if (base == null) {
				base = r[0];
			}
		}
		if (base == null) {
			throw new SQLException("M0102_QRYSUBCATE names no table");
		}
		String baseKey = "t" + base + "." + ((String[]) tables.get(base))[1];
		List joined = new ArrayList();
		List aliases = new ArrayList();
		StringBuffer select = new StringBuffer("select ").append(baseKey).append(" as t").append(base)
				.append(((String[]) tables.get(base))[1]);
		aliases.add(("t" + base + ((String[]) tables.get(base))[1]).toUpperCase());

		List cols = query(conn, "select TYPE, CONTENTID from M0105_QRYRESULT_USERSET where USERNO = ? and MODELNO = ? order by NO",
				new String[] { userno, modeleo });
		for (int i = 0; i < cols.size(); i++) {
			String[] c = (String[]) cols.get(i);
			String[] field = field(conn, tables, base, baseKey, c[0], c[1], joined);
			if (field == null) {
				continue;
			}
			select.append(", ").append(field[0]).append(" as ").append(field[2]);
			aliases.add(field[2].toUpperCase());
		}

		StringBuffer where = new StringBuffer();
		List conds = query(conn, "select TYPE, CONTENTID, TJWH, TJVALUE, TJJOIN, LEFTKH, RIGHTKH from M0106_QRYWHERE_USERSET"
				+ " where USERNO = ? order by NO nulls first, _ROWID_", new String[] { userno });
		int open = 0;
		String join = null;
		for (int i = 0; i < conds.size(); i++) {
			String[] c = (String[]) conds.get(i);
			String[] field = field(conn, tables, base, baseKey, c[0], c[1], joined);
			String test = field == null ? null : condition(field[0], field[1], c[2], c[3]);
			if (test == null) {
				continue;
			}
			if (join != null) {
				where.append(" ").append(join).append(" ");
			}
			for (int k = count(c[5]); k > 0; k--, open++) {
				where.append("(");
			}
			where.append(test);
			for (int k = count(c[6]); k > 0 && open > 0; k--, open--) {
				where.append(")");
			}
			join = "or".equalsIgnoreCase(c[4]) ? "or" : "and";
		}
		for (; open > 0; open--) {
			where.append(")");
		}

		StringBuffer from = new StringBuffer(" from ").append(((String[]) tables.get(base))[0]).append(" t").append(base);
		for (int i = 0; i < joined.size(); i++) {
			String id = (String) joined.get(i);
			String[] t = (String[]) tables.get(id);
			from.append(" left join ").append(t[0]).append(" t").append(id).append(" on t").append(id).append(".")
					.append(t[1]).append(" = ").append(baseKey);
		}
		String order = "t" + base + ((String[]) tables.get(base))[1];
		if (orderby != null && orderby.trim().length() > 0) {
			String[] o = orderby.trim().split("\\s+");
			if (aliases.contains(o[0].toUpperCase()) && (o.length == 1 || o[1].equalsIgnoreCase("asc") || o[1].equalsIgnoreCase("desc"))) {
				order = orderby.trim();
			}
		}
		return select.append(from).append(where.length() > 0 ? " where " + where : "").append(" order by ").append(order)
				.toString();
	}

	/** {expression, field type, alias} of a t (M0103) or f (M0104) item; null when it is unknown. */
	private static String[] field(Connection conn, Map tables, String base, String baseKey, String type, String id, List joined)
			throws SQLException {
		if ("f".equals(type)) {
			List r = query(conn, "select PARENTID from M0104_QRYTSCATE where ID = ?", new String[] { id });
			String[] t = r.isEmpty() ? null : (String[]) tables.get(((String[]) r.get(0))[0]);
			if (t == null) {
				return null;
			}
			return new String[] { "(select count(*) from " + t[0] + " x where x." + t[1] + " = " + baseKey + ")", "2",
					"f" + id + "field" };
		}
		List r = query(conn, "select PARENTID, FIELDNAME, FIELDTYPE from M0103_QRYCONTENT where ID = ?", new String[] { id });
		if (r.isEmpty() || !tables.containsKey(((String[]) r.get(0))[0])) {
			return null;
		}
		String[] c = (String[]) r.get(0);
		if (!c[0].equals(base) && !joined.contains(c[0])) {
			joined.add(c[0]);
		}
		return new String[] { "t" + c[0] + "." + c[1], c[2], "t" + c[0] + c[1] };
	}

	/** The test of one condition row, null when its operator or value is missing. */
	static String condition(String column, String fieldType, String op, String value) {
		if (op == null || value == null || value.trim().length() == 0) {
			return null;
		}
		String v = value.trim();
		String text = "'" + v.replace("'", "''") + "'";
		String typed = text;
		if ("3".equals(fieldType)) {
			typed = "to_date(" + text + ",'yyyy-mm-dd')";
		} else if ("2".equals(fieldType)) {
			try {
				typed = new java.math.BigDecimal(v).toString();
			} catch (NumberFormatException e) {
				typed = text;
			}
		}
		String pattern = v.replace("'", "''");
		if (op.equals("comprise")) {
			return column + " like '%" + pattern + "%'";
		} else if (op.equals("nocomprise")) {
			return "(" + column + " is null or " + column + " not like '%" + pattern + "%')";
		} else if (op.equals("leftcomprise") || op.equals("leftlike")) {
			return column + " like '%" + pattern + "'";
		} else if (op.equals("rightcomprise") || op.equals("rightlike")) {
			return column + " like '" + pattern + "%'";
		} else if (op.equals("amount")) {
			return column + " = " + typed;
		} else if (op.equals("unamount") || op.equals("ne")) {
			return column + " <> " + typed;
		} else if (op.equals("gt") || op.equals("pgt")) {
			return column + " > " + typed;
		} else if (op.equals("ge")) {
			return column + " >= " + typed;
		} else if (op.equals("lt")) {
			return column + " < " + typed;
		} else if (op.equals("le")) {
			return column + " <= " + typed;
		}
		return null;
	}

	private static int count(String brackets) {
		try {
			return brackets == null ? 0 : Integer.parseInt(brackets.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static List query(Connection conn, String sql) throws SQLException {
		return query(conn, sql, new String[0]);
	}

	/** Rows as String arrays. */
	private static List query(Connection conn, String sql, String[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
			for (int i = 0; i < params.length; i++) {
				ps.setString(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			List list = new ArrayList();
			int n = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				String[] row = new String[n];
				for (int i = 0; i < n; i++) {
					row[i] = rs.getString(i + 1);
				}
				list.add(row);
			}
			return list;
		} finally {
			ps.close();
		}
	}
}
