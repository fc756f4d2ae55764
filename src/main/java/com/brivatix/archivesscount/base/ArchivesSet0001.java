/*
 * Serializable bean holding one archive directory record: sixteen fields covering its identity,
 * name, storage location and location type, custom column count, state, XML id, creator and editor
 * details with dates, two separate type fields, and a global number. Objects start empty, with
 * only an id, or fully filled through the positional constructor. Every getter and setter reads or
 * writes its field directly with no checks, so null is accepted everywhere.
 */
package com.brivatix.archivesscount.base;

import java.io.Serializable;
import java.util.Date;

/** 
 * @类功能说明： 档案目录 
 */
public class ArchivesSet0001 implements Serializable  {

	private String id; //档案目录序号
	private String archivesName; //档案名称
	private String archivesArea; //档案保存地
	/**
	 * Boxed Long, so an unset count stays null rather than 0; callers that unbox it must handle
	 * null.
	 */
	private Long columnNum; //自定义字段数量
	private String state; //状态
	private String xmlId;	//Xml编号
	private String createPersonid;	//新增人员编号
	private String createDept;	//新增人员部门
	private Date createDate;	//新增日期
	private String editPersonid;		//更新人员编号
	private String editDept;		//更新人员部门
	private String archivesType;	//档案类型
	private Date editDate;		//更新日期
	/**
	 * archivesType and archType are independent fields despite the same note; nothing in this
	 * class keeps them in step, so each must be set on its own.
	 */
	private String archType;//档案类型
	private String archivesAreaType;//档案保存地类型
	private Long globalNum;//全局变量

	public ArchivesSet0001() {
	}

	/**
	 * Leaves every field except id null.
	 */
	public ArchivesSet0001(String id) {
		this.id = id;
	}

	/**
	 * Arguments are assigned in field declaration order. With twelve String parameters the
	 * compiler cannot catch two swapped Strings, so callers must keep this exact order; for
	 * example, editDept comes before archivesType and editDate.
	 */
	public ArchivesSet0001(String id, String archivesName,
			String archivesArea, Long columnNum, String state,
			String xmlId, String createPersonid, String createDept,
			Date createDate, String editPersonid,String editDept, String archivesType,
			Date editDate, String archType, String archivesAreaType,
			Long globalNum) {
		this.id = id;
		this.archivesName = archivesName;
		this.archivesArea = archivesArea;
		this.columnNum = columnNum;
		this.state = state;
		this.xmlId = xmlId;
		this.createPersonid = createPersonid;
		this.createDept = createDept;
		this.createDate = createDate;
		this.editPersonid = editPersonid;
		this.editDept = editDept;
		this.archivesType = archivesType;
		this.editDate = editDate;
		this.archType = archType;
		this.archivesAreaType = archivesAreaType;
		this.globalNum = globalNum;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getArchivesName() {
		return archivesName;
	}

	public void setArchivesName(String archivesName) {
		this.archivesName = archivesName;
	}

	public String getArchivesArea() {
		return archivesArea;
	}

	public void setArchivesArea(String archivesArea) {
		this.archivesArea = archivesArea;
	}

	public Long getColumnNum() {
		return columnNum;
	}

	public void setColumnNum(Long columnNum) {
		this.columnNum = columnNum;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getXmlId() {
		return xmlId;
	}

	public void setXmlId(String xmlId) {
		this.xmlId = xmlId;
	}

	public String getCreatePersonid() {
		return createPersonid;
	}

	public void setCreatePersonid(String createPersonid) {
		this.createPersonid = createPersonid;
	}

	public String getCreateDept() {
		return createDept;
	}

	public void setCreateDept(String createDept) {
		this.createDept = createDept;
	}

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Stores the caller's Date reference as is, so later changes to that Date object also change
	 * this record; the same holds for editDate.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getEditPersonid() {
		return editPersonid;
	}

	public void setEditPersonid(String editPersonid) {
		this.editPersonid = editPersonid;
	}

	public String getEditDept() {
		return editDept;
	}

	public void setEditDept(String editDept) {
		this.editDept = editDept;
	}

	public String getArchivesType() {
		return archivesType;
	}

	public void setArchivesType(String archivesType) {
		this.archivesType = archivesType;
	}

	public Date getEditDate() {
		return editDate;
	}

	public void setEditDate(Date editDate) {
		this.editDate = editDate;
	}

	public String getArchType() {
		return archType;
	}

	public void setArchType(String archType) {
		this.archType = archType;
	}

	public String getArchivesAreaType() {
		return archivesAreaType;
	}

	public void setArchivesAreaType(String archivesAreaType) {
		this.archivesAreaType = archivesAreaType;
	}

	public Long getGlobalNum() {
		return globalNum;
	}

	public void setGlobalNum(Long globalNum) {
		this.globalNum = globalNum;
	}
	
}
