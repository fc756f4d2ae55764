/*
 * Holds one record's columns as plain getters and setters, plus string constants naming each
 * property for use in query text. Identity rests only on the id: equals compares ids, and hashCode
 * caches a value built from the runtime class name and the id's hash. setId clears that cache so
 * the next hashCode call rebuilds it. compareTo orders instances by hashCode rather than by any
 * field. Every constructor assigns its arguments first and calls the overridable initialize hook
 * last.
 */
package com.brivatix.ywcx.data.t10201.base;

import com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo;

import java.io.Serializable;
import java.util.Date;

/**
 * 承运人备案情况实体对象
 */
public abstract class BaseT10201EnterpriseBookinInfo  implements Comparable,Serializable {

	public static String REF = "T10201EnterpriseBookinInfo";
	/**
	 * These constants are concatenated into HQL by callers; for example, the controller's
	 * primary-key filter uses PROP_ID, so renaming a mapped property means changing its constant
	 * too.
	 */
	public static String PROP_ENTERPRISE_CHINESE_NAME = "EnterpriseChineseName";
	public static String PROP_AVAILABILITY_DATE_START = "AvailabilityDateStart";
	public static String PROP_HAVE_BUSINESS_COMPETENCE_YES_OR_NO = "HaveBusinessCompetenceYesOrNo";
	public static String PROP_CORPORATION_STATUS = "CorporationStatus";
	public static String PROP_ENTERPRISE_NO = "EnterpriseNo";
	public static String PROP_DATE_SOURCE = "DataSource";
	public static String PROP_APPROVE_DATE = "ApproveDate";
	public static String PROP_ID = "Id";
	public static String PROP_AVAILABILITY_DATE_END = "AvailabilityDateEnd";


	public BaseT10201EnterpriseBookinInfo () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10201EnterpriseBookinInfo (java.lang.String id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseT10201EnterpriseBookinInfo (
		java.lang.String id,
		java.lang.String corporationStatus,
		java.lang.String dateSource) {

		// Values are stored before initialize runs, so a subclass hook can read or adjust them;
		// the dateSource argument lands in the dataSource field.
		this.setId(id);
		this.setCorporationStatus(corporationStatus);
		this.setDataSource(dateSource);
		initialize();
	}

	/**
	 * Empty by default; subclasses override it to set defaults, and it runs at the end of every
	 * constructor.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks "not yet computed"; hashCode fills it lazily, and setId resets it.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
	private java.util.Date approveDate;
	private java.util.Date availabilityDateEnd;
	private java.util.Date availabilityDateStart;
	private java.lang.String corporationStatus;
	private java.lang.String enterpriseChineseName;
	private java.lang.String enterpriseNo;
	private java.lang.String haveBusinessCompetenceYesOrNo;
	private java.lang.String dataSource;



	/**
	 * 获取 DataSource
	 */
	public java.lang.String getDataSource () {
		return dataSource;
	}

	/**
	 * 设置 DataSource
	 */
	public void setDataSource (java.lang.String dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * 获取 Id
	 */
	public java.lang.String getId () {
		return id;
	}

	/**
	 * 设置 Id
	 */
	public void setId (java.lang.String id) {
		this.id = id;
		// Resetting here keeps the cached hash in step with the new id, since the hash is derived
		// from the id alone.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * 获取 ApproveDate
	 */
	public java.util.Date getApproveDate () {
		return approveDate;
	}

	/**
	 * 设置 ApproveDate
	 */
	public void setApproveDate (java.util.Date approveDate) {
		this.approveDate = approveDate;
	}

	/**
	 * 获取 AvailabilityDateEnd
	 */
	public java.util.Date getAvailabilityDateEnd () {
		return availabilityDateEnd;
	}

	/**
	 * 设置 AvailabilityDateEnd
	 */
	public void setAvailabilityDateEnd (java.util.Date availabilityDateEnd) {
		this.availabilityDateEnd = availabilityDateEnd;
	}

	/**
	 * 获取 AvailabilityDateStart
	 */
	public java.util.Date getAvailabilityDateStart () {
		return availabilityDateStart;
	}

	/**
	 * 设置 AvailabilityDateStart
	 */
	public void setAvailabilityDateStart (java.util.Date availabilityDateStart) {
		this.availabilityDateStart = availabilityDateStart;
	}

	/**
	 * 获取 CorporationStatus
	 */
	public java.lang.String getCorporationStatus () {
		return corporationStatus;
	}

	/**
	 * 设置 CorporationStatus
	 */
	public void setCorporationStatus (java.lang.String corporationStatus) {
		this.corporationStatus = corporationStatus;
	}

	/**
	 * 获取 EnterpriseChineseName
	 */
	public java.lang.String getEnterpriseChineseName () {
		return enterpriseChineseName;
	}

	/**
	 * 设置 EnterpriseChineseName
	 */
	public void setEnterpriseChineseName (java.lang.String enterpriseChineseName) {
		this.enterpriseChineseName = enterpriseChineseName;
	}

	/**
	 * 获取 EnterpriseNo
	 */
	public java.lang.String getEnterpriseNo () {
		return enterpriseNo;
	}

	/**
	 * 设置 EnterpriseNo
	 */
	public void setEnterpriseNo (java.lang.String enterpriseNo) {
		this.enterpriseNo = enterpriseNo;
	}

	/**
	 * 获取 HaveBusinessCompetenceYesOrNo
	 */
	public java.lang.String getHaveBusinessCompetenceYesOrNo () {
		return haveBusinessCompetenceYesOrNo;
	}

	/**
	 * 设置 HaveBusinessCompetenceYesOrNo
	 */
	public void setHaveBusinessCompetenceYesOrNo (java.lang.String haveBusinessCompetenceYesOrNo) {
		this.haveBusinessCompetenceYesOrNo = haveBusinessCompetenceYesOrNo;
	}


	public boolean equals (Object obj) {
		// Only the concrete subclass type can match; any other object, including a different
		// subclass of the base, returns false.
		if (null == obj) return false;
		if (!(obj instanceof com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo)) return false;
		else {
			com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo t10201EnterpriseBookinInfo = (com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo) obj;
			// Records whose id is null never compare equal, so unsaved instances are treated as
			// distinct.
			if (null == this.getId() || null == t10201EnterpriseBookinInfo.getId()) return false;
			else return (this.getId().equals(t10201EnterpriseBookinInfo.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned and not cached, so the value changes once
			// an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id "A", whose String hash is 65, the hashed text is the runtime class name
				// followed by ":65".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public int compareTo (Object obj) {
		// A larger hash on the argument makes this instance sort after it, giving descending hash
		// order; equal hashes return 0 even for different ids, and a null argument throws
		// NullPointerException.
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}


	public String toString () {
		// Returns Object's default text of class name and identity hash, not any field values.
		return super.toString();
	}


}
