/*
 * Holds one registration record as a mutable bean keyed by a string id: a set of text fields such
 * as names, codes, status, department and remarks, a message id, and two dates. REF and the PROP_
 * constants spell the type name and property names as strings, including one for sysdate. Identity
 * rests on id alone: equals accepts only the concrete T0301SwginfoRegisterd subclass, hashCode
 * caches a value that setId clears, and compareTo orders records by hash code. The sysdate
 * accessors sit after toString but behave like the other plain accessors.
 */
package com.brivatix.ywcx.data.newbusiness.t0301.base;

import java.io.Serializable;

public abstract class BaseT0301SwginfoRegisterd  implements Comparable, Serializable {

	public static String REF                     = "T0301SwginfoRegisterd";
	public static String PROP_REGISTERED_DEPART  = "RegisteredDepart";
	public static String PROP_ALTERATION_DATE    = "AlterationDate";
	public static String PROP_RATEPAYING_STATUS  = "RatepayingStatus";
	public static String PROP_TAXDISC_CODE       = "TaxdiscCode";
	public static String PROP_REGISTERED_CODE    = "RegisteredCode";
	public static String PROP_OPERATION_PLAC     = "OperationPlac";
	public static String PROP_MSG_HID            = "MsgHid";
	public static String PROP_CHINESE_NAME       = "ChineseName";
	public static String PROP_LEGAL_REPRESENTATIVE = "LegalRepresentative";
	public static String PROP_ID                 = "Id";
	public static String PROP_ORGANIZATION_CODE  = "OrganizationCode";
	public static String PROP_REMARKS            = "Remarks";
	public static String PROP_SYSDATE            = "Sysdate";


	public BaseT0301SwginfoRegisterd () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0301SwginfoRegisterd (java.lang.String id) {
		// setId runs first so the initialize hook, overridable by subclasses, already sees the
		// key.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE stands for not yet computed; setId restores it whenever the key changes.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;
	// fields
	private java.util.Date    	alterationDate       ;
	private java.lang.String  	chineseName          ;
	private java.lang.String  	legalRepresentative  ;
	/**
	 * Integer rather than int, so the message id may be null.
	 */
	private java.lang.Integer 	msgHid               ;
	private java.lang.String  	operationPlac        ;
	private java.lang.String  	organizationCode     ;
	private java.lang.String  	ratepayingStatus     ;
	private java.lang.String  	registeredCode       ;
	private java.lang.String  	registeredDepart     ;
	private java.lang.String  	remarks              ;
	private java.lang.String  	taxdiscCode          ;
	/**
	 * Filled only through setSysdate; no code in this class sets it.
	 */
	private java.util.Date    	sysdate       ;

	public java.lang.String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.String id) {
		this.id = id;
		// Clearing the cache here keeps hashCode consistent with the current id on its next call.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * 变更日期
	 */
	public java.util.Date getAlterationDate () {
		return alterationDate;
	}

	/**
	 * 变更日期
	 *               
	 * @param alterationDate the 变更日期
	 */
	public void setAlterationDate (java.util.Date alterationDate) {
		this.alterationDate = alterationDate;
	}

	/**
	 * 公司名称
	 */
	public java.lang.String getChineseName () {
		return chineseName;
	}

	/**
	 * 公司名称
	 *               
	 * @param chineseName the 公司名称
	 */
	public void setChineseName (java.lang.String chineseName) {
		this.chineseName = chineseName;
	}

	/**
	 * 法定代表人姓名
	 */
	public java.lang.String getLegalRepresentative () {
		return legalRepresentative;
	}

	/**
	 * 法定代表人姓名
	 *               
	 * @param legalRepresentative the 法定代表人姓名
	 */
	public void setLegalRepresentative (java.lang.String legalRepresentative) {
		this.legalRepresentative = legalRepresentative;
	}

	/**
	 * 消息主ID
	 */
	public java.lang.Integer getMsgHid () {
		return msgHid;
	}

	/**
	 * 消息主ID
	 *               
	 * @param msgHid the 消息主ID
	 */
	public void setMsgHid (java.lang.Integer msgHid) {
		this.msgHid = msgHid;
	}

	/**
	 * 注册地址
	 */
	public java.lang.String getOperationPlac () {
		return operationPlac;
	}

	/**
	 * 注册地址
	 *               
	 * @param operationPlac the 注册地址
	 */
	public void setOperationPlac (java.lang.String operationPlac) {
		this.operationPlac = operationPlac;
	}

	/**
	 * 组织机构代码
	 */
	public java.lang.String getOrganizationCode () {
		return organizationCode;
	}

	/**
	 * 组织机构代码
	 *               
	 * @param organizationCode the 组织机构代码
	 */
	public void setOrganizationCode (java.lang.String organizationCode) {
		this.organizationCode = organizationCode;
	}

	/**
	 * 纳税人状态
	 */
	public java.lang.String getRatepayingStatus () {
		return ratepayingStatus;
	}

	/**
	 * 纳税人状态
	 *               
	 * @param ratepayingStatus the 纳税人状态
	 */
	public void setRatepayingStatus (java.lang.String ratepayingStatus) {
		this.ratepayingStatus = ratepayingStatus;
	}

	/**
	 * 纳税人识别号
	 */
	public java.lang.String getRegisteredCode () {
		return registeredCode;
	}

	/**
	 * 纳税人识别号
	 *               
	 * @param registeredCode the 纳税人识别号
	 */
	public void setRegisteredCode (java.lang.String registeredCode) {
		this.registeredCode = registeredCode;
	}

	/**
	 * 登记机关
	 */
	public java.lang.String getRegisteredDepart () {
		return registeredDepart;
	}

	/**
	 * 登记机关
	 *               
	 * @param registeredDepart the 登记机关
	 */
	public void setRegisteredDepart (java.lang.String registeredDepart) {
		this.registeredDepart = registeredDepart;
	}

	/**
	 * 备注
	 */
	public java.lang.String getRemarks () {
		return remarks;
	}

	/**
	 * 备注
	 *               
	 * @param remarks the 备注
	 */
	public void setRemarks (java.lang.String remarks) {
		this.remarks = remarks;
	}

	/**
	 * 管理类型码
	 */
	public java.lang.String getTaxdiscCode () {
		return taxdiscCode;
	}

	/**
	 * 管理类型码
	 *               
	 * @param taxdiscCode the 管理类型码
	 */
	public void setTaxdiscCode (java.lang.String taxdiscCode) {
		this.taxdiscCode = taxdiscCode;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Any object that is not the concrete subclass is unequal, whatever its id.
		if (!(obj instanceof com.brivatix.ywcx.data.newbusiness.t0301.T0301SwginfoRegisterd)) return false;
		else {
			com.brivatix.ywcx.data.newbusiness.t0301.T0301SwginfoRegisterd t0301SwginfoRegisterd = (com.brivatix.ywcx.data.newbusiness.t0301.T0301SwginfoRegisterd) obj;
			// A null id on either side gives false, even when obj is this same instance.
			if (null == this.getId() || null == t0301SwginfoRegisterd.getId()) return false;
			else return (this.getId().equals(t0301SwginfoRegisterd.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// For id "1", whose String hash is 49, the hashed text is the runtime class name
				// followed by ":49"; the result is cached until setId.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public int compareTo (Object obj) {
		// Higher hash codes sort first: this at 10 against obj at 4 returns -1, so this comes
		// before obj; obj must not be null, or obj.hashCode throws.
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	public String toString () {
		// Object's text shows the class name and the hex of hashCode, so it reflects the id-based
		// hash, not the fields.
		return super.toString();
	}

	public java.util.Date getSysdate() {
		return sysdate;
	}

	/**
	 * Stores the given Date itself, so later changes to that Date object show through getSysdate.
	 */
	public void setSysdate(java.util.Date sysdate) {
		this.sysdate = sysdate;
	}
}
