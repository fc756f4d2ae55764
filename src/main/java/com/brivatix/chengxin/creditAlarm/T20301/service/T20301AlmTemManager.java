/*
 * Declares the service operations for alarm template records: HQL and id lookup, save, update,
 * remove, credit appraise index queries, user lookups by department or id, substring replacement,
 * and a row count paired with a paged list query.
 */
package com.brivatix.chengxin.creditAlarm.T20301.service;

import com.brivatix.chengxin.common.service.Manager;
import com.brivatix.chengxin.creditAlarm.T20301.model.T20301AlmTem;

import java.util.List;

public abstract interface T20301AlmTemManager extends Manager
{
  public abstract List getT20301AlmTems(String sql);

  public abstract T20301AlmTem getT20301AlmTem(String termId);

  public abstract void saveT20301AlmTem(T20301AlmTem t20301AlmTem);

  public abstract void alerT20301AlmTem(T20301AlmTem t20301AlmTem);

  public abstract void removeT20301AlmTem(String termId);

  public abstract List getCreditAppraiseIndex(String sql);

  public abstract List getUserList(String deptID);

  public abstract String getUserCnList(String cnID);

  public abstract String replace(String strSource, String strFrom,
      String strTo);

  public abstract Integer getCounts(String queryStr);

  public abstract List getList(String queryStr, int pageNo,
      int pageSize);
}
