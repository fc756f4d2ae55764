package com.bramefen.query.enginer;

import java.util.Collection;
import java.util.Map;

/**
* 类功能描述:抽象查询条件
*/

public abstract class AbstractQryOption implements QryOptionImp{

  protected Collection tongJFlds;

  public AbstractQryOption() {
  }

  /**
   * 获取查询字段名部分
   * @param qryFields Map
   * @return String
   */
  public abstract String getSelectClause(Map qryFields);


  /**
   * 获取查询条件
   * @param qryFlds Map
   * @param lianJCLX int
   * @return String
   */
  public abstract String getWhereClause(Map qryFlds, int lianJCLX);

  public abstract Map getTongJSelectClause(Map qryFlds, Map tongjDefs);

  public Collection getTongJFlds() {
    return tongJFlds;
  }


  public void setTongJFlds(Collection tongJFlds) {
    this.tongJFlds = tongJFlds;
  }


}
