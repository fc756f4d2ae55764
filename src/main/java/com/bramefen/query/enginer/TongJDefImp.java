/*
 * Read access to a statistics definition's MingC, XianSMC and HanS strings.
 */
package com.bramefen.query.enginer;

public interface TongJDefImp {
  public String getMingC();

  public String getXianSMC();

  public String getHanS();
}
