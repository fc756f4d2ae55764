package com.brivatix.ywcx.data.newbusiness.t0206.base;

import java.io.Serializable;

/**
 * There is no serialVersionUID in this base, and Comparable is raw, so both warnings are
 * suppressed.
 */
@SuppressWarnings({"serial","unchecked"})
public abstract class BaseT0206GsinfoBond implements Comparable, Serializable {

	// REF names the entity. Each PROP_ value is the getter name minus "get", for building queries
	// by property name.
	public static String REF = "T0206GsinfoBond";
	public static String PROP_BOND_CREDITOR = "BondCreditor";
	public static String PROP_BOND_AMOUNT = "BondAmount";
	public static String PROP_GUARANTY_NO = "GuarantyNo";
	public static String PROP_REGISTERED_CODE = "RegisteredCode";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_BOND_START = "BondStart";
	public static String PROP_CHINESE_NAME = "ChineseName";
	public static String PROP_GS_CODE = "GsCode";
	public static String PROP_BOND_END = "BondEnd";
	public static String PROP_ID = "Id";
	public static String PROP_SYSDATE = "Sysdate";


	public BaseT0206GsinfoBond () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0206GsinfoBond (java.lang.String id) {
		// The key is stored first so an overriding initialize() can use it.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	// Sentinel for an uncomputed hash. setId() resets the field to this value.
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
	private java.math.BigDecimal bondAmount;
	private java.lang.String bondCreditor;
	private java.util.Date bondEnd;
	private java.util.Date bondStart;
	private java.lang.String chineseName;
	private java.lang.String gsCode;
	private java.lang.String guarantyNo;
	// MSG_HID is an Integer here, unlike the BigDecimal in the annual-check entity.
	private java.lang.Integer msgHid;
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
		// Clearing the cache forces the next hashCode() to use the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: BOND_AMOUNT
	 */
	public java.math.BigDecimal getBondAmount () {
		return bondAmount;
	}

	/**
	 * Set the value related to the column: BOND_AMOUNT
	 * @param bondAmount the BOND_AMOUNT value
	 */
	public void setBondAmount (java.math.BigDecimal bondAmount) {
		this.bondAmount = bondAmount;
	}



	/**
	 * Return the value associated with the column: BOND_CREDITOR
	 */
	public java.lang.String getBondCreditor () {
		return bondCreditor;
	}

	/**
	 * Set the value related to the column: BOND_CREDITOR
	 * @param bondCreditor the BOND_CREDITOR value
	 */
	public void setBondCreditor (java.lang.String bondCreditor) {
		this.bondCreditor = bondCreditor;
	}



	/**
	 * Return the value associated with the column: BOND_END
	 */
	public java.util.Date getBondEnd () {
		return bondEnd;
	}

	/**
	 * Set the value related to the column: BOND_END
	 * @param bondEnd the BOND_END value
	 */
	public void setBondEnd (java.util.Date bondEnd) {
		this.bondEnd = bondEnd;
	}



	/**
	 * Return the value associated with the column: BOND_START
	 */
	public java.util.Date getBondStart () {
		return bondStart;
	}

	/**
	 * Set the value related to the column: BOND_START
	 * @param bondStart the BOND_START value
	 */
	public void setBondStart (java.util.Date bondStart) {
		this.bondStart = bondStart;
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
	 * Return the value associated with the column: GUARANTY_NO
	 */
	public java.lang.String getGuarantyNo () {
		return guarantyNo;
	}

	/**
	 * Set the value related to the column: GUARANTY_NO
	 * @param guarantyNo the GUARANTY_NO value
	 */
	public void setGuarantyNo (java.lang.String guarantyNo) {
		this.guarantyNo = guarantyNo;
	}



	/**
	 * Return the value associated with the column: MSG_HID
	 */
	public java.lang.Integer getMsgHid () {
		return msgHid;
	}

	/**
	 * Set the value related to the column: MSG_HID
	 * @param msgHid the MSG_HID value
	 */
	public void setMsgHid (java.lang.Integer msgHid) {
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
		// Only instances of the bond subclass can match, and only on a non-null, equal id.
		if (!(obj instanceof com.brivatix.ywcx.data.newbusiness.t0206.T0206GsinfoBond)) return false;
		else {
		 com.brivatix.ywcx.data.newbusiness.t0206.T0206GsinfoBond t0206GsinfoBond = (com.brivatix.ywcx.data.newbusiness.t0206.T0206GsinfoBond) obj;
			// Two rows without ids are never equal, even to themselves; no other column is
			// compared.
			if (null == this.getId() || null == t0206GsinfoBond.getId()) return false;
			else return (this.getId().equals(t0206GsinfoBond.getId()));
			}
		}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// An unset id falls back to identity hashing without caching, so the hash changes once
			// the id arrives.
			if (null == this.getId()) return super.hashCode();
			else {
				// With id "1" (String hash 49), the hashed text is the class name plus ":49".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
				}
			}
		return this.hashCode;
		}


		// Rows are ordered by hash value, not by date or amount. A null argument throws
		// NullPointerException.
		public int compareTo (Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	// This prints the class name and hashCode() in hex, so it reflects the id once one is set.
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
		this.sysdate = sysdate;
	}

}
