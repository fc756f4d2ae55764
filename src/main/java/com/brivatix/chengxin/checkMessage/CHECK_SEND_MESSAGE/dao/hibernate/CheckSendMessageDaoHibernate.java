/*
 * Reads and writes CheckSendMessage entities through Hibernate, mostly via the inherited
 * HibernateTemplate. The two paging methods open their own session from the session factory, skip
 * (pageNo - 1) * pageSize rows, cap the result at pageSize and close the session in a finally
 * block.
 */
package com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.dao.hibernate;

import com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.dao.CheckSendMessageDao;
import com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.model.CheckSendMessage;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.ObjectRetrievalFailureException;

public class CheckSendMessageDaoHibernate extends BaseDaoHibernate implements CheckSendMessageDao {

	/**
	 * @see com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.dao.CheckSendMessageDao#getCheckSendMessages(com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.model.CheckSendMessage)
	 */
	public List getCheckSendMessages(CheckSendMessage checkSendMessage) {
		 // Returns every row, and the argument is not read.
		 return getHibernateTemplate()
         .find("from CheckSendMessage");
	}
	
	public List getCheckSendMessagesByDeptId(String deptId,int pageNo,int pageSize) {
		// This session is not managed by the template, so it is closed below. The list is read
		// before that, which leaves its entities detached.
		Session session = getHibernateTemplate().getSessionFactory().openSession();
		try {
			Query query = session.createQuery("from CheckSendMessage item where item.SendDept=?");
			query.setParameter(0, deptId);
			// pageNo counts from 1: pageNo 3 with pageSize 10 skips 20 rows and returns rows 21 to
			// 30.
			query.setFirstResult((pageNo - 1) * pageSize);
			query.setMaxResults(pageSize);
			return query.list();
		} finally {
			session.close();
		}
	}
	
	public List getPageList(String queryStr,int pageNo,int pageSize){
		List list=new ArrayList();
		Session session = null;
		try {
			session = getHibernateTemplate().getSessionFactory().openSession();  
			// queryStr runs as native SQL, so each row comes back as column values rather than as
			// a mapped entity.
			Query query = session.createSQLQuery(queryStr);
			query.setFirstResult((pageNo - 1) * pageSize);
			query.setMaxResults(pageSize);	
			System.out.println(query.getQueryString());
			list=query.list();
		} catch (HibernateException e) {
			e.printStackTrace();
			// Rethrown after printing, so callers still see the failure.
			throw e;
		} finally {
			if (session != null) {
				if (session instanceof Session) {
					session.close();
				}
			}
		}
		return list;
	}

	/**
	 * @see com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.dao.CheckSendMessageDao#getCheckSendMessage(java.lang.String id)
	 */
	public CheckSendMessage getCheckSendMessage(String id) {
		CheckSendMessage checkSendMessage = (CheckSendMessage) getHibernateTemplate()
				.get(com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.model.CheckSendMessage.class, id);
		if (checkSendMessage == null) {
			log.warn((new StringBuffer("uh oh, checkSendMessage with id '")).append(id).append("' not found...").toString());
			// An absent id ends here after a warning and never gives a null return.
			throw new ObjectRetrievalFailureException(
					com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.model.CheckSendMessage.class, id);
		} else {
			return checkSendMessage;
		}
	}

	/**
	 * @see com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.dao.CheckSendMessageDao#saveCheckSendMessage(com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.model.CheckSendMessage)
	 */
	public void saveCheckSendMessage(CheckSendMessage checkSendMessage) {
		getHibernateTemplate().saveOrUpdate(checkSendMessage);

	}

	/**
	 * @see com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.dao.CheckSendMessageDao#removeCheckSendMessage(java.lang.String id)
	 */
	public void removeCheckSendMessage(String id) {
		// The lookup runs first, so an unknown id throws before any delete.
		getHibernateTemplate().delete(getCheckSendMessage(id));

	}

	public List getCheckSendMessageDao(String hql ){
		return null;
	}

	public void updateCheckSendMessage(CheckSendMessage checkSendMessage) {
		getHibernateTemplate().update(checkSendMessage);
	}
	
	/**
	 * 获取满足查询条件的总记录数
	 */
	public Integer getCounts(String queryStr){
		// The count is the size of the loaded list: a query matching 25 rows yields 25, a select
		// count(*) query yields 1, and an empty result yields 0.
		List list = getHibernateTemplate().find(queryStr);
		Integer sum = new Integer(0);
		if(list != null && list.size() > 0){
			sum = new Integer(list.size());
		}
		return sum;
	}
}
