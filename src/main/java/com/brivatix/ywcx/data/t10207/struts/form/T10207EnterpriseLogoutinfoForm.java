package com.brivatix.ywcx.data.t10207.struts.form;

import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T10207EnterpriseLogoutinfoForm extends ActionForm
{

	private String id;

	private String dataSource;

	private String enterpriseRegsitrationNo;

	private String logoutCause;

	private Date logoutDate;

	private String logoutOrganization;

	private String logoutType;

	/**
	 * Returns the id.
	 * 
	 * @return String
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Returns the dataSource.
	 * 
	 * @return String
	 */
	public String getDataSource()
	{
		return dataSource;
	}

	/**
	 * Returns the enterpriseRegsitrationNo.
	 * 
	 * @return String
	 */
	public String getEnterpriseRegsitrationNo()
	{
		return enterpriseRegsitrationNo;
	}

	/**
	 * Returns the logoutCause.
	 * 
	 * @return String
	 */
	public String getLogoutCause()
	{
		return logoutCause;
	}

	/**
	 * Returns the logoutDate.
	 * 
	 * @return Date
	 */
	public Date getLogoutDate()
	{
		return logoutDate;
	}

	/**
	 * Returns the logoutOrganization.
	 * 
	 * @return String
	 */
	public String getLogoutOrganization()
	{
		return logoutOrganization;
	}

	/**
	 * Returns the logoutType.
	 * 
	 * @return String
	 */
	public String getLogoutType()
	{
		return logoutType;
	}

	/**
	 * Sets the id.
	 * 
	 * @param id
	 *            The id to set
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * Sets the dataSource.
	 * 
	 * @param dataSource
	 *            The dataSource to set
	 */
	public void setDataSource(String dataSource)
	{
		this.dataSource = dataSource;
	}

	/**
	 * Sets the enterpriseRegsitrationNo.
	 * 
	 * @param enterpriseRegsitrationNo
	 *            The enterpriseRegsitrationNo to set
	 */
	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo)
	{
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}

	/**
	 * Sets the logoutCause.
	 * 
	 * @param logoutCause
	 *            The logoutCause to set
	 */
	public void setLogoutCause(String logoutCause)
	{
		this.logoutCause = logoutCause;
	}

	/**
	 * Sets the logoutDate.
	 * 
	 * @param logoutDate
	 *            The logoutDate to set
	 */
	public void setLogoutDate(Date logoutDate)
	{
		this.logoutDate = logoutDate;
	}

	/**
	 * Sets the logoutOrganization.
	 * 
	 * @param logoutOrganization
	 *            The logoutOrganization to set
	 */
	public void setLogoutOrganization(String logoutOrganization)
	{
		this.logoutOrganization = logoutOrganization;
	}

	/**
	 * Sets the logoutType.
	 * 
	 * @param logoutType
	 *            The logoutType to set
	 */
	public void setLogoutType(String logoutType)
	{
		this.logoutType = logoutType;
	}

}
