/*
 * Static data-access helpers for T490Invbat records that share one IDao, set up lazily from
 * HibernateConfig the first time any of them runs. Every public method reaches initialize,
 * directly or through getT490Invbat, before delegating to the dao. Every failure is logged and
 * rethrown wrapped in the matching Insert, Update, Delete or Find exception. Lookups by id build a
 * where clause, run it through getT490Invbat and keep the first row, and deleteT490InvbatByPK
 * reuses that lookup before deleting.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t490.dao;

import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t490.T490Invbat;
import com.brivatix.ywcx.data.t0100.dao.T0100OperationCodeCtrl;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T490InvbatCtrl {

	/**
	 * 日志记录器
	 */
	private static final Logger logger = Logger.getLogger(T490InvbatCtrl.class);
	
	/**
	 * 数据访问对象接口
	 */
	private static IDao dao = new SimpleDao();
	
	/**
	 * 是否已初始化
	 */
	private static boolean initialized =false;
	
	private String hiberanteConfigFile;
	
	/**
	 * 
	 * 初始化数据库访问
	 *
	 */
    private static synchronized void initialize(){
    	// The flag is set only after dao.initialize succeeds, so a failed setup is tried again on
    	// the next call; the method is synchronized so only one thread initializes the shared dao.
    	if(initialized)return;
    	try{
    		dao.initialize(HibernateConfig.getConfig());
    		initialized = true;
    	}catch(InitializationException ie){
    		// The error is logged and not rethrown, so the calling method still goes on to use the
    		// dao.
    		logger.error("initialize() - 初始化Hibernate时发生错误！",ie);
    	}
    }

	/**
	 * 添加T490Invbat记录
	 * 
	 * @param 待添加的T490Invbat
	 * @exception InsertException
	 */
	public static void addT490Invbat(T490Invbat t490Invbat) throws InsertException {
		initialize();
		try {
			dao.insert(t490Invbat);
		} catch (Exception ex) {
			logger.error("错误发生在： addT490Invbat()", ex);
			throw new InsertException(ex);
		}
	}

	/**
	 * 更新T490Invbat记录
	 * 
	 * @param 待更新的T490Invbat
	 * @exception UpdateException
	 */
	public static void updateT490Invbat(T490Invbat t490Invbat) throws UpdateException {
		initialize();
		try {
			dao.update(t490Invbat);
		} catch (Exception ex) {
			logger.error("错误发生在： updateT490Invbat()", ex);
			throw new UpdateException(ex);
		}
	}

	/**
	 * 删除T490Invbat记录
	 * 
	 * @param 待删除的T490Invbat
	 * @exception DeleteException
	 */
	public static void deleteT490Invbat(T490Invbat t490Invbat) throws DeleteException {
		initialize();
		try {
			dao.delete(t490Invbat);
		} catch (Exception ex) {
			logger.error("错误发生在： deleteT490Invbat()", ex);
			throw new DeleteException(ex);
		}
	}

	/**
	 * 根据ID删除T490Invbat记录
	 * 
	 * @param T490Invbat记录标识
	 * @return void
	 * @exception DeleteException
	 */
	public static void deleteT490InvbatByPK(String id) throws DeleteException {
		initialize();
		try {
			// Any exception here, including a FindException from the lookup, is wrapped as
			// DeleteException; when no row matches, the lookup yields null and that null is passed
			// to dao.delete.
			dao.delete(getT490InvbatByPK(id));
		} catch (Exception ex) {
			logger.error(new StringBuffer("错误发生在： deleteT490InvbatByPK(id = ").append(id).append(")").toString(), ex);
			throw new DeleteException(ex);
		}
	}

	/**
	 * 根据条件查询记录
	 * 
	 * @param filter
	 *            查询过滤器
	 * @param order
	 *            排序条件
	 * @return 符合条件的T490Invbat列表
	 * @exception FindException
	 */
	public static List getT490Invbat(String filter, String order) throws FindException{
		initialize();
		List t490InvbatList = new ArrayList();
		// Only order is defaulted; filter is appended as given, and no space is inserted between
		// the pieces.
		order = order == null ? "" : order; //判断排序条件是否存在

		// For example, filter "where item.x='a'" with order " order by item.y" gives "from
		// T490Invbat as item where item.x='a' order by item.y", so order must begin with a space.
		String hqlClause = new StringBuffer("from T490Invbat as item ").append(filter).append(order).toString();

		try {
			t490InvbatList = dao.find(hqlClause);
		} catch (Exception ex) {
			logger.error(new StringBuffer("错误发生在： getT490Invbat(filter = ").append(filter).append(")").toString(), ex);
			throw new FindException(ex);
		}

		return t490InvbatList;
	}

	/**
	 * 根据ID查询记录
	 * 
	 * @param id
	 *            记录标识
	 * @return T490Invbat
	 * @exception FindException
	 */
	public static T490Invbat getT490InvbatByPK(String id) throws FindException{
		T490Invbat t490Invbat = null;
		// The id goes through StringUtil.quoteString before it is placed into the where clause on
		// the PROP_ID property, and the query is run with an empty order.
		String filter = new StringBuffer("where item.").append(T490Invbat.PROP_ID).append("=").append(StringUtil.quoteString(id)).toString();

		List list = getT490Invbat(filter,"");
		// Only the first matching row is returned; a null or empty result gives null.
		if(list != null && !list.isEmpty()){
			t490Invbat = (T490Invbat)list.get(0);
		}

		return t490Invbat;
	}

	/**
	 * 查询记录数
	 * 
	 * @param filter
	 *            查询过滤器
	 * @exception FindException
	 */
	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int count = 0;
		try {
			// The filter is passed to getCount as is, without the "from T490Invbat" prefix that
			// getT490Invbat adds; the long count is narrowed to int, so values above
			// Integer.MAX_VALUE wrap.
			count = new Long(dao.getCount(filter)).intValue();
		} catch (Exception ex) {
			logger.error(new StringBuffer("错误发生在：getQueryCount(filter = ").append(filter).append(")").toString(), ex);

			throw new FindException(ex);
		}
		return count;
	}

}
