/*
 * Struts form bean for writing a check message: an uploaded attachment plus title, receiving
 * departments, send and reply dates and content, all filled by request binding through the
 * setters.
 */
package com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.webapp.form;

import com.brivatix.chengxin.common.web.struts.form.BaseForm;

import org.apache.struts.upload.FormFile;

/**
 * 发送检查消息的表单(可上传附件)
 */
public class CheckMsgForm extends BaseForm {

	/** 附件 */
	private FormFile file;

	/** 标题 */
	private String title;

	/** 接收部门(以_分隔) */
	private String acceptDeptId;

	/** 发送日期 */
	private String sendDate;

	/** 回复截止日期 */
	private String returnDate;

	/** 内容 */
	private String content;

	public FormFile getFile() {
		return file;
	}

	public void setFile(FormFile file) {
		this.file = file;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAcceptDeptId() {
		return acceptDeptId;
	}

	public void setAcceptDeptId(String acceptDeptId) {
		this.acceptDeptId = acceptDeptId;
	}

	/**
	 * Both dates arrive as raw form text, while CheckSendMessage stores Timestamp values, so they
	 * must be converted before being copied across; nothing here checks their format.
	 */
	public String getSendDate() {
		return sendDate;
	}

	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	public String getReturnDate() {
		return returnDate;
	}

	public void setReturnDate(String returnDate) {
		this.returnDate = returnDate;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
