/*
 * Builds java.sql date values. It combines a separate Date and Time into a Timestamp, parses
 * strings to java.sql.Date (null on failure, with a yyyy-MM-dd default pattern), and returns the
 * current date or timestamp.
 */
package com.bramefen.util;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class SqlDateUtils {

	//java.sql Time Stamp
	public static Timestamp getTimestamp(Date date, Time time) {
		if (date == null || time == null) {
			return null;
		}

		Calendar cal = Calendar.getInstance();
		TimeZone zone = cal.getTimeZone();

		// A Time's millis are measured from the epoch in UTC, so in UTC+8 a Time of 08:00 has
		// getTime() 0. Adding the raw offset of 28800000 puts it 8 hours after the date's local
		// midnight. The raw offset ignores daylight saving.
		return new Timestamp(date.getTime() +
		time.getTime() + zone.getRawOffset());
	}

	public static Date parse(String value, String strFormat) {
		//缺省日期格式为：yyyy-MM-dd
		if (strFormat == null || strFormat.length() == 0) {
			strFormat = "yyyy-MM-dd";
		}
		java.util.Date date = null;

		//转换格式
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(strFormat);
			if (value != null) {
				date = formatter.parse(value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (date == null) {
			return null;
		}
		return new Date(date.getTime());
	}

	public static Date getSysDate() {
		// The full current millisecond value is kept, so the time of day is not cleared.
		return new Date(new java.util.Date().getTime());
	}

	public static Timestamp getSysDateTime() {
		return new Timestamp(new java.util.Date().getTime());
	}

}
