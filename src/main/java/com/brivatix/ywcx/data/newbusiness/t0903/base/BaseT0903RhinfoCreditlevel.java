/*
 * Holds one record of dates, names, codes and amounts behind plain getters and setters, keyed by a
 * String id. Equality, hashing and ordering all depend on the id alone. equals needs both ids
 * non-null, hashCode caches a value built from the concrete class name and the id's hash, and
 * compareTo orders by that hash. setId clears the cache, so set the id before an instance goes
 * into a hash-based collection. The PROP_ strings name each property, and REF names the concrete
 * subclass.
 */
package com.brivatix.ywcx.data.newbusiness.t0903.base;

import com.brivatix.ywcx.data.newbusiness.t0903.T0903RhinfoCreditlevel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public abstract class BaseT0903RhinfoCreditlevel implements Comparable, Serializable
{
	public static String	REF						= "T0903RhinfoCreditlevel";
	public static String	PROP_CHECK_LIMIT		= "CheckLimit";
	public static String	PROP_MSG_HID			= "MsgHid";
	public static String	PROP_REGISTRATION_NO	= "RegistrationNo";
	public static String	PROP_CHECK_LEVEL		= "CheckLevel";
	public static String	PROP_OFFER_DATE			= "OfferDate";
	public static String	PROP_CHINESE_NAME		= "ChineseName";
	public static String	PROP_CHECK_ORANIZATION	= "CheckOranization";
	public static String	PROP_ID					= "Id";
	public static String	PROP_OFFER_DEPART		= "OfferDepart";
	public static String	PROP_CHECK_DATE			= "CheckDate";
	public static String	PROP_REMARKS			= "Remarks";

	public BaseT0903RhinfoCreditlevel()
	{
		initialize();
	}

	public BaseT0903RhinfoCreditlevel(String id)
	{
		// The id is assigned before initialize runs, so an overriding initialize already sees it.
		setId(id);
		initialize();
	}

	/**
	 * Empty hook run at the end of both constructors; because it runs inside this constructor, an
	 * override executes before the subclass's own field initializers.
	 */
	protected void initialize()
	{
	}

	/**
	 * Cached hash; Integer.MIN_VALUE marks it as not yet computed.
	 */
	private int			hashCode	= Integer.MIN_VALUE;

	// primary key
	private String		id;

	// fields
	private Date		checkDate;
	private String		checkLevel;
	private BigDecimal	checkLimit;
	private String		checkOranization;
	private String		chineseName;
	private Integer		msgHid;
	private Date		offerDate;
	private String		offerDepart;
	private String		registrationNo;
	private String		remarks;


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
		// Clearing the cache makes the next hashCode rebuild from the new id; an object already
		// stored in a HashSet stays filed under its old hash.
		this.hashCode = Integer.MIN_VALUE;
	}

	public Date getCheckDate()
	{
		return checkDate;
	}

	public void setCheckDate(Date checkDate)
	{
		this.checkDate = checkDate;
	}

	public String getCheckLevel()
	{
		return checkLevel;
	}

	public void setCheckLevel(String checkLevel)
	{
		this.checkLevel = checkLevel;
	}

	public BigDecimal getCheckLimit()
	{
		return checkLimit;
	}

	public void setCheckLimit(BigDecimal checkLimit)
	{
		this.checkLimit = checkLimit;
	}

	public String getCheckOranization()
	{
		return checkOranization;
	}

	public void setCheckOranization(String checkOranization)
	{
		this.checkOranization = checkOranization;
	}

	public String getChineseName()
	{
		return chineseName;
	}

	public void setChineseName(String chineseName)
	{
		this.chineseName = chineseName;
	}

	public Integer getMsgHid()
	{
		return msgHid;
	}

	public void setMsgHid(Integer msgHid)
	{
		this.msgHid = msgHid;
	}

	public Date getOfferDate()
	{
		return offerDate;
	}

	public void setOfferDate(Date offerDate)
	{
		this.offerDate = offerDate;
	}

	public String getOfferDepart()
	{
		return offerDepart;
	}

	public void setOfferDepart(String offerDepart)
	{
		this.offerDepart = offerDepart;
	}

	public String getRegistrationNo()
	{
		return registrationNo;
	}

	public void setRegistrationNo(String registrationNo)
	{
		this.registrationNo = registrationNo;
	}

	public String getRemarks()
	{
		return remarks;
	}

	public void setRemarks(String remarks)
	{
		this.remarks = remarks;
	}

	public boolean equals(Object obj)
	{
		if (null == obj)
			return false;
		// The test is against the concrete subclass, so an object of another entity type with the
		// same id is never equal.
		if (!(obj instanceof com.brivatix.ywcx.data.newbusiness.t0903.T0903RhinfoCreditlevel))
			return false;
		else
		{
			com.brivatix.ywcx.data.newbusiness.t0903.T0903RhinfoCreditlevel t0903RhinfoCreditlevel = (com.brivatix.ywcx.data.newbusiness.t0903.T0903RhinfoCreditlevel) obj;
			// A null id on either side gives false, even when obj is this same object.
			if (null == this.getId() || null == t0903RhinfoCreditlevel.getId())
				return false;
			else
				return (this.getId().equals(t0903RhinfoCreditlevel.getId()));
		}
	}

	public int hashCode()
	{
		if (Integer.MIN_VALUE == this.hashCode)
		{
			// With no id, the identity hash is returned and nothing is cached, so assigning an id
			// later changes the hash.
			if (null == this.getId())
				return super.hashCode();
			else
			{
				// For id "A" this hashes
				// "com.brivatix.ywcx.data.newbusiness.t0903.T0903RhinfoCreditlevel:65", because
				// "A".hashCode() is 65.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj)
	{
		// Hashes sort in descending order: when obj's hash is larger this returns 1, placing this
		// after obj. Different ids whose hashes collide compare as 0, and a null obj throws
		// NullPointerException.
		if (obj.hashCode() > hashCode())
			return 1;
		else if (obj.hashCode() < hashCode())
			return -1;
		else
			return 0;
	}

	public String toString()
	{
		// Object.toString calls the overridden hashCode, so a record with an id prints as the
		// class name, '@' and the hex form of its id-based hash.
		return super.toString();
	}

}
