package com.brivatix.ywcx.data.newbusiness.t0606.base;

import com.brivatix.ywcx.data.newbusiness.t0606.T0606LbinfoHonor;

import java.io.Serializable;
import java.util.Date;

/**
 * Base for the honour record. Equality, hashing and ordering depend only on the id.
 */
public abstract class BaseT0606LbinfoHonor implements Comparable, Serializable {

	/**
	 * The entity name, then the property names (capitalised field names) for each column.
	 */
	public static String REF = "T0606LbinfoHonor";
	public static String PROP_HONOR_CONTENT = "HonorContent";
	public static String PROP_HONOR_LEVEL = "HonorLevel";
	public static String PROP_REGISTERED_CODE = "RegisteredCode";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_HONOR_CODE = "HonorCode";
	public static String PROP_CHINESE_NAME = "ChineseName";
	public static String PROP_HONOR_NAME = "HonorName";
	public static String PROP_HONOR_DATE = "HonorDate";
	public static String PROP_HONOR_DEPART = "HonorDepart";
	public static String PROP_ID = "Id";
	public static String PROP_REMARKS = "Remarks";
	public static String PROP_SYSDATE = "Sysdate";


	// constructors
	public BaseT0606LbinfoHonor () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0606LbinfoHonor (String id) {
		// The id is set before the initialize() hook runs, so an override already sees it.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means the hash is not computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String chineseName;
	private String honorCode;
	private String honorContent;
	private Date honorDate;
	private String honorDepart;
	private String honorLevel;
	private String honorName;
	private Integer msgHid;
	private String registeredCode;
	private String remarks;
	private Date sysdate;

	public String getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setId (String id) {
		this.id = id;
		// Forces the hash to be rebuilt from the new id. Do not change the id while the object
		// sits in a hash-based collection.
		this.hashCode = Integer.MIN_VALUE;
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



	public String getHonorCode () {
		return honorCode;
	}

	/**
	 * Set the value related to the column: HONOR_CODE
	 */
	public void setHonorCode (String honorCode) {
		this.honorCode = honorCode;
	}



	public String getHonorContent () {
		return honorContent;
	}

	/**
	 * Set the value related to the column: HONOR_CONTENT
	 */
	public void setHonorContent (String honorContent) {
		this.honorContent = honorContent;
	}



	public Date getHonorDate () {
		return honorDate;
	}

	/**
	 * Set the value related to the column: HONOR_DATE
	 */
	public void setHonorDate (Date honorDate) {
		this.honorDate = honorDate;
	}



	public String getHonorDepart () {
		return honorDepart;
	}

	/**
	 * Set the value related to the column: HONOR_DEPART
	 */
	public void setHonorDepart (String honorDepart) {
		this.honorDepart = honorDepart;
	}



	public String getHonorLevel () {
		return honorLevel;
	}

	/**
	 * Set the value related to the column: HONOR_LEVEL
	 */
	public void setHonorLevel (String honorLevel) {
		this.honorLevel = honorLevel;
	}



	public String getHonorName () {
		return honorName;
	}

	/**
	 * Set the value related to the column: HONOR_NAME
	 */
	public void setHonorName (String honorName) {
		this.honorName = honorName;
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


	/**
	 * Equal only when both ids are non-null and equal. A record without an id equals nothing.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof T0606LbinfoHonor)) return false;
		else {
			T0606LbinfoHonor t0606LbinfoHonor = (T0606LbinfoHonor) obj;
			if (null == this.getId() || null == t0606LbinfoHonor.getId()) return false;
			else return (this.getId().equals(t0606LbinfoHonor.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id this uses the identity hash, uncached, so the hash changes after setId.
			if (null == this.getId()) return super.hashCode();
			else {
				// Hashes the class name, ":" and the id's hash. For example, id "7" gives
				// "...T0606LbinfoHonor:55".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Larger hash sorts first. A null argument throws NullPointerException.
	 */
	public int compareTo (Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}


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
