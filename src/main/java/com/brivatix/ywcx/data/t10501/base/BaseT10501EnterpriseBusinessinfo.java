/*
 * Holds one enterprise business-info record as a bean of BigDecimal amounts, two strings and a
 * month date, keyed by a String id. Identity rests only on the id. equals compares ids, and
 * hashCode is built from the runtime class name and the id, cached until setId clears it.
 * compareTo orders records by those hash codes. The PROP_ constants name the properties that the
 * query helpers splice into HQL, as in item.Id.
 */
package com.brivatix.ywcx.data.t10501.base;

import com.brivatix.ywcx.data.t10501.T10501EnterpriseBusinessinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public abstract class BaseT10501EnterpriseBusinessinfo  implements Comparable, Serializable {

	public static String REF = "T10501EnterpriseBusinessinfo";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_BALANCE_AT_BEGINNING_OF_THE_YEAR = "BalanceAtBeginningOfTheYear";
	public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
	public static String PROP_BALANCE_AT_END_OF_PERIOD = "BalanceAtEndOfPeriod";
	public static String PROP_CURRENT_YEAR_CUMULATIVE_OF_INCOME = "CurrentYearCumulativeOfIncome";
	public static String PROP_CURRENT_MONTH_OF_INCOME = "CurrentMonthOfIncome";
	public static String PROP_ACCUMULATIVE_OF_CASH_FLOW = "AccumulativeOfCashFlow";
	public static String PROP_STAT_OF_MONTH = "StatOfMonth";
	/**
	 * Both DAO helpers splice this value into their primary-key filters as item.Id, so it must
	 * match the id property name that HQL sees.
	 */
	public static String PROP_ID = "Id";
	public static String PROP_CURRENT_PERIOD_OF_CASH_FLOW = "CurrentPeriodOfCashFlow";


	// constructors
	public BaseT10501EnterpriseBusinessinfo () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10501EnterpriseBusinessinfo (String id) {
		// The id is set before initialize runs, so an overriding initialize can already read it.
		this.setId(id);
		initialize();
	}

	/**
	 * Hook run at the end of each constructor; it is empty here so that subclasses can override
	 * it.
	 */
	protected void initialize () {}



	/**
	 * Cached hash; Integer.MIN_VALUE means it has not been computed yet. A hash that happens to
	 * equal that value is just recomputed on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private BigDecimal accumulativeOfCashFlow;
	private BigDecimal balanceAtBeginningOfTheYear;
	private BigDecimal balanceAtEndOfPeriod;
	private BigDecimal currentMonthOfIncome;
	private BigDecimal currentPeriodOfCashFlow;
	private BigDecimal currentYearCumulativeOfIncome;
	private String dataSource;
	private String enterpriseRegsitrationNo;
	private Date statOfMonth;



	/**
	 * Return the unique identifier of this class
	 */
	public String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (String id) {
		this.id = id;
		// Clears the cached hash, because that hash was derived from the old id.
		this.hashCode = Integer.MIN_VALUE;
	}




	public BigDecimal getAccumulativeOfCashFlow () {
		return accumulativeOfCashFlow;
	}

	public void setAccumulativeOfCashFlow (BigDecimal accumulativeOfCashFlow) {
		this.accumulativeOfCashFlow = accumulativeOfCashFlow;
	}



	public BigDecimal getBalanceAtBeginningOfTheYear () {
		return balanceAtBeginningOfTheYear;
	}

	public void setBalanceAtBeginningOfTheYear (BigDecimal balanceAtBeginningOfTheYear) {
		this.balanceAtBeginningOfTheYear = balanceAtBeginningOfTheYear;
	}



	public BigDecimal getBalanceAtEndOfPeriod () {
		return balanceAtEndOfPeriod;
	}

	public void setBalanceAtEndOfPeriod (BigDecimal balanceAtEndOfPeriod) {
		this.balanceAtEndOfPeriod = balanceAtEndOfPeriod;
	}



	public BigDecimal getCurrentMonthOfIncome () {
		return currentMonthOfIncome;
	}

	public void setCurrentMonthOfIncome (BigDecimal currentMonthOfIncome) {
		this.currentMonthOfIncome = currentMonthOfIncome;
	}



	public BigDecimal getCurrentPeriodOfCashFlow () {
		return currentPeriodOfCashFlow;
	}

	public void setCurrentPeriodOfCashFlow (BigDecimal currentPeriodOfCashFlow) {
		this.currentPeriodOfCashFlow = currentPeriodOfCashFlow;
	}



	public BigDecimal getCurrentYearCumulativeOfIncome () {
		return currentYearCumulativeOfIncome;
	}

	public void setCurrentYearCumulativeOfIncome (BigDecimal currentYearCumulativeOfIncome) {
		this.currentYearCumulativeOfIncome = currentYearCumulativeOfIncome;
	}



	public String getDataSource () {
		return dataSource;
	}

	public void setDataSource (String dataSource) {
		this.dataSource = dataSource;
	}



	public String getEnterpriseRegsitrationNo () {
		return enterpriseRegsitrationNo;
	}

	public void setEnterpriseRegsitrationNo (String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}



	public Date getStatOfMonth () {
		return statOfMonth;
	}

	public void setStatOfMonth (Date statOfMonth) {
		this.statOfMonth = statOfMonth;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only instances of the concrete record type can match, whatever other subclasses of this
		// base exist.
		if (!(obj instanceof com.brivatix.ywcx.data.t10501.T10501EnterpriseBusinessinfo)) return false;
		else {
			com.brivatix.ywcx.data.t10501.T10501EnterpriseBusinessinfo t10501EnterpriseBusinessinfo = (com.brivatix.ywcx.data.t10501.T10501EnterpriseBusinessinfo) obj;
			// A null id on either side means not equal, so a record without an id matches nothing.
			if (null == this.getId() || null == t10501EnterpriseBusinessinfo.getId()) return false;
			else return (this.getId().equals(t10501EnterpriseBusinessinfo.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, Object's identity hash is returned and nothing is cached.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: id "a" has hash 97, so hashStr is the runtime class name followed by
				// ":97", and the cached value is that string's hash.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo (Object obj) {
		// Returns 1 when the other hash is larger, so a sort puts higher hash codes first,
		// regardless of field values. Equal hashes give 0, and a null argument throws
		// NullPointerException.
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	public String toString () {
		// Object's form, the class name plus '@' plus hashCode() in hex, so it shows the id-based
		// hash once an id is set.
		return super.toString();
	}


}
