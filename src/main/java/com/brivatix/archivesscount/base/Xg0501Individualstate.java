/*
 * Serializable bean for one individual state record with three Strings: its own id, a state value
 * and an xg0101Id, each accessed directly with no checks.
 */
package com.brivatix.archivesscount.base;

import java.io.Serializable;

/** 
 * @类功能说明： 个人征信状态信息表
 * XG0501_INDIVIDUALSTATE
 */
public class Xg0501Individualstate implements Serializable {
	
	
	private String xg0501Id;
	private String state;
	private String xg0101Id;
	
	
	public Xg0501Individualstate() {
	}
	public Xg0501Individualstate(String xg0501Id) {
		this.xg0501Id = xg0501Id;
	}
	
	public Xg0501Individualstate(String xg0501Id, String state,
			String xg0101Id) {
		this.xg0501Id = xg0501Id;
		this.state = state;
		this.xg0101Id = xg0101Id;
	}
	public String getXg0501Id() {
		return xg0501Id;
	}
	public void setXg0501Id(String xg0501Id) {
		this.xg0501Id = xg0501Id;
	}
	public String getState() {
		return state;
	}
	/**
	 * Any String, null included, is stored; this class enforces no allowed state values.
	 */
	public void setState(String state) {
		this.state = state;
	}
	public String getXg0101Id() {
		return xg0101Id;
	}
	public void setXg0101Id(String xg0101Id) {
		this.xg0101Id = xg0101Id;
	}

}
