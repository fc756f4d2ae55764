/*
 * Holds one record of nine fields, numeric ones as BigDecimal and the rest as String. It is built
 * either empty or from all nine values at once, and each field is read or changed through its own
 * getter and setter; the class extends BaseObject and is Serializable.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.math.BigDecimal;

public class M0102Qrysubcate extends BaseObject implements Serializable {

    private BigDecimal id;
	private String name;
	/**
	 * Shares the BigDecimal type of id, so a value read from one can be stored in the other
	 * without conversion.
	 */
	private BigDecimal parentid;
	private String sn;
	private BigDecimal no;
	private String objectname;
	private BigDecimal objecttype;
	private String keyfield;
	/**
	 * Its accessors are named getSecuityLevel and setSecuityLevel, so any property mapping has to
	 * use this same spelling.
	 */
	private BigDecimal secuityLevel;

	/**
     * default constructor
     */
    public M0102Qrysubcate() {
    }

    /**
     * full constructor
     */
    public M0102Qrysubcate(BigDecimal id, String name,
			BigDecimal parentid, String sn, 
			BigDecimal no, String objectname,
			BigDecimal objecttype, String keyfield,
			BigDecimal secuityLevel) {
        // Assigns each of the nine arguments as given, with no null or range checks, so a null
        // argument leaves that field null, as the default constructor does.
        this.id = id;
		this.name = name;
		this.parentid = parentid;
		this.sn = sn;
		this.no = no;
		this.objectname = objectname;
		this.objecttype = objecttype;
		this.keyfield = keyfield;
		this.secuityLevel = secuityLevel;
    }

    public BigDecimal getId() {
        return this.id;
    }

    /**
     * Setters store the given reference; since BigDecimal and String are immutable, the caller
     * cannot alter the stored value afterwards.
     */
    public void setId(BigDecimal id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getParentid() {
        return this.parentid;
    }

    public void setParentid(BigDecimal parentid) {
        this.parentid = parentid;
    }

    public String getSn() {
        return this.sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

	   public BigDecimal getNo() {
        return this.no;
    }

    public void setNo(BigDecimal no) {
        this.no = no;
    }

	  public String getObjectname() {
        return this.objectname;
    }

    public void setObjectname(String objectname) {
        this.objectname = objectname;
    }

	  public BigDecimal getObjecttype() {
        return this.objecttype;
    }

    public void setObjecttype(BigDecimal objecttype) {
        this.objecttype = objecttype;
    }

	  public String getKeyfield() {
        return this.keyfield;
    }

    public void setKeyfield(String keyfield) {
        this.keyfield = keyfield;
    }

	  public BigDecimal getSecuityLevel() {
        return this.secuityLevel;
    }

    public void setSecuityLevel(BigDecimal secuityLevel) {
        this.secuityLevel = secuityLevel;
    }

    public String toString() {
        return null;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        return false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return 0;
    }

}
