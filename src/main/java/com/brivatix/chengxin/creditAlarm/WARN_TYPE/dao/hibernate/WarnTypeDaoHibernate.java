package com.brivatix.chengxin.creditAlarm.WARN_TYPE.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.dao.WarnTypeDao;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.model.WarnType;

import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class WarnTypeDaoHibernate extends BaseDaoHibernate implements
        WarnTypeDao {

    public WarnTypeDaoHibernate() {
    }

    public List getWarnTypes(WarnType warnType) {
        List warnTypes = getHibernateTemplate().find("from WarnType");

        return warnTypes;
    }

    // model class, resolved lazily on first use
    static Class warnTypeClass;
    public WarnType getWarnType(String warnTypeId) {
        HibernateTemplate hibernateTemplate = getHibernateTemplate();
        Class class1;
        if((class1 = warnTypeClass) == null)
            try
            {
                class1 = warnTypeClass = Class.forName("com.brivatix.chengxin.creditAlarm.WARN_TYPE.model.WarnType");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        WarnType warnType = (WarnType)hibernateTemplate.get(class1, warnTypeId);
        // A missing id never returns null: it logs a warning and throws
        // ObjectRetrievalFailureException.
        if(warnType == null)
        {
            log.warn((new StringBuffer("uh oh, warnType with warnTypeId '")).append(warnTypeId).append("' not found...").toString());
            Class class2;
            if((class2 = warnTypeClass) == null)
                try
                {
                    class2 = warnTypeClass = Class.forName("com.brivatix.chengxin.creditAlarm.WARN_TYPE.model.WarnType");
                }
                catch(ClassNotFoundException classnotfoundexception1)
                {
                    throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                }
            throw new ObjectRetrievalFailureException(class2, warnTypeId);
        }
        return warnType;
    }

    public void saveWarnType(WarnType warnType) {
        // save always inserts with a new identity; it does not update an existing row.
        getHibernateTemplate().save(warnType);
    }

    public void removeWarnType(String warnTypeId) {
        // Going through getWarnType means an unknown id throws before any delete is attempted.
        getHibernateTemplate().delete(getWarnType(warnTypeId));
    }

}
