/*
 * Holds one branch row as a mutable bean of strings, dates and an integer, with getters, setters
 * and static property-name strings. Identity rests on rowN rather than id: equals compares the
 * rowN of T0204GsinfoBranch instances, hashCode builds and caches a value from the runtime class
 * name and rowN's hash, and compareTo orders by that hash. Both setId and setRowN clear the cache.
 * Each constructor sets its argument first and then calls the initialize hook.
 */
package com.brivatix.ywcx.data.newbusiness.t0204.base;

import java.io.Serializable;

public abstract class BaseT0204GsinfoBranch  implements Comparable,Serializable{

	/**
	 * Each PROP_ value matches the suffix of that field's getter, spelling included, as
	 * BusinessdateSrart; rowN and sysdate have no entry.
	 */
	public static String REF = "T0204GsinfoBranch";
	public static String PROP_MSG_HID = "MsgHid";
	public static String PROP_BRANCH_ENAME = "BranchEname";
	public static String PROP_BRANCH_ADDRESS = "BranchAddress";
	public static String PROP_SELF_CODE = "SelfCode";
	public static String PROP_BRANCH_DEPART = "BranchDepart";
	public static String PROP_BUSINESSDATE_END = "BusinessdateEnd";
	public static String PROP_BRANCH_STATUS = "BranchStatus";
	public static String PROP_BRANCH_DATE = "BranchDate";
	public static String PROP_REGISTERED_CODE = "RegisteredCode";
	public static String PROP_BRANCH_SCOPE = "BranchScope";
	public static String PROP_BRANCH_CNAME = "BranchCname";
	public static String PROP_BRANCH_REGISTERED = "BranchRegistered";
	public static String PROP_BUSINESSDATE_SRART = "BusinessdateSrart";
	public static String PROP_CHINESE_NAME = "ChineseName";
	public static String PROP_GS_CODE = "GsCode";
	public static String PROP_ID = "Id";
	public static String PROP_BRANCH_PRINCIPAL = "BranchPrincipal";


	public BaseT0204GsinfoBranch() {
		initialize();
	}

	/**
	 * Sets rowN before initialize runs; id stays null, but this object still compares and hashes
	 * by rowN.
	 */
	public BaseT0204GsinfoBranch(java.lang.String rowN) {
		this.setRowN(rowN);
		initialize();
	}

	/**
	 * Empty hook run last by both constructors.
	 */
	protected void initialize() {}

	/**
	 * Hash cache with Integer.MIN_VALUE meaning unset; rowN is the only field the hash is derived
	 * from.
	 */
	private int hashCode = Integer.MIN_VALUE;

	private java.lang.String id;
	private java.lang.String branchAddress;
	private java.lang.String branchCname;
	private java.util.Date branchDate;
	private java.lang.String branchDepart;
	private java.lang.String branchEname;
	private java.lang.String branchPrincipal;
	private java.lang.String branchRegistered;
	private java.lang.String branchScope;
	private java.lang.String branchStatus;
	private java.util.Date businessdateEnd;
	private java.util.Date businessdateSrart;
	private java.lang.String chineseName;
	private java.lang.String gsCode;
	private java.lang.Integer msgHid;
	private java.lang.String registeredCode;
	private java.lang.String selfCode;
	/**
	 * Key used by equals and hashCode in place of id.
	 */
	private java.lang.String rowN;
	private java.util.Date sysdate;
	
	public java.lang.String getId() {
		return id;
	}

	public void setId(java.lang.String id) {
		this.id = id;
		// hashCode never reads id, so clearing the cache here only makes the next call recompute
		// the same rowN-based value.
		this.hashCode = Integer.MIN_VALUE;
	}


	public java.lang.String getBranchAddress() {
		return branchAddress;
	}

	public void setBranchAddress(java.lang.String branchAddress) {
		this.branchAddress = branchAddress;
	}


	public java.lang.String getBranchCname() {
		return branchCname;
	}

	public void setBranchCname(java.lang.String branchCname) {
		this.branchCname = branchCname;
	}


	public java.util.Date getBranchDate() {
		return branchDate;
	}

	public void setBranchDate(java.util.Date branchDate) {
		this.branchDate = branchDate;
	}


	public java.lang.String getBranchDepart() {
		return branchDepart;
	}

	public void setBranchDepart(java.lang.String branchDepart) {
		this.branchDepart = branchDepart;
	}


	public java.lang.String getBranchEname() {
		return branchEname;
	}

	public void setBranchEname(java.lang.String branchEname) {
		this.branchEname = branchEname;
	}


	public java.lang.String getBranchPrincipal() {
		return branchPrincipal;
	}

	public void setBranchPrincipal(java.lang.String branchPrincipal) {
		this.branchPrincipal = branchPrincipal;
	}


	public java.lang.String getBranchRegistered() {
		return branchRegistered;
	}

	public void setBranchRegistered(java.lang.String branchRegistered) {
		this.branchRegistered = branchRegistered;
	}


	public java.lang.String getBranchScope() {
		return branchScope;
	}

	public void setBranchScope(java.lang.String branchScope) {
		this.branchScope = branchScope;
	}


	public java.lang.String getBranchStatus() {
		return branchStatus;
	}

	public void setBranchStatus(java.lang.String branchStatus) {
		this.branchStatus = branchStatus;
	}


	public java.util.Date getBusinessdateEnd() {
		return businessdateEnd;
	}

	public void setBusinessdateEnd(java.util.Date businessdateEnd) {
		this.businessdateEnd = businessdateEnd;
	}


	public java.util.Date getBusinessdateSrart() {
		return businessdateSrart;
	}

	public void setBusinessdateSrart(java.util.Date businessdateSrart) {
		this.businessdateSrart = businessdateSrart;
	}


	public java.lang.String getChineseName() {
		return chineseName;
	}

	public void setChineseName(java.lang.String chineseName) {
		this.chineseName = chineseName;
	}


	public java.lang.String getGsCode() {
		return gsCode;
	}

	public void setGsCode(java.lang.String gsCode) {
		this.gsCode = gsCode;
	}


	public java.lang.Integer getMsgHid() {
		return msgHid;
	}

	public void setMsgHid(java.lang.Integer msgHid) {
		this.msgHid = msgHid;
	}


	public java.lang.String getRegisteredCode() {
		return registeredCode;
	}

	public void setRegisteredCode(java.lang.String registeredCode) {
		this.registeredCode = registeredCode;
	}


	public java.lang.String getSelfCode() {
		return selfCode;
	}

	public void setSelfCode(java.lang.String selfCode) {
		this.selfCode = selfCode;
	}


	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only T0204GsinfoBranch and its subclasses can match.
		if (!(obj instanceof com.brivatix.ywcx.data.newbusiness.t0204.T0204GsinfoBranch)) return false;
		else {
			com.brivatix.ywcx.data.newbusiness.t0204.T0204GsinfoBranch t0204GsinfoBranch = (com.brivatix.ywcx.data.newbusiness.t0204.T0204GsinfoBranch) obj;
			// A null rowN on either side gives false, even for an object compared with itself; ids
			// are never consulted, so two rows with equal ids but different rowN values are
			// unequal.
			if (null == this.getRowN() || null == t0204GsinfoBranch.getRowN()) return false;
			else return (this.getRowN().equals(t0204GsinfoBranch.getRowN()));
		}
	}


	/**
	 * A null rowN falls back to Object's identity hash, uncached. Otherwise it hashes the runtime
	 * class name, ":" and rowN's hash: for a T0204GsinfoBranch, rowN "1" (hash 49) gives the hash
	 * of "com.brivatix.ywcx.data.newbusiness.t0204.T0204GsinfoBranch:49".
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getRowN()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getRowN().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public int compareTo (Object obj) {
		// Descending by hash: this hashing to 3 against obj hashing to 7 returns 1, placing this
		// after obj; equal hashes from different rowN values give 0, and a null obj throws
		// NullPointerException.
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		return 0;
	}

	public String toString () {
		// Object.toString uses hashCode(), so the printed suffix is the rowN-based hash once rowN
		// is set.
		return super.toString();
	}
	
	public java.lang.String getRowN() {
		return rowN;
	}

	public void setRowN(java.lang.String rowN) {
		this.rowN = rowN;
		// Clears the cache so the next hashCode call recomputes from the new rowN.
		this.hashCode = Integer.MIN_VALUE;
	}

	public java.util.Date getSysdate() {
		return sysdate;
	}


	public void setSysdate(java.util.Date sysdate) {
		// Keeps the caller's Date reference itself, so changing that Date later changes what
		// getSysdate returns.
		this.sysdate = sysdate;
	}


}
