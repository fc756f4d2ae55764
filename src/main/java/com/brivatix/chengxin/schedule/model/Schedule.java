/*
 * Holds one scheduled job's settings as a plain bean: the service and job names, the second,
 * minute, hour, week and day parts of its timing, the repeat kind, a one-time trigger date, the
 * resulting rule, the state and audit fields. Every value is a String or Date that the setters
 * store without checks. Identity rests on id alone.
 */
package com.brivatix.chengxin.schedule.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 定时任务 (SCHEDULE): 各任务触发器的执行规则
 */
public class Schedule extends BaseObject implements Serializable {

	/** 主键 */
	private String id;

	/** 服务名称 */
	private String serverName;

	/** 任务(触发器)名 */
	private String jobName;

	/** 秒 */
	private String secondinfo;

	/** 分钟 */
	private String minuteinfo;

	/** 小时 */
	private String hourinfo;

	/** 第几周 */
	private String weekinfo;

	/** 每月的星期几 */
	private String dayofmonth;

	/** 每周哪一天 */
	private String dayofweek;

	/** 每月(my)、每周(mz)、每天(mt)、一次(yc)、间隔(jg) */
	private String everyWhat;

	/** 日程(rcx)或间隔 */
	private String workType;

	/** 上午(sw)或下午 */
	private String timeType;

	/** 一次执行的日期 */
	private Date triggerDate;

	/** 执行规则(cron表达式或间隔毫秒数) */
	private String ruleinfo;

	/** 状态(有效/注销) */
	private String state;

	/** 更新时间 */
	private Date rebirthDate;

	/** 更新人 */
	private String updateUser;

	/** 预留字段1 */
	private String prop1;

	/** 预留字段2 */
	private String prop2;

	/** 备注 */
	private String remark;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getSecondinfo() {
		return secondinfo;
	}

	/**
	 * The time parts are Strings, so nothing here checks that they are numbers or that they fall
	 * within a range such as 0 to 59.
	 */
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

	public String getEveryWhat() {
		return everyWhat;
	}

	/**
	 * Any string is accepted here; nothing restricts it to the codes listed on the field.
	 */
	public void setEveryWhat(String everyWhat) {
		this.everyWhat = everyWhat;
	}

	public String getWorkType() {
		return workType;
	}

	public void setWorkType(String workType) {
		this.workType = workType;
	}

	public String getTimeType() {
		return timeType;
	}

	public void setTimeType(String timeType) {
		this.timeType = timeType;
	}

	public Date getTriggerDate() {
		return triggerDate;
	}

	/**
	 * Stored by reference, so later changes to the passed Date also change this job's trigger
	 * date.
	 */
	public void setTriggerDate(Date triggerDate) {
		this.triggerDate = triggerDate;
	}

	public String getRuleinfo() {
		return ruleinfo;
	}

	/**
	 * One String holds either kind of rule, so nothing in the value's type tells a cron expression
	 * from an interval count.
	 */
	public void setRuleinfo(String ruleinfo) {
		this.ruleinfo = ruleinfo;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Date getRebirthDate() {
		return rebirthDate;
	}

	public void setRebirthDate(Date rebirthDate) {
		this.rebirthDate = rebirthDate;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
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

	/**
	 * Prints only the id, so logs show none of the timing details.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("id", id).toString();
	}

	/**
	 * Jobs are equal exactly when their ids are equal, including when both ids are null; names and
	 * timing are ignored.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof Schedule)) {
			return false;
		}
		return new EqualsBuilder().append(id, ((Schedule) o).id).isEquals();
	}

	/**
	 * With an id whose hash is 65, the result is 17*37+65 = 694; a null id gives 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(id).toHashCode();
	}
}
