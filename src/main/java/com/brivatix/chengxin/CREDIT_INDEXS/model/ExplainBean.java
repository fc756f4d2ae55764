/*
 * Holds one explained index figure for display: the industry and its code, the date, the type, and
 * the index value. It also holds how the figure compares with the previous month and with the same
 * month last year, each with a sign flag, plus the index model's code and name. Every value is
 * kept as a String, so any number or date must be formatted by the caller before it is set.
 */
package com.brivatix.chengxin.CREDIT_INDEXS.model;

public class ExplainBean {
	private String industryName;             //行业
	private String execdate;                 //日期
	private String explaintype;              //类型
	private String alikeCompare;             //相对上月指数
	private String alikeFlag;                //相对上月正负值
	private String tachCompare;              //相对去年同期指数
	private String tachFlag;                 //相对去年同期正负值
	private String result;                   //指数
	private String industryId;               //行业代码
	private String modelId;                  //指数模型代码
	private String modelName;                //指数模型名称
	private String ph;
	/**
	 * Every accessor reads or writes its field directly, with no check or conversion, so null is
	 * stored and returned as given.
	 */
	public String getAlikeCompare() {
		return alikeCompare;
	}
	public void setAlikeCompare(String alikeCompare) {
		this.alikeCompare = alikeCompare;
	}
	public String getAlikeFlag() {
		return alikeFlag;
	}
	public void setAlikeFlag(String alikeFlag) {
		this.alikeFlag = alikeFlag;
	}
	public String getExecdate() {
		return execdate;
	}
	public void setExecdate(String execdate) {
		this.execdate = execdate;
	}
	public String getExplaintype() {
		return explaintype;
	}
	public void setExplaintype(String explaintype) {
		this.explaintype = explaintype;
	}
	public String getIndustryName() {
		return industryName;
	}
	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}
	public String getTachCompare() {
		return tachCompare;
	}
	public void setTachCompare(String tachCompare) {
		this.tachCompare = tachCompare;
	}
	public String getTachFlag() {
		return tachFlag;
	}
	public void setTachFlag(String tachFlag) {
		this.tachFlag = tachFlag;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getIndustryId() {
		return industryId;
	}
	public void setIndustryId(String industryId) {
		this.industryId = industryId;
	}
	public String getModelId() {
		return modelId;
	}
	public void setModelId(String modelId) {
		this.modelId = modelId;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public String getPh() {
		return ph;
	}
	public void setPh(String ph) {
		this.ph = ph;
	}
	
	
}
