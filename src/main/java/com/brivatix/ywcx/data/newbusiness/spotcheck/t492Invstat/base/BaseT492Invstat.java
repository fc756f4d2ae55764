package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.base;

import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.T492Invstat;

import java.io.Serializable;

/**
 * 抽样批次统计结果 (T492_INVSTAT), 各项与问卷数据相同, PROP14为户数.
 */
public abstract class BaseT492Invstat implements Comparable, Serializable {

	public static String REF = "T492Invstat";
	public static String PROP_ID = "Id";
	public static String PROP_INV_NO = "InvNo";
	public static String PROP_BAT_ID = "BatId";
	public static String PROP_ENTERPRISE_ID = "EnterpriseId";
	public static String PROP_ENTERPRISE_NAME = "EnterpriseName";
	public static String PROP_OREG_CODE = "OregCode";
	public static String PROP_TBRXM = "Tbrxm";
	public static String PROP_TBRZW = "Tbrzw";
	public static String PROP_TBRLXFS = "Tbrlxfs";
	public static String PROP_ENTERPRISE_TYPE = "EnterpriseType";
	public static String PROP_TRADE_TYPE = "TradeType";
	public static String PROP_XSGM = "Xsgm";
	public static String PROP_XSZZL = "Xszzl";
	public static String PROP_JLRZZL = "Jlrzzl";
	public static String PROP_DWTZBL = "Dwtzbl";
	public static String PROP_DWDBBL = "Dwdbbl";
	public static String PROP_PROP1 = "Prop1";
	public static String PROP_PROP2 = "Prop2";
	public static String PROP_PROP3 = "Prop3";
	public static String PROP_PROP4 = "Prop4";
	public static String PROP_PROP5 = "Prop5";
	public static String PROP_PROP6 = "Prop6";
	public static String PROP_PROP7 = "Prop7";
	public static String PROP_PROP8 = "Prop8";
	public static String PROP_PROP9 = "Prop9";
	public static String PROP_PROP10 = "Prop10";
	public static String PROP_PROP11 = "Prop11";
	public static String PROP_PROP12 = "Prop12";
	public static String PROP_PROP13 = "Prop13";
	public static String PROP_PROP14 = "Prop14";
	public static String PROP_PROP15 = "Prop15";
	public static String PROP_PROP16 = "Prop16";
	public static String PROP_PROP17 = "Prop17";
	public static String PROP_PROP18 = "Prop18";
	public static String PROP_CREATE_DATE = "CreateDate";

	// constructors
	public BaseT492Invstat() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT492Invstat(java.lang.String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}

	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String invNo;
	private java.lang.String batId;
	private java.lang.String enterpriseId;
	private java.lang.String enterpriseName;
	private java.lang.String oregCode;
	private java.lang.String tbrxm;
	private java.lang.String tbrzw;
	private java.lang.String tbrlxfs;
	private java.math.BigDecimal enterpriseType;
	private java.lang.String tradeType;
	private java.math.BigDecimal xsgm;
	private java.math.BigDecimal xszzl;
	private java.math.BigDecimal jlrzzl;
	private java.math.BigDecimal dwtzbl;
	private java.math.BigDecimal dwdbbl;
	private java.lang.String prop1;
	private java.lang.String prop2;
	private java.lang.String prop3;
	private java.lang.String prop4;
	private java.lang.String prop5;
	private java.lang.String prop6;
	private java.lang.String prop7;
	private java.lang.String prop8;
	private java.lang.String prop9;
	private java.lang.String prop10;
	private java.lang.String prop11;
	private java.lang.String prop12;
	private java.lang.String prop13;
	private java.lang.String prop14;
	private java.lang.String prop15;
	private java.lang.String prop16;
	private java.lang.String prop17;
	private java.lang.String prop18;
	private java.util.Date createDate;

	public java.lang.String getId() {
		return id;
	}

	public void setId(java.lang.String id) {
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	public java.lang.String getInvNo() {
		return invNo;
	}

	public void setInvNo(java.lang.String invNo) {
		this.invNo = invNo;
	}

	public java.lang.String getBatId() {
		return batId;
	}

	public void setBatId(java.lang.String batId) {
		this.batId = batId;
	}

	public java.lang.String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(java.lang.String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public java.lang.String getEnterpriseName() {
		return enterpriseName;
	}

	public void setEnterpriseName(java.lang.String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	public java.lang.String getOregCode() {
		return oregCode;
	}

	public void setOregCode(java.lang.String oregCode) {
		this.oregCode = oregCode;
	}

	public java.lang.String getTbrxm() {
		return tbrxm;
	}

	public void setTbrxm(java.lang.String tbrxm) {
		this.tbrxm = tbrxm;
	}

	public java.lang.String getTbrzw() {
		return tbrzw;
	}

	public void setTbrzw(java.lang.String tbrzw) {
		this.tbrzw = tbrzw;
	}

	public java.lang.String getTbrlxfs() {
		return tbrlxfs;
	}

	public void setTbrlxfs(java.lang.String tbrlxfs) {
		this.tbrlxfs = tbrlxfs;
	}

	public java.math.BigDecimal getEnterpriseType() {
		return enterpriseType;
	}

	public void setEnterpriseType(java.math.BigDecimal enterpriseType) {
		this.enterpriseType = enterpriseType;
	}

	public java.lang.String getTradeType() {
		return tradeType;
	}

	public void setTradeType(java.lang.String tradeType) {
		this.tradeType = tradeType;
	}

	public java.math.BigDecimal getXsgm() {
		return xsgm;
	}

	public void setXsgm(java.math.BigDecimal xsgm) {
		this.xsgm = xsgm;
	}

	public java.math.BigDecimal getXszzl() {
		return xszzl;
	}

	public void setXszzl(java.math.BigDecimal xszzl) {
		this.xszzl = xszzl;
	}

	public java.math.BigDecimal getJlrzzl() {
		return jlrzzl;
	}

	public void setJlrzzl(java.math.BigDecimal jlrzzl) {
		this.jlrzzl = jlrzzl;
	}

	public java.math.BigDecimal getDwtzbl() {
		return dwtzbl;
	}

	public void setDwtzbl(java.math.BigDecimal dwtzbl) {
		this.dwtzbl = dwtzbl;
	}

	public java.math.BigDecimal getDwdbbl() {
		return dwdbbl;
	}

	public void setDwdbbl(java.math.BigDecimal dwdbbl) {
		this.dwdbbl = dwdbbl;
	}

	public java.lang.String getProp1() {
		return prop1;
	}

	public void setProp1(java.lang.String prop1) {
		this.prop1 = prop1;
	}

	public java.lang.String getProp2() {
		return prop2;
	}

	public void setProp2(java.lang.String prop2) {
		this.prop2 = prop2;
	}

	public java.lang.String getProp3() {
		return prop3;
	}

	public void setProp3(java.lang.String prop3) {
		this.prop3 = prop3;
	}

	public java.lang.String getProp4() {
		return prop4;
	}

	public void setProp4(java.lang.String prop4) {
		this.prop4 = prop4;
	}

	public java.lang.String getProp5() {
		return prop5;
	}

	public void setProp5(java.lang.String prop5) {
		this.prop5 = prop5;
	}

	public java.lang.String getProp6() {
		return prop6;
	}

	public void setProp6(java.lang.String prop6) {
		this.prop6 = prop6;
	}

	public java.lang.String getProp7() {
		return prop7;
	}

	public void setProp7(java.lang.String prop7) {
		this.prop7 = prop7;
	}

	public java.lang.String getProp8() {
		return prop8;
	}

	public void setProp8(java.lang.String prop8) {
		this.prop8 = prop8;
	}

	public java.lang.String getProp9() {
		return prop9;
	}

	public void setProp9(java.lang.String prop9) {
		this.prop9 = prop9;
	}

	public java.lang.String getProp10() {
		return prop10;
	}

	public void setProp10(java.lang.String prop10) {
		this.prop10 = prop10;
	}

	public java.lang.String getProp11() {
		return prop11;
	}

	public void setProp11(java.lang.String prop11) {
		this.prop11 = prop11;
	}

	public java.lang.String getProp12() {
		return prop12;
	}

	public void setProp12(java.lang.String prop12) {
		this.prop12 = prop12;
	}

	public java.lang.String getProp13() {
		return prop13;
	}

	public void setProp13(java.lang.String prop13) {
		this.prop13 = prop13;
	}

	public java.lang.String getProp14() {
		return prop14;
	}

	public void setProp14(java.lang.String prop14) {
		this.prop14 = prop14;
	}

	public java.lang.String getProp15() {
		return prop15;
	}

	public void setProp15(java.lang.String prop15) {
		this.prop15 = prop15;
	}

	public java.lang.String getProp16() {
		return prop16;
	}

	public void setProp16(java.lang.String prop16) {
		this.prop16 = prop16;
	}

	public java.lang.String getProp17() {
		return prop17;
	}

	public void setProp17(java.lang.String prop17) {
		this.prop17 = prop17;
	}

	public java.lang.String getProp18() {
		return prop18;
	}

	public void setProp18(java.lang.String prop18) {
		this.prop18 = prop18;
	}

	public java.util.Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(java.util.Date createDate) {
		this.createDate = createDate;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof T492Invstat))
			return false;
		else {
			T492Invstat t492Invstat = (T492Invstat) obj;
			if (null == this.getId() || null == t492Invstat.getId())
				return false;
			else
				return (this.getId().equals(t492Invstat.getId()));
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
		if (obj.hashCode() > hashCode())
			return 1;
		else if (obj.hashCode() < hashCode())
			return -1;
		else
			return 0;
	}

	public String toString() {
		return super.toString();
	}
}
