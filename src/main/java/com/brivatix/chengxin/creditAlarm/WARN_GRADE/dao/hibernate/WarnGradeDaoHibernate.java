/*
 * Stores, finds and deletes WarnGrade rows through the Hibernate template inherited from
 * BaseDaoHibernate; the single-row lookup throws instead of returning null, and removal reuses
 * that lookup.
 */
package com.brivatix.chengxin.creditAlarm.WARN_GRADE.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.creditAlarm.WARN_GRADE.dao.WarnGradeDao;
import com.brivatix.chengxin.creditAlarm.WARN_GRADE.model.WarnGrade;

import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;

public class WarnGradeDaoHibernate extends BaseDaoHibernate implements WarnGradeDao {

    public List getWarnGrades(WarnGrade warnGrade) {
    	// Query by example: only the probe's non-null properties, identifier excluded, become
    	// equality conditions, so a probe with just warnDefineId set returns every grade of that
    	// definition.
    	return  getHibernateTemplate().findByExample(warnGrade);       
    }
    
    public WarnGrade getWarnGrade(final String warnGradeId) {
        WarnGrade warnGrade = (WarnGrade) getHibernateTemplate().get(WarnGrade.class, warnGradeId);
        
        if (warnGrade == null) {
            log.warn("uh oh, warnGrade with warnGradeId '" + warnGradeId + "' not found...");
            throw new ObjectRetrievalFailureException(WarnGrade.class, warnGradeId);
        }
        
        return warnGrade;
    }

    public void saveWarnGrade(WarnGrade warnGrade) {
        getHibernateTemplate().save(warnGrade);
    }

    public void removeWarnGrade(String warnGradeId) {
        // Loading first means an unknown id raises ObjectRetrievalFailureException instead of
        // deleting nothing.
        getHibernateTemplate().delete(getWarnGrade(warnGradeId));
    }
}
