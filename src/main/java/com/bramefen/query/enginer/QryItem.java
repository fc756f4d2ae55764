/*
 * Holds one stored query item and turns a caller's QryOptionImp into a QrySQL. The field map and
 * tongJ definition map are filled by QryItemBO after loading and handed to the option, which
 * produces the select, where and tongJ parts; shuJY is copied straight into the QrySQL.
 */
package com.bramefen.query.enginer;

import java.util.Map;

/**
* 类功能描述:查询项的结构
*/

public class QryItem {

  private int id;
  private String mingC;
  private String shuJY;
  private String lianJCMC;
  private int lianJCLX;
  private Map qryFlds;
  private Map tongjDefs;


  public QryItem() {
  }

  //把查询条件转化成一个查询结构
  /**
   * 根据外部提供的查询条件，组合成查询的SQL
   * @param qryOption QryOptionImp
   * @return QrySQL
   */
  public QrySQL getQrySQL(QryOptionImp qryOption){
        String where="";
        String selectStm="";
        QrySQL qrysql = new QrySQL();
        qrysql.setShuJY(shuJY);
        // qryFlds and tongjDefs must be set before this call, since the option receives them as
        // they are; the where clause is also given lianJCLX.
        selectStm=qryOption.getSelectClause(qryFlds);
        qrysql.setSelectStm(selectStm);
        qrysql.setWhereStm(qryOption.getWhereClause(qryFlds, this.lianJCLX));
        qrysql.setTongjStm(qryOption.getTongJSelectClause(qryFlds, tongjDefs));
        return qrysql;

  }

    public int getId(){
        return this.id;
    }

    public void setId(int id){
        this.id = id;
    }

    public String getMingC(){
        return this.mingC;
    }

    public void setMingC(String mingC){
        this.mingC = mingC;
    }

    public String getShuJY(){
        return this.shuJY;
    }

    public void setShuJY(String shuJY){
        this.shuJY = shuJY;
    }

    public Map getQryFlds(){
        return this.qryFlds;
    }

    public void setQryFlds(Map qryFlds){
        this.qryFlds = qryFlds;
    }

    public String getLianJCMC() {
        return lianJCMC;
    }


    public void setLianJCMC(String lianJCMC) {
        this.lianJCMC = lianJCMC;
    }


    public int getLianJCLX() {
        return lianJCLX;
    }


    public void setLianJCLX(int lianJCLX) {
        this.lianJCLX = lianJCLX;
    }


    public Map getTongjDefs() {
        return tongjDefs;
    }


    public void setTongjDefs(Map tongjDefs) {
        this.tongjDefs = tongjDefs;
    }

}
