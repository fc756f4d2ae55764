/*
 * Holds one message record from a web form for a Struts 1 action: sender and recipient with their
 * departments, subject and content, and send, read and reply times as java.util.Date values. Each
 * property is filled through its same-named setter, and ActionForm's default reset and validate
 * apply.
 */
package com.brivatix.ywcx.data.t650.struts.form;

import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T650CommunicateForm extends ActionForm {

	private String id;
	/**
	 * from and to are bound through getFrom/setFrom and getTo/setTo, so request parameters named
	 * from and to fill them.
	 */
	private String from;
	private String fromDep;
	/**
	 * The property is spelled senTime, so pages must use that exact name.
	 */
	private Date senTime;
	private String to;
	private String toDep;
	private String content;
	private String subject;
	/**
	 * readTime and replyTime are independent of senTime; no order among the three is checked, and
	 * each getter returns the stored Date object itself.
	 */
	private Date readTime;
	private String replyMessId;
	private Date replyTime;
	private String type;
	private String prop1;
	private String prop2;


	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getFrom() {
		return from;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	public String getFromDep() {
		return fromDep;
	}
	public void setFromDep(String fromDep) {
		this.fromDep = fromDep;
	}
	public Date getSenTime() {
		return senTime;
	}
	public void setSenTime(Date senTime) {
		this.senTime = senTime;
	}
	public String getTo() {
		return to;
	}
	public void setTo(String to) {
		this.to = to;
	}
	public String getToDep() {
		return toDep;
	}
	public void setToDep(String toDep) {
		this.toDep = toDep;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public Date getReadTime() {
		return readTime;
	}
	public void setReadTime(Date readTime) {
		this.readTime = readTime;
	}
	public String getReplyMessId() {
		return replyMessId;
	}
	public void setReplyMessId(String replyMessId) {
		this.replyMessId = replyMessId;
	}
	public Date getReplyTime() {
		return replyTime;
	}
	public void setReplyTime(Date replyTime) {
		this.replyTime = replyTime;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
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
}
