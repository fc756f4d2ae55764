/*
 * Carries the fields of one news item between a Struts page and its actions: title, content,
 * category, source, publishing department and dates, plus an uploaded attachment. Struts fills the
 * properties by request parameter name through the setters, so each property name must match its
 * parameter name.
 */
package com.brivatix.chengxin.news.struts.form;

import java.util.Date;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * 新闻信息的表单
 */
public class NewsInfoForm extends ActionForm {

	private String id; // 主键
	private String title; // 标题
	private String content; // 内容
	/**
	 * A Short wrapper, so it is null until set and must be checked before unboxing.
	 */
	private Short ispic; // 是否有图片
	private String sortid; // 类别
	private String picurl; // 附件地址
	private String resourceE; // 来源
	private String deptId; // 发布部门
	private Date createDate; // 发布日期
	private String updateUserId; // 发布人
	private Date updateDate; // 更新日期
	/**
	 * The valid-days count is kept as text, so any use as a number needs parsing and must handle
	 * null or non-numeric input.
	 */
	private String prop1; // 有效天数
	private String prop2; // 备用
	/**
	 * Struts sets this only for a multipart request carrying a file field of this name; otherwise
	 * it stays null.
	 */
	private FormFile theFile; // 上传的附件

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

	public Short getIspic() {
		return ispic;
	}

	public void setIspic(Short ispic) {
		this.ispic = ispic;
	}

	public String getSortid() {
		return sortid;
	}

	public void setSortid(String sortid) {
		this.sortid = sortid;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public String getResourceE() {
		return resourceE;
	}

	public void setResourceE(String resourceE) {
		this.resourceE = resourceE;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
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

	public FormFile getTheFile() {
		return theFile;
	}

	public void setTheFile(FormFile theFile) {
		this.theFile = theFile;
	}
}
