/*
 * Holds one chattel impawn registration record as plain properties keyed by a string id, and bases
 * its identity on that id alone. The PROP_ constants hold property names, which the DAO classes
 * use when building query text, as with PROP_ID. equals and hashCode both depend on the id. The
 * hash is cached in a field and reset whenever setId is called, and compareTo orders instances by
 * comparing those hash values.
 */
package com.brivatix.ywcx.data.t10307.base;

import com.brivatix.ywcx.data.t10307.T10307ChattelimpawnRegistra;

import java.io.Serializable;
import java.util.Date;

public abstract class BaseT10307ChattelimpawnRegistra implements Comparable, Serializable {

	/**
	 * Entity name; the PROP_ constants below spell property names the same way as the getters, for
	 * use in query text.
	 */
	public static String REF                   = "T10307ChattelimpawnRegistra";

	public static String PROP_DATA_SOURCE     ="DataSource";
	public static String PROP_ENTERPRISE_REGSITRATION_NO="EnterpriseRegsitrationNo";
	public static String PROP_CAUTIONER_AMOUNT="CautionerAmount";
	public static String PROP_IMPAWN_DATE     ="ImpawnDate";
	public static String PROP_IMPAWN_ICENSE_NO="ImpawnIcenseNo";
	public static String PROP_IMPAWN_CREDITOR ="ImpawnCreditor";
	public static String PROP_ID              ="Id";

	// constructors
	public BaseT10307ChattelimpawnRegistra() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10307ChattelimpawnRegistra(
		String id) {
		this.setId(id);
		// initialize runs after setId here, so a subclass override already sees the id.
		initialize();
	}

	protected void initialize() {}

    	/**
    	 * Cached hash value; Integer.MIN_VALUE marks it as not yet computed.
    	 */
    	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// caution amount
	private String cautionerAmount;

	// From which data source comes.
	private String dataSource;

	// enterprise registration No.
	private String enterpriseRegsitrationNo;

	private String impawnCreditor;

	// the date when chattel impawn be dealed.
	private Date impawnDate;

	private String impawnIcenseNo;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
		// Clears the cached hash so the next hashCode call recomputes it from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}
	public String getCautionerAmount() {
		return cautionerAmount;
	}
	public void setCautionerAmount(String cautionerAmount) {
		this.cautionerAmount = cautionerAmount;
	}
	public String getDataSource() {
		return dataSource;
	}
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	public String getEnterpriseRegsitrationNo() {
		return enterpriseRegsitrationNo;
	}
	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}
	public String getImpawnCreditor() {
		return impawnCreditor;
	}
	public void setImpawnCreditor(String impawnCreditor) {
		this.impawnCreditor = impawnCreditor;
	}
	public Date getImpawnDate() {
		return impawnDate;
	}
	public void setImpawnDate(Date impawnDate) {
		this.impawnDate = impawnDate;
	}
	public String getImpawnIcenseNo() {
		return impawnIcenseNo;
	}
	public void setImpawnIcenseNo(String impawnIcenseNo) {
		this.impawnIcenseNo = impawnIcenseNo;
	}

	public boolean equals(Object obj) {
		if(null == obj) return false;
		// Only instances of the concrete subclass can be equal. When either id is null the result
		// is false, even when comparing an object with itself.
		if(!(obj instanceof com.brivatix.ywcx.data.t10307.T10307ChattelimpawnRegistra)) return false;
		else {
			com.brivatix.ywcx.data.t10307.T10307ChattelimpawnRegistra t10307ChattelimpawnRegistra = (com.brivatix.ywcx.data.t10307.T10307ChattelimpawnRegistra) obj;
			if(null == this.getId() || null == t10307ChattelimpawnRegistra.getId()) return false;
			else return (this.getId().equals(t10307ChattelimpawnRegistra.getId()));
		}
	}

	public int hashCode() {
		if(Integer.MIN_VALUE == this.hashCode) {
			// Without an id this returns the identity hash and caches nothing, so a later setId
			// still takes effect.
			if(null == this.getId()) return super.hashCode();
			else {
				// For example, id "7" gives the class name followed by ":55", since "7".hashCode()
				// is 55, and the hash of that whole string is cached.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
        // Returns 1 when the other object's hash is greater, so the order follows hash values, not
        // any record field; a null argument throws NullPointerException.
        if (obj.hashCode() > hashCode()) return 1;
        else if (obj.hashCode() < hashCode()) return -1;
        else return 0;
	}

	public String toString() {
		return super.toString();
	}

}
