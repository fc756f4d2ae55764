package com.brivatix.share.pubutil;

import com.brivatix.tools.generator.UUIDFactory;

/**
 * 取得新记录的主键
 */
public class GetAutoID {

	/**
	 * @param tableName 表名
	 * @return 不重复的主键(32位十六进制)
	 */
	public static String getAutoID(String tableName) {
		return UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
	}
}
