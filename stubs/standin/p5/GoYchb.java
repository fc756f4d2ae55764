package standin.p5;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

/**
 * Stand-in for the Oracle procedure goYchb(userId, exceptionId, abnormal, registeredCode,
 * chineseName), called by T620XxhbCtrl.goYchb when a user takes up an exception report
 * (M9901_EXCEPTION_REPORT): the enterprises in use (T0101_ENTERPRISE_BASE, DATA_STATE not 41)
 * whose registered code or name is the uploaded one are put into the user's pending list of
 * households to merge (T620_XXHB: MARK 0, PROP1 the user, PROP2 the exception report), each
 * enterprise once per user, with its legal representative, business scope and organization code.
 * Confirming (qrbhb) or merging (hb) then settles the report and empties the list.
 */
public class GoYchb {

	public static void goYchb(Connection conn, String userId, String exceptionId, String abnormal,
			String registeredCode, String chineseName) throws SQLException {
		PreparedStatement find = conn.prepareStatement("select a.ENTERPRISE_ID, a.REGISTERED_CODE, a.CHINESE_NAME,"
				+ " a.BEFORE_CODE, b.LEGAL_REPRESENTATIVE, b.ENTERPRISE_SCOPE, c.ORGANIZATION_CODE, a.DATA_STATE"
				+ " from T0101_ENTERPRISE_BASE a left join T0201_GSINFO_REGISTERD b on a.ENTERPRISE_ID = b.ENTERPRISE_ID"
				+ " left join T0501_ZJINFO_REGISTERD c on a.ENTERPRISE_ID = c.ENTERPRISE_ID"
				+ " where (a.REGISTERED_CODE = ? or a.CHINESE_NAME = ?) and a.DATA_STATE <> '41'"
				+ " and not exists (select 1 from T620_XXHB t where t.ENTERPRISE_ID = a.ENTERPRISE_ID"
				+ " and t.PROP1 = ? and t.MARK = '0')");
		PreparedStatement insert = conn.prepareStatement("insert into T620_XXHB (ID, ENTERPRISE_ID, REGISTERED_CODE,"
				+ " CHINESE_NAME, BEFORE_CODE, LEGAL_REPRESENTATIVE, ENTERPRISE_SCOPE, ORGANIZATION_CODE, MARK, PROP1,"
				+ " PROP2, DATA_STATE) values (?, ?, ?, ?, ?, ?, ?, ?, '0', ?, ?, ?)");
		try {
			find.setString(1, registeredCode);
			find.setString(2, chineseName);
			find.setString(3, userId);
			ResultSet rs = find.executeQuery();
			while (rs.next()) {
				insert.setString(1, UUID.randomUUID().toString().replace("-", ""));
				for (int i = 1; i <= 7; i++) {
					insert.setString(i + 1, rs.getString(i));
				}
				insert.setString(9, userId);
				insert.setString(10, exceptionId);
				insert.setString(11, rs.getString(8));
				insert.executeUpdate();
			}
		} finally {
			find.close();
			insert.close();
		}
	}
}
