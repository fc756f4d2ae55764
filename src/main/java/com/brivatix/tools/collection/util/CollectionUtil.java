/*
 * Collection helper: isValid returns false for null and for an empty collection.
 */
package com.brivatix.tools.collection.util;

import java.util.Collection;

/**
 * 集合工具
 */
public class CollectionUtil {

	/**
	 * @return 不为null且有元素时为true
	 */
	public static boolean isValid(Collection collection) {
		return collection != null && !collection.isEmpty();
	}
}
