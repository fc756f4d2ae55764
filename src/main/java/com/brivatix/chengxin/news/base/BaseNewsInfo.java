/*
 * Holds the fields of a news record, with getters and setters, plus identity rules based only on
 * the id. equals and hashCode both look only at the id. The hash is cached in a field, which setId
 * resets. compareTo orders objects by that hash. The PROP_ constants give the property names that
 * query strings elsewhere build filters from.
 */
package com.brivatix.chengxin.news.base;

import com.brivatix.chengxin.news.NewsInfo;

import java.io.Serializable;
import java.util.Date;

/**
 * News基本信息类
 */

public abstract class BaseNewsInfo implements Comparable, Serializable {

    // 类定义
    public static String REF = "NewsInfo";
    /**
     * Property names as they appear in queries; for example, NewsInfoCtrl builds "item.Id" from
     * PROP_ID.
     */
    public static String PROP_SORTID = "Sortid";
    public static String PROP_PROP1 = "Prop1";
    public static String PROP_CREATE_DATE = "CreateDate";
    public static String PROP_PICURL = "Picurl";
    public static String PROP_RESOURCE_E = "ResourceE";
    public static String PROP_UPDATE_DATE = "UpdateDate";
    public static String PROP_DEPT_ID = "DeptId";
    public static String PROP_UPDATE_USER_ID = "UpdateUserId";
    public static String PROP_TITLE = "Title";
    public static String PROP_CONTENT = "Content";
    public static String PROP_PROP2 = "Prop2";
    public static String PROP_ID = "Id";
    public static String PROP_ISPIC = "Ispic";

    /**
     * 默认构造函数
     */
    public BaseNewsInfo() {
	// Runs the initialize hook, which does nothing here and which subclasses may override.
	initialize();
    }

    /**
     * 构造函数为主键字段
     */
    public BaseNewsInfo(String id) {
	this.setId(id);
	// Sets the id before initialize, so an overriding hook can already see the id.
	initialize();
    }

    protected void initialize() {
    }

    /**
     * Cached hash; Integer.MIN_VALUE means not yet computed. If a computed hash happens to equal
     * MIN_VALUE, it is simply recomputed on every call.
     */
    private int hashCode = Integer.MIN_VALUE;

    // 字段定义
    private String id;
    private String title;
    private String content;
    private Short ispic;
    private String sortid;
    private String picurl;
    private String resourceE;
    private String deptId;
    private Date createDate;
    private String updateUserId;
    private Date updateDate;
    private String prop1;
    private String prop2;

    // get,set方法
    public String getId() {
	return id;
    }

    public void setId(String id) {
	this.id = id;
	// Clears the cached hash because the hash is derived from the id.
	this.hashCode = Integer.MIN_VALUE;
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

    /**
     * 判断object相等的几个步骤： 1.不等于null 2.属于NewsInfo类型 3.具有相等的主键
     */
    public boolean equals(Object obj) {
	if (null == obj)
	    return false;
	// The instanceof check is against NewsInfo, not BaseNewsInfo. Two objects with no id are never
	// equal, even when compared with themselves.
	if (!(obj instanceof NewsInfo))
	    return false;
	else {
	    NewsInfo newsInfo = (NewsInfo) obj;
	    if (null == this.getId() || null == newsInfo.getId())
		return false;
	    else
		return (this.getId().equals(newsInfo.getId()));
	}
    }

    public int hashCode() {
	if (Integer.MIN_VALUE == this.hashCode) {
	    // Without an id, falls back to the identity hash and caches nothing.
	    if (null == this.getId())
		return super.hashCode();
	    else {
		// For example, id "A" (hashCode 65) builds "com.brivatix.chengxin.news.NewsInfo:65", and
		// the hash of that string is cached.
		String hashStr = new StringBuffer().append(this.getClass().getName()).append(":")
			.append(this.getId().hashCode()).toString();
		this.hashCode = hashStr.hashCode();
	    }
	}
	return this.hashCode;
    }

    public int compareTo(Object obj) {
	// A larger hash sorts first, so ordering follows the hash values descending, not any field.
	// Different ids with equal hashes compare as 0, and a null argument throws
	// NullPointerException.
	if (obj.hashCode() > this.hashCode())
	    return 1;
	else if (obj.hashCode() < this.hashCode())
	    return -1;
	else
	    return 0;
    }

    public String toString() {
	// Uses Object's default form of class name and hash, not the field values.
	return super.toString();
    }

}
