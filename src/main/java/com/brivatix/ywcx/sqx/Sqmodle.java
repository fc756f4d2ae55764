/*
 * Holds one subsystem title and the list of step names shown under it on the grant page.
 */
package com.brivatix.ywcx.sqx;

import java.util.List;

/**
 * 授权信息Model：子系统名称及其步骤列表
 */
public class Sqmodle {
    private String title;
    private List workList;
    public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public List getWorkList() {
		return workList;
	}
	public void setWorkList(List workList) {
		this.workList = workList;
	}	    
}
