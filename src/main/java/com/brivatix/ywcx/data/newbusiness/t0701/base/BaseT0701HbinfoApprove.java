package com.brivatix.ywcx.data.newbusiness.t0701.base;

import com.brivatix.ywcx.data.newbusiness.t0701.T0701HbinfoApprove;

import java.io.Serializable;
import java.util.Date;

/**
 * Base for the approval record. Equality, hashing and ordering depend only on the id.
 */
public abstract class BaseT0701HbinfoApprove  implements Comparable, Serializable {

	/**
	 * The entity name, then the property names (capitalised field names) for each column.
	 */
	public static String REF = "T0701HbinfoApprove";
	public static String PROP_REGISTRATION_NO = "RegistrationNo";
	public static String PROP_CANCEL_DATE = "CancelDate";
	public static String PROP_END_DATE = "EndDate";
	public static String PROP_DOCUMENT_NO = "DocumentNo";
	public static String PROP_CANCEL_REASON = "CancelReason";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_START_DATE = "StartDate";
	public static String PROP_APPROVE_DATE = "ApproveDate";
	public static String PROP_APPROVE_ITEAMS = "ApproveIteams";
	public static String PROP_ID = "Id";
	public static String PROP_APPROVE_DEPART = "ApproveDepart";
	public static String PROP_REMARKS = "Remarks";
	public static String PROP_SYSDATE = "Sysdate";


	// constructors
	public BaseT0701HbinfoApprove () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0701HbinfoApprove (String id) {
		// The id is set before the initialize() hook runs, so an override already sees it.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields; enterpriseId is not stored
	 */
	public BaseT0701HbinfoApprove (
		String id,
		String enterpriseId) {

		// This leaves the object in the same state as the id-only constructor.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means the hash is not computed yet; setId resets it to that.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private Date approveDate;
	private String approveDepart;
	private String approveIteams;
	private Date cancelDate;
	private String cancelReason;
	private String documentNo;
	private Date endDate;
	private Date sysdate;
	private String registrationNo;
	private Integer msgHid;
	private String remarks;
	private Date startDate;
	
	
	
	public String getRegistrationNo() {
		return registrationNo;
	}

	public void setRegistrationNo(String registrationNo) {
		this.registrationNo = registrationNo;
	}
	
	
	public String getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setId (String id) {
		this.id = id;
		// Forces the hash to be rebuilt from the new id. Changing the id of an object held in a
		// hash set or map strands it under the old hash.
		this.hashCode = Integer.MIN_VALUE;
	}




	public Date getApproveDate () {
		return approveDate;
	}

	/**
	 * Set the value related to the column: APPROVE_DATE
	 */
	public void setApproveDate (Date approveDate) {
		this.approveDate = approveDate;
	}



	public String getApproveDepart () {
		return approveDepart;
	}

	/**
	 * Set the value related to the column: APPROVE_DEPART
	 */
	public void setApproveDepart (String approveDepart) {
		this.approveDepart = approveDepart;
	}



	public String getApproveIteams () {
		return approveIteams;
	}

	/**
	 * Set the value related to the column: APPROVE_ITEAMS
	 */
	public void setApproveIteams (String approveIteams) {
		this.approveIteams = approveIteams;
	}



	public Date getCancelDate () {
		return cancelDate;
	}

	/**
	 * Set the value related to the column: CANCEL_DATE
	 */
	public void setCancelDate (Date cancelDate) {
		this.cancelDate = cancelDate;
	}



	public String getCancelReason () {
		return cancelReason;
	}

	/**
	 * Set the value related to the column: CANCEL_REASON
	 */
	public void setCancelReason (String cancelReason) {
		this.cancelReason = cancelReason;
	}



	public String getDocumentNo () {
		return documentNo;
	}

	/**
	 * Set the value related to the column: DOCUMENT_NO
	 */
	public void setDocumentNo (String documentNo) {
		this.documentNo = documentNo;
	}



	public Date getEndDate () {
		return endDate;
	}

	/**
	 * Set the value related to the column: END_DATE
	 */
	public void setEndDate (Date endDate) {
		this.endDate = endDate;
	}



	public Integer getMsgHid () {
		return msgHid;
	}

	/**
	 * Set the value related to the column: MSG_HID
	 */
	public void setMsgHid (Integer msgHid) {
		this.msgHid = msgHid;
	}



	public String getRemarks () {
		return remarks;
	}

	/**
	 * Set the value related to the column: REMARKS
	 */
	public void setRemarks (String remarks) {
		this.remarks = remarks;
	}



	public Date getStartDate () {
		return startDate;
	}

	/**
	 * Set the value related to the column: START_DATE
	 */
	public void setStartDate (Date startDate) {
		this.startDate = startDate;
	}


	/**
	 * Equal only when obj is a T0701HbinfoApprove and both ids are non-null and equal. A record
	 * without an id equals nothing.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof T0701HbinfoApprove)) return false;
		else {
			T0701HbinfoApprove t0701HbinfoApprove = (T0701HbinfoApprove) obj;
			if (null == this.getId() || null == t0701HbinfoApprove.getId()) return false;
			else return (this.getId().equals(t0701HbinfoApprove.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id this returns the identity hash without caching it, so the hash changes
			// once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// Hashes the class name, ":" and the id's hash. For example, id "7" gives
				// "...T0701HbinfoApprove:55".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Orders by hashCode, with the larger hash first. Equal hashes give 0, and null throws
	 * NullPointerException.
	 */
	public int compareTo (Object obj) {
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
