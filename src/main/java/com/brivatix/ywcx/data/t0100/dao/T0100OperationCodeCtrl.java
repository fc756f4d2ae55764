/*
 * Gives static create, update, delete and query operations for T0100OperationCode records through
 * one shared IDao. Every method except getT0100OperationCodeByPK calls initialize first, which
 * configures the DAO from HibernateConfig one time. getT0100OperationCodeByPK gets the same setup
 * through getT0100OperationCode, because it builds an HQL where clause and passes it there.
 * deleteT0100OperationCodeByPK deletes whatever that key lookup returns.
 */
package com.brivatix.ywcx.data.t0100.dao;

import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t0100.T0100OperationCode;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 操作T0100OperationCode表的实现类
 */
public class T0100OperationCodeCtrl {
  private static final Logger logger = Logger.
      getLogger(T0100OperationCodeCtrl.class);
  private static IDao dao = new SimpleDao();
  /**
   * Set only after dao.initialize succeeds, so a failed setup is tried again on the next call;
   * being static, it is shared by every caller.
   */
  private static boolean initialized = false;
  private String hiberanteConfigFile;

  private static void initialize() {
    if (initialized) {
      return;
    }
    try {
      // 使用Hibernate 3进行配置
      dao.initialize(HibernateConfig.getConfig());
      initialized = true;
    }
    catch (InitializationException ie) {
      // The error is only logged, not thrown, so the calling method goes on to its DAO call while
      // initialized stays false.
      logger.error("initialize() - 初始化Hibernate时发生错误！", ie);
    }
  }

  /**
   * 新增操作代码
     * @param  t0100OperationCode
   */
  public static void addT0100OperationCode(T0100OperationCode t0100OperationCode)throws InsertException{
    initialize();
     dao.insert(t0100OperationCode);
  }

  /**
   * 修改操作代码
   * @param  t0100OperationCode
   */
  public static void updateT0100OperationCode(T0100OperationCode t0100OperationCode)throws UpdateException{
    initialize();
    dao.update(t0100OperationCode);
  }

  /**
   * 删除操作代码
     * @param  t0100OperationCode
   */
  public static void deleteT0100OperationCode(T0100OperationCode  t0100OperationCode) throws DeleteException{
    initialize();
    dao.delete(t0100OperationCode);
  }

  /**
   * 根据记录主键删除操作代码
   * @param  id
   */
  public static void deleteT0100OperationCodeByPK(String id) throws DeleteException{
    initialize();
    try {
      // getT0100OperationCodeByPK returns null when no row matches. Any exception from the lookup
      // or the delete is logged with the id and thrown again as DeleteException.
      dao.delete(getT0100OperationCodeByPK(id));
    } catch (Exception e) {
      logger.error(new StringBuffer("错误发生在： deleteT0100OperationCodeByPK(id = ").append(id).append(")").toString(),e);
      throw new DeleteException(e);
    }
  }


  /**
   * 根据用户指定的过滤条件从操作代码数据表中得到相应的t0100OperationCode列表
   * @param  filter 过滤条件参数
   * @param  order 排序条件参数
   * @return List t0100OperationCode数据列表
   */
  public static List getT0100OperationCode(String filter,String order) throws FindException {
      initialize();
        List t0100OperationCodeList= new ArrayList();
        // Without this, StringBuffer.append would add the text null to the query.
        if(order==null)
          order = "";
        // filter and order are joined straight after the alias, so each must bring its own
        // keyword. For example, the filter "where item.id='A1'" gives "from T0100OperationCode as
        // item where item.id='A1'".
        StringBuffer hqlClause = new StringBuffer("from T0100OperationCode as item ").append(filter).append(order);
       try {
            t0100OperationCodeList= dao.find(hqlClause.toString());
       } catch (Exception e) {
         logger.error(new StringBuffer("错误发生在： getT0100OperationCode(filter = ").append(filter).append(")").toString(),e);
         throw new FindException(e);
    }
    return t0100OperationCodeList;
  }

  /**
   * 根据记录主键查询操作代码
   * @param  id
   * @return t0100OperationCode
   */
  public static T0100OperationCode getT0100OperationCodeByPK(String id) throws FindException {
    T0100OperationCode t0100OperationCode = null;
    StringBuffer filter = new StringBuffer("where item.");
    // Compares the PROP_ID property with the id as formatted by StringUtil.quoteString, and passes
    // an empty order.
    filter.append(T0100OperationCode.PROP_ID).append("=").append(StringUtil.quoteString(id));
    List list = getT0100OperationCode(filter.toString(),"");
    // Only the first match is used; null means no record has this key.
    if (list != null && !list.isEmpty()) {
      t0100OperationCode = (T0100OperationCode) list.get(0);
    }
    return t0100OperationCode;
  }


  /**
   * 得到t0100OperationCode表中的记录数目
   * @param filter 过滤条件
   * @return int 返回的记录条数
   */
  public static int getQueryCount(String filter) throws FindException {
    initialize();
    int returnValue = 0;
      // getCount is not wrapped in try/catch, so its exceptions pass through unchanged. Its long
      // result is cut down to int by intValue.
      returnValue = new Long(dao.getCount(T0100OperationCode.class, filter)).intValue();
    return returnValue;
  }


}
