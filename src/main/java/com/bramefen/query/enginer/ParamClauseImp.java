package com.bramefen.query.enginer;

/**
* 类功能描述:ParamClause可接受的接口描述
*/

public interface ParamClauseImp {

  /**
   * 获取sql子句
   * @return String
   */
  public String getClause();

  /**
   * 获取子句中的参数
   * @return String[]
   */
  public String[] getParams();    
}
