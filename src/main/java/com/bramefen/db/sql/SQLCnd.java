package com.bramefen.db.sql;

/**
 * Holds one condition as its four parts: link word, field name, operator and value, the same parts
 * an item element carries.
 */
public class SQLCnd
{

	private String link;
	private String mingC;
	private String opear;
	private String value;

	public SQLCnd()
	{
	}

	/**
	 * Arguments follow the order in which a condition is written; the no-argument constructor
	 * leaves all four parts null.
	 */
	public SQLCnd(String link,String mingC,String opear,String value)
	{
		this.link = link;
		this.mingC = mingC;
		this.opear = opear;
		this.value = value;
	}


	/**
	 * Getter for property mingC.
	 * @return Value of property mingC.
	 */
	public java.lang.String getMingC()
	{
		return mingC;
	}

	/**
	 * Setter for property mingC.
	 * @param mingC New value of property mingC.
	 */
	public void setMingC(java.lang.String mingC)
	{
		this.mingC = mingC;
	}

	/**
	 * Getter for property opear.
	 * @return Value of property opear.
	 */
	public java.lang.String getOpear()
	{
		return opear;
	}

	/**
	 * Setter for property opear.
	 * @param opear New value of property opear.
	 */
	public void setOpear(java.lang.String opear)
	{
		this.opear = opear;
	}

	/**
	 * Getter for property value.
	 * @return Value of property value.
	 */
	public java.lang.String getValue()
	{
		return value;
	}

	/**
	 * Setter for property value.
	 * @param value New value of property value.
	 */
	public void setValue(java.lang.String value)
	{
		this.value = value;
	}

	/**
	 * Getter for property link.
	 * @return Value of property link.
	 */
	public java.lang.String getLink()
	{
		return link;
	}

	/**
	 * Setter for property link.
	 * @param link New value of property link.
	 */
	public void setLink(java.lang.String link)
	{
		this.link = link;
	}

}
