package com.brivatix.ywcx.data.newbusiness.t0507.base;

import com.brivatix.ywcx.data.newbusiness.t0507.T0507ZjinfoSpecialdev;

import java.io.Serializable;
import java.util.Date;

/**
 * Base for registered special equipment records. Only the id counts for equals, hashCode and
 * compareTo.
 */
public abstract class BaseT0507ZjinfoSpecialdev implements Comparable, Serializable {

	/**
	 * The PROP_ names match the getters, for example "NextcheckDate" for getNextcheckDate.
	 */
	public static String REF = "T0507ZjinfoSpecialdev";
	public static String PROP_PRODUCE_COMPANY = "ProduceCompany";
	public static String PROP_DEV_LEVEL = "DevLevel";
	public static String PROP_INSTALL_COMPANY = "InstallCompany";
	public static String PROP_INNER_CODE = "InnerCode";
	public static String PROP_OPERATION_PLACE = "OperationPlace";
	public static String PROP_TELEPHONE_NUMBER = "TelephoneNumber";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_REGISTRATION_NO = "RegistrationNo";
	public static String PROP_ADMINISTRATOR = "Administrator";
	public static String PROP_REGISTRATION_CODE = "RegistrationCode";
	public static String PROP_CHECK_DATE = "CheckDate";
	public static String PROP_REMARKS = "Remarks";
	public static String PROP_BOILER_MODEL = "BoilerModel";
	public static String PROP_PERMIT_CODE = "PermitCode";
	public static String PROP_SPECIALDEV_TYPE = "SpecialdevType";
	public static String PROP_CHECKIN_DATE = "CheckinDate";
	public static String PROP_CHINESE_NAME = "ChineseName";
	public static String PROP_LOGOUT_DATE = "LogoutDate";
	public static String PROP_NEXTCHECK_DATE = "NextcheckDate";
	public static String PROP_ID = "Id";

	public static String PROP_SYSDATE = "Sysdate";

	public BaseT0507ZjinfoSpecialdev() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0507ZjinfoSpecialdev(String id) {
		// setId comes before initialize so the hook can rely on the id.
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE is the marker for a cached hash not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;
	
	private String id;
	private String administrator;
	private String boilerModel;
	/**
	 * The date setters store the given Date reference as is, so later changes to the caller's Date
	 * show here. No ordering between checkDate, checkinDate, logoutDate and nextcheckDate is
	 * checked, and any of them may be null.
	 */
	private Date checkDate;
	private Date checkinDate;
	private String chineseName;
	private String devLevel;
	private String innerCode;
	private String installCompany;
	private Date logoutDate;
	/**
	 * Integer, as in T0506; the T0505 entity uses BigDecimal for this value.
	 */
	private Integer msgHid;
	private Date nextcheckDate;
	private String operationPlace;
	private String permitCode;
	private String produceCompany;
	private String registrationCode;
	private String registrationNo;
	private String remarks;
	private String specialdevType;
	private String telephoneNumber;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
		// Clearing the cache matters; without it hashCode would keep returning the old id's value.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * Return the value associated with the column: ADMINISTRATOR
	 */
	public String getAdministrator() {
		return administrator;
	}

	/**
	 * Set the value related to the column: ADMINISTRATOR
	 * 
	 * @param administrator
	 *            the ADMINISTRATOR value
	 */
	public void setAdministrator(String administrator) {
		this.administrator = administrator;
	}

	/**
	 * Return the value associated with the column: BOILER_MODEL
	 */
	public String getBoilerModel() {
		return boilerModel;
	}

	/**
	 * Set the value related to the column: BOILER_MODEL
	 * 
	 * @param boilerModel
	 *            the BOILER_MODEL value
	 */
	public void setBoilerModel(String boilerModel) {
		this.boilerModel = boilerModel;
	}

	/**
	 * Return the value associated with the column: CHECK_DATE
	 */
	public Date getCheckDate() {
		return checkDate;
	}

	/**
	 * Set the value related to the column: CHECK_DATE
	 * 
	 * @param checkDate
	 *            the CHECK_DATE value
	 */
	public void setCheckDate(Date checkDate) {
		this.checkDate = checkDate;
	}

	/**
	 * Return the value associated with the column: CHECKIN_DATE
	 */
	public Date getCheckinDate() {
		return checkinDate;
	}

	/**
	 * Set the value related to the column: CHECKIN_DATE
	 * 
	 * @param checkinDate
	 *            the CHECKIN_DATE value
	 */
	public void setCheckinDate(Date checkinDate) {
		this.checkinDate = checkinDate;
	}

	/**
	 * Return the value associated with the column: CHINESE_NAME
	 */
	public String getChineseName() {
		return chineseName;
	}

	/**
	 * Set the value related to the column: CHINESE_NAME
	 * 
	 * @param chineseName
	 *            the CHINESE_NAME value
	 */
	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}

	/**
	 * Return the value associated with the column: DEV_LEVEL
	 */
	public String getDevLevel() {
		return devLevel;
	}

	/**
	 * Set the value related to the column: DEV_LEVEL
	 * 
	 * @param devLevel
	 *            the DEV_LEVEL value
	 */
	public void setDevLevel(String devLevel) {
		this.devLevel = devLevel;
	}

	/**
	 * Return the value associated with the column: INNER_CODE
	 */
	public String getInnerCode() {
		return innerCode;
	}

	/**
	 * Set the value related to the column: INNER_CODE
	 * 
	 * @param innerCode
	 *            the INNER_CODE value
	 */
	public void setInnerCode(String innerCode) {
		this.innerCode = innerCode;
	}

	/**
	 * Return the value associated with the column: INSTALL_COMPANY
	 */
	public String getInstallCompany() {
		return installCompany;
	}

	/**
	 * Set the value related to the column: INSTALL_COMPANY
	 * 
	 * @param installCompany
	 *            the INSTALL_COMPANY value
	 */
	public void setInstallCompany(String installCompany) {
		this.installCompany = installCompany;
	}

	/**
	 * Return the value associated with the column: LOGOUT_DATE
	 */
	public Date getLogoutDate() {
		return logoutDate;
	}

	/**
	 * Set the value related to the column: LOGOUT_DATE
	 * 
	 * @param logoutDate
	 *            the LOGOUT_DATE value
	 */
	public void setLogoutDate(Date logoutDate) {
		this.logoutDate = logoutDate;
	}

	/**
	 * Return the value associated with the column: MSG_HID
	 */
	public Integer getMsgHid() {
		return msgHid;
	}

	/**
	 * Set the value related to the column: MSG_HID
	 * 
	 * @param msgHid
	 *            the MSG_HID value
	 */
	public void setMsgHid(Integer msgHid) {
		this.msgHid = msgHid;
	}

	/**
	 * Return the value associated with the column: NEXTCHECK_DATE
	 */
	public Date getNextcheckDate() {
		return nextcheckDate;
	}

	/**
	 * Set the value related to the column: NEXTCHECK_DATE
	 * 
	 * @param nextcheckDate
	 *            the NEXTCHECK_DATE value
	 */
	public void setNextcheckDate(Date nextcheckDate) {
		this.nextcheckDate = nextcheckDate;
	}

	/**
	 * Return the value associated with the column: OPERATION_PLACE
	 */
	public String getOperationPlace() {
		return operationPlace;
	}

	/**
	 * Set the value related to the column: OPERATION_PLACE
	 * 
	 * @param operationPlace
	 *            the OPERATION_PLACE value
	 */
	public void setOperationPlace(String operationPlace) {
		this.operationPlace = operationPlace;
	}

	/**
	 * Return the value associated with the column: PERMIT_CODE
	 */
	public String getPermitCode() {
		return permitCode;
	}

	/**
	 * Set the value related to the column: PERMIT_CODE
	 * 
	 * @param permitCode
	 *            the PERMIT_CODE value
	 */
	public void setPermitCode(String permitCode) {
		this.permitCode = permitCode;
	}

	/**
	 * Return the value associated with the column: PRODUCE_COMPANY
	 */
	public String getProduceCompany() {
		return produceCompany;
	}

	/**
	 * Set the value related to the column: PRODUCE_COMPANY
	 * 
	 * @param produceCompany
	 *            the PRODUCE_COMPANY value
	 */
	public void setProduceCompany(String produceCompany) {
		this.produceCompany = produceCompany;
	}

	/**
	 * Return the value associated with the column: REGISTRATION_CODE
	 */
	public String getRegistrationCode() {
		return registrationCode;
	}

	/**
	 * Set the value related to the column: REGISTRATION_CODE
	 * 
	 * @param registrationCode
	 *            the REGISTRATION_CODE value
	 */
	public void setRegistrationCode(String registrationCode) {
		this.registrationCode = registrationCode;
	}

	/**
	 * Return the value associated with the column: REGISTRATION_NO
	 */
	public String getRegistrationNo() {
		return registrationNo;
	}

	/**
	 * Set the value related to the column: REGISTRATION_NO
	 * 
	 * @param registrationNo
	 *            the REGISTRATION_NO value
	 */
	public void setRegistrationNo(String registrationNo) {
		this.registrationNo = registrationNo;
	}

	/**
	 * Return the value associated with the column: REMARKS
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * Set the value related to the column: REMARKS
	 * 
	 * @param remarks
	 *            the REMARKS value
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Return the value associated with the column: SPECIALDEV_TYPE
	 */
	public String getSpecialdevType() {
		return specialdevType;
	}

	/**
	 * Set the value related to the column: SPECIALDEV_TYPE
	 * 
	 * @param specialdevType
	 *            the SPECIALDEV_TYPE value
	 */
	public void setSpecialdevType(String specialdevType) {
		this.specialdevType = specialdevType;
	}

	/**
	 * Return the value associated with the column: TELEPHONE_NUMBER
	 */
	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	/**
	 * Set the value related to the column: TELEPHONE_NUMBER
	 * 
	 * @param telephoneNumber
	 *            the TELEPHONE_NUMBER value
	 */
	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		// Only T0507ZjinfoSpecialdev instances qualify; other types give false.
		if (!(obj instanceof T0507ZjinfoSpecialdev))
			return false;
		else {
			T0507ZjinfoSpecialdev t0507ZjinfoSpecialdev = (T0507ZjinfoSpecialdev) obj;
			// Either id null gives false, so an object without an id is not even equal to itself.
			if (null == this.getId() || null == t0507ZjinfoSpecialdev.getId())
				return false;
			else
				return (this.getId().equals(t0507ZjinfoSpecialdev.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned and not cached. An object put in a HashSet
			// before its id is set will not be found by hash afterward.
			if (null == this.getId())
				return super.hashCode();
			else {
				// The runtime class name is used. For example, id "1" (hashCode 49) gives
				// "com.brivatix.ywcx.data.newbusiness.t0507.T0507ZjinfoSpecialdev:49", and its string
				// hash is what gets cached.
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				// If this value equals Integer.MIN_VALUE, the cache looks empty and is rebuilt on
				// each call with the same result.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		// A larger hash sorts first. Different ids with the same hash compare as 0, so a TreeSet
		// keeps only one of them. A null argument throws NullPointerException.
		if (obj.hashCode() > hashCode())
			return 1;
		else if (obj.hashCode() < hashCode())
			return -1;
		else
			return 0;
	}

	public String toString() {
		// Object's default text; no field values appear.
		return super.toString();
	}

	/**
	 * Sits apart from the other fields but is a column like them, named by PROP_SYSDATE.
	 */
	private Date sysdate;

	/**
	 * Return the value associated with the column: SYSDATE
	 */
	public Date getSysdate() {
		return sysdate;
	}

	/**
	 * Set the value related to the column: SYSDATE
	 * 
	 * @param sysdate
	 *            the SYSDATE value
	 */
	public void setSysdate(Date sysdate) {
		this.sysdate = sysdate;
	}

}
