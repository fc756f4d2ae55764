package com.brivatix.ywcx.data.t10304.base;

import com.brivatix.ywcx.data.t10304.T10304PatentInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public abstract class BaseT10304PatentInfo implements Comparable, Serializable {
	public static String REF = "T10304PatentInfo";
  public static String PROP_DATA_SOURCE = "DataSource" ;
  public static String PROP_PATENT_EVALUATED_VALUE = "PatentEvaluatedValue" ;
  public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo" ;
  public static String PROP_PATENT_EVALUATED_DATE = "PatentEvaluatedDate" ;
  public static String PROP_PATENT_PROTECT_DATE_END = "PatentProtectDateEnd" ;
  public static String PROP_PATENT_NAME = "PatentName" ;
  public static String PROP_PATENT_LETTER_ISSUING_DEPT = "PatentLetterIssuingDept" ;
  public static String PROP_PATENT_PROTECT_DATE_START = "PatentProtectDateStart" ;
  public static String PROP_PATENT_NO = "PatentNo" ;
  public static String PROP_ID = "Id" ;
  public static String PROP_PATENT_TYPE = "PatentType" ;
  public static String PROP_PATENT_LETTER_ISSUING_DATE = "PatentLetterIssuingDate" ;


	// constructors
  public BaseT10304PatentInfo () {
    initialize();
  }

	/**
	 * Constructor for primary key
	 */
  public BaseT10304PatentInfo (java.lang.String id) {
		this.setId(id);
    initialize();
  }

  protected void initialize () {}

  private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
  private java.lang.String dataSource;
  private java.lang.String enterpriseRegsitrationNo;
  private java.util.Date patentEvaluatedDate;
  private java.math.BigDecimal patentEvaluatedValue;
  private java.util.Date patentLetterIssuingDate;
  private java.lang.String patentLetterIssuingDept;
  private java.lang.String patentName;
  private java.lang.String patentNo;
  private java.util.Date patentProtectDateEnd;
  private java.util.Date patentProtectDateStart;
  private java.lang.String patentType;
	/**
	 * Return the unique identifier of this class
	 */
  public java.lang.String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 */
  public void setId (java.lang.String id) {
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

  public java.lang.String getDataSource () {
    return dataSource;
  }

  /**
   * Set the value related to the column: DataSource
   * @param dataSource the dataSource value
   */
  public void setDataSource (java.lang.String dataSource) {
    this.dataSource = dataSource;
  }




  public java.lang.String getEnterpriseRegsitrationNo () {
    return enterpriseRegsitrationNo;
  }

  /**
   * Set the value related to the column: EnterpriseRegsitrationNo
   * @param enterpriseRegsitrationNo the enterpriseRegsitrationNo value
   */
  public void setEnterpriseRegsitrationNo (java.lang.String enterpriseRegsitrationNo) {
    this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
  }




  public java.util.Date getPatentEvaluatedDate () {
    return patentEvaluatedDate;
  }

  /**
   * Set the value related to the column: PatentEvaluatedDate
   * @param patentEvaluatedDate the patentEvaluatedDate value
   */
  public void setPatentEvaluatedDate (java.util.Date patentEvaluatedDate) {
    this.patentEvaluatedDate = patentEvaluatedDate;
  }




  public java.math.BigDecimal getPatentEvaluatedValue () {
    return patentEvaluatedValue;
  }

  /**
   * Set the value related to the column: PatentEvaluatedValue
   * @param patentEvaluatedValue the patentEvaluatedValue value
   */
  public void setPatentEvaluatedValue (java.math.BigDecimal patentEvaluatedValue) {
    this.patentEvaluatedValue = patentEvaluatedValue;
  }




  public java.util.Date getPatentLetterIssuingDate () {
    return patentLetterIssuingDate;
  }

  /**
   * Set the value related to the column: PatentLetterIssuingDate
   * @param patentLetterIssuingDate the patentLetterIssuingDate value
   */
  public void setPatentLetterIssuingDate (java.util.Date patentLetterIssuingDate) {
    this.patentLetterIssuingDate = patentLetterIssuingDate;
  }




  public java.lang.String getPatentLetterIssuingDept () {
    return patentLetterIssuingDept;
  }

  /**
   * Set the value related to the column: PatentLetterIssuingDept
   * @param patentLetterIssuingDept the patentLetterIssuingDept value
   */
  public void setPatentLetterIssuingDept (java.lang.String patentLetterIssuingDept) {
    this.patentLetterIssuingDept = patentLetterIssuingDept;
  }




  public java.lang.String getPatentName () {
    return patentName;
  }

  /**
   * Set the value related to the column: PatentName
   * @param patentName the patentName value
   */
  public void setPatentName (java.lang.String patentName) {
    this.patentName = patentName;
  }




  public java.lang.String getPatentNo () {
    return patentNo;
  }

  /**
   * Set the value related to the column: PatentNo
   * @param patentNo the patentNo value
   */
  public void setPatentNo (java.lang.String patentNo) {
    this.patentNo = patentNo;
  }




  public java.util.Date getPatentProtectDateEnd () {
    return patentProtectDateEnd;
  }

  /**
   * Set the value related to the column: PatentProtectDateEnd
   * @param patentProtectDateEnd the patentProtectDateEnd value
   */
  public void setPatentProtectDateEnd (java.util.Date patentProtectDateEnd) {
    this.patentProtectDateEnd = patentProtectDateEnd;
  }




  public java.util.Date getPatentProtectDateStart () {
    return patentProtectDateStart;
  }

  /**
   * Set the value related to the column: PatentProtectDateStart
   * @param patentProtectDateStart the patentProtectDateStart value
   */
  public void setPatentProtectDateStart (java.util.Date patentProtectDateStart) {
    this.patentProtectDateStart = patentProtectDateStart;
  }




  public java.lang.String getPatentType () {
    return patentType;
  }

  /**
   * Set the value related to the column: PatentType
   * @param patentType the patentType value
   */
  public void setPatentType (java.lang.String patentType) {
    this.patentType = patentType;
  }



	public boolean equals (Object obj) {
    if (null == obj) return false;
    if (!(obj instanceof T10304PatentInfo)) return false;
    else {
      T10304PatentInfo t10304PatentInfo = (T10304PatentInfo) obj;
      if (null == this.getId() || null == t10304PatentInfo.getId()) return false;
      else return (this.getId().equals(t10304PatentInfo.getId()));
    }
  }

  public int hashCode () {
    if (Integer.MIN_VALUE == this.hashCode) {
      if (null == this.getId()) return super.hashCode();
      else {
        String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
        this.hashCode = hashStr.hashCode();
      }
    }
    return this.hashCode;
  }

  public int compareTo (Object obj) {
    if (obj.hashCode() > hashCode()) return 1;
    else if (obj.hashCode() < hashCode()) return -1;
    else return 0;
  }

	public String toString () {
		return super.toString();
	}


}
