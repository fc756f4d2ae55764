/*
 * Maps a combined-query category with a numeric id, a name, a code and an order number; it prints
 * as its name, and its identity rests on the id.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 组合查询大类(M0101_QRYCATEGORY)
 */
public class M0101Qrycategory extends BaseObject implements Serializable {

	private BigDecimal id;
	private String name;
	private String sn;
	private BigDecimal no;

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

	public String getSn() {
		return this.sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public BigDecimal getNo() {
		return this.no;
	}

	public void setNo(BigDecimal no) {
		this.no = no;
	}

	public String toString() {
		return this.name;
	}

	/**
	 * A null id makes this false for any argument, the object itself included; non-null ids
	 * compare through BigDecimal.equals, so 1 and 1.0 differ.
	 */
	public boolean equals(Object o) {
		return o instanceof M0101Qrycategory && id != null && id.equals(((M0101Qrycategory) o).getId());
	}

	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}
}
