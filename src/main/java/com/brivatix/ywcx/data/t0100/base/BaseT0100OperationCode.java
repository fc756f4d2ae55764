package com.brivatix.ywcx.data.t0100.base;

import java.io.Serializable;

/**
 * 操作代码: 代码 (Id), 名称 (Content), 代码类型 (Type), 上级代码 (Attribute)
 */
public abstract class BaseT0100OperationCode implements Comparable, Serializable {

	public static String REF = "T0100OperationCode";
	public static String PROP_ID = "Id";
	public static String PROP_CONTENT = "Content";
	public static String PROP_TYPE = "Type";
	public static String PROP_ATTRIBUTE = "Attribute";


	// constructors
	public BaseT0100OperationCode() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT0100OperationCode(String id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseT0100OperationCode(String id, String operationCodeDescribe) {
		this.setId(id);
		this.setContent(operationCodeDescribe);
		initialize();
	}

	protected void initialize() {}


	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String content;
	private String type;
	private String attribute;


	/**
	 * Return the unique identifier of this class: column CODE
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
	 * Return the value associated with the column: CONTENT
	 */
	public String getContent() {
		return content;
	}

	/**
	 * Set the value related to the column: CONTENT
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Return the value associated with the column: TYPE
	 */
	public String getType() {
		return type;
	}

	/**
	 * Set the value related to the column: TYPE
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Return the value associated with the column: ATTRIBUTE (上级代码)
	 */
	public String getAttribute() {
		return attribute;
	}

	/**
	 * Set the value related to the column: ATTRIBUTE
	 */
	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	public boolean equals(Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.brivatix.ywcx.data.t0100.T0100OperationCode)) return false;
		else {
			com.brivatix.ywcx.data.t0100.T0100OperationCode t0100OperationCode = (com.brivatix.ywcx.data.t0100.T0100OperationCode) obj;
			if (null == this.getId() || null == t0100OperationCode.getId()) return false;
			else return (this.getId().equals(t0100OperationCode.getId()));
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
