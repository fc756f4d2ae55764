/*
 * Implements CheckSendMessageManager on top of BaseManager and holds a CheckSendMessageDao
 * supplied through a setter. As written, no method reads that dao: both lookup methods and
 * getCounts return null, and the save and remove methods have empty bodies, so callers receive no
 * records and nothing is persisted.
 */
package com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.service.impl;

import com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.dao.CheckSendMessageDao;
import com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.model.CheckSendMessage;
import com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.service.CheckSendMessageManager;
import com.brivatix.chengxin.common.service.BaseManager;

import java.util.List;

public class CheckSendMessageManagerImpl extends BaseManager implements CheckSendMessageManager {
    /**
     * Set only through setCheckSendMessageDao, and it stays null until that setter is called.
     */
    private CheckSendMessageDao dao;

    public void setCheckSendMessageDao(CheckSendMessageDao dao) {
        this.dao = dao;
    }

    /**
     * @see com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.service.CheckSendMessageManager#getCheckSendMessages(com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.model.CheckSendMessage)
     */
    public List getCheckSendMessages(CheckSendMessage checkSendMessage) {
        return   null;
    }

    /**
     * @see com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.service.CheckSendMessageManager#getCheckSendMessage(java.lang.String)
     */
    public CheckSendMessage getCheckSendMessage(String id) {
        return   null;
    }

    /**
     * @see com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.service.CheckSendMessageManager#saveCheckSendMessage(com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.model.CheckSendMessage)
     */
    public void saveCheckSendMessage(CheckSendMessage checkSendMessage) {
    }

    /**
     * @see com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.service.CheckSendMessageManager#removeCheckSendMessage(java.lang.String)
     */
    public void removeCheckSendMessage(String id) {
    }

	/**
	 * Not declared in CheckSendMessageManager. It returns null rather than zero, so callers must
	 * check for null before unboxing.
	 */
	public Integer getCounts(String queryStr) {
		return null;
	}

}
