/*
 * Hands out unique keys per key name from one shared instance. The first request for a name
 * creates a KeyInfo and caches it in keyList, and later requests reuse it.
 */
package com.bramefen.db.sequence;

import java.util.HashMap;

/**
 * KeyGenerator 产生按名称区分的主键，可以直接通过KeyGenerator.getInstance().getNextKey()产生不重复
 * 的主键数值值。
 */
public class KeyGenerator
{
	private static KeyGenerator keygen = new KeyGenerator();

	private HashMap keyList;

	private KeyGenerator()
	{
		super();
		keyList = new HashMap(10);
	}

	public synchronized static KeyGenerator getInstance()
	{
		return keygen;
	}

	/**
	 * 根据不同数据表的键名称返回下一键值。
	 * @param keyName 键名称
	 * @return 下一键值
	 */
	public long getNextKey(String keyName)
	{
		KeyInfo keyinfo;

		// Lookup and insert share one lock, so a new name gets exactly one KeyInfo. The key itself
		// is drawn after this lock is released, under KeyInfo's own lock.
		synchronized (keyList)
		{
			if (keyList.containsKey(keyName))
				keyinfo = (KeyInfo) keyList.get(keyName);
			else
			{
				keyinfo = new KeyInfo(keyName);
				keyList.put(keyName, keyinfo);
			}
		}

		return keyinfo.getNextKey();
	}

	/**
	 * 返回下一键值，返回类型为int。
	 * @param keyName 键名称
	 * @return 下一键值
	 */
	public int getNextIntKey(String keyName)
	{
		long keyval = getNextKey(keyName);
		// Long.intValue keeps only the low 32 bits, so keys above Integer.MAX_VALUE wrap around.
		return new Long(keyval).intValue();
	}
}
