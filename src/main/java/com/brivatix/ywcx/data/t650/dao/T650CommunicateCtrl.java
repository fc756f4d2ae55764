/*
 * Static persistence helpers for T650Communicate built on one shared IDao. initialize binds the
 * dao to the "SessionFactoryBySpring" session factory once; each method calls it first, directly
 * or through getT650Communicate. Inserts, updates and deletes pass straight to the dao. Queries
 * are HQL strings of the form "from T650Communicate as item" followed by caller-supplied filter
 * and order text. Each HibernateException is logged and rethrown wrapped in the matching checked
 * exception.
 */
package com.brivatix.ywcx.data.t650.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t650.T650Communicate;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
  *此类封装了T650Communicate的数据库通用操作，如删除，修改，查询等。
  */

public class T650CommunicateCtrl {
	private static final Logger logger = Logger.getLogger(T650CommunicateCtrl.class);
	private static IDao dao = new SimpleDao();
	/**
	 * Set only after dao.initialize succeeds, so a failed attempt leaves it false and the next
	 * call tries again.
	 */
	private static boolean initialized = false;


	/**
	 * Initialization class.
	 */
	private static void initialize() {
		if (initialized) return;
		try {
			dao.initialize("SessionFactoryBySpring");
			initialized = true;
		} catch (InitializationException e) {
			// The error is only logged; the calling method still goes on to its dao call.
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
	}

	/**
	 * 在数据库中添加一个对象。
	 * 在一个事务中执行一个插入操作。
	 *
	 */
	public static void addT650Communicate(T650Communicate t650Communicate) throws InsertException {
		initialize();
		try {
			dao.insert(t650Communicate);
		} catch (HibernateException e) {
			logger.error("错误发生在： addT650Communicate()", e);
			// Only HibernateException is converted here; other runtime exceptions from the dao
			// pass through unchanged.
			throw new InsertException(e);
		}
	}

	/**
	 * 将数据对象记录值更新到表中
	 * @param t650Communicate 需要更新的对象
	 */
	public static void updateT650Communicate(T650Communicate t650Communicate) throws UpdateException {
		initialize();
		try {
			dao.update(t650Communicate);
		} catch (HibernateException e) {
			logger.error("错误发生在： updateT650Communicate()", e);
			throw new UpdateException(e);
		}
	}

	/**
	 * 删除一个T650Communicate对象
	 * @param t650Communicate 待删除的对象
	 */
	public static void deleteT650Communicate(T650Communicate t650Communicate) throws DeleteException {
		initialize();
		try {
			dao.delete(t650Communicate);
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT650Communicate()", e);
			throw new DeleteException(e);
		}
	}

	/**
	 * 删除一个T650Communicate对象
	 * @param id 需要删除的对象的id值
	 */
	public static void deleteT650CommunicateByPK(String id) throws DeleteException {
		initialize();
		try {
			// The record is loaded by id first and that object is handed to delete.
			// getT650CommunicateByPK returns null when no row matches.
			dao.delete(T650CommunicateCtrl.getT650CommunicateByPK(id));
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT650CommunicateByPK(id = " + id + ")", e);
			throw new DeleteException(e);
		} catch (FindException e) {
			// The lookup has already logged its failure, so it is only rewrapped here as a
			// DeleteException.
			throw new DeleteException(e);
		}
	}

	/**
	 * 得到T650Communicate对象,所有过滤条件可从filter参数输入.<br>
	 * 如:String filter = "where item.ID = "+id;<br>
		 *           List t650CommunicateList = T650CommunicateCtrl.getT650Communicate(filter, "");<br>
		 * @param filter 得到对象时需要进行过滤的条件。<br>
		 * 					格式类似于:"where item.propertyname = value"。<br>
		 * 					注意:propertyname,一定为对象的属性.value，为需要满足的条件<br>
		 * 							如果value只代表值(而非对象)的话,一定要加""，不可用做字段处理，否则会引发错误。 join条件可以<br>
		 * @param order 对结果集 返回结果要进行排序时,可通过它输入<br>
		 * 					格式类似于:"order by item.propertyname"<br>
		 * 					注意:propertyname,一定为对象的属性.<br>
		 * @return List 返回的对象列表.该集合为T650Communicate集合.
	*/
	public static List getT650Communicate(String filter, String order) throws FindException {
		initialize();
		List t650CommunicateList = new ArrayList();
		// A null order becomes empty, but filter is inserted as given, so callers pass "" for no
		// condition.
		if (order == null) order = "";
		// With filter "where item.Id = '5'" and order "" the query is "from T650Communicate as
		// item where item.Id = '5' ", alias item matching the filter text.
		String hqlClause = "from T650Communicate as item " + filter + " " + order;
		try {
				// The empty list built above is replaced by whatever the dao returns.
				t650CommunicateList = dao.find(hqlClause);
		} catch (HibernateException e) {
			logger.error("错误发生在： getT650Communicate(filter = " + filter + ")", e);
			throw new FindException(e);
		}
		return t650CommunicateList;
	}

	/**
	 * 按主键得到T650Communicate对象.<br>
	 * 如:T650Communicate t650Communicate = T650CommunicateCtrl.getT650CommunicateByPK(id);<br>
		 * @param id 对象的主键值<br>
		 * @return 只会有唯一的对象或者为null
	*/
	public static T650Communicate getT650CommunicateByPK(String id) throws FindException {
		T650Communicate t650Communicate = null;
		// PROP_ID supplies the property name "Id", and the id is wrapped by StringUtil.quoteString
		// so it enters the HQL as a quoted value.
		String filter = "where item." + T650Communicate.PROP_ID + "=" + StringUtil.quoteString(id);
		List list = getT650Communicate(filter, "");
		// Only the first row is used; a null or empty result leaves the return value null.
		if (list != null && list.size() > 0) t650Communicate = (T650Communicate) list.get(0);
		return t650Communicate;
	}


	/**
	 * 获取根据filter条件查询的符合条件的对象的数目。
	 * 如: 		//找出所有T650Communicate的条数
	 * 			int count = T650CommunicateCtrl.getQueryCount("");
	 * 			//找出列表中ID属性为12345的T650Communicate的条数
	 * 			int countid = T650CommunicateCtrl.getQueryCount("where item.id = 12345");
	 * @param filter 得到对象时需要进行过滤的条件。<br>
	 * 					格式类似于:"where item.PropertyName = value"。<br>
	 * 					注意:PropertyName,一定为对象的属性.value，为需要满足的条件<br>
	 * 							如果value只代表值(而非对象)的话,一定要加""，不可用做字段处理，否则会引发错误。<br>
	 *                 关联关系只能指定[关联对象的Id]，例如："where item.ID = 123"<br>
	 * @return 符合条件对象的个数
	 */

	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int count = 0;
		try {
			// The dao's count is boxed as a Long and narrowed with intValue, so counts beyond
			// Integer.MAX_VALUE do not fit the int result.
			count = new Long(dao.getCount(T650Communicate.class, filter)).intValue();
		} catch (HibernateException e) {
			logger.error("错误发生在：getQueryCount(filter = " + filter + ")", e);
			throw new FindException(e);
		}
		return count;
	}
}
