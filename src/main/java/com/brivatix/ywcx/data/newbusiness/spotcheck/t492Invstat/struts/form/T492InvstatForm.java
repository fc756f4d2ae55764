package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.struts.form;

import org.apache.struts.action.ActionForm;

/**
 * 抽样批次统计表单
 */
public class T492InvstatForm extends ActionForm {

	private String id;
	private String invNo;
	private String batId;
	private String enterpriseId;
	private String enterpriseName;
	private String oregCode;
	private String tbrxm;
	private String tbrzw;
	private String tbrlxfs;
	private String enterpriseType;
	private String tradeType;
	private String xsgm;
	private String xszzl;
	private String jlrzzl;
	private String dwtzbl;
	private String dwdbbl;
	private String prop1;
	private String prop2;
	private String prop3;
	private String prop4;
	private String prop5;
	private String prop6;
	private String prop7;
	private String prop8;
	private String prop9;
	private String prop10;
	private String prop11;
	private String prop12;
	private String prop13;
	private String prop14;
	private String prop15;
	private String prop16;
	private String prop17;
	private String prop18;
	private String createDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInvNo() {
		return invNo;
	}

	public void setInvNo(String invNo) {
		this.invNo = invNo;
	}

	public String getBatId() {
		return batId;
	}

	public void setBatId(String batId) {
		this.batId = batId;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getEnterpriseName() {
		return enterpriseName;
	}

	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	public String getOregCode() {
		return oregCode;
	}

	public void setOregCode(String oregCode) {
		this.oregCode = oregCode;
	}

	public String getTbrxm() {
		return tbrxm;
	}

	public void setTbrxm(String tbrxm) {
		this.tbrxm = tbrxm;
	}

	public String getTbrzw() {
		return tbrzw;
	}

	public void setTbrzw(String tbrzw) {
		this.tbrzw = tbrzw;
	}

	public String getTbrlxfs() {
		return tbrlxfs;
	}

	public void setTbrlxfs(String tbrlxfs) {
		this.tbrlxfs = tbrlxfs;
	}

	public String getEnterpriseType() {
		return enterpriseType;
	}

	public void setEnterpriseType(String enterpriseType) {
		this.enterpriseType = enterpriseType;
	}

	public String getTradeType() {
		return tradeType;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}

	public String getXsgm() {
		return xsgm;
	}

	public void setXsgm(String xsgm) {
		this.xsgm = xsgm;
	}

	public String getXszzl() {
		return xszzl;
	}

	public void setXszzl(String xszzl) {
		this.xszzl = xszzl;
	}

	public String getJlrzzl() {
		return jlrzzl;
	}

	public void setJlrzzl(String jlrzzl) {
		this.jlrzzl = jlrzzl;
	}

	public String getDwtzbl() {
		return dwtzbl;
	}

	public void setDwtzbl(String dwtzbl) {
		this.dwtzbl = dwtzbl;
	}

	public String getDwdbbl() {
		return dwdbbl;
	}

	public void setDwdbbl(String dwdbbl) {
		this.dwdbbl = dwdbbl;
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

	public String getProp3() {
		return prop3;
	}

	public void setProp3(String prop3) {
		this.prop3 = prop3;
	}

	public String getProp4() {
		return prop4;
	}

	public void setProp4(String prop4) {
		this.prop4 = prop4;
	}

	public String getProp5() {
		return prop5;
	}

	public void setProp5(String prop5) {
		this.prop5 = prop5;
	}

	public String getProp6() {
		return prop6;
	}

	public void setProp6(String prop6) {
		this.prop6 = prop6;
	}

	public String getProp7() {
		return prop7;
	}

	public void setProp7(String prop7) {
		this.prop7 = prop7;
	}

	public String getProp8() {
		return prop8;
	}

	public void setProp8(String prop8) {
		this.prop8 = prop8;
	}

	public String getProp9() {
		return prop9;
	}

	public void setProp9(String prop9) {
		this.prop9 = prop9;
	}

	public String getProp10() {
		return prop10;
	}

	public void setProp10(String prop10) {
		this.prop10 = prop10;
	}

	public String getProp11() {
		return prop11;
	}

	public void setProp11(String prop11) {
		this.prop11 = prop11;
	}

	public String getProp12() {
		return prop12;
	}

	public void setProp12(String prop12) {
		this.prop12 = prop12;
	}

	public String getProp13() {
		return prop13;
	}

	public void setProp13(String prop13) {
		this.prop13 = prop13;
	}

	public String getProp14() {
		return prop14;
	}

	public void setProp14(String prop14) {
		this.prop14 = prop14;
	}

	public String getProp15() {
		return prop15;
	}

	public void setProp15(String prop15) {
		this.prop15 = prop15;
	}

	public String getProp16() {
		return prop16;
	}

	public void setProp16(String prop16) {
		this.prop16 = prop16;
	}

	public String getProp17() {
		return prop17;
	}

	public void setProp17(String prop17) {
		this.prop17 = prop17;
	}

	public String getProp18() {
		return prop18;
	}

	public void setProp18(String prop18) {
		this.prop18 = prop18;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
}
