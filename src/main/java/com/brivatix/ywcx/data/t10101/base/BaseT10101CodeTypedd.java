/*
 * Keys an entity by a single String id and derives equality, hashing and ordering from it, caching
 * the hash until setId changes the id.
 */
package com.brivatix.ywcx.data.t10101.base;

import java.io.Serializable;

/**
 * 字段代码类型明细: only the key is known
 */
public abstract class BaseT10101CodeTypedd implements Comparable, Serializable {

	public static String REF = "T10101CodeTypedd";
	public static String PROP_ID = "Id";


	// constructors
	public BaseT10101CodeTypedd() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10101CodeTypedd(String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize() {}


	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;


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
		// Resetting the cache to the MIN_VALUE sentinel makes hashCode rebuild it from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	public boolean equals(Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.brivatix.ywcx.data.t10101.T10101CodeTypedd)) return false;
		else {
			com.brivatix.ywcx.data.t10101.T10101CodeTypedd t10101CodeTypedd = (com.brivatix.ywcx.data.t10101.T10101CodeTypedd) obj;
			if (null == this.getId() || null == t10101CodeTypedd.getId()) return false;
			else return (this.getId().equals(t10101CodeTypedd.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and nothing is cached, so the hash
			// changes once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		// Orders by hash code, descending: if this object's hash is 5 and the other's is 9, it
		// returns 1, placing the other first; a null argument throws NullPointerException.
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	public String toString() {
		return super.toString();
	}
}
