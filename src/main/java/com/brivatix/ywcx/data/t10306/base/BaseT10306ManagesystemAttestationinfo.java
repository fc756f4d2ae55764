package com.brivatix.ywcx.data.t10306.base;

import com.brivatix.ywcx.data.t10306.T10306ManagesystemAttestationinfo;

import java.io.Serializable;
import java.util.Date;

/**
 * This is an object that contains data related to the T10306_MANAGESYSTEM_ATTESTATIONINFO table.
 *
 */
public abstract class BaseT10306ManagesystemAttestationinfo  implements Comparable, Serializable {

	public static String REF = "T10306ManagesystemAttestationinfo";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_ATTESTATION_LETTER_AVAILABILITY_DATE_END = "AttestationLetterAvailabilityDateEnd";
	public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
	public static String PROP_ATTESTATION_DEPT_NAME = "AttestationDeptName";
	public static String PROP_ATTESTATION_LETTER_CHECK_INFO = "AttestationLetterCheckInfo";
	public static String PROP_ATTESTATION_LETTER_NO = "AttestationLetterNo";
	public static String PROP_MANAGE_SYSTEM_TYPE = "ManageSystemType";
	public static String PROP_MANAGE_SYSTEM_SCOPE = "ManageSystemScope";
	public static String PROP_ATTESTATION_LETTER_AVAILABILITY_DATE_START = "AttestationLetterAvailabilityDateStart";
	public static String PROP_MANAGE_SYSTEM_CRITERION = "ManageSystemCriterion";
	public static String PROP_ID = "Id";


	// constructors
	public BaseT10306ManagesystemAttestationinfo () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10306ManagesystemAttestationinfo (java.lang.String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String attestationDeptName;
	private java.util.Date attestationLetterAvailabilityDateEnd;
	private java.util.Date attestationLetterAvailabilityDateStart;
	private java.lang.String attestationLetterCheckInfo;
	private java.lang.String attestationLetterNo;
	private java.lang.String dataSource;
	private java.lang.String enterpriseRegsitrationNo;
	private java.lang.String manageSystemCriterion;
	private java.lang.String manageSystemScope;
	private java.lang.String manageSystemType;



	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.String id) {
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: ATTESTATION_DEPT_NAME
	 */
	public java.lang.String getAttestationDeptName () {
		return attestationDeptName;
	}

	/**
	 * Set the value related to the column: ATTESTATION_DEPT_NAME
	 * @param attestationDeptName the ATTESTATION_DEPT_NAME value
	 */
	public void setAttestationDeptName (java.lang.String attestationDeptName) {
		this.attestationDeptName = attestationDeptName;
	}



	/**
	 * Return the value associated with the column: ATTESTATION_LETTER_AVAILABILITY_DATE_END
	 */
	public java.util.Date getAttestationLetterAvailabilityDateEnd () {
		return attestationLetterAvailabilityDateEnd;
	}

	/**
	 * Set the value related to the column: ATTESTATION_LETTER_AVAILABILITY_DATE_END
	 * @param attestationLetterAvailabilityDateEnd the ATTESTATION_LETTER_AVAILABILITY_DATE_END value
	 */
	public void setAttestationLetterAvailabilityDateEnd (java.util.Date attestationLetterAvailabilityDateEnd) {
		this.attestationLetterAvailabilityDateEnd = attestationLetterAvailabilityDateEnd;
	}



	/**
	 * Return the value associated with the column: ATTESTATION_LETTER_AVAILABILITY_DATE_START
	 */
	public java.util.Date getAttestationLetterAvailabilityDateStart () {
		return attestationLetterAvailabilityDateStart;
	}

	/**
	 * Set the value related to the column: ATTESTATION_LETTER_AVAILABILITY_DATE_START
	 * @param attestationLetterAvailabilityDateStart the ATTESTATION_LETTER_AVAILABILITY_DATE_START value
	 */
	public void setAttestationLetterAvailabilityDateStart (java.util.Date attestationLetterAvailabilityDateStart) {
		this.attestationLetterAvailabilityDateStart = attestationLetterAvailabilityDateStart;
	}



	/**
	 * Return the value associated with the column: ATTESTATION_LETTER_CHECK_INFO
	 */
	public java.lang.String getAttestationLetterCheckInfo () {
		return attestationLetterCheckInfo;
	}

	/**
	 * Set the value related to the column: ATTESTATION_LETTER_CHECK_INFO
	 * @param attestationLetterCheckInfo the ATTESTATION_LETTER_CHECK_INFO value
	 */
	public void setAttestationLetterCheckInfo (java.lang.String attestationLetterCheckInfo) {
		this.attestationLetterCheckInfo = attestationLetterCheckInfo;
	}



	/**
	 * Return the value associated with the column: ATTESTATION_LETTER_NO
	 */
	public java.lang.String getAttestationLetterNo () {
		return attestationLetterNo;
	}

	/**
	 * Set the value related to the column: ATTESTATION_LETTER_NO
	 * @param attestationLetterNo the ATTESTATION_LETTER_NO value
	 */
	public void setAttestationLetterNo (java.lang.String attestationLetterNo) {
		this.attestationLetterNo = attestationLetterNo;
	}



	/**
	 * Return the value associated with the column: DATA_SOURCE
	 */
	public java.lang.String getDataSource () {
		return dataSource;
	}

	/**
	 * Set the value related to the column: DATA_SOURCE
	 * @param dataSource the DATA_SOURCE value
	 */
	public void setDataSource (java.lang.String dataSource) {
		this.dataSource = dataSource;
	}



	/**
	 * Return the value associated with the column: ENTERPRISE_REGSITRATION_NO
	 */
	public java.lang.String getEnterpriseRegsitrationNo () {
		return enterpriseRegsitrationNo;
	}

	/**
	 * Set the value related to the column: ENTERPRISE_REGSITRATION_NO
	 * @param enterpriseRegsitrationNo the ENTERPRISE_REGSITRATION_NO value
	 */
	public void setEnterpriseRegsitrationNo (java.lang.String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}



	/**
	 * Return the value associated with the column: MANAGE_SYSTEM_CRITERION
	 */
	public java.lang.String getManageSystemCriterion () {
		return manageSystemCriterion;
	}

	/**
	 * Set the value related to the column: MANAGE_SYSTEM_CRITERION
	 * @param manageSystemCriterion the MANAGE_SYSTEM_CRITERION value
	 */
	public void setManageSystemCriterion (java.lang.String manageSystemCriterion) {
		this.manageSystemCriterion = manageSystemCriterion;
	}



	/**
	 * Return the value associated with the column: MANAGE_SYSTEM_SCOPE
	 */
	public java.lang.String getManageSystemScope () {
		return manageSystemScope;
	}

	/**
	 * Set the value related to the column: MANAGE_SYSTEM_SCOPE
	 * @param manageSystemScope the MANAGE_SYSTEM_SCOPE value
	 */
	public void setManageSystemScope (java.lang.String manageSystemScope) {
		this.manageSystemScope = manageSystemScope;
	}



	/**
	 * Return the value associated with the column: MANAGE_SYSTEM_TYPE
	 */
	public java.lang.String getManageSystemType () {
		return manageSystemType;
	}

	/**
	 * Set the value related to the column: MANAGE_SYSTEM_TYPE
	 * @param manageSystemType the MANAGE_SYSTEM_TYPE value
	 */
	public void setManageSystemType (java.lang.String manageSystemType) {
		this.manageSystemType = manageSystemType;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.brivatix.ywcx.data.t10306.T10306ManagesystemAttestationinfo)) return false;
		else {
			com.brivatix.ywcx.data.t10306.T10306ManagesystemAttestationinfo t10306ManagesystemAttestationinfo = (com.brivatix.ywcx.data.t10306.T10306ManagesystemAttestationinfo) obj;
			if (null == this.getId() || null == t10306ManagesystemAttestationinfo.getId()) return false;
			else return (this.getId().equals(t10306ManagesystemAttestationinfo.getId()));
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
