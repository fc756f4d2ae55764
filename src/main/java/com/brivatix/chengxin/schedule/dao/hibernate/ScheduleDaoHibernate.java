/*
 * Persists and queries Schedule entities through Spring's HibernateTemplate, while the count and
 * paging queries open their own Hibernate session and close it in a finally block. A lookup by id
 * throws when nothing is found, and removal reuses that lookup, so it throws in the same case.
 */
package com.brivatix.chengxin.schedule.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.schedule.dao.ScheduleDao;
import com.brivatix.chengxin.schedule.model.Schedule;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.ObjectRetrievalFailureException;

/**
 * This class interacts with Hibernate session to save/delete
 * and retrieve schedule objects.
 *
 */
public class ScheduleDaoHibernate extends BaseDaoHibernate implements ScheduleDao {

    /**
     * {@inheritDoc}
     */
    public List getSchedules(String sql) {
        return getHibernateTemplate().find(sql);
    }

    /**
     * {@inheritDoc}
     */
    public Schedule getSchedule(final String scheduleId) {
    	
        Schedule schedule = (Schedule) getHibernateTemplate().get(Schedule.class, scheduleId);
        // A missing row becomes an ObjectRetrievalFailureException rather than a null, so callers
        // never get null back.
        if (schedule == null) {
            log.warn("uh oh, schedule with scheduleId '" + scheduleId + "' not found...");
            throw new ObjectRetrievalFailureException(Schedule.class, scheduleId);
        }
        return schedule;
    }

    /**
     * {@inheritDoc}
     */
    public void saveSchedule(Schedule schedule) {
        getHibernateTemplate().save(schedule);
    }
    
    public void alerSchedule(Schedule schedule) {
        getHibernateTemplate().update(schedule);
    }

    /**
     * {@inheritDoc}
     */
    public void removeSchedule(String scheduleId) {
        // Because the entity is loaded first, an unknown id throws from getSchedule instead of
        // deleting nothing.
        getHibernateTemplate().delete(getSchedule(scheduleId));
    }
    public Integer getCounts(String queryStr) {
    	List studentlist = new ArrayList();
    	Integer counts = new Integer(0) ;
    	//查询总记录数
    	Session session= getHibernateTemplate().getSessionFactory().openSession();
    	try {
    	Query query = session.createQuery(queryStr);
    	studentlist = query.list();
    	// queryStr must yield at least one row whose value is an Integer; an empty result throws
    	// IndexOutOfBoundsException and any other type throws ClassCastException, and unlike
    	// getList these errors propagate.
    	counts = (Integer) studentlist.get(0);
    	} finally {
    	if(session != null && (session instanceof Session)){
    		session.close();
    	}
    	}
        return counts;
    }
    public List getList(String queryStr,int pageNo,int pageSize) {
    	//查询具体页的信息
    	List list = new ArrayList();
    	Session session = null;
    	try {
    		session = getHibernateTemplate().getSessionFactory().openSession();
    		Query query2 = session.createQuery(queryStr);
    		// pageNo is 1-based: pageNo 3 with pageSize 10 skips 20 rows and returns rows 21 to
    		// 30.
    		query2.setFirstResult((pageNo-1)*pageSize);
    	    query2.setMaxResults(pageSize);
    	    list  = query2.list();
    	} catch (HibernateException e) {
			// A HibernateException is printed and the empty list is returned, so callers see the
			// same result as a query with no rows.
			e.printStackTrace();
		} finally {
    	    if(session != null && (session instanceof Session)){
	    		session.close();
    	    }
		}
    	
	    return list;		
	}
	
}
