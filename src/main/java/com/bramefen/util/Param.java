/*
 * Pairs a list option's value with its display name; the constructor fixes both, since there are
 * no setters.
 */
package com.bramefen.util;

/**
 * 键值对：下拉框等列表的值与显示名称
 */
public class Param {
	private String key;
	private String value;

	public Param(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
