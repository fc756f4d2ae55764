/*
 * Implements the warning-grade service by delegating every call to one WarnGradeDao held in a
 * field. That field is written by either of two setters, setWarnGradeDao or setDao, which assign
 * the same reference, so whichever runs last wins. A DAO must be set before any service method
 * runs, otherwise dao is null and the call throws NullPointerException.
 */
package com.brivatix.chengxin.creditAlarm.WARN_GRADE.service.impl;

import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.creditAlarm.WARN_GRADE.dao.WarnGradeDao;
import com.brivatix.chengxin.creditAlarm.WARN_GRADE.model.WarnGrade;
import com.brivatix.chengxin.creditAlarm.WARN_GRADE.service.WarnGradeManager;

import java.util.List;

public class WarnGradeManagerImpl extends BaseManager implements
		WarnGradeManager {
		
        private WarnGradeDao dao;

        /**
         * Set the DAO for communication with the data layer.
         * @param dao 
         */
	public void setWarnGradeDao(WarnGradeDao dao) {
			this.dao = dao;
	}

	/**
	 * @see com.brivatix.chengxin.creditAlarm.WARN_GRADE.service.WarnGradeManager#getWarnGrades(com.brivatix.chengxin.creditAlarm.WARN_GRADE.model.WarnGrade)
	 */
	public List getWarnGrades(WarnGrade warnGrade) {
			return dao.getWarnGrades(warnGrade);
	}
	
	/**
	 * @see com.brivatix.chengxin.creditAlarm.WARN_GRADE.service.WarnGradeManager#getWarnGrade(String warnGradeId)
	 */
	public WarnGrade getWarnGrade(String warnGradeId) {
			// new String copies the id before the lookup; a null id throws NullPointerException
			// here, before the DAO is reached.
			return dao.getWarnGrade(new String(warnGradeId));
	}

	/**
	 * @see com.brivatix.chengxin.creditAlarm.WARN_GRADE.service.WarnGradeManager#saveWarnGrade(WarnGrade warnGrade)
	 */
	public void saveWarnGrade(WarnGrade warnGrade) {
			dao.saveWarnGrade(warnGrade);
	}

	/**
	 * @see com.brivatix.chengxin.creditAlarm.WARN_GRADE.service.WarnGradeManager#removeWarnGrade(String warnGradeId)
	 */
	public void removeWarnGrade(String warnGradeId) {
			// Same copy as in getWarnGrade; an id with no row surfaces as the DAO's
			// ObjectRetrievalFailureException.
			dao.removeWarnGrade(new String(warnGradeId));
	}

	/**
	 * Returns the warnGradeDao.
	 * @return WarnGradeDao
	 */
	public WarnGradeDao getDao() {
		return dao;
	}

	/**
	 * Sets the warnGradeDao.
	 * @param warnGradeDao
	 */
	public void setDao(WarnGradeDao warnGradeDao) {
		this.dao = warnGradeDao;
	}
	
}
