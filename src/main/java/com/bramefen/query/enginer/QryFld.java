/*
 * Holder for one field row read from QRYFLD: mingC serves as its key in the item's field map, and
 * xianSMC, ziDMC, hanS and shuJLX are stored exactly as read.
 */
package com.bramefen.query.enginer;

/**
* 类功能描述:查询字段对应的结构
*/

public class QryFld implements QryFldImp{

  private String mingC;
  private String xianSMC;
  private String ziDMC;
  private String hanS;
  /**
   * Read with getInt, so a NULL column becomes 0.
   */
  private int shuJLX;

  public QryFld() {
  }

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

  public String getZiDMC(){
      return this.ziDMC;
  }

  public void setZiDMC(String ziDMC){
      this.ziDMC = ziDMC;
  }

  public String getHanS(){
      return this.hanS;
  }

  public void setHanS(String hanS){
      this.hanS = hanS;
  }

  public int getShuJLX(){
      return this.shuJLX;
  }

  public void setShuJLX(int shuJLX){
      this.shuJLX = shuJLX;
  }



}
