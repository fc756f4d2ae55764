/*
 * Serializable bean for one individual base record: its own id, the individual's name, a view id,
 * a URL order and an xg0101Id. All are Strings, stored through the constructors or setters without
 * validation.
 */
package com.brivatix.archivesscount.base;

import java.io.Serializable;

/** 
 * @类功能说明： 个人征信基础信息表
 * XG0401_INDIVIDUALBASE
 */
public class Xg0401Individualbase implements Serializable {
	
	
	private String xg0401Id;
	private String individualName;
	private String viewId;
	private String urlOrder;
	private String xg0101Id;
	
	public Xg0401Individualbase() {
	}
	/**
	 * Only the id is set; the other four fields stay null.
	 */
	public Xg0401Individualbase(String xg0401Id) {
		this.xg0401Id = xg0401Id;
	}
	
	/**
	 * Arguments map in declared order; all five are Strings, so swapped positions still compile.
	 */
	public Xg0401Individualbase(String xg0401Id, String individualName,
			String viewId, String urlOrder, String xg0101Id) {
		this.xg0401Id = xg0401Id;
		this.individualName = individualName;
		this.viewId = viewId;
		this.urlOrder = urlOrder;
		this.xg0101Id = xg0101Id;
	}
	public String getXg0401Id() {
		return xg0401Id;
	}
	public void setXg0401Id(String xg0401Id) {
		this.xg0401Id = xg0401Id;
	}
	public String getIndividualName() {
		return individualName;
	}
	public void setIndividualName(String individualName) {
		this.individualName = individualName;
	}
	public String getViewId() {
		return viewId;
	}
	public void setViewId(String viewId) {
		this.viewId = viewId;
	}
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
