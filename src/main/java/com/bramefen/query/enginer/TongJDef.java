/*
 * Plain bean for one statistic field: mingC, xianSMC and hanS, each a string set independently
 * with no checks.
 */
package com.bramefen.query.enginer;

/**
* 类功能描述:统计字段定义
*/
public class TongJDef implements TongJDefImp {
  private String mingC;
  private String xianSMC;
  private String hanS;

  public String getMingC(){
      return this.mingC;
  }
  public void setMingC(String mingC){
      this.mingC = mingC;
  }
  public String getXianSMC(){
      return this.xianSMC;
  }
  public void setXianSMC(String xianSMC){
      this.xianSMC = xianSMC;
  }
  public String getHanS(){
      return this.hanS;
  }
  public void setHanS(String hanS){
      this.hanS = hanS;
  }
}
