package standin.p5;

import java.math.BigDecimal;

/**
 * Stand-in for the Oracle function TO_NUMBER(text), which H2 lacks (registered by
 * CREATE ALIAS in db/50-p5.sql): the number the text spells, null for null or blank text.
 */
public class ToNumber {

	public static BigDecimal toNumber(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		return new BigDecimal(text.trim());
	}
}
