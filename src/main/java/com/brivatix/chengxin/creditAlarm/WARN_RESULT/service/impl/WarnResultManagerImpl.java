/*
 * Implements WarnResultManager by handing each call to the injected WarnResultDao. The DAO must be
 * set through either setter before any method is used.
 */
package com.brivatix.chengxin.creditAlarm.WARN_RESULT.service.impl;

import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.dao.WarnResultDao;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.model.WarnResult;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.service.WarnResultManager;

import java.util.ArrayList;
import java.util.List;

public class WarnResultManagerImpl extends BaseManager implements
        WarnResultManager {

    private WarnResultDao dao;

    /**
     * @param dao
     *            The WarnResultDao to set.
     */
    public void setWarnResultDao(WarnResultDao dao) {
        this.dao = dao;
    }

    public List getWarnResults(WarnResult warnResult) {
        return dao.getWarnResults(warnResult);
    }

    public WarnResult getWarnResult(String warnResultId) {
        // new String(warnResultId) throws NullPointerException on a null id, before the DAO is
        // reached.
        return dao.getWarnResult(new String(warnResultId));
    }

    public void saveWarnResult(List midelist, List templist,WarnResult warnResult) {
        // Passes both lists through unchanged, so the index pairing and all-or-nothing transaction
        // of the DAO apply here.
        dao.saveWarnResult(midelist,templist, warnResult);
    }

    public void removeWarnResult(String warnResultId) {
        dao.removeWarnResult(new String(warnResultId));
    }

	public WarnResultDao getDao() {
		return dao;
	}

	public void setDao(WarnResultDao dao) {
		this.dao = dao;
	}
	/*
	 * (non-Javadoc)
	 * @see com.brivatix.chengxin.creditAlarm.WARN_RESULT.service.WarnResultManager#getMiddleList(java.lang.String)
	 */
	public List getMiddleList(String name){
		List list=new ArrayList();
		String sql="select item from name";
		
		return list;
	}
    

}
