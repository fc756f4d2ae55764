/*
 * Plain serializable bean for one row with six String properties, no validation and no equals or
 * hashCode override, so two instances with the same id still compare unequal by identity.
 */
package com.brivatix.chengxin.warnEventSel.model;

import java.io.Serializable;

/**
 * 预警事件关联 (WARN_EVENT_SEL): 新闻 (OutId) 关联的行业 (IndustryCode, Prop1) 或企业 (EnterpriseId, Prop2)
 */
public class WarnEventSel implements Serializable {
	/**
	 * The PROP_ values spell the bean property names exactly as the accessors do (getOutId gives
	 * OutId), so renaming an accessor means updating the matching constant.
	 */
	public static String REF = "WarnEventSel";
	public static String PROP_ID = "Id";
	public static String PROP_OUT_ID = "OutId";
	public static String PROP_INDUSTRY_CODE = "IndustryCode";
	public static String PROP_ENTERPRISE_ID = "EnterpriseId";
	public static String PROP_PROP1 = "Prop1";
	public static String PROP_PROP2 = "Prop2";

	/**
	 * Every column, the key included, is a String and stays null until its setter is called.
	 */
	private String id;
	private String outId;
	private String industryCode;
	private String enterpriseId;
	private String prop1;
	private String prop2;

	public WarnEventSel() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOutId() {
		return outId;
	}

	public void setOutId(String outId) {
		this.outId = outId;
	}

	public String getIndustryCode() {
		return industryCode;
	}

	public void setIndustryCode(String industryCode) {
		this.industryCode = industryCode;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getProp1() {
		return prop1;
	}

	public void setProp1(String prop1) {
		this.prop1 = prop1;
	}

	public String getProp2() {
		return prop2;
	}

	public void setProp2(String prop2) {
		this.prop2 = prop2;
	}
}
