/*
 * Pairs pachNo with its createDate through plain getters and setters, and holds the Date by
 * reference.
 */
package com.brivatix.chengxin.abyjchaxun.model;

import java.util.Date;

public class PcPO {
	private String pachNo;
	private Date createDate;
	public String getPachNo() {
		return pachNo;
	}
	public void setPachNo(String pachNo) {
		this.pachNo = pachNo;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	
}
