package com.brivatix.ywcx.data.newbusiness.t0505.base;

import com.brivatix.ywcx.data.newbusiness.t0505.T0505ZjinfoCheck;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Base for inspection records. Equality, hashing and ordering all rest on the id alone, and the
 * other fields never take part.
 */
public abstract class BaseT0505ZjinfoCheck implements Comparable, Serializable {

	/**
	 * REF and the PROP_ constants hold property names matching the getters, for example
	 * "CheckResult" for getCheckResult.
	 */
	public static String REF = "T0505ZjinfoCheck";
	public static String PROP_CHECK_RESULT = "CheckResult";
	public static String PROP_PRODUCT_NAME = "ProductName";
	public static String PROP_CORRECT_INFO = "CorrectInfo";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_REGISTRATION_NO = "RegistrationNo";
	public static String PROP_CHECK_ORGANIZATION = "CheckOrganization";
	public static String PROP_REMARKS = "Remarks";
	public static String PROP_TEST_DATE = "TestDate";
	public static String PROP_PRODUCT_NO = "ProductNo";
	public static String PROP_PROCESS_INFO = "ProcessInfo";
	public static String PROP_PRODUCT_TYPE = "ProductType";
	public static String PROP_RESOURCES = "Resources";
	public static String PROP_ID = "Id";

	public static String PROP_SYSDATE = "Sysdate";

	public BaseT0505ZjinfoCheck() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0505ZjinfoCheck(String id) {
		// The id is set before initialize runs, so a subclass hook already sees it.
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	private String id;

	// fields
	private String registrationNo;
	// 检验日期
	private Date testDate;
	// 出厂编号
	private String productNo;
	// 产品名称
	private String productName;
	// 产品型号
	private String productType;
	// 检验结果
	private String checkResult;
	// 加工情况
	private String processInfo;
	// 修理/改造情况
	private String correctInfo;
	// 检验机构
	private String checkOrganization;
	// 消息批号
	private BigDecimal msgHid;
	// 备注
	private String remarks;
	// 资源对象URI
	private String resources;



	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
		// Changing the id clears the cached hash, so the next hashCode call rebuilds it from the
		// new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * Return the value associated with the column: REGISTRATION_NO
	 */
	public String getRegistrationNo() {
		return registrationNo;
	}

	/**
	 * Set the value related to the column: REGISTRATION_NO
	 * 
	 * @param registrationNo
	 *            the REGISTRATION_NO value
	 */
	public void setRegistrationNo(String registrationNo) {
		this.registrationNo = registrationNo;
	}

	/**
	 * Return the value associated with the column: TEST_DATE
	 */
	public Date getTestDate() {
		return testDate;
	}

	/**
	 * Set the value related to the column: TEST_DATE
	 * 
	 * @param testDate
	 *            the TEST_DATE value
	 */
	public void setTestDate(Date testDate) {
		this.testDate = testDate;
	}

	/**
	 * Return the value associated with the column: PRODUCT_NO
	 */
	public String getProductNo() {
		return productNo;
	}

	/**
	 * Set the value related to the column: PRODUCT_NO
	 * 
	 * @param productNo
	 *            the PRODUCT_NO value
	 */
	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	/**
	 * Return the value associated with the column: PRODUCT_NAME
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * Set the value related to the column: PRODUCT_NAME
	 * 
	 * @param productName
	 *            the PRODUCT_NAME value
	 */
	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * Return the value associated with the column: PRODUCT_TYPE
	 */
	public String getProductType() {
		return productType;
	}

	/**
	 * Set the value related to the column: PRODUCT_TYPE
	 * 
	 * @param productType
	 *            the PRODUCT_TYPE value
	 */
	public void setProductType(String productType) {
		this.productType = productType;
	}

	/**
	 * Return the value associated with the column: CHECK_RESULT
	 */
	public String getCheckResult() {
		return checkResult;
	}

	/**
	 * Set the value related to the column: CHECK_RESULT
	 * 
	 * @param checkResult
	 *            the CHECK_RESULT value
	 */
	public void setCheckResult(String checkResult) {
		this.checkResult = checkResult;
	}

	/**
	 * Return the value associated with the column: PROCESS_INFO
	 */
	public String getProcessInfo() {
		return processInfo;
	}

	/**
	 * Set the value related to the column: PROCESS_INFO
	 * 
	 * @param processInfo
	 *            the PROCESS_INFO value
	 */
	public void setProcessInfo(String processInfo) {
		this.processInfo = processInfo;
	}

	/**
	 * Return the value associated with the column: CORRECT_INFO
	 */
	public String getCorrectInfo() {
		return correctInfo;
	}

	/**
	 * Set the value related to the column: CORRECT_INFO
	 * 
	 * @param correctInfo
	 *            the CORRECT_INFO value
	 */
	public void setCorrectInfo(String correctInfo) {
		this.correctInfo = correctInfo;
	}

	/**
	 * Return the value associated with the column: CHECK_ORGANIZATION
	 */
	public String getCheckOrganization() {
		return checkOrganization;
	}

	/**
	 * Set the value related to the column: CHECK_ORGANIZATION
	 * 
	 * @param checkOrganization
	 *            the CHECK_ORGANIZATION value
	 */
	public void setCheckOrganization(String checkOrganization) {
		this.checkOrganization = checkOrganization;
	}

	/**
	 * Return the value associated with the column: MSG_HID
	 */
	public BigDecimal getMsgHid() {
		// msgHid is a BigDecimal here but an Integer in the T0506 and T0507 entities.
		return msgHid;
	}

	/**
	 * Set the value related to the column: MSG_HID
	 * 
	 * @param msgHid
	 *            the MSG_HID value
	 */
	public void setMsgHid(BigDecimal msgHid) {
		this.msgHid = msgHid;
	}

	/**
	 * Return the value associated with the column: REMARKS
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * Set the value related to the column: REMARKS
	 * 
	 * @param remarks
	 *            the REMARKS value
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Return the value associated with the column: RESOURCES
	 */
	public String getResources() {
		return resources;
	}

	/**
	 * Set the value related to the column: RESOURCES
	 * 
	 * @param resources
	 *            the RESOURCES value
	 */
	public void setResources(String resources) {
		this.resources = resources;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		// Only T0505ZjinfoCheck instances can be equal; any other type gives false.
		if (!(obj instanceof T0505ZjinfoCheck))
			return false;
		else {
			T0505ZjinfoCheck t0505ZjinfoCheck = (T0505ZjinfoCheck) obj;
			// A null id on either side gives false, even when an instance is compared with itself.
			if (null == this.getId() || null == t0505ZjinfoCheck.getId())
				return false;
			else
				return (this.getId().equals(t0505ZjinfoCheck.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, the identity hash is returned and nothing is cached, so the value
			// changes once an id is set.
			if (null == this.getId())
				return super.hashCode();
			else {
				// The runtime class name is used. For example, id "1" has hashCode 49, giving
				// "com.brivatix.ywcx.data.newbusiness.t0505.T0505ZjinfoCheck:49", whose own string hash
				// is cached.
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				// If the result is itself Integer.MIN_VALUE, the cache looks empty and the same
				// value is rebuilt on every call.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		// Orders by hash code, with larger hashes first. Equal hashes compare as 0 even for
		// different ids, and a null argument throws NullPointerException.
		if (obj.hashCode() > hashCode())
			return 1;
		else if (obj.hashCode() < hashCode())
			return -1;
		else
			return 0;
	}

	public String toString() {
		// Gives Object's default class@hash text, with no field values.
		return super.toString();
	}

	/**
	 * Kept apart from the other fields but mapped the same way, under PROP_SYSDATE.
	 */
	private Date sysdate;

	/**
	 * Return the value associated with the column: SYSDATE
	 */
	public Date getSysdate() {
		return sysdate;
	}

	/**
	 * Set the value related to the column: SYSDATE
	 * 
	 * @param sysdate
	 *            the SYSDATE value
	 */
	public void setSysdate(Date sysdate) {
		this.sysdate = sysdate;
	}

}
