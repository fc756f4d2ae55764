/*
 * Struts form bean that carries one schedule record's fields between an HTTP request and the
 * action handling it, with every value held as a raw String. Struts fills it through the public
 * setters by request parameter name, and pages read it back through the getters. The class itself
 * does no parsing, validation or conversion. Because reset is empty, a reused instance keeps
 * earlier values for any parameter missing from the next request.
 */
package com.brivatix.chengxin.schedule.webapp.form;

import com.brivatix.chengxin.common.web.struts.form.BaseForm;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class ScheduleForm extends BaseForm implements Serializable {

	
	/**
	 * <p>描述: 标识，主键</p>
	 */
  protected String scheduleId;
	/**
	 * <p>描述: 秒标识组</p>
	 */
  protected String secondinfo;
	/**
	 * <p>描述: 分钟标识组</p>
	 */
  protected String minuteinfo;
	/**
	 * <p>描述: 小时标识组</p>
	 */
  protected String hourinfo;
	/**
	 * <p>描述: 节假日标识组</p>
	 */
  protected String weekinfo;
	/**
	 * <p>描述: 每月哪一天</p>
	 */
  protected String dayofmonth;
	/**
	 * <p>描述: 每周哪一天</p>
	 */
  protected String dayofweek;
	/**
	 * <p>描述: 每日，每周，每月
		  Day-天
		  Week-周
		  Month-月
		  Year-年</p>
	 */
  protected String everywhat;
	/**
	 * <p>描述: 说明工作类型
		  short-快
		  long-慢</p>
	 */
  protected String worktype;
	/**
	 * <p>描述: 时间类型
		  eqtime-等间隔
		  concretetime-具体时间</p>
	 */
  protected String timetype;
	/**
	 * <p>描述: 执行规则</p>
	 */
  protected String ruleinfo;
	/**
	 * <p>描述: 任务名</p>
	 */
  protected String jobname;
	/**
	 * <p>描述: 每次执行日期</p>
	 */
  protected String triggerdate;
	/**
	 * <p>描述: 下次执行日期</p>
	 */
  protected String rebirthdate;
	/**
	 * <p>描述: 操作员</p>
	 */
  protected String updateuser;
	/**
	 * <p>描述: 是，否
		  Y-是
		  N-否</p>
	 */
  protected String state;
	/**
	 * <p>描述: 备用属性1</p>
	 */
  protected String prop1;
	/**
	 * <p>描述: 备用属性2</p>
	 */
  protected String prop2;
  /**
   * Free-text note with no constraint; like the other fields it starts as null and stays null
   * unless a matching request parameter is submitted.
   */
  protected String remark;
public ScheduleForm() {
}
	/**
	 * Struts calls reset before populating the form; leaving it empty means no field is cleared
	 * here, so omitted inputs or unchecked checkboxes cannot set a field back to null on a reused
	 * form.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}

	/**
	 * The accessors below store and return values as given: empty strings stay empty, nulls stay
	 * null, and nothing is trimmed.
	 */
	public String getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public String getSecondinfo() {
		return secondinfo;
	}

	public void setSecondinfo(String secondinfo) {
		this.secondinfo = secondinfo;
	}

	public String getMinuteinfo() {
		return minuteinfo;
	}

	public void setMinuteinfo(String minuteinfo) {
		this.minuteinfo = minuteinfo;
	}

	public String getHourinfo() {
		return hourinfo;
	}

	public void setHourinfo(String hourinfo) {
		this.hourinfo = hourinfo;
	}

	public String getWeekinfo() {
		return weekinfo;
	}

	public void setWeekinfo(String weekinfo) {
		this.weekinfo = weekinfo;
	}

	public String getDayofmonth() {
		return dayofmonth;
	}

	public void setDayofmonth(String dayofmonth) {
		this.dayofmonth = dayofmonth;
	}

	public String getDayofweek() {
		return dayofweek;
	}

	public void setDayofweek(String dayofweek) {
		this.dayofweek = dayofweek;
	}

	public String getEverywhat() {
		return everywhat;
	}

	/**
	 * Any string is accepted; the Day/Week/Month/Year codes listed on the field are not checked
	 * here.
	 */
	public void setEverywhat(String everywhat) {
		this.everywhat = everywhat;
	}

	public String getWorktype() {
		return worktype;
	}

	public void setWorktype(String worktype) {
		this.worktype = worktype;
	}

	public String getTimetype() {
		return timetype;
	}

	public void setTimetype(String timetype) {
		this.timetype = timetype;
	}

	public String getRuleinfo() {
		return ruleinfo;
	}

	public void setRuleinfo(String ruleinfo) {
		this.ruleinfo = ruleinfo;
	}

	public String getJobname() {
		return jobname;
	}

	public void setJobname(String jobname) {
		this.jobname = jobname;
	}

	public String getTriggerdate() {
		return triggerdate;
	}

	public void setTriggerdate(String triggerdate) {
		this.triggerdate = triggerdate;
	}

	public String getRebirthdate() {
		return rebirthdate;
	}

	public void setRebirthdate(String rebirthdate) {
		this.rebirthdate = rebirthdate;
	}

	public String getUpdateuser() {
		return updateuser;
	}

	public void setUpdateuser(String updateuser) {
		this.updateuser = updateuser;
	}

	public String getState() {
		return state;
	}

	/**
	 * Accepts any value, not only the Y or N codes documented on the field.
	 */
	public void setState(String state) {
		this.state = state;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	
}
