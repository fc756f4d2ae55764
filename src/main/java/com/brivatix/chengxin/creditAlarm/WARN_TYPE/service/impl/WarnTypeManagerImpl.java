/*
 * Implements WarnTypeManager by delegating every call to the injected WarnTypeDao. Either setter
 * must supply it before use.
 */
package com.brivatix.chengxin.creditAlarm.WARN_TYPE.service.impl;

import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.dao.WarnTypeDao;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.model.WarnType;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.service.WarnTypeManager;

import java.util.List;

public class WarnTypeManagerImpl extends BaseManager implements WarnTypeManager {

    private WarnTypeDao dao;

    /**
     * @param dao The WarnTypeDao to set.
     */
    public void setWarnTypeDao(WarnTypeDao dao) {
        this.dao = dao;
    }

    public List getWarnTypes(WarnType warnType) {
        return dao.getWarnTypes(warnType);
    }

    public WarnType getWarnType(String warnTypeId) {
        // Copying the id with new String throws NullPointerException for a null id before the DAO
        // call.
        return dao.getWarnType(new String(warnTypeId));
    }

    public void saveWarnType(WarnType warnType) {
        dao.saveWarnType(warnType);
    }

    public void removeWarnType(String warnTypeId) {
        dao.removeWarnType(new String(warnTypeId));
    }

	public WarnTypeDao getDao() {
		return dao;
	}

	public void setDao(WarnTypeDao dao) {
		this.dao = dao;
	}

    

}
