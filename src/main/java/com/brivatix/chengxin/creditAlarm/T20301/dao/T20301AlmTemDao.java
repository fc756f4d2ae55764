/*
 * Declares data access for T20301AlmTem records: fetch, save, alter and remove one record by term
 * id, list records or credit appraise indexes from SQL, and count or page the rows of a query
 * string.
 */
package com.brivatix.chengxin.creditAlarm.T20301.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.creditAlarm.T20301.model.T20301AlmTem;

import java.util.List;

public abstract interface T20301AlmTemDao extends Dao
{
  public abstract List getT20301AlmTems(String sql);

  public abstract T20301AlmTem getT20301AlmTem(String termId);

  public abstract void saveT20301AlmTem(T20301AlmTem t20301AlmTem);

  public abstract void alerT20301AlmTem(T20301AlmTem t20301AlmTem);

  public abstract void removeT20301AlmTem(String termId);

  public abstract List getCreditAppraiseIndex(String sql);

  public abstract Integer getCounts(String queryStr);

  /**
   * pageNo and pageSize pick one page of the rows that queryStr selects.
   */
  public abstract List getList(String queryStr, int pageNo,
      int pageSize);
}
