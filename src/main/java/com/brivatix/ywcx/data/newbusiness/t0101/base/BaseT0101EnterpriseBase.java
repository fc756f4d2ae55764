package com.brivatix.ywcx.data.newbusiness.t0101.base;

import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase;

import java.io.Serializable;

public abstract class BaseT0101EnterpriseBase
	implements Comparable, Serializable
{


	// constructors
	public BaseT0101EnterpriseBase () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0101EnterpriseBase (java.lang.String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	private int hashCode = Integer.MIN_VALUE;

    public static String REF = "T0101EnterpriseBase";
    public static String PROP_ENTERPRISE_ID_MERGER = "EnterpriseIdMerger";
    public static String PROP_DATA_STATE = "DataState";
    public static String PROP_BEFORE_CODE = "BeforeCode";
    public static String PROP_REGISTERED_CODE = "RegisteredCode";
    public static String PROP_CHINESE_NAME = "ChineseName";
    public static String PROP_ID = "Id";
    public static String PROP_BEFORE_NAME = "BeforeName";


	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String beforeCode;
	private java.lang.String beforeName;
	private java.lang.String chineseName;
	private java.lang.String dataState;
	private java.lang.String enterpriseIdMerger;
	private java.lang.String registeredCode;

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
	 * Return the value associated with the column: beforeCode
	 */
	public java.lang.String getBeforeCode () {
		return beforeCode;
	}

	/**
	 * Set the value related to the column: beforeCode
	 * @param beforeCode the beforeCode value
	 */
	public void setBeforeCode (java.lang.String beforeCode) {
		this.beforeCode = beforeCode;
	}



	/**
	 * Return the value associated with the column: beforeName
	 */
	public java.lang.String getBeforeName () {
		return beforeName;
	}

	/**
	 * Set the value related to the column: beforeName
	 * @param beforeName the beforeName value
	 */
	public void setBeforeName (java.lang.String beforeName) {
		this.beforeName = beforeName;
	}



	/**
	 * Return the value associated with the column: chineseName
	 */
	public java.lang.String getChineseName () {
		return chineseName;
	}

	/**
	 * Set the value related to the column: chineseName
	 * @param chineseName the chineseName value
	 */
	public void setChineseName (java.lang.String chineseName) {
		this.chineseName = chineseName;
	}



	/**
	 * Return the value associated with the column: dataState
	 */
	public java.lang.String getDataState () {
		return dataState;
	}

	/**
	 * Set the value related to the column: dataState
	 * @param dataState the dataState value
	 */
	public void setDataState (java.lang.String dataState) {
		this.dataState = dataState;
	}



	/**
	 * Return the value associated with the column: enterpriseIdMerger
	 */
	public java.lang.String getEnterpriseIdMerger () {
		return enterpriseIdMerger;
	}

	/**
	 * Set the value related to the column: enterpriseIdMerger
	 * @param enterpriseIdMerger the enterpriseIdMerger value
	 */
	public void setEnterpriseIdMerger (java.lang.String enterpriseIdMerger) {
		this.enterpriseIdMerger = enterpriseIdMerger;
	}





	/**
	 * Return the value associated with the column: registeredCode
	 */
	public java.lang.String getRegisteredCode () {
		return registeredCode;
	}

	/**
	 * Set the value related to the column: registeredCode
	 * @param registeredCode the registeredCode value
	 */
	public void setRegisteredCode (java.lang.String registeredCode) {
		this.registeredCode = registeredCode;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase)) return false;
		else {
			com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase t0101EnterpriseBase = (com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase) obj;
			if (null == this.getId() || null == t0101EnterpriseBase.getId()) return false;
			else return (this.getId().equals(t0101EnterpriseBase.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo (Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	public String toString () {
		return super.toString();
	}


}
