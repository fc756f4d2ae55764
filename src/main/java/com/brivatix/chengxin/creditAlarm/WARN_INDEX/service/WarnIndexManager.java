/*
 * Service contract for index-to-warning links; getWarnIndexs takes a string that the
 * implementation shown runs unchanged as a complete HQL query.
 */
package com.brivatix.chengxin.creditAlarm.WARN_INDEX.service;

import com.brivatix.chengxin.common.service.Manager;
import com.brivatix.chengxin.creditAlarm.WARN_INDEX.model.WarnIndex;

import java.util.List;

public interface WarnIndexManager extends Manager {
	
	public List getWarnIndexs(String pid);
	
	public WarnIndex getWarnIndex(String warnIndexId);

	public void saveWarnIndex(WarnIndex warnIndex);

	public void removeWarnIndex(String warnIndexId);
}
