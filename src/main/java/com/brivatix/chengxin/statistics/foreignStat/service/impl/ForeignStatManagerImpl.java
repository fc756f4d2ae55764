/*
 * Implements the foreign-trade statistics service by passing each query's arguments, unchanged and
 * in the same order, to the injected ForeignStatDao and returning its list as is. It adds no
 * filtering, paging or checks of its own.
 */
package com.brivatix.chengxin.statistics.foreignStat.service.impl;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.statistics.foreignStat.dao.ForeignStatDao;
import com.brivatix.chengxin.statistics.foreignStat.service.ForeignStatManager;

import java.io.Serializable;
import java.util.List;

public class ForeignStatManagerImpl implements ForeignStatManager {

	private ForeignStatDao foreignStatDao;

	public ForeignStatDao getForeignStatDao() {
		return foreignStatDao;
	}

	/**
	 * Call this before any query method, because each query dereferences foreignStatDao directly;
	 * setDao does not set this field.
	 */
	public void setForeignStatDao(ForeignStatDao foreignStatDao) {
		this.foreignStatDao = foreignStatDao;
	}

	public List getStatList() {
		return foreignStatDao.getStatList();
	}

	public List getStatList(String startTime, String endTime) {
		return foreignStatDao.getStatList(startTime, endTime);
	}

	public List getDeptList(String name, String call, int pageNo, int pageSize) {
		return foreignStatDao.getDeptList(name, call, pageNo, pageSize);
	}
	
	public List getDeptList(String name,String call,int pageNo,int pageSize,String startTime,String endTime){
		return foreignStatDao.getDeptList(name, call, pageNo, pageSize, startTime, endTime);
	}

	public void saveObject(Object object) {
		
	}

	public Object getObject(Class clazz, Serializable id) {
		return null;
	}

	public List getObjects(Class clazz) {
		return null;
	}

	public void removeObject(Class clazz, Serializable id) {
		
	}

	public void setDao(Dao dao) {
		
	}

}
