/*
 * Struts form bean carrying a message, a URL and two int flags. ConfirmAction reads msg and
 * appends exec to the forward name; both ints default to 0.
 */
package com.bramefen.webutil;

import org.apache.struts.action.ActionForm;

public class ConfirmForm extends ActionForm {
	private String msg;
	private String url;
	private int exec;
	private int replace;

	public String getMsg() {
		return this.msg;
	}
	public void setMsg(String value) {
		this.msg = value;
	}

	public int getExec() {
		return this.exec;
	}
	public void setExec(int value) {
		this.exec = value;
	}

	public int getReplace() {
		return this.replace;
	}
	public void setReplace(int value) {
		this.replace = value;
	}

	public String getUrl() {
		return url;
	}
	public void setUrl(String value) {
		url = value;
	}

}
