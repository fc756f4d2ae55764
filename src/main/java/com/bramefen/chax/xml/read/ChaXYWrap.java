package com.bramefen.chax.xml.read;

import com.bramefen.chax.chaxy.AnN;
import com.bramefen.chax.chaxy.ChaXY;

import java.util.ArrayList;
import java.util.List;

/**
 * ChaXY的XML文件载入的封装类，现在通过Apache Digester将数据的结构到类结构进行对应。
 */
public class ChaXYWrap {
  /* 初始化数据字典ChaXY类 */
  private ChaXY chaxy;
  /* 初始化数据字典AnN的结构类 */
  private List anns;

  /** 无参数构造器，生成相应的数据结构类。 */
  public ChaXYWrap() {
    super();
    chaxy = new ChaXY();
    anns = new ArrayList();
    // The list is handed to the ChaXY once here; addAnN only appends to this same list object.
    chaxy.setAnNs(anns);
  }
  
  /**
   * 添加数据字典按钮AnN对象,通过Apache Digester进行调用.
   * @param ann :AnN对象
   */
  public void addAnN(AnN ann){
    // Buttons are kept in call order; duplicates and nulls are appended as given.
    this.anns.add(ann);
  }

  /**
   * 设定标识ChaXY的表示符
   * @param id：int
   */
  public void setId(int id){
    this.chaxy.setId(id);
  }
  
  /**
   * 设定ChaXY的标题标号
   * @param biaoT：标题标号。
   */
  public void setBiaoT(String biaoT){
    this.chaxy.setBiaoT(biaoT);
  }
  
  /**
   * 设定ChaXY的对应的查询ID
   * @param chaXXId：int。
   */
  public void setChaXXId(int chaXXId){
    this.chaxy.setChaXXId(chaXXId);
  }
  
  /**
   * 设定ChaXY的关联JSP
   * @param jspLJ:字符串。
   */
  public void setJspLJ(String jspLJ){
    this.chaxy.setJspLJ(jspLJ);
  }

  /**
   * 设定ChaXY的关联XSL
   * @param xslLJ:字符串。
   */
  public void setXslLJ(String xslLJ){
    this.chaxy.setXslLJ(xslLJ);
  }

  /**
   * 设定ChaXY的单页行数
   * @param danYHS:int型。
   */
  public void setDanYHS(int danYHS){
    this.chaxy.setDanYHS(danYHS);
  }

  /**
   * 提取ChaXY对象
   * @return ChaXY：ChaXY对象
   */
  public ChaXY getChaXY(){
    // Returns the same instance the setters wrote into, not a copy.
    return this.chaxy;
  }


}
