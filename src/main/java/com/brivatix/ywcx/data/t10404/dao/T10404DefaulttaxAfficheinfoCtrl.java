/*
 * Wraps one shared Hibernate DAO with static methods that insert, update, delete, look up by key,
 * list and count T10404DefaulttaxAfficheinfo records. Every public method except the key lookup
 * first calls initialize(), which configures the DAO from HibernateConfig. The key lookup gets
 * that step through getT10404DefaulttaxAfficheinfo. Queries are built as HQL text on the alias
 * item, so filters passed in must name fields through that alias. Each HibernateException is
 * logged and rethrown as the matching checked Insert, Update, Delete or Find exception.
 */
package com.brivatix.ywcx.data.t10404.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10404.T10404DefaulttaxAfficheinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10404DefaulttaxAfficheinfoCtrl{

  private static final Logger logger = Logger.getLogger(T10404DefaulttaxAfficheinfoCtrl.class);
  /**
   * One DAO instance serves all callers and all methods, and initialize() configures it before
   * these methods use it.
   */
  private static IDao dao = new SimpleDao();
  /**
   * Becomes true only after dao.initialize returns without error. After a failure it stays false,
   * so the next call tries again.
   */
  private static boolean initialized = false;

  /**
   * Synchronized so that concurrent first calls configure the DAO only once. An
   * InitializationException is only logged, and the calling method then goes on to use the DAO
   * anyway.
   */
  private static synchronized void initialize() {
    if (initialized) {
      return;
    }
    try {
      dao.initialize(HibernateConfig.getConfig());
      initialized = true;
    } catch (InitializationException e) {
      logger.error("initialize() - 初始化Hibernate时发生错误！",e);
    }
  }


  /**
   * 添加{本类的中文名称}，包括插入数据库表一条记录，该记录包含了t10404DefaulttaxAfficheinfo中的全部属性字段。
   *
   * @param t10404DefaulttaxAfficheinfo
   * @exception InsertException
   */


  public static void addT10404DefaulttaxAfficheinfo(T10404DefaulttaxAfficheinfo t10404DefaulttaxAfficheinfo) throws InsertException {
    initialize();
    try {
      dao.insert(t10404DefaulttaxAfficheinfo);
    } catch (HibernateException e) {
      logger.error("错误发生在： addT10404DefaulttaxAfficheinfo()", e);
      throw new InsertException(e);
    }
  }


  /**
   * 修改{本类的中文名称}的数据表记录。
   *
   * @param t10404DefaulttaxAfficheinfo
   * @exception UpdateException
    */
  public static void updateT10404DefaulttaxAfficheinfo(T10404DefaulttaxAfficheinfo t10404DefaulttaxAfficheinfo) throws UpdateException {
    initialize();
    try {
    	dao.update(t10404DefaulttaxAfficheinfo);
    } catch (HibernateException e) {
      logger.error("错误发生在： updateT10404DefaulttaxAfficheinfo()", e);
      throw new UpdateException(e);
    }
  }


  /**
   * 删除{包含中文名称的}数据表的一条记录。
   *
   * @param t10404DefaulttaxAfficheinfo
   * @exception DeleteException
   */
  public static void deleteT10404DefaulttaxAfficheinfo(T10404DefaulttaxAfficheinfo t10404DefaulttaxAfficheinfo) throws DeleteException {
	    initialize();
	    try {
	    	dao.delete(t10404DefaulttaxAfficheinfo);
	    } catch (HibernateException e) {
	      logger.error("错误发生在： deleteT10404DefaulttaxAfficheinfo()", e);
	      throw new DeleteException(e);
	    }
	  }

  /**
   * 根据数据表的主键删除{包含中文名称的}的一条记录数据。
   *
   * @param id
   * @exception DeleteException
   */
  public static void deleteT10404DefaulttaxAfficheinfoByPK(String id) throws DeleteException {
	    initialize();
	    try {
	    	// Loads the record through the key lookup, then deletes whatever that returns. A
	    	// lookup failure arrives as FindException and is rethrown as DeleteException, so
	    	// callers handle a single exception type.
	    	dao.delete(getT10404DefaulttaxAfficheinfoByPK(id));
	    } catch (HibernateException e) {
	      logger.error(new StringBuffer().append("错误发生在： deleteT10404DefaulttaxAfficheinfoByPK(id = ").append(id).append(")").toString(), e);
	      throw new DeleteException(e);
	    }catch (FindException e) {
	    	throw new DeleteException(e);
	    } 
	  }

  /**
   *根据filter查询{包含中文名称的}。
   * @param filter
   * @param order
   * @return
   * @exception FindException
   */
  public static List getT10404DefaulttaxAfficheinfo(String filter, String order) throws FindException {
    initialize();
    List t10404DefaulttaxAfficheinfoList = new ArrayList();
    String _order = order;
    // A null order becomes empty so that it adds nothing to the query text.
    if (_order == null) _order = "";

    // filter and order are appended right after the alias with no separators added, so each must
    // bring its own leading keyword and spacing. For example, filter "where item.id='a'" with
    // order "" gives "from T10404DefaulttaxAfficheinfo as item where item.id='a'".
    String _hqlClause = new StringBuffer().append("from T10404DefaulttaxAfficheinfo as item ").append(filter)
                                          .append(_order).toString();

    try {
      t10404DefaulttaxAfficheinfoList = dao.find(_hqlClause);
    } catch (HibernateException e) {
      logger.error(new StringBuffer().append("错误发生在： getT10404DefaulttaxAfficheinfo(filter = ")
                                     .append(filter).append(")").toString(), e);
      throw new FindException(e);
    }

    return t10404DefaulttaxAfficheinfoList;
  }

  
  /**
   * 根据数据表的主键查询{包含中文名称的}记录数据。
   *
   * @param id
   * @return
   * @exception FindException
   */
  public static T10404DefaulttaxAfficheinfo getT10404DefaulttaxAfficheinfoByPK(String id)throws FindException {
    T10404DefaulttaxAfficheinfo t10404DefaulttaxAfficheinfo = null;
    // Builds "where item.<PROP_ID>=<id>", with the id passed through StringUtil.quoteString. An
    // empty order is passed, so the query is just the FROM clause followed by this condition.
    String filter = new StringBuffer("where item.").append(T10404DefaulttaxAfficheinfo.PROP_ID).append("=")
                                                            .append(StringUtil.quoteString(id)).toString();
    List t10404DefaulttaxAfficheinfoList = getT10404DefaulttaxAfficheinfo(filter, "");

    // A null or empty result leaves the return value null, so callers get null when no record has
    // the key. When several records match, only the first is returned.
    if ((t10404DefaulttaxAfficheinfoList == null) || (t10404DefaulttaxAfficheinfoList.isEmpty())) {
        ;
      } else {
      t10404DefaulttaxAfficheinfo = (T10404DefaulttaxAfficheinfo)t10404DefaulttaxAfficheinfoList.get(0);
    }

    return t10404DefaulttaxAfficheinfo;
  }



 
  /**
   * 根据条件查询记录的总数。
   * @param filter
   * @return
   * @exception FindException
   */
  public static int getQueryCount(String filter) throws FindException {
    initialize();
    int rows = 0;
    try {
      // The DAO count is wrapped in a Long and narrowed with intValue(), so it fits the int return
      // type only while it stays within the int range.
      rows = (new Long(dao.getCount(T10404DefaulttaxAfficheinfo.class, filter))).intValue();
    } catch (HibernateException e) {
      logger.error(new StringBuffer().append("错误发生在：getQueryCount(filter = ").append(filter).append(")").toString(),
		   e);
      throw new FindException(e);
    }
    return rows;
  }

}
