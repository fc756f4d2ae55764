/*
 * Turns a query definition and an XML condition element into SQL text. getCXSQLs is the only way
 * to get an instance. It configures one SQLTempMaker from the definition's conditions, data source
 * and sort fields, and it precomputes the select list and the statistic expressions. The getters
 * then put a different select clause in front of that shared template to give a count query, a
 * display query, and one query per statistic. Only the display query calls makeSQLTemp(true).
 */
package com.bramefen.chax.base;

import com.bramefen.chax.chaxx.JieGZD;
import com.bramefen.chax.chaxx.TongJHDY;
import com.bramefen.db.info.DBInfo;
import com.bramefen.db.sql.SQLMakerFactory;
import com.bramefen.db.sql.SQLTempMaker;
import com.bramefen.db.sql.SQLWhereMaker;
import com.bramefen.util.StrUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.jdom.Element;

/**
 * 查询SQL生成器的对外接口，该类根据查询定义和查询条件生成相应的查询SQL。
 * 
 */
public class SQLMaker implements CXSQLs{

  private SQLTempMaker sqlTempMaker;//SQL模板生成器，查询结果数目SQL和查询结果数据SQL中通用的组成部分

  private String noOrderSqlTemp;

  private String chaXZD;//要查询显示的字段

  private Collection tongJHs;//统计列的集合

  /**
   * 得到查询结果数目SQL语句。
   * @return 查询结果数目SQL语句
   */
  public String getJiSSQL() {
    return new StringBuffer("Select count(*)")
        .append(sqlTempMaker.makeSQLTemp(false)).toString();
  }

  /**
   * 得到查询显示SQL语句
   * @return 查询显示SQL语句
   */
  public String getChaXSQL() {
    return new StringBuffer("Select ").append(chaXZD).append(
        sqlTempMaker.makeSQLTemp(true)).toString();
  }

  /**
   * 得到统计结果的SQL语句
   * @return 统计数据的SQL语句集合
   */
  public Collection getTongJSQL() {
    // Builds one SQL per statistic expression, in iteration order, and every one reuses the same
    // template as the count query.
    ArrayList list = new ArrayList();
    for (Iterator it = tongJHs.iterator(); it.hasNext();) {
      String tongjh = ( (String) it.next());
      list.add(new StringBuffer("Select ").append(tongjh).append(" ").append(
          sqlTempMaker.makeSQLTemp(false)).toString());
    }
    return list;
  }
  
  /**
   * 根据传入的查询定义和查询条件，建立CXSQLs对象，
   * 该对象用来根据查询定义和查询条件建立相应SQL语句。
   * @param chaxdy 查询定义
   * @param where 查询条件
   * @return CXSQLs
   */
  public static CXSQLs getCXSQLs(ChaXDY chaxdy,Element where,DBInfo dbinfo)throws IOException{
    SQLMaker maker = new SQLMaker();
    SQLTempMaker sqltempmaker = SQLMakerFactory.getSQLTempMaker(dbinfo);
    sqltempmaker.setTiaoJ(where);
    sqltempmaker.setTiaoJZDB(chaxdy.getTiaoJs());
    // The data source has to be resolved after setTiaoJ and setTiaoJZDB, because a type 2 source
    // calls makeSQLWhere on this same maker.
    String shujy = makeShuJY(chaxdy.getShuJY(), chaxdy.getShuJYLX(),
                             sqltempmaker);
    sqltempmaker.setShuJY(shujy);
    sqltempmaker.setPaiXZD(chaxdy.getPaiXZD());              
    maker.sqlTempMaker = sqltempmaker;
    maker.chaXZD = makeChaXZD(chaxdy.getJieGs());
    maker.tongJHs = makeTongJH(chaxdy.getTongJs());
    return maker;     
  }
  
  /**
   * Resolves only the data source, using a bare where maker with the same conditions, for callers
   * that need it without building the full query.
   */
  public static String getShuJY(ChaXDY chaxdy,Element where,DBInfo dbinfo)throws IOException{
    SQLWhereMaker sqlwheremaker = SQLMakerFactory.getSQLWhereMaker(dbinfo);
    sqlwheremaker.setTiaoJ(where);
    sqlwheremaker.setTiaoJZDB(chaxdy.getTiaoJs());
    return makeShuJY(chaxdy.getShuJY(), chaxdy.getShuJYLX(),
                             sqlwheremaker);          
  }

  /**
   * The constructor is private, so instances come only from getCXSQLs, which fills every field the
   * getters read.
   */
  private SQLMaker() {}
  
  /**
   * 得到当前查询所用数据源
   * @param shujy 数据源ID或SQL语句
   * @param shujylx 数据源ID or select_sql
   * @return 当前查询的数据源
   */
  private static String makeShuJY(String shujy, int shujylx, SQLWhereMaker sqlwheremaker) throws
      IOException {
    // For type 2, shujy is an ID passed to DBObjectBO along with the generated where clause; for
    // type 1, shujy is itself a select statement. Both are wrapped as a derived table named TB, so
    // "select * from A" becomes "(select * from A) TB". Any other type returns shujy unchanged.
    if (shujylx == 2) {
      DBObjectBO dbobjbo = new DBObjectBO();
      return new StringBuffer("(").append(dbobjbo.getDySql(shujy,
          sqlwheremaker.makeSQLWhere())).append(") TB").toString();
    } else if (shujylx == 1) {
      return new StringBuffer("(").append(shujy).append(") TB").toString();
    }
    return shujy;
  }

  /**
   * 得到查询结果选取的字段
   * @return 查询结果选取的字段
   */
  private static String makeChaXZD(Collection jiegzds) {
    StringBuffer result = new StringBuffer(0);
    for (Iterator it = jiegzds.iterator(); it.hasNext(); ) {
      JieGZD jiegzd = ( (JieGZD) it.next());
      String mingc = jiegzd.getMingC();
      String zidmc = jiegzd.getZiDMC();
      String hans = jiegzd.getHanS();
      // With a function template, the ? is replaced by the field name: hans "sum(?)", zidmc AMT
      // and mingc JE give "sum(AMT) JE". Without a template, the bare field name gets the alias.
      String value = (hans == null ? zidmc :
                      StrUtils.replaceStr(hans, "?", zidmc));
      result.append(",").append(value).append(" ").append(mingc);
    }
    // Every item is written with a leading comma, so the first character is dropped here. There
    // must be at least one field, because substring(1) throws on an empty buffer.
    return result.substring(1);
  }
  
  /**
   * 得到统计字段
   * @return 统计字段
   */  
  private static Collection makeTongJH(Collection tongjhs){
    ArrayList list = new ArrayList();
    for(Iterator it=tongjhs.iterator();it.hasNext();){
      TongJHDY tongjh =(TongJHDY)it.next();
      list.add(tongjh.getTongJStm());
    }
    return list;
  }
}
