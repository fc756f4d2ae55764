/*
 * Struts ActionForm carrying a Test1 record's integer key and its name as two plain read-write
 * bean properties, nothing more.
 */
package com.brivatix.chengxin.test1.struts.form;

import org.apache.struts.action.ActionForm;

public class Test1Form extends ActionForm {

	private Integer sid; // 主键
	private String sname; // 名称

	public Integer getSid() {
		return sid;
	}

	public void setSid(Integer sid) {
		this.sid = sid;
	}

	public String getSname() {
		return sname;
	}

	public void setSname(String sname) {
		this.sname = sname;
	}
}
