/*
 * Stores one user's chosen result field for one mode: a string id, the user, a content id, a type
 * flag, a display order, a usercoll string and the mode. Equality and hashing use only the string
 * id, and the printed form joins the type and the content id.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 组合查询结果字段设置(M0105_QRYRESULT_USERSET)：用户(Userno)在模式(Modelno)下选中的结果字段，
 * Type为t时Contentid是M0103的编号，为f时是M0104的编号；No为显示顺序
 */
public class M0105QryresultUserset extends BaseObject implements Serializable {

	private String id;
	private String userno;
	private BigDecimal contentid;
	private String type;
	/**
	 * The order number is a BigDecimal, and nothing here sorts by it.
	 */
	private BigDecimal no;
	private String usercoll;
	private String modelno;

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserno() {
		return this.userno;
	}

	public void setUserno(String userno) {
		this.userno = userno;
	}

	public BigDecimal getContentid() {
		return this.contentid;
	}

	public void setContentid(BigDecimal contentid) {
		this.contentid = contentid;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public BigDecimal getNo() {
		return this.no;
	}

	public void setNo(BigDecimal no) {
		this.no = no;
	}

	public String getUsercoll() {
		return this.usercoll;
	}

	public void setUsercoll(String usercoll) {
		this.usercoll = usercoll;
	}

	public String getModelno() {
		return this.modelno;
	}

	public void setModelno(String modelno) {
		this.modelno = modelno;
	}

	/**
	 * Joins type and content id: type t with content id 12 gives t12, and a null part prints as
	 * the text null.
	 */
	public String toString() {
		return this.type + this.contentid;
	}

	/**
	 * A null id matches nothing, the object itself included, and hashCode then returns 0.
	 */
	public boolean equals(Object o) {
		return o instanceof M0105QryresultUserset && id != null && id.equals(((M0105QryresultUserset) o).getId());
	}

	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}
}
