/*
 * Provides static create, update, delete and query operations for T10503EnterpriseyearSimplenotyfy
 * records through one shared IDao. Hibernate errors are logged and turned into the checked Insert,
 * Update, Delete or FindException types. Each operation first calls initialize(), which configures
 * the shared dao from HibernateConfig; the primary-key lookup reaches it through the filtered
 * query. Deletion by key is built on lookup by key, which builds an HQL where-clause, so every
 * read goes through getT10503EnterpriseyearSimplenotyfy(filter, order).
 */
package com.brivatix.ywcx.data.t10503.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10503.T10503EnterpriseyearSimplenotyfy;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10503EnterpriseyearSimplenotyfyCtrl {
        private static final Logger logger = Logger
	.getLogger(com.brivatix.ywcx.data.t10503.dao.T10503EnterpriseyearSimplenotyfyCtrl.class);

	/**
	 * Shared by every method and caller of this class, and configured only inside initialize(),
	 * which each operation calls before touching it.
	 */
	private static IDao dao = new SimpleDao();;

	/**
	 * Becomes true only after dao.initialize succeeds, so a failed attempt leaves it false and the
	 * next operation tries the configuration again.
	 */
	private static boolean initialized = false;

	private static void initialize() {
		if (initialized)
			return;
		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException e) {
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
	}

	/**
	 * 向数据库新插入一个t10503EnterpriseyearSimplenotyfy对象
	 * 
	 * @param t10503EnterpriseyearSimplenotyfy -
	 *            需要插入的对象
	 * @throws InsertException -
	 *             插入过程中发生异常
	 */
	public static void addT10503EnterpriseyearSimplenotyfy(
			T10503EnterpriseyearSimplenotyfy t10503EnterpriseyearSimplenotyfy)
			throws InsertException {
		initialize();
		try {
			dao.insert(t10503EnterpriseyearSimplenotyfy);
		} catch (HibernateException e) {
			logger.error("错误发生在： addT10503EnterpriseyearSimplenotyfy()", e);
			throw new InsertException(e);
		}
	}

	/**
	 * 更新数据库中的T10503EnterpriseyearSimplenotyfy对象
	 * 
	 * @param t10503EnterpriseyearSimplenotyfy -
	 *            需要更新的对象
	 * @throws UpdateException -
	 *             更新过程中发生异常
	 */
	public static void updateT10503EnterpriseyearSimplenotyfy(
			T10503EnterpriseyearSimplenotyfy t10503EnterpriseyearSimplenotyfy)
			throws UpdateException {
		initialize();
		try {
			dao.update(t10503EnterpriseyearSimplenotyfy);
		} catch (HibernateException e) {
			logger.error("错误发生在： updateT10503EnterpriseyearSimplenotyfy()", e);
			throw new UpdateException(e);
		}
	}

	/**
	 * 删除数据库中的T10503EnterpriseyearSimplenotyfy对象
	 * 
	 * @param t10503EnterpriseyearSimplenotyfy -
	 *            需要删除的对象
	 * @throws DeleteException -
	 *             删除过程中发生异常
	 */
	public static void deleteT10503EnterpriseyearSimplenotyfy(
			T10503EnterpriseyearSimplenotyfy t10503EnterpriseyearSimplenotyfy)
			throws DeleteException {
		initialize();
		try {
			dao.delete(t10503EnterpriseyearSimplenotyfy);
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10503EnterpriseyearSimplenotyfy()", e);
			throw new DeleteException(e);
		}
	}

	/**
	 * 根据主键删除数据库中的T10503EnterpriseyearSimplenotyfy对象
	 * 
	 * @param id -
	 *            对象的主键
	 * @throws DeleteException -
	 *             删除过程中发生异常
	 */
	public static void deleteT10503EnterpriseyearSimplenotyfyByPK(String id)
			throws DeleteException {
		initialize();
		try {
			// The record is looked up first so the dao receives a mapped object. A FindException
			// from that lookup was already logged by the query method, so it is only rewrapped
			// below.
			dao.delete(getT10503EnterpriseyearSimplenotyfyByPK(id));
		} catch (HibernateException e) {
			logger
					.error(
							new StringBuffer(
									"错误发生在： deleteT10503EnterpriseyearSimplenotyfyByPK(id = ")
									.append(id).append(")").toString(), e);
			throw new DeleteException(e);
		} catch (FindException e) {
			throw new DeleteException(e);
		}
	}

	/**
	 * 根据过滤条件从数据库中查询符合条件的对象
	 * 
	 * @param filter -
	 *            形成HQL的过滤条件
	 * @param order -
	 *            形成HQL的排序条件
	 * @return - 返回符合条件的对象列表
	 * @throws FindException -
	 *             查询过程中发生异常
	 */
	public static List getT10503EnterpriseyearSimplenotyfy(String filter,
			String order) throws FindException {
		initialize();
		List t10503EnterpriseyearSimplenotyfyList = new ArrayList();

		// Only order gets a default. filter is appended as given, so it must be empty or a
		// complete HQL fragment such as a where-clause, and order must bring its own leading
		// space.
		if (order == null)
			order = "";

		// For filter "where item.id='a1'" and order " order by item.id" this yields "from
		// T10503EnterpriseyearSimplenotyfy as item where item.id='a1' order by item.id"; the
		// trailing space after item separates the alias from the filter.
		String hqlClause = new StringBuffer(
				"from T10503EnterpriseyearSimplenotyfy as item ").append(filter)
				.append(order).toString();

		try {
			t10503EnterpriseyearSimplenotyfyList = dao.find(hqlClause);
		} catch (HibernateException e) {
			logger
					.error(
							new StringBuffer(
									"错误发生在： getT10503EnterpriseyearSimplenotyfy(filter = ")
									.append(filter).append(")").toString(), e);
			throw new FindException(e);
		}
		return t10503EnterpriseyearSimplenotyfyList;
	}

	/**
	 * 根据主键从数据库中查询对象。如果该主键值不存在对象则返回null
	 * 
	 * @param id -
	 *            对象的主键
	 * @return - 返回等于给定主键值的对象
	 * @throws FindException -
	 *             查询过程中发生异常
	 */
	public static T10503EnterpriseyearSimplenotyfy getT10503EnterpriseyearSimplenotyfyByPK(
			String id) throws FindException {
		T10503EnterpriseyearSimplenotyfy t10503EnterpriseyearSimplenotyfy = null;

		// Builds "where item." plus PROP_ID, "=" and the id as quoted by StringUtil.quoteString,
		// matching the alias item declared in the query method.
		String filter = new StringBuffer("where item.").append(
				T10503EnterpriseyearSimplenotyfy.PROP_ID).append("=").append(
				StringUtil.quoteString(id)).toString();

		List list = getT10503EnterpriseyearSimplenotyfy(filter, "");
		// A null or empty result means no record has this key, so null is returned; otherwise only
		// the first match is used.
		if (list == null || list.isEmpty()) {

		} else {
			t10503EnterpriseyearSimplenotyfy = (T10503EnterpriseyearSimplenotyfy) list
					.get(0);
		}
		return t10503EnterpriseyearSimplenotyfy;
	}
/*
 *
 * 返回查询的记录数
 *
 * @param filter 过滤条件
 * @return 查询的记录条数
 * @throws FindException 查询中的异常
 */
    public static int getQueryCount(String filter) throws FindException{
      initialize();
      int count=0;
        try{
          // dao.getCount counts rows of the entity class matching filter, and the long result is
          // narrowed to int through a Long wrapper.
          count=new Long(dao.getCount(T10503EnterpriseyearSimplenotyfy.class,filter)).intValue();
        }catch(HibernateException e){
          logger.error(
                      new StringBuffer(
                      "错误发生在：getQueryCount(filter = ")
                      .append(filter).append(")").toString(),e);
          throw new FindException(e);
        }

         return count;
    }
}
