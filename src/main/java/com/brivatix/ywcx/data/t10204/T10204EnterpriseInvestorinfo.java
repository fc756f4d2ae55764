/*
 * Concrete investor-record entity whose fields, id-based equality and cached hash all come from
 * the abstract base class; both constructors only delegate to it.
 */
package com.brivatix.ywcx.data.t10204;

import com.brivatix.ywcx.data.t10204.base.BaseT10204EnterpriseInvestorinfo;

public class T10204EnterpriseInvestorinfo extends BaseT10204EnterpriseInvestorinfo {

	/**
	 * 债券融资企业投资者信息
	 */
	private static final long serialVersionUID = 1L;
	
	public T10204EnterpriseInvestorinfo () {
		super();
	}
	
	public T10204EnterpriseInvestorinfo(String Id) {
		super(Id);
	}
}
