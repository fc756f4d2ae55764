package com.brivatix.ywcx.data.t10301.base;

import com.brivatix.ywcx.data.t10301.T10301AuthorizeInfo;

import java.io.Serializable;
import java.util.Date;

public abstract class BaseT10301AuthorizeInfo implements Comparable, Serializable
{

  /**
   * These property names are spelled exactly like the accessors, including the Authoraize and
   * Regsitration spellings. Anything that looks properties up by these names must use the same
   * spelling.
   */
  public static String REF = "T10301AuthorizeInfo";
  public static String PROP_DATA_SOURCE = "DataSource";
  public static String PROP_AVAILABILITY_DATE_START = "AvailabilityDateStart";
  public static String PROP_LOGOUT_CAUSE = "LogoutCause";
  public static String PROP_AUTHORAIZE_DEPT = "AuthoraizeDept";
  public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
  public static String PROP_AUTHORAIZE_NO = "AuthoraizeNo";
  public static String PROP_LOGOUT_DATE = "LogoutDate";
  public static String PROP_AUTHORAIZE_DATE = "AuthoraizeDate";
  public static String PROP_ID = "Id";
  public static String PROP_AVAILABILITY_DATE_END = "AvailabilityDateEnd";
  public static String PROP_AUTHORAIZE_ITEMS = "AuthoraizeItems";


  // constructors
  public BaseT10301AuthorizeInfo()
  {
    // Both constructors call this hook. The id constructor sets the id first, so a subclass
    // override can already read it.
    initialize();
  }

  /**
   * Constructor for primary key
   */
  public BaseT10301AuthorizeInfo(String id)
  {
    this.setId(id);
    initialize();
  }

  protected void initialize()
  {}


  /**
   * Integer.MIN_VALUE marks the hash as not yet computed.
   */
  private int hashCode = Integer.MIN_VALUE;

  // primary key
  private String id;

  // fields
  private Date authoraizeDate;
  private String authoraizeDept;
  private String authoraizeItems;
  private String authoraizeNo;
  private Date availabilityDateEnd;
  private Date availabilityDateStart;
  private String dataSource;
  private String enterpriseRegsitrationNo;
  private String logoutCause;
  private Date logoutDate;




  /**
   * Return the unique identifier of this class
   */
  public String getId()
  {
    return id;
  }



  /**
   * Set the unique identifier of this class
   * @param id the new ID
   */
  public void setId(String id)
  {
    this.id = id;
    // Changing the id clears the cached hash, so the next hashCode call recomputes it from the new
    // id.
    this.hashCode = Integer.MIN_VALUE;
  }



  /**
   * Return the authorize date
   */
  public Date getAuthoraizeDate()
  {
    return authoraizeDate;
  }



  /**
   * Set the authorize date
   * @param authoraizeDate the authorize date
   */
  public void setAuthoraizeDate(Date authoraizeDate)
  {
    this.authoraizeDate = authoraizeDate;
  }



  /**
   * Return the authorize dept
   */
  public String getAuthoraizeDept()
  {
    return authoraizeDept;
  }



  /**
   * Set the authorize dept
   * @param authoraizeDept the authorize dept
   */
  public void setAuthoraizeDept(String authoraizeDept)
  {
    this.authoraizeDept = authoraizeDept;
  }



  /**
   * Return the authorize items
   */
  public String getAuthoraizeItems()
  {
    return authoraizeItems;
  }



  /**
   * Set the authorize items
   * @param authoraizeItems the authorize items
   */
  public void setAuthoraizeItems(String authoraizeItems)
  {
    this.authoraizeItems = authoraizeItems;
  }



  /**
   * Return the authorize no
   */
  public String getAuthoraizeNo()
  {
    return authoraizeNo;
  }



  /**
   * Set the authorize no
   * @param authoraizeNo the authorize no
   */
  public void setAuthoraizeNo(String authoraizeNo)
  {
    this.authoraizeNo = authoraizeNo;
  }



  /**
   * Return the availability end date
   */
  public Date getAvailabilityDateEnd()
  {
    return availabilityDateEnd;
  }



  /**
   * Set the availability end date
   * @param availabilityDateEnd the availability end date
   */
  public void setAvailabilityDateEnd(Date availabilityDateEnd)
  {
    this.availabilityDateEnd = availabilityDateEnd;
  }



  /**
   * Return the availability start date
   */
  public Date getAvailabilityDateStart()
  {
    return availabilityDateStart;
  }

  /**
   * Set the availability start date
   * @param availabilityDateStart the availability start date
   */
  public void setAvailabilityDateStart(Date availabilityDateStart)
  {
    this.availabilityDateStart = availabilityDateStart;
  }



  /**
   * Return the data source
   */
  public String getDataSource()
  {
    return dataSource;
  }



  /**
   * Set the data source
   * @param dataSource the data source
   */
  public void setDataSource(String dataSource)
  {
    this.dataSource = dataSource;
  }



  /**
   * Return the enterprise registration no
   */
  public String getEnterpriseRegsitrationNo()
  {
    return enterpriseRegsitrationNo;
  }



  /**
   * Set the enterprise registration no
   * @param enterpriseRegsitrationNo the enterprise registration no
   */
  public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo)
  {
    this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
  }



  /**
   * Return the logout cause
   */
  public String getLogoutCause()
  {
    return logoutCause;
  }



  /**
   * Set the logout cause
   * @param logoutCause the logout cause
   */
  public void setLogoutCause(String logoutCause)
  {
    this.logoutCause = logoutCause;
  }



  /**
   * Return the logout date
   */
  public Date getLogoutDate()
  {
    return logoutDate;
  }



  /**
   * Set the logout date
   * @param logoutDate the logout date
   */
  public void setLogoutDate(Date logoutDate)
  {
    this.logoutDate = logoutDate;
  }





  /**
   * 用于同一性的比较
   */
  public boolean equals(Object obj)
  {
    // Two instances with a null id are never equal, not even an instance compared with itself.
    if (null == obj) return false;
    if (!(obj instanceof T10301AuthorizeInfo)) return false;
    else {
      T10301AuthorizeInfo t10301AuthorizeInfo= (T10301AuthorizeInfo) obj;
      if (null == this.getId() || null == t10301AuthorizeInfo.getId()) return false;
      else return (this.getId().equals(t10301AuthorizeInfo.getId()));
    }
  }



  public int hashCode()
  {
    // With no id, this falls back to the identity hash and caches nothing. With an id, the result
    // is cached until setId is called. Example: id "1" has the string hash 49, so the cached value
    // is the hash of "com.brivatix.ywcx.data.t10301.T10301AuthorizeInfo:49".
    if (Integer.MIN_VALUE == this.hashCode) {
      if (null == this.getId()) return super.hashCode();
      else {
        String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
        this.hashCode = hashStr.hashCode();
      }
    }
    return this.hashCode;
  }



  /**
   * This orders by hash code, not by id. A larger hash on the other object returns 1, so larger
   * hashes sort first, and different records with equal hashes compare as 0.
   */
  public int compareTo(Object obj)
  {
    if (obj.hashCode() > hashCode()) return 1;
    else if (obj.hashCode() < hashCode()) return -1;
    else return 0;
  }



  /**
   * This keeps Object's class-and-hash form and does not print any field.
   */
  public String toString()
  {
    return super.toString();
  }

}
