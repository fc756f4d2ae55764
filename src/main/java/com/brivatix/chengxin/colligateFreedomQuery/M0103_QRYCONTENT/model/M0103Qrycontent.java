/*
 * Holds one record of nine fields, numeric ones as BigDecimal and the rest as String, created
 * empty or from all nine values and accessed through one getter and setter per field.
 * M0103QrycontentDaoHibernate lists, fetches, saves and deletes these records, finding each one by
 * its BigDecimal id.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0103_QRYCONTENT.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.math.BigDecimal;

public class M0103Qrycontent extends BaseObject implements Serializable {

    /**
     * Lookup key: the DAO converts its Long argument to BigDecimal before calling get, which
     * matches this field's type, so changing the type here means changing that conversion too.
     */
    private BigDecimal id;
	private String fieldname;
	private String fieldmean;
	/**
	 * Shares the BigDecimal type of id, so an id value can be stored here without conversion.
	 */
	private BigDecimal parentid;
	private BigDecimal fieldtype;
	private BigDecimal fieldhidden;
	private BigDecimal widthvalue;
	private String alignvalue;
	private BigDecimal no;

	
    /**
     * default constructor
     */
    public M0103Qrycontent() {
    }

    /**
     * full constructor
     */
    public M0103Qrycontent(BigDecimal id, String fieldname,
			String fieldmean, BigDecimal parentid,
			BigDecimal fieldtype, BigDecimal fieldhidden,
			BigDecimal widthvalue, String alignvalue,
			BigDecimal no) {
        // Copies each of the nine arguments in as given, with no null or range checks; fields
        // passed null stay null, as with the default constructor.
        this.id = id;
		this.fieldname = fieldname;
		this.fieldmean = fieldmean;
		this.parentid = parentid;
		this.fieldtype = fieldtype;
		this.fieldhidden = fieldhidden;
		this.widthvalue = widthvalue;
		this.alignvalue = alignvalue;
		this.no = no;
    }

    public BigDecimal getId() {
        return this.id;
    }

    /**
     * Setters keep the given reference, and BigDecimal and String are immutable, so later caller
     * code cannot change a stored value.
     */
    public void setId(BigDecimal id) {
        this.id = id;
    }

    public String getFieldname() {
        return this.fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

	  public String getFieldmean() {
        return this.fieldmean;
    }

    public void setFieldmean(String fieldmean) {
        this.fieldmean = fieldmean;
    }

	   public BigDecimal getParentid() {
        return this.parentid;
    }

    public void setParentid(BigDecimal parentid) {
        this.parentid = parentid;
    }

	   public BigDecimal getFieldtype() {
        return this.fieldtype;
    }

    public void setFieldtype(BigDecimal fieldtype) {
        this.fieldtype = fieldtype;
    }

	   public BigDecimal getFieldhidden() {
        return this.fieldhidden;
    }

    public void setFieldhidden(BigDecimal fieldhidden) {
        this.fieldhidden = fieldhidden;
    }

	  public BigDecimal getWidthvalue() {
        return this.widthvalue;
    }

    public void setWidthvalue(BigDecimal widthvalue) {
        this.widthvalue = widthvalue;
    }

	  public String getAlignvalue() {
        return this.alignvalue;
    }

    public void setAlignvalue(String alignvalue) {
        this.alignvalue = alignvalue;
    }

	  public BigDecimal getNo() {
        return this.no;
    }

    public void setNo(BigDecimal no) {
        this.no = no;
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
