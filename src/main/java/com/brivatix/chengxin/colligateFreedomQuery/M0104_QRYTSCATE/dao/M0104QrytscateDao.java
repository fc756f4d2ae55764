/*
 * Declares data access for M0104Qrytscate records on top of the common Dao: listing, fetch or
 * removal by Long id, saving, and running a caller's HQL string.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0104_QRYTSCATE.dao;

import com.brivatix.chengxin.colligateFreedomQuery.M0104_QRYTSCATE.model.M0104Qrytscate;
import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface M0104QrytscateDao extends Dao {
	List getM0104Qrytscates(M0104Qrytscate m0104);
  	M0104Qrytscate getM0104Qrytscate(Long id);
  	void saveM0104Qrytscate(M0104Qrytscate m0104);
    void removeM0104Qrytscate(Long id);
    List findList(String hql);
}
