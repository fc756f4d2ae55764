/*
 * Serializable bean for a user: id is the login identifier (CN), and getCn returns the same value,
 * so a lookup by PROP_ID and a read through getCn refer to one field. REF and four PROP_ constants
 * name properties for query text; userStatus and userjb have accessors but no constants. No setter
 * validates its input.
 */
package com.brivatix.share.pmi;

import java.io.Serializable;

/**
 * 系统用户 (SYS_USER): cn 登录标识, sn 用户名称, ou 所属机构
 */
public class SysUser implements Serializable {
	public static String REF = "SysUser";
	public static String PROP_ID = "Id";
	public static String PROP_SN = "Sn";
	public static String PROP_OU = "Ou";
	public static String PROP_EMAIL = "Email";

	// primary key: column CN
	private String id;

	// fields
	private String sn;
	private String ou;
	private String email;
	private String userStatus;
	private String userjb;

	public SysUser() {
	}

	/**
	 * Sets only the key; every other field stays null until set.
	 */
	public SysUser(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Read-only alias of getId with no matching setter; LoginUserInfoDelegate uses it for the
	 * login id.
	 */
	public String getCn() {
		return id;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getOu() {
		return ou;
	}

	public void setOu(String ou) {
		this.ou = ou;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getUserStatus() {
		return userStatus;
	}

	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}

	public String getUserjb() {
		return userjb;
	}

	public void setUserjb(String userjb) {
		this.userjb = userjb;
	}
}
