/*
 * Declares data access for M0103Qrycontent records on top of the common Dao: listing, fetch or
 * removal by Long id, saving, and running a caller's HQL string.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0103_QRYCONTENT.dao;

import com.brivatix.chengxin.colligateFreedomQuery.M0103_QRYCONTENT.model.M0103Qrycontent;
import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface M0103QrycontentDao extends Dao {
	List getM0103Qrycontents(M0103Qrycontent m0103);
  	M0103Qrycontent getM0103Qrycontent(Long id);
  	void saveM0103Qrycontent(M0103Qrycontent m0103);
    void removeM0103Qrycontent(Long id);
    List findList(String hql);
}
