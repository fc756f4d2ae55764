/*
 * Implements the white-list service by forwarding each call to an injected WarnWhiteListDao. It
 * adds no logic of its own; the id-based calls only pass a new String copy of the id.
 */
package com.brivatix.chengxin.creditAlarm.WARN_WHITE.service.impl;

import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.creditAlarm.WARN_WHITE.dao.WarnWhiteListDao;
import com.brivatix.chengxin.creditAlarm.WARN_WHITE.model.WarnWhiteList;
import com.brivatix.chengxin.creditAlarm.WARN_WHITE.service.WarnWhiteListManager;

import java.util.ArrayList;
import java.util.List;

public class WarnWhiteListManagerImpl extends BaseManager implements
		WarnWhiteListManager {

	/**
	 * Must be set before any method runs; setWarnWhiteListDao and setDao both assign this same
	 * field, so whichever is called last wins.
	 */
	private WarnWhiteListDao dao;

	public void setWarnWhiteListDao(WarnWhiteListDao dao) {
		this.dao = dao;
	}

	public List getWarnWhiteLists(String sql) {
		return dao.getWarnWhiteLists(sql);
	}

	public WarnWhiteList getWarnWhiteList(String warnWhiteId) {
		return dao.getWarnWhiteList(new String(warnWhiteId));
	}

	public void saveWarnWhiteList(WarnWhiteList warnWhiteList) {
		dao.saveWarnWhiteList(warnWhiteList);
	}

	public void removeWarnWhiteList(String id) {
		dao.removeWarnWhiteList(new String(id));
	}

	public WarnWhiteListDao getDao() {
		return dao;
	}

	public void setDao(WarnWhiteListDao dao) {
		this.dao = dao;
	}
	
	
	public Integer getCounts(String queryStr) {
		Integer count = this.dao.getCounts(queryStr); 
	    return count;
	}
	
    public List getList(String queryStr,int pageNo, int pageSize) {
        List list = new ArrayList();
        // The ArrayList made on the line above is replaced by the DAO's result, so the caller
        // receives whatever list the DAO returns.
        list = this.dao.getList(queryStr, pageNo, pageSize); 
	    return list;
    }

}
