/*
 * Holds one investor row as a mutable bean of strings, decimals, integers and a date, with plain
 * getters and setters and a set of static property-name strings. Identity rests on id alone:
 * equals compares the ids of T0203GsinfoInvestor instances, hashCode builds a value from the
 * runtime class name and the id's hash and caches it in a private field, and compareTo orders by
 * that hash. setId is the only setter that clears the cache, since no other field feeds the hash.
 * Each constructor sets its argument first and then calls the initialize hook.
 */
package com.brivatix.ywcx.data.newbusiness.t0203.base;

import java.io.Serializable;

/**
 * Comparable is raw, so compareTo accepts any object and compares it only through its hashCode.
 */
public abstract class BaseT0203GsinfoInvestor  implements Comparable,Serializable{

	/**
	 * REF holds the entity name, and each PROP_ value matches the suffix of that field's getter
	 * and setter pair, as PROP_INVESTOR_CODE "InvestorCode" for getInvestorCode.
	 */
	public static String REF = "T0203GsinfoInvestor";
	public static String PROP_INVESTMENT_NUMBER = "InvestmentNumber";
	public static String PROP_INVESTMENT_OTHER = "InvestmentOther";
	public static String PROP_INVESTOR_CODE = "InvestorCode";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_HAS_PAY = "HasPay";
	public static String PROP_ALLOW_CHANGE = "AllowChange";
	public static String PROP_SELF_CODE = "SelfCode";
	public static String PROP_CURRENCY_TYPE = "CurrencyType";
	
	
	public static String PROP_INVESTMENT_PROPORTION = "InvestmentProportion";
	public static String PROP_IDENTIFICATION_CODE = "IdentificationCode";
	public static String PROP_INVESTMENT_ACTUALLY = "InvestmentActually";
	public static String PROP_INVESTOR_NAME = "InvestorName";
	public static String PROP_INVESTOR_TYPE = "InvestorType";
	public static String PROP_IS_FOR = "IsFor";
	public static String PROP_NOTALLOW_REASON = "NotallowReason";
	public static String PROP_REGISTERED_CODE = "RegisteredCode";
	public static String PROP_IDENTIFICATION_TYPE = "IdentificationType";
	public static String PROP_CHINESE_NAME = "ChineseName";
	public static String PROP_INVESTMENT_TYPE = "InvestmentType";
	public static String PROP_GS_CODE = "GsCode";
	public static String PROP_ID = "Id";
	public static String PROP_INVESTMENT_AMOUNT = "InvestmentAmount";
	public static String PROP_SYSDATE = "Sysdate";

	/**
	 * Leaves every field null, id included, so equals returns false and hashCode stays
	 * identity-based until setId is called.
	 */
	public BaseT0203GsinfoInvestor() {
		initialize();
	}

	/**
	 * Sets investorCode, not id, so an object built this way has a null id: it equals nothing and
	 * hashes by identity until setId is called.
	 */
	public BaseT0203GsinfoInvestor(java.lang.String investorCode) {
		this.setInvestorCode(investorCode);
		initialize();
	}

	/**
	 * Empty hook called last by both constructors, so an override runs after investorCode has been
	 * set.
	 */
	protected void initialize() {}

	/**
	 * Cached hash; Integer.MIN_VALUE marks it as not yet computed, so a hash that itself comes out
	 * as Integer.MIN_VALUE is simply recomputed on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	private java.lang.String id;
	private java.lang.String allowChange;
	private java.lang.String chineseName;
	private java.lang.String currencyType;
	private java.lang.String gsCode;
	private java.lang.String hasPay;
	private java.lang.String identificationCode;
	private java.lang.String identificationType;
	private java.math.BigDecimal investmentActually;
	private java.math.BigDecimal investmentAmount;
	private java.lang.Integer investmentNumber;
	private java.lang.String investmentOther;
	private java.math.BigDecimal investmentProportion;
	private java.lang.String investmentType;
	private java.lang.String investorCode;
	private java.lang.String investorName;
	private java.lang.String investorType;
	private java.lang.String isFor;
	private java.lang.Integer msgHid;
	private java.lang.String notallowReason;
	private java.lang.String registeredCode;
	private java.lang.String selfCode;
	private java.util.Date sysdate;




	public java.lang.String getId() {
		return id;
	}

	public void setId(java.lang.String id) {
		this.id = id;
		// Clears the cache so the next hashCode call rebuilds it from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}


	public java.lang.String getAllowChange() {
		return allowChange;
	}

	public void setAllowChange(java.lang.String allowChange) {
		this.allowChange = allowChange;
	}


	public java.lang.String getChineseName() {
		return chineseName;
	}

	public void setChineseName(java.lang.String chineseName) {
		this.chineseName = chineseName;
	}


	public java.lang.String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(java.lang.String currencyType) {
		this.currencyType = currencyType;
	}


	public java.lang.String getGsCode() {
		return gsCode;
	}

	public void setGsCode(java.lang.String gsCode) {
		this.gsCode = gsCode;
	}


	public java.lang.String getHasPay() {
		return hasPay;
	}

	public void setHasPay(java.lang.String hasPay) {
		this.hasPay = hasPay;
	}


	public java.lang.String getIdentificationCode() {
		return identificationCode;
	}

	public void setIdentificationCode(java.lang.String identificationCode) {
		this.identificationCode = identificationCode;
	}


	public java.lang.String getIdentificationType() {
		return identificationType;
	}

	public void setIdentificationType(java.lang.String identificationType) {
		this.identificationType = identificationType;
	}


	public java.math.BigDecimal getInvestmentActually() {
		return investmentActually;
	}

	public void setInvestmentActually(java.math.BigDecimal investmentActually) {
		this.investmentActually = investmentActually;
	}


	public java.math.BigDecimal getInvestmentAmount() {
		return investmentAmount;
	}

	public void setInvestmentAmount(java.math.BigDecimal investmentAmount) {
		this.investmentAmount = investmentAmount;
	}


	public java.lang.Integer getInvestmentNumber() {
		return investmentNumber;
	}

	public void setInvestmentNumber(java.lang.Integer investmentNumber) {
		this.investmentNumber = investmentNumber;
	}


	public java.lang.String getInvestmentOther() {
		return investmentOther;
	}

	public void setInvestmentOther(java.lang.String investmentOther) {
		this.investmentOther = investmentOther;
	}


	public java.math.BigDecimal getInvestmentProportion() {
		return investmentProportion;
	}

	public void setInvestmentProportion(java.math.BigDecimal investmentProportion) {
		this.investmentProportion = investmentProportion;
	}


	public java.lang.String getInvestmentType() {
		return investmentType;
	}

	public void setInvestmentType(java.lang.String investmentType) {
		this.investmentType = investmentType;
	}


	public java.lang.String getInvestorCode() {
		return investorCode;
	}

	public void setInvestorCode(java.lang.String investorCode) {
		// Leaves the hash cache alone, as investorCode has no part in equals or hashCode.
		this.investorCode = investorCode;
	}


	public java.lang.String getInvestorName() {
		return investorName;
	}

	public void setInvestorName(java.lang.String investorName) {
		this.investorName = investorName;
	}


	public java.lang.String getInvestorType() {
		return investorType;
	}

	public void setInvestorType(java.lang.String investorType) {
		this.investorType = investorType;
	}


	public java.lang.String getIsFor() {
		return isFor;
	}

	public void setIsFor(java.lang.String isFor) {
		this.isFor = isFor;
	}


	public java.lang.Integer getMsgHid() {
		return msgHid;
	}

	public void setMsgHid(java.lang.Integer msgHid) {
		this.msgHid = msgHid;
	}


	public java.lang.String getNotallowReason() {
		return notallowReason;
	}

	public void setNotallowReason(java.lang.String notallowReason) {
		this.notallowReason = notallowReason;
	}


	public java.lang.String getRegisteredCode() {
		return registeredCode;
	}

	public void setRegisteredCode(java.lang.String registeredCode) {
		this.registeredCode = registeredCode;
	}


	public java.lang.String getSelfCode() {
		return selfCode;
	}

	public void setSelfCode(java.lang.String selfCode) {
		this.selfCode = selfCode;
	}


	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only T0203GsinfoInvestor and its subclasses can match; another subclass of this base
		// class that is not a T0203GsinfoInvestor is rejected even with the same id.
		if (!(obj instanceof com.brivatix.ywcx.data.newbusiness.t0203.T0203GsinfoInvestor)) return false;
		else {
			com.brivatix.ywcx.data.newbusiness.t0203.T0203GsinfoInvestor t0203GsinfoInvestor = (com.brivatix.ywcx.data.newbusiness.t0203.T0203GsinfoInvestor) obj;
			// A null id on either side yields false, so an object without an id is not equal even
			// to itself; with both ids set, they are compared by String.equals.
			if (null == this.getId() || null == t0203GsinfoInvestor.getId()) return false;
			else return (this.getId().equals(t0203GsinfoInvestor.getId()));
		}
	}


	/**
	 * With a null id, Object's identity hash is returned and nothing is cached. Otherwise it is
	 * the hash of the runtime class name, ":" and the id's hash: for a T0203GsinfoInvestor, id "A"
	 * (hash 65) gives the hash of "com.brivatix.ywcx.data.newbusiness.t0203.T0203GsinfoInvestor:65".
	 */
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
		// Sorts by descending hash: with this hashing to 5 and obj to 9 the result is 1, so this
		// goes after obj. Distinct ids whose hashes collide compare as 0, and a null obj throws
		// NullPointerException at obj.hashCode().
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		return 0;
	}

	public String toString () {
		// Object.toString prints the class name, "@" and the hex of hashCode(), so the text
		// reflects the id-based hash once an id is set.
		return super.toString();
	}


	public java.util.Date getSysdate() {
		return sysdate;
	}


	public void setSysdate(java.util.Date sysdate) {
		// Stores the given Date reference as is, so later changes to that Date show through
		// getSysdate.
		this.sysdate = sysdate;
	}


}
