/*
 * Data access contract for white-list entries. It adds a count query and a paged list query to the
 * usual get, save and remove by id.
 */
package com.brivatix.chengxin.creditAlarm.WARN_WHITE.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.creditAlarm.WARN_WHITE.model.WarnWhiteList;

import java.util.List;

public interface WarnWhiteListDao extends Dao {   	
    public List getWarnWhiteLists(String where);

    public WarnWhiteList getWarnWhiteList(String warnWhiteListId);

    public void saveWarnWhiteList(WarnWhiteList warnWhiteList);

    public void removeWarnWhiteList(String warnWhiteListId);  
    
    public Integer getCounts(String hql);
    
    /**
     * Takes a query string plus two int arguments for the page to return and the number of lines.
     */
    public List getList(String hql, int nextPage, int maxLine);
}
