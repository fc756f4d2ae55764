/*
 * Accumulates a SQL fragment together with the ordered values it needs, so fragments can be joined
 * and their values later bound in order to a prepared statement.
 */
package com.bramefen.query.enginer;

import java.util.ArrayList;

/**
* 类功能描述:带参数的条件子句，用于生成sql语句用的参数
*/

public class ParamClause implements ParamClauseImp{

  private String clause;
  private ArrayList params = new ArrayList();
  public ParamClause() {
    clause="";
  }

  public String getClause(){
    return clause;
  }
  public void setClause(String st){
    this.clause=st;
  }

  /**
   * 获取sql中的参数，用以填充prepareStatement中的参数列表
   * @return String[]
   */
  public String[] getParams(){
    return (String[])params.toArray(new String[0]);
  }

  /**
   * 把一个新参数附加到参数列表中
   * @param param String
   */
  public void appendParam(String param){
    params.add(param);
  }

  /**
   * Text and values are both appended after this clause's own, so each value stays in the same
   * order as its placeholder; the other clause is not changed.
   */
  public void append(ParamClause newClause){
    params.addAll(newClause.params);
    clause = clause + newClause.clause;

  }

  public void clear(){
    params.clear();
    clause="";
  }





}
