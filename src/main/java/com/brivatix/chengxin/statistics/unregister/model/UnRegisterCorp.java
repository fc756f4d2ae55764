package com.brivatix.chengxin.statistics.unregister.model;

/**
 * 未登记企业统计信息
 */
public class UnRegisterCorp
{
	/**
	 * String fields start as "" so getters return empty text, not null, until a setter stores
	 * null. The counts start at 0.
	 */
	private String enterPriseId = "";
	private String chineseName = "";
	private String gsRegisteredCode = "";
	private String taxdiscCode = "";
	private String dsRegisteredCode = "";
	private String organizationCode = "";
	private String socialsecurityNo = "";
	private String dateSource = "";
	private String deptName = "";
	private int unRegisterCount;
	private int registerCount;
	private int currentMonthRegCount;
	/**
	 * @return the currentMonthRegCount
	 */
	public int getCurrentMonthRegCount()
	{
		return currentMonthRegCount;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// The order is deptName, unRegisterCount, registerCount, currentMonthRegCount. For example
		// "UnRegisterCorp:dept,3,10,1".
		return new StringBuffer("UnRegisterCorp:").append(
				deptName).append(",").append(unRegisterCount).append(",").append(
						registerCount).append(",").append(currentMonthRegCount).toString();
	}
	/**
	 * Create a new instance of {@link UnRegisterCorp}.
	 * @param currentMonthRegCount
	 * @param deptName
	 * @param registerCount
	 * @param unRegisterCount
	 */
	public UnRegisterCorp(int currentMonthRegCount, String deptName,
			int registerCount, int unRegisterCount)
	{
		// The parameters come in a different order from toString: currentMonthRegCount, deptName,
		// registerCount, unRegisterCount. Swapping two of the int arguments still compiles, so
		// callers must keep this order.
		super();
		this.currentMonthRegCount = currentMonthRegCount;
		this.deptName = deptName;
		this.registerCount = registerCount;
		this.unRegisterCount = unRegisterCount;
	}
	/**
	 * Leaves every field at its default, for filling through the setters.
	 */
	public UnRegisterCorp()
	{
		super();
	}
	/**
	 * @param currentMonthRegCount the currentMonthRegCount to set
	 */
	public void setCurrentMonthRegCount(int currentMonthRegCount)
	{
		this.currentMonthRegCount = currentMonthRegCount;
	}
	/**
	 * @return the deptName
	 */
	public String getDeptName()
	{
		return this.deptName;
	}
	/**
	 * @param deptName the deptName to set
	 */
	public void setDeptName(String deptName)
	{
		// Stored as given, so null can replace the "" default.
		this.deptName = deptName;
	}
	/**
	 * @return the registerCount
	 */
	public int getRegisterCount()
	{
		return this.registerCount;
	}
	/**
	 * @param registerCount the registerCount to set
	 */
	public void setRegisterCount(int registerCount)
	{
		this.registerCount = registerCount;
	}
	/**
	 * @return the unRegisterCount
	 */
	public int getUnRegisterCount()
	{
		return this.unRegisterCount;
	}	
	/**
	 * @return the chineseName
	 */
	public String getChineseName()
	{
		return chineseName;
	}
	/**
	 * @param chineseName the chineseName to set
	 */
	public void setChineseName(String chineseName)
	{
		this.chineseName = chineseName;
	}
	/**
	 * @return the dateSource
	 */
	public String getDateSource()
	{
		return dateSource;
	}
	/**
	 * @param dateSource the dateSource to set
	 */
	public void setDateSource(String dateSource)
	{
		this.dateSource = dateSource;
	}
	/**
	 * @return the dsRegisteredCode
	 */
	public String getDsRegisteredCode()
	{
		return dsRegisteredCode;
	}
	/**
	 * @param dsRegisteredCode the dsRegisteredCode to set
	 */
	public void setDsRegisteredCode(String dsRegisteredCode)
	{
		this.dsRegisteredCode = dsRegisteredCode;
	}
	/**
	 * @return the enterPriseId
	 */
	public String getEnterPriseId()
	{
		return enterPriseId;
	}
	/**
	 * @param enterPriseId the enterPriseId to set
	 */
	public void setEnterPriseId(String enterPriseId)
	{
		this.enterPriseId = enterPriseId;
	}
	/**
	 * @return the gsRegisteredCode
	 */
	public String getGsRegisteredCode()
	{
		return gsRegisteredCode;
	}
	/**
	 * @param gsRegisteredCode the gsRegisteredCode to set
	 */
	public void setGsRegisteredCode(String gsRegisteredCode)
	{
		this.gsRegisteredCode = gsRegisteredCode;
	}
	/**
	 * @return the organizationCode
	 */
	public String getOrganizationCode()
	{
		return organizationCode;
	}
	/**
	 * @param organizationCode the organizationCode to set
	 */
	public void setOrganizationCode(String organizationCode)
	{
		this.organizationCode = organizationCode;
	}
	/**
	 * @return the socialsecurityNo
	 */
	public String getSocialsecurityNo()
	{
		return socialsecurityNo;
	}
	/**
	 * @param socialsecurityNo the socialsecurityNo to set
	 */
	public void setSocialsecurityNo(String socialsecurityNo)
	{
		this.socialsecurityNo = socialsecurityNo;
	}
	/**
	 * @return the taxdiscCode
	 */
	public String getTaxdiscCode()
	{
		return taxdiscCode;
	}
	/**
	 * @param taxdiscCode the taxdiscCode to set
	 */
	public void setTaxdiscCode(String taxdiscCode)
	{
		this.taxdiscCode = taxdiscCode;
	}
	/**
	 * @param unRegisterCount the unRegisterCount to set
	 */
	public void setUnRegisterCount(int unRegisterCount)
	{
		this.unRegisterCount = unRegisterCount;
	}
	
}
