package com.brivatix.ywcx.data.newbusiness.t0209.base;

import com.brivatix.ywcx.data.newbusiness.t0209.T0209GsinfoHonor;

import java.io.Serializable;
import java.util.Date;

/**
 * This is an object that contains data related to the T0209_GSINFO_HONOR table.
 *
 * @hibernate.class
 *  table="T0209_GSINFO_HONOR"
 */
@SuppressWarnings("serial")
public abstract class BaseT0209GsinfoHonor  implements Comparable, Serializable {

	public static String REF = "T0209GsinfoHonor";
	public static String PROP_HONOR_CONTENT = "HonorContent";
	public static String PROP_HONOR_LEVEL = "HonorLevel";
	public static String PROP_REGISTERED_CODE = "RegisteredCode";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_HONOR_CODE = "HonorCode";
	public static String PROP_CHINESE_NAME = "ChineseName";
	public static String PROP_HONOR_NAME = "HonorName";
	public static String PROP_HONOR_DATE = "HonorDate";
	public static String PROP_HONOR_DEPART = "HonorDepart";
	public static String PROP_GS_CODE = "GsCode";
	public static String PROP_ID = "Id";


	// constructors
	public BaseT0209GsinfoHonor () {
		initialize();
	}

	/**
	 * Constructor setting the row value
	 */
	public BaseT0209GsinfoHonor (String rowN) {
		// Only the row value is set here. The ID stays null until setId runs.
		this.setRowN(rowN);
		initialize();
	}

	/**
	 * Hook for subclasses. It runs at the end of each constructor, after the row value is set, and
	 * does nothing here.
	 */
	protected void initialize () {}



	/**
	 * MIN_VALUE means no hash is cached yet. setId and setRowN put it back so the next hashCode
	 * call rebuilds it from the row value.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// ID
	private String id;

	// 企业名称
	private String chineseName;

	// ROW_N
	private String rowN;

	// 公司代码
	private String gsCode;

	// 获奖代码
	private String honorCode;

	// 获奖内容
	private String honorContent;

	// 获奖日期
	private java.util.Date honorDate;

	// 获奖部门
	private String honorDepart;

	// 获奖等级
	private String honorLevel;

	// 获奖名称
	private String honorName;

	// 消息ID
	private Integer msgHid;

	// 注册号
	private String registeredCode;

    // 采集入库时间
	private Date sysdate;

	public String getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class and reset the cached hash code
	 * @hibernate.id
	 *  generator-class="assigned"
	 *  column="ID"
	 */
	public void setId (String id) {
		this.id = id;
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
	 * Return the value associated with the column: GS_CODE
	 */
	public String getGsCode () {
		return gsCode;
	}

	/**
	 * Set the value related to the column: GS_CODE
	 * @param gsCode the GS_CODE value
	 */
	public void setGsCode (String gsCode) {
		this.gsCode = gsCode;
	}



	/**
	 * Return the value associated with the column: HONOR_CODE
	 */
	public String getHonorCode () {
		return honorCode;
	}

	/**
	 * Set the value related to the column: HONOR_CODE
	 * @param honorCode the HONOR_CODE value
	 */
	public void setHonorCode (String honorCode) {
		this.honorCode = honorCode;
	}



	/**
	 * Return the value associated with the column: HONOR_CONTENT
	 */
	public String getHonorContent () {
		return honorContent;
	}

	/**
	 * Set the value related to the column: HONOR_CONTENT
	 * @param honorContent the HONOR_CONTENT value
	 */
	public void setHonorContent (String honorContent) {
		this.honorContent = honorContent;
	}



	/**
	 * Return the value associated with the column: HONOR_DATE
	 */
	public java.util.Date getHonorDate () {
		return honorDate;
	}

	/**
	 * Set the value related to the column: HONOR_DATE
	 * @param honorDate the HONOR_DATE value
	 */
	public void setHonorDate (java.util.Date honorDate) {
		this.honorDate = honorDate;
	}



	/**
	 * Return the value associated with the column: HONOR_DEPART
	 */
	public String getHonorDepart () {
		return honorDepart;
	}

	/**
	 * Set the value related to the column: HONOR_DEPART
	 * @param honorDepart the HONOR_DEPART value
	 */
	public void setHonorDepart (String honorDepart) {
		this.honorDepart = honorDepart;
	}



	/**
	 * Return the value associated with the column: HONOR_LEVEL
	 */
	public String getHonorLevel () {
		return honorLevel;
	}

	/**
	 * Set the value related to the column: HONOR_LEVEL
	 * @param honorLevel the HONOR_LEVEL value
	 */
	public void setHonorLevel (String honorLevel) {
		this.honorLevel = honorLevel;
	}



	/**
	 * Return the value associated with the column: HONOR_NAME
	 */
	public String getHonorName () {
		return honorName;
	}

	/**
	 * Set the value related to the column: HONOR_NAME
	 * @param honorName the HONOR_NAME value
	 */
	public void setHonorName (String honorName) {
		this.honorName = honorName;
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
	 * Return the value associated with the column: REGISTERED_CODE
	 */
	public String getRegisteredCode () {
		return registeredCode;
	}

	/**
	 * Set the value related to the column: REGISTERED_CODE
	 * @param registeredCode the REGISTERED_CODE value
	 */
	public void setRegisteredCode (String registeredCode) {
		this.registeredCode = registeredCode;
	}


	/**
	 * Equality goes by the row value alone. Both sides must be T0209GsinfoHonor with non-null,
	 * equal row values; the ID and the other columns are not compared.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof T0209GsinfoHonor)) return false;
		else {
			T0209GsinfoHonor t0209GsinfoHonor = (T0209GsinfoHonor) obj;
			if (null == this.getRowN() || null == t0209GsinfoHonor.getRowN()) return false;
			else return (this.getRowN().equals(t0209GsinfoHonor.getRowN()));
		}
	}

	/**
	 * The hash comes from the class name and the row value, matching equals. For example, row value "A"
	 * (hashCode 65) gives the hash of "com.brivatix.ywcx.data.newbusiness.t0209.T0209GsinfoHonor:65".
	 * With a null row value the identity hash is returned and nothing is cached.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getRowN()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getRowN().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Orders by hash code with the larger hash first. Equal hashes give 0 even for different IDs,
	 * and a null obj throws NullPointerException.
	 */
	public int compareTo (Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}


	/**
	 * Object's form: class name, '@', and hashCode() in hex, with no column values.
	 */
	public String toString () {
		return super.toString();
	}


	/**
	 * ROW_N row value, set by the String constructor; equals compares this field.
	 */
	public String getRowN() {
		return rowN;
	}


	public void setRowN(String rowN) {
		this.rowN = rowN;
		this.hashCode = Integer.MIN_VALUE;
	}


	public Date getSysdate() {
		return sysdate;
	}


	public void setSysdate(Date sysdate) {
		this.sysdate = sysdate;
	}


}
