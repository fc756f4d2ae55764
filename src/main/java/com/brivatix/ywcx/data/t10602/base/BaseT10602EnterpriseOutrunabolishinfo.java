package com.brivatix.ywcx.data.t10602.base;

import com.brivatix.ywcx.data.t10602.T10602EnterpriseOutrunabolishinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 *企业超期(屡催不改)实体注销表实体类基类
 */
public abstract class BaseT10602EnterpriseOutrunabolishinfo implements Comparable, Serializable {

	public static String REF = "T10602EnterpriseOutrunabolishinfo";
	public static String PROP_SYSTEM_NO = "SystemNo";
	public static String PROP_ORGAN_NAME = "OrganName";
	public static String PROP_OUT_RUN_ABOLISH_MONEY = "OutRunAbolishMoney";
	public static String PROP_OUT_RUN_ABOLISH_DATE = "OutRunAbolishDate";
	public static String PROP_ID = "Id";
	public static String PROP_EXAMINED_STATE = "ExaminedState";
	public static String PROP_EXAMINED_DATE = "ExaminedDate";


	/* [CONSTRUCTOR MARKER BEGIN] */
	public BaseT10602EnterpriseOutrunabolishinfo () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10602EnterpriseOutrunabolishinfo (java.lang.String id) {
		this.setId(id);
		initialize();
	}




	protected void initialize () {}


	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields 审核时间
	private java.util.Date examinedDate;
	private java.lang.Integer examinedState;
	private java.lang.String organName;
	private java.util.Date outRunAbolishDate;
	private java.math.BigDecimal outRunAbolishMoney;
	private java.lang.String systemNo;


	public java.lang.String getId() {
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
	 * Return the value associated with the column: ExaminedDate
	 */
	public java.util.Date getExaminedDate () {
		return examinedDate;
	}

	/**
	 * Set the value related to the column: ExaminedDate
	 * @param examinedDate the ExaminedDate value
	 */
	public void setExaminedDate (java.util.Date examinedDate) {
		this.examinedDate = examinedDate;
	}

	/**
	 * Return the value associated with the column: ExaminedState
	 */
	public java.lang.Integer getExaminedState () {
		return examinedState;
	}

	/**
	 * Set the value related to the column: ExaminedState
	 * @param examinedState the ExaminedState value
	 */
	public void setExaminedState (java.lang.Integer examinedState) {
		this.examinedState = examinedState;
	}

	/**
	 * Return the value associated with the column: organName
	 */
	public java.lang.String getOrganName () {
		return organName;
	}

	/**
	 * Set the value related to the column: organName
	 * @param organName the organName value
	 */
	public void setOrganName (java.lang.String organName) {
		this.organName = organName;
	}

	/**
	 * Return the value associated with the column: OutRunAbolishDate
	 */
	public java.util.Date getOutRunAbolishDate () {
		return outRunAbolishDate;
	}

	/**
	 * Set the value related to the column: OutRunAbolishDate
	 * @param outRunAbolishDate the OutRunAbolishDate value
	 */
	public void setOutRunAbolishDate (java.util.Date outRunAbolishDate) {
		this.outRunAbolishDate = outRunAbolishDate;
	}

	/**
	 * Return the value associated with the column: OutRunAbolishMoney
	 */
	public java.math.BigDecimal getOutRunAbolishMoney () {
		return outRunAbolishMoney;
	}

	/**
	 * Set the value related to the column: OutRunAbolishMoney
	 * @param outRunAbolishMoney the OutRunAbolishMoney value
	 */
	public void setOutRunAbolishMoney (java.math.BigDecimal outRunAbolishMoney) {
		this.outRunAbolishMoney = outRunAbolishMoney;
	}

	/**
	 * Return the value associated with the column: SystemNo
	 */
	public java.lang.String getSystemNo () {
		return systemNo;
	}

	/**
	 * Set the value related to the column: SystemNo
	 * @param systemNo the SystemNo value
	 */
	public void setSystemNo (java.lang.String systemNo) {
		this.systemNo = systemNo;
	}


	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof T10602EnterpriseOutrunabolishinfo)) return false;
		else {
			T10602EnterpriseOutrunabolishinfo t10602EnterpriseOutrunabolishinfo = (T10602EnterpriseOutrunabolishinfo) obj;
			if (null == this.getId() || null == t10602EnterpriseOutrunabolishinfo.getId()) return false;
			else return (this.getId().equals(t10602EnterpriseOutrunabolishinfo.getId()));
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
