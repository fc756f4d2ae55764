/*
 * Service contract for warn results, covering listing, lookup by id, batch saving and removal.
 */
package com.brivatix.chengxin.creditAlarm.WARN_RESULT.service;

import com.brivatix.chengxin.common.service.Manager;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.model.WarnResult;

import java.util.List;

public interface WarnResultManager extends Manager {

    public List getWarnResults(WarnResult warnResult); 

    public WarnResult getWarnResult(String warnResultId);

    /**
     * midelist and templist are paired by index, one saved result per midelist entry.
     */
    public void saveWarnResult(List midelist,List templist, WarnResult warnResult); 

    public void removeWarnResult(String warnResultId); 
    
    public List getMiddleList(String name);
}
