package com.brivatix.ywcx.data.t10208.base;

import com.brivatix.ywcx.data.t10208.T10208EnterpriseRelationinfo;

import java.io.Serializable;

public abstract class BaseT10208EnterpriseRelationinfo implements Comparable,
		Serializable {

	public static String REF = "T10208EnterpriseRelationinfo";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_BUSINESS_ADDRESS_POST_CODE = "BusinessAddressPostCode";
	public static String PROP_TELEFAX_NUMBER = "TelefaxNumber";
	public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
	public static String PROP_EMAIL = "Email";
	public static String PROP_WEBSITE = "Website";
	public static String PROP_TELEPHONE_NUMBER = "TelephoneNumber";
	public static String PROP_BUSINESS_ADDRESS = "BusinessAddress";
	public static String PROP_ID = "Id";

	// constructors
	public BaseT10208EnterpriseRelationinfo() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10208EnterpriseRelationinfo(String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}

	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields

	private String businessAddress;

	private String businessAddressPostCode;

	private String dataSource;

	private String email;

	private String enterpriseRegsitrationNo;

	private String telefaxNumber;

	private String telephoneNumber;

	private String website;

	/**
	 * Returns the primary key.
	 * 
	 * @return String
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the primary key and resets the cached hash code.
	 */
	public void setId(String id) {
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * 生产地址 Returns the businessAddress.
	 */
	public String getBusinessAddress() {
		return businessAddress;
	}

	/**
	 * Sets the businessAddress.
	 * 
	 * @param businessAddress
	 *            The businessAddress to set
	 */
	public void setBusinessAddress(String businessAddress) {
		this.businessAddress = businessAddress;
	}

	/**
	 * 邮政编码 Returns the businessAddressPostCode.
	 */
	public String getBusinessAddressPostCode() {
		return businessAddressPostCode;
	}

	/**
	 * Sets the businessAddressPostCode.
	 * 
	 * @param businessAddressPostCode
	 *            The businessAddressPostCode to set
	 */
	public void setBusinessAddressPostCode(String businessAddressPostCode) {
		this.businessAddressPostCode = businessAddressPostCode;
	}

	/**
	 * 数据归属来源
	 * 
	 * @return String
	 */
	public String getDataSource() {
		return dataSource;
	}

	/**
	 * Set the 数据归属来源
	 */
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Returns the email.
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Sets the email.
	 * 
	 * @param email
	 *            The email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	public String getEnterpriseRegsitrationNo() {
		return enterpriseRegsitrationNo;
	}

	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}

	/**
	 * 传真号码 Returns the telefaxNumber.
	 */
	public String getTelefaxNumber() {
		return telefaxNumber;
	}

	/**
	 * Sets the telefaxNumber.
	 * 
	 * @param telefaxNumber
	 *            The telefaxNumber to set
	 */
	public void setTelefaxNumber(String telefaxNumber) {
		this.telefaxNumber = telefaxNumber;
	}

	/**
	 * 电话号码 Returns the telephoneNumber.
	 */
	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	/**
	 * Sets the telephoneNumber.
	 * 
	 * @param telephoneNumber
	 *            The telephoneNumber to set
	 */
	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	/**
	 * 网址 Returns the website.
	 */
	public String getWebsite() {
		return website;
	}

	/**
	 * Sets the website.
	 * 
	 * @param website
	 *            The website to set
	 */
	public void setWebsite(String website) {
		this.website = website;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof T10208EnterpriseRelationinfo))
			return false;
		else {
			T10208EnterpriseRelationinfo t10208EnterpriseRelationinfo = (T10208EnterpriseRelationinfo) obj;
			if (null == this.getId() || null == t10208EnterpriseRelationinfo.getId())
				return false;
			else
				return (this.getId().equals(t10208EnterpriseRelationinfo.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId())
				return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		if (obj.hashCode() > hashCode())
			return 1;
		else if (obj.hashCode() < hashCode())
			return -1;
		else
			return 0;
	}

	public String toString() {
		return super.toString();
	}

}
