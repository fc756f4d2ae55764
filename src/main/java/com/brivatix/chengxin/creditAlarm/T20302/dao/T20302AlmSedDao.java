/*
 * Declares data access for send records: HQL finds, lookup, save, update and removal by sendId, an
 * enterprise name query, and a separate count query alongside a paged list query.
 */
package com.brivatix.chengxin.creditAlarm.T20302.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.creditAlarm.T20302.model.T20302AlmSed;

import java.util.List;

public abstract interface T20302AlmSedDao extends Dao
{
  public abstract List getT20302AlmSeds(String sql);

  public abstract T20302AlmSed getT20302AlmSed(String sendId);

  public abstract void saveT20302AlmSed(T20302AlmSed t20302AlmSed);

  public abstract void alerT20302AlmSed(T20302AlmSed t20302AlmSed);

  public abstract void removeT20302AlmSed(String sendId);

  public abstract List getEnterpriseName(String sql);

  public abstract Integer getCounts(String queryStr);

  public abstract List getList(String queryStr, int pageNo,
      int pageSize);
}
