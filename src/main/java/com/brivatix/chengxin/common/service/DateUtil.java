/*
 * Formats and parses dates as yyyy-MM-dd text, for example 2008-01-31.
 */
package com.brivatix.chengxin.common.service;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具，格式为"yyyy-MM-dd"
 */
public class DateUtil {

	private static final String PATTERN = "yyyy-MM-dd";

	/**
	 * @return 系统当前日期，如"2008-01-31"
	 */
	public static String getSysDateString() {
		// A new formatter per call means no SimpleDateFormat instance, which is not thread-safe,
		// is shared between threads.
		return new SimpleDateFormat(PATTERN).format(new Date());
	}

	/**
	 * @throws IllegalArgumentException 不是"yyyy-MM-dd"格式时
	 */
	public static Date toDate(String date) {
		try {
			return new SimpleDateFormat(PATTERN).parse(date);
		} catch (ParseException e) {
			// The message carries only the rejected text; the ParseException cause is not
			// attached.
			throw new IllegalArgumentException(date);
		}
	}
}
