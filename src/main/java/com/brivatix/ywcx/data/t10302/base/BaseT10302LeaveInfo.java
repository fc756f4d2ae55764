/*
 * An abstract base for the leave-info record that holds its persistent fields and defines its
 * identity. equals uses only the id, and hashCode derives a value from the runtime class name and
 * the id, caches it, and clears that cache whenever setId runs. compareTo orders objects by those
 * hash codes. The PROP_ constants are property names; PROP_ID is appended into the HQL filters
 * built by T10302LeaveInfoCtrl and T10302LeaveInfoSearcher.
 */
package com.brivatix.ywcx.data.t10302.base;

import com.brivatix.ywcx.data.t10302.T10302LeaveInfo;

import java.io.Serializable;
import java.util.Date;

public abstract class BaseT10302LeaveInfo implements Comparable, Serializable {

	/**
	 * Matches the entity name that T10302LeaveInfoCtrl places after "from" in its HQL.
	 */
	public static String REF = "T10302LeaveInfo";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_CANCEL_DATE = "CancelDate";
	public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
	public static String PROP_PRODUCT_NAME = "ProductName";
	public static String PROP_SPEC = "Spec";
	public static String PROP_CANCEL_CAUSE = "CancelCause";
	public static String PROP_PERMIT_STATUS = "PermitStatus";
	public static String PROP_PERMIT_ISSUING_DEPT = "PermitIssuingDept";
	public static String PROP_PERMIT_ISSUING_DATE = "PermitIssuingDate";
	public static String PROP_PERMIT_AVAILABILITY_DATE_END = "PermitAvailabilityDateEnd";
	public static String PROP_PERMIT_NAME = "PermitName";
	public static String PROP_PERMIT_NO = "PermitNo";
	public static String PROP_ID = "Id";
	public static String PROP_PERMIT_AVAILABILITY_DATE_START = "PermitAvailabilityDateStart";
	public static String PROP_PERMIT_ITMES = "PermitItmes";

	/**
	 * Both constructors end by calling initialize, an empty hook that a subclass may override.
	 */
	public BaseT10302LeaveInfo() {
		initialize();
	}

	/**
	 * The id is set before initialize runs, so an overriding hook already sees the id.
	 */
	public BaseT10302LeaveInfo(String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE marks "not yet computed"; if a computed hash ever equals that value, it is
	 * simply recomputed on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// fields
	private String id;
	private String cancelCause;
	private Date cancelDate;
	private String dataSource;
	private String enterpriseRegsitrationNo;
	private Date permitAvailabilityDateEnd;
	private Date permitAvailabilityDateStart;
	private Date permitIssuingDate;
	private String permitIssuingDept;
	private String permitItmes;
	private String permitName;
	private String permitNo;
	private String permitStatus;
	private String productName;
	private String spec;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
		// Resetting the cache makes the next hashCode call use the new id, not the old one.
		this.hashCode = Integer.MIN_VALUE;
	}

	public String getCancelCause() {
		return cancelCause;
	}

	public void setCancelCause(String cancelCause) {
		this.cancelCause = cancelCause;
	}

	public Date getCancelDate() {
		return cancelDate;
	}

	public void setCancelDate(Date cancelDate) {
		this.cancelDate = cancelDate;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getEnterpriseRegsitrationNo() {
		return enterpriseRegsitrationNo;
	}

	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}

	public Date getPermitAvailabilityDateEnd() {
		return permitAvailabilityDateEnd;
	}

	public void setPermitAvailabilityDateEnd(Date permitAvailabilityDateEnd) {
		this.permitAvailabilityDateEnd = permitAvailabilityDateEnd;
	}

	public Date getPermitAvailabilityDateStart() {
		return permitAvailabilityDateStart;
	}

	public void setPermitAvailabilityDateStart(Date permitAvailabilityDateStart) {
		this.permitAvailabilityDateStart = permitAvailabilityDateStart;
	}

	public Date getPermitIssuingDate() {
		return permitIssuingDate;
	}

	public void setPermitIssuingDate(Date permitIssuingDate) {
		this.permitIssuingDate = permitIssuingDate;
	}

	public String getPermitIssuingDept() {
		return permitIssuingDept;
	}

	public void setPermitIssuingDept(String permitIssuingDept) {
		this.permitIssuingDept = permitIssuingDept;
	}

	public String getPermitItmes() {
		return permitItmes;
	}

	public void setPermitItmes(String permitItmes) {
		this.permitItmes = permitItmes;
	}

	public String getPermitName() {
		return permitName;
	}

	public void setPermitName(String permitName) {
		this.permitName = permitName;
	}

	public String getPermitNo() {
		return permitNo;
	}

	public void setPermitNo(String permitNo) {
		this.permitNo = permitNo;
	}

	public String getPermitStatus() {
		return permitStatus;
	}

	public void setPermitStatus(String permitStatus) {
		this.permitStatus = permitStatus;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}
	/**
	 * Identity rests on the id alone, and both objects must have a non-null id; an instance whose
	 * id is null is unequal to everything, itself included.
	 */
	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		// The argument must be a T10302LeaveInfo, so any other subclass of this base never
		// compares equal.
		if (!(obj instanceof T10302LeaveInfo))
			return false;
		else {
			T10302LeaveInfo t10302LeaveInfo = (T10302LeaveInfo) obj;
			if (null == this.getId() || null == t10302LeaveInfo.getId())
				return false;
			else
				return (this.getId().equals(t10302LeaveInfo.getId()));
		}
	}

	/**
	 * With id "A", whose String hash is 65, this hashes the text
	 * "com.brivatix.ywcx.data.t10302.T10302LeaveInfo:65" and caches the result; while the id is
	 * null, it returns Object's identity hash and caches nothing.
	 */
	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId())
				return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	/**
	 * The order is descending by hash: if this hash is 5 and the other is 9, the result is 1, so
	 * this sorts after the other. Distinct ids whose hashes coincide compare as 0, and a null
	 * argument throws NullPointerException.
	 */
	public int compareTo(Object obj) {
		if (obj.hashCode() > this.hashCode())
			return 1;
		else if (obj.hashCode() < this.hashCode())
			return -1;
		else
			return 0;
	}

	/**
	 * Object.toString calls the overridden hashCode, so the hex suffix is the id-derived hash
	 * whenever an id is set.
	 */
	public String toString() {
		return super.toString();
	}

}
