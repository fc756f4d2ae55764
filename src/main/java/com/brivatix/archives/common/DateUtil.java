/*
 * Converts between Date and "yyyy-MM-dd" text in both directions, returning null or an empty
 * string instead of throwing.
 */
package com.brivatix.archives.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 档案模块的日期转换，格式为"yyyy-MM-dd"
 */
public class DateUtil {

	private static final String PATTERN = "yyyy-MM-dd";

	/**
	 * @return 日期，字符串为空或不是"yyyy-MM-dd"格式时为null
	 */
	public static Date formatDate(String date) {
		if (date == null || "".equals(date.trim())) {
			return null;
		}
		// Each call builds its own formatter, because SimpleDateFormat is not thread-safe and
		// these static methods can be called from many threads.
		try {
			return new SimpleDateFormat(PATTERN).parse(date.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * @return "yyyy-MM-dd"格式的字符串，日期为null时为""
	 */
	public static String formatDate(Date date) {
		return date == null ? "" : new SimpleDateFormat(PATTERN).format(date);
	}
}
