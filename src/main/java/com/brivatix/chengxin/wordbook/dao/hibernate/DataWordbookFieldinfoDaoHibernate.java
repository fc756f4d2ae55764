/*
 * Stores field-info records through Hibernate, using the HibernateTemplate supplied by
 * BaseDaoHibernate. Reads go through get or an HQL query, and writes map onto save, update or
 * saveOrUpdate. Removal first loads the record by id, so an unknown id fails the same way as a
 * lookup.
 */
package com.brivatix.chengxin.wordbook.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.wordbook.dao.DataWordbookFieldinfoDao;
import com.brivatix.chengxin.wordbook.model.DataWordbookFieldinfo;

import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;

public class DataWordbookFieldinfoDaoHibernate extends BaseDaoHibernate implements
        DataWordbookFieldinfoDao {
	

    public List getDataWordbookFieldinfos(final DataWordbookFieldinfo dataWordbookFieldinfo) {
    	// The HQL has no where clause, so every stored DataWordbookFieldinfo row is returned.
    	return getHibernateTemplate().find("from DataWordbookFieldinfo"); 
    }

    public DataWordbookFieldinfo getDataWordbookFieldinfo(final String fieldid) {
        DataWordbookFieldinfo dataWordbookFieldinfo = (DataWordbookFieldinfo) getHibernateTemplate()
                .get(DataWordbookFieldinfo.class, fieldid);
        // Hibernate get returns null rather than throwing when no row has this id, so the miss is
        // logged as a warning and turned into Spring's ObjectRetrievalFailureException carrying
        // the class and id.
        if (dataWordbookFieldinfo == null) {
            log
                    .warn("uh oh, dataWordbookFieldinfo with fieldid '" + fieldid + "' not found...");
            throw new ObjectRetrievalFailureException(DataWordbookFieldinfo.class, fieldid);
        }
        return dataWordbookFieldinfo;
    }

    public void saveDataWordbookFieldinfo(final DataWordbookFieldinfo dataWordbookFieldinfo) {
        // saveOrUpdate lets Hibernate choose between insert and update from the entity's
        // identifier state, whereas insert and update below each force one of the two.
        getHibernateTemplate().saveOrUpdate(dataWordbookFieldinfo);
    }

    public void removeDataWordbookFieldinfo(final String fieldid) {
        // Loading through the lookup above means an unknown id throws
        // ObjectRetrievalFailureException instead of reaching delete.
        getHibernateTemplate().delete(getDataWordbookFieldinfo(fieldid));
    }

    public void updateDataWordbookFieldinfo(final DataWordbookFieldinfo dataWordbookFieldinfo)throws Exception {
        getHibernateTemplate().update(dataWordbookFieldinfo);
    }

    public void insertDataWordbookFieldinfo(final DataWordbookFieldinfo dataWordbookFieldinfo)throws Exception {
        getHibernateTemplate().save(dataWordbookFieldinfo);
    }
}
