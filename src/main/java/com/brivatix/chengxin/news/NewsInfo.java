/*
 * Concrete news value object; fields, equality, hashing and ordering all come from BaseNewsInfo.
 */
package com.brivatix.chengxin.news;

import com.brivatix.chengxin.news.base.BaseNewsInfo;

/**
 * News VO
 */

public class NewsInfo extends BaseNewsInfo {
	private static final long serialVersionUID = 1L;

	/**
	 * 默认构造函数
	 */
	public NewsInfo() {
		super();
	}

	public NewsInfo(String id) {
		super(id);
	}
}
