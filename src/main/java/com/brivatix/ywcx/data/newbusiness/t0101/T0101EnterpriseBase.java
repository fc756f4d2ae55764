/*
 * Adds only constructors to BaseT0101EnterpriseBase: a no-argument one and one that passes the
 * enterprise ID key up to the superclass.
 */
package com.brivatix.ywcx.data.newbusiness.t0101;

import com.brivatix.ywcx.data.newbusiness.t0101.base.BaseT0101EnterpriseBase;

/**
 * 企业基础信息表(工商、质监、检验检疫、税务四个表的中心表)<p>
 */
public class T0101EnterpriseBase extends BaseT0101EnterpriseBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for primary key
	 */
	public T0101EnterpriseBase(java.lang.String enterpriseId) {
		super(enterpriseId);
	}

	/**
	 * default Constructor 
	 */
	public T0101EnterpriseBase() {
	}
}
