/*
 * Hibernate-backed store for WarnIndex rows: lists them with a caller-built HQL query, loads one
 * by id or throws, inserts new ones, and deletes by id after loading.
 */
package com.brivatix.chengxin.creditAlarm.WARN_INDEX.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.creditAlarm.WARN_INDEX.dao.WarnIndexDao;
import com.brivatix.chengxin.creditAlarm.WARN_INDEX.model.WarnIndex;

import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;

public class WarnIndexDaoHibernate extends BaseDaoHibernate implements WarnIndexDao {

    // the argument is a complete HQL query supplied by the caller
    public List getWarnIndexs(String sql) {
    	// find with no parameters runs the string as given; WarnIndexManagerImpl in this document
    	// passes its pid argument straight in as this query.
    	return getHibernateTemplate().find(sql);
    }
	
    
    public WarnIndex getWarnIndex(final String warnIndexId) {
        WarnIndex warnIndex = (WarnIndex) getHibernateTemplate().get(WarnIndex.class, warnIndexId);
        
        if (warnIndex == null) {
            log.warn("uh oh, warnIndex with warnIndexId '" + warnIndexId + "' not found...");
            throw new ObjectRetrievalFailureException(WarnIndex.class, warnIndexId);
        }
        
        return warnIndex;
    }

    public void saveWarnIndex(WarnIndex warnIndex) {
        getHibernateTemplate().save(warnIndex);
    }

    public void removeWarnIndex(String warnIndexId) {
        // Deletion goes through getWarnIndex, so an unknown id throws before anything is deleted.
        getHibernateTemplate().delete(getWarnIndex(warnIndexId));
    }
}
