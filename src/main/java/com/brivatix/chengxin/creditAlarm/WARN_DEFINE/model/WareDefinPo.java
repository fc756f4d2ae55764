/*
 * Holds one record's values as a mutable bean with fifteen String fields and one List. Each field
 * is reached only through a getter and setter pair that stores and returns the value unchanged.
 * Nothing is validated or defaulted, so every field stays null until set, and the date-like fields
 * are plain strings whose format nothing here checks.
 */
package com.brivatix.chengxin.creditAlarm.WARN_DEFINE.model;

import java.util.List;

public class WareDefinPo {
	private String yjname;//预警名
	private String yjstartTime;//预警生效日期
	private String yjendTime;//预警结束日期
	private String yjmark;//预警备注
	private String yjjsPart;//设置部门
	private String yjyxGrade;//预警判定指标
	private String yjstat;//预警状态
	/**
	 * The same yjdj and yjdjScope pair also makes up the whole of WarnDefineGrandePo, with
	 * identical getters and setters.
	 */
	private String yjdj;//预警等级
	private String yjdjScope;//预警等级范围
	private String yjqx;//预警权限
	private String yjhx;//预警核心
	private String yjzbName;//预警指标头
	private String yjcont;//预警内容
	private String yjfs;//预警方式
	private String yjdate;
	/**
	 * This is a raw List, so its element type is not fixed here. The setter keeps the caller's
	 * reference and the getter hands back that same object, so a change made through either side
	 * is seen by both.
	 */
	private List yjlist;
	
	
	
	
	public String getYjdate() {
		return yjdate;
	}
	public void setYjdate(String yjdate) {
		this.yjdate = yjdate;
	}
	public String getYjcont() {
		return yjcont;
	}
	public void setYjcont(String yjcont) {
		this.yjcont = yjcont;
	}
	public String getYjdj() {
		return yjdj;
	}
	public void setYjdj(String yjdj) {
		this.yjdj = yjdj;
	}
	public String getYjdjScope() {
		return yjdjScope;
	}
	public void setYjdjScope(String yjdjScope) {
		this.yjdjScope = yjdjScope;
	}
	public String getYjendTime() {
		return yjendTime;
	}
	public void setYjendTime(String yjendTime) {
		this.yjendTime = yjendTime;
	}
	public String getYjfs() {
		return yjfs;
	}
	public void setYjfs(String yjfs) {
		this.yjfs = yjfs;
	}
	public String getYjhx() {
		return yjhx;
	}
	public void setYjhx(String yjhx) {
		this.yjhx = yjhx;
	}
	public String getYjjsPart() {
		return yjjsPart;
	}
	public void setYjjsPart(String yjjsPart) {
		this.yjjsPart = yjjsPart;
	}
	public String getYjmark() {
		return yjmark;
	}
	public void setYjmark(String yjmark) {
		this.yjmark = yjmark;
	}
	public String getYjname() {
		return yjname;
	}
	public void setYjname(String yjname) {
		this.yjname = yjname;
	}
	public String getYjqx() {
		return yjqx;
	}
	public void setYjqx(String yjqx) {
		this.yjqx = yjqx;
	}
	public String getYjstartTime() {
		return yjstartTime;
	}
	public void setYjstartTime(String yjstartTime) {
		this.yjstartTime = yjstartTime;
	}
	public String getYjstat() {
		return yjstat;
	}
	public void setYjstat(String yjstat) {
		this.yjstat = yjstat;
	}
	public String getYjyxGrade() {
		return yjyxGrade;
	}
	public void setYjyxGrade(String yjyxGrade) {
		this.yjyxGrade = yjyxGrade;
	}
	public String getYjzbName() {
		return yjzbName;
	}
	public void setYjzbName(String yjzbName) {
		this.yjzbName = yjzbName;
	}
	public List getYjlist() {
		return yjlist;
	}
	public void setYjlist(List yjlist) {
		this.yjlist = yjlist;
	}
}
