/*
 * Adds one day to a yyyy-MM-dd date string and returns the result in the same format.
 */
package com.brivatix.chengxin.pubtools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 类 DateUtil 完成日期字符串的相关处理
 */
public class DateUtil {
	//取"yyyy-mm-dd"格式日期的下一天，格式不变
	public static String getNextdate(String date) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(format.parse(date));
		// Calendar rolls over month and year, so the last day of a month yields the first day of
		// the next.
		calendar.add(Calendar.DATE, 1);
		return format.format(calendar.getTime());
	}
}
