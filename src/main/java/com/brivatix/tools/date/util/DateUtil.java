package com.brivatix.tools.date.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {

	/** delayDate的单位：1年 2月 3周 4日 */
	private static final int[] FIELDS = { Calendar.YEAR, Calendar.MONTH, Calendar.WEEK_OF_YEAR, Calendar.DATE };

	/**
	 * 按格式输出日期，如formatDate(date, "yyyy-MM-dd")
	 */
	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 日期顺延，如delayDate("2008-01-31", "yyyy-MM-dd", 1, 4)为"2008-02-01"
	 *
	 * @param date 日期字符串
	 * @param pattern 日期格式
	 * @param amount 顺延的数量，可为负
	 * @param unit 单位：1年 2月 3周 4日
	 */
	public static String delayDate(String date, String pattern, int amount, int unit) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(format.parse(date));
		calendar.add(FIELDS[unit - 1], amount);
		return format.format(calendar.getTime());
	}
}
