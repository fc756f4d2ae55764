/*
 * Maps one check message sent from one department to others, with its dates, state and outcome.
 * Equality, hashing and the string form depend on the id alone, so any collection treats two
 * messages with the same id as one, whatever their other fields.
 */
package com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 部门间发送的检查消息 (CHECK_SEND_MESSAGE)
 */
public class CheckSendMessage extends BaseObject implements Serializable {

	/** 主键 */
	private String id;

	/** 标题 */
	private String title;

	/** 内容 */
	private String content;

	/** 附件文件名 */
	private String accessories;

	/** 发送部门 */
	private String sendDept;

	/** 接收部门(以_分隔) */
	private String acceptDept;

	/** 发送日期 */
	private Timestamp sendDate;

	/** 回复截止日期 */
	private Timestamp returnDate;

	/** 完成日期 */
	private Timestamp completeDate;

	/** 状态(1已发送 2已全部回复 3已关闭) */
	private String state;

	/** 处理结果 */
	private String result;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAccessories() {
		return accessories;
	}

	public void setAccessories(String accessories) {
		this.accessories = accessories;
	}

	public String getSendDept() {
		return sendDept;
	}

	public void setSendDept(String sendDept) {
		this.sendDept = sendDept;
	}

	public String getAcceptDept() {
		return acceptDept;
	}

	public void setAcceptDept(String acceptDept) {
		this.acceptDept = acceptDept;
	}

	/**
	 * Timestamps are stored and returned as the caller's own mutable objects, so later edits to
	 * them show through these getters.
	 */
	public Timestamp getSendDate() {
		return sendDate;
	}

	public void setSendDate(Timestamp sendDate) {
		this.sendDate = sendDate;
	}

	public Timestamp getReturnDate() {
		return returnDate;
	}

	public void setReturnDate(Timestamp returnDate) {
		this.returnDate = returnDate;
	}

	public Timestamp getCompleteDate() {
		return completeDate;
	}

	public void setCompleteDate(Timestamp completeDate) {
		this.completeDate = completeDate;
	}

	public String getState() {
		return state;
	}

	/**
	 * State accepts any string; the listed codes are not enforced here.
	 */
	public void setState(String state) {
		this.state = state;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * The string form shows only the id field.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("id", id).toString();
	}

	/**
	 * Ids compare through EqualsBuilder, which also treats two null ids as equal, so distinct
	 * unsaved messages match each other.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof CheckSendMessage)) {
			return false;
		}
		return new EqualsBuilder().append(id, ((CheckSendMessage) o).id).isEquals();
	}

	/**
	 * The hash uses seed 17 and multiplier 37 over the id, so a null id always hashes to 629,
	 * which stays consistent with the equality above.
	 */
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(id).toHashCode();
	}
}
