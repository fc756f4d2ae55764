package com.brivatix.ywcx.data.newbusiness.t0208.base;

import com.brivatix.ywcx.data.newbusiness.t0208.T0208GsinfoPunishiment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This is an object that contains data related to the T0208_GSINFO_PUNISHIMENT table.
 *
 * @hibernate.class
 *  table="T0208_GSINFO_PUNISHIMENT"
 */
@SuppressWarnings("serial")
public abstract class BaseT0208GsinfoPunishiment  implements Comparable, Serializable {

	/**
	 * Names for this entity and its mapped properties; each PROP value is the property name with
	 * its first letter in upper case.
	 */
	public static String REF = "T0208GsinfoPunishiment";
	public static String PROP_PUNISHIMENT_CODE = "PunishimentCode";
	public static String PROP_PUNISHIMENT_MONEY = "PunishimentMoney";
	public static String PROP_VIOLATION_BEHAVIOR = "ViolationBehavior";
	public static String PROP_CONFISCATORY = "Confiscatory";
	public static String PROP_ADMINISTRATIVE_DEPART = "AdministrativeDepart";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_SELF_CODE = "SelfCode";
	public static String PROP_PUNISHIMENT_TYPE = "PunishimentType";
	public static String PROP_PUNISHIMENT_ORIGIN = "PunishimentOrigin";
	public static String PROP_PUNISHIMENT_RESULT = "PunishimentResult";
	public static String PROP_IS_PUNISHIMENT = "IsPunishiment";
	public static String PROP_REGISTERED_CODE = "RegisteredCode";
	public static String PROP_PUNISHIMENT_DATE = "PunishimentDate";
	public static String PROP_CHINESE_NAME = "ChineseName";
	public static String PROP_GS_CODE = "GsCode";
	public static String PROP_ID = "Id";


	// constructors
	public BaseT0208GsinfoPunishiment () {
		initialize();
	}

	/**
	 * Constructor setting the row value
	 */
	public BaseT0208GsinfoPunishiment (String rown) {
		// Only the row value is set here. The ID stays null, so hashCode falls back to the
		// identity hash and equals returns false until setId runs.
		this.setRown(rown);
		initialize();
	}

	/**
	 * Hook for subclasses. It runs at the end of each constructor, after the row value is set, and
	 * does nothing here.
	 */
	protected void initialize () {}



	/**
	 * MIN_VALUE means no hash is cached yet. setId puts it back so the next hashCode call rebuilds
	 * it from the new ID.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// ID
	private String id;

	// ROWN
	private String rown;

	// 注册号
	private String registeredCode;

	// 企业名称
	private String chineseName;

	// 处罚文号
	private String punishimentCode;

	// 违法行为
	private String violationBehavior;

	// 处罚机关
	private String punishimentOrigin;

	// 处罚种类
	private String punishimentType;

	// 处理结果
	private String punishimentResult;

	// 罚款金额
	private BigDecimal punishimentMoney;

	// 没收金额
	private BigDecimal confiscatory;

	// 处罚日期
	private Date punishimentDate;

	// 处罚机关
	private String administrativeDepart;

	// 处罚状态
	private String isPunishiment;

	// 消息ID
	private Integer msgHid;

	// 公司代码
	private String gsCode;

    // 唯一标示
	private String selfCode;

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
	 * Return the value associated with the column: PUNISHIMENT_CODE
	 */
	public String getPunishimentCode () {
		return punishimentCode;
	}

	/**
	 * Set the value related to the column: PUNISHIMENT_CODE
	 * @param punishimentCode the PUNISHIMENT_CODE value
	 */
	public void setPunishimentCode (String punishimentCode) {
		this.punishimentCode = punishimentCode;
	}



	/**
	 * Return the value associated with the column: VIOLATION_BEHAVIOR
	 */
	public String getViolationBehavior () {
		return violationBehavior;
	}

	/**
	 * Set the value related to the column: VIOLATION_BEHAVIOR
	 * @param violationBehavior the VIOLATION_BEHAVIOR value
	 */
	public void setViolationBehavior (String violationBehavior) {
		this.violationBehavior = violationBehavior;
	}



	/**
	 * Return the value associated with the column: PUNISHIMENT_ORIGIN
	 */
	public String getPunishimentOrigin () {
		return punishimentOrigin;
	}

	/**
	 * Set the value related to the column: PUNISHIMENT_ORIGIN
	 * @param punishimentOrigin the PUNISHIMENT_ORIGIN value
	 */
	public void setPunishimentOrigin (String punishimentOrigin) {
		this.punishimentOrigin = punishimentOrigin;
	}



	/**
	 * Return the value associated with the column: PUNISHIMENT_TYPE
	 */
	public String getPunishimentType () {
		return punishimentType;
	}

	/**
	 * Set the value related to the column: PUNISHIMENT_TYPE
	 * @param punishimentType the PUNISHIMENT_TYPE value
	 */
	public void setPunishimentType (String punishimentType) {
		this.punishimentType = punishimentType;
	}



	/**
	 * Return the value associated with the column: PUNISHIMENT_RESULT
	 */
	public String getPunishimentResult () {
		return punishimentResult;
	}

	/**
	 * Set the value related to the column: PUNISHIMENT_RESULT
	 * @param punishimentResult the PUNISHIMENT_RESULT value
	 */
	public void setPunishimentResult (String punishimentResult) {
		this.punishimentResult = punishimentResult;
	}



	/**
	 * Return the value associated with the column: PUNISHIMENT_MONEY
	 */
	public BigDecimal getPunishimentMoney () {
		return punishimentMoney;
	}

	/**
	 * Set the value related to the column: PUNISHIMENT_MONEY
	 * @param punishimentMoney the PUNISHIMENT_MONEY value
	 */
	public void setPunishimentMoney (BigDecimal punishimentMoney) {
		this.punishimentMoney = punishimentMoney;
	}



	/**
	 * Return the value associated with the column: CONFISCATORY
	 */
	public BigDecimal getConfiscatory () {
		return confiscatory;
	}

	/**
	 * Set the value related to the column: CONFISCATORY
	 * @param confiscatory the CONFISCATORY value
	 */
	public void setConfiscatory (BigDecimal confiscatory) {
		this.confiscatory = confiscatory;
	}



	/**
	 * Return the value associated with the column: PUNISHIMENT_DATE
	 */
	public Date getPunishimentDate () {
		return punishimentDate;
	}

	/**
	 * Set the value related to the column: PUNISHIMENT_DATE
	 * @param punishimentDate the PUNISHIMENT_DATE value
	 */
	public void setPunishimentDate (Date punishimentDate) {
		this.punishimentDate = punishimentDate;
	}



	/**
	 * Return the value associated with the column: ADMINISTRATIVE_DEPART
	 */
	public String getAdministrativeDepart () {
		return administrativeDepart;
	}

	/**
	 * Set the value related to the column: ADMINISTRATIVE_DEPART
	 * @param administrativeDepart the ADMINISTRATIVE_DEPART value
	 */
	public void setAdministrativeDepart (String administrativeDepart) {
		this.administrativeDepart = administrativeDepart;
	}



	/**
	 * Return the value associated with the column: IS_PUNISHIMENT
	 */
	public String getIsPunishiment () {
		return isPunishiment;
	}

	/**
	 * Set the value related to the column: IS_PUNISHIMENT
	 * @param isPunishiment the IS_PUNISHIMENT value
	 */
	public void setIsPunishiment (String isPunishiment) {
		this.isPunishiment = isPunishiment;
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
	 * Return the value associated with the column: SELF_CODE
	 */
	public String getSelfCode () {
		return selfCode;
	}

	/**
	 * Set the value related to the column: SELF_CODE
	 * @param selfCode the SELF_CODE value
	 */
	public void setSelfCode (String selfCode) {
		this.selfCode = selfCode;
	}

	/**
	 * Equal only when obj is a T0208GsinfoPunishiment and both IDs are non-null and equal; other
	 * columns are ignored. With a null ID, an object is not equal even to itself.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof T0208GsinfoPunishiment)) return false;
		else {
			T0208GsinfoPunishiment t0208GsinfoPunishiment = (T0208GsinfoPunishiment) obj;
			if (null == this.getId() || null == t0208GsinfoPunishiment.getId()) return false;
			else return (this.getId().equals(t0208GsinfoPunishiment.getId()));
		}
	}

	/**
	 * The hash is built from the class name and the ID. For example, ID "A" has hashCode 65, so
	 * the result is the hash of "com.brivatix.ywcx.data.newbusiness.t0208.T0208GsinfoPunishiment:65".
	 * It is cached once an ID is set; with a null ID the identity hash is returned and nothing is
	 * cached.
	 */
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


	/**
	 * Orders by hash code with the larger hash first: a positive result means obj's hash is
	 * larger. Equal hashes give 0 even for different IDs, and a null obj throws
	 * NullPointerException.
	 */
	public int compareTo (Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}


	/**
	 * Object's form: class name, '@', and hashCode() in hex. It shows the ID-based hash once an ID
	 * is set, and no column values.
	 */
	public String toString () {
		return super.toString();
	}


	/**
	 * ROWN row value, set by the String constructor. It takes no part in equals or hashCode.
	 */
	public String getRown() {
		return rown;
	}


	public void setRown(String rown) {
		this.rown = rown;
	}


	public Date getSysdate() {
		return sysdate;
	}


	public void setSysdate(Date sysdate) {
		this.sysdate = sysdate;
	}


}
