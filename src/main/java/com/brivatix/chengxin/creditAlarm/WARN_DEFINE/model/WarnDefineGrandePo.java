/*
 * Carries just the yjdj and yjdjScope string pair through plain getters and setters, with no
 * checks, and both stay null until set.
 */
package com.brivatix.chengxin.creditAlarm.WARN_DEFINE.model;

public class WarnDefineGrandePo {
	private String yjdj;
	private String yjdjScope;
	
	
	public String getYjdj() {
		return yjdj;
	}
	public void setYjdj(String yjdj) {
		this.yjdj = yjdj;
	}
	public String getYjdjScope() {
		return yjdjScope;
	}
	public void setYjdjScope(String yjdjScope) {
		this.yjdjScope = yjdjScope;
	}
	
}
