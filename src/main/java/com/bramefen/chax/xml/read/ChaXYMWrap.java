/*
 * Holds the ChaXY and ChaXX taken out of their Digester wrappers and combines them into a ChaXYM
 * on request; the setters keep only the built object, not the wrapper.
 */
package com.bramefen.chax.xml.read;

import com.bramefen.chax.chaxx.ChaXX;
import com.bramefen.chax.chaxy.ChaXY;
import com.bramefen.chax.chaxy.ChaXYM;

/**
 * ChaXYM的XML文件载入的封装类，<br></br>
 * 现在通过Apache Digester将数据的结构到类结构进行对应。
 */
public class ChaXYMWrap {
  /* 初始化数据字典ChaXY类 */
  private ChaXY chaXY;
  /* 初始化数据字典ChaXX类 */
  private ChaXX chaXX;

  /** 无参数构造器，生成相应的数据结构类。 */
  public ChaXYMWrap() {
    super();
  }
  
  /**
   * 设定ChaXY类
   * @param chaxy：ChaXYWrap
   */
  public void setChaXY(ChaXYWrap chaxy){
    this.chaXY = chaxy.getChaXY();
  }

  /**
   * 设定ChaXX类
   * @param chaxx：ChaXXWrap
   */
  public void setChaXX(ChaXXWrap chaxx){
    this.chaXX = chaxx.getChaXX();
  }

  /**
   * 形成数据字典ChaXYM
   * @return ChaXYM：数据字典
   */
  public ChaXYM getChaXYM(){
    // A new ChaXYM is built on each call, and a part whose setter was never called is passed as
    // null.
    ChaXYM chaxym = new ChaXYM(this.chaXY, this.chaXX);
    return chaxym;
  }
}
