package com.brivatix.chengxin.test1.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to the TEST1 table.
 */
public abstract class BaseTest1 implements Serializable {

	public static String REF = "Test1";
	public static String PROP_SID = "Sid";
	public static String PROP_SNAME = "Sname";

	// constructors
	public BaseTest1() {
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTest1(java.lang.Integer sid, java.lang.String sname) {
		this.setSid(sid);
		this.setSname(sname);
		initialize();
	}

	protected void initialize() {}

	// primary key
	private java.lang.Integer sid;

	// fields
	private java.lang.String sname;

	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.Integer getSid() {
		return sid;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setSid(java.lang.Integer sid) {
		this.sid = sid;
	}

	/**
	 * Return the value associated with the column: SNAME
	 */
	public java.lang.String getSname() {
		return sname;
	}

	/**
	 * Set the value related to the column: SNAME
	 */
	public void setSname(java.lang.String sname) {
		this.sname = sname;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof com.brivatix.chengxin.test1.Test1)) return false;
		com.brivatix.chengxin.test1.Test1 test1 = (com.brivatix.chengxin.test1.Test1) obj;
		return null != this.getSid() && this.getSid().equals(test1.getSid());
	}

	public int hashCode() {
		return null == this.getSid() ? super.hashCode() : this.getSid().hashCode();
	}

	public String toString() {
		return super.toString();
	}
}
