package standin;

import java.sql.Timestamp;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for Oracle's TO_DATE(text, format), registered in db/00-base.sql in place of H2's own:
 * like Oracle, it accepts text that stops before the end of the format (the missing fields are
 * zero, "2024-01-01" with 'yyyy-mm-dd hh24:mi:ss' is midnight).
 */
public class OracleFunctions {

	public static Timestamp toDate(String text, String format) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		String pattern = format.toLowerCase().replaceAll("hh24", "HH").replaceAll("mi", "§")
				.replaceAll("mm", "MM").replaceAll("§", "mm");
		text = text.trim();
		for (int end = pattern.length(); end > 0; end--) {
			if (end < pattern.length() && Character.isLetter(pattern.charAt(end))) {
				continue;
			}
			SimpleDateFormat parser = new SimpleDateFormat(pattern.substring(0, end).trim());
			parser.setLenient(false);
			ParsePosition position = new ParsePosition(0);
			Date date = parser.parse(text, position);
			if (date != null && position.getIndex() == text.length()) {
				return new Timestamp(date.getTime());
			}
		}
		throw new IllegalArgumentException("TO_DATE: '" + text + "' does not match '" + format + "'");
	}
}
