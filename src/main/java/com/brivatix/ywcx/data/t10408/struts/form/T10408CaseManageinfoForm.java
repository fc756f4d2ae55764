/*
 * Carries one record's fields between the request and the action: an id plus twenty case fields.
 * Most fields are strings, but two amounts are BigDecimal and the punishment date is a Date. The
 * action copies these properties onto a business object for add and update, and load copies a
 * fetched object back into them. Getters and setters only read and assign their field. Neither
 * validate nor reset is overridden, so ActionForm's inherited behavior applies to both.
 */
package com.brivatix.ywcx.data.t10408.struts.form;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T10408CaseManageinfoForm extends ActionForm {

  /**
   * Add overwrites this with a generated key; delete and load read it to find the record, and
   * update copies it onto the object it saves.
   */
  private String id;

  private String actionInfo;

  private String caseName;

  private String caseNo;

  private String caseRegitraDept;

  private String caseSource;

  /**
   * Holds an exact decimal amount; an unset value stays null rather than zero.
   */
  private BigDecimal confiscateMoney;

  private String dataSource;

  private String enterpriseRegsitrationNo;

  private String lawApply;

  private String lawResult;

  private String lawTransactDept;

  private String party;

  /**
   * One of the few non-string fields, so how request text becomes a Date depends on how the form
   * is populated.
   */
  private Date punishDate;

  private String punishLetterNo;

  /**
   * Like confiscateMoney, this stays null until set.
   */
  private BigDecimal punishMoney;

  private String punishResult;

  private String repeatResult;

  private String repeatTalkDept;

  private String transgressCharacter;

  private String transgressDeed;

	/**
	 * Getters return the field as stored, so any property never set reads as null.
	 */
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getActionInfo() {
		return this.actionInfo;
	}

	public void setActionInfo(String actionInfo) {
		this.actionInfo = actionInfo;
	}

	public String getCaseName() {
		return this.caseName;
	}

	public void setCaseName(String caseName) {
		this.caseName = caseName;
	}

	public String getCaseNo() {
		return this.caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public String getCaseRegitraDept() {
		return this.caseRegitraDept;
	}

	public void setCaseRegitraDept(String caseRegitraDept) {
		this.caseRegitraDept = caseRegitraDept;
	}

	public String getCaseSource() {
		return this.caseSource;
	}

	public void setCaseSource(String caseSource) {
		this.caseSource = caseSource;
	}

	public BigDecimal getConfiscateMoney() {
		return this.confiscateMoney;
	}

	public void setConfiscateMoney(BigDecimal confiscateMoney) {
		this.confiscateMoney = confiscateMoney;
	}

	public String getDataSource() {
		return this.dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getEnterpriseRegsitrationNo() {
		return this.enterpriseRegsitrationNo;
	}

	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}

	public String getLawApply() {
		return this.lawApply;
	}

	public void setLawApply(String lawApply) {
		this.lawApply = lawApply;
	}

	public String getLawResult() {
		return this.lawResult;
	}

	public void setLawResult(String lawResult) {
		this.lawResult = lawResult;
	}

	public String getLawTransactDept() {
		return this.lawTransactDept;
	}

	public void setLawTransactDept(String lawTransactDept) {
		this.lawTransactDept = lawTransactDept;
	}

	public String getParty() {
		return this.party;
	}

	public void setParty(String party) {
		this.party = party;
	}

	public Date getPunishDate() {
		return this.punishDate;
	}

	/**
	 * The Date reference is stored as passed, so later changes to that Date object also change the
	 * form's value.
	 */
	public void setPunishDate(Date punishDate) {
		this.punishDate = punishDate;
	}

	public String getPunishLetterNo() {
		return this.punishLetterNo;
	}

	public void setPunishLetterNo(String punishLetterNo) {
		this.punishLetterNo = punishLetterNo;
	}

	public BigDecimal getPunishMoney() {
		return this.punishMoney;
	}

	/**
	 * The reference is stored as given; BigDecimal is immutable, so the caller cannot change the
	 * value afterward.
	 */
	public void setPunishMoney(BigDecimal punishMoney) {
		this.punishMoney = punishMoney;
	}

	public String getPunishResult() {
		return this.punishResult;
	}

	public void setPunishResult(String punishResult) {
		this.punishResult = punishResult;
	}

	public String getRepeatResult() {
		return this.repeatResult;
	}

	public void setRepeatResult(String repeatResult) {
		this.repeatResult = repeatResult;
	}

	public String getRepeatTalkDept() {
		return this.repeatTalkDept;
	}

	public void setRepeatTalkDept(String repeatTalkDept) {
		this.repeatTalkDept = repeatTalkDept;
	}

	public String getTransgressCharacter() {
		return this.transgressCharacter;
	}

	public void setTransgressCharacter(String transgressCharacter) {
		this.transgressCharacter = transgressCharacter;
	}

	public String getTransgressDeed() {
		return this.transgressDeed;
	}

	public void setTransgressDeed(String transgressDeed) {
		this.transgressDeed = transgressDeed;
	}
}
