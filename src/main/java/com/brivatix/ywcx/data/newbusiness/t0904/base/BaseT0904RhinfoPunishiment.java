/*
 * Carries one record of codes, names, dates and money amounts through getters and setters,
 * identified by a String id. Only the id takes part in equals, hashCode and compareTo, so two
 * instances with the same id but different field values are equal. hashCode computes its value
 * once from the concrete class name and the id's hash and keeps it until setId resets it.
 * compareTo orders by that hash rather than by any field. The PROP_ constants hold property names
 * for the fields, and REF holds the concrete subclass name.
 */
package com.brivatix.ywcx.data.newbusiness.t0904.base;

import com.brivatix.ywcx.data.newbusiness.t0904.T0904RhinfoPunishiment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public abstract class BaseT0904RhinfoPunishiment implements Comparable, Serializable
{
	public static String	REF						= "T0904RhinfoPunishiment";
	public static String	PROP_PUNISHIMENT_CODE	= "PunishimentCode";
	public static String	PROP_PUNISHIMENT_MONEY	= "PunishimentMoney";
	public static String	PROP_VIOLATION_BEHAVIOR	= "ViolationBehavior";
	public static String	PROP_ADMINISTRATIVE_DEPART	= "AdministrativeDepart";
	public static String	PROP_CONFISCATORY		= "Confiscatory";
	public static String	PROP_MSG_HID			= "MsgHid";
	public static String	PROP_PUNISHIMENT_TYPE	= "PunishimentType";
	public static String	PROP_PUNISHIMENT_ORIGIN	= "PunishimentOrigin";
	public static String	PROP_PUNISHIMENT_RESULT	= "PunishimentResult";
	public static String	PROP_REMARKS			= "Remarks";
	public static String	PROP_IS_PUNISHIMENT		= "Ispunishiment";
	public static String	PROP_REGISTERED_CODE	= "RegisteredCode";
	public static String	PROP_PUNISHIMENT_DATE	= "PunishimentDate";
	public static String	PROP_CHINESE_NAME		= "ChineseName";
	public static String	PROP_ID					= "Id";

	public BaseT0904RhinfoPunishiment()
	{
		initialize();
	}

	public BaseT0904RhinfoPunishiment(String id)
	{
		// setId runs first so the initialize hook can rely on the id being present.
		setId(id);
		initialize();
	}

	/**
	 * Empty hook called from both constructors; an override runs while the base constructor is
	 * still executing, before subclass fields are initialized.
	 */
	protected void initialize()
	{
	}

	/**
	 * Integer.MIN_VALUE here means no hash has been cached yet.
	 */
	private int			hashCode	= Integer.MIN_VALUE;

	// primary key
	private String		id;

	// fields
	private String		administrativeDepart;
	private String		chineseName;
	private BigDecimal	confiscatory;
	private String		ispunishiment;
	private Integer		msgHid;
	private String		punishimentCode;
	private Date		punishimentDate;
	private BigDecimal	punishimentMoney;
	private String		punishimentOrigin;
	private String		punishimentResult;
	private String		punishimentType;
	private String		registeredCode;
	private String		remarks;
	private String		violationBehavior;

	/**
	 * Return the unique identifier of this class
	 */
	public String getId()
	{
		return this.id;
	}

	public void setId(String id)
	{
		this.id = id;
		// Only the id feeds the hash, so only this setter has to invalidate the cache; the other
		// setters leave it as it is.
		this.hashCode = Integer.MIN_VALUE;
	}

	public String getAdministrativeDepart()
	{
		return administrativeDepart;
	}

	public void setAdministrativeDepart(String administrativeDepart)
	{
		this.administrativeDepart = administrativeDepart;
	}

	public String getChineseName()
	{
		return chineseName;
	}

	public void setChineseName(String chineseName)
	{
		this.chineseName = chineseName;
	}

	public BigDecimal getConfiscatory()
	{
		return confiscatory;
	}

	public void setConfiscatory(BigDecimal confiscatory)
	{
		this.confiscatory = confiscatory;
	}

	public String getIspunishiment()
	{
		return ispunishiment;
	}

	public void setIspunishiment(String ispunishiment)
	{
		this.ispunishiment = ispunishiment;
	}

	public Integer getMsgHid()
	{
		return msgHid;
	}

	public void setMsgHid(Integer msgHid)
	{
		this.msgHid = msgHid;
	}

	public String getPunishimentCode()
	{
		return punishimentCode;
	}

	public void setPunishimentCode(String punishimentCode)
	{
		this.punishimentCode = punishimentCode;
	}

	public Date getPunishimentDate()
	{
		return punishimentDate;
	}

	public void setPunishimentDate(Date punishimentDate)
	{
		// The caller's Date object is stored as it is, so later changes made to that Date through
		// another reference show up in this record.
		this.punishimentDate = punishimentDate;
	}

	public BigDecimal getPunishimentMoney()
	{
		return punishimentMoney;
	}

	public void setPunishimentMoney(BigDecimal punishimentMoney)
	{
		this.punishimentMoney = punishimentMoney;
	}

	public String getPunishimentOrigin()
	{
		return punishimentOrigin;
	}

	public void setPunishimentOrigin(String punishimentOrigin)
	{
		this.punishimentOrigin = punishimentOrigin;
	}

	public String getPunishimentResult()
	{
		return punishimentResult;
	}

	public void setPunishimentResult(String punishimentResult)
	{
		this.punishimentResult = punishimentResult;
	}

	public String getPunishimentType()
	{
		return punishimentType;
	}

	public void setPunishimentType(String punishimentType)
	{
		this.punishimentType = punishimentType;
	}

	public String getRegisteredCode()
	{
		return registeredCode;
	}

	public void setRegisteredCode(String registeredCode)
	{
		this.registeredCode = registeredCode;
	}

	public String getRemarks()
	{
		return remarks;
	}

	public void setRemarks(String remarks)
	{
		this.remarks = remarks;
	}

	public String getViolationBehavior()
	{
		return violationBehavior;
	}

	public void setViolationBehavior(String violationBehavior)
	{
		this.violationBehavior = violationBehavior;
	}

	public boolean equals(Object obj)
	{
		if (null == obj)
			return false;
		// Matching uses the concrete subclass, so records of other entity types never compare
		// equal, whatever their ids.
		if (!(obj instanceof com.brivatix.ywcx.data.newbusiness.t0904.T0904RhinfoPunishiment))
			return false;
		else
		{
			com.brivatix.ywcx.data.newbusiness.t0904.T0904RhinfoPunishiment t0904RhinfoPunishiment = (com.brivatix.ywcx.data.newbusiness.t0904.T0904RhinfoPunishiment) obj;
			// When either id is null the result is false, so an instance without an id is not even
			// equal to itself.
			if (null == this.getId() || null == t0904RhinfoPunishiment.getId())
				return false;
			else
				return (this.getId().equals(t0904RhinfoPunishiment.getId()));
		}
	}

	public int hashCode()
	{
		if (Integer.MIN_VALUE == this.hashCode)
		{
			// Without an id the result falls back to the identity hash and is not cached.
			if (null == this.getId())
				return super.hashCode();
			else
			{
				// For id "B" this hashes
				// "com.brivatix.ywcx.data.newbusiness.t0904.T0904RhinfoPunishiment:66", because
				// "B".hashCode() is 66. Including the class name makes the hash differ across
				// entity types that share an id.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				// If the computed value is exactly Integer.MIN_VALUE, it is indistinguishable from
				// the unset marker and is rebuilt on each call, with the same result.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj)
	{
		// A larger hash on obj returns 1, so sorting places higher hashes first. Equal hashes
		// return 0 even for different ids, and a null obj throws NullPointerException.
		if (obj.hashCode() > hashCode())
			return 1;
		else if (obj.hashCode() < hashCode())
			return -1;
		else
			return 0;
	}

	public String toString()
	{
		// The inherited Object.toString calls the overridden hashCode, so the printed suffix is
		// the hex of the id-based hash once an id is set.
		return super.toString();
	}

}
