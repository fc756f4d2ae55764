/*
 * Data-access contract for warning results: list those matching a WarnResult argument, load or
 * remove by id, and save alongside two lists.
 */
package com.brivatix.chengxin.creditAlarm.WARN_RESULT.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.model.WarnResult;

import java.util.List;

public interface WarnResultDao extends Dao {

    public List getWarnResults(WarnResult warnResult);
	
	public WarnResult getWarnResult(String warnResultId);

	public void saveWarnResult(List ins,List grades,WarnResult warnResult);

	public void removeWarnResult(String warnResultId);
}
