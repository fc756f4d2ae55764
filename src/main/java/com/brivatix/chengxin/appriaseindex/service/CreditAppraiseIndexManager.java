/*
 * Declares the service-layer operations on appraisal indexes: a list query filtered by a parameter
 * map, and lookup, save and removal by index code. The implementation forwards these calls to the
 * DAO.
 */
package com.brivatix.chengxin.appriaseindex.service;

import com.brivatix.chengxin.appriaseindex.model.CreditAppraiseIndex;
import com.brivatix.chengxin.common.service.Manager;

import java.util.List;
import java.util.Map;

public interface CreditAppraiseIndexManager extends Manager{

    public List getCreditAppraiseIndexs(Map map) throws Exception;

    public CreditAppraiseIndex getCreditAppraiseIndex(String indexCode);

    public void saveCreditAppraiseIndex(CreditAppraiseIndex creditAppraiseIndex);

    public void removeCreditAppraiseIndex(String indexCode);
}
