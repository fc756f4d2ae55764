/*
 * Implements the index DAO on Spring's Hibernate template. List queries run the given HQL
 * unchanged, and lookups, saves and deletes go through the template by index code.
 */
package com.brivatix.chengxin.appriaseindex.dao.hibernate;

import com.brivatix.chengxin.appriaseindex.dao.CreditAppraiseIndexDao;
import com.brivatix.chengxin.appriaseindex.model.CreditAppraiseIndex;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;

public class CreditAppraiseIndexDaoHibernate extends BaseDaoHibernate implements
        CreditAppraiseIndexDao {

    public CreditAppraiseIndexDaoHibernate() {
        super();
    }

    public List getCreditAppraiseIndexs(String queryStr) throws Exception {
       return this.getHibernateTemplate().find(queryStr);
    }

    /**
     * Uses the index code as the Hibernate identifier. A missing row makes get return null, which
     * is logged as a warning and turned into ObjectRetrievalFailureException, so callers never
     * receive null.
     */
    public CreditAppraiseIndex getCreditAppraiseIndex(String indexCode) {
        CreditAppraiseIndex creditAppraiseIndex = (CreditAppraiseIndex) getHibernateTemplate().get(CreditAppraiseIndex.class,
                                                                       indexCode);
        if (creditAppraiseIndex == null) {
            log.warn((new StringBuffer()).append("uh oh, creditAppraiseIndex with indexCode '").append(indexCode).append("' not found...").toString());
            throw new ObjectRetrievalFailureException(CreditAppraiseIndex.class, indexCode);
        }
        return creditAppraiseIndex;
    }

    public void saveCreditAppraiseIndex(CreditAppraiseIndex creditAppraiseIndex) {
        getHibernateTemplate().saveOrUpdate(creditAppraiseIndex);
    }

    /**
     * Loads the entity first and deletes that instance, so an unknown code fails with the lookup's
     * exception before any delete is attempted.
     */
    public void removeCreditAppraiseIndex(String indexCode) {
        getHibernateTemplate().delete(this.getCreditAppraiseIndex(indexCode));
    }

	public boolean checkIfExistSameIndex(String appriaseIndexName) throws Exception{
		return false;
	}

}
