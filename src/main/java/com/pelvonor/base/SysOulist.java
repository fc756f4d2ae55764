/*
 * Serializable JavaBean that carries an entry's identifiers, text fields, Long status and display
 * order, and creation date through plain getters and setters. Besides the no-argument and id-only
 * constructors, a full constructor sets every field except sunList, which keeps its initial empty
 * list.
 */
package com.pelvonor.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SysOulist implements Serializable {

	private String ouid;
	private String ouname;
	private String orgid;
	private String parentouid;
	private Long status;
	private String oucharger;
	private String syscharger;
	private Long displayorder;
	private Date createdate;
	/**
	 * Starts as an empty ArrayList, so getSunList is non-null unless setSunList is given null; no
	 * constructor touches it.
	 */
	private List sunList = new ArrayList();

	public SysOulist() {
	}

	/**
	 * Sets only ouid, so every other field stays null except sunList.
	 */
	public SysOulist(String ouid) {
		this.ouid = ouid;
	}

	public SysOulist(String ouid, String ouname, String orgid,
			String parentouid, Long status, String oucharger,
			String syscharger, Long displayorder, Date createdate) {
		this.ouid = ouid;
		this.ouname = ouname;
		this.orgid = orgid;
		this.parentouid = parentouid;
		this.status = status;
		this.oucharger = oucharger;
		this.syscharger = syscharger;
		this.displayorder = displayorder;
		this.createdate = createdate;
	}

	public String getOuid() {
		return this.ouid;
	}

	public void setOuid(String ouid) {
		this.ouid = ouid;
	}

	public String getOuname() {
		return this.ouname;
	}

	public void setOuname(String ouname) {
		this.ouname = ouname;
	}

	public String getOrgid() {
		return this.orgid;
	}

	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}

	public String getParentouid() {
		return this.parentouid;
	}

	public void setParentouid(String parentouid) {
		this.parentouid = parentouid;
	}

	public Long getStatus() {
		return this.status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

	public String getOucharger() {
		return this.oucharger;
	}

	public void setOucharger(String oucharger) {
		this.oucharger = oucharger;
	}

	public String getSyscharger() {
		return this.syscharger;
	}

	public void setSyscharger(String syscharger) {
		this.syscharger = syscharger;
	}

	public Long getDisplayorder() {
		return this.displayorder;
	}

	public void setDisplayorder(Long displayorder) {
		this.displayorder = displayorder;
	}

	public Date getCreatedate() {
		return this.createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	/**
	 * Returns the held list itself, not a copy, so adding to it changes this object.
	 */
	public List getSunList() {
		return sunList;
	}

	/**
	 * Replaces the reference outright, so a later getSunList returns exactly this argument, null
	 * included.
	 */
	public void setSunList(List sunList) {
		this.sunList = sunList;
	}

}
