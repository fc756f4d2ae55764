/*
 * Struts form for the query condition settings screen; it has no fields, and getUserno returns
 * null.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.webapp.form;

import org.apache.struts.action.ActionForm;

/**
 * 组合查询条件配置管理(M0106_QRYWHERE_USERSET)Form
 */

public class M0106QrywhereUsersetForm extends ActionForm {
	
	
	public String getUserno() {
		return null;
	}

}
