/*
 * Mutable serializable bean of text fields plus one Timestamp, each reached only through a plain
 * getter and setter. Tools.getAddEnterChineseName queries it in HQL by enterpriseId and reads
 * chineseName from the first match.
 */
package com.brivatix.chengxin.evaluate.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 
 * =======================
 * 独立存在的评价企业
 * =========================
 *
 */
public class AddEnter extends BaseObject implements Serializable{

	/**
	 * Matched as text by the HQL in Tools.getAddEnterChineseName, so it must hold exactly the
	 * string callers pass there.
	 */
	private String enterpriseId;
	/**
	 * Returned by Tools.getAddEnterChineseName for the first row whose enterpriseId matches; a
	 * null here is returned as is.
	 */
	private String chineseName;
	private String entertype;//企业性质
	private String certitype;//证件类型
	private String certicode;//证件号码
	private String address;//单位地址
	private String contact;//联系人
	/**
	 * A java.sql.Timestamp, the only field that is not a String.
	 */
	private Timestamp adddate;
	
	
	public Timestamp getAdddate() {
		return adddate;
	}
	public void setAdddate(Timestamp adddate) {
		this.adddate = adddate;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getCerticode() {
		return certicode;
	}
	public void setCerticode(String certicode) {
		this.certicode = certicode;
	}
	public String getCertitype() {
		return certitype;
	}
	public void setCertitype(String certitype) {
		this.certitype = certitype;
	}
	public String getChineseName() {
		return chineseName;
	}
	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}
	public String getContact() {
		return contact;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public String getEnterpriseId() {
		return enterpriseId;
	}
	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}
	public String getEntertype() {
		return entertype;
	}
	public void setEntertype(String entertype) {
		this.entertype = entertype;
	}


	public String toString() {
		return null;
	}
	public boolean equals(Object o) {
		return false;
	}
	public int hashCode() {
		return 0;
	}

}
