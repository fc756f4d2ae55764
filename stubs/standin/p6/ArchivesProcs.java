package standin.p6;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.h2.tools.SimpleResultSet;

/**
 * Stand-in for the Oracle function myconvert(text, separator), which splits a text into a collection
 * (read with TABLE(...)), and the procedure QueryArchives(content, archivesTypeId, tableName, OUT sql),
 * which returns the SQL that finds the entries of an archive type whose shown fields contain the text.
 */
public class ArchivesProcs {

	/** myconvert: 'a,b' -> {a, b} */
	public static String[] myconvert(String text, String separator) {
		return text == null ? null : text.split(separator);
	}

	/**
	 * QueryArchives: the shown fields (IS_HIDDEN = '1') of tableName for the entries chosen in the
	 * archive area of archive type archivesTypeId, where one of them contains content. The SQL is
	 * column 4 of the result, which is the OUT parameter 4 of the call.
	 */
	public static ResultSet queryArchives(Connection conn, String content, String archivesTypeId, String tableName,
			String sql) throws SQLException {
		SimpleResultSet rs = new SimpleResultSet();
		for (int i = 1; i <= 4; i++) {
			rs.addColumn("P" + i, Types.VARCHAR, 4000, 0);
		}
		if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:")) {
			return rs;
		}
		List fields = DataSyncProcs.rows(conn, "select b.fieldename from m0201_table a inner join m0301_field b"
				+ " on (a.table_id = b.table_id) where b.is_hidden = '1' and a.tableename = ? order by b.field_order",
				new Object[] { tableName });
		List keys = DataSyncProcs.rows(conn, "select b.fieldename from m0201_table a inner join m0301_field b"
				+ " on (a.table_id = b.table_id) where b.is_primarykey = '1' and a.tableename = ? order by b.field_order",
				new Object[] { tableName });
		String key = keys.isEmpty() ? "ENTERPRISE_ID" : (String) ((Object[]) keys.get(0))[0];
		StringBuffer select = new StringBuffer();
		StringBuffer like = new StringBuffer();
		String text = literal(content == null ? "" : content);
		for (int i = 0; i < fields.size(); i++) {
			String field = "q." + ((Object[]) fields.get(i))[0];
			select.append(field).append(",");
			like.append(i == 0 ? "" : " or ").append(field).append(" like '%").append(text).append("%'");
		}
		StringBuffer query = new StringBuffer("select ").append(select).append("c.ENTERPRISE_ID as v_ENTERPRISE_ID")
				.append(" from archives_set_0001 a inner join archives_erp_0002index b on (a.ARCHIVES_AREA = b.id)")
				.append(" inner join archives_erp_0002 c on (b.id = c.ARCHIVES_ID) inner join ").append(tableName)
				.append(" q on (c.ENTERPRISE_ID = q.").append(key).append(") where a.ID = '").append(literal(archivesTypeId))
				.append("'");
		if (like.length() > 0) {
			query.append(" and (").append(like).append(")");
		}
		rs.addRow(new Object[] { content, archivesTypeId, tableName, query.toString() });
		return rs;
	}

	private static String literal(String value) {
		return String.valueOf(value).replace("'", "''");
	}
}
