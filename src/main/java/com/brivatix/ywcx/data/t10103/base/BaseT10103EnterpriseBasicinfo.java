/*
 * Abstract base class for the enterprise basic-information record, keyed by a String id and
 * holding plain get/set properties. Equality and hashing depend only on the id. The hash is cached
 * in a field, with Integer.MIN_VALUE meaning "not yet computed", and setId clears that cache.
 * compareTo orders objects by that hash value. The public PROP_ constants hold capitalized
 * property names that the control and searcher classes put into query strings as "item." +
 * PROP_ID.
 */
package com.brivatix.ywcx.data.t10103.base;

import com.brivatix.ywcx.data.t10103.T10103EnterpriseBasicinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 企业基本信息
 * 
 * Javabean - T10103EnterpriseBasicinfo的基类.<br/>
 * 
 * 
 */
public abstract class BaseT10103EnterpriseBasicinfo implements Comparable,Serializable{

	/**
	 * REF is the entity name. Each PROP_ constant starts with a capital letter, so a filter such
	 * as "where item." + PROP_ID gives "where item.Id".
	 */
	public static String REF = "T10103EnterpriseBasicinfo";
	public static String PROP_LOAN_CRAD_NO = "LoanCradNo";
	public static String PROP_COMPANY_SIZE = "CompanySize";
	public static String PROP_REGISTRATIONADDRESS_POST_CODE = "RegistrationaddressPostCode";
	public static String PROP_CURRENCY_TYPE_OF_REGISTERED = "CurrencyTypeOfRegistered";
	public static String PROP_LOAN_CARD_STATUS = "LoanCardStatus";
	public static String PROP_ORGANIZATION_CODE = "OrganizationCode";
	public static String PROP_BUSINESS_TYPE = "BusinessType";
	public static String PROP_REGISTERED_BANKROLL = "RegisteredBankroll";
	public static String PROP_ENTERPRISE_ENGLISH_NAME = "EnterpriseEnglishName";
	public static String PROP_ISSUE_LOAN_CARD_DATE = "IssueLoanCardDate";
	public static String PROP_BOOK_IN_INDUSTRIAL_DEPT = "BookInIndustrialDept";
	public static String PROP_BUILD_DATE = "BuildDate";
	public static String PROP_CORPORATION_STATUS = "CorporationStatus";
	public static String PROP_BUSINESS_TERM_END_DATE = "BusinessTermEndDate";
	public static String PROP_PLACE = "Place";
	public static String PROP_PRACTITIONER_NUMBER = "PractitionerNumber";
	public static String PROP_REGISTRATION_NO = "RegistrationNo";
	public static String PROP_LISTED_PLACE = "ListedPlace";
	public static String PROP_LISTED_COMPANY_MARK = "ListedCompanyMark";
	public static String PROP_INDUSTRY_TYPE = "IndustryType";
	public static String PROP_TAX_PAYER_IDENTIFICATION_NO = "TaxPayerIdentificationNo";
	public static String PROP_ISSUE_LOAN_CARD_DEPT = "IssueLoanCardDept";
	public static String PROP_ENTERPRISE_CHINESE_NAME = "EnterpriseChineseName";
	public static String PROP_TAX_REGISTERED_DEPT = "TaxRegisteredDept";
	public static String PROP_STOCK_CODE = "StockCode";
	public static String PROP_BUSINESS_TERM_START_DATE = "BusinessTermStartDate";
	public static String PROP_ORGANIZATION_CODE_ISSUING_DEPT = "OrganizationCodeIssuingDept";
	public static String PROP_BUSINESS_MANNER = "BusinessManner";
	public static String PROP_ENTERPRISE_CHARACTER = "EnterpriseCharacter";
	public static String PROP_BUSINESS_SCOPE = "BusinessScope";
	public static String PROP_ID = "Id";


	// constructors
	public BaseT10103EnterpriseBasicinfo(){
		// Field initializers such as the hashCode sentinel have already run when the constructor
		// body starts. A subclass override of initialize() runs before the subclass's own field
		// initializers.
		initialize();
	}
	/**
	 * Constructor for primary key
	 */
	public BaseT10103EnterpriseBasicinfo(String id){
		// The id is set before initialize() runs, so an override already sees the primary key.
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook that each constructor calls last; subclasses may override it to set defaults.
	 */
	protected void initialize(){}


	// primary key
	private String id;


	// fields
		
	private String bookInIndustrialDept;		
	/**
	 * Dates, the BigDecimal and the Integer are stored and returned by reference as passed, with
	 * no copying. Any of these fields may be null.
	 */
	private Date buildDate;		
	private String businessManner;		
	private String businessScope;		
	private Date businessTermEndDate;		
	private Date businessTermStartDate;		
	private String businessType;		
	private String companySize;		
	private String corporationStatus;		
	private String currencyTypeOfRegistered;		
	private String enterpriseCharacter;		
	private String enterpriseChineseName;		
	private String enterpriseEnglishName;		
	private String industryType;		
	private Date issueLoanCardDate;		
	private String issueLoanCardDept;		
	private String listedCompanyMark;		
	private String listedPlace;		
	private String loanCardStatus;		
	private String loanCradNo;		
	private String organizationCode;		
	private String organizationCodeIssuingDept;		
	private String place;		
	private Integer practitionerNumber;		
	private BigDecimal registeredBankroll;		
	private String registrationNo;		
	private String registrationaddressPostCode;		
	private String stockCode;		
	private String taxPayerIdentificationNo;		
	private String taxRegisteredDept;
	
	/**
	 * Cached hash value. Integer.MIN_VALUE means it is not computed yet, so hashCode() computes it
	 * on the next call. A computed hash that happens to equal MIN_VALUE is simply recomputed on
	 * each call.
	 */
	private int hashCode = Integer.MIN_VALUE;




	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
		// Clears the cached hash so the next hashCode() call uses the new id. An object with a
		// null id hashes by identity, so setting an id later changes its hash. Set the id before
		// storing the object in a hash-based collection.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * @return  bookInIndustrialDept
	 */
	public String getBookInIndustrialDept(){
		return this.bookInIndustrialDept;
	}
	
	public void setBookInIndustrialDept(String bookInIndustrialDept){
		this.bookInIndustrialDept = bookInIndustrialDept;
	}

	/**
	 * @return  buildDate
	 */
	public Date getBuildDate(){
		return this.buildDate;
	}
	
	public void setBuildDate(Date buildDate){
		this.buildDate = buildDate;
	}

	/**
	 * 营业方式
	 * @return  businessManner
	 */
	public String getBusinessManner(){
		return this.businessManner;
	}
	
	public void setBusinessManner(String businessManner){
		this.businessManner = businessManner;
	}

	/**
	 * 经营范围
	 * @return  businessScope
	 */
	public String getBusinessScope(){
		return this.businessScope;
	}
	
	public void setBusinessScope(String businessScope){
		this.businessScope = businessScope;
	}

	/**
	 * 经营期限止
	 * @return  businessTermEndDate
	 */
	public Date getBusinessTermEndDate(){
		return this.businessTermEndDate;
	}
	
	public void setBusinessTermEndDate(Date businessTermEndDate){
		this.businessTermEndDate = businessTermEndDate;
	}

	/**
	 * 经营期限始
	 * @return  businessTermStartDate
	 */
	public Date getBusinessTermStartDate(){
		return this.businessTermStartDate;
	}
	
	public void setBusinessTermStartDate(Date businessTermStartDate){
		this.businessTermStartDate = businessTermStartDate;
	}

	/**
	 * @return  businessType
	 */
	public String getBusinessType(){
		return this.businessType;
	}
	
	public void setBusinessType(String businessType){
		this.businessType = businessType;
	}

	/**
	 * 企业规模类别
	 * @return  companySize
	 */
	public String getCompanySize(){
		return this.companySize;
	}
	
	public void setCompanySize(String companySize){
		this.companySize = companySize;
	}

	/**
	 * 法人代表状态
	 * @return  corporationStatus
	 */
	public String getCorporationStatus(){
		return this.corporationStatus;
	}
	
	public void setCorporationStatus(String corporationStatus){
		this.corporationStatus = corporationStatus;
	}

	/**
	 * 注册资金币种
	 * @return  currencyTypeOfRegistered
	 */
	public String getCurrencyTypeOfRegistered(){
		return this.currencyTypeOfRegistered;
	}
	
	public void setCurrencyTypeOfRegistered(String currencyTypeOfRegistered){
		this.currencyTypeOfRegistered = currencyTypeOfRegistered;
	}

	/**
	 * 企业性质
	 * @return  enterpriseCharacter
	 */
	public String getEnterpriseCharacter(){
		return this.enterpriseCharacter;
	}
	
	public void setEnterpriseCharacter(String enterpriseCharacter){
		this.enterpriseCharacter = enterpriseCharacter;
	}

	/**
	 * 企业中文名称
	 * @return  enterpriseChineseName
	 */
	public String getEnterpriseChineseName(){
		return this.enterpriseChineseName;
	}
	
	public void setEnterpriseChineseName(String enterpriseChineseName){
		this.enterpriseChineseName = enterpriseChineseName;
	}

	/**
	 * 企业英文名称
	 * @return  enterpriseEnglishName
	 */
	public String getEnterpriseEnglishName(){
		return this.enterpriseEnglishName;
	}
	
	public void setEnterpriseEnglishName(String enterpriseEnglishName){
		this.enterpriseEnglishName = enterpriseEnglishName;
	}

	/**
	 * 行业类别
	 * @return  industryType
	 */
	public String getIndustryType(){
		return this.industryType;
	}
	
	public void setIndustryType(String industryType){
		this.industryType = industryType;
	}

	/**
	 * 发卡日期
	 * @return  issueLoanCardDate
	 */
	public Date getIssueLoanCardDate(){
		return this.issueLoanCardDate;
	}
	
	public void setIssueLoanCardDate(Date issueLoanCardDate){
		this.issueLoanCardDate = issueLoanCardDate;
	}

	/**
	 * 发卡行
	 * @return  issueLoanCardDept
	 */
	public String getIssueLoanCardDept(){
		return this.issueLoanCardDept;
	}
	
	public void setIssueLoanCardDept(String issueLoanCardDept){
		this.issueLoanCardDept = issueLoanCardDept;
	}

	/**
	 * 上市公司标志
	 * @return  listedCompanyMark
	 */
	public String getListedCompanyMark(){
		return this.listedCompanyMark;
	}
	
	public void setListedCompanyMark(String listedCompanyMark){
		this.listedCompanyMark = listedCompanyMark;
	}

	/**
	 * 上市地点
	 * @return  listedPlace
	 */
	public String getListedPlace(){
		return this.listedPlace;
	}
	
	public void setListedPlace(String listedPlace){
		this.listedPlace = listedPlace;
	}

	/**
	 * 借款卡状态
	 * @return  loanCardStatus
	 */
	public String getLoanCardStatus(){
		return this.loanCardStatus;
	}
	
	public void setLoanCardStatus(String loanCardStatus){
		this.loanCardStatus = loanCardStatus;
	}

	/**
	 * 借款卡卡号
	 * @return  loanCradNo
	 */
	public String getLoanCradNo(){
		return this.loanCradNo;
	}
	
	public void setLoanCradNo(String loanCradNo){
		this.loanCradNo = loanCradNo;
	}

	/**
	 * 组织机构代码
	 * @return  organizationCode
	 */
	public String getOrganizationCode(){
		return this.organizationCode;
	}
	
	public void setOrganizationCode(String organizationCode){
		this.organizationCode = organizationCode;
	}

	/**
	 * 组织机构代码发证机关
	 * @return  organizationCodeIssuingDept
	 */
	public String getOrganizationCodeIssuingDept(){
		return this.organizationCodeIssuingDept;
	}
	
	public void setOrganizationCodeIssuingDept(String organizationCodeIssuingDept){
		this.organizationCodeIssuingDept = organizationCodeIssuingDept;
	}

	/**
	 * 地点
	 * @return  place
	 */
	public String getPlace(){
		return this.place;
	}
	
	public void setPlace(String place){
		this.place = place;
	}

	/**
	 * 从业人员数量
	 * @return  practitionerNumber
	 */
	public Integer getPractitionerNumber(){
		return this.practitionerNumber;
	}
	
	public void setPractitionerNumber(Integer practitionerNumber){
		this.practitionerNumber = practitionerNumber;
	}

	/**
	 * 注册资金
	 * @return  registeredBankroll
	 */
	public BigDecimal getRegisteredBankroll(){
		return this.registeredBankroll;
	}
	
	public void setRegisteredBankroll(BigDecimal registeredBankroll){
		this.registeredBankroll = registeredBankroll;
	}

	/**
	 * 工商注冊号
	 * @return  registrationNo
	 */
	public String getRegistrationNo(){
		return this.registrationNo;
	}
	
	public void setRegistrationNo(String registrationNo){
		this.registrationNo = registrationNo;
	}

	/**
	 * 注册地址邮编
	 * @return  registrationaddressPostCode
	 */
	public String getRegistrationaddressPostCode(){
		return this.registrationaddressPostCode;
	}
	
	public void setRegistrationaddressPostCode(String registrationaddressPostCode){
		this.registrationaddressPostCode = registrationaddressPostCode;
	}

	/**
	 * 股票代码
	 * @return  stockCode
	 */
	public String getStockCode(){
		return this.stockCode;
	}
	
	public void setStockCode(String stockCode){
		this.stockCode = stockCode;
	}

	/**
	 * 纳税人识别号码
	 * @return  taxPayerIdentificationNo
	 */
	public String getTaxPayerIdentificationNo(){
		return this.taxPayerIdentificationNo;
	}
	
	public void setTaxPayerIdentificationNo(String taxPayerIdentificationNo){
		this.taxPayerIdentificationNo = taxPayerIdentificationNo;
	}

	/**
	 * 纳税登记机关
	 * @return  taxRegisteredDept
	 */
	public String getTaxRegisteredDept(){
		return this.taxRegisteredDept;
	}
	
	public void setTaxRegisteredDept(String taxRegisteredDept){
		this.taxRegisteredDept = taxRegisteredDept;
	}

	// equals
	public boolean equals(Object obj){
		if(null == obj){
			return false;
		}else if(!(obj instanceof T10103EnterpriseBasicinfo)){
				return false;
			}else {
				T10103EnterpriseBasicinfo t10103EnterpriseBasicinfo = (T10103EnterpriseBasicinfo) obj;				
				// Both ids must be non-null. A record whose id is still null is unequal to every
				// object, including itself.
				if(null == this.getId() || null == t10103EnterpriseBasicinfo.getId()){					
					return false;
				}else {					
					// Plain String.equals on the ids, so the comparison is case-sensitive and does
					// not look at any other field.
					return (this.getId().equals(t10103EnterpriseBasicinfo.getId()));
				}					
			}
	}

	// hashCode
	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the Object identity hash is returned and is not cached, so a later setId
			// gives a different hash.
			if (null == this.getId())			
				return super.hashCode();
			else {
				// Hashes the runtime class name joined to the id's hash. For id "A", whose String
				// hash is 65, the string is the class name + ":65", and its hash is cached. The
				// same id in two different runtime classes therefore usually hashes differently.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
				
		}
		
		return this.hashCode;
	}

	// compareTo
	public int compareTo(Object obj) {		
		// Compares hash values only, with the sign reversed. If this hash is 5 and obj's is 9, the
		// result is 1, so this sorts after obj and an ascending sort lists larger hashes first.
		// Two records with different ids but the same hash compare as 0, and a null obj throws
		// NullPointerException.
		if (obj.hashCode() > this.hashCode())
			return 1;
		else if (obj.hashCode() < this.hashCode())
			return -1;
		else
			return 0;
	}


	public String toString() {
		// Object.toString calls the overridden hashCode(), so the text is the class name, "@", and
		// the id-based hash in hex.
		return super.toString();
	}

}
