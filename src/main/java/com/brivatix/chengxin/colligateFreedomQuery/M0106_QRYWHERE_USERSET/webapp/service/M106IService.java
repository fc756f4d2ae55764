/*
 * Service contract used by M106Action and QueryAction. Every method takes the whole HTTP request
 * and returns nothing, so whatever the page shows has to be put on the request or session by the
 * implementation.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.webapp.service;

import javax.servlet.http.HttpServletRequest;

public interface M106IService {
	/**
	 * M106Action初始化
	 * */
	public void M106ActionPageInit(HttpServletRequest httpServletRequest);

	/**
	 * QueryAction初始化
	 * */
	public void QueryActionPageInit(HttpServletRequest httpServletRequest);

	/**
	 * QueryAction更新
	 * */
	public void update(HttpServletRequest request);

	/**
	 * JCCXQueryAction更新
	 * */
	public void jccxUpdate(HttpServletRequest request);

	public void jccxSort(HttpServletRequest request);
	
	public void m106update(HttpServletRequest request);
}
