/*
 * Plain holder pairing a workfolwarName string with a spacelist list, exposed through getters and
 * setters without further logic.
 */
package com.brivatix.ywcx.sqx;

import java.util.List;

/**
 * 集合  工作流名称   步骤
 */
public class Workfolw {
   private String workfolwarName;
   private List spacelist;
	public String getWorkfolwarName() {
		return workfolwarName;
	}
	public void setWorkfolwarName(String workfolwarName) {
		this.workfolwarName = workfolwarName;
	}
	public List getSpacelist() {
		return spacelist;
	}
	public void setSpacelist(List spacelist) {
		this.spacelist = spacelist;
	}
   
   
}
