/*
 * One code-table entry as two Strings, a code and its content; it has exactly the same shape as
 * BmCfbm.
 */
package com.brivatix.index.model;

import java.io.Serializable;

/**
 * 编码表中的一项：编码和内容
 */
public class BmQyry implements Serializable {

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
