/*
 * Reads and writes CheckAcceptMessage records through the Hibernate template from BaseDaoHibernate
 * and runs caller-supplied HQL for paged lists and counts. Single lookups fail loudly instead of
 * returning null, and removal goes through that lookup.
 */
package com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.dao.hibernate;

import com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.dao.CheckAcceptMessageDao;
import com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.model.CheckAcceptMessage;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;

/**
 * 检查消息接收情况的数据访问; getReuslt执行HQL查询(CheckAcceptMessage或CheckSendMessage)
 */
public class CheckAcceptMessageDaoHibernate extends BaseDaoHibernate implements CheckAcceptMessageDao {

	public List getCheckAcceptMessages(CheckAcceptMessage checkAcceptMessage) {
		return getHibernateTemplate().find("from CheckAcceptMessage");
	}

	/**
	 * A missing id is logged and raised as ObjectRetrievalFailureException, so a caller never gets
	 * null back.
	 */
	public CheckAcceptMessage getCheckAcceptMessage(String id) {
		CheckAcceptMessage checkAcceptMessage = (CheckAcceptMessage) getHibernateTemplate().get(CheckAcceptMessage.class, id);
		if (checkAcceptMessage == null) {
			log.warn(new StringBuffer("uh oh, checkAcceptMessage with id '").append(id).append("' not found...").toString());
			throw new ObjectRetrievalFailureException(CheckAcceptMessage.class, id);
		}
		return checkAcceptMessage;
	}

	public void saveCheckAcceptMessage(CheckAcceptMessage checkAcceptMessage) {
		getHibernateTemplate().saveOrUpdate(checkAcceptMessage);
	}

	/**
	 * Because it loads the record first, removing an unknown id throws that same exception.
	 */
	public void removeCheckAcceptMessage(String id) {
		getHibernateTemplate().delete(getCheckAcceptMessage(id));
	}

	/**
	 * update expects an already persistent record, whereas saveOrUpdate above also inserts new
	 * objects.
	 */
	public void updateCheckAcceptMessage(CheckAcceptMessage checkAcceptMessage) {
		getHibernateTemplate().update(checkAcceptMessage);
	}

	public List getReuslt(String sendId, int startPage, int PAGE_COUNT) {
		try {
			return getRsByHql(sendId, startPage, PAGE_COUNT);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The sendId argument is run as the HQL query text itself.
	 */
	public List getReuslt(String sendId) {
		return getHibernateTemplate().find(sendId);
	}

	/**
	 * 满足查询条件的总记录数
	 */
	public Integer getCounts(String sql) {
		return new Integer(getHibernateTemplate().find(sql).size());
	}
}
