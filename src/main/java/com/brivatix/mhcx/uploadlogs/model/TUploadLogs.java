/*
 * Bean for one upload log row: who uploaded, when, into which table, four row counts and a status.
 * Error rows in TUploadErrorLogs point back to it through logId, and this class is saved through
 * the import service's addTUploadLogs.
 */
package com.brivatix.mhcx.uploadlogs.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 上传日志 T_UPLOAD_LOGS
 */
public class TUploadLogs implements Serializable {

	private String logId;
	private String logUser;
	/**
	 * A java.util.Date supplied by the caller; nothing in this class fills it automatically.
	 */
	private Date logTime;
	private String logTableId;
	/**
	 * The four counters are boxed Integers, so each stays null rather than 0 until set.
	 */
	private Integer logSunSize;
	private Integer logReplaySize;
	private Integer logUploadSize;
	private Integer logFailSize;
	/**
	 * logStates is a free-form String; no set of allowed values is defined here.
	 */
	private String logStates;
	/**
	 * remark and remark2 are two spare text columns with no meaning fixed by this class.
	 */
	private String remark;
	private String remark2;

	public String getLogId() {
		return logId;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	public String getLogUser() {
		return logUser;
	}

	public void setLogUser(String logUser) {
		this.logUser = logUser;
	}

	public Date getLogTime() {
		return logTime;
	}

	public void setLogTime(Date logTime) {
		this.logTime = logTime;
	}

	public String getLogTableId() {
		return logTableId;
	}

	public void setLogTableId(String logTableId) {
		this.logTableId = logTableId;
	}

	public Integer getLogSunSize() {
		return logSunSize;
	}

	public void setLogSunSize(Integer logSunSize) {
		this.logSunSize = logSunSize;
	}

	public Integer getLogReplaySize() {
		return logReplaySize;
	}

	public void setLogReplaySize(Integer logReplaySize) {
		this.logReplaySize = logReplaySize;
	}

	public Integer getLogUploadSize() {
		return logUploadSize;
	}

	public void setLogUploadSize(Integer logUploadSize) {
		this.logUploadSize = logUploadSize;
	}

	public Integer getLogFailSize() {
		return logFailSize;
	}

	public void setLogFailSize(Integer logFailSize) {
		this.logFailSize = logFailSize;
	}

	public String getLogStates() {
		return logStates;
	}

	public void setLogStates(String logStates) {
		this.logStates = logStates;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark2() {
		return remark2;
	}

	public void setRemark2(String remark2) {
		this.remark2 = remark2;
	}
}
