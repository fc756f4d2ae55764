/*
 * Declares the service-level operations on CheckSendMessage records: listing, single lookup by id,
 * save, and removal by id, each named like a method of CheckSendMessageDao.
 */
package com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.service;

import com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.model.CheckSendMessage;
import com.brivatix.chengxin.common.service.Manager;

import java.util.List;

public interface CheckSendMessageManager extends Manager{
    public List getCheckSendMessages(CheckSendMessage checkSendMessage);
    public CheckSendMessage getCheckSendMessage(String id);
    public void saveCheckSendMessage(CheckSendMessage checkSendMessage);
    public void removeCheckSendMessage(String id);
}
