/*
 * Stores table-info records through Hibernate, using the template from BaseDaoHibernate. Each
 * method is a single template call, except removal, which fetches the record through the id lookup
 * before deleting it.
 */
package com.brivatix.chengxin.wordbook.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.wordbook.dao.DataWordbookTableinfoDao;
import com.brivatix.chengxin.wordbook.model.DataWordbookTableinfo;

import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;

public class DataWordbookTableinfoDaoHibernate extends BaseDaoHibernate implements
        DataWordbookTableinfoDao {
	

    public List getDataWordbookTableinfos()throws Exception {
    	// Returns every DataWordbookTableinfo row, since the HQL query has no filter.
    	return getHibernateTemplate().find("from DataWordbookTableinfo");
    }

    public DataWordbookTableinfo getDataWordbookTableinfo(final String tableid) {
        DataWordbookTableinfo dataWordbookTableinfo = (DataWordbookTableinfo) getHibernateTemplate()
                .get(DataWordbookTableinfo.class, tableid);
        // A null from get means no row has this id, so it is logged and rethrown as
        // ObjectRetrievalFailureException, and callers never receive null from this method.
        if (dataWordbookTableinfo == null) {
            log
                    .warn("uh oh, dataWordbookTableinfo with tableid '" + tableid + "' not found...");
            throw new ObjectRetrievalFailureException(DataWordbookTableinfo.class, tableid);
        }
        return dataWordbookTableinfo;
    }

    public void saveDataWordbookTableinfo(final DataWordbookTableinfo dataWordbookTableinfo) {
        // saveOrUpdate lets Hibernate pick insert or update from the entity's identifier state,
        // while the insert and update methods below always issue save or update.
        getHibernateTemplate().saveOrUpdate(dataWordbookTableinfo);
    }

    public void removeDataWordbookTableinfo(final String tableid) {
        // An unknown id makes the lookup throw before any delete is attempted.
        getHibernateTemplate().delete(getDataWordbookTableinfo(tableid));
    }

    public void updateDataWordbookTableinfo(final DataWordbookTableinfo dataWordbookTableinfo)throws Exception {
        getHibernateTemplate().update(dataWordbookTableinfo);
    }

    public void insertDataWordbookTableinfo(final DataWordbookTableinfo dataWordbookTableinfo)throws Exception {
        getHibernateTemplate().save(dataWordbookTableinfo);
    }

  
}
