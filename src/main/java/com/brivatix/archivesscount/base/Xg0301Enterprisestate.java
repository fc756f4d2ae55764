/*
 * Serializable bean for one enterprise state record holding three Strings: its own id, a state
 * value and an xg0101Id, each read and written directly with no checks.
 */
package com.brivatix.archivesscount.base;

import java.io.Serializable;

/** 
 * @类功能说明： 企业征信状态信息表
 * XG0301_ENTERPRISESTATE
 */
public class Xg0301Enterprisestate implements Serializable {
	
	
	private String xg0301Id;
	private String state;
	private String xg0101Id;
	
	
	public Xg0301Enterprisestate() {
	}
	public Xg0301Enterprisestate(String xg0301Id) {
		this.xg0301Id = xg0301Id;
	}
	
	public Xg0301Enterprisestate(String xg0301Id, String state,
			String xg0101Id) {
		this.xg0301Id = xg0301Id;
		this.state = state;
		this.xg0101Id = xg0101Id;
	}
	public String getXg0301Id() {
		return xg0301Id;
	}
	public void setXg0301Id(String xg0301Id) {
		this.xg0301Id = xg0301Id;
	}
	public String getState() {
		return state;
	}
	/**
	 * Any String, including null, is stored as the state; no allowed set of values is enforced
	 * here.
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
