/*
 * Reads and writes M0101Qrycategory entities directly on a Hibernate Session, which the inherited
 * getSession takes from HibernateSessionFactory. Every method but findList logs the operation at
 * debug level, directly or through findByProperty. Each such method makes one Session call, and on
 * a RuntimeException logs it at error level and rethrows the same exception. No transaction is
 * opened or committed here, so the caller must manage one around writes.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.m101;

import com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.model.M0101Qrycategory;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.criterion.Example;

public class M0101QrycategoryDAO extends BaseHibernateDAO {
    private static final Log log = LogFactory.getLog(M0101QrycategoryDAO.class);

    /**
     * The three constants are property names that the findBy shortcuts splice into HQL, so each
     * must match a mapped property of M0101Qrycategory.
     */
    public static final String NAME = "name";

    public static final String SN = "sn";

    public static final String NO = "no";

    public void save(M0101Qrycategory transientInstance) {
        log.debug("saving M0101Qrycategory instance");
        try {
            getSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(M0101Qrycategory persistentInstance) {
        log.debug("deleting M0101Qrycategory instance");
        try {
            getSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete failed", re);
            throw re;
        }
    }

    public M0101Qrycategory findById(java.lang.Long id) {
        log.debug(new StringBuffer("getting M0101Qrycategory instance with id: ").append(id)
                .toString());
        try {
            // The Long is converted through its decimal text, so 42L becomes BigDecimal 42, the
            // type this lookup uses as the identifier. A null id throws NullPointerException,
            // which is logged and rethrown; a missing row returns null.
            M0101Qrycategory instance = (M0101Qrycategory) getSession().get(
                    M0101Qrycategory.class, new BigDecimal(id.toString()));
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(M0101Qrycategory instance) {
        log.debug("finding M0101Qrycategory instance by example");
        try {
            // Example.create ignores null-valued properties by default, so only the fields set on
            // instance narrow the match.
            List results = getSession().createCriteria(M0101Qrycategory.class).add(
                    Example.create(instance)).list();
            log.debug(new StringBuffer("find by example successful, result size: ").append(
                    results.size()).toString());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public List findByProperty(String propertyName, Object value) {
        log.debug(new StringBuffer("finding M0101Qrycategory instance with property: ").append(
                propertyName).append(", value: ").append(value).toString());
        try {
            // propertyName is pasted into the HQL while value is bound as parameter 0. For
            // example, findBySn("A1") runs "from M0101Qrycategory as model where model.sn= ?" with
            // ? set to "A1".
            String queryString = new StringBuffer("from M0101Qrycategory as model where model.")
                    .append(propertyName).append("= ?").toString();
            Query queryObject = getSession().createQuery(queryString);
            queryObject.setParameter(0, value);
            return queryObject.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByName(Object name) {
        return findByProperty(NAME, name);
    }

    public List findBySn(Object sn) {
        return findByProperty(SN, sn);
    }

    public List findByNo(Object no) {
        return findByProperty(NO, no);
    }

    public M0101Qrycategory merge(M0101Qrycategory detachedInstance) {
        log.debug("merging M0101Qrycategory instance");
        try {
            // merge copies the state into a persistent instance and returns it; the argument stays
            // detached, so callers must keep using the returned object.
            M0101Qrycategory result = (M0101Qrycategory) getSession().merge(
                    detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(M0101Qrycategory instance) {
        log.debug("attaching dirty M0101Qrycategory instance");
        try {
            // saveOrUpdate inserts a new instance or schedules an update of a detached one.
            getSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(M0101Qrycategory instance) {
        log.debug("attaching clean M0101Qrycategory instance");
        try {
            // LockMode.NONE reattaches the instance without a version check or database lock, so
            // it suits objects that have not changed while detached.
            getSession().lock(instance, LockMode.NONE);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public List findList(String hqlM0101) {
		// Unlike the other methods, this runs the HQL with no logging wrapper, and its exceptions
		// propagate unlogged.
		return this.getSession().createQuery(hqlM0101) .list();
	}

}
