package com.brivatix.ywcx.data.t10307.struts.form;

import java.util.Date;

import org.apache.struts.action.ActionForm;

/**
 * Carries the request values for one chattel mortgage registration between the pages and
 * T10307ChattelimpawnRegistraAction, which copies them to and from T10307ChattelimpawnRegistra.
 */
public class T10307ChattelimpawnRegistraForm extends ActionForm {
	// 主键
	private String id;

	// 担保金额
	private String cautionerAmount;

	// 数据来源
	private String dataSource;

	// 企业注册号
	private String enterpriseRegsitrationNo;

	// 动产抵押登记债权人
	private String impawnCreditor;

	// 动产抵押登记的时间
	private Date impawnDate;

	// 动产抵押登记证号
	private String impawnIcenseNo;


	/**
	 * Returns the id.
	 * 
	 * @return String
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the id.
	 * 
	 * @param id
	 *            The id to set
	 */
	public void setId(String id) {
		// add ignores this value and generates a new key; delete, update and load all use it to
		// pick the record.
		this.id = id;
	}


	/**
	 * Returns the 担保金额.
	 * 
	 * @return String
	 */
	public String getCautionerAmount() {
		return cautionerAmount;
	}

	/**
	 * Sets the 担保金额.
	 * 
	 * @param cautionerAmount
	 *            The 担保金额 to set
	 */
	public void setCautionerAmount(String cautionerAmount) {
		// This is kept as the submitted text; the form itself does no parsing or range checking.
		this.cautionerAmount = cautionerAmount;
	}

	/**
	 * Returns the 数据来源.
	 * 
	 * @return String
	 */
	public String getDataSource() {
		return dataSource;
	}

	/**
	 * Sets the 数据来源.
	 * 
	 * @param dataSource
	 *            The 数据来源 to set
	 */
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Returns the 企业注册号.
	 * 
	 * @return String
	 */
	public String getEnterpriseRegsitrationNo() {
		return enterpriseRegsitrationNo;
	}

	/**
	 * Sets the 企业注册号.
	 * 
	 * @param enterpriseRegsitrationNo
	 *            The 企业注册号 to set
	 */
	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}

	/**
	 * Returns the 动产抵押登记债权人.
	 * 
	 * @return String
	 */
	public String getImpawnCreditor() {
		return impawnCreditor;
	}

	/**
	 * Sets the 动产抵押登记债权人.
	 * 
	 * @param impawnCreditor
	 *            The 动产抵押登记债权人 to set
	 */
	public void setImpawnCreditor(String impawnCreditor) {
		this.impawnCreditor = impawnCreditor;
	}

	/**
	 * Returns the 动产抵押登记的时间.
	 * 
	 * @return Date
	 */
	public Date getImpawnDate() {
		return impawnDate;
	}

	/**
	 * Sets the 动产抵押登记的时间.
	 * 
	 * @param impawnDate
	 *            The 动产抵押登记的时间 to set
	 */
	public void setImpawnDate(Date impawnDate) {
		this.impawnDate = impawnDate;
	}

	/**
	 * Returns the 动产抵押登记证号.
	 * 
	 * @return String
	 */
	public String getImpawnIcenseNo() {
		return impawnIcenseNo;
	}

	/**
	 * Sets the 动产抵押登记证号.
	 * 
	 * @param impawnIcenseNo
	 *            The 动产抵押登记证号 to set
	 */
	public void setImpawnIcenseNo(String impawnIcenseNo) {
		this.impawnIcenseNo = impawnIcenseNo;
	}


}
