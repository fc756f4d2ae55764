/*
 * Parses date text into a Date, or returns null for blank input.
 */
package com.brivatix.chengxin.abyjchaxun.webapp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期转换: 数据库返回的日期文本 (yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd) 转为 Date
 */
public class DateUtil {

	public static Date toDate(String str) throws ParseException {
		if (str == null || str.trim().length() == 0) {
			return null;
		}
		// The trimmed length picks the pattern: more than 10 characters uses the time pattern,
		// otherwise the date-only one; text that does not match throws ParseException.
		String pattern = str.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
		return new SimpleDateFormat(pattern).parse(str.trim());
	}
}
