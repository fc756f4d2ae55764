/*
 * Carries a code type's id, codeType and codeTypeName from a web form to a Struts 1 action,
 * matching BaseT10101CodeType's properties by name, with no parsing or validation.
 */
package com.brivatix.ywcx.data.t10101.struts.form;

import org.apache.struts.action.ActionForm;

public class T10101CodeTypeForm extends ActionForm {

	private String id;
	private String codeType;
	private String codeTypeName;


	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCodeType() {
		return codeType;
	}
	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}
	public String getCodeTypeName() {
		return codeTypeName;
	}
	public void setCodeTypeName(String codeTypeName) {
		this.codeTypeName = codeTypeName;
	}
}
