package com.brivatix.ywcx.data.newbusiness.t0605.base;

import com.brivatix.ywcx.data.newbusiness.t0605.T0605LbinfoPunishiment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Base for the penalty record. It holds every column, and equality, hashing and ordering depend
 * only on the id.
 */
public abstract class BaseT0605LbinfoPunishiment implements Comparable, Serializable {

	/**
	 * The entity name, then the property names (capitalised field names) used to refer to columns.
	 */
	public static String REF = "T0605LbinfoPunishiment";
	public static String PROP_PUNISHIMENT_CODE = "PunishimentCode";
	public static String PROP_PUNISHIMENT_MONEY = "PunishimentMoney";
	public static String PROP_VIOLATION_BEHAVIOR = "ViolationBehavior";
	public static String PROP_ADMINISTRATIVE_DEPART = "AdministrativeDepart";
	public static String PROP_CONFISCATORY = "Confiscatory";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_PUNISHIMENT_TYPE = "PunishimentType";
	public static String PROP_PUNISHIMENT_ORIGIN = "PunishimentOrigin";
	public static String PROP_PUNISHIMENT_RESULT = "PunishimentResult";
	public static String PROP_REMARKS = "Remarks";
	public static String PROP_IS_PUNISHIMENT = "Ispunishiment";
	public static String PROP_REGISTERED_CODE = "RegisteredCode";
	public static String PROP_PUNISHIMENT_DATE = "PunishimentDate";
	public static String PROP_CHINESE_NAME = "ChineseName";
	public static String PROP_ID = "Id";
	public static String PROP_SYSDATE = "Sysdate";


	// constructors
	public BaseT0605LbinfoPunishiment () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0605LbinfoPunishiment (String id) {
		// The id is set before initialize(), so a subclass override of initialize() already sees
		// the key.
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook for subclasses; every constructor calls it last.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means the hash is not computed yet. hashCode() fills it in once an id
	 * exists.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String administrativeDepart;
	private String chineseName;
	private BigDecimal confiscatory;
	private String ispunishiment;
	private Integer msgHid;
	private String punishimentCode;
	private Date punishimentDate;
	private BigDecimal punishimentMoney;
	private String punishimentOrigin;
	private String punishimentResult;
	private String punishimentType;
	private String registeredCode;
	private String remarks;
	private String violationBehavior;
	private Date sysdate;

	public String getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setId (String id) {
		this.id = id;
		// Clears the cached hash so it is rebuilt from the new id. Changing the id of an object
		// already in a hash set or map leaves it in a bucket for the old hash.
		this.hashCode = Integer.MIN_VALUE;
	}

	public String getAdministrativeDepart () {
		return administrativeDepart;
	}

	/**
	 * Set the value related to the column: ADMINISTRATIVE_DEPART
	 */
	public void setAdministrativeDepart (String administrativeDepart) {
		this.administrativeDepart = administrativeDepart;
	}



	public String getChineseName () {
		return chineseName;
	}

	/**
	 * Set the value related to the column: CHINESE_NAME
	 */
	public void setChineseName (String chineseName) {
		this.chineseName = chineseName;
	}



	public BigDecimal getConfiscatory () {
		return confiscatory;
	}

	/**
	 * Set the value related to the column: CONFISCATORY
	 */
	public void setConfiscatory (BigDecimal confiscatory) {
		this.confiscatory = confiscatory;
	}



	public String getIspunishiment () {
		return ispunishiment;
	}

	/**
	 * Set the value related to the column: ISPUNISHIMENT
	 */
	public void setIspunishiment (String ispunishiment) {
		this.ispunishiment = ispunishiment;
	}



	public Integer getMsgHid () {
		return msgHid;
	}

	/**
	 * Set the value related to the column: MSG_HID
	 */
	public void setMsgHid (Integer msgHid) {
		this.msgHid = msgHid;
	}



	public String getPunishimentCode () {
		return punishimentCode;
	}

	/**
	 * Set the value related to the column: PUNISHIMENT_CODE
	 */
	public void setPunishimentCode (String punishimentCode) {
		this.punishimentCode = punishimentCode;
	}



	public Date getPunishimentDate () {
		return punishimentDate;
	}

	/**
	 * Set the value related to the column: PUNISHIMENT_DATE
	 */
	public void setPunishimentDate (Date punishimentDate) {
		this.punishimentDate = punishimentDate;
	}



	public BigDecimal getPunishimentMoney () {
		return punishimentMoney;
	}

	/**
	 * Set the value related to the column: PUNISHIMENT_MONEY
	 */
	public void setPunishimentMoney (BigDecimal punishimentMoney) {
		this.punishimentMoney = punishimentMoney;
	}



	public String getPunishimentOrigin () {
		return punishimentOrigin;
	}

	/**
	 * Set the value related to the column: PUNISHIMENT_ORIGIN
	 */
	public void setPunishimentOrigin (String punishimentOrigin) {
		this.punishimentOrigin = punishimentOrigin;
	}



	public String getPunishimentResult () {
		return punishimentResult;
	}

	/**
	 * Set the value related to the column: PUNISHIMENT_RESULT
	 */
	public void setPunishimentResult (String punishimentResult) {
		this.punishimentResult = punishimentResult;
	}



	public String getPunishimentType () {
		return punishimentType;
	}

	/**
	 * Set the value related to the column: PUNISHIMENT_TYPE
	 */
	public void setPunishimentType (String punishimentType) {
		this.punishimentType = punishimentType;
	}



	public String getRegisteredCode () {
		return registeredCode;
	}

	public void setRegisteredCode (String registeredCode) {
		this.registeredCode = registeredCode;
	}



	public String getRemarks () {
		return remarks;
	}

	/**
	 * Set the value related to the column: REMARKS
	 */
	public void setRemarks (String remarks) {
		this.remarks = remarks;
	}



	public String getViolationBehavior () {
		return violationBehavior;
	}

	/**
	 * Set the value related to the column: VIOLATION_BEHAVIOR
	 */
	public void setViolationBehavior (String violationBehavior) {
		this.violationBehavior = violationBehavior;
	}


	/**
	 * Equal only when obj is a T0605LbinfoPunishiment and both ids are non-null and equal. A
	 * record without an id equals nothing.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof T0605LbinfoPunishiment)) return false;
		else {
			T0605LbinfoPunishiment t0605LbinfoPunishiment = (T0605LbinfoPunishiment) obj;
			if (null == this.getId() || null == t0605LbinfoPunishiment.getId()) return false;
			else return (this.getId().equals(t0605LbinfoPunishiment.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id this returns the identity hash and caches nothing, so the value
			// changes once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// For a T0605LbinfoPunishiment with id "7" (hash 55) the string hashed is
				// "com.brivatix.ywcx.data.newbusiness.t0605.T0605LbinfoPunishiment:55". A result equal
				// to Integer.MIN_VALUE is never kept, so it is recomputed on every call with the
				// same value.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Orders by hashCode, with the larger hash first. Any object is accepted, null throws
	 * NullPointerException, and equal hashes compare as 0.
	 */
	public int compareTo (Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}


	/**
	 * This is Object.toString: the class name, "@", and this id-based hash in hex.
	 */
	public String toString () {
		return super.toString();
	}

	public Date getSysdate() {
		return sysdate;
	}

	public void setSysdate(Date sysdate) {
		this.sysdate = sysdate;
	}


}
