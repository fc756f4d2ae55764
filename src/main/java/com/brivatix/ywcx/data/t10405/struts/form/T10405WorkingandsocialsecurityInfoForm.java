/*
 * Struts form bean that carries one record's working and social security data between a request
 * and an action, covering back pay, housing accumulation fund, social security status and year-end
 * proportions. It has no logic of its own: each private field is reached only through its getter
 * and setter pair, which define the JavaBean property names the framework fills from request
 * parameters. Because validate() and reset() are not overridden, the ActionForm defaults apply, so
 * no field is cleared between uses and no validation errors are raised here.
 */
package com.brivatix.ywcx.data.t10405.struts.form;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T10405WorkingandsocialsecurityInfoForm extends ActionForm
{
	/**
	 * Record key, kept as text; nothing in this class checks it for null or emptiness.
	 */
	private String id;
	/**
	 * Most values, including proportions, durations and counts, are held as plain strings, so no
	 * number or format conversion happens when they are set; the action must parse them if it
	 * needs arithmetic.
	 */
	private String backPayBySocialSecurityDegree;
	private String backPayResultDept;
	private String dataSource;
	private String disobeyWorkingInfo;
	private String durationOfBackPay;
	/**
	 * The property name comes from the getter and setter, so renaming either pair changes the name
	 * the request parameters must use; the spelling is the same as in BaseT10406DeptPunishinfo.
	 */
	private String enterpriseRegsitrationNo;
	private String proportionOfPayingHousingAccumulationFund;
	private String socialSecurityState;
	private String socialSecurityType;
	private String statusOfPayingHousingAccumulationFund;
	/**
	 * Only this field and totalSumOfBackPay are BigDecimal, so the framework must turn their
	 * request text into a number before the setter is called.
	 */
	private BigDecimal sumOfPayingHousingAccumulationFund;
	private BigDecimal totalSumOfBackPay;
	/**
	 * Unlike totalSumOfBackPay, this total is stored as a string.
	 */
	private String totalSumOfBackPayBySocialSecurity;
	private String yearFootSocialSecurityJoinProportion;
	private String yearFootWorkBargainViseProportion;
	/**
	 * Held as a full java.util.Date even though only the year part may be meant; conversion from
	 * request text is left to the framework.
	 */
	private Date yearInfo;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getBackPayBySocialSecurityDegree()
	{
		return backPayBySocialSecurityDegree;
	}

	public void setBackPayBySocialSecurityDegree(
			String backPayBySocialSecurityDegree)
	{
		this.backPayBySocialSecurityDegree = backPayBySocialSecurityDegree;
	}

	public String getBackPayResultDept()
	{
		return backPayResultDept;
	}

	public void setBackPayResultDept(String backPayResultDept)
	{
		this.backPayResultDept = backPayResultDept;
	}

	public String getDataSource()
	{
		return dataSource;
	}

	public void setDataSource(String dataSource)
	{
		this.dataSource = dataSource;
	}

	public String getDisobeyWorkingInfo()
	{
		return disobeyWorkingInfo;
	}

	public void setDisobeyWorkingInfo(String disobeyWorkingInfo)
	{
		this.disobeyWorkingInfo = disobeyWorkingInfo;
	}

	public String getDurationOfBackPay()
	{
		return durationOfBackPay;
	}

	public void setDurationOfBackPay(String durationOfBackPay)
	{
		this.durationOfBackPay = durationOfBackPay;
	}

	public String getEnterpriseRegsitrationNo()
	{
		return enterpriseRegsitrationNo;
	}

	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo)
	{
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}

	public String getProportionOfPayingHousingAccumulationFund()
	{
		return proportionOfPayingHousingAccumulationFund;
	}

	public void setProportionOfPayingHousingAccumulationFund(
			String proportionOfPayingHousingAccumulationFund)
	{
		this.proportionOfPayingHousingAccumulationFund = proportionOfPayingHousingAccumulationFund;
	}

	public String getSocialSecurityState()
	{
		return socialSecurityState;
	}

	public void setSocialSecurityState(String socialSecurityState)
	{
		this.socialSecurityState = socialSecurityState;
	}

	public String getSocialSecurityType()
	{
		return socialSecurityType;
	}

	public void setSocialSecurityType(String socialSecurityType)
	{
		this.socialSecurityType = socialSecurityType;
	}

	public String getStatusOfPayingHousingAccumulationFund()
	{
		return statusOfPayingHousingAccumulationFund;
	}

	public void setStatusOfPayingHousingAccumulationFund(
			String statusOfPayingHousingAccumulationFund)
	{
		this.statusOfPayingHousingAccumulationFund = statusOfPayingHousingAccumulationFund;
	}

	public BigDecimal getSumOfPayingHousingAccumulationFund()
	{
		return sumOfPayingHousingAccumulationFund;
	}

	public void setSumOfPayingHousingAccumulationFund(
			BigDecimal sumOfPayingHousingAccumulationFund)
	{
		this.sumOfPayingHousingAccumulationFund = sumOfPayingHousingAccumulationFund;
	}

	public BigDecimal getTotalSumOfBackPay()
	{
		return totalSumOfBackPay;
	}

	public void setTotalSumOfBackPay(BigDecimal totalSumOfBackPay)
	{
		this.totalSumOfBackPay = totalSumOfBackPay;
	}

	public String getTotalSumOfBackPayBySocialSecurity()
	{
		return totalSumOfBackPayBySocialSecurity;
	}

	public void setTotalSumOfBackPayBySocialSecurity(
			String totalSumOfBackPayBySocialSecurity)
	{
		this.totalSumOfBackPayBySocialSecurity = totalSumOfBackPayBySocialSecurity;
	}

	public String getYearFootSocialSecurityJoinProportion()
	{
		return yearFootSocialSecurityJoinProportion;
	}

	public void setYearFootSocialSecurityJoinProportion(
			String yearFootSocialSecurityJoinProportion)
	{
		this.yearFootSocialSecurityJoinProportion = yearFootSocialSecurityJoinProportion;
	}

	public String getYearFootWorkBargainViseProportion()
	{
		return yearFootWorkBargainViseProportion;
	}

	public void setYearFootWorkBargainViseProportion(
			String yearFootWorkBargainViseProportion)
	{
		this.yearFootWorkBargainViseProportion = yearFootWorkBargainViseProportion;
	}

	public Date getYearInfo()
	{
		return yearInfo;
	}

	public void setYearInfo(Date yearInfo)
	{
		this.yearInfo = yearInfo;
	}
}
