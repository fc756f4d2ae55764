/*
 * Implements the indicator data access on Hibernate, mixing HibernateTemplate calls with sessions
 * it opens itself and releases through closeSource in finally. saveIndex and updateIndex write the
 * IndexDefine in one transaction and then its USIndex link rows in a second, on one session,
 * inside a block synchronized on this DAO instance. Paged reads turn a one-based page number into
 * a row offset with getFirstSize. A HibernateException from a self-managed session is rethrown as
 * a RuntimeException built from the exception's string form only.
 */
package com.brivatix.chengxin.creditIndex.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.creditIndex.dao.IndexDao;
import com.brivatix.chengxin.creditIndex.model.Index;
import com.brivatix.chengxin.creditIndex.model.IndexDefine;
import com.brivatix.chengxin.creditIndex.model.USIndex;
import com.brivatix.tools.generator.UUIDFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * <p>Description: 指标管理底层数据访问层实现类</p>
 *
 * <p>File name:IndexDaoHibernate.java</p>
 */
public class IndexDaoHibernate extends BaseDaoHibernate implements IndexDao {

	public List getIndexs(String hql)throws Exception {
		return getHibernateTemplate().find(hql);
	}
	
	public Index getIndex(String indexId)throws Exception {
		String hql = "from IndexDefine item where item.id = '"
				+ indexId + "'";
		// Loads by primary key with get, which yields null rather than throwing when no row
		// matches.
		return (Index)getHibernateTemplate().get(IndexDefine.class, indexId);
	}	
	
	public void saveIndex(Index index,final Set list) throws Exception {
		IndexDefine id = null;
		String indexId = null;
		id = (IndexDefine)index;
		// A new UUID replaces any id already set; the cast above throws ClassCastException for an
		// Index that is not an IndexDefine.
		id.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
		Session session = null;
		try {
			synchronized (this){
				session = getHibernateTemplate().getSessionFactory().openSession();
				Transaction trs = session.beginTransaction();
				session.save(index);
				// The indicator commits before any link row is written, so a failure in the second
				// transaction leaves it stored without links.
				trs.commit();
				indexId = id.getId();
				trs = session.beginTransaction();
				USIndex us = null;
				// Each element must be a String system indicator id; a null set throws
				// NullPointerException here, after the indicator is already committed.
				Iterator iter = list.iterator();
				while (iter.hasNext()) {
					us = new USIndex();
					us.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
					us.setUIndexId(indexId);
					us.setSysIndexId((String)iter.next());
					session.save(us);
				}
				trs.commit();
			}
		} catch (HibernateException e) {
			throw new RuntimeException(e + "");
		} finally {
			closeSource(session);
		}
	}
	
	public void removeIndex(String id) {
		
	}

	public List getIndexs(String hql, int pageNo, int pageSize) throws Exception {
		List list = new ArrayList();
		Session session = null;
		try {
			session = getHibernateTemplate().getSessionFactory().openSession();
			Query query = session.createQuery(hql);
			// Pages are one-based: page 3 of size 20 starts at row 40, and page 1 at row 0.
			query.setFirstResult(this.getFirstSize(pageNo, pageSize));
			query.setMaxResults(pageSize);
			list = query.list();
			return list;
		} catch (HibernateException e) {
			throw new RuntimeException(e + "");
		} finally {
			closeSource(session);
		}
	}

	private int getFirstSize(int currentPageno, int pageSize) {
		int j = 0;
		j = (currentPageno - 1) * pageSize; 
		return j;
	}

	/**
	 * Only a Session is closed; null or any other object is ignored.
	 */
	private void closeSource(Object obj) throws Exception {
		if (null == obj) {
			return;
		}
		if (obj instanceof Session) {
			Session session = (Session) obj;
			session.close();
		}
	}

	/**
	 * The query must return a count as its first row, which is cast to Integer, for example a
	 * select count; 0 is returned only when find yields null.
	 */
	public Integer getIndexCounts(String hql) {
		List list = getHibernateTemplate().find(hql);
		Integer count = new Integer(0);
		if (list != null)
			count = (Integer) list.get(0);
		return count;
	}

	public void updateIndex(Index index,final Set list)throws Exception {
		IndexDefine id = null;
		String indexId = null;
		id = (IndexDefine)index;
		Session session = null;
		try {
			synchronized (this){
				session = getHibernateTemplate().getSessionFactory().openSession();
				Transaction trs = session.beginTransaction();
				session.update(index);
				trs.commit();
				// A null or empty set leaves the existing link rows as they are.
				if (list != null && list.size() > 0){
					indexId = id.getId();
					trs = session.beginTransaction();
					USIndex us = null;
					// All links for this indicator are deleted first, so the new set replaces them
					// rather than adding to them.
					String hql = "delete USIndex where UIndexId = ?";
					Query query = session.createQuery(hql);
					query.setString(0, indexId);
					query.executeUpdate();
					Iterator iter = list.iterator();
					while (iter.hasNext()) {
						us = new USIndex();
						us.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
						us.setUIndexId(indexId);
						us.setSysIndexId((String)iter.next());
						session.save(us);
					}
					trs.commit();
				}
			}
		} catch (HibernateException e) {
			throw new RuntimeException(e + "");
		} finally {
			closeSource(session);
		}
	}
	
	public void updateIndex(Index index)throws Exception{
		// Updates only the indicator row through the template; link rows are left unchanged.
		getHibernateTemplate().update(index);
	}
	
	public List getSeq(String sql) throws Exception{
		Session session = null;
		try {
			session = getHibernateTemplate().getSessionFactory().openSession();
			// The string runs as native SQL, not HQL, unlike the other query methods here.
			Query query = session.createSQLQuery(sql);
			return query.list();
		} catch (HibernateException e) {
			throw new RuntimeException(e + "");
		} finally {
			closeSource(session);
		}
	}
	
	/**
	 * The argument is an indicator name, bound as a parameter and matched exactly; true means at
	 * least one definition already has it.
	 */
	public boolean checkIfExistSameIndex(String indexName)throws Exception{
		String hql = "from IndexDefine item where item.IndexCn = ?";
		List list = getHibernateTemplate().find(hql, (Object) indexName);
		if( null != list && list.size() > 0 )
			return true;
		return false;
	}

}
