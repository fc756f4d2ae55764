/*
 * Serializable bean for one enterprise base record: its own id, enterprise name, view id, URL
 * order and an xg0101Id. All are Strings, set through the constructors or setters without
 * validation.
 */
package com.brivatix.archivesscount.base;

import java.io.Serializable;

/** 
 * @类功能说明： 企业征信基础信息表
 * XG0201_ENTERPRISEBASE
 */
public class Xg0201Enterprisebase implements Serializable {
	
	
	private String xg0201Id;
	private String enterpriseName;
	private String viewId;
	private String urlOrder;
	private String xg0101Id;
	
	
	public Xg0201Enterprisebase() {
	}
	/**
	 * Only the id is set; name, view id, URL order and xg0101Id stay null.
	 */
	public Xg0201Enterprisebase(String xg0201Id) {
		this.xg0201Id = xg0201Id;
	}
	
	/**
	 * Arguments map in declared order; all five are Strings, so swapped positions compile without
	 * error.
	 */
	public Xg0201Enterprisebase(String xg0201Id, String enterpriseName,
			String viewId, String urlOrder, String xg0101Id) {
		this.xg0201Id = xg0201Id;
		this.enterpriseName = enterpriseName;
		this.viewId = viewId;
		this.urlOrder = urlOrder;
		this.xg0101Id = xg0101Id;
	}
	public String getXg0201Id() {
		return xg0201Id;
	}
	public void setXg0201Id(String xg0201Id) {
		this.xg0201Id = xg0201Id;
	}
	public String getEnterpriseName() {
		return enterpriseName;
	}
	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}
	public String getViewId() {
		return viewId;
	}
	public void setViewId(String viewId) {
		this.viewId = viewId;
	}
	/**
	 * Returned as the stored String; no numeric parsing or range check is applied.
	 */
	public String getUrlOrder() {
		return urlOrder;
	}
	public void setUrlOrder(String urlOrder) {
		this.urlOrder = urlOrder;
	}
	public String getXg0101Id() {
		return xg0101Id;
	}
	public void setXg0101Id(String xg0101Id) {
		this.xg0101Id = xg0101Id;
	}



}
