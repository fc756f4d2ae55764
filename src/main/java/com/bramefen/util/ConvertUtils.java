/*
 * Converts numbers, currency amounts, dates and java.sql date/time values to and from strings. The
 * primitive wrappers box their argument and pass it to NumbertoStr, CurrencytoStr or StrtoNumber,
 * which format and parse with the shared inLocale. The SQL converters go through DatetoStr and
 * StrtoDate, which fall back to the yyyy-MM-dd pattern when none is given. Parse failures are
 * rethrown as unchecked exceptions that carry only the original message.
 */
package com.bramefen.util;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ConvertUtils {
	/**
	 * Read on every number and currency call, so reassigning it changes the locale for all later
	 * conversions.
	 */
	public static Locale inLocale = Locale.getDefault();

	/**
	 * Number->String
	 */
	public static String InttoStr(int val) {
		return NumbertoStr(new Integer(val));
	}
	public static String FloattoStr(float val) {
		return NumbertoStr(new Float(val));
	}
	public static String DoubletoStr(double val) {
		return NumbertoStr(new Double(val));
	}

	/**
	 * Currency->String
	 */
	public static String CurrencytoStr(int val) {
		return CurrencytoStr(new Integer(val));
	}
	public static String CurrencytoStr(float val) {
		return CurrencytoStr(new Float(val));
	}
	public static String CurrencytoStr(double val) {
		return CurrencytoStr(new Double(val));
	}

	/**
	 * String->Number
	 */
	public static int StrtoInt(String val) {
		// The parsed Number is truncated, not rounded: "3.7" parses to 3.7 and intValue gives 3.
		// In a comma-grouping locale "1,234" gives 1234.
		return StrtoNumber(val).intValue();
	}
	public static float StrtoFloat(String val) {
		return StrtoNumber(val).floatValue();
	}
	public static double StrtoDouble(String val) {
		return StrtoNumber(val).doubleValue();
	}

	/**
	 * Sql Date->String
	 */
	public static String SqlDatetoStr(Date date, String strFormat) {
		return DatetoStr(date, strFormat);
	}
	/**
	 * String->Sql Date
	 */
	public static Date StrtoSqlDate(String value, String strFormat) {
		// Only the millisecond value is carried over, so the time-of-day the pattern parsed stays
		// in the result.
		return new Date(StrtoDate(value, strFormat).getTime()); 
	}
	/**
	 * Sql Time->String
	 */
	public static String SqlTimetoStr(Time time, String strFormat) {
		return DatetoStr(time, strFormat);
	}
	/**
	 * String->Sql Time
	 */
	public static Time StrtoSqlTime(String value, String strFormat) {
		return new Time(StrtoDate(value, strFormat).getTime()); 
	}
	/**
	 * Sql Time Stamp->String
	 */
	public static String SqlTimeStamptoStr(Timestamp timestamp, String strFormat) {
		return DatetoStr(timestamp, strFormat);
	}
	/**
	 * String->Sql Time Stamp
	 */
	public static Timestamp StrtoSqlTimeStamp(String value, String strFormat) {
		return new Timestamp(StrtoDate(value, strFormat).getTime()); 
	}

	/**
	 * Date->String
	 */
	public static String DatetoStr(java.util.Date date, String strFormat) {
		// A null date yields null rather than an exception.
		if (date == null) return null;
		if (strFormat == null || strFormat.length() == 0) {
			strFormat = "yyyy-MM-dd";
		}
		// A new formatter is built on each call because SimpleDateFormat instances are not
		// thread-safe.
		SimpleDateFormat formatter = new SimpleDateFormat(strFormat);
		return formatter.format(date);
	}
	/**
	 * String->Date
	 */
	public static java.util.Date StrtoDate(String value, String strFormat) {
		if (strFormat == null || strFormat.length() == 0) {
			strFormat = "yyyy-MM-dd";
		}
		java.util.Date date = null;	
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(strFormat);
			date = formatter.parse(value);
		} catch (Exception e) {
			// The original exception becomes IllegalArgumentException with only its message; the
			// cause is not kept.
			throw new IllegalArgumentException(e.getMessage());
		}
		return date;
	}

	/**
	 * Number->String
	 */
	public static String NumbertoStr(Number num) {
		NumberFormat format = NumberFormat.getInstance(inLocale);
		return format.format(num);
	}
	/**
	 * Currency->String
	 */
	public static String CurrencytoStr(Number num) {
		// The currency symbol and decimal places come from inLocale.
		NumberFormat format = NumberFormat.getCurrencyInstance(inLocale);
		return format.format(num);
	}
	/**
	 * String->Number
	 */
	public static Number StrtoNumber(String val) {
		Number num = null;
		NumberFormat format = NumberFormat.getInstance(inLocale);
		try {
			// NumberFormat.parse reads only a leading number and ignores trailing text, so "12abc"
			// gives 12 rather than an error.
			num = format.parse(val);
		} catch (Exception e) {
			throw new NumberFormatException(e.getMessage());
		}
		return num;
	}

}
