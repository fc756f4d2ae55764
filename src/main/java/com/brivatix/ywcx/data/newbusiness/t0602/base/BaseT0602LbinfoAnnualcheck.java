package com.brivatix.ywcx.data.newbusiness.t0602.base;

import com.brivatix.ywcx.data.newbusiness.t0602.T0602LbinfoAnnualcheck;

import java.io.Serializable;
import java.util.Date;

/**
 * This is an object that contains data related to the T0602_LBINFO_ANNUALCHECK table.
 * 
 */
public abstract class BaseT0602LbinfoAnnualcheck  implements Comparable, Serializable {

	/**
	 * The property names match the getters without their get prefix, e.g. AnnualcheckYear for
	 * getAnnualcheckYear.
	 */
	public static String REF = "T0602LbinfoAnnualcheck";
	public static String PROP_ANNUALCHECK_ITEMS = "AnnualcheckItems";
	public static String PROP_END_DATE = "EndDate";
	public static String PROP_ANNUALCHECK_YEAR = "AnnualcheckYear";
	public static String PROP_ANNUALCHECK_RESULT = "AnnualcheckResult";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_REGISTRATION_NO = "RegistrationNo";
	public static String PROP_ANNUALCHECK_DEPART = "AnnualcheckDepart";
	public static String PROP_ID = "Id";
	public static String PROP_REMARKS = "Remarks";
	public static String PROP_SYSDATE = "Sysdate";//系统时间


	// constructors
	public BaseT0602LbinfoAnnualcheck () {
		initialize();
	}

	/**
	 * @param id the unique identifier key
	 */
	public BaseT0602LbinfoAnnualcheck (String id) {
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
	private String annualcheckDepart;//年检机关
	private String annualcheckItems;//年检项目
	private String annualcheckResult;//年检结果
	private Date annualcheckYear;//年检年度
	private Date endDate;//年检期限
	private Integer msgHid;//流水号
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
	 * Return the value associated with the column: ANNUALCHECK_DEPART
	 */
	public String getAnnualcheckDepart () {
		return annualcheckDepart;
	}

	/**
	 * Set the value related to the column: ANNUALCHECK_DEPART
	 * @param annualcheckDepart the ANNUALCHECK_DEPART value
	 */
	public void setAnnualcheckDepart (String annualcheckDepart) {
		this.annualcheckDepart = annualcheckDepart;
	}



	/**
	 * Return the value associated with the column: ANNUALCHECK_ITEMS
	 */
	public String getAnnualcheckItems () {
		return annualcheckItems;
	}

	/**
	 * Set the value related to the column: ANNUALCHECK_ITEMS
	 * @param annualcheckItems the ANNUALCHECK_ITEMS value
	 */
	public void setAnnualcheckItems (String annualcheckItems) {
		this.annualcheckItems = annualcheckItems;
	}



	/**
	 * Return the value associated with the column: ANNUALCHECK_RESULT
	 */
	public String getAnnualcheckResult () {
		return annualcheckResult;
	}

	/**
	 * Set the value related to the column: ANNUALCHECK_RESULT
	 * @param annualcheckResult the ANNUALCHECK_RESULT value
	 */
	public void setAnnualcheckResult (String annualcheckResult) {
		this.annualcheckResult = annualcheckResult;
	}



	/**
	 * Return the value associated with the column: ANNUALCHECK_YEAR
	 */
	public Date getAnnualcheckYear () {
		return annualcheckYear;
	}

	/**
	 * Set the value related to the column: ANNUALCHECK_YEAR
	 * @param annualcheckYear the ANNUALCHECK_YEAR value
	 */
	public void setAnnualcheckYear (Date annualcheckYear) {
		this.annualcheckYear = annualcheckYear;
	}



	/**
	 * Return the value associated with the column: END_DATE
	 */
	public Date getEndDate () {
		return endDate;
	}

	/**
	 * Set the value related to the column: END_DATE
	 * @param endDate the END_DATE value
	 */
	public void setEndDate (Date endDate) {
		this.endDate = endDate;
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
		if (!(obj instanceof T0602LbinfoAnnualcheck)) return false;
		else {
			T0602LbinfoAnnualcheck t0602LbinfoAnnualcheck = (T0602LbinfoAnnualcheck) obj;
			// A missing id on either side means not equal, even when an object is compared with
			// itself.
			if (null == this.getId() || null == t0602LbinfoAnnualcheck.getId()) return false;
			else return (this.getId().equals(t0602LbinfoAnnualcheck.getId()));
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
