/*
 * Holds one white-list entry that ties an enterprise to a warning definition, as a plain bean with
 * a no-argument constructor, an all-fields constructor and a getter and setter for each field.
 * Entries are found by their id, by warning name and by enterprise id, and are filtered by
 * enterprise name and by the date stored in prop1.
 */
package com.brivatix.chengxin.creditAlarm.WARN_WHITE.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.util.Date;

public class WarnWhiteList extends BaseObject implements Serializable {

	/**
	 * Primary key; the action fills it with a generated UUID string before saving, and the DAO
	 * looks rows up by it.
	 */
	private String warnWhiteId;

	/**
	 * save takes this from the first comma-separated part of the warnid parameter; addsave sets it
	 * to an empty string.
	 */
	private String warnDefineId;

	/**
	 * addlist and addsave match this name exactly and search matches it as a substring, so entries
	 * are grouped by warning name.
	 */
	private String warnDefineName;

	private String enterpriseId;

	/**
	 * Enterprise display name, matched as a substring by search.
	 */
	private String chineseName;

	private String state;

	/**
	 * Date of saving with the time of day dropped, so it holds midnight of that day; search
	 * filters on it by date range.
	 */
	private Date prop1;

	private String prop2;

	private String bz;

	public WarnWhiteList() {
	}

	public WarnWhiteList(String warnWhiteId,String warnDefineId, String warnDefineName,
			String enterpriseId, String chineseName ,String state,Date prop1, String prop2, String bz) {
		this.warnWhiteId = warnWhiteId;
		this.warnDefineId = warnDefineId;
		this.warnDefineName = warnDefineName;
		this.enterpriseId = enterpriseId;
		this.chineseName = chineseName;
		this.state = state;
		this.prop1 = prop1;
		this.prop2 = prop2;
		this.bz = bz;
	}

	public String getWarnWhiteId() {
		return warnWhiteId;
	}

	public void setWarnWhiteId(String warnWhiteId) {
		this.warnWhiteId = warnWhiteId;
	}

	public String getWarnDefineId() {
		return warnDefineId;
	}

	public void setWarnDefineId(String warnDefineId) {
		this.warnDefineId = warnDefineId;
	}

	public String getWarnDefineName() {
		return warnDefineName;
	}

	public void setWarnDefineName(String warnDefineName) {
		this.warnDefineName = warnDefineName;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getChineseName() {
		return chineseName;
	}

	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Date getProp1() {
		return prop1;
	}

	public void setProp1(Date prop1) {
		this.prop1 = prop1;
	}

	public String getProp2() {
		return prop2;
	}

	public void setProp2(String prop2) {
		this.prop2 = prop2;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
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
