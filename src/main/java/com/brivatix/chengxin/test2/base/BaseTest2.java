package com.brivatix.chengxin.test2.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to the TEST2 table.
 */
public abstract class BaseTest2 implements Serializable {

	public static String REF = "Test2";
	public static String PROP_ID = "Id";
	public static String PROP_CNAME = "Cname";
	public static String PROP_SID = "Sid";

	// constructors
	public BaseTest2() {
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTest2(java.lang.Integer id, java.lang.String cname, java.lang.Integer sid) {
		this.setId(id);
		this.setCname(cname);
		this.setSid(sid);
		initialize();
	}

	protected void initialize() {}

	// primary key
	private java.lang.Integer id;

	// fields
	private java.lang.String cname;
	private java.lang.Integer sid;

	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.Integer getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setId(java.lang.Integer id) {
		this.id = id;
	}

	/**
	 * Return the value associated with the column: CNAME
	 */
	public java.lang.String getCname() {
		return cname;
	}

	/**
	 * Set the value related to the column: CNAME
	 */
	public void setCname(java.lang.String cname) {
		this.cname = cname;
	}

	/**
	 * Return the value associated with the column: SID
	 */
	public java.lang.Integer getSid() {
		return sid;
	}

	/**
	 * Set the value related to the column: SID
	 */
	public void setSid(java.lang.Integer sid) {
		this.sid = sid;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof com.brivatix.chengxin.test2.Test2)) return false;
		com.brivatix.chengxin.test2.Test2 test2 = (com.brivatix.chengxin.test2.Test2) obj;
		return null != this.getId() && this.getId().equals(test2.getId());
	}

	public int hashCode() {
		return null == this.getId() ? super.hashCode() : this.getId().hashCode();
	}

	public String toString() {
		return super.toString();
	}
}
