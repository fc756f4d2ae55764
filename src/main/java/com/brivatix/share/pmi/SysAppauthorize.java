/*
 * Serializable bean for one authorization row, linking applicationId to authtoId under its own id.
 * REF and the PROP_ constants hold the capitalized property names used when writing query
 * conditions, as SysAppauthorizeSearcher's callers do.
 */
package com.brivatix.share.pmi;

import java.io.Serializable;

/**
 * 应用授权 (SYS_APPAUTHORIZE)：把应用(LADP_APPLICATION)授权给用户
 */
public class SysAppauthorize implements Serializable {
	public static String REF = "SysAppauthorize";
	public static String PROP_ID = "Id";
	public static String PROP_APPLICATION_ID = "ApplicationId";
	public static String PROP_AUTHTO_ID = "AuthtoId";

	// primary key: column ID
	private String id;

	// fields
	private String applicationId;
	/**
	 * Id of whoever receives the grant; stored as given with no check.
	 */
	private String authtoId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public String getAuthtoId() {
		return authtoId;
	}

	public void setAuthtoId(String authtoId) {
		this.authtoId = authtoId;
	}
}
