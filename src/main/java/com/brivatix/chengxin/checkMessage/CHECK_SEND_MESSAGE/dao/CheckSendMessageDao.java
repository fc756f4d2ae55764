/*
 * Declares the persistence operations for CheckSendMessage records: lookup by id, listing, paging
 * by sending department or by a raw query string, counting, saving, updating and removing.
 */
package com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.dao;

import com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.model.CheckSendMessage;
import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface CheckSendMessageDao extends Dao{
    
    public List getCheckSendMessages(CheckSendMessage checkSendMessage);
    
    public CheckSendMessage getCheckSendMessage(String id);
    
    public void saveCheckSendMessage(CheckSendMessage checkSendMessage);
    
    public void removeCheckSendMessage(String id);
    
    public List getCheckSendMessagesByDeptId(String deptId,int pageNo,int pageSize);
    
    /**
     * pageNo counts from 1, and the Hibernate implementation runs queryStr as native SQL.
     */
    public List getPageList(String queryStr,int pageNo,int pageSize);
    
    public void updateCheckSendMessage(CheckSendMessage checkSendMessage);
    
    public Integer getCounts(String queryStr);
}
