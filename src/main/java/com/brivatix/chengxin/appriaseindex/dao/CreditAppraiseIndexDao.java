/*
 * Declares the persistence operations for appraisal index records: a list query taking an HQL
 * string, lookup, save and removal by index code, and a same-name check; the Hibernate class
 * implements it.
 */
package com.brivatix.chengxin.appriaseindex.dao;

import com.brivatix.chengxin.appriaseindex.model.CreditAppraiseIndex;
import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface CreditAppraiseIndexDao extends Dao{

    public List getCreditAppraiseIndexs(String queryStr) throws Exception;

    public CreditAppraiseIndex getCreditAppraiseIndex(String indexCode);

    public void saveCreditAppraiseIndex(CreditAppraiseIndex creditAppraiseIndex);

    public void removeCreditAppraiseIndex(String indexCode);

    public boolean checkIfExistSameIndex(String appriaseIndexName) throws Exception;
}
