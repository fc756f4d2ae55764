/*
 * Serializable code/content pair for one entry, both Strings; nothing here requires the code to be
 * unique or non-null.
 */
package com.brivatix.index.model;

import java.io.Serializable;

/**
 * 编码组 BM_CFBM
 */
public class BmCfbm implements Serializable {

	private String code;
	private String content;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
