/*
 * Holds one name-change record as a mutable bean keyed by a string id: the name before and after,
 * change notes, a code, a message id and a date. REF and the PROP_ constants spell the type name
 * and the property names as strings. Identity rests on id alone: equals accepts only the concrete
 * T0210GsinfoNamechange subclass, hashCode caches a value that setId clears, and compareTo orders
 * records by those hash codes.
 */
package com.brivatix.ywcx.data.newbusiness.t0210.base;

import java.io.Serializable;

public abstract class BaseT0210GsinfoNamechange  implements Comparable, Serializable {

	public static String REF                = "T0210GsinfoNamechange";
	public static String PROP_MSG_HID       = "MsgHid";
	public static String PROP_CHINESE_NAME  = "ChineseName";
	public static String PROP_TREATMENT_DATE = "TreatmentDate";
	public static String PROP_GS_CODE       = "GsCode";
	public static String PROP_ID            = "Id";
	public static String PROP_CHANGE_SM     = "ChangeSm";
	public static String PROP_BEFORE_NAME   = "BeforeName";


	public BaseT0210GsinfoNamechange () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0210GsinfoNamechange (java.lang.String id) {
		// The key is set before initialize runs, so an overriding initialize can already read it;
		// both run before any subclass field initializers.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the cache as empty; setId puts it back so the next hashCode call
	 * rebuilds it from the new id.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;
	// fields
	private java.lang.String  	beforeName   ;
	private java.lang.String  	changeSm     ;
	private java.lang.String  	chineseName  ;
	private java.lang.String  	gsCode       ;
	private java.lang.Integer 	msgHid       ;
	private java.util.Date    	treatmentDate   ;

	public java.lang.String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.String id) {
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * 变更前名称
	 */
	public java.lang.String getBeforeName () {
		return beforeName;
	}

	/**
	 * 变更前名称
	 *               
	 * @param beforeName the 变更前名称
	 */
	public void setBeforeName (java.lang.String beforeName) {
		this.beforeName = beforeName;
	}

	/**
	 * 变更说明
	 */
	public java.lang.String getChangeSm () {
		return changeSm;
	}

	/**
	 * 变更说明
	 *               
	 * @param changeSm the 变更说明
	 */
	public void setChangeSm (java.lang.String changeSm) {
		this.changeSm = changeSm;
	}

	/**
	 * 变更后名称
	 */
	public java.lang.String getChineseName () {
		return chineseName;
	}

	/**
	 * 变更后名称
	 *               
	 * @param chineseName the 变更后名称
	 */
	public void setChineseName (java.lang.String chineseName) {
		this.chineseName = chineseName;
	}

	/**
	 * 工商代码
	 */
	public java.lang.String getGsCode () {
		return gsCode;
	}

	/**
	 * 工商代码
	 *               
	 * @param gsCode the 工商代码
	 */
	public void setGsCode (java.lang.String gsCode) {
		this.gsCode = gsCode;
	}

	/**
	 * 消息主id
	 */
	public java.lang.Integer getMsgHid () {
		return msgHid;
	}

	/**
	 * 消息主id
	 *               
	 * @param msgHid the 消息主id
	 */
	public void setMsgHid (java.lang.Integer msgHid) {
		this.msgHid = msgHid;
	}

	/**
	 * 变更日期
	 */
	public java.util.Date getTreatmentDate () {
		return treatmentDate;
	}

	/**
	 * 变更日期
	 *               
	 * @param treatmentDate the 变更日期
	 */
	public void setTreatmentDate (java.util.Date treatmentDate) {
		this.treatmentDate = treatmentDate;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only the concrete subclass matches, and false comes back whenever either id is null, so
		// two records are equal only when both carry equal ids.
		if (!(obj instanceof com.brivatix.ywcx.data.newbusiness.t0210.T0210GsinfoNamechange)) return false;
		else {
			com.brivatix.ywcx.data.newbusiness.t0210.T0210GsinfoNamechange t0210GsinfoNamechange = (com.brivatix.ywcx.data.newbusiness.t0210.T0210GsinfoNamechange) obj;
			if (null == this.getId() || null == t0210GsinfoNamechange.getId()) return false;
			else return (this.getId().equals(t0210GsinfoNamechange.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and nothing is cached.
			if (null == this.getId()) return super.hashCode();
			else {
				// Mixes the runtime class name with the id's hash: for id "a", whose String hash
				// is 97, this hashes the class name followed by ":97" and caches the result.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public int compareTo (Object obj) {
		// Larger hash codes sort first: if this hashes to 5 and obj to 9, the result is 1, placing
		// this after obj; a null obj throws NullPointerException.
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	public String toString () {
		// Object's text is the class name plus the hex of hashCode, so the hex part follows the id
		// once one is set and no field is shown.
		return super.toString();
	}


}
