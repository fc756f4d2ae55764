/*
 * Carries three untyped lists of query results, the base and tax info plus a third, as a bean
 * whose setters store, and whose getters return, the given references.
 */
package com.brivatix.chengxin.ryQuery.vo;

import java.util.List;

public class RyVo {
	
	
	private List baseInfo;    //基本信息
	
	private List swInfo;      //税务信息
	
	private List gsInfo;
	
	

	public List getBaseInfo() {
		return baseInfo;
	}

	public void setBaseInfo(List baseInfo) {
		this.baseInfo = baseInfo;
	}

	

	public List getSwInfo() {
		return swInfo;
	}

	public void setSwInfo(List swInfo) {
		this.swInfo = swInfo;
	}

	public List getGsInfo() {
		return gsInfo;
	}

	public void setGsInfo(List gsInfo) {
		this.gsInfo = gsInfo;
	}

	
	
	
	
	
}
