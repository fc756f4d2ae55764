/*
 * Serializable transfer object for a credit report request, carrying an id, a type and a path as
 * strings with no checks.
 */
package com.brivatix.baogao.dto;

import java.io.Serializable;

/**
 * 信用报告的传递对象
 */
public class BaogaoDto implements Serializable {

	private String id;
	private String type;
	private String path;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
