/*
 * Serializable bean for one archive structure record. It holds a name, an area and area type, a
 * column count, a state, an XML id, creator and editor with their departments and dates, two type
 * codes and a global sequence number. Each field is read and written only through a plain getter
 * and setter with no checks. The three constructors set most fields, none, or only the id, and
 * toString prints just the id.
 */
package com.brivatix.archives.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 档案表结构表Model
 */
@SuppressWarnings("serial")
public class ArchivesSet0001 implements Serializable{
	
	/**
	 * Every field may be null, because the default constructor sets none of them and the setters
	 * accept null.
	 */
	private String id;
    private String archivesName;
    private String archivesArea;
    private BigDecimal columnNum;
    private String state;
    private String xmlId;
    private String createPersonid;
    private String createDept;
    /**
     * Dates are kept as the Date objects passed in, not copies, so a caller who later changes its
     * own Date also changes this record.
     */
    private Date createDate;
    private String editPersonid;
    private String editDept;
    private String archivesType;
    private Date editDate;
    private String archType;
    private String archivesAreaType;
   
    /**
     * No constructor sets this field, so it stays null until setGlobalNum is called.
     */
    private BigDecimal globalNum;
    
    public String getArchType() {
		return archType;
	}

	public void setArchType(String archType) {
		this.archType = archType;
	}

	public Date getEditDate() {
		return editDate;
	}

	public void setEditDate(Date editDate) {
		this.editDate = editDate;
	}

	/** full constructor */
    public ArchivesSet0001(String id, String archivesName, String archivesArea,
                           BigDecimal columnNum, String state, String xmlId, String createPersonid,
                           String createDept, Date createDate, String editPersonid,
                           String editDept, String archivesType, Date editDate) {
        // Sets thirteen fields from the arguments; archType, archivesAreaType and globalNum stay
        // null and need their setters.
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
    }

    /** default constructor */
    public ArchivesSet0001() {
    }
    
    /** minimal constructor */
    public ArchivesSet0001(String id) {
        // Only the id is set; every other field stays null.
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArchivesName() {
        return this.archivesName;
    }

    public void setArchivesName(String archivesName) {
        this.archivesName = archivesName;
    }

    public String getArchivesArea() {
        return this.archivesArea;
    }

    public void setArchivesArea(String archivesArea) {
        this.archivesArea = archivesArea;
    }

    public BigDecimal getColumnNum() {
        return this.columnNum;
    }

    public void setColumnNum(BigDecimal columnNum) {
        this.columnNum = columnNum;
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getXmlId() {
        return this.xmlId;
    }

    public void setXmlId(String xmlId) {
        this.xmlId = xmlId;
    }

    public String getCreatePersonid() {
        return this.createPersonid;
    }

    public void setCreatePersonid(String createPersonid) {
        this.createPersonid = createPersonid;
    }

    public String getCreateDept() {
        return this.createDept;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getEditPersonid() {
        return this.editPersonid;
    }

    public void setEditPersonid(String editPersonid) {
        this.editPersonid = editPersonid;
    }

    public String getEditDept() {
        return this.editDept;
    }

    public void setEditDept(String editDept) {
        this.editDept = editDept;
    }

    public String getArchivesType() {
        return this.archivesType;
    }

    public void setArchivesType(String archivesType) {
        this.archivesType = archivesType;
    }

    public String toString() {
        // Only the id goes into the text. A record with id A1 prints as the class name and
        // identity hash followed by [id=A1], so two records with the same id but different names
        // print the same.
        return new ToStringBuilder(this)
                .append("id", getId())
                .toString();
    }

	public String getArchivesAreaType() {
		return this.archivesAreaType;
	}

	public void setArchivesAreaType(String archivesAreaType) {
		this.archivesAreaType = archivesAreaType;
	}
	
	/**
	 * 全局档案序列
	 * @return
	 */
	public BigDecimal getGlobalNum() {
		return this.globalNum;
	}

	public void setGlobalNum(BigDecimal globalNum) {
		this.globalNum = globalNum;
	}

	
}
