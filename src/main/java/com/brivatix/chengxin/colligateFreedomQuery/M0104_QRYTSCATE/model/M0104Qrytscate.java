/*
 * Holds a numeric id, a name and a parent id; it prints as its name and compares by id alone.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0104_QRYTSCATE.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 组合查询统计项(M0104_QRYTSCATE)：挂在小类(Parentid)下，按企业统计小类业务表中的记录数
 */
public class M0104Qrytscate extends BaseObject implements Serializable {

	private BigDecimal id;
	private String name;
	private BigDecimal parentid;

	public BigDecimal getId() {
		return this.id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public BigDecimal getParentid() {
		return this.parentid;
	}

	public void setParentid(BigDecimal parentid) {
		this.parentid = parentid;
	}

	public String toString() {
		return this.name;
	}

	/**
	 * With a null id nothing is equal, the object itself included, and hashCode gives 0; ids match
	 * only when both value and scale are the same, so 5 and 5.0 differ.
	 */
	public boolean equals(Object o) {
		return o instanceof M0104Qrytscate && id != null && id.equals(((M0104Qrytscate) o).getId());
	}

	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}
}
