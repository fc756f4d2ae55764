package com.brivatix.chengxin.creditAlarm.WARN_INDEX.service.impl;

import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.creditAlarm.WARN_INDEX.dao.WarnIndexDao;
import com.brivatix.chengxin.creditAlarm.WARN_INDEX.model.WarnIndex;
import com.brivatix.chengxin.creditAlarm.WARN_INDEX.service.WarnIndexManager;

import java.util.List;

public class WarnIndexManagerImpl extends BaseManager implements
		WarnIndexManager {
		
        private WarnIndexDao dao;

        /**
         * Set the DAO for communication with the data layer.
         * @param dao 
         */
	public void setWarnIndexDao(WarnIndexDao dao) {
			this.dao = dao;
	}

	/**
	 * @see com.brivatix.chengxin.creditAlarm.WARN_INDEX.service.WarnIndexManager#getWarnIndexs(String pid)
	 */
	public List getWarnIndexs(String pid) {
			return dao.getWarnIndexs(pid);
	}
	
	/**
	 * @see com.brivatix.chengxin.creditAlarm.WARN_INDEX.service.WarnIndexManager#getWarnIndex(String warnIndexId)
	 */
	public WarnIndex getWarnIndex(String warnIndexId) {
			return dao.getWarnIndex(warnIndexId);
	}

	/**
	 * @see com.brivatix.chengxin.creditAlarm.WARN_INDEX.service.WarnIndexManager#saveWarnIndex(WarnIndex warnIndex)
	 */
	public void saveWarnIndex(WarnIndex warnIndex) {
			dao.saveWarnIndex(warnIndex);
	}

	/**
	 * @see com.brivatix.chengxin.creditAlarm.WARN_INDEX.service.WarnIndexManager#removeWarnIndex(String warnIndexId)
	 */
	public void removeWarnIndex(String warnIndexId) {
			dao.removeWarnIndex(warnIndexId);
	}

	/**
	 * Returns the warnIndexDao.
	 * @return WarnIndexDao
	 */
	public WarnIndexDao getDao() {
		return dao;
	}

	/**
	 * Sets the warnIndexDao.
	 * @param warnIndexDao
	 */
	public void setDao(WarnIndexDao warnIndexDao) {
		this.dao = warnIndexDao;
	}
	
}
