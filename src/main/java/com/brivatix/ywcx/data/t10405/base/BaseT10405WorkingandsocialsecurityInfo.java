/*
 * Base bean for a labour-employment and social-security record, keyed by a string id and carrying
 * strings, BigDecimal amounts and one Date as plain properties. Identity rests only on the id.
 * equals accepts only T10405WorkingandsocialsecurityInfo instances with equal non-null ids, and
 * hashCode is derived from the class name and the id's hash, then cached in a field that setId
 * clears. compareTo orders objects by those hash values, so it depends on the same cache. Both
 * constructors call the initialize hook last.
 */
package com.brivatix.ywcx.data.t10405.base;

import com.brivatix.ywcx.data.t10405.T10405WorkingandsocialsecurityInfo;

import java.io.Serializable;

/** 劳动用工、社会保障情况表 */
public abstract class BaseT10405WorkingandsocialsecurityInfo implements Comparable, Serializable {

	/**
	 * Each PROP_ value is the matching property name with an upper-case first letter; for example,
	 * PROP_YEAR_INFO is "YearInfo" for the yearInfo field.
	 */
	public static String REF = "T10405WorkingandsocialsecurityInfo";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_SOCIAL_SECURITY_TYPE = "SocialSecurityType";
	public static String PROP_BACK_PAY_BY_SOCIAL_SECURITY_DEGREE = "BackPayBySocialSecurityDegree";
	public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
	public static String PROP_DURATION_OF_BACK_PAY = "DurationOfBackPay";
	public static String PROP_TOTAL_SUM_OF_BACK_PAY = "TotalSumOfBackPay";
	public static String PROP_YEAR_FOOT_SOCIAL_SECURITY_JOIN_PROPORTION = "YearFootSocialSecurityJoinProportion";
	public static String PROP_YEAR_INFO = "YearInfo";
	public static String PROP_YEAR_FOOT_WORK_BARGAIN_VISE_PROPORTION = "YearFootWorkBargainViseProportion";
	public static String PROP_DISOBEY_WORKING_INFO = "DisobeyWorkingInfo";
	public static String PROP_PROPORTION_OF_PAYING_HOUSING_ACCUMULATION_FUND = "ProportionOfPayingHousingAccumulationFund";
	public static String PROP_STATUS_OF_PAYING_HOUSING_ACCUMULATION_FUND = "StatusOfPayingHousingAccumulationFund";
	public static String PROP_BACK_PAY_RESULT_DEPT = "BackPayResultDept";
	public static String PROP_SOCIAL_SECURITY_STATE = "SocialSecurityState";
	public static String PROP_SUM_OF_PAYING_HOUSING_ACCUMULATION_FUND = "SumOfPayingHousingAccumulationFund";
	public static String PROP_ID = "Id";
	public static String PROP_TOTAL_SUM_OF_BACK_PAY_BY_SOCIAL_SECURITY = "TotalSumOfBackPayBySocialSecurity";

	// constructors
	public BaseT10405WorkingandsocialsecurityInfo() {
		// Runs the initialize hook so a subclass can set defaults; in this class the hook does
		// nothing.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10405WorkingandsocialsecurityInfo(String id) {
		// The id is set before initialize runs, so an overriding initialize already sees the key.
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook called at the end of both constructors; the subclass
	 * T10405WorkingandsocialsecurityInfo does not override it.
	 */
	protected void initialize() {
	}

	/**
	 * Cached hash, where Integer.MIN_VALUE means not yet computed. If the id-based hash itself
	 * works out to Integer.MIN_VALUE, it is simply recomputed on every call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String backPayBySocialSecurityDegree;
	private String backPayResultDept;
	private String dataSource;
	private String disobeyWorkingInfo;
	private String durationOfBackPay;
	private String enterpriseRegsitrationNo;
	private String proportionOfPayingHousingAccumulationFund;
	private String socialSecurityState;
	private String socialSecurityType;
	private String statusOfPayingHousingAccumulationFund;
	private java.math.BigDecimal sumOfPayingHousingAccumulationFund;
	private java.math.BigDecimal totalSumOfBackPay;
	private String totalSumOfBackPayBySocialSecurity;
	private String yearFootSocialSecurityJoinProportion;
	private String yearFootWorkBargainViseProportion;
	private java.util.Date yearInfo;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
		// Clears the cached hash because hashCode is derived from the id; without this, a changed
		// id would keep reporting the old hash.
		this.hashCode = Integer.MIN_VALUE;
	}

	public String getBackPayBySocialSecurityDegree() {
		return this.backPayBySocialSecurityDegree;
	}

	public void setBackPayBySocialSecurityDegree(
			String backPayBySocialSecurityDegree) {
		this.backPayBySocialSecurityDegree = backPayBySocialSecurityDegree;
	}

	public String getBackPayResultDept() {
		return this.backPayResultDept;
	}

	public void setBackPayResultDept(String backPayResultDept) {
		this.backPayResultDept = backPayResultDept;
	}

	public String getDataSource() {
		return this.dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getDisobeyWorkingInfo() {
		return this.disobeyWorkingInfo;
	}

	public void setDisobeyWorkingInfo(String disobeyWorkingInfo) {
		this.disobeyWorkingInfo = disobeyWorkingInfo;
	}

	public String getDurationOfBackPay() {
		return this.durationOfBackPay;
	}

	public void setDurationOfBackPay(String durationOfBackPay) {
		this.durationOfBackPay = durationOfBackPay;
	}

	public String getEnterpriseRegsitrationNo() {
		return this.enterpriseRegsitrationNo;
	}

	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}

	public String getProportionOfPayingHousingAccumulationFund() {
		return this.proportionOfPayingHousingAccumulationFund;
	}

	public void setProportionOfPayingHousingAccumulationFund(
			String proportionOfPayingHousingAccumulationFund) {
		this.proportionOfPayingHousingAccumulationFund = proportionOfPayingHousingAccumulationFund;
	}

	public String getSocialSecurityState() {
		return this.socialSecurityState;
	}

	public void setSocialSecurityState(String socialSecurityState) {
		this.socialSecurityState = socialSecurityState;
	}

	public String getSocialSecurityType() {
		return this.socialSecurityType;
	}

	public void setSocialSecurityType(String socialSecurityType) {
		this.socialSecurityType = socialSecurityType;
	}

	public String getStatusOfPayingHousingAccumulationFund() {
		return this.statusOfPayingHousingAccumulationFund;
	}

	public void setStatusOfPayingHousingAccumulationFund(
			String statusOfPayingHousingAccumulationFund) {
		this.statusOfPayingHousingAccumulationFund = statusOfPayingHousingAccumulationFund;
	}

	public java.math.BigDecimal getSumOfPayingHousingAccumulationFund() {
		return this.sumOfPayingHousingAccumulationFund;
	}

	public void setSumOfPayingHousingAccumulationFund(
			java.math.BigDecimal sumOfPayingHousingAccumulationFund) {
		this.sumOfPayingHousingAccumulationFund = sumOfPayingHousingAccumulationFund;
	}

	public java.math.BigDecimal getTotalSumOfBackPay() {
		return this.totalSumOfBackPay;
	}

	public void setTotalSumOfBackPay(java.math.BigDecimal totalSumOfBackPay) {
		this.totalSumOfBackPay = totalSumOfBackPay;
	}

	public String getTotalSumOfBackPayBySocialSecurity() {
		return this.totalSumOfBackPayBySocialSecurity;
	}

	public void setTotalSumOfBackPayBySocialSecurity(
			String totalSumOfBackPayBySocialSecurity) {
		this.totalSumOfBackPayBySocialSecurity = totalSumOfBackPayBySocialSecurity;
	}

	public String getYearFootSocialSecurityJoinProportion() {
		return this.yearFootSocialSecurityJoinProportion;
	}

	public void setYearFootSocialSecurityJoinProportion(
			String yearFootSocialSecurityJoinProportion) {
		this.yearFootSocialSecurityJoinProportion = yearFootSocialSecurityJoinProportion;
	}

	public String getYearFootWorkBargainViseProportion() {
		return this.yearFootWorkBargainViseProportion;
	}

	public void setYearFootWorkBargainViseProportion(
			String yearFootWorkBargainViseProportion) {
		this.yearFootWorkBargainViseProportion = yearFootWorkBargainViseProportion;
	}

	public java.util.Date getYearInfo() {
		return this.yearInfo;
	}

	/**
	 * Stores the caller's Date object itself, and the getter returns that same object, so changes
	 * made through either side are shared.
	 */
	public void setYearInfo(java.util.Date yearInfo) {
		this.yearInfo = yearInfo;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		// The check is against the concrete subclass, so an instance of some other subclass of
		// this base is never equal to one of these.
		if (!(obj instanceof T10405WorkingandsocialsecurityInfo))
			return false;
		else {
			T10405WorkingandsocialsecurityInfo t10405WorkingandsocialsecurityInfo = (T10405WorkingandsocialsecurityInfo) obj;
			// A null id on either side makes the result false, so an object whose id is still null
			// is unequal to everything, itself included.
			if (null == this.getId() || null == t10405WorkingandsocialsecurityInfo.getId())
				return false;
			else
				return (this.getId().equals(t10405WorkingandsocialsecurityInfo.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, Object's identity hash is returned and nothing is cached, so the value
			// changes once an id is set.
			if (null == this.getId())
				return super.hashCode();
			else {
				// E.g. id "A" has hash 65, giving
				// "com.brivatix.ywcx.data.t10405.T10405WorkingandsocialsecurityInfo:65", whose own hash
				// is then cached.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		// Orders by hash alone. With this hash 5 and obj hash 9 the result is 1, so sorting puts
		// higher hashes first, and distinct ids whose hashes collide compare as 0. A null obj
		// throws NullPointerException.
		if (obj.hashCode() > hashCode())
			return 1;
		else if (obj.hashCode() < hashCode())
			return -1;
		else
			return 0;
	}

	public String toString() {
		// Object.toString prints the class name, "@" and hashCode() in hex. Because hashCode is
		// overridden, two objects with the same id print the same text.
		return super.toString();
	}


}
