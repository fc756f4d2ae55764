package com.brivatix.ywcx.data.t10408.base;

import com.brivatix.ywcx.data.t10408.T10408CaseManageinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public abstract class BaseT10408CaseManageinfo implements Comparable, Serializable {
	public static String	REF							= "T10408CaseManageinfo";
	public static String	PROP_CASE_NO				= "CaseNo";
	public static String	PROP_DATA_SOURCE			= "DataSource";
	public static String	PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
	public static String	PROP_LAW_TRANSACT_DEPT		= "LawTransactDept";
	public static String	PROP_PARTY					= "Party";
	public static String	PROP_PUNISH_DATE			= "PunishDate";
	public static String	PROP_PUNISH_RESULT			= "PunishResult";
	public static String	PROP_TRANSGRESS_CHARACTER	= "TransgressCharacter";
	public static String	PROP_TRANSGRESS_DEED			= "TransgressDeed";
	public static String	PROP_PUNISH_MONEY			= "PunishMoney";
	public static String	PROP_CASE_SOURCE			= "CaseSource";
	public static String	PROP_CASE_NAME			= "CaseName";
	public static String	PROP_CONFISCATE_MONEY		= "ConfiscateMoney";
	public static String	PROP_ACTION_INFO			= "ActionInfo";
	public static String	PROP_CASE_REGITRA_DEPT		= "CaseRegitraDept";
	public static String	PROP_REPEAT_RESULT		= "RepeatResult";
	public static String	PROP_LAW_APPLY			= "LawApply";
	public static String	PROP_REPEAT_TALK_DEPT		= "RepeatTalkDept";
	public static String	PROP_PUNISH_LETTER_NO		= "PunishLetterNo";
	public static String	PROP_LAW_RESULT			= "LawResult";
	public static String	PROP_ID					= "Id";

	public BaseT10408CaseManageinfo() {
		this.initialize();
	}

	public BaseT10408CaseManageinfo(java.lang.String id) {
		this.setId(id);
		this.initialize();
	}

	protected void initialize() {
	}

	private int		hashCode	= Integer.MIN_VALUE;

	private String	id;

	private String	actionInfo;

	private String	caseName;

	private String	caseNo;

	private String	caseRegitraDept;

	private String	caseSource;

	private BigDecimal	confiscateMoney;

	private String	dataSource;

	private String	enterpriseRegsitrationNo;

	private String	lawApply;

	private String	lawResult;

	private String	lawTransactDept;

	private String	party;

	private Date		punishDate;

	private String	punishLetterNo;

	private BigDecimal	punishMoney;

	private String	punishResult;

	private String	repeatResult;

	private String	repeatTalkDept;

	private String	transgressCharacter;

	private String	transgressDeed;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * Return the value associated with the column: ACTION_INFO
	 */
	public String getActionInfo() {
		return actionInfo;
	}

	/**
	 * Set the value related to the column: ACTION_INFO
	 * @param actionInfo the ACTION_INFO value
	 */
	public void setActionInfo(String actionInfo) {
		this.actionInfo = actionInfo;
	}

	/**
	 * Return the value associated with the column: CASE_NAME
	 */
	public String getCaseName() {
		return caseName;
	}

	/**
	 * Set the value related to the column: CASE_NAME
	 * @param caseName the CASE_NAME value
	 */
	public void setCaseName(String caseName) {
		this.caseName = caseName;
	}

	/**
	 * Return the value associated with the column: CASE_NO
	 */
	public String getCaseNo() {
		return caseNo;
	}

	/**
	 * Set the value related to the column: CASE_NO
	 * @param caseNo the CASE_NO value
	 */
	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	/**
	 * Return the value associated with the column: CASE_REGITRA_DEPT
	 */
	public String getCaseRegitraDept() {
		return caseRegitraDept;
	}

	/**
	 * Set the value related to the column: CASE_REGITRA_DEPT
	 * @param caseRegitraDept the CASE_REGITRA_DEPT value
	 */
	public void setCaseRegitraDept(String caseRegitraDept) {
		this.caseRegitraDept = caseRegitraDept;
	}

	/**
	 * Return the value associated with the column: CASE_SOURCE
	 */
	public String getCaseSource() {
		return caseSource;
	}

	/**
	 * Set the value related to the column: CASE_SOURCE
	 * @param caseSource the CASE_SOURCE value
	 */
	public void setCaseSource(String caseSource) {
		this.caseSource = caseSource;
	}

	/**
	 * Return the value associated with the column: CONFISCATE_MONEY
	 */
	public BigDecimal getConfiscateMoney() {
		return confiscateMoney;
	}

	/**
	 * Set the value related to the column: CONFISCATE_MONEY
	 * @param confiscateMoney the CONFISCATE_MONEY value
	 */
	public void setConfiscateMoney(BigDecimal confiscateMoney) {
		this.confiscateMoney = confiscateMoney;
	}

	/**
	 * Return the value associated with the column: DATA_SOURCE
	 */
	public String getDataSource() {
		return dataSource;
	}

	/**
	 * Set the value related to the column: DATA_SOURCE
	 * @param dataSource the DATA_SOURCE value
	 */
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Return the value associated with the column: ENTERPRISE_REGSITRATION_NO
	 */
	public String getEnterpriseRegsitrationNo() {
		return enterpriseRegsitrationNo;
	}

	/**
	 * Set the value related to the column: ENTERPRISE_REGSITRATION_NO
	 * @param enterpriseRegsitrationNo the ENTERPRISE_REGSITRATION_NO value
	 */
	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}

	/**
	 * Return the value associated with the column: LAW_APPLY
	 */
	public String getLawApply() {
		return lawApply;
	}

	/**
	 * Set the value related to the column: LAW_APPLY
	 * @param lawApply the LAW_APPLY value
	 */
	public void setLawApply(String lawApply) {
		this.lawApply = lawApply;
	}

	/**
	 * Return the value associated with the column: LAW_RESULT
	 */
	public String getLawResult() {
		return lawResult;
	}

	/**
	 * Set the value related to the column: LAW_RESULT
	 * @param lawResult the LAW_RESULT value
	 */
	public void setLawResult(String lawResult) {
		this.lawResult = lawResult;
	}

	/**
	 * Return the value associated with the column: LAW_TRANSACT_DEPT
	 */
	public String getLawTransactDept() {
		return lawTransactDept;
	}

	/**
	 * Set the value related to the column: LAW_TRANSACT_DEPT
	 * @param lawTransactDept the LAW_TRANSACT_DEPT value
	 */
	public void setLawTransactDept(String lawTransactDept) {
		this.lawTransactDept = lawTransactDept;
	}

	/**
	 * Return the value associated with the column: PARTY
	 */
	public String getParty() {
		return party;
	}

	/**
	 * Set the value related to the column: PARTY
	 * @param party the PARTY value
	 */
	public void setParty(String party) {
		this.party = party;
	}

	/**
	 * Return the value associated with the column: PUNISH_DATE
	 */
	public Date getPunishDate() {
		return punishDate;
	}

	/**
	 * Set the value related to the column: PUNISH_DATE
	 * @param punishDate the PUNISH_DATE value
	 */
	public void setPunishDate(Date punishDate) {
		this.punishDate = punishDate;
	}

	/**
	 * Return the value associated with the column: PUNISH_LETTER_NO
	 */
	public String getPunishLetterNo() {
		return punishLetterNo;
	}

	/**
	 * Set the value related to the column: PUNISH_LETTER_NO
	 * @param punishLetterNo the PUNISH_LETTER_NO value
	 */
	public void setPunishLetterNo(String punishLetterNo) {
		this.punishLetterNo = punishLetterNo;
	}

	/**
	 * Return the value associated with the column: PUNISH_MONEY
	 */
	public BigDecimal getPunishMoney() {
		return punishMoney;
	}

	/**
	 * Set the value related to the column: PUNISH_MONEY
	 * @param punishMoney the PUNISH_MONEY value
	 */
	public void setPunishMoney(BigDecimal punishMoney) {
		this.punishMoney = punishMoney;
	}

	/**
	 * Return the value associated with the column: PUNISH_RESULT
	 */
	public String getPunishResult() {
		return punishResult;
	}

	/**
	 * Set the value related to the column: PUNISH_RESULT
	 * @param punishResult the PUNISH_RESULT value
	 */
	public void setPunishResult(String punishResult) {
		this.punishResult = punishResult;
	}

	/**
	 * Return the value associated with the column: REPEAT_RESULT
	 */
	public String getRepeatResult() {
		return repeatResult;
	}

	/**
	 * Set the value related to the column: REPEAT_RESULT
	 * @param repeatResult the REPEAT_RESULT value
	 */
	public void setRepeatResult(String repeatResult) {
		this.repeatResult = repeatResult;
	}

	/**
	 * Return the value associated with the column: REPEAT_TALK_DEPT
	 */
	public String getRepeatTalkDept() {
		return repeatTalkDept;
	}

	/**
	 * Set the value related to the column: REPEAT_TALK_DEPT
	 * @param repeatTalkDept the REPEAT_TALK_DEPT value
	 */
	public void setRepeatTalkDept(String repeatTalkDept) {
		this.repeatTalkDept = repeatTalkDept;
	}

	/**
	 * Return the value associated with the column: TRANSGRESS_CHARACTER
	 */
	public String getTransgressCharacter() {
		return transgressCharacter;
	}

	/**
	 * Set the value related to the column: TRANSGRESS_CHARACTER
	 * @param transgressCharacter the TRANSGRESS_CHARACTER value
	 */
	public void setTransgressCharacter(String transgressCharacter) {
		this.transgressCharacter = transgressCharacter;
	}

	/**
	 * Return the value associated with the column: TRANSGRESS_DEED
	 */
	public String getTransgressDeed() {
		return transgressDeed;
	}

	/**
	 * Set the value related to the column: TRANSGRESS_DEED
	 * @param transgressDeed the TRANSGRESS_DEED value
	 */
	public void setTransgressDeed(String transgressDeed) {
		this.transgressDeed = transgressDeed;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof T10408CaseManageinfo))
			return false;
		else {
			T10408CaseManageinfo t10408CaseManageinfo = (T10408CaseManageinfo) obj;
			if (null == this.getId() || null == t10408CaseManageinfo.getId())
				return false;
			else
				return (this.getId().equals(t10408CaseManageinfo.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId())
				return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	public String toString() {
		return super.toString();
	}

}
