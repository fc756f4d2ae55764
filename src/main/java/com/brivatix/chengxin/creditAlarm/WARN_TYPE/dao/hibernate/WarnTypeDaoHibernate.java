/*
 * Implements WarnTypeDao with the Spring HibernateTemplate. removeWarnType reuses getWarnType, so
 * lookup and removal share the same not-found handling.
 */
package com.brivatix.chengxin.creditAlarm.WARN_TYPE.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.dao.WarnTypeDao;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.model.WarnType;

import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;

public class WarnTypeDaoHibernate extends BaseDaoHibernate implements
        WarnTypeDao {

    public WarnTypeDaoHibernate() {
    }

    public List getWarnTypes(WarnType warnType) {
        // Runs the HQL "from WarnType", which returns every WarnType row.
        List warnTypes = getHibernateTemplate().find("from WarnType");

        return warnTypes;
    }

    public WarnType getWarnType(String warnTypeId) {
        WarnType warnType = (WarnType)getHibernateTemplate().get(WarnType.class, warnTypeId);
        // get yields null for an unknown key. This turns that into a logged warning and an
        // ObjectRetrievalFailureException.
        if(warnType == null)
        {
            log.warn((new StringBuffer("uh oh, warnType with warnTypeId '")).append(warnTypeId).append("' not found...").toString());
            throw new ObjectRetrievalFailureException(WarnType.class, warnTypeId);
        }
        return warnType;
    }

    public void saveWarnType(WarnType warnType) {
        getHibernateTemplate().save(warnType);
    }

    public void removeWarnType(String warnTypeId) {
        // An unknown id throws from getWarnType before delete is called.
        getHibernateTemplate().delete(getWarnType(warnTypeId));
    }

}
