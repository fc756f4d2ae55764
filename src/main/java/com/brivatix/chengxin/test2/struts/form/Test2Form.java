/*
 * Struts ActionForm for a Test2 record; its three properties have the same names and types as the
 * id, cname and sid fields of BaseTest2.
 */
package com.brivatix.chengxin.test2.struts.form;

import org.apache.struts.action.ActionForm;

public class Test2Form extends ActionForm {

	private Integer id; // 主键
	private String cname; // 名称
	private Integer sid; // Test1的主键

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public Integer getSid() {
		return sid;
	}

	public void setSid(Integer sid) {
		this.sid = sid;
	}
}
