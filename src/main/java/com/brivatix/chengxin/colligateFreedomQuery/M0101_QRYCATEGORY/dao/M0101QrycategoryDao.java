/*
 * Declares the persistence operations for M0101Qrycategory records keyed by Integer ids: list all,
 * fetch, save and remove, plus findList to run a caller-supplied HQL string.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.dao;

import com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.model.M0101Qrycategory;
import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface M0101QrycategoryDao extends Dao{
    
    public List getM0101Qrycategorys(M0101Qrycategory m0101Qrycategory);
    
    public M0101Qrycategory getM0101Qrycategory(Integer id);
    
    public void saveM0101Qrycategory(M0101Qrycategory m0101Qrycategory);
    
    public void removeM0101Qrycategory(Integer id);
    
    public List findList(String hql);
}
