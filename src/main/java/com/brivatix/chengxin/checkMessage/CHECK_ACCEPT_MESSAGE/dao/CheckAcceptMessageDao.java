package com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.dao;

import com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.model.CheckAcceptMessage;
import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

/**
 * The shared Dao contract is extended with lookups specific to this record type.
 */
public interface CheckAcceptMessageDao extends Dao {
    public List getCheckAcceptMessages(CheckAcceptMessage checkAcceptMessage);

    /**
     * Gets checkAcceptMessage's information based on id.
     * 
     * @param id
     * @return checkAcceptMessage populated checkAcceptMessage object
     */
    public CheckAcceptMessage getCheckAcceptMessage(String id);

    /**
     * Saves a checkAcceptMessage's information.
     * 
     * @param checkAcceptMessage
     *            the object to be saved
     */
    public void saveCheckAcceptMessage(CheckAcceptMessage checkAcceptMessage);

    /**
     * Removes a checkAcceptMessage from the database by 
     * id
     * 
     * @param id
     *            the checkAcceptMessage's id
     */
    public void removeCheckAcceptMessage(String id);
    public void updateCheckAcceptMessage(CheckAcceptMessage checkAcceptMessage);

	/**
	 * Paged form of getReuslt(String). startPage and PAGE_COUNT are passed straight to the
	 * implementation.
	 */
	public List getReuslt(String sendId,int startPage,int PAGE_COUNT);
    public List getReuslt(String sendId);
	/**
	 * Runs SQL text built by the caller. The caller owns its content, and must handle the checked
	 * exception.
	 */
	public List getRsBySql(String sql) throws Exception;
	public Integer getCounts(String sql);
}
