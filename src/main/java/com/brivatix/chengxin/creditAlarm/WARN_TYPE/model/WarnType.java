/*
 * Defines, for one warning grade, how warnings are sent and what content they carry, mapped to
 * WARN_TYPE. Identity is warnTypeId: toString returns the bare id, and equals and hashCode use it
 * alone.
 */
package com.brivatix.chengxin.creditAlarm.WARN_TYPE.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;

/**
 * 预警类型 (WARN_TYPE): 预警等级的发送方式和内容
 */
public class WarnType extends BaseObject implements Serializable {

	private String warnTypeId;

	private String warnGradeId;

	private String content;

	private String sendType;

	public WarnType() {
	}

	public String getWarnTypeId() {
		return warnTypeId;
	}

	public void setWarnTypeId(String warnTypeId) {
		this.warnTypeId = warnTypeId;
	}

	public String getWarnGradeId() {
		return warnGradeId;
	}

	public void setWarnGradeId(String warnGradeId) {
		this.warnGradeId = warnGradeId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getSendType() {
		return sendType;
	}

	public void setSendType(String sendType) {
		this.sendType = sendType;
	}

	public String toString() {
		return warnTypeId;
	}

	/**
	 * There is no same-instance check, so while warnTypeId is null, equals returns false for every
	 * argument, including the object itself.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof WarnType) || warnTypeId == null) {
			return false;
		}
		return warnTypeId.equals(((WarnType) object).warnTypeId);
	}

	public int hashCode() {
		// Returns 0 for a null id, otherwise the id's own hash.
		return warnTypeId == null ? 0 : warnTypeId.hashCode();
	}
}
