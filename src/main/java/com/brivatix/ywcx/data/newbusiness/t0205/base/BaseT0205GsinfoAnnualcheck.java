package com.brivatix.ywcx.data.newbusiness.t0205.base;

import java.io.Serializable;

/**
 * The base declares no serialVersionUID, and raw Comparable makes compareTo take a plain Object,
 * hence both warnings are suppressed.
 */
@SuppressWarnings({"serial","unchecked"})
public abstract class BaseT0205GsinfoAnnualcheck implements Comparable, Serializable {

	// REF is the entity name. The PROP_ names are property names: each getter name without its
	// "get" prefix.
	public static String REF = "T0205GsinfoAnnualcheck";
	public static String PROP_ANNUALCHECK_ITEMS = "AnnualcheckItems";
	public static String PROP_ANNUALCHECK_YEAR = "AnnualcheckYear";
	public static String PROP_ANNUALCHECK_RESULT = "AnnualcheckResult";
	public static String PROP_REGISTERED_CODE = "RegisteredCode";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_CHINESE_NAME = "ChineseName";
	public static String PROP_GS_CODE = "GsCode";
	public static String PROP_ANNUALCHECK_DEPART = "AnnualcheckDepart";
	public static String PROP_ID = "Id";
	public static String PROP_SYSDATE = "Sysdate";


	public BaseT0205GsinfoAnnualcheck () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0205GsinfoAnnualcheck (java.lang.String id) {
		// The id is set before initialize() so that subclass setup runs with the key in place.
		this.setId(id);
		initialize();
	}

	// Hook for subclasses; it is empty here and runs last in both constructors.
	protected void initialize () {}



	// Integer.MIN_VALUE means "no hash cached yet". This field is not transient, so a cached value
	// travels with the serialized object.
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String annualcheckDepart;
	private java.lang.String annualcheckItems;
	private java.lang.String annualcheckResult;
	private java.lang.String annualcheckYear;
	private java.lang.String chineseName;
	private java.lang.String gsCode;
	// MSG_HID is a BigDecimal here but an Integer in the bond and trademark entities.
	private java.math.BigDecimal msgHid;
	private java.lang.String registeredCode;
	private java.util.Date sysdate;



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
		// Changing the id must drop the cached hash, or hashCode() would keep reporting the old
		// key.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: ANNUALCHECK_DEPART
	 */
	public java.lang.String getAnnualcheckDepart () {
		return annualcheckDepart;
	}

	/**
	 * Set the value related to the column: ANNUALCHECK_DEPART
	 * @param annualcheckDepart the ANNUALCHECK_DEPART value
	 */
	public void setAnnualcheckDepart (java.lang.String annualcheckDepart) {
		this.annualcheckDepart = annualcheckDepart;
	}



	/**
	 * Return the value associated with the column: ANNUALCHECK_ITEMS
	 */
	public java.lang.String getAnnualcheckItems () {
		return annualcheckItems;
	}

	/**
	 * Set the value related to the column: ANNUALCHECK_ITEMS
	 * @param annualcheckItems the ANNUALCHECK_ITEMS value
	 */
	public void setAnnualcheckItems (java.lang.String annualcheckItems) {
		this.annualcheckItems = annualcheckItems;
	}



	/**
	 * Return the value associated with the column: ANNUALCHECK_RESULT
	 */
	public java.lang.String getAnnualcheckResult () {
		return annualcheckResult;
	}

	/**
	 * Set the value related to the column: ANNUALCHECK_RESULT
	 * @param annualcheckResult the ANNUALCHECK_RESULT value
	 */
	public void setAnnualcheckResult (java.lang.String annualcheckResult) {
		this.annualcheckResult = annualcheckResult;
	}



	/**
	 * Return the value associated with the column: ANNUALCHECK_YEAR
	 */
	public java.lang.String getAnnualcheckYear () {
		return annualcheckYear;
	}

	/**
	 * Set the value related to the column: ANNUALCHECK_YEAR
	 * @param annualcheckYear the ANNUALCHECK_YEAR value
	 */
	public void setAnnualcheckYear (java.lang.String annualcheckYear) {
		this.annualcheckYear = annualcheckYear;
	}



	/**
	 * Return the value associated with the column: CHINESE_NAME
	 */
	public java.lang.String getChineseName () {
		return chineseName;
	}

	/**
	 * Set the value related to the column: CHINESE_NAME
	 * @param chineseName the CHINESE_NAME value
	 */
	public void setChineseName (java.lang.String chineseName) {
		this.chineseName = chineseName;
	}



	/**
	 * Return the value associated with the column: GS_CODE
	 */
	public java.lang.String getGsCode () {
		return gsCode;
	}

	/**
	 * Set the value related to the column: GS_CODE
	 * @param gsCode the GS_CODE value
	 */
	public void setGsCode (java.lang.String gsCode) {
		this.gsCode = gsCode;
	}



	/**
	 * Return the value associated with the column: MSG_HID
	 */
	public java.math.BigDecimal getMsgHid () {
		return msgHid;
	}

	/**
	 * Set the value related to the column: MSG_HID
	 * @param msgHid the MSG_HID value
	 */
	public void setMsgHid (java.math.BigDecimal msgHid) {
		this.msgHid = msgHid;
	}



	/**
	 * Return the value associated with the column: REGISTERED_CODE
	 */
	public java.lang.String getRegisteredCode () {
		return registeredCode;
	}

	/**
	 * Set the value related to the column: REGISTERED_CODE
	 * @param registeredCode the REGISTERED_CODE value
	 */
	public void setRegisteredCode (java.lang.String registeredCode) {
		this.registeredCode = registeredCode;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		// The check is against the concrete subclass, so any other class is never equal, even one
		// with the same id.
		if (!(obj instanceof com.brivatix.ywcx.data.newbusiness.t0205.T0205GsinfoAnnualcheck)) return false;
		else {
		 com.brivatix.ywcx.data.newbusiness.t0205.T0205GsinfoAnnualcheck t0205GsinfoAnnualcheck = (com.brivatix.ywcx.data.newbusiness.t0205.T0205GsinfoAnnualcheck) obj;
			// A row without an id is unequal to every object, itself included. Equality depends on
			// the id alone, never on the other columns.
			if (null == this.getId() || null == t0205GsinfoAnnualcheck.getId()) return false;
			else return (this.getId().equals(t0205GsinfoAnnualcheck.getId()));
			}
		}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned and nothing is cached, so the value
			// changes once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, id "1" has String hash 49, so the hashed text is the class name
				// followed by ":49".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
				}
			}
		return this.hashCode;
		}


		// The order follows hashCode() values, not any column. A null obj throws
		// NullPointerException, and equal hashes give 0.
		public int compareTo (Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	// Object.toString() prints the class name and this class's hashCode() in hex, so the text
	// changes once an id is set.
	public String toString () {
		return super.toString();
}

	/**
	 * Return the value associated with the column: SYSDATE
	 */
	public java.util.Date getSysdate() {
		return sysdate;
	}

	/**
	 * Set the value related to the column: SYSDATE
	 * @param sysdate the SYSDATE value
	 */
	public void setSysdate(java.util.Date sysdate) {
		// The caller's Date object is stored as is; later changes to it show up in this row.
		this.sysdate = sysdate;
	}

}
