/*
 * Holds one enterprise logout record: a string id key plus six descriptive fields, with public
 * string constants naming the entity and its properties. Equality depends only on the id, and the
 * hash is built from the class name and the id's hash, cached in a field and reset whenever setId
 * runs. compareTo orders records by that hash.
 */
package com.brivatix.ywcx.data.t10207.base;

import com.brivatix.ywcx.data.t10207.T10207EnterpriseLogoutinfo;

import java.io.Serializable;
import java.util.Date;

public abstract class BaseT10207EnterpriseLogoutinfo implements Comparable, Serializable {

	/**
	 * Property names are capitalised to match the accessor suffixes, e.g. LogoutType for
	 * getLogoutType.
	 */
	public static String REF = "T10207EnterpriseLogoutinfo";
	public static String PROP_LOGOUT_TYPE = "LogoutType";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_LOGOUT_CAUSE = "LogoutCause";
	public static String PROP_LOGOUT_ORGANIZATION = "LogoutOrganization";
	public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
	public static String PROP_LOGOUT_DATE = "LogoutDate";
	public static String PROP_ID = "Id";

	public BaseT10207EnterpriseLogoutinfo() {
		initialize();
	}

	/**
	 * The id is set before initialize runs, so an overriding initialize can already read it.
	 */
	public BaseT10207EnterpriseLogoutinfo(String id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook called by both constructors.
	 */
	protected void initialize() {
	}

	/**
	 * MIN_VALUE marks the hash as not yet computed; a real hash equal to MIN_VALUE is simply
	 * recomputed on every call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// 字段定义
	private String dataSource; //数据来源
	private String enterpriseRegsitrationNo; //企业注册号码
	private String logoutCause; //注销原因
	private Date logoutDate; //注销日期
	private String logoutOrganization; //注销批准机关
	private String logoutType; //注销类型

	/*[ 主健 ]=====================================*/
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
		// Clearing the cached hash makes hashCode reflect the new id on its next call.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 *  数据来源
	 */
	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 *  企业注册号码
	 */
	public String getEnterpriseRegsitrationNo() {
		return enterpriseRegsitrationNo;
	}

	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}

	/**
	 *  注销原因
	 */
	public String getLogoutCause() {
		return logoutCause;
	}

	public void setLogoutCause(String logoutCause) {
		this.logoutCause = logoutCause;
	}

	/**
	 *  注销日期
	 */
	public Date getLogoutDate() {
		return logoutDate;
	}

	public void setLogoutDate(Date logoutDate) {
		this.logoutDate = logoutDate;
	}

	/**
	 *  注销批准机关
	 */
	public String getLogoutOrganization() {
		return logoutOrganization;
	}

	public void setLogoutOrganization(String logoutOrganization) {
		this.logoutOrganization = logoutOrganization;
	}

	/**
	 * 注销类型
	 */
	public String getLogoutType() {
		return logoutType;
	}

	public void setLogoutType(String logoutType) {
		this.logoutType = logoutType;
	}

	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		// Only instances of the concrete subclass can be equal, so comparison against any other
		// type is false.
		if (!(obj instanceof T10207EnterpriseLogoutinfo))
			return false;
		else {
			T10207EnterpriseLogoutinfo t10207EnterpriseLogoutinfo = (T10207EnterpriseLogoutinfo) obj;
			// A null id on either side means not equal, so a record without an id is not even
			// equal to itself.
			if (null == this.getId() || null == t10207EnterpriseLogoutinfo.getId())
				return false;
			else
				return (this.getId().equals(t10207EnterpriseLogoutinfo.getId()));
		}
	}

	public int hashCode() {
		// With a null id the identity hash is returned and nothing is cached, so the hash changes
		// once an id is assigned.
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId())
				return super.hashCode();
			else {
				// For example, id "a" has hashCode 97, giving
				// "com.brivatix.ywcx.data.t10207.T10207EnterpriseLogoutinfo:97", whose hash is then
				// cached.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		// Returns 1 when the other hash is larger, so records sort by descending hash: this hash 5
		// against other 9 gives 1, placing this after the other. Distinct ids with equal hashes
		// compare as 0.
		if (obj.hashCode() > hashCode())
			return 1;
		else if (obj.hashCode() < hashCode())
			return -1;
		else
			return 0;
	}

	public String toString() {
		return super.toString();
	}

}
