package standin.p3;

import java.math.BigDecimal;

/**
 * Stand-in for the Oracle function TO_NUMBER(text), which H2 lacks: the number the text holds
 * (null for null or blank text). The news list of part P3 reads a news item's lifetime in days
 * with it (CreateDate + to_number(Prop1)). Registered in db/30-p3.sql.
 */
public class OracleFunctions {

	public static BigDecimal toNumber(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		return new BigDecimal(text.trim());
	}
}
