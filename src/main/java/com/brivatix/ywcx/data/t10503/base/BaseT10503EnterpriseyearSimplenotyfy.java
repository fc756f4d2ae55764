package com.brivatix.ywcx.data.t10503.base;

import com.brivatix.ywcx.data.t10503.T10503EnterpriseyearSimplenotyfy;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 企业年度简易申报
 *
 */

public abstract class BaseT10503EnterpriseyearSimplenotyfy  implements Comparable, Serializable {

	/**
	 * Property names begin with a capital letter, matching the getter and setter names.
	 */
	public static String REF = "T10503EnterpriseyearSimplenotyfy";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_DEBT_AMOUNT = "DebtAmount";
	public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
	public static String PROP_PURE_ASSET_AMOUNT = "PureAssetAmount";
	public static String PROP_PRODUCTION = "Production";
	public static String PROP_FACT_COLLECTION_MONEY = "FactCollectionMoney";
	public static String PROP_ASSET_AMOUNT = "AssetAmount";
	public static String PROP_PAY_FOR_TAX_FINISH_GAIN = "PayForTaxFinishGain";
	public static String PROP_LOSS_CAUSE = "LossCause";
	public static String PROP_BUSINESS_MONEY = "BusinessMoney";
	public static String PROP_LOSS_AMOUNT = "LossAmount";
	public static String PROP_ID = "Id";
	public static String PROP_TOTAL_OF_YEAR = "TotalOfYear";


	// constructors
	public BaseT10503EnterpriseyearSimplenotyfy () {
		// Both constructors end with initialize(). In the id constructor it runs after setId, so
		// an override already sees the id.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10503EnterpriseyearSimplenotyfy (java.lang.String id) {
		this.setId(id);
		initialize();
	}

	/**
	 * This is an empty hook for subclasses.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means "not yet computed". Once an id exists, the hash is cached here.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
	private java.math.BigDecimal assetAmount;
	private java.math.BigDecimal businessMoney;
	private java.lang.String dataSource;
	private java.math.BigDecimal debtAmount;
	private java.lang.String enterpriseRegsitrationNo;
	private java.math.BigDecimal factCollectionMoney;
	private java.math.BigDecimal lossAmount;
	private java.lang.String lossCause;
	private java.math.BigDecimal payForTaxFinishGain;
	private java.math.BigDecimal production;
	private java.math.BigDecimal pureAssetAmount;
	private java.lang.String totalOfYear;


	// primary key methods


	public java.lang.String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.String id) {
		this.id = id;
		// Clears the cached hash so the next hashCode uses the new id. An object stored in a
		// hash-based collection before its id is set will not be found there afterwards.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: ASSET_AMOUNT
	 */
	public java.math.BigDecimal getAssetAmount () {
		return assetAmount;
	}

	/**
	 * Set the value related to the column: ASSET_AMOUNT
	 * @param assetAmount the ASSET_AMOUNT value
	 */
	public void setAssetAmount (java.math.BigDecimal assetAmount) {
		this.assetAmount = assetAmount;
	}



	/**
	 * Return the value associated with the column: BUSINESS_MONEY
	 */
	public java.math.BigDecimal getBusinessMoney () {
		return businessMoney;
	}

	/**
	 * Set the value related to the column: BUSINESS_MONEY
	 * @param businessMoney the BUSINESS_MONEY value
	 */
	public void setBusinessMoney (java.math.BigDecimal businessMoney) {
		this.businessMoney = businessMoney;
	}



	/**
	 * Return the value associated with the column: DATA_SOURCE
	 */
	public java.lang.String getDataSource () {
		return dataSource;
	}

	/**
	 * Set the value related to the column: DATA_SOURCE
	 * @param dataSource the DATA_SOURCE value
	 */
	public void setDataSource (java.lang.String dataSource) {
		this.dataSource = dataSource;
	}



	/**
	 * Return the value associated with the column: DEBT_AMOUNT
	 */
	public java.math.BigDecimal getDebtAmount () {
		return debtAmount;
	}

	/**
	 * Set the value related to the column: DEBT_AMOUNT
	 * @param debtAmount the DEBT_AMOUNT value
	 */
	public void setDebtAmount (java.math.BigDecimal debtAmount) {
		this.debtAmount = debtAmount;
	}



	/**
	 * Return the value associated with the column: ENTERPRISE_REGSITRATION_NO
	 */
	public java.lang.String getEnterpriseRegsitrationNo () {
		return enterpriseRegsitrationNo;
	}

	/**
	 * Set the value related to the column: ENTERPRISE_REGSITRATION_NO
	 * @param enterpriseRegsitrationNo the ENTERPRISE_REGSITRATION_NO value
	 */
	public void setEnterpriseRegsitrationNo (java.lang.String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}



	/**
	 * Return the value associated with the column: FACT_COLLECTION_MONEY
	 */
	public java.math.BigDecimal getFactCollectionMoney () {
		return factCollectionMoney;
	}

	/**
	 * Set the value related to the column: FACT_COLLECTION_MONEY
	 * @param factCollectionMoney the FACT_COLLECTION_MONEY value
	 */
	public void setFactCollectionMoney (java.math.BigDecimal factCollectionMoney) {
		this.factCollectionMoney = factCollectionMoney;
	}



	/**
	 * Return the value associated with the column: LOSS_AMOUNT
	 */
	public java.math.BigDecimal getLossAmount () {
		return lossAmount;
	}

	/**
	 * Set the value related to the column: LOSS_AMOUNT
	 * @param lossAmount the LOSS_AMOUNT value
	 */
	public void setLossAmount (java.math.BigDecimal lossAmount) {
		this.lossAmount = lossAmount;
	}



	/**
	 * Return the value associated with the column: LOSS_CAUSE
	 */
	public java.lang.String getLossCause () {
		return lossCause;
	}

	/**
	 * Set the value related to the column: LOSS_CAUSE
	 * @param lossCause the LOSS_CAUSE value
	 */
	public void setLossCause (java.lang.String lossCause) {
		this.lossCause = lossCause;
	}



	/**
	 * Return the value associated with the column: PAY_FOR_TAX_FINISH_GAIN
	 */
	public java.math.BigDecimal getPayForTaxFinishGain () {
		return payForTaxFinishGain;
	}

	/**
	 * Set the value related to the column: PAY_FOR_TAX_FINISH_GAIN
	 * @param payForTaxFinishGain the PAY_FOR_TAX_FINISH_GAIN value
	 */
	public void setPayForTaxFinishGain (java.math.BigDecimal payForTaxFinishGain) {
		this.payForTaxFinishGain = payForTaxFinishGain;
	}



	/**
	 * Return the value associated with the column: PRODUCTION
	 */
	public java.math.BigDecimal getProduction () {
		return production;
	}

	/**
	 * Set the value related to the column: PRODUCTION
	 * @param production the PRODUCTION value
	 */
	public void setProduction (java.math.BigDecimal production) {
		this.production = production;
	}



	/**
	 * Return the value associated with the column: PURE_ASSET_AMOUNT
	 */
	public java.math.BigDecimal getPureAssetAmount () {
		return pureAssetAmount;
	}

	/**
	 * Set the value related to the column: PURE_ASSET_AMOUNT
	 * @param pureAssetAmount the PURE_ASSET_AMOUNT value
	 */
	public void setPureAssetAmount (java.math.BigDecimal pureAssetAmount) {
		this.pureAssetAmount = pureAssetAmount;
	}



	/**
	 * Return the value associated with the column: TOTAL_OF_YEAR
	 */
	public java.lang.String getTotalOfYear () {
		return totalOfYear;
	}

	/**
	 * Set the value related to the column: TOTAL_OF_YEAR
	 * @param totalOfYear the TOTAL_OF_YEAR value
	 */
	public void setTotalOfYear (java.lang.String totalOfYear) {
		this.totalOfYear = totalOfYear;
	}


	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only instances of T10503EnterpriseyearSimplenotyfy, including subclasses, can be equal.
		// Two objects without an id are never equal, and a record without an id is not even equal
		// to itself.
		if (!(obj instanceof com.brivatix.ywcx.data.t10503.T10503EnterpriseyearSimplenotyfy)) return false;
		else {
			com.brivatix.ywcx.data.t10503.T10503EnterpriseyearSimplenotyfy t10503EnterpriseyearSimplenotyfy = (com.brivatix.ywcx.data.t10503.T10503EnterpriseyearSimplenotyfy) obj;
			if (null == this.getId() || null == t10503EnterpriseyearSimplenotyfy.getId()) return false;
			else return (this.getId().equals(t10503EnterpriseyearSimplenotyfy.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id this falls back to the identity hash and caches nothing, so a later
			// call recomputes once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// The runtime class name is combined with the id's hash. For example, id "A" has
				// hashCode 65, so the string ending in ":65" is hashed. A subclass instance with
				// the same id therefore gets a different value.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public int compareTo (Object obj) {
		// Records are ordered by hash code, not by id, and the signs are reversed, so sorting puts
		// larger hashes first. Different ids with equal hashes compare as 0. A null argument
		// throws NullPointerException.
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	public String toString () {
		// Object.toString calls the overridden hashCode, so the text after "@" is the id-based
		// hash once an id is set.
		return super.toString();
	}


}
