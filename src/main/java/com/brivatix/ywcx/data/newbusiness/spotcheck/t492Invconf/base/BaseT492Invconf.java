package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public abstract class BaseT492Invconf implements Comparable,Serializable {

	public static String REF = "T492Invconf";
	public static String PROP_COL_OUT_VALUE = "ColOutValue";
	public static String PROP_COL_IN_VALUE = "ColInValue";
	public static String PROP_CREATE_USER = "CreateUser";
	public static String PROP_COL_TYPE = "ColType";
	public static String PROP_VALUE_ORDER = "ValueOrder";
	public static String PROP_PROP1 = "Prop1";
	public static String PROP_COL_NAME = "ColName";
	public static String PROP_PROP2 = "Prop2";
	public static String PROP_CREATE_DATE = "CreateDate";
	public static String PROP_ID = "Id";
	public static String PROP_ENTERPRISE_TYPE = "EnterpriseType";


	// constructors
	public BaseT492Invconf () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT492Invconf (java.lang.String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String colName;
	private java.lang.String colType;
	private java.lang.String colInValue;
	private java.lang.String colOutValue;
	private java.util.Date createDate;
	private java.lang.String createUser;
	private java.lang.String prop1;
	private java.lang.String prop2;
	private java.math.BigDecimal valueOrder;
	private java.math.BigDecimal enterpriseType;



	/**
	 * Return the unique identifier of this class
     */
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
	 * Return the value of colName
	 */
	public java.lang.String getColName () {
		return colName;
	}

	/**
	 * Set the value of colName
	 * @param colName the new value
	 */
	public void setColName (java.lang.String colName) {
		this.colName = colName;
	}



	/**
	 * Return the value of colType
	 */
	public java.lang.String getColType () {
		return colType;
	}

	/**
	 * Set the value of colType
	 * @param colType the new value
	 */
	public void setColType (java.lang.String colType) {
		this.colType = colType;
	}



	/**
	 * Return the value of colInValue
	 */
	public java.lang.String getColInValue () {
		return colInValue;
	}

	/**
	 * Set the value of colInValue
	 * @param colInValue the new value
	 */
	public void setColInValue (java.lang.String colInValue) {
		this.colInValue = colInValue;
	}



	/**
	 * Return the value of colOutValue
	 */
	public java.lang.String getColOutValue () {
		return colOutValue;
	}

	/**
	 * Set the value of colOutValue
	 * @param colOutValue the new value
	 */
	public void setColOutValue (java.lang.String colOutValue) {
		this.colOutValue = colOutValue;
	}



	/**
	 * Return the value of createDate
	 */
	public java.util.Date getCreateDate () {
		return createDate;
	}

	/**
	 * Set the value of createDate
	 * @param createDate the new value
	 */
	public void setCreateDate (java.util.Date createDate) {
		this.createDate = createDate;
	}



	/**
	 * Return the value of createUser
	 */
	public java.lang.String getCreateUser () {
		return createUser;
	}

	/**
	 * Set the value of createUser
	 * @param createUser the new value
	 */
	public void setCreateUser (java.lang.String createUser) {
		this.createUser = createUser;
	}



	/**
	 * Return the value of prop1
	 */
	public java.lang.String getProp1 () {
		return prop1;
	}

	/**
	 * Set the value of prop1
	 * @param prop1 the new value
	 */
	public void setProp1 (java.lang.String prop1) {
		this.prop1 = prop1;
	}



	/**
	 * Return the value of prop2
	 */
	public java.lang.String getProp2 () {
		return prop2;
	}

	/**
	 * Set the value of prop2
	 * @param prop2 the new value
	 */
	public void setProp2 (java.lang.String prop2) {
		this.prop2 = prop2;
	}



	/**
	 * Return the value of valueOrder
	 */
	public java.math.BigDecimal getValueOrder () {
		return valueOrder;
	}

	/**
	 * Set the value of valueOrder
	 * @param valueOrder the new value
	 */
	public void setValueOrder (java.math.BigDecimal valueOrder) {
		this.valueOrder = valueOrder;
	}



	/**
	 * Return the value of enterpriseType
	 */
	public java.math.BigDecimal getEnterpriseType () {
		return enterpriseType;
	}

	/**
	 * Set the value of enterpriseType
	 * @param enterpriseType the new value
	 */
	public void setEnterpriseType (java.math.BigDecimal enterpriseType) {
		this.enterpriseType = enterpriseType;
	}



	public boolean equals (Object obj) {
		if(null == obj) return false;
		if(!(obj instanceof com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.T492Invconf)) return false;
		else {
			com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.T492Invconf t492Invconf = (com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.T492Invconf) obj;
			if(null == this.getId() || null == t492Invconf.getId()) return false;
			else return this.getId().equals(t492Invconf.getId());
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if(null == this.getId()) return super.hashCode();
			else{
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public int compareTo (Object obj) {
		if (obj.hashCode () > hashCode ()) return 1;
		else if (obj.hashCode () < hashCode ()) return -1;
		else return 0;
	}


	public String toString () {
		return super.toString();
	}


}
