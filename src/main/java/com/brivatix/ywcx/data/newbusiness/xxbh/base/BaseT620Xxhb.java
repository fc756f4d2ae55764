/*
 * Keeps one record made entirely of String fields (codes, names, scope, marks, three generic props
 * and a data state), with a String id as its key. equals, hashCode and compareTo use the id and
 * nothing else. The hash is built once from the concrete class name plus the id's hash and is
 * cached until setId clears it. Ordering follows the cached hash, and the PROP_ constants give
 * property names for the fields.
 */
package com.brivatix.ywcx.data.newbusiness.xxbh.base;

import com.brivatix.ywcx.data.newbusiness.xxbh.T620Xxhb;

import java.io.Serializable;

/**
 * 功能描述：<br>企业信息变化类
 */
public abstract class BaseT620Xxhb implements Comparable, Serializable
{
	public static String	REF						= "T620Xxhb";
	public static String	PROP_ENTERPRISE_ID		= "EnterpriseId";
	public static String	PROP_BEFORE_CODE		= "BeforeCode";
	public static String	PROP_REGISTERED_CODE	= "RegisteredCode";
	public static String	PROP_PROP1				= "Prop1";
	public static String	PROP_MARK				= "Mark";
	public static String	PROP_ENTERPRISE_SCOPE	= "EnterpriseScope";
	public static String	PROP_CHINESE_NAME		= "ChineseName";
	public static String	PROP_LEGAL_REPRESENTATIVE	= "LegalRepresentative";
	public static String	PROP_PROP2				= "Prop2";
	public static String	PROP_ID					= "Id";
	public static String	PROP_ORGANIZATION_CODE	= "OrganizationCode";
	public static String	PROP_DATA_STATE			= "DataState";
	public static String	PROP_PROP3				= "Prop3";

	public BaseT620Xxhb()
	{
		initialize();
	}

	public BaseT620Xxhb(String id)
	{
		// The id is set before the initialize hook, so an override can read it.
		setId(id);
		initialize();
	}

	/**
	 * Empty hook run by both constructors; an override executes before the subclass's field
	 * initializers, because the call comes from this constructor.
	 */
	protected void initialize()
	{
	}

	/**
	 * Cache for hashCode; Integer.MIN_VALUE means not yet computed.
	 */
	private int		hashCode	= Integer.MIN_VALUE;

	// primary key
	private String	id;

	// fields
	private String	enterpriseId;
	private String	registeredCode;
	private String	chineseName;
	private String	beforeCode;
	private String	legalRepresentative;
	private String	enterpriseScope;
	private String	organizationCode;
	private String	mark;
	private String	prop1;
	private String	prop2;
	private String	prop3;
	private String	dataState;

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
		// Clears the cached hash so it is rebuilt from the new id; an object already in a
		// hash-based collection keeps its old bucket.
		this.hashCode = Integer.MIN_VALUE;
	}

	public String getEnterpriseId()
	{
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId)
	{
		this.enterpriseId = enterpriseId;
	}

	public String getRegisteredCode()
	{
		return registeredCode;
	}

	public void setRegisteredCode(String registeredCode)
	{
		this.registeredCode = registeredCode;
	}

	public String getChineseName()
	{
		return chineseName;
	}

	public void setChineseName(String chineseName)
	{
		this.chineseName = chineseName;
	}

	public String getBeforeCode()
	{
		return beforeCode;
	}

	public void setBeforeCode(String beforeCode)
	{
		this.beforeCode = beforeCode;
	}

	public String getLegalRepresentative()
	{
		return legalRepresentative;
	}

	public void setLegalRepresentative(String legalRepresentative)
	{
		this.legalRepresentative = legalRepresentative;
	}

	public String getEnterpriseScope()
	{
		return enterpriseScope;
	}

	public void setEnterpriseScope(String enterpriseScope)
	{
		this.enterpriseScope = enterpriseScope;
	}

	public String getOrganizationCode()
	{
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode)
	{
		this.organizationCode = organizationCode;
	}

	public String getMark()
	{
		return mark;
	}

	public void setMark(String mark)
	{
		this.mark = mark;
	}

	public String getProp1()
	{
		return prop1;
	}

	public void setProp1(String prop1)
	{
		this.prop1 = prop1;
	}

	public String getProp2()
	{
		return prop2;
	}

	public void setProp2(String prop2)
	{
		this.prop2 = prop2;
	}

	public String getProp3()
	{
		return prop3;
	}

	public void setProp3(String prop3)
	{
		this.prop3 = prop3;
	}

	public String getDataState()
	{
		return dataState;
	}

	public void setDataState(String dataState)
	{
		this.dataState = dataState;
	}

	public boolean equals(Object obj)
	{
		if (null == obj)
			return false;
		// Only the concrete subclass matches, so another entity type with the same id is not
		// equal.
		if (!(obj instanceof com.brivatix.ywcx.data.newbusiness.xxbh.T620Xxhb))
			return false;
		else
		{
			com.brivatix.ywcx.data.newbusiness.xxbh.T620Xxhb t620Xxhb = (com.brivatix.ywcx.data.newbusiness.xxbh.T620Xxhb) obj;
			// Either id being null yields false, including comparing an instance with itself.
			if (null == this.getId() || null == t620Xxhb.getId())
				return false;
			else
				return (this.getId().equals(t620Xxhb.getId()));
		}
	}

	public int hashCode()
	{
		if (Integer.MIN_VALUE == this.hashCode)
		{
			// No id gives the identity hash, uncached, so the hash changes once an id is assigned.
			if (null == this.getId())
				return super.hashCode();
			else
			{
				// For id "1" this hashes "com.brivatix.ywcx.data.newbusiness.xxbh.T620Xxhb:49", because
				// "1".hashCode() is 49.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj)
	{
		// Ordering follows the hashes from high to low: a larger hash on obj returns 1. Distinct
		// ids with colliding hashes return 0, and a null obj throws NullPointerException.
		if (obj.hashCode() > hashCode())
			return 1;
		else if (obj.hashCode() < hashCode())
			return -1;
		else
			return 0;
	}

	public String toString()
	{
		// Object.toString uses the overridden hashCode, so with an id set the output ends in '@'
		// and the hex form of the id-based hash.
		return super.toString();
	}

}
