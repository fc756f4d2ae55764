/*
 * Mutable serializable bean of sixteen String properties, each set and read through its own getter
 * and setter with no validation, defaults or derived values. Its usId and enterpriseId use the
 * same names Evaluate gives its evaluating and evaluated parties. enterpriseId also matches
 * AddEnter's key name, so a caller can relate the beans by comparing those strings.
 */
package com.brivatix.chengxin.evaluate.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;

/**
 * 
 * ==============
 * 
 * 用户数据表
 * 
 * ===============
 *
 */
public class TbEnterpvisc extends BaseObject implements Serializable{

	/**
	 * Held apart from enterpriseId and guId; the class never derives one from another.
	 */
	private String ecId;

	private String usId;

	private String ecName;

	/**
	 * ecEnroladd pairs with ecEnrolzip, and ecProduceadd with ecProducezip, by name only; nothing
	 * keeps each pair consistent.
	 */
	private String ecEnroladd;

	private String ecEnrolzip;

	private String ecCorporation;

	private String ecProduceadd;

	private String ecProducezip;

	private String ecMgr;

	private String ecLinkman;

	private String ecFax;

	private String ecEmail;

	/**
	 * ecNameen is stored beside ecName with no link between them.
	 */
	private String ecNameen;

	private String enterpriseId;

	private String guId;

	/**
	 * Plain text like every other field; no format is checked.
	 */
	private String gsCode;

	/**
	 * Accessors follow the alphabetical order of property names, not the field order above.
	 */
	public String getEcCorporation() {
		return ecCorporation;
	}

	public void setEcCorporation(String ecCorporation) {
		this.ecCorporation = ecCorporation;
	}

	public String getEcEmail() {
		return ecEmail;
	}

	public void setEcEmail(String ecEmail) {
		this.ecEmail = ecEmail;
	}

	public String getEcEnroladd() {
		return ecEnroladd;
	}

	public void setEcEnroladd(String ecEnroladd) {
		this.ecEnroladd = ecEnroladd;
	}

	public String getEcEnrolzip() {
		return ecEnrolzip;
	}

	public void setEcEnrolzip(String ecEnrolzip) {
		this.ecEnrolzip = ecEnrolzip;
	}

	public String getEcFax() {
		return ecFax;
	}

	public void setEcFax(String ecFax) {
		this.ecFax = ecFax;
	}

	public String getEcId() {
		return ecId;
	}

	public void setEcId(String ecId) {
		this.ecId = ecId;
	}

	public String getEcLinkman() {
		return ecLinkman;
	}

	public void setEcLinkman(String ecLinkman) {
		this.ecLinkman = ecLinkman;
	}

	public String getEcMgr() {
		return ecMgr;
	}

	public void setEcMgr(String ecMgr) {
		this.ecMgr = ecMgr;
	}

	public String getEcName() {
		return ecName;
	}

	public void setEcName(String ecName) {
		this.ecName = ecName;
	}

	public String getEcNameen() {
		return ecNameen;
	}

	public void setEcNameen(String ecNameen) {
		this.ecNameen = ecNameen;
	}

	public String getEcProduceadd() {
		return ecProduceadd;
	}

	public void setEcProduceadd(String ecProduceadd) {
		this.ecProduceadd = ecProduceadd;
	}

	public String getEcProducezip() {
		return ecProducezip;
	}

	public void setEcProducezip(String ecProducezip) {
		this.ecProducezip = ecProducezip;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getGsCode() {
		return gsCode;
	}

	public void setGsCode(String gsCode) {
		this.gsCode = gsCode;
	}

	public String getGuId() {
		return guId;
	}

	public void setGuId(String guId) {
		this.guId = guId;
	}

	public String getUsId() {
		return usId;
	}

	public void setUsId(String usId) {
		this.usId = usId;
	}

	public String toString() {
		return null;
	}

	public boolean equals(Object o) {
		return false;
	}

	public int hashCode() {
		return 0;
	}
}
