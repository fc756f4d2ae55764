/*
 * Date helpers built on SimpleDateFormat and Calendar. The parsers fall back to yyyy-MM-dd, print
 * any error and report failure as null or -1. The remaining methods find the last day of a month,
 * count whole days between two dates, and add days to a date.
 */
package com.bramefen.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
	/*
	 *定义一天的毫秒数（1000 * 60 * 60 * 24）
	 */
	public static final long MSECOND_OF_DAY = 86400000;



	/**
	 * String->Date
	 * @param value
	 * @param strFormat
	 * @return
	 */
	public static Date parse(String value, String strFormat) {
		//缺省日期格式为：yyyy-MM-dd
		if (strFormat == null || strFormat.length() == 0) {
			strFormat = "yyyy-MM-dd";
		}
		Date date = null;

		//转换格式
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(strFormat);

			if (value != null) {
				// A null value skips parsing, so the method returns null without printing
				// anything.
				date = formatter.parse(value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date;
	}

	public static long parseTimeInMillis(String value, String strFormat) {
		//缺省日期格式为：yyyy-MM-dd
		if (strFormat == null || strFormat.length() == 0) {
			strFormat = "yyyy-MM-dd";
		}
		Date date = null;

		//转换格式
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(strFormat);

			if (value != null) {
				date = formatter.parse(value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Both a null value and a parse error end here and yield -1.
		if (date == null) {
			//no proper date
			return -1;
		}
		return date.getTime();
	}



	// 获取某年某月，最后一天是几日
	public static int getMaxDate(int nian, int yue) {
		Calendar cal = Calendar.getInstance();
		// Calendar months are zero-based, so yue 1 means February and gives 28 or 29. The day is
		// set to 1 so that a current day such as 31 cannot roll the month over.
		cal.set(nian, yue, 1);
	    return cal.getActualMaximum(Calendar.DAY_OF_MONTH);

	}
	/**
	 *取两个日期的天数差
	 *@param qisrq
	 *@param jiesrq
	 *@return int
	 */
	public static int getDateDiff(Date qisrq, Date jiesrq) {
		// Rounding absorbs daylight-saving shifts: a 23-hour span is 82800000 / 86400000 = 0.958,
		// which rounds to 1 day.
		return (int) Math.round((jiesrq.getTime() - qisrq.getTime()) / (double) MSECOND_OF_DAY);
	}

	public static Date getDatePlus(Date qisrq, int riqcz) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(qisrq);
		// Calendar.add carries over month and year boundaries, and a negative riqcz moves
		// backwards.
		cal.add(Calendar.DATE, riqcz);
		return cal.getTime();
	}
}
