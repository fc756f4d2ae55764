/*
 * Abstract base for one administrative punishment record: a string primary key plus the case
 * fields, such as the decision letter number, department, date, fine, confiscated earnings and
 * whether the penalty was carried out on time. The PROP_ constants hold the property names that
 * query strings refer to, as T10406DeptPunishinfoCtrl does with PROP_ID. Identity rests only on
 * the id: equals compares ids, hashCode derives a cached value from class name and id, and
 * compareTo orders records by those hash values. setId clears the cached hash so that the next
 * hashCode call recomputes it.
 */
package com.brivatix.ywcx.data.t10406.base;

import com.brivatix.ywcx.data.t10406.T10406DeptPunishinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public abstract class BaseT10406DeptPunishinfo implements Comparable,
		Serializable
{

	/**
	 * Entity name as used in query text, for example "from T10406DeptPunishinfo as item".
	 */
	public static String REF = "T10406DeptPunishinfo";

	public static String PROP_DATA_SOURCE = "DataSource";

	public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";

	public static String PROP_PUNISH_DATE = "PunishDate";

	public static String PROP_PUNISH_RESULT = "PunishResult";

	public static String PROP_PUNISH_TYPE = "PunishType";

	public static String PROP_PUNISH_DEPT = "PunishDept";

	public static String PROP_IS_PUNISH_CARRY_OUT_BY_TIME = "IsPunishCarryOutByTime";

	public static String PROP_TRANSGRESS_ACTION = "TransgressAction";

	public static String PROP_PUNISH_MONEY = "PunishMoney";

	public static String PROP_PUNISH_BY = "PunishBy";

	public static String PROP_CONFISCATE_TRANSGRESS_EARNINGS = "ConfiscateTransgressEarnings";

	public static String PROP_PUNISH_LETTER_NO = "PunishLetterNo";

	/**
	 * Property name of the key; the query builders append it after "item." to form conditions such
	 * as item.Id = ....
	 */
	public static String PROP_ID = "Id";

	// constructors
	public BaseT10406DeptPunishinfo()
	{
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10406DeptPunishinfo(String id)
	{
		// The id is assigned before initialize() so that any subclass override of the hook already
		// sees the key.
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook called at the end of both constructors; subclasses may override it to set
	 * defaults.
	 */
	protected void initialize()
	{
	}

	/**
	 * Cached hash value; Integer.MIN_VALUE means "not yet computed", so hashCode() recomputes
	 * whenever it holds this value.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private BigDecimal confiscateTransgressEarnings;

	private String dataSource;

	private String enterpriseRegsitrationNo;

	private String isPunishCarryOutByTime;

	private String punishBy;

	private java.util.Date punishDate;

	private String punishDept;

	private String punishLetterNo;

	private BigDecimal punishMoney;

	private String punishResult;

	private String punishType;

	private String transgressAction;

	/**
	 * Return the unique identifier of this class
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 *
	 * @param id
	 *            the new ID
	 */
	public void setId(String id)
	{
		this.id = id;
		// Resetting the cache keeps hashCode consistent with the new id; without it, a record
		// keyed "A" and then changed to "B" would keep the hash for "A".
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * 没收违法所得
	 *
	 * @return java.math.BigDecimal
	 */
	public BigDecimal getConfiscateTransgressEarnings()
	{
		return confiscateTransgressEarnings;
	}

	public void setConfiscateTransgressEarnings(
			BigDecimal confiscateTransgressEarnings)
	{
		this.confiscateTransgressEarnings = confiscateTransgressEarnings;
	}

	/**
	 * 数据来源
	 *
	 * @return String
	 */
	public String getDataSource()
	{
		return dataSource;
	}

	public void setDataSource(String dataSource)
	{
		this.dataSource = dataSource;
	}

	/**
	 * @return String
	 */
	public String getEnterpriseRegsitrationNo()
	{
		return enterpriseRegsitrationNo;
	}

	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo)
	{
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}

	/**
	 * 是否按时执行处罚
	 *
	 * @return String
	 */
	public String getIsPunishCarryOutByTime()
	{
		return isPunishCarryOutByTime;
	}

	public void setIsPunishCarryOutByTime(String isPunishCarryOutByTime)
	{
		this.isPunishCarryOutByTime = isPunishCarryOutByTime;
	}

	/**
	 * 处罚执行人
	 *
	 * @return String
	 */
	public String getPunishBy()
	{
		return punishBy;
	}

	public void setPunishBy(String punishBy)
	{
		this.punishBy = punishBy;
	}

	/**
	 * 处罚决定时间
	 *
	 * @return java.util.Date
	 */
	public java.util.Date getPunishDate()
	{
		return punishDate;
	}

	public void setPunishDate(java.util.Date punishDate)
	{
		this.punishDate = punishDate;
	}

	/**
	 * 处罚决定单位
	 *
	 * @return String
	 */
	public String getPunishDept()
	{
		return punishDept;
	}

	public void setPunishDept(String punishDept)
	{
		this.punishDept = punishDept;
	}

	/**
	 * 行政处罚决定书字号
	 *
	 * @return String
	 */
	public String getPunishLetterNo()
	{
		return punishLetterNo;
	}

	public void setPunishLetterNo(String punishLetterNo)
	{
		this.punishLetterNo = punishLetterNo;
	}

	/**
	 * 罚款数额
	 *
	 * @return java.math.BigDecimal
	 */
	public BigDecimal getPunishMoney()
	{
		return punishMoney;
	}

	public void setPunishMoney(BigDecimal punishMoney)
	{
		this.punishMoney = punishMoney;
	}

	/**
	 * 处罚结果
	 *
	 * @return String
	 */
	public String getPunishResult()
	{
		return punishResult;
	}

	public void setPunishResult(String punishResult)
	{
		this.punishResult = punishResult;
	}

	/**
	 * 处罚类型
	 *
	 * @return String
	 */
	public String getPunishType()
	{
		return punishType;
	}

	public void setPunishType(String punishType)
	{
		this.punishType = punishType;
	}

	/**
	 * 违法行为
	 *
	 * @return String
	 */
	public String getTransgressAction()
	{
		return transgressAction;
	}

	public void setTransgressAction(String transgressAction)
	{
		this.transgressAction = transgressAction;
	}

	/**
	 * Two records are equal only when the other object is a T10406DeptPunishinfo and both ids are
	 * non-null and equal by String.equals; when either id is null the result is false.
	 */
	public boolean equals(Object obj)
	{
		if (null == obj)
			return false;
		if (!(obj instanceof T10406DeptPunishinfo))
			return false;
		else
		{
			T10406DeptPunishinfo t10406DeptPunishinfo = (T10406DeptPunishinfo) obj;
			if (null == this.getId() || null == t10406DeptPunishinfo.getId())
				return false;
			else
				return (this.getId().equals(t10406DeptPunishinfo.getId()));
		}
	}

	/**
	 * The hash is computed from the id once and then served from the cache until setId resets it.
	 */
	public int hashCode()
	{
		if (Integer.MIN_VALUE == this.hashCode)
		{
			// With no id yet, the identity hash from Object is returned and nothing is cached, so
			// a later setId and hashCode call yields the id-based value.
			if (null == this.getId())
				return super.hashCode();
			else
			{
				// The runtime class name is part of the hashed string: for id "A" (hash 65) the
				// string is the full class name followed by ":65", and that string's hashCode is
				// stored.
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	/**
	 * Orders by hash value only: if this record hashes to 5 and obj to 9, the result is 1, so in
	 * an ascending sort the record with the larger hash comes first. A null obj throws
	 * NullPointerException at obj.hashCode().
	 */
	public int compareTo(Object obj)
	{
		if (obj.hashCode() > hashCode())
			return 1;
		else if (obj.hashCode() < hashCode())
			return -1;
		else
			return 0;
	}

	/**
	 * Delegates to Object.toString, so the output is the class name and identity hash, not field
	 * values.
	 */
	public String toString()
	{
		return super.toString();
	}

}
