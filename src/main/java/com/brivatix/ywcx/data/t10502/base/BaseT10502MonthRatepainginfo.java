/*
 * Abstract base for a monthly tax-payment record keyed by a String id, holding its persistent
 * fields and the property-name constants that query strings are built from. Identity rests only on
 * the id: equals compares ids against the concrete subclass type, hashCode caches a value derived
 * from the runtime class name and the id's hash, and setId clears that cache. compareTo orders
 * objects by hashCode alone. Both constructors end by calling the overridable initialize hook.
 */
package com.brivatix.ywcx.data.t10502.base;

import com.brivatix.ywcx.data.t10502.T10502MonthRatepainginfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("serial")
public abstract class BaseT10502MonthRatepainginfo implements Comparable, Serializable {
	/**
	 * REF holds the entity name; each PROP_ constant is a property name as spelled in queries,
	 * e.g. the dao classes build "where item.Id=" plus the quoted id from PROP_ID.
	 */
	public static String REF = "T10502MonthRatepainginfo";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_PAY_FOR_DATE = "PayForDate";
	public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
	public static String PROP_TAX_OF_MONTH = "TaxOfMonth";
	public static String PROP_TAX_DIRECTORY = "TaxDirectory";
	public static String PROP_SHOULD_PAY_FOR_TAX = "ShouldPayForTax";
	public static String PROP_TAX_TYPE = "TaxType";
	public static String PROP_IS_FULL_PAY_FOR = "IsFullPayFor";
	public static String PROP_TAXATION_NOTE_DEPT = "TaxationNoteDept";
	public static String PROP_IS_DECLARE_BY_THIS_MONTH = "IsDeclareByThisMonth";
	public static String PROP_ID = "Id";
	public static String PROP_FACT_COLLECTION_TAX = "FactCollectionTax";

	public BaseT10502MonthRatepainginfo() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10502MonthRatepainginfo(java.lang.String id) {
		// The id is set before initialize runs, so an overriding hook already sees it.
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook that subclasses may override; it runs last in both constructors.
	 */
	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE means "not computed yet"; hashCode fills it lazily from the id.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String dataSource;
	private java.lang.String enterpriseRegsitrationNo;
	private java.math.BigDecimal factCollectionTax;
	private java.lang.String isDeclareByThisMonth;
	private java.lang.String isFullPayFor;
	private java.util.Date payForDate;
	private java.math.BigDecimal shouldPayForTax;
	private java.lang.String taxDirectory;
	private java.lang.String taxOfMonth;
	private java.lang.String taxType;
	private java.lang.String taxationNoteDept;

	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.String getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * 
	 * @param id
	 *            the new ID
	 */
	public void setId(java.lang.String id) {
		this.id = id;
		// Resetting the cache makes the next hashCode call recompute from the new id instead of
		// keeping the hash of the old one.
		this.hashCode = Integer.MIN_VALUE;
	}

	public java.lang.String getDataSource() {
		return dataSource;
	}

	public void setDataSource(java.lang.String dataSource) {
		this.dataSource = dataSource;
	}

	public java.lang.String getEnterpriseRegsitrationNo() {
		return enterpriseRegsitrationNo;
	}

	public void setEnterpriseRegsitrationNo(java.lang.String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}

	public java.math.BigDecimal getFactCollectionTax() {
		return factCollectionTax;
	}

	public void setFactCollectionTax(java.math.BigDecimal factCollectionTax) {
		this.factCollectionTax = factCollectionTax;
	}

	public java.lang.String getIsDeclareByThisMonth() {
		return isDeclareByThisMonth;
	}

	public void setIsDeclareByThisMonth(java.lang.String isDeclareByThisMonth) {
		this.isDeclareByThisMonth = isDeclareByThisMonth;
	}

	public java.lang.String getIsFullPayFor() {
		return isFullPayFor;
	}

	public void setIsFullPayFor(java.lang.String isFullPayFor) {
		this.isFullPayFor = isFullPayFor;
	}

	public java.util.Date getPayForDate() {
		return payForDate;
	}

	public void setPayForDate(java.util.Date payForDate) {
		this.payForDate = payForDate;
	}

	public java.math.BigDecimal getShouldPayForTax() {
		return shouldPayForTax;
	}

	public void setShouldPayForTax(java.math.BigDecimal shouldPayForTax) {
		this.shouldPayForTax = shouldPayForTax;
	}

	public java.lang.String getTaxDirectory() {
		return taxDirectory;
	}

	public void setTaxDirectory(java.lang.String taxDirectory) {
		this.taxDirectory = taxDirectory;
	}

	public java.lang.String getTaxOfMonth() {
		return taxOfMonth;
	}

	public void setTaxOfMonth(java.lang.String taxOfMonth) {
		this.taxOfMonth = taxOfMonth;
	}

	public java.lang.String getTaxType() {
		return taxType;
	}

	public void setTaxType(java.lang.String taxType) {
		this.taxType = taxType;
	}

	public java.lang.String getTaxationNoteDept() {
		return taxationNoteDept;
	}

	public void setTaxationNoteDept(java.lang.String taxationNoteDept) {
		this.taxationNoteDept = taxationNoteDept;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		// Only instances of the concrete subclass can be equal; an object of another subclass of
		// this base returns false.
		if (!(obj instanceof com.brivatix.ywcx.data.t10502.T10502MonthRatepainginfo))
			return false;
		else {
			com.brivatix.ywcx.data.t10502.T10502MonthRatepainginfo t10502MonthRatepainginfo = (com.brivatix.ywcx.data.t10502.T10502MonthRatepainginfo) obj;
			// A record whose id is null is equal to nothing, including itself, so objects without
			// an id always stay distinct.
			if (null == this.getId() || null == t10502MonthRatepainginfo.getId())
				return false;
			else
				return (this.getId().equals(t10502MonthRatepainginfo.getId()));
		}
	}

	public int hashCode() {
		// With a null id the Object identity hash is returned and nothing is cached, so a later
		// setId still yields an id-based hash.
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId())
				return super.hashCode();
			else {
				// Example: id "A" has String hash 65, so the string
				// "com.brivatix.ywcx.data.t10502.T10502MonthRatepainginfo:65" is hashed and
				// cached.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		// This returns 1 when the other hash is larger, so with this hash 5 and the other 9 this
		// object sorts after the other and an ascending sort runs by descending hash; equal hashes
		// give 0, and a null argument throws NullPointerException.
		if (obj.hashCode() > hashCode())
			return 1;
		else if (obj.hashCode() < hashCode())
			return -1;
		else
			return 0;
	}

	public String toString() {
		// Object's form is class name, "@", then hex hashCode, which here is the id-based hash
		// once an id is set.
		return super.toString();
	}

}
