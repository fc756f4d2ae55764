/*
 * Holds one record's fields as plain properties keyed by a string id, with PROP_ constants naming
 * each property. Identity rests on the id alone: equals needs a T0506ZjinfoProduct with a matching
 * non-null id, hashCode derives a value from the runtime class name and id and caches it, and
 * compareTo orders by those hashes. setId clears the cache, so the id should be set before the
 * object enters a hash-based collection.
 */
package com.brivatix.ywcx.data.newbusiness.t0506.base;

import com.brivatix.ywcx.data.newbusiness.t0506.T0506ZjinfoProduct;

import java.io.Serializable;
import java.util.Date;

public abstract class BaseT0506ZjinfoProduct implements Comparable, Serializable {

	public static String REF = "T0506ZjinfoProduct";
	public static String PROP_STANDARD_NAME = "StandardName";
	public static String PROP_PRODUCT_NO = "ProductNo";
	public static String PROP_PRODUCT_NAME = "ProductName";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_REGISTRATION_NO = "RegistrationNo";
	public static String PROP_STANDARD_NO = "StandardNo";
	public static String PROP_CHINESE_NAME = "ChineseName";
	public static String PROP_ID = "Id";
	public static String PROP_REMARKS = "Remarks";

	public static String PROP_SYSDATE = "Sysdate";

	public BaseT0506ZjinfoProduct() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0506ZjinfoProduct(String id) {
		// The id is set before initialize, so an initialize override in a subclass already sees
		// it.
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	private String id;
	private String chineseName;
	private Integer msgHid;
	private String productName;
	private String productNo;
	private String registrationNo;
	private String remarks;
	private String standardName;
	private String standardNo;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
		// Resetting the cache makes the next hashCode call recompute from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	public String getChineseName() {
		return chineseName;
	}

	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}

	public Integer getMsgHid() {
		return msgHid;
	}

	public void setMsgHid(Integer msgHid) {
		this.msgHid = msgHid;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductNo() {
		return productNo;
	}

	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	public String getRegistrationNo() {
		return registrationNo;
	}

	public void setRegistrationNo(String registrationNo) {
		this.registrationNo = registrationNo;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getStandardName() {
		return standardName;
	}

	public void setStandardName(String standardName) {
		this.standardName = standardName;
	}

	public String getStandardNo() {
		return standardNo;
	}

	public void setStandardNo(String standardNo) {
		this.standardNo = standardNo;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof T0506ZjinfoProduct))
			return false;
		else {
			T0506ZjinfoProduct t0506ZjinfoProduct = (T0506ZjinfoProduct) obj;
			// If either id is null the result is false, even when obj is this same object.
			if (null == this.getId() || null == t0506ZjinfoProduct.getId())
				return false;
			else
				return (this.getId().equals(t0506ZjinfoProduct.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, the identity hash is returned and nothing is cached, so the value
			// changes once an id is set.
			if (null == this.getId())
				return super.hashCode();
			else {
				// For example, id "7" has hashCode 55, giving
				// "com.brivatix.ywcx.data.newbusiness.t0506.T0506ZjinfoProduct:55", whose string
				// hash is cached.
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		// Returning 1 when obj hashes higher puts larger hashes first in an ascending sort; equal
		// hashes give 0 even for different ids, and a null obj throws NullPointerException.
		if (obj.hashCode() > hashCode())
			return 1;
		else if (obj.hashCode() < hashCode())
			return -1;
		else
			return 0;
	}

	public String toString() {
		// Object's form is class name, "@" and the hex of hashCode(), so it uses the id-based hash
		// above rather than any field values.
		return super.toString();
	}

	private Date sysdate;

	/**
	 * Return the value associated with the column: SYSDATE
	 */
	public Date getSysdate() {
		return sysdate;
	}

	/**
	 * Set the value related to the column: SYSDATE
	 * 
	 * @param sysdate
	 *            the SYSDATE value
	 */
	public void setSysdate(Date sysdate) {
		this.sysdate = sysdate;
	}

}
