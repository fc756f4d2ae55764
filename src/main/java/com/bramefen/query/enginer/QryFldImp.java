/*
 * Read-only view of a query field's five stored values.
 */
package com.bramefen.query.enginer;

/**
* 类功能描述:查询字段的接口
*/

public interface QryFldImp {

  public String getMingC();

  public String getXianSMC();

  public String getZiDMC();

  public String getHanS();

  public int getShuJLX();

}
