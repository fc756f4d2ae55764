package com.brivatix.ywcx.data.t10204.base;

import com.brivatix.ywcx.data.t10204.T10204EnterpriseInvestorinfo;

import java.io.Serializable;
import java.math.BigDecimal;

public abstract class BaseT10204EnterpriseInvestorinfo implements Comparable,
		Serializable {
	
	public static String REF = "T10204EnterpriseInvestorinfo";

	public static String PROP_INVESTOR_IDENTIFICATION_TYPE = "InvestorIdentificationType";

	public static String PROP_DATE_SOURCE = "DataSource";

	public static String PROP_INVESTOR_PROPORTIONNUMERIC = "InvestorProportionnumeric";

	public static String PROP_INVESTOR_NAME = "InvestorName";

	public static String PROP_INVESTOR_TYPE = "InvestorType";

	public static String PROP_INVESTOR_IDENTIFICATION_NO = "InvestorIdentificationNo";

	public static String PROP_INVESTOR_CURRENCY_TYPE = "InvestorCurrencyType";

	public static String PROP_INVESTOR_FACT_AMOUNT = "InvestorFactAmount";

	public static String PROP_ENTERPRIS_REGISTRATION_NO = "EnterprisRegistrationNo";

	public static String PROP_INVESTOR_AMOUNT = "InvestorAmount";

	public static String PROP_ID = "Id";

	public static String PROP_BANKROLL_PLACE_INFO = "BankrollPlaceInfo";

	public static String PROP_INVESTOR_CHARACTER = "InvestorCharacter";


	// constructors
	public BaseT10204EnterpriseInvestorinfo () {
		initialize();
	}

	public BaseT10204EnterpriseInvestorinfo (String Id) {
		setId(Id);
		initialize();
	}

	protected void initialize () {}



	private int hashCode = Integer.MIN_VALUE;
	// primary key
	private String id;

	// fields
	private String bankrollPlaceInfo;
	private String dataSource;
	private String enterprisRegistrationNo;
	private BigDecimal investorAmount;
	private String investorCharacter;
	private String investorCurrencyType;
	private BigDecimal investorFactAmount;
	private String investorIdentificationNo;
	private String investorIdentificationType;
	private String investorName;
	private BigDecimal investorProportionnumeric;
	private String investorType;



	public String getDataSource () {
		return dataSource;
	}

	public void setDataSource (String dataSource) {
		this.dataSource = dataSource;
	}
	
	public String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id id
	 */
	public void setId (String id) {
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}



	/**
	 * 资金投放地
	 */
	public String getBankrollPlaceInfo () {
		return bankrollPlaceInfo;
	}

	/**
	 * Set the value related to the column: bankroll_place_info
	 * @param bankrollPlaceInfo 资金投放地
	 */
	public void setBankrollPlaceInfo (String bankrollPlaceInfo) {
		this.bankrollPlaceInfo = bankrollPlaceInfo;
	}



	/**
	 * 企业或机构代码
	 */
	public String getEnterprisRegistrationNo () {
		return enterprisRegistrationNo;
	}

	/**
	 * Set the value related to the column: enterpris_registration_no
	 * @param enterprisRegistrationNo 企业或机构代码
	 */
	public void setEnterprisRegistrationNo (String enterprisRegistrationNo) {
		this.enterprisRegistrationNo = enterprisRegistrationNo;
	}



	/**
	 * 认缴金额
	 */
	public BigDecimal getInvestorAmount () {
		return investorAmount;
	}

	/**
	 * Set the value related to the column: investor_amount
	 * @param investorAmount 认缴金额
	 */
	public void setInvestorAmount (BigDecimal investorAmount) {
		this.investorAmount = investorAmount;
	}



	/**
	 * 股东性质
1：境内法人
2：境内自然人
3：境内其他
4：境外法人
5：境外自然人
6：QFII
7：RQFII
8：个体工商业
9：事业单位
A：国有资产管理部门
B：基金公司
C：理财产品
D：银行或保险公司资管计划
E：证券期货经营机构
F：社会保障基金
	 */
	public String getInvestorCharacter () {
		return investorCharacter;
	}

	/**
	 * Set the value related to the column: investor_character
	 * @param investorCharacter 股东性质
	 */
	public void setInvestorCharacter (String investorCharacter) {
		this.investorCharacter = investorCharacter;
	}



	/**
	 * 认缴货币种类
	 */
	public String getInvestorCurrencyType () {
		return investorCurrencyType;
	}

	/**
	 * Set the value related to the column: investor_currency_type
	 * @param investorCurrencyType 认缴货币种类
	 */
	public void setInvestorCurrencyType (String investorCurrencyType) {
		this.investorCurrencyType = investorCurrencyType;
	}



	/**
	 * 实缴金额
	 */
	public BigDecimal getInvestorFactAmount () {
		return investorFactAmount;
	}

	/**
	 * Set the value related to the column: investor_fact_amount
	 * @param investorFactAmount 实缴金额
	 */
	public void setInvestorFactAmount (BigDecimal investorFactAmount) {
		this.investorFactAmount = investorFactAmount;
	}



	/**
	 * 股东证件号码
	 */
	public String getInvestorIdentificationNo () {
		return investorIdentificationNo;
	}

	/**
	 * Set the value related to the column: investor_identification_no
	 * @param investorIdentificationNo 股东证件号码
	 */
	public void setInvestorIdentificationNo (String investorIdentificationNo) {
		this.investorIdentificationNo = investorIdentificationNo;
	}



	/**
	 * 股东证件类型
	 */
	public String getInvestorIdentificationType () {
		return investorIdentificationType;
	}

	/**
	 * Set the value related to the column: investor_identification_type
	 * @param investorIdentificationType 股东证件类型
	 */
	public void setInvestorIdentificationType (String investorIdentificationType) {
		this.investorIdentificationType = investorIdentificationType;
	}



	/**
	 * 股东名称
	 */
	public String getInvestorName () {
		return investorName;
	}

	/**
	 * Set the value related to the column: investor_name
	 * @param investorName 股东名称
	 */
	public void setInvestorName (String investorName) {
		this.investorName = investorName;
	}



	/**
	 * 持股比例
	 */
	public BigDecimal getInvestorProportionnumeric () {
		return investorProportionnumeric;
	}

	/**
	 * Set the value related to the column: investor_proportionnumeric
	 * @param investorProportionnumeric 持股比例
	 */
	public void setInvestorProportionnumeric (BigDecimal investorProportionnumeric) {
		this.investorProportionnumeric = investorProportionnumeric;
	}



	/**
	 * 股东性质项  1：自然人   2：事业单位  3：国有资产管理部门 4：企业  5：其他
	 */
	public String getInvestorType () {
		return investorType;
	}

	/**
	 * Set the value related to the column: investor_type
	 * @param investorType 股东性质项  1：自然人   2：事业单位  3：国有资产管理部门 4：企业  5：其他
	 */
	public void setInvestorType (String investorType) {
		this.investorType = investorType;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof T10204EnterpriseInvestorinfo)) return false;
		else {
			T10204EnterpriseInvestorinfo t10204EnterpriseInvestorinfo = (T10204EnterpriseInvestorinfo) obj;
			if (null == this.getId() || null == t10204EnterpriseInvestorinfo.getId()) return false;
			else return (this.getId().equals(t10204EnterpriseInvestorinfo.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}
	
	
	public int compareTo (Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}


	public String toString () {
		return super.toString();
	}


}
