/*
 * Bean for one result column: its label and a simplified type code produced by DataTypeUtils.
 */
package com.bramefen.db.info;

/**
 * 查询结果中一个字段的信息：名称及简化的数据类型
 * @see com.bramefen.db.util.DataTypeUtils
 */
public class ColumnsInfo {
	private String name;
	private int smpType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSmpType() {
		return smpType;
	}

	public void setSmpType(int smpType) {
		this.smpType = smpType;
	}
}
