/*
 * Carries one warning result already prepared as display text: company name, grade, warning name,
 * type, content and creation time. All fields are Strings with no equality or serialization
 * support, so it serves only to pass rows to a page.
 */
package com.brivatix.chengxin.creditAlarm.WARN_RESULT.model;

/**
 * 预警结果的显示信息: 企业名称, 预警等级, 预警名称, 预警类型, 内容, 生成时间
 */
public class WarnResultPo {
	private String warnName;      // 企业名称
	private String warnGrader;    // 预警等级
	private String warnDefault;   // 预警名称
	private String warnType;      // 预警类型
	private String warnContent;   // 预警内容
	/**
	 * Holds time already formatted as text; nothing here parses or validates it.
	 */
	private String createTime;    // 生成时间
	public String getWarnName() {
		return warnName;
	}
	public void setWarnName(String warnName) {
		this.warnName = warnName;
	}
	public String getWarnGrader() {
		return warnGrader;
	}
	public void setWarnGrader(String warnGrader) {
		this.warnGrader = warnGrader;
	}
	public String getWarnDefault() {
		return warnDefault;
	}
	public void setWarnDefault(String warnDefault) {
		this.warnDefault = warnDefault;
	}
	public String getWarnType() {
		return warnType;
	}
	public void setWarnType(String warnType) {
		this.warnType = warnType;
	}
	public String getWarnContent() {
		return warnContent;
	}
	public void setWarnContent(String warnContent) {
		this.warnContent = warnContent;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

}
