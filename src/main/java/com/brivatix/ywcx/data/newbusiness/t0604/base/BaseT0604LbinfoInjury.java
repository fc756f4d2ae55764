package com.brivatix.ywcx.data.newbusiness.t0604.base;

import com.brivatix.ywcx.data.newbusiness.t0604.T0604LbinfoInjury;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This is an object that contains data related to the T0604_LBINFO_INJURY table.
 * 
 */
public abstract class BaseT0604LbinfoInjury  implements Comparable, Serializable {

	/**
	 * The property names match the getters without their get prefix; rowN and sysdate have no
	 * constant here.
	 */
	public static String REF = "T0604LbinfoInjury";
	public static String PROP_INJURY_NUMBER = "InjuryNumber";
	public static String PROP_HIGHEST_LEVEL = "HighestLevel";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_REGISTRATION_NO = "RegistrationNo";
	public static String PROP_INJURY_CODE = "InjuryCode";
	public static String PROP_CHINESE_NAME = "ChineseName";
	public static String PROP_ID = "Id";
	public static String PROP_ORGANIZATION_CODE = "OrganizationCode";
	public static String PROP_REMARKS = "Remarks";


	// constructors
	public BaseT0604LbinfoInjury () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0604LbinfoInjury (String rowN) {
		// This constructor sets rowN, not id, and rowN is what equals and hashCode use. It is set
		// before initialize() runs.
		this.setRowN(rowN);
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
	private String rowN;
	private String chineseName;//侵权人名称
	private String highestLevel;//损害程度
	private String injuryCode;//侵权人号码
	private BigDecimal injuryNumber;//侵权量
	private Integer msgHid;//流水号
	private String organizationCode;//侵权机构代码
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
		// Resets the cached hash, although that hash is built from rowN rather than id.
		this.hashCode = Integer.MIN_VALUE;
	}


	
	/**
	 * Return the value associated with the column: row_n
	 */
	public String getRowN() {
		return rowN;
	}

	/**
	 * Set the value related to the column: row_n
	 * @param rowN the row_n value
	 */
	public void setRowN(String rowN) {
		this.rowN = rowN;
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
	 * Return the value associated with the column: HIGHEST_LEVEL
	 */
	public String getHighestLevel () {
		return highestLevel;
	}

	/**
	 * Set the value related to the column: HIGHEST_LEVEL
	 * @param highestLevel the HIGHEST_LEVEL value
	 */
	public void setHighestLevel (String highestLevel) {
		this.highestLevel = highestLevel;
	}



	/**
	 * Return the value associated with the column: INJURY_CODE
	 */
	public String getInjuryCode () {
		return injuryCode;
	}

	/**
	 * Set the value related to the column: INJURY_CODE
	 * @param injuryCode the INJURY_CODE value
	 */
	public void setInjuryCode (String injuryCode) {
		this.injuryCode = injuryCode;
	}



	/**
	 * Return the value associated with the column: INJURY_NUMBER
	 */
	public BigDecimal getInjuryNumber () {
		return injuryNumber;
	}

	/**
	 * Set the value related to the column: INJURY_NUMBER
	 * @param injuryNumber the INJURY_NUMBER value
	 */
	public void setInjuryNumber (BigDecimal injuryNumber) {
		this.injuryNumber = injuryNumber;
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
		if (!(obj instanceof T0604LbinfoInjury)) return false;
		else {
			T0604LbinfoInjury t0604LbinfoInjury = (T0604LbinfoInjury) obj;
			// Identity is by rowN, so two rows with equal ids but different rowN are not equal. A
			// missing rowN on either side means not equal.
			if (null == this.getRowN() || null == t0604LbinfoInjury.getRowN()) return false;
			else return (this.getRowN().equals(t0604LbinfoInjury.getRowN()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without a rowN, the identity hash is returned and nothing is cached.
			if (null == this.getRowN()) return super.hashCode();
			else {
				// Example: for the rowN "a", whose hash is 97, the string hashed is the class name
				// followed by ":97".
				String hashStr = this.getClass().getName() + ":" + this.getRowN().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public int compareTo (Object obj) {
		// Orders by hash code, larger hash first. Equal hashes compare as 0, and a null argument
		// throws NullPointerException.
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
