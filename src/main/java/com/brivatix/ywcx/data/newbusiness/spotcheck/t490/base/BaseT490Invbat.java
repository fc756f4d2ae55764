/*
 * An abstract bean with a String id and batch fields (name, numeric status, creation date and
 * user, two extra props), plus static property-name constants. Identity rests on the id. equals
 * needs both ids to be non-null and the other object to be a T490Invbat. hashCode is built from
 * the class name and the id's hash, then cached in a field that setId resets. compareTo orders
 * objects by that hash, highest first.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t490.base;

import com.brivatix.ywcx.data.newbusiness.spotcheck.t490.T490Invbat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public abstract class BaseT490Invbat implements Comparable, Serializable {

	// constructors
	public BaseT490Invbat() {
		// initialize is a hook that subclasses can override; the id constructor calls it only
		// after setting the id.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT490Invbat(java.lang.String id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Empty by default, so construction does nothing extra unless a subclass overrides this.
	 */
	protected void initialize() {
	}

	// fields
	public static String REF = "T490Invbat";
	/**
	 * These public static fields hold the bean property names and are not final.
	 */
	public static String PROP_CREATE_USER = "CreateUser";
	public static String PROP_PROP1 = "Prop1";
	public static String PROP_BAT_NAME = "BatName";
	public static String PROP_BAT_STAT = "BatStat";
	public static String PROP_PROP2 = "Prop2";
	public static String PROP_CREATE_DATE = "CreateDate";
	public static String PROP_ID = "Id";

	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String batName;
	private java.math.BigDecimal batStat;
	private java.util.Date createDate;
	private java.lang.String createUser;
	private java.lang.String prop1;
	private java.lang.String prop2;

	// primary key methods
	public java.lang.String getId() {
		return id;
	}

	public void setId(java.lang.String id) {
		this.id = id;
		// Resets the cache to the "not computed" sentinel, so the next hashCode call follows the
		// new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	// simple property
	public java.lang.String getBatName() {
		return batName;
	}

	public void setBatName(java.lang.String batName) {
		this.batName = batName;
	}

	// simple property
	public java.math.BigDecimal getBatStat() {
		return batStat;
	}

	public void setBatStat(java.math.BigDecimal batStat) {
		this.batStat = batStat;
	}

	// simple property
	public java.util.Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(java.util.Date createDate) {
		this.createDate = createDate;
	}

	// simple property
	public java.lang.String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(java.lang.String createUser) {
		this.createUser = createUser;
	}

	// simple property
	public java.lang.String getProp1() {
		return prop1;
	}

	public void setProp1(java.lang.String prop1) {
		this.prop1 = prop1;
	}

	// simple property
	public java.lang.String getProp2() {
		return prop2;
	}

	public void setProp2(java.lang.String prop2) {
		this.prop2 = prop2;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		// Only T490Invbat instances can be equal; any other subclass of this base class returns
		// false.
		if (!(obj instanceof com.brivatix.ywcx.data.newbusiness.spotcheck.t490.T490Invbat))
			return false;
		else {
			com.brivatix.ywcx.data.newbusiness.spotcheck.t490.T490Invbat t490Invbat = (com.brivatix.ywcx.data.newbusiness.spotcheck.t490.T490Invbat) obj;
			// With a null id, equality is always false, even when the object is compared with
			// itself.
			if (null == this.getId() || null == t490Invbat.getId())
				return false;
			else
				return (this.getId().equals(t490Invbat.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned and nothing is cached, so the hash changes
			// once an id is set.
			if (null == this.getId())
				return super.hashCode();
			else {
				// For id "A", whose String hash is 65, the text hashed is the class name plus
				// ":65".
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		// If this object's hash is 5 and the other's is 9, the method returns 1, so the object
		// with hash 9 sorts first. Two objects with equal hashes compare as 0 even when their ids
		// differ.
		if (obj.hashCode() > hashCode())
			return 1;
		else if (obj.hashCode() < hashCode())
			return -1;
		else
			return 0;
	}

	public String toString() {
		return super.toString();
	}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

}
