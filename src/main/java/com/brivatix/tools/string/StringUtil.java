/*
 * Static helpers for HQL/SQL string literals, blank checks and name manipulation.
 */
package com.brivatix.tools.string;

/**
 * 字符串工具
 */
public class StringUtil {

	/**
	 * 加上单引号作为HQL/SQL的字符串常量，值中的单引号变为两个
	 */
	public static String quoteString(String value) {
		// The value it's becomes 'it''s'; null becomes the literal ''.
		return "'" + (value == null ? "" : value.replaceAll("'", "''")) + "'";
	}

	/**
	 * @return 不为null且去掉空白后不为空串时为true
	 */
	public static boolean isValid(String value) {
		return value != null && value.trim().length() > 0;
	}

	/**
	 * 最后一个分隔符之后的部分，如getLastPart("a.b.C", ".")为"C"
	 */
	public static String getLastPart(String value, String separator) {
		// With a missing one-character separator, lastIndexOf gives -1 and the whole string comes
		// back.
		return value.substring(value.lastIndexOf(separator) + separator.length());
	}

	/**
	 * 首字母小写，如"TablePk"为"tablePk"
	 */
	public static String uncapitalizeWord(String value) {
		if (!isValid(value)) {
			return value;
		}
		return value.substring(0, 1).toLowerCase() + value.substring(1);
	}
}
