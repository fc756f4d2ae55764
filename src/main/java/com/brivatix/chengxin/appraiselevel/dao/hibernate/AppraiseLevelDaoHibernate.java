/*
 * Implements AppraiseLevelDao on the HibernateTemplate from BaseDaoHibernate. The paged query is
 * the exception: it opens its own Session from the template's factory, sets the first and maximum
 * results, and closes the session in finally. Callers pass whole query strings, so the caller
 * decides the filtering and ordering.
 */
package com.brivatix.chengxin.appraiselevel.dao.hibernate;

import com.brivatix.chengxin.appraiselevel.dao.AppraiseLevelDao;
import com.brivatix.chengxin.appraiselevel.model.AppraiseLevel;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.ObjectRetrievalFailureException;

public class AppraiseLevelDaoHibernate extends BaseDaoHibernate implements
        AppraiseLevelDao {

	
	public AppraiseLevel getAppraiseLevel(String levelId) {
        AppraiseLevel appraiseLevel = (AppraiseLevel) getHibernateTemplate().get(AppraiseLevel.class, levelId);

        
        
        if (appraiseLevel == null) {
            log.warn("uh oh, appraiseLevel with levelId '" + levelId + "' not found...");
            // An unknown id throws instead of returning null, so removeAppraiseLevel also fails
            // before any delete.
            throw new ObjectRetrievalFailureException(AppraiseLevel.class, levelId);
        }
        
		return appraiseLevel;
	}
	
	
	
    public void saveAppraiseLevel(AppraiseLevel appraiseLevel) throws Exception {
    	getHibernateTemplate().saveOrUpdate(appraiseLevel);
    }

	public void removeAppraiseLevel(String levelId) {
		 getHibernateTemplate().delete(getAppraiseLevel(levelId));
	}

	
	
	public List getAppraiseLevels(String queryStr) throws Exception{
		
		return getHibernateTemplate().find(queryStr);
	}

	
	public List getAppraiseLevels(final String queryStr, final int pageNo,
					final int pageSize) {
		
		Session session = null;
		List list = new ArrayList();
		try {
			session = getHibernateTemplate().getSessionFactory().openSession();
			Query query = session.createQuery(queryStr);
			// pageNo counts from 1: page 3 with size 10 starts at row (3-1)*10 = 20.
			query.setFirstResult(getFirstSize(pageNo,pageSize));
			query.setMaxResults(pageSize);
			list = query.list();
		} catch (HibernateException ex) {
			// The HibernateException is turned into an unchecked exception that carries only its
			// text, and the finally block still closes the session.
			throw new RuntimeException(String.valueOf(ex));
		} finally {
			closeSource(session);
		}
		return list;
	}
	//返回第一个数据位置
		private int getFirstSize(int pageNo, int pageSize)
	    {
			int firstSize = 0;
	        firstSize = (pageNo - 1) * pageSize;
	        return firstSize;
	    }
		public Integer getgetAppraiseLevelsCount(String queryStr) throws Exception {
			List list = null;
		 	list = getHibernateTemplate().find(queryStr);
			Integer count = new Integer(0);
			if (list != null) {
				// The 0 default is used only when find returns null; for an empty list, get(0)
				// throws.
				count = (Integer) list.get(0);
			}
			return count;
		}
		/**
		 * Takes Object and returns on null, so the finally block can call it even when openSession
		 * threw and session is still null.
		 */
		private void closeSource(Object session) {
			if(session == null) {
				return;
			}
			if(session instanceof Session) {
				((Session) session).close();
			}
		}



		public void updateAppraiseLevel(AppraiseLevel appraiseLevel) {
			 getHibernateTemplate().update(appraiseLevel);
		}



		public List getDepartmentList() throws Exception {
			// Departments come back as SysOulist entities ordered by OuName.
			return getHibernateTemplate().find("from SysOulist item order by item.OuName");
		}





        
}
