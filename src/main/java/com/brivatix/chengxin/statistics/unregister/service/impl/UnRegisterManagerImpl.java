/*
 * Implements the statistics service by passing each statistics and department-list call straight
 * to an injected UnRegisterCorpDao, with no caching, filtering or conversion of the returned
 * lists. The DAO must be supplied through setUnRegisterCorpDao before any of those calls are made.
 */
package com.brivatix.chengxin.statistics.unregister.service.impl;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.statistics.unregister.dao.UnRegisterCorpDao;
import com.brivatix.chengxin.statistics.unregister.service.UnRegisterManager;

import java.io.Serializable;
import java.util.List;

public class UnRegisterManagerImpl implements UnRegisterManager {
	/**
	 * Sole collaborator; while it is null, each statistics method throws NullPointerException.
	 */
	private UnRegisterCorpDao unRegisterCorpDao;

	/**
	 * @return the unRegisterCorpDao
	 */
	public UnRegisterCorpDao getUnRegisterCorpDao() {
		return unRegisterCorpDao;
	}

	/**
	 * @param unRegisterCorpDao
	 *            the unRegisterCorpDao to set
	 */
	public void setUnRegisterCorpDao(UnRegisterCorpDao unRegisterCorpDao) {
		// Setter injection point through which the DAO is supplied before the service is called.
		this.unRegisterCorpDao = unRegisterCorpDao;
	}

	/**
	 * Create a new instance of {@link UnRegisterManagerImpl}.
	 */
	public UnRegisterManagerImpl() {

	}

	/* (non-Javadoc)
	 * @see com.brivatix.chengxin.common.service.Manager#getObject(java.lang.Class, java.io.Serializable)
	 */
	public Object getObject(Class clazz, Serializable id) {
		
		return null;
	}

	/* (non-Javadoc)
	 * @see com.brivatix.chengxin.statistics.unregister.service.UnRegisterManager#getStatList()
	 */
	public List getStatList() {
		return this.unRegisterCorpDao.getStatList();
	}
	
	public List getStatList(String startDate ,String endDate){
		// Date bounds are forwarded as given and in the same order; no check or swap happens at
		// this layer.
		return this.unRegisterCorpDao.getStatList(startDate, endDate);
	}

	/* (non-Javadoc)
	 * @see com.brivatix.chengxin.statistics.unregister.service.UnRegisterManager#getDeptList(java.lang.String, java.lang.String)
	 */
	public List getDeptList(String dept, String date) {
		return this.unRegisterCorpDao.getDeptList(dept, date);
	}

	/* (non-Javadoc)
	 * @see com.brivatix.chengxin.statistics.unregister.service.UnRegisterManager#getDeptList(java.lang.String, java.lang.String, int, int)
	 */
	public List getDeptList(String dept, String date,int pageNo, int pageSize) {
		// pageNo and pageSize are forwarded unchanged; how they map to rows is decided by the DAO.
		return this.unRegisterCorpDao.getDeptList(dept, date,pageNo,pageSize);
	}
	
	public List getDeptList(String dept, String date,int pageNo, int pageSize,String startDate ,String endDate){
		// Combines paging with the date range; the parameter order matches the DAO method exactly,
		// so a reorder in either signature must be mirrored here.
		return this.unRegisterCorpDao.getDeptList(dept, date,pageNo,pageSize,startDate,endDate);
	}

	/* (non-Javadoc)
	 * @see com.brivatix.chengxin.common.service.Manager#getObjects(java.lang.Class)
	 */
	public List getObjects(Class clazz) {
		
		return null;
	}

	/* (non-Javadoc)
	 * @see com.brivatix.chengxin.common.service.Manager#removeObject(java.lang.Class, java.io.Serializable)
	 */
	public void removeObject(Class clazz, Serializable id) {

	}

	/* (non-Javadoc)
	 * @see com.brivatix.chengxin.common.service.Manager#saveObject(java.lang.Object)
	 */
	public void saveObject(Object o) {

	}

	/* (non-Javadoc)
	 * @see com.brivatix.chengxin.common.service.Manager#setDao(com.brivatix.chengxin.common.dao.Dao)
	 */
	public void setDao(Dao dao) {
	}
}
