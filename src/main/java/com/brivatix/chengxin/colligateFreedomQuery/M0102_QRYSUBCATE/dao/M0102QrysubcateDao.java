/*
 * Declares the persistence operations for M0102Qrysubcate records: list all, fetch, save and
 * remove by Integer id, plus findList for caller-built HQL.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.dao;

import com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.model.M0102Qrysubcate;
import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface M0102QrysubcateDao extends Dao{
    
    public List getM0102Qrysubcates(M0102Qrysubcate m0102Qrysubcate);
    
    public M0102Qrysubcate getM0102Qrysubcate(Integer id);
    
    public void saveM0102Qrysubcate(M0102Qrysubcate m0102Qrysubcate);
    
    public void removeM0102Qrysubcate(Integer id);
    
    /**
     * The Hibernate implementation runs hql unchanged.
     */
    public List findList(String hql);
}
