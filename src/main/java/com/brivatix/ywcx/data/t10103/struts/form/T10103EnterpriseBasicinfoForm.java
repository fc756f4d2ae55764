package com.brivatix.ywcx.data.t10103.struts.form;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T10103EnterpriseBasicinfoForm extends ActionForm {
  private String id;

  private String registrationNo;

  private String organizationCode;

  private String taxPayerIdentificationNo;

  private String stockCode;

  private String enterpriseChineseName;

  private String enterpriseEnglishName;

  private Date buildDate;

  private String industryType;

  private String listedCompanyMark;

  private String place;

  private String listedPlace;

  private String corporationStatus;

  private String enterpriseCharacter;

  private String businessType;

  private BigDecimal registeredBankroll;

  private String currencyTypeOfRegistered;

  private String businessScope;

  private Date businessTermStartDate;

  private Date businessTermEndDate;

  private Integer practitionerNumber;

  private String loanCradNo;

  private Date issueLoanCardDate;

  private String businessManner;

  private String registrationaddressPostCode;

  private String loanCardStatus;

  private String taxRegisteredDept;

  private String bookInIndustrialDept;

  private String companySize;

  private String organizationCodeIssuingDept;

  private String issueLoanCardDept;

  /** @return Returns the bookInIndustrialDept. */
  public String getBookInIndustrialDept() {
    return bookInIndustrialDept;
  }

  /**
   * @param bookInIndustrialDept
   *          The bookInIndustrialDept to set.
   */
  public void setBookInIndustrialDept(String bookInIndustrialDept) {
    this.bookInIndustrialDept = bookInIndustrialDept;
  }

  /** @return Returns the buildDate. */
  public Date getBuildDate() {
    return buildDate;
  }

  /**
   * @param buildDate
   *          The buildDate to set.
   */
  public void setBuildDate(Date buildDate) {
    this.buildDate = buildDate;
  }

  /** @return Returns the businessManner. */
  public String getBusinessManner() {
    return businessManner;
  }

  /**
   * @param businessManner
   *          The businessManner to set.
   */
  public void setBusinessManner(String businessManner) {
    this.businessManner = businessManner;
  }

  /** @return Returns the businessScope. */
  public String getBusinessScope() {
    return businessScope;
  }

  /**
   * @param businessScope
   *          The businessScope to set.
   */
  public void setBusinessScope(String businessScope) {
    this.businessScope = businessScope;
  }

  /** @return Returns the businessTermEndDate. */
  public Date getBusinessTermEndDate() {
    return businessTermEndDate;
  }

  /**
   * @param businessTermEndDate
   *          The businessTermEndDate to set.
   */
  public void setBusinessTermEndDate(Date businessTermEndDate) {
    this.businessTermEndDate = businessTermEndDate;
  }

  /** @return Returns the businessTermStartDate. */
  public Date getBusinessTermStartDate() {
    return businessTermStartDate;
  }

  /**
   * @param businessTermStartDate
   *          The businessTermStartDate to set.
   */
  public void setBusinessTermStartDate(Date businessTermStartDate) {
    this.businessTermStartDate = businessTermStartDate;
  }

  /** @return Returns the businessType. */
  public String getBusinessType() {
    return businessType;
  }

  /**
   * @param businessType
   *          The businessType to set.
   */
  public void setBusinessType(String businessType) {
    this.businessType = businessType;
  }

  /** @return Returns the companySize. */
  public String getCompanySize() {
    return companySize;
  }

  /**
   * @param companySize
   *          The companySize to set.
   */
  public void setCompanySize(String companySize) {
    this.companySize = companySize;
  }

  /** @return Returns the corporationStatus. */
  public String getCorporationStatus() {
    return corporationStatus;
  }

  /**
   * @param corporationStatus
   *          The corporationStatus to set.
   */
  public void setCorporationStatus(String corporationStatus) {
    this.corporationStatus = corporationStatus;
  }

  /** @return Returns the currencyTypeOfRegistered. */
  public String getCurrencyTypeOfRegistered() {
    return currencyTypeOfRegistered;
  }

  /**
   * @param currencyTypeOfRegistered
   *          The currencyTypeOfRegistered to set.
   */
  public void setCurrencyTypeOfRegistered(String currencyTypeOfRegistered) {
    this.currencyTypeOfRegistered = currencyTypeOfRegistered;
  }

  /** @return Returns the enterpriseCharacter. */
  public String getEnterpriseCharacter() {
    return enterpriseCharacter;
  }

  /**
   * @param enterpriseCharacter
   *          The enterpriseCharacter to set.
   */
  public void setEnterpriseCharacter(String enterpriseCharacter) {
    this.enterpriseCharacter = enterpriseCharacter;
  }

  /** @return Returns the enterpriseChineseName. */
  public String getEnterpriseChineseName() {
    return enterpriseChineseName;
  }

  /**
   * @param enterpriseChineseName
   *          The enterpriseChineseName to set.
   */
  public void setEnterpriseChineseName(String enterpriseChineseName) {
    this.enterpriseChineseName = enterpriseChineseName;
  }

  /** @return Returns the enterpriseEnglishName. */
  public String getEnterpriseEnglishName() {
    return enterpriseEnglishName;
  }

  /**
   * @param enterpriseEnglishName
   *          The enterpriseEnglishName to set.
   */
  public void setEnterpriseEnglishName(String enterpriseEnglishName) {
    this.enterpriseEnglishName = enterpriseEnglishName;
  }

  /** @return Returns the id. */
  public String getId() {
    return id;
  }

  /**
   * @param id
   *          The id to set.
   */
  public void setId(String id) {
    this.id = id;
  }

  /** @return Returns the industryType. */
  public String getIndustryType() {
    return industryType;
  }

  /**
   * @param industryType
   *          The industryType to set.
   */
  public void setIndustryType(String industryType) {
    this.industryType = industryType;
  }

  /** @return Returns the issueLoanCardDate. */
  public Date getIssueLoanCardDate() {
    return issueLoanCardDate;
  }

  /**
   * @param issueLoanCardDate
   *          The issueLoanCardDate to set.
   */
  public void setIssueLoanCardDate(Date issueLoanCardDate) {
    this.issueLoanCardDate = issueLoanCardDate;
  }

  /** @return Returns the issueLoanCardDept. */
  public String getIssueLoanCardDept() {
    return issueLoanCardDept;
  }

  /**
   * @param issueLoanCardDept
   *          The issueLoanCardDept to set.
   */
  public void setIssueLoanCardDept(String issueLoanCardDept) {
    this.issueLoanCardDept = issueLoanCardDept;
  }

  /** @return Returns the listedCompanyMark. */
  public String getListedCompanyMark() {
    return listedCompanyMark;
  }

  /**
   * @param listedCompanyMark
   *          The listedCompanyMark to set.
   */
  public void setListedCompanyMark(String listedCompanyMark) {
    this.listedCompanyMark = listedCompanyMark;
  }

  /** @return Returns the listedPlace. */
  public String getListedPlace() {
    return listedPlace;
  }

  /**
   * @param listedPlace
   *          The listedPlace to set.
   */
  public void setListedPlace(String listedPlace) {
    this.listedPlace = listedPlace;
  }

  /** @return Returns the loanCardStatus. */
  public String getLoanCardStatus() {
    return loanCardStatus;
  }

  /**
   * @param loanCardStatus
   *          The loanCardStatus to set.
   */
  public void setLoanCardStatus(String loanCardStatus) {
    this.loanCardStatus = loanCardStatus;
  }

  /** @return Returns the loanCradNo. */
  public String getLoanCradNo() {
    return loanCradNo;
  }

  /**
   * @param loanCradNo
   *          The loanCradNo to set.
   */
  public void setLoanCradNo(String loanCradNo) {
    this.loanCradNo = loanCradNo;
  }

  /** @return Returns the organizationCode. */
  public String getOrganizationCode() {
    return organizationCode;
  }

  /**
   * @param organizationCode
   *          The organizationCode to set.
   */
  public void setOrganizationCode(String organizationCode) {
    this.organizationCode = organizationCode;
  }

  /** @return Returns the organizationCodeIssuingDept. */
  public String getOrganizationCodeIssuingDept() {
    return organizationCodeIssuingDept;
  }

  /**
   * @param organizationCodeIssuingDept
   *          The organizationCodeIssuingDept to set.
   */
  public void setOrganizationCodeIssuingDept(String organizationCodeIssuingDept) {
    this.organizationCodeIssuingDept = organizationCodeIssuingDept;
  }

  /** @return Returns the place. */
  public String getPlace() {
    return place;
  }

  /**
   * @param place
   *          The place to set.
   */
  public void setPlace(String place) {
    this.place = place;
  }

  /** @return Returns the practitionerNumber. */
  public Integer getPractitionerNumber() {
    return practitionerNumber;
  }

  /**
   * @param practitionerNumber
   *          The practitionerNumber to set.
   */
  public void setPractitionerNumber(Integer practitionerNumber) {
    this.practitionerNumber = practitionerNumber;
  }

  /** @return Returns the registeredBankroll. */
  public BigDecimal getRegisteredBankroll() {
    return registeredBankroll;
  }

  /**
   * @param registeredBankroll
   *          The registeredBankroll to set.
   */
  public void setRegisteredBankroll(BigDecimal registeredBankroll) {
    this.registeredBankroll = registeredBankroll;
  }

  /** @return Returns the registrationNo. */
  public String getRegistrationNo() {
    return registrationNo;
  }

  /**
   * @param registrationNo
   *          The registrationNo to set.
   */
  public void setRegistrationNo(String registrationNo) {
    this.registrationNo = registrationNo;
  }

  /** @return Returns the registrationaddressPostCode. */
  public String getRegistrationaddressPostCode() {
    return registrationaddressPostCode;
  }

  /**
   * @param registrationaddressPostCode
   *          The registrationaddressPostCode to set.
   */
  public void setRegistrationaddressPostCode(String registrationaddressPostCode) {
    this.registrationaddressPostCode = registrationaddressPostCode;
  }

  /** @return Returns the stockCode. */
  public String getStockCode() {
    return stockCode;
  }

  /**
   * @param stockCode
   *          The stockCode to set.
   */
  public void setStockCode(String stockCode) {
    this.stockCode = stockCode;
  }

  /** @return Returns the taxPayerIdentificationNo. */
  public String getTaxPayerIdentificationNo() {
    return taxPayerIdentificationNo;
  }

  /**
   * @param taxPayerIdentificationNo
   *          The taxPayerIdentificationNo to set.
   */
  public void setTaxPayerIdentificationNo(String taxPayerIdentificationNo) {
    this.taxPayerIdentificationNo = taxPayerIdentificationNo;
  }

  /** @return Returns the taxRegisteredDept. */
  public String getTaxRegisteredDept() {
    return taxRegisteredDept;
  }

  /**
   * @param taxRegisteredDept
   *          The taxRegisteredDept to set.
   */
  public void setTaxRegisteredDept(String taxRegisteredDept) {
    this.taxRegisteredDept = taxRegisteredDept;
  }

}
