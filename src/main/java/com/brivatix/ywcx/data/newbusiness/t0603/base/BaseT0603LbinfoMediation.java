package com.brivatix.ywcx.data.newbusiness.t0603.base;

import com.brivatix.ywcx.data.newbusiness.t0603.T0603LbinfoMediation;

import java.io.Serializable;
import java.util.Date;

/**
 * This is an object that contains data related to the T0603_LBINFO_MEDIATION table.
 * 
 */
public abstract class BaseT0603LbinfoMediation  implements Comparable, Serializable {

	/**
	 * The property names match the getters without their get prefix, e.g. MediationDate for
	 * getMediationDate.
	 */
	public static String REF = "T0603LbinfoMediation";
	public static String PROP_PROCESS_RESULT = "ProcessResult";
	public static String PROP_MEDIATION_DATE = "MediationDate";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_MEDIATION_RESULT = "MediationResult";
	public static String PROP_REGISTRATION_NO = "RegistrationNo";
	public static String PROP_MEDIATION_REASON = "MediationReason";
	public static String PROP_MEDIATION_CODE = "MediationCode";
	public static String PROP_CHINESE_NAME = "ChineseName";
	public static String PROP_ID = "Id";
	public static String PROP_ORGANIZATION_CODE = "OrganizationCode";
	public static String PROP_REMARKS = "Remarks";
	public static String PROP_SYSDATE = "Sysdate";//系统时间


	// constructors
	public BaseT0603LbinfoMediation () {
		initialize();
	}

	/**
	 * @param id the unique identifier key
	 */
	public BaseT0603LbinfoMediation (String id) {
		// The id is set before initialize() so that an override of the hook can already read it.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;//主键

	// fields
	private String chineseName;//申诉人姓名
	private String mediationCode;//申诉号码
	/**
	 * Held as text, unlike sysdate which is a Date, so no date parsing or conversion happens in
	 * this class.
	 */
	private String mediationDate;//调解日期
	private String mediationReason;//调解理由
	private String mediationResult;//调解结果
	private Integer msgHid;//流水号
	private String organizationCode;//申诉组织机构代码
	private String processResult;//处理结果
	private String registrationNo;//登记证书编号
	private String remarks;//备注
private Date sysdate;




	public String getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (String id) {
		this.id = id;
		// Clears the cached hash; otherwise a changed id would keep the hash built from the old
		// one.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: CHINESE_NAME
	 */
	public String getChineseName () {
		return chineseName;
	}

	/**
	 * Set the value related to the column: CHINESE_NAME
	 * @param chineseName the CHINESE_NAME value
	 */
	public void setChineseName (String chineseName) {
		this.chineseName = chineseName;
	}



	/**
	 * Return the value associated with the column: MEDIATION_CODE
	 */
	public String getMediationCode () {
		return mediationCode;
	}

	/**
	 * Set the value related to the column: MEDIATION_CODE
	 * @param mediationCode the MEDIATION_CODE value
	 */
	public void setMediationCode (String mediationCode) {
		this.mediationCode = mediationCode;
	}



	/**
	 * Return the value associated with the column: MEDIATION_DATE
	 */
	public String getMediationDate () {
		return mediationDate;
	}

	/**
	 * Set the value related to the column: MEDIATION_DATE
	 * @param mediationDate the MEDIATION_DATE value
	 */
	public void setMediationDate (String mediationDate) {
		this.mediationDate = mediationDate;
	}



	/**
	 * Return the value associated with the column: MEDIATION_REASON
	 */
	public String getMediationReason () {
		return mediationReason;
	}

	/**
	 * Set the value related to the column: MEDIATION_REASON
	 * @param mediationReason the MEDIATION_REASON value
	 */
	public void setMediationReason (String mediationReason) {
		this.mediationReason = mediationReason;
	}



	/**
	 * Return the value associated with the column: MEDIATION_RESULT
	 */
	public String getMediationResult () {
		return mediationResult;
	}

	/**
	 * Set the value related to the column: MEDIATION_RESULT
	 * @param mediationResult the MEDIATION_RESULT value
	 */
	public void setMediationResult (String mediationResult) {
		this.mediationResult = mediationResult;
	}



	/**
	 * Return the value associated with the column: MSG_HID
	 */
	public Integer getMsgHid () {
		return msgHid;
	}

	/**
	 * Set the value related to the column: MSG_HID
	 * @param msgHid the MSG_HID value
	 */
	public void setMsgHid (Integer msgHid) {
		this.msgHid = msgHid;
	}



	/**
	 * Return the value associated with the column: ORGANIZATION_CODE
	 */
	public String getOrganizationCode () {
		return organizationCode;
	}

	/**
	 * Set the value related to the column: ORGANIZATION_CODE
	 * @param organizationCode the ORGANIZATION_CODE value
	 */
	public void setOrganizationCode (String organizationCode) {
		this.organizationCode = organizationCode;
	}



	/**
	 * Return the value associated with the column: PROCESS_RESULT
	 */
	public String getProcessResult () {
		return processResult;
	}

	/**
	 * Set the value related to the column: PROCESS_RESULT
	 * @param processResult the PROCESS_RESULT value
	 */
	public void setProcessResult (String processResult) {
		this.processResult = processResult;
	}



	/**
	 * Return the value associated with the column: REGISTRATION_NO
	 */
	public String getRegistrationNo () {
		return registrationNo;
	}

	/**
	 * Set the value related to the column: REGISTRATION_NO
	 * @param registrationNo the REGISTRATION_NO value
	 */
	public void setRegistrationNo (String registrationNo) {
		this.registrationNo = registrationNo;
	}



	/**
	 * Return the value associated with the column: REMARKS
	 */
	public String getRemarks () {
		return remarks;
	}

	/**
	 * Set the value related to the column: REMARKS
	 * @param remarks the REMARKS value
	 */
	public void setRemarks (String remarks) {
		this.remarks = remarks;
	}




	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only instances of the concrete subclass can be equal.
		if (!(obj instanceof T0603LbinfoMediation)) return false;
		else {
			T0603LbinfoMediation t0603LbinfoMediation = (T0603LbinfoMediation) obj;
			// A missing id on either side means not equal, even when an object is compared with
			// itself.
			if (null == this.getId() || null == t0603LbinfoMediation.getId()) return false;
			else return (this.getId().equals(t0603LbinfoMediation.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, the identity hash is returned and nothing is cached, so once an id is
			// set the hash becomes id-based.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: for the id "a", whose hash is 97, the string hashed is the class name
				// followed by ":97".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public int compareTo (Object obj) {
		// Orders by hash code, larger hash first. Equal hashes compare as 0 even when the ids
		// differ, and a null argument throws NullPointerException.
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}


	public String toString () {
		return super.toString();
	}

	public Date getSysdate() {
		return sysdate;
	}

	public void setSysdate(Date sysdate) {
		this.sysdate = sysdate;
	}



}
