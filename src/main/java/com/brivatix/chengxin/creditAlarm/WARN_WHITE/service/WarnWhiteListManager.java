/*
 * Declares the service operations for warning white-list entries: lookup, save and delete by id,
 * plus queries run from HQL strings for full lists, row counts and pages.
 */
package com.brivatix.chengxin.creditAlarm.WARN_WHITE.service;

import com.brivatix.chengxin.common.service.Manager;
import com.brivatix.chengxin.creditAlarm.WARN_WHITE.model.WarnWhiteList;

import java.util.List;

public interface WarnWhiteListManager extends Manager {

	/** 根据某个查找条件得到预警白名单对象集 */
	public List getWarnWhiteLists(String sql);

	/** 得到预警白名单对象 */
	public WarnWhiteList getWarnWhiteList(String warnWhiteId);

	/** 添加预警白名单 */
	public void saveWarnWhiteList(WarnWhiteList warnWhiteList);

	/** 删除预警白名单 */
	public void removeWarnWhiteList(String warnWhiteId);
	
	/**
	 * queryStr must be a count query whose first result is the total.
	 */
	public Integer getCounts(String queryStr);
	
	public List getList(String queryStr,int pageNo,int pageSize);

}
