/*
 * Carries the sixteen values of one record between layers as a BaseDto subclass with one private
 * field and one getter and setter per value. Every accessor stores or returns its value unchanged,
 * with no validation, defaults or copying, so whatever a caller sets, including null, is exactly
 * what the next reader gets back.
 */
package com.brivatix.archivesscount.dto;

import com.brivatix.chengxin.common.dto.BaseDto;

import java.util.Date;

public class ArchivesSetDto extends BaseDto
{

	// Fields

	private String id;
	private String archivesName;
	private String archivesArea;
	/**
	 * Boxed Long, so it is null until set; assigning a null here to a primitive long throws
	 * NullPointerException.
	 */
	private Long columnNum;
	private String state;
	private String xmlId;
	/**
	 * Start of the creator group: person id, department and createDate; the edit group below
	 * mirrors it with editPersonid, editDept and editDate.
	 */
	private String createPersonid;
	private String createDept;
	/**
	 * Date is mutable and the getter returns the stored reference, so a caller that changes the
	 * returned object also changes this DTO.
	 */
	private Date createDate;
	private String editPersonid;
	private String editDept;
	private String archivesType;
	/**
	 * Same shared-reference rule as createDate applies to this field.
	 */
	private Date editDate;
	/**
	 * Stored and returned independently of archivesType; setting one never touches the other.
	 */
	private String archType;
	private String archivesAreaType;
	/**
	 * Like columnNum, a boxed Long that may be null when read.
	 */
	private Long globalNum;

	public String getArchivesArea()
	{
		return archivesArea;
	}

	public void setArchivesArea(String archivesArea)
	{
		this.archivesArea = archivesArea;
	}

	public String getArchivesAreaType()
	{
		return archivesAreaType;
	}

	public void setArchivesAreaType(String archivesAreaType)
	{
		this.archivesAreaType = archivesAreaType;
	}

	public String getArchivesName()
	{
		return archivesName;
	}

	public void setArchivesName(String archivesName)
	{
		this.archivesName = archivesName;
	}

	public String getArchivesType()
	{
		return archivesType;
	}

	public void setArchivesType(String archivesType)
	{
		this.archivesType = archivesType;
	}

	public String getArchType()
	{
		return archType;
	}

	public void setArchType(String archType)
	{
		this.archType = archType;
	}

	public Long getColumnNum()
	{
		return columnNum;
	}

	public void setColumnNum(Long columnNum)
	{
		this.columnNum = columnNum;
	}

	public Date getCreateDate()
	{
		return createDate;
	}

	public void setCreateDate(Date createDate)
	{
		this.createDate = createDate;
	}

	public String getCreateDept()
	{
		return createDept;
	}

	public void setCreateDept(String createDept)
	{
		this.createDept = createDept;
	}

	public String getCreatePersonid()
	{
		return createPersonid;
	}

	public void setCreatePersonid(String createPersonid)
	{
		this.createPersonid = createPersonid;
	}

	public Date getEditDate()
	{
		return editDate;
	}

	public void setEditDate(Date editDate)
	{
		this.editDate = editDate;
	}

	public String getEditDept()
	{
		return editDept;
	}

	public void setEditDept(String editDept)
	{
		this.editDept = editDept;
	}

	public String getEditPersonid()
	{
		return editPersonid;
	}

	public void setEditPersonid(String editPersonid)
	{
		this.editPersonid = editPersonid;
	}

	public Long getGlobalNum()
	{
		return globalNum;
	}

	public void setGlobalNum(Long globalNum)
	{
		this.globalNum = globalNum;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getXmlId()
	{
		return xmlId;
	}

	public void setXmlId(String xmlId)
	{
		this.xmlId = xmlId;
	}

}
