package com.brivatix.ywcx.data.newbusiness.t0207.base;

import java.io.Serializable;

/**
 * Suppressed because this base has no serialVersionUID and implements raw Comparable.
 */
@SuppressWarnings({"serial","unchecked"})
public abstract class BaseT0207GsinfoTrademark implements Comparable, Serializable {

	// REF is the entity name. The PROP_ strings are property names matching the getters without
	// "get"; the Dffectivedate names must stay spelled as they are to match those getters.
	public static String REF = "T0207GsinfoTrademark";
	public static String PROP_TRADEMARK_NAME = "TrademarkName";
	public static String PROP_TRADEMARK_CODE = "TrademarkCode";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_COMMODITY_NAME = "CommodityName";
	public static String PROP_TRADEMARK_TYPE = "TrademarkType";
	public static String PROP_APPROVE_DEPART = "ApproveDepart";
	public static String PROP_USE_RANGE = "UseRange";
	public static String PROP_DFFECTIVEDATE_START = "DffectivedateStart";
	public static String PROP_EVALUATED_DATE = "EvaluatedDate";
	public static String PROP_DFFECTIVEDATE_END = "DffectivedateEnd";
	public static String PROP_REGISTERED_CODE = "RegisteredCode";
	public static String PROP_COMMODITY_SORT = "CommoditySort";
	public static String PROP_APPROVE_DATE = "ApproveDate";
	public static String PROP_CHINESE_NAME = "ChineseName";
	public static String PROP_EVALUATED_VALUE = "EvaluatedValue";
	public static String PROP_GS_CODE = "GsCode";
	public static String PROP_ID = "Id";
	public static String PROP_SYSDATE = "Sysdate";


	// No id is set here, so hashCode() uses identity hashing until setId() is called.
	public BaseT0207GsinfoTrademark () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0207GsinfoTrademark (java.lang.String id) {
		// Sets the id before initialize(), so subclass setup sees the key.
		this.setId(id);
		initialize();
	}

	// Empty extension point, run last by both constructors.
	protected void initialize () {}



	// Integer.MIN_VALUE marks the hash as not yet computed. If a computed hash happened to equal
	// it, hashCode() would just recompute the same value each call.
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
	private java.util.Date approveDate;
	private java.lang.String approveDepart;
	private java.lang.String chineseName;
	private java.lang.String commodityName;
	private java.lang.String commoditySort;
	private java.util.Date dffectivedateEnd;
	private java.util.Date dffectivedateStart;
	private java.util.Date evaluatedDate;
	private java.math.BigDecimal evaluatedValue;
	private java.lang.String gsCode;
	// MSG_HID is an Integer in this entity, as in the bond entity.
	private java.lang.Integer msgHid;
	private java.lang.String registeredCode;
	private java.lang.String trademarkCode;
	private java.lang.String trademarkName;
	private java.lang.String trademarkType;
	private java.lang.String useRange;
	// Every Date field holds the caller's object itself, so later changes to that Date change this
	// row.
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
		// Resetting the cache keeps hashCode() in step with the new key.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: APPROVE_DATE
	 */
	public java.util.Date getApproveDate () {
		return approveDate;
	}

	/**
	 * Set the value related to the column: APPROVE_DATE
	 * @param approveDate the APPROVE_DATE value
	 */
	public void setApproveDate (java.util.Date approveDate) {
		// The reference is stored as passed; null is accepted and kept.
		this.approveDate = approveDate;
	}



	/**
	 * Return the value associated with the column: APPROVE_DEPART
	 */
	public java.lang.String getApproveDepart () {
		return approveDepart;
	}

	/**
	 * Set the value related to the column: APPROVE_DEPART
	 * @param approveDepart the APPROVE_DEPART value
	 */
	public void setApproveDepart (java.lang.String approveDepart) {
		this.approveDepart = approveDepart;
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
	 * Return the value associated with the column: COMMODITY_NAME
	 */
	public java.lang.String getCommodityName () {
		return commodityName;
	}

	/**
	 * Set the value related to the column: COMMODITY_NAME
	 * @param commodityName the COMMODITY_NAME value
	 */
	public void setCommodityName (java.lang.String commodityName) {
		this.commodityName = commodityName;
	}



	/**
	 * Return the value associated with the column: COMMODITY_SORT
	 */
	public java.lang.String getCommoditySort () {
		return commoditySort;
	}

	/**
	 * Set the value related to the column: COMMODITY_SORT
	 * @param commoditySort the COMMODITY_SORT value
	 */
	public void setCommoditySort (java.lang.String commoditySort) {
		this.commoditySort = commoditySort;
	}



	/**
	 * Return the value associated with the column: DFFECTIVEDATE_END
	 */
	public java.util.Date getDffectivedateEnd () {
		return dffectivedateEnd;
	}

	/**
	 * Set the value related to the column: DFFECTIVEDATE_END
	 * @param dffectivedateEnd the DFFECTIVEDATE_END value
	 */
	public void setDffectivedateEnd (java.util.Date dffectivedateEnd) {
		this.dffectivedateEnd = dffectivedateEnd;
	}



	/**
	 * Return the value associated with the column: DFFECTIVEDATE_START
	 */
	public java.util.Date getDffectivedateStart () {
		return dffectivedateStart;
	}

	/**
	 * Set the value related to the column: DFFECTIVEDATE_START
	 * @param dffectivedateStart the DFFECTIVEDATE_START value
	 */
	public void setDffectivedateStart (java.util.Date dffectivedateStart) {
		this.dffectivedateStart = dffectivedateStart;
	}



	/**
	 * Return the value associated with the column: EVALUATED_DATE
	 */
	public java.util.Date getEvaluatedDate () {
		return evaluatedDate;
	}

	/**
	 * Set the value related to the column: EVALUATED_DATE
	 * @param evaluatedDate the EVALUATED_DATE value
	 */
	public void setEvaluatedDate (java.util.Date evaluatedDate) {
		this.evaluatedDate = evaluatedDate;
	}



	/**
	 * Return the value associated with the column: EVALUATED_VALUE
	 */
	public java.math.BigDecimal getEvaluatedValue () {
		return evaluatedValue;
	}

	/**
	 * Set the value related to the column: EVALUATED_VALUE
	 * @param evaluatedValue the EVALUATED_VALUE value
	 */
	public void setEvaluatedValue (java.math.BigDecimal evaluatedValue) {
		// The BigDecimal is kept as given, with its scale unchanged.
		this.evaluatedValue = evaluatedValue;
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



	/**
	 * Return the value associated with the column: TRADEMARK_CODE
	 */
	public java.lang.String getTrademarkCode () {
		return trademarkCode;
	}

	/**
	 * Set the value related to the column: TRADEMARK_CODE
	 * @param trademarkCode the TRADEMARK_CODE value
	 */
	public void setTrademarkCode (java.lang.String trademarkCode) {
		this.trademarkCode = trademarkCode;
	}



	/**
	 * Return the value associated with the column: TRADEMARK_NAME
	 */
	public java.lang.String getTrademarkName () {
		return trademarkName;
	}

	/**
	 * Set the value related to the column: TRADEMARK_NAME
	 * @param trademarkName the TRADEMARK_NAME value
	 */
	public void setTrademarkName (java.lang.String trademarkName) {
		this.trademarkName = trademarkName;
	}



	/**
	 * Return the value associated with the column: TRADEMARK_TYPE
	 */
	public java.lang.String getTrademarkType () {
		return trademarkType;
	}

	/**
	 * Set the value related to the column: TRADEMARK_TYPE
	 * @param trademarkType the TRADEMARK_TYPE value
	 */
	public void setTrademarkType (java.lang.String trademarkType) {
		this.trademarkType = trademarkType;
	}



	/**
	 * Return the value associated with the column: USE_RANGE
	 */
	public java.lang.String getUseRange () {
		return useRange;
	}

	/**
	 * Set the value related to the column: USE_RANGE
	 * @param useRange the USE_RANGE value
	 */
	public void setUseRange (java.lang.String useRange) {
		this.useRange = useRange;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only trademark instances can be equal, and only by id.
		if (!(obj instanceof com.brivatix.ywcx.data.newbusiness.t0207.T0207GsinfoTrademark)) return false;
		else {
		 com.brivatix.ywcx.data.newbusiness.t0207.T0207GsinfoTrademark t0207GsinfoTrademark = (com.brivatix.ywcx.data.newbusiness.t0207.T0207GsinfoTrademark) obj;
			// If either id is null the result is false, even when comparing an object with itself.
			// Columns such as the trademark code are ignored.
			if (null == this.getId() || null == t0207GsinfoTrademark.getId()) return false;
			else return (this.getId().equals(t0207GsinfoTrademark.getId()));
			}
		}

	// The hash is computed from the class name and the id, and cached until setId() changes the
	// id.
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned and not cached.
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, id "1" gives String hash 49, so the hashed text is the class name
				// followed by ":49".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
				}
			}
		return this.hashCode;
		}


		// The sort order is by hash value, not by name, code or date. Differing rows can compare
		// as 0 when their hashes match. A null argument throws NullPointerException.
		public int compareTo (Object obj) {
		// Both hashes are recomputed on every comparison whenever the cache is unset.
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	// Shows the class name and the hex of hashCode(), so the output depends on the id.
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
		// The caller's Date is kept, not copied.
		this.sysdate = sysdate;
	}

}
