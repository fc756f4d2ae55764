/*
 * Carries a status message for a page: a title, a content text and an int flag, which the actions
 * here set to 1 on success and 0 on failure.
 */
package com.brivatix.mainpageconfig.vo;

public class MessageVo {
	private String title;
	private String content;
	private int ifsuccess;
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getIfsuccess() {
		return ifsuccess;
	}
	public void setIfsuccess(int ifsuccess) {
		this.ifsuccess = ifsuccess;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
