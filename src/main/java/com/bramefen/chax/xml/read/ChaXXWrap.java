/*
 * Collects the values Digester reads for one ChaXX element and applies them to a ChaXX built in
 * the constructor. The scalar setters forward straight to that ChaXX. The add methods append to
 * three lists that the constructor passed to it, so getChaXX returns the same instance with the
 * added entries in call order.
 */
package com.bramefen.chax.xml.read;

import com.bramefen.chax.chaxx.ChaXX;
import com.bramefen.chax.chaxx.JieGZD;
import com.bramefen.chax.chaxx.TiaoJZD;
import com.bramefen.chax.chaxx.TongJHDY;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据字典ChaXX的XML文件载入的封装类,现在通过Apache Digester将数据的结构到类结构进行对应。
 */
public class ChaXXWrap {
    /* 初始化数据字典ChaXX类 */
    private ChaXX chaxx;
    /* 初始化数据字典ChaXX的数据穿透(钻取)结构类 */
    private List jieGs;
    /* 初始化数据字典ChaXX的条件约束结构类 */
    private List tiaoJs;
    /* 初始化数据字典ChaXX的统计汇总结构类 */
    private List tongJs;

    /** 无参数构造器，生成相应的数据结构类。 */
    public ChaXXWrap() {
        super();
        chaxx = new ChaXX();
        jieGs = new ArrayList();
        tiaoJs = new ArrayList();
        tongJs = new ArrayList();
        // The lists are handed over once, before anything is added, and later add calls append
        // only to these same list objects.
        chaxx.setJieGs(jieGs);
        chaxx.setTiaoJs(tiaoJs);
        chaxx.setTongJs(tongJs);
    }

    /**
     * <p>添加ChaXX的数据穿透(钻取)结构类，即对应JieG的XML文件的结构。</p>
     * @param jieGs：结构类。
     */
    public void addJieG(JieGZD jieGs){
      this.jieGs.add(jieGs);
    }
    
    /**
     * <p>添加ChaXX的条件约束结构类，即对应TiaoJ的XML文件的结构。</p>
     * @param tiaoJs：结构类。
     */
    public void addTiaoJ(TiaoJZD tiaoJs){
      this.tiaoJs.add(tiaoJs);
    }

    /**
     * 添加ChaXX的统计汇总结构类，即对应TongJ的XML文件的结构。
     * @param tongJs：结构类。
     */
    public void addTongJ(TongJHDY tongJs){
      this.tongJs.add(tongJs);
    }

    /**
     * 设定标识ChaXX的表示符
     * @param id：int
     */
    public void setId(int id){
      this.chaxx.setId(id);
    }

    /**
     * 设定ChaXX的数据依照语句，即SQL语句。
     * @param shuJY：SQL语句。
     */
    public void setShuJY(String shuJY){
      this.chaxx.setShuJY(shuJY);
    }

    /**
     * 设定ChaXX的数据依照语句的类型，SQL语句或存储过程。
     * @param shuJYLX：见ChaXX类描述中常量。
     */
    public void setShuJYLX(int shuJYLX){
     this.chaxx.setShuJYLX(shuJYLX);
    }

    /**
     * 设定ChaXX的排序字段名字串。
     * @param paiXZD：排序字段名字串。
     */
    public void setPaiXZD(String paiXZD){
      this.chaxx.setPaiXZD(paiXZD);
    }
    
    /**
     * 得到数据字典ChaXX
     * @return ChaXX
     */
    public ChaXX getChaXX(){
      // Returns the live instance rather than a copy, so setter or add calls made on the wrapper
      // afterwards still change the returned ChaXX.
      return this.chaxx;
    }
}
