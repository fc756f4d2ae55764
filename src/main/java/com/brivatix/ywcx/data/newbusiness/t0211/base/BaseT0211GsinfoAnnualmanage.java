/*
 * Holds one annual-report record as a mutable bean keyed by a string id: a year, revised and filed
 * markers, several text fields, a code, a message id and a set of amounts held as Integer. REF and
 * the PROP_ constants spell the type name and property names as strings. Equality and hashing
 * depend on id alone: equals accepts only the concrete T0211GsinfoAnnualmanage subclass, hashCode
 * caches a value that setId clears, and compareTo orders records by hash code. Every setter stores
 * its value as given, with no checking or conversion.
 */
package com.brivatix.ywcx.data.newbusiness.t0211.base;

import java.io.Serializable;

public abstract class BaseT0211GsinfoAnnualmanage  implements Comparable, Serializable {

	public static String REF               = "T0211GsinfoAnnualmanage";
	public static String PROP_PRODUCTION_VALUE = "ProductionValue";
	public static String PROP_AFTERTAX_VALUE  = "AftertaxValue";
	public static String PROP_CAPITAL_VALUE = "CapitalValue";
	public static String PROP_AMEND        = "Amend";
	public static String PROP_ANNUAL       = "Annual";
	public static String PROP_DEBT_VALUE   = "DebtValue";
	public static String PROP_MSG_HID      = "MsgHid";
	public static String PROP_OWES_VALUE   = "OwesValue";
	public static String PROP_REALEARN_VALUE = "RealearnValue";
	public static String PROP_BANK_ACCOUNTS = "BankAccounts";
	public static String PROP_RECORD       = "Record";
	public static String PROP_ACCOUNTS     = "Accounts";
	public static String PROP_NETCAPITAL_VALUE = "NetcapitalValue";
	public static String PROP_OWES_REASON  = "OwesReason";
	public static String PROP_BUSINESS_VALUE = "BusinessValue";
	public static String PROP_GS_CODE      = "GsCode";
	public static String PROP_ID           = "Id";


	public BaseT0211GsinfoAnnualmanage () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0211GsinfoAnnualmanage (java.lang.String id) {
		// The key is set before the initialize hook runs, so an override can read it.
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook called last by both constructors; because it runs inside the base constructor, a
	 * subclass override executes before that subclass's own field initializers.
	 */
	protected void initialize () {}



	/**
	 * Sentinel Integer.MIN_VALUE means no cached hash yet; only setId and the first hashCode call
	 * with a non-null id change it.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;
	// fields
	private java.lang.String  	accounts       ;
	/**
	 * Amounts are Integer, so each may be null and is limited to the int range; no unit or scale
	 * is applied in this class.
	 */
	private java.lang.Integer 	aftertaxValue  ;
	/**
	 * The revised and filed markers are free strings rather than booleans, and their accessors are
	 * named getIsAmend and getIsRecord.
	 */
	private java.lang.String  	isAmend        ;
	private java.lang.String  	annual         ;
	private java.lang.String  	bankAccounts   ;
	private java.lang.Integer 	businessValue  ;
	private java.lang.Integer 	capitalValue   ;
	private java.lang.Integer 	debtValue      ;
	private java.lang.String  	gsCode         ;
	private java.lang.Integer 	msgHid         ;
	private java.lang.Integer 	netcapitalValue;
	private java.lang.String  	owesReason     ;
	private java.lang.Integer 	owesValue      ;
	private java.lang.Integer 	productionValue;
	private java.lang.Integer 	realearnValue  ;
	private java.lang.String  	isRecord       ;

	public java.lang.String getIsAmend () {
		return isAmend;
	}

	/**
	 * 是否有修订年报
	 *               
	 * @param isAmend the 是否有修订年报
	 */
	public void setIsAmend (java.lang.String isAmend) {
		this.isAmend = isAmend;
	}

	public java.lang.String getIsRecord() {
		return isRecord;
	}

	/**
	 * 是否备案年报
	 *               
	 * @param isRecord the 是否备案年报
	 */
	public void setIsRecord(java.lang.String isRecord) {
		this.isRecord = isRecord;
	}

	public java.lang.String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.String id) {
		this.id = id;
		// Resetting the cache makes the next hashCode follow the new id, so change the id only
		// before the record goes into a hash-based collection, since its hash moves with it.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * 从业人数和职工工资总额
	 */
	public java.lang.String getAccounts () {
		return accounts;
	}

	/**
	 * 从业人数和职工工资总额
	 *               
	 * @param accounts the 从业人数和职工工资总额
	 */
	public void setAccounts (java.lang.String accounts) {
		this.accounts = accounts;
	}

	/**
	 * 税后利润总额
	 */
	public java.lang.Integer getAftertaxValue () {
		return aftertaxValue;
	}

	/**
	 * 税后利润总额
	 *               
	 * @param aftertaxValue the 税后利润总额
	 */
	public void setAftertaxValue (java.lang.Integer aftertaxValue) {
		// Stored as given: null clears the amount and negative values are accepted.
		this.aftertaxValue = aftertaxValue;
	}

	/**
	 * 年报年份
	 */
	public java.lang.String getAnnual () {
		return annual;
	}

	/**
	 * 年报年份
	 *               
	 * @param annual the 年报年份
	 */
	public void setAnnual (java.lang.String annual) {
		this.annual = annual;
	}

	/**
	 * 银行账号
	 */
	public java.lang.String getBankAccounts () {
		return bankAccounts;
	}

	/**
	 * 银行账号
	 *               
	 * @param bankAccounts the 银行账号
	 */
	public void setBankAccounts (java.lang.String bankAccounts) {
		this.bankAccounts = bankAccounts;
	}

	/**
	 * 营业收入
	 */
	public java.lang.Integer getBusinessValue () {
		return businessValue;
	}

	/**
	 * 营业收入
	 *               
	 * @param businessValue the 营业收入
	 */
	public void setBusinessValue (java.lang.Integer businessValue) {
		this.businessValue = businessValue;
	}

	/**
	 * 实缴资本
	 */
	public java.lang.Integer getCapitalValue () {
		return capitalValue;
	}

	/**
	 * 实缴资本
	 *               
	 * @param capitalValue the 实缴资本
	 */
	public void setCapitalValue (java.lang.Integer capitalValue) {
		this.capitalValue = capitalValue;
	}

	/**
	 * 负债总额
	 */
	public java.lang.Integer getDebtValue () {
		return debtValue;
	}

	/**
	 * 负债总额
	 *               
	 * @param debtValue the 负债总额
	 */
	public void setDebtValue (java.lang.Integer debtValue) {
		this.debtValue = debtValue;
	}

	/**
	 * 工商代码
	 */
	public java.lang.String getGsCode () {
		return gsCode;
	}

	/**
	 * 工商代码
	 *               
	 * @param gsCode the 工商代码
	 */
	public void setGsCode (java.lang.String gsCode) {
		this.gsCode = gsCode;
	}

	/**
	 * 消息主id
	 */
	public java.lang.Integer getMsgHid () {
		return msgHid;
	}

	/**
	 * 消息主id
	 *               
	 * @param msgHid the 消息主id
	 */
	public void setMsgHid (java.lang.Integer msgHid) {
		this.msgHid = msgHid;
	}

	/**
	 * 所有者权益
	 */
	public java.lang.Integer getNetcapitalValue () {
		return netcapitalValue;
	}

	/**
	 * 所有者权益
	 *               
	 * @param netcapitalValue the 所有者权益
	 */
	public void setNetcapitalValue (java.lang.Integer netcapitalValue) {
		this.netcapitalValue = netcapitalValue;
	}

	/**
	 * 未申报原因
	 */
	public java.lang.String getOwesReason () {
		return owesReason;
	}

	/**
	 * 未申报原因
	 *               
	 * @param owesReason the 未申报原因
	 */
	public void setOwesReason (java.lang.String owesReason) {
		this.owesReason = owesReason;
	}

	/**
	 * 利润总额
	 */
	public java.lang.Integer getOwesValue () {
		return owesValue;
	}

	/**
	 * 利润总额
	 *               
	 * @param owesValue the 利润总额
	 */
	public void setOwesValue (java.lang.Integer owesValue) {
		this.owesValue = owesValue;
	}

	/**
	 * 生产值
	 */
	public java.lang.Integer getProductionValue () {
		return productionValue;
	}

	/**
	 * 生产值
	 *               
	 * @param productionValue the 生产值
	 */
	public void setProductionValue (java.lang.Integer productionValue) {
		this.productionValue = productionValue;
	}

	/**
	 * 社保实缴金额
	 */
	public java.lang.Integer getRealearnValue () {
		return realearnValue;
	}

	/**
	 * 社保实缴金额
	 *               
	 * @param realearnValue the 社保实缴金额
	 */
	public void setRealearnValue (java.lang.Integer realearnValue) {
		this.realearnValue = realearnValue;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		// An object of any other type never matches, even with the same id.
		if (!(obj instanceof com.brivatix.ywcx.data.newbusiness.t0211.T0211GsinfoAnnualmanage)) return false;
		else {
			com.brivatix.ywcx.data.newbusiness.t0211.T0211GsinfoAnnualmanage t0211GsinfoAnnualmanage = (com.brivatix.ywcx.data.newbusiness.t0211.T0211GsinfoAnnualmanage) obj;
			// Either id being null yields false, including when obj is this same instance.
			if (null == this.getId() || null == t0211GsinfoAnnualmanage.getId()) return false;
			else return (this.getId().equals(t0211GsinfoAnnualmanage.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// getClass gives the runtime class name; for id "ab", whose String hash is
				// 97*31+98 = 3105, the hashed text is that class name followed by ":3105".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public int compareTo (Object obj) {
		// Descending by hash: with this at 3 and obj at -2, obj's hash is smaller so -1 comes back
		// and this sorts first; equal hashes give 0 even for different ids.
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	public String toString () {
		// The default text is the class name and the hex of hashCode, so it changes with the id
		// and shows no other field.
		return super.toString();
	}


}
