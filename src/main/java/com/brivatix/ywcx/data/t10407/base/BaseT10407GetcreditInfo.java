package com.brivatix.ywcx.data.t10407.base;

import com.brivatix.ywcx.data.t10407.T10407GetcreditInfo;

import java.io.Serializable;
import java.util.Date;

/**
 * 实体对象 T10407GetcreditInfo 的基类.
 */
public abstract class BaseT10407GetcreditInfo implements Comparable, Serializable
{


	/**
	 * REF is the entity name. Each PROP_ constant holds a property name in capitalised form for
	 * use in queries.
	 */
	public static String REF = "T10407GetcreditInfo";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
	public static String PROP_ISSUE_DEPT = "IssueDept";
	public static String PROP_CREDIT_LEVEL = "CreditLevel";
	public static String PROP_CREDIT_COGNIZANCE_DATE = "CreditCognizanceDate";
	public static String PROP_CREDIT_LETTER_NO = "CreditLetterNo";
	public static String PROP_ENCOURAGEMENT_CAUSE = "EncouragementCause";
	public static String PROP_ID = "Id";
	public static String PROP_CREDIT_RESULT = "CreditResult";


	//construct
	public BaseT10407GetcreditInfo()
	{
		initialize();
	}

	/**
	 * 构造函数
	 * @param id 主键
	 */
	public BaseT10407GetcreditInfo (
		java.lang.String id)
	{
		this.setId(id);
		initialize();
	}

	/**
	 * Hook run by both constructors, after setId in the keyed one. It is empty here, for
	 * subclasses to override.
	 */
	protected void initialize(){}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;
	
	// 主键
	private java.lang.String id;

	//fields
	private java.util.Date creditCognizanceDate;
	private java.lang.String creditLetterNo;
	private java.lang.String creditLevel;
	private java.lang.String creditResult;
	private java.lang.String dataSource;
	private java.lang.String encouragementCause;
	private java.lang.String enterpriseRegsitrationNo;
	private java.lang.String issueDept;
		


	/**
	 * 返回属性 id.
	 * @return String
	 */
	public java.lang.String getId()
	{
		return id;
	}

	/**
	 * 设置属性 id.
	 * @param aValue 要设置的值
	 */
	public void setId (java.lang.String aValue)
	{
		id = aValue;
		// Clears the cached hash so the next hashCode call uses the new id.
		hashCode = Integer.MIN_VALUE;
	}

	
	/**
	 * 返回属性 creditCognizanceDate 的值.
	 * @return java.util.Date
	 */
	public java.util.Date getCreditCognizanceDate()
	{
		return creditCognizanceDate;
	}

	/**
	 * 将参数 aValue <br> 的值设置到属性 creditCognizanceDate 中.
	 * @param aValue 要设置的值
	 */
	public void setCreditCognizanceDate (java.util.Date aValue)
	{
		creditCognizanceDate = aValue;
	}



	/**
	 * 返回属性 creditLetterNo 的值.
	 * @return java.lang.String
	 */
	public java.lang.String getCreditLetterNo()
	{
		return creditLetterNo;
	}

	/**
	 * 将参数 aValue <br> 的值设置到属性 creditLetterNo 中.
	 * @param aValue 要设置的值
	 */
	public void setCreditLetterNo (java.lang.String aValue)
	{
		creditLetterNo = aValue;
	}



	/**
	 * 返回属性 creditLevel 的值.
	 * @return java.lang.String
	 */
	public java.lang.String getCreditLevel()
	{
		return creditLevel;
	}

	/**
	 * 将参数 aValue <br> 的值设置到属性 creditLevel 中.
	 * @param aValue 要设置的值
	 */
	public void setCreditLevel (java.lang.String aValue)
	{
		creditLevel = aValue;
	}



	/**
	 * 返回属性 creditResult 的值.
	 * @return java.lang.String
	 */
	public java.lang.String getCreditResult()
	{
		return creditResult;
	}

	/**
	 * 将参数 aValue <br> 的值设置到属性 creditResult 中.
	 * @param aValue 要设置的值
	 */
	public void setCreditResult (java.lang.String aValue)
	{
		creditResult = aValue;
	}



	/**
	 * 返回属性 dataSource 的值.
	 * @return java.lang.String
	 */
	public java.lang.String getDataSource()
	{
		return dataSource;
	}

	/**
	 * 将参数 aValue <br> 的值设置到属性 dataSource 中.
	 * @param aValue 要设置的值
	 */
	public void setDataSource (java.lang.String aValue)
	{
		dataSource = aValue;
	}



	/**
	 * 返回属性 encouragementCause 的值.
	 * @return java.lang.String
	 */
	public java.lang.String getEncouragementCause()
	{
		return encouragementCause;
	}

	/**
	 * 将参数 aValue <br> 的值设置到属性 encouragementCause 中.
	 * @param aValue 要设置的值
	 */
	public void setEncouragementCause (java.lang.String aValue)
	{
		encouragementCause = aValue;
	}



	/**
	 * 返回属性 enterpriseRegsitrationNo 的值.
	 * @return java.lang.String
	 */
	public java.lang.String getEnterpriseRegsitrationNo()
	{
		return enterpriseRegsitrationNo;
	}

	/**
	 * 将参数 aValue <br> 的值设置到属性 enterpriseRegsitrationNo 中.
	 * @param aValue 要设置的值
	 */
	public void setEnterpriseRegsitrationNo (java.lang.String aValue)
	{
		enterpriseRegsitrationNo = aValue;
	}



	/**
	 * 返回属性 issueDept 的值.
	 * @return java.lang.String
	 */
	public java.lang.String getIssueDept()
	{
		return issueDept;
	}

	/**
	 * 将参数 aValue <br> 的值设置到属性 issueDept 中.
	 * @param aValue 要设置的值
	 */
	public void setIssueDept (java.lang.String aValue)
	{
		issueDept = aValue;
	}



	/**
	 * Equal only when both ids are non-null and equal. An object with a null id equals nothing,
	 * not even itself.
	 */
	public boolean equals (Object obj)
	{
		if (null == obj)
		{
			return false;
		}

		if (!(obj instanceof com.brivatix.ywcx.data.t10407.T10407GetcreditInfo))
		{
			return false;
		}
		else
		{
			com.brivatix.ywcx.data.t10407.T10407GetcreditInfo t10407GetcreditInfo = (com.brivatix.ywcx.data.t10407.T10407GetcreditInfo) obj;
			if ((this.getId() == null) || (t10407GetcreditInfo.getId() == null))
			{
				return false;
			}
			else
			{
				return (this.getId().equals(t10407GetcreditInfo.getId()));
			}
		}
	}


	/**
	 * With a null id it returns the identity hash and caches nothing. Otherwise it hashes the
	 * class name, ":" and the id's hash, e.g. "<class name>:12345", and caches the result until
	 * setId.
	 */
	public int hashCode()
	{
		if (Integer.MIN_VALUE == this.hashCode)
		{
			if (null == this.getId())
			{
				return super.hashCode();
			}
			else
			{
				String hashStr = 
					this.getClass().getName() + ":" + 
					this.getId().hashCode();
						
				this.hashCode = hashStr.hashCode();
			}		}

		return this.hashCode;
	}


	/**
	 * Orders by hashCode, larger hashes first: if this hash is 5 and the other is 9, the result is
	 * 1. A null argument throws NullPointerException.
	 */
	public int compareTo (Object obj)
	{
		if (obj.hashCode() > hashCode())
		{
			return 1;
		}
		else if (obj.hashCode() < this.hashCode())
		{
			return -1;
		}
		else
		{
			return 0;
		}
	}

	public String toString()
	{
		return super.toString();
	}
}
