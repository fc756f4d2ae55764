/*
 * Holds one default-tax notice row as the base of T10404DefaulttaxAfficheinfo: a string id, a
 * registration number, the tax type, period and amounts, payment dates, the department and the
 * data source, each with a plain getter and setter. Identity rests on the id alone. equals
 * compares ids, and hashCode derives a value from the class name and the id and caches it until
 * setId clears it. compareTo orders objects by those hash values. Both constructors end by calling
 * initialize, which gives subclasses a hook.
 */
package com.brivatix.ywcx.data.t10404.base;

import com.brivatix.ywcx.data.t10404.T10404DefaulttaxAfficheinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public abstract class BaseT10404DefaulttaxAfficheinfo  implements Comparable, Serializable {

	/**
	 * REF names the entity, and each PROP_ constant holds a property name as it appears after get
	 * or set in the accessors below, for code that refers to properties by name.
	 */
	public static String REF = "T10404DefaulttaxAfficheinfo";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_TAXATION_DEPARTMENT = "TaxationDepartment";
	public static String PROP_DEFAULT_TAX_PERIOD = "DefaultTaxPeriod";
	public static String PROP_STARTING_DATE_OF_OWED_TAX_LATE_FEE = "StartingDateOfOwedTaxLateFee";
	public static String PROP_SUM_OF_OWED_TAX_LATE_FEE = "SumOfOwedTaxLateFee";
	public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
	public static String PROP_RATEPAYING_STATUS = "RatepayingStatus";
	public static String PROP_DATE_OF_PAYING_OWED_TAX = "DateOfPayingOwedTax";
	public static String PROP_DEFAULT_TAX_AMOUNT = "DefaultTaxAmount";
	public static String PROP_DATE_OF_PAYING_THE_TAX_LATE_FEE = "DateOfPayingTheTaxLateFee";
	public static String PROP_DEFAULT_TAX_TYPE = "DefaultTaxType";
	public static String PROP_ID = "Id";


	// constructors
	public BaseT10404DefaulttaxAfficheinfo () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10404DefaulttaxAfficheinfo (java.lang.String id) {
		// The id is set before initialize runs, so an override of initialize already sees the key
		// when this constructor is used.
		this.setId(id);
		initialize();
	}

	/**
	 * An empty hook for subclasses; the subclass shown here does not override it.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed; any other value is the result cached
	 * by hashCode.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String enterpriseRegsitrationNo;
	private java.lang.String ratepayingStatus;
	private java.lang.String defaultTaxType;
	private java.util.Date defaultTaxPeriod;
	/**
	 * The money amounts are BigDecimal, so they keep an exact decimal scale instead of a binary
	 * floating-point approximation.
	 */
	private java.math.BigDecimal defaultTaxAmount;
	private java.util.Date dateOfPayingOwedTax;
	private java.math.BigDecimal sumOfOwedTaxLateFee;
	private java.util.Date startingDateOfOwedTaxLateFee;
	private java.util.Date dateOfPayingTheTaxLateFee;
	private java.lang.String taxationDepartment;
	private java.lang.String dataSource;



	/**
	 * Return the unique identifier of this class
	 * 
	 */
	public java.lang.String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * 
	 */
	public void setId (java.lang.String id) {
		this.id = id;
		// Changing the key clears the cached hash, so the next hashCode call recomputes it from
		// the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.String getEnterpriseRegsitrationNo () {
		return enterpriseRegsitrationNo;
	}

	public void setEnterpriseRegsitrationNo (java.lang.String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}



	public java.lang.String getRatepayingStatus () {
		return ratepayingStatus;
	}

	public void setRatepayingStatus (java.lang.String ratepayingStatus) {
		this.ratepayingStatus = ratepayingStatus;
	}



	public java.lang.String getDefaultTaxType () {
		return defaultTaxType;
	}

	public void setDefaultTaxType (java.lang.String defaultTaxType) {
		this.defaultTaxType = defaultTaxType;
	}



	public java.util.Date getDefaultTaxPeriod () {
		return defaultTaxPeriod;
	}

	public void setDefaultTaxPeriod (java.util.Date defaultTaxPeriod) {
		this.defaultTaxPeriod = defaultTaxPeriod;
	}



	public java.math.BigDecimal getDefaultTaxAmount () {
		return defaultTaxAmount;
	}

	public void setDefaultTaxAmount (java.math.BigDecimal defaultTaxAmount) {
		this.defaultTaxAmount = defaultTaxAmount;
	}



	public java.util.Date getDateOfPayingOwedTax () {
		return dateOfPayingOwedTax;
	}

	public void setDateOfPayingOwedTax (java.util.Date dateOfPayingOwedTax) {
		this.dateOfPayingOwedTax = dateOfPayingOwedTax;
	}



	public java.math.BigDecimal getSumOfOwedTaxLateFee () {
		return sumOfOwedTaxLateFee;
	}

	public void setSumOfOwedTaxLateFee (java.math.BigDecimal sumOfOwedTaxLateFee) {
		this.sumOfOwedTaxLateFee = sumOfOwedTaxLateFee;
	}



	public java.util.Date getStartingDateOfOwedTaxLateFee () {
		return startingDateOfOwedTaxLateFee;
	}

	public void setStartingDateOfOwedTaxLateFee (java.util.Date startingDateOfOwedTaxLateFee) {
		this.startingDateOfOwedTaxLateFee = startingDateOfOwedTaxLateFee;
	}



	public java.util.Date getDateOfPayingTheTaxLateFee () {
		return dateOfPayingTheTaxLateFee;
	}

	public void setDateOfPayingTheTaxLateFee (java.util.Date dateOfPayingTheTaxLateFee) {
		this.dateOfPayingTheTaxLateFee = dateOfPayingTheTaxLateFee;
	}



	public java.lang.String getTaxationDepartment () {
		return taxationDepartment;
	}

	public void setTaxationDepartment (java.lang.String taxationDepartment) {
		this.taxationDepartment = taxationDepartment;
	}



	public java.lang.String getDataSource () {
		return dataSource;
	}

	public void setDataSource (java.lang.String dataSource) {
		this.dataSource = dataSource;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// The check is against the concrete subclass, so an object of any other class is never
		// equal, even if it also extends this base.
		if (!(obj instanceof com.brivatix.ywcx.data.t10404.T10404DefaulttaxAfficheinfo)) return false;
		else {
			com.brivatix.ywcx.data.t10404.T10404DefaulttaxAfficheinfo t10404DefaulttaxAfficheinfo = (com.brivatix.ywcx.data.t10404.T10404DefaulttaxAfficheinfo) obj;
			// If either side has no id, the result is false, even when obj is this same instance.
			if (null == this.getId() || null == t10404DefaulttaxAfficheinfo.getId()) return false;
			else return (this.getId().equals(t10404DefaulttaxAfficheinfo.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, the identity hash from Object is returned and nothing is cached, so
			// the value changes once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// The hash uses the runtime class name and the id's hash. For example, id "A"
				// hashes the string "com.brivatix.ywcx.data.t10404.T10404DefaulttaxAfficheinfo:65".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				// A computed result that equals Integer.MIN_VALUE cannot be told apart from the
				// unset marker, so it is recomputed on each call.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Objects are ordered by hash value in reverse. If this hash is 5 and obj's is 9, the result
	 * is 1, so this sorts after obj. Equal hashes give 0, and a null obj throws
	 * NullPointerException at obj.hashCode().
	 */
	public int compareTo (Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}


	/**
	 * Object's toString builds its text from the class name and the hex form of hashCode() as
	 * defined above, so no field values appear.
	 */
	public String toString () {
		return super.toString();
	}


}
