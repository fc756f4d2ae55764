package com.brivatix.ywcx.data.t10101.base;

import java.io.Serializable;

/**
 * 字段代码类型: 代码类型 (CodeType, 如T0100_OPERATION_CODE.TYPE中的HYML), 类型名称 (CodeTypeName)
 */
public abstract class BaseT10101CodeType implements Comparable, Serializable {

	public static String REF = "T10101CodeType";
	public static String PROP_CODE_TYPE = "CodeType";
	public static String PROP_CODE_TYPE_NAME = "CodeTypeName";
	public static String PROP_ID = "Id";


	// constructors
	public BaseT10101CodeType() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10101CodeType(String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize() {}


	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String codeType;
	private String codeTypeName;


	/**
	 * Return the unique identifier of this class
	 */
	public String getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId(String id) {
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * Return the value associated with the column: CODE_TYPE
	 */
	public String getCodeType() {
		return codeType;
	}

	/**
	 * Set the value related to the column: CODE_TYPE
	 */
	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	/**
	 * Return the value associated with the column: CODE_TYPE_NAME
	 */
	public String getCodeTypeName() {
		return codeTypeName;
	}

	/**
	 * Set the value related to the column: CODE_TYPE_NAME
	 */
	public void setCodeTypeName(String codeTypeName) {
		this.codeTypeName = codeTypeName;
	}

	public boolean equals(Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.brivatix.ywcx.data.t10101.T10101CodeType)) return false;
		else {
			com.brivatix.ywcx.data.t10101.T10101CodeType t10101CodeType = (com.brivatix.ywcx.data.t10101.T10101CodeType) obj;
			if (null == this.getId() || null == t10101CodeType.getId()) return false;
			else return (this.getId().equals(t10101CodeType.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	public String toString() {
		return super.toString();
	}
}
