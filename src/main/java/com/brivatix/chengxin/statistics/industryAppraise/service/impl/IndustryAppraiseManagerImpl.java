/*
 * Exposes the industry word-of-mouth queries by passing each call and its arguments straight to
 * the injected IndustryAppraiseDao and returning its list unchanged. setIndustryAppraiseDao must
 * run before any query, because until then the field is null and every query throws a
 * NullPointerException. The generic save, get, list, remove and setDao methods required by Manager
 * do nothing, and the two get methods return null.
 */
package com.brivatix.chengxin.statistics.industryAppraise.service.impl;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.statistics.industryAppraise.dao.IndustryAppraiseDao;
import com.brivatix.chengxin.statistics.industryAppraise.service.IndustryAppraiseManager;

import java.io.Serializable;
import java.util.List;

public class IndustryAppraiseManagerImpl implements IndustryAppraiseManager{

	private IndustryAppraiseDao industryAppraiseDao;

	public IndustryAppraiseDao getIndustryAppraiseDao() {
		return industryAppraiseDao;
	}

	public void setIndustryAppraiseDao(IndustryAppraiseDao industryAppraiseDao) {
		this.industryAppraiseDao = industryAppraiseDao;
	}

	public List getDeptList(String dept, String condition, int pageNo, int pageSize) {
		return industryAppraiseDao.getDeptList(dept, condition, pageNo, pageSize);
	}

	public List getDeptList(String dept, String condition, int pageNo, int pageSize, String start, String end) {
		return industryAppraiseDao.getDeptList(dept, condition, pageNo, pageSize, start, end);
	}

	public List getStatList() {
		return industryAppraiseDao.getStatList();
	}

	public List getStatList(String startTime, String endTime) {
		return industryAppraiseDao.getStatList(startTime, endTime);
	}
	
	public void saveObject(Object object){};

	public Object getObject(Class type, Serializable id) {
		return null;
	}

	public List getObjects(Class type) {
		return null;
	}

	public void removeObject(Class type, Serializable id) {
		
	}

	/**
	 * Ignores the given Dao, so only setIndustryAppraiseDao decides which DAO the queries use.
	 */
	public void setDao(Dao dao) {
		
	}

	
}
