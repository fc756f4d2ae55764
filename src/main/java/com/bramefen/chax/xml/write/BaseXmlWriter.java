/*
 * Serializes a ChaXY and a ChaXX into one XML document with JDOM. write builds a chaxym root, adds
 * the element produced for each object and outputs the document to the stream chosen at
 * construction. Each private getElement overload maps one type to one element, turning ints into
 * decimal strings and nesting child elements for the collections. The writer closes the stream
 * only when it opened that stream itself from a file name.
 */
package com.bramefen.chax.xml.write;

import com.bramefen.chax.chaxx.ChaXX;
import com.bramefen.chax.chaxx.JieGZD;
import com.bramefen.chax.chaxx.TiaoJZD;
import com.bramefen.chax.chaxx.TongJHDY;
import com.bramefen.chax.chaxy.AnN;
import com.bramefen.chax.chaxy.ChaXY;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * BaseXmlWriter的义务是将ChaXY和ChaXX 写到XML的格式中，方法如下：
 * <pre><blockquote>
 * try{
 *      BaseXmlWriter xmlWriter = new BaseXmlWriter(outputStream);
 *      xmlWriter.write(chaXY, chaXX);
 * } catch (IOException e){
 *
 * }
 * </blockquote></pre>
 */
public class BaseXmlWriter{
  /*完成调入流*/
  private OutputStream outputStream;
  /*调入流是否由本类打开*/
  private boolean ownsStream;

  /*没有参数的构造方法*/
  public BaseXmlWriter(){
  }
  /**
   * 以文件方式构造的方法，以文件的完整路径/文件名的字符串进行构造。
   * @param fileName 文件完整路径/文件名的字符串
   * @exception IOException
   */
  public BaseXmlWriter(String fileName) throws IOException {
    this.outputStream = new FileOutputStream(fileName);
    // Only this constructor marks the stream as owned, so write closes it; after the first write
    // the file stream is closed.
    this.ownsStream = true;
  }
  /**
   * 以标准流方式构造的方法。
   * @param outputStream  OutputStream 标准流
   */
  public BaseXmlWriter(OutputStream outputStream) {
    // A caller-supplied stream stays unowned: write sends output to it but leaves closing it to
    // the caller.
    this.outputStream = outputStream;
  }

  public void write(ChaXY chaXY,ChaXX chaXX) throws IOException{
    Document doc;
    Element  root;
    Element  node;
    root = new Element("chaxym");

    // The chaxy element is added before chaxx, so it is always the first child of the root.
    node = this.getElement(chaXY);
    root.addContent(node);
    node = this.getElement(chaXX);
    root.addContent(node);
    doc = new Document(root);
    // A null indent with new lines turned on gives line breaks without indentation, and GB2312
    // names the output encoding.
    XMLOutputter xo = new XMLOutputter(null, true, "GB2312");
    try {
      xo.output(doc, this.outputStream);
    } finally {
      // The finally block closes an owned file stream even when output fails, while a stream from
      // the caller is left open in either case.
      if (this.ownsStream) {
        this.outputStream.close();
      }
    }
  }
  /**
   * 提取ChaXY的描述信息的XML Element对象。
   * @param chaXY :POJO,数据字典ChaXY
   * @return XML Element对象
   */
  private Element getElement(ChaXY chaXY) {
    Element chaxynode;
    Element pnode;
    Element child = null;
    AnN ann;
    Collection anns;
    chaxynode = new Element("chaxy");
    chaxynode.setAttribute("id", String.valueOf(chaXY.getId()));
    chaxynode.setAttribute("biaoT", chaXY.getBiaoT());
    // trimToEmpty writes null as an empty attribute and strips surrounding spaces, so " a.jsp "
    // becomes "a.jsp"; biaoT above is written unmodified.
    chaxynode.setAttribute("jspLJ", StringUtils.trimToEmpty(chaXY.getJspLJ()));
    chaxynode.setAttribute("danYHS", String.valueOf(chaXY.getDanYHS()));
    chaxynode.setAttribute("xslLJ", StringUtils.trimToEmpty(chaXY.getXslLJ()));
    chaxynode.setAttribute("chaXXId", String.valueOf(chaXY.getChaXXId()));
    // The anns element is added even when the list is empty, which gives an empty anns child, and
    // the buttons keep the list's iteration order.
    pnode = new Element("anns");
    anns = chaXY.getAnNs();
    for(Iterator it = anns.iterator(); it.hasNext();){
        ann = (AnN)it.next();
        child = getElement(ann);
        pnode.addContent(child);
    }
    chaxynode.addContent(pnode);
    return chaxynode;
  }

  /**
   * 提取AnN的描述信息的XML Element对象。
   * @param ann :POJO,数据字典的按钮AnN
   * @return XML Element对象
   */
  private Element getElement(AnN ann) {
    Element node;
    node = new Element("ann");
    node.setAttribute("mingC", StringUtils.trimToEmpty(ann.getMingC()));
    node.setAttribute("xianSMC", StringUtils.trimToEmpty(ann.getXianSMC()));
    node.setAttribute("caoZ", StringUtils.trimToEmpty(ann.getCaoZ()));
    node.setAttribute("caoZLX", String.valueOf(ann.getCaoZLX()));
    node.setAttribute("kuanD", String.valueOf(ann.getKuanD()));
    // The icon attribute is left out entirely when null instead of being written empty, unlike the
    // trimmed attributes above.
    if (ann.getIcon() != null){
         node.setAttribute("icon", ann.getIcon());
    }
    return node;
  }

  /**
   * 提取ChaXX的描述信息的XML Element对象
   * @param chaXX:POJO ,数据字典ChaXX。
   * @return XML Element对象
   */
  private Element getElement(ChaXX chaXX) {
    JieGZD jieG;
    Element chaxxnode;
    Element pnode;
    Element child = null;
    Collection jiegzds ;
    TiaoJZD tiaoJ ;
    Collection tiaojs;
    TongJHDY tongJ ;
    Collection tongjs;
    Iterator jieGIt;
    Iterator tiaoJIt;
    Iterator tongJIt;
    chaxxnode = new Element("chaxx");
    chaxxnode.setAttribute("id", String.valueOf(chaXX.getId()));
    chaxxnode.setAttribute("mingC", StringUtils.trimToEmpty(chaXX.getMingC()));
    // shuJY goes in untrimmed, so whitespace and line breaks inside the statement are kept.
    chaxxnode.setAttribute("shuJY", chaXX.getShuJY());
    chaxxnode.setAttribute("shuJYLX", String.valueOf(chaXX.getShuJYLX()));

    // paiXZD is optional: a null value leaves the attribute out instead of writing an empty one.
    if (chaXX.getPaiXZD() != null){
        chaxxnode.setAttribute("paiXZD", chaXX.getPaiXZD());
    }

    // The three groups are always written in the order jiegs, tiaojs, tongjs, and each is present
    // even when its collection is empty.
    pnode = new Element("jiegs");
    jiegzds = chaXX.getJieGs();
    for(jieGIt = jiegzds.iterator(); jieGIt.hasNext(); ){
        jieG = (JieGZD)jieGIt.next();
        child = getElement(jieG);
        pnode.addContent(child);
    }
    chaxxnode.addContent(pnode);
    pnode = new Element("tiaojs");
    tiaojs = chaXX.getTiaoJs();
    for(tiaoJIt = tiaojs.iterator(); tiaoJIt.hasNext(); ){
        tiaoJ = (TiaoJZD)tiaoJIt.next();
        child = getElement(tiaoJ);
        pnode.addContent(child);
    }
    chaxxnode.addContent(pnode);
    pnode = new Element("tongjs");
    tongjs = chaXX.getTongJs();
    for(tongJIt = tongjs.iterator(); tongJIt.hasNext(); ){
        tongJ = (TongJHDY)tongJIt.next();
        child = getElement(tongJ);
        pnode.addContent(child);
    }
    chaxxnode.addContent(pnode);
    return chaxxnode;
  }

  /**
   * 提取JieGZD的描述信息的XML Element对象。
   * @param jieG :POJO,数据字典的数据穿透(钻取)结构
   * @return Element
   */
  private Element getElement(JieGZD jieG){
    Element node;
    node = new Element("jieg");
    node.setAttribute("mingC", jieG.getMingC());
    node.setAttribute("ziDMC", jieG.getZiDMC());
    node.setAttribute("ziDLX", String.valueOf(jieG.getZiDLX()));
    node.setAttribute("xianSMC", jieG.getXianSMC());

    if (jieG.getHanS() != null){
        node.setAttribute("hanS", jieG.getHanS());
    }
    node.setAttribute("kuanD", String.valueOf(jieG.getKuanD()));
    node.setAttribute("shuJLX", String.valueOf(jieG.getShuJLX()));
    // chuangK is only looked at when lianJ is set, so a chuangK value without a lianJ is dropped.
    if (jieG.getLianJ() != null ){
        node.setAttribute("lianJ", jieG.getLianJ());
        if (jieG.getChuangK() != null) {
            node.setAttribute("chuangK", StringUtils.trimToEmpty(jieG.getChuangK()));
        }
    }
    return node;
  }

  /**
   * 提取TiaoJZD的描述信息的XML Element对象
   * @param tiaoJ :POJO,数据字典中的条件约束
   * @return Element
   */
  private Element getElement(TiaoJZD tiaoJ) {
    Element node;
    node = new Element("tiaoj");
    node.setAttribute("mingC", tiaoJ.getMingC());
    node.setAttribute("ziDMC", tiaoJ.getZiDMC());
    node.setAttribute("ziDLX", String.valueOf(tiaoJ.getZiDLX()));
    node.setAttribute("xianSMC", tiaoJ.getXianSMC());
    if (tiaoJ.getHanS() != null){
        node.setAttribute("hanS", tiaoJ.getHanS());
    }
    node.setAttribute("kuanD", String.valueOf(tiaoJ.getKuanD()));
    node.setAttribute("shuJLX", String.valueOf(tiaoJ.getShuJLX()));
    node.setAttribute("shuRFS", String.valueOf(tiaoJ.getShuRFS()));
    // shuJLY is written only when non-null, whereas caoZF below is always present and becomes an
    // empty string when null.
    if (tiaoJ.getShuJLY() !=null){
        node.setAttribute("shuJLY", tiaoJ.getShuJLY());
    }
    node.setAttribute("caoZF", StringUtils.trimToEmpty(tiaoJ.getCaoZF()));
    return node;

  }

  /**
   * 提取TongJHDY的描述信息的XML Element对象
   * @param tongJ :POJO,数据字典统计汇总
   * @return Element
   */
  private Element getElement(TongJHDY tongJ) {
    Element node;
    node = new Element("tongj");
    // A TongJHDY yields just two attributes: xianSMC is copied as is and ziDB is trimmed.
    node.setAttribute("xianSMC", tongJ.getXianSMC());
    node.setAttribute("ziDB", StringUtils.trimToEmpty(tongJ.getZiDB()));
    return node;
  }
}
