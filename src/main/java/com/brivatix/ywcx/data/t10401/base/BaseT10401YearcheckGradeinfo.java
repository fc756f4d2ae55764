package com.brivatix.ywcx.data.t10401.base;

import com.brivatix.ywcx.data.t10401.T10401YearcheckGradeinfo;

import java.io.Serializable;
import java.util.Date;

/**
 * 年检评分的相关信息，年检时间，数据来源
 */
public abstract class BaseT10401YearcheckGradeinfo implements Comparable, Serializable {
	/**
	 * These hold the entity name and the property names as strings, with the property names
	 * capitalised.
	 */
	public static String REF = "T10401YearcheckGradeinfo";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_ANNUAL_CHECK_DATE = "AnnualCheckDate";
	public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
	public static String PROP_YEAR_CHECK_ITEMS = "YearCheckItems";
	public static String PROP_YEAR_CHECK_RESULT = "YearCheckResult";
	public static String PROP_YEAR_CHECK_DEPT = "YearCheckDept";
	public static String PROP_ID = "Id";


	// constructors
	public BaseT10401YearcheckGradeinfo() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10401YearcheckGradeinfo(String id) {
		// The id is set before initialize runs, so any override of initialize can already see it.
		this.setId(id);
		initialize();
	}

	protected void initialize() {}


	/**
	 * Integer.MIN_VALUE means the hash has not been computed yet. A hash that happens to equal it
	 * is simply recomputed on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private Date annualCheckDate;
	private String dataSource;
	private String enterpriseRegsitrationNo;
	private String yearCheckDept;
	private String yearCheckItems;
	private String yearCheckResult;


	/**
	 * Return the unique identifier of this class
	 * @return String
	 */
	public String getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId(String id) {
		this.id = id;
		// Clearing the cache makes the next hashCode use the new id. Changing the id while the
		// object sits in a hash-based collection leaves it under its old bucket.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: ANNUAL_CHECK_DATE
	 */
	public Date getAnnualCheckDate() {
		return annualCheckDate;
	}

	/**
	 * Set the value related to the column: ANNUAL_CHECK_DATE
	 * @param annualCheckDate the ANNUAL_CHECK_DATE value
	 */
	public void setAnnualCheckDate(Date annualCheckDate) {
		this.annualCheckDate = annualCheckDate;
	}



	/**
	 * Return the value associated with the column: DATA_SOURCE
	 */
	public String getDataSource() {
		return dataSource;
	}

	/**
	 * Set the value related to the column: DATA_SOURCE
	 * @param dataSource the DATA_SOURCE value
	 */
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Return the value associated with the column: ENTERPRISE_REGSITRATION_NO
	 */
	public String getEnterpriseRegsitrationNo() {
		return enterpriseRegsitrationNo;
	}

	/**
	 * Set the value related to the column: ENTERPRISE_REGSITRATION_NO
	 * @param enterpriseRegsitrationNo the ENTERPRISE_REGSITRATION_NO value
	 */
	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}



	/**
	 * Return the value associated with the column: YEAR_CHECK_DEPT
	 */
	public String getYearCheckDept() {
		return yearCheckDept;
	}

	/**
	 * Set the value related to the column: YEAR_CHECK_DEPT
	 * @param yearCheckDept the YEAR_CHECK_DEPT value
	 */
	public void setYearCheckDept(String yearCheckDept) {
		this.yearCheckDept = yearCheckDept;
	}



	/**
	 * Return the value associated with the column: YEAR_CHECK_ITEMS
	 */
	public String getYearCheckItems() {
		return yearCheckItems;
	}

	/**
	 * Set the value related to the column: YEAR_CHECK_ITEMS
	 * @param yearCheckItems the YEAR_CHECK_ITEMS value
	 */
	public void setYearCheckItems(String yearCheckItems) {
		this.yearCheckItems = yearCheckItems;
	}



	/**
	 * Return the value associated with the column: YEAR_CHECK_RESULT
	 */
	public String getYearCheckResult() {
		return yearCheckResult;
	}

	/**
	 * Set the value related to the column: YEAR_CHECK_RESULT
	 * @param yearCheckResult the YEAR_CHECK_RESULT value
	 */
	public void setYearCheckResult(String yearCheckResult) {
		this.yearCheckResult = yearCheckResult;
	}



	public boolean equals(Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.brivatix.ywcx.data.t10401.T10401YearcheckGradeinfo)) return false;
		else {
			com.brivatix.ywcx.data.t10401.T10401YearcheckGradeinfo t10401YearcheckGradeinfo = (com.brivatix.ywcx.data.t10401.T10401YearcheckGradeinfo) obj;
			// Objects without an id are never equal, not even to themselves.
			if (null == this.getId() || null == t10401YearcheckGradeinfo.getId()) return false;
			else return (this.getId().equals(t10401YearcheckGradeinfo.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned without caching, so the hash changes once
			// an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: class name, then ":", then the id's hash, such as
				// "com.brivatix.ywcx.data.t10401.T10401YearcheckGradeinfo:12345"; the hash of that
				// string is cached.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		// Ordering is by hash code only, so two different ids with equal hashes compare as 0. A
		// null argument throws NullPointerException.
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	public String toString() {
		return super.toString();
	}


}
