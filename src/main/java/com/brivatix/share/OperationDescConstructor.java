/*
 * Builds operation descriptions from a single shared instance: constructDesc looks up a message
 * pattern by key and fills its placeholders with the given parameters.
 */
package com.brivatix.share;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * 操作说明：按消息资源(ApplicationResources)中的键取得说明的格式，填入参数
 */
public class OperationDescConstructor {

	private static OperationDescConstructor instance = new OperationDescConstructor();

	private OperationDescConstructor() {
	}

	public static OperationDescConstructor getInstance() {
		return instance;
	}

	/**
	 * @param key 消息资源的键，如"log.query.desc"
	 * @param params 依次填入{0}、{1}...的参数
	 * @throws java.util.MissingResourceException 没有这个键时
	 */
	public String constructDesc(String key, String[] params) {
		String pattern = ResourceBundle.getBundle("ApplicationResources").getString(key);
		// The cast passes the array as the varargs list instead of as one argument; for example,
		// pattern "{0} of {1}" with {"a","b"} gives "a of b". MessageFormat treats single quotes
		// as escapes, so a literal quote in a pattern must be doubled.
		return MessageFormat.format(pattern, (Object[]) params);
	}
}
