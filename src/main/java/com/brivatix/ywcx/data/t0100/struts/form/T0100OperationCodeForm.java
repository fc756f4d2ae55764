/*
 * Carries one operation code's id, content, type and attribute from a web form to a Struts 1
 * action; the four names match BaseT0100OperationCode's properties, and nothing is parsed or
 * validated.
 */
package com.brivatix.ywcx.data.t0100.struts.form;

import org.apache.struts.action.ActionForm;

public class T0100OperationCodeForm extends ActionForm {

	private String id;
	private String content;
	private String type;
	private String attribute;


	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getAttribute() {
		return attribute;
	}
	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}
}
