package standin.p2;

import java.math.BigDecimal;

/**
 * Stand-in for Oracle's built-in function TO_NUMBER(char), which the H2 stand-in lacks; registered
 * with CREATE ALIAS in db/20-p2.sql. Blank text is NULL, as in Oracle.
 */
public class OracleFunctions {

	public static BigDecimal toNumber(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		return new BigDecimal(text.trim());
	}
}
