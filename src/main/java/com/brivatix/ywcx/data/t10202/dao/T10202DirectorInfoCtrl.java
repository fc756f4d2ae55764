/*
 * Wraps a shared, lazily set-up IDao for T10202DirectorInfo rows with static insert, update,
 * delete, HQL query and count operations. Each public method calls initialize() before touching
 * the dao, either directly or through getT10202DirectorInfo, so the dao is configured from
 * HibernateConfig before first use. Hibernate errors are logged and rethrown as the matching
 * checked exception. Lookup by key and delete by key are both built on the filter query, which
 * puts every filter after the alias item.
 */
package com.brivatix.ywcx.data.t10202.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10202.T10202DirectorInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * 该类提供了T10202DirectorInfo相关的DB访问服务。<br>
 *
 * @see com.brivatix.ywcx.data.t10202.T10202DirectorInfo
 */
public class T10202DirectorInfoCtrl {
	private static final Logger logger = Logger
			.getLogger(T10202DirectorInfoCtrl.class);

	/**
	 * One dao instance serves every caller of these static methods and is configured once by
	 * initialize().
	 */
	private static IDao dao = new SimpleDao();

	/**
	 * Set only after dao.initialize succeeds, so a failed setup leaves it false and the next call
	 * tries again.
	 */
	private static boolean initialized = false;

	/**
	 * Synchronized so that concurrent first calls cannot configure the dao twice; once the flag is
	 * set, later calls return at once.
	 */
	private static synchronized void initialize() {
		if (initialized) {
			return;
		}

		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException ie) {
			logger.error("initialize() - 初始化Hibernate时发生错误！", ie);
		}
	}

	/**
	 * 根据指定的QV对象，添加新的T10202DirectorInfo对象
	 * 
	 * @param t10202DirectorInfo
	 *            - 将要添加到DB中的T10202DirectorInfo对象。
	 * @throws InsertException
	 *             - 添加过程中发生异常，则抛出该异常。
	 */
	public static void addT10202DirectorInfo(T10202DirectorInfo t10202DirectorInfo)
			throws InsertException {
		initialize();

		try {
			dao.insert(t10202DirectorInfo);
		} catch (HibernateException he) {
			logger.error("错误发生在： addT10202DirectorInfo()", he);
			throw new InsertException(he);
		}
	}

	/**
	 * 根据指定的QV对象，更新已存在的T10202DirectorInfo对象
	 * 
	 * @param t10202DirectorInfo
	 *            - 将要更新到DB中的T10202DirectorInfo对象。
	 * @throws UpdateException
	 *             - 更新过程中发生异常，则抛出该异常。
	 */
	public static void updateT10202DirectorInfo(T10202DirectorInfo t10202DirectorInfo)
			throws UpdateException {
		initialize();

		try {
			dao.update(t10202DirectorInfo);
		} catch (HibernateException he) {
			logger.error("错误发生在： updateT10202DirectorInfo()", he);
			throw new UpdateException(he);
		}
	}

	/**
	 * 删除指定的QV对象
	 * 
	 * @param t10202DirectorInfo
	 *            - 将要删除的QV对象
	 * @throws DeleteException
	 *             - 如果删除过程中发生异常，则抛出该异常。
	 */
	public static void deleteT10202DirectorInfo(T10202DirectorInfo t10202DirectorInfo)
			throws DeleteException {
		initialize();

		try {
			dao.delete(t10202DirectorInfo);
		} catch (HibernateException he) {
			logger.error("错误发生在： deleteT10202DirectorInfo()", he);
			throw new DeleteException(he);
		}
	}

	/**
	 * 根据主键，删除指定的QV对象
	 * 
	 * @param id
	 *            - 将要删除的QV对象的主键
	 * @throws DeleteException
	 *             - 如果删除过程中发生异常，则抛出该异常。
	 */
	public static void deleteT10202DirectorInfoByPK(String id)
			throws DeleteException {
		initialize();

		try {
			// Loads the row through getT10202DirectorInfoByPK and then deletes that object; a
			// lookup failure is rethrown as DeleteException, so callers handle a single exception
			// type.
			dao.delete(getT10202DirectorInfoByPK(id));
		} catch (HibernateException he) {
			logger.error(new StringBuffer("错误发生在： deleteT10202DirectorInfoByPK(id = ")
					.append(id).append(")").toString(), he);
			throw new DeleteException(he);
		} catch (FindException fe) {
			throw new DeleteException(fe);
		}
	}

	/**
	 * 根据指定的查询条件，从DB中返回QV对象集
	 * 
	 * @param filter
	 *            - 查询条件，如：
	 *            <ul>
	 *            <li>"where item.id=1"
	 *            <li>通常以"where item."开头，其中item为T10202DirectorInfo对象的别名。
	 *            </ul>
	 * @return List - 符合查询条件的QV对象集
	 * @throws FindException
	 *             - 如果查询过程中发生异常，则抛出该异常。
	 */
	public static List getT10202DirectorInfo(String filter, String order)
			throws FindException {
		initialize();

		List t10202DirectorInfoList = new ArrayList();
		// A null order becomes empty so that StringBuffer.append does not put the text null into
		// the query.
		if (order == null) {
			order = "";
		}
		// Filter and order are appended with no separator, so order needs its own leading space.
		// For example, filter where item.id='1' and order " order by item.id" give from
		// T10202DirectorInfo as item where item.id='1' order by item.id, and an empty filter
		// selects every row.
		String hqlClause = new StringBuffer("from T10202DirectorInfo as item ")
				.append(filter).append(order).toString();

		try {
			t10202DirectorInfoList = dao.find(hqlClause);
		} catch (HibernateException he) {
			logger.error(new StringBuffer("错误发生在： getT10202DirectorInfo(filter = ")
					.append(filter).append(")").toString(), he);
			throw new FindException(he);
		}

		return t10202DirectorInfoList;
	}

	/**
	 * 根据主键，从DB中返回相应的QV对象
	 * 
	 * @param id
	 *            - QV对象的主键
	 * @return T10202DirectorInfo对象
	 * @throws FindException
	 *             - 如果查询过程中发生异常，则抛出该异常。
	 */
	public static T10202DirectorInfo getT10202DirectorInfoByPK(String id)
			throws FindException {
		T10202DirectorInfo t10202DirectorInfo = null;
		// Builds where item.<PROP_ID>=<id passed through StringUtil.quoteString> and reuses the
		// filter query with no ordering, which also runs initialize().
		String filter = new StringBuffer("where item.")
				.append(T10202DirectorInfo.PROP_ID).append("=")
				.append(StringUtil.quoteString(id)).toString();
		List list = getT10202DirectorInfo(filter, "");
		// Returns the first match only, or null when no row has that key.
		if (list != null && !list.isEmpty()) {
			t10202DirectorInfo = (T10202DirectorInfo) list.get(0);
		}
		return t10202DirectorInfo;
	}

	/**
	 * 根据指定的查询条件，从DB中返回符合条件的记录数
	 * 
	 * @param filter
	 *            - 需要查询的条件,如<br>
	 *            <ul>
	 *            <li>一般应用中：filter中包含where，如：where item.id = 1，
	 *            <li>在复杂SQL应用中：filter中不包含where关键字，如：not exists()
	 *            </ul>
	 * @return int - 符合条件的QV对象个数
	 * @throws FindException
	 *             - 如果查询过程中发生异常，则抛出该异常。
	 */
	public static int getQueryCount(String filter) throws FindException {
		initialize();

		int count = 0;
		try {
			// The dao count for the class and filter is wrapped in a Long and narrowed to int with
			// intValue.
			count = new Long(
					dao.getCount(T10202DirectorInfo.class, filter)).intValue();
		} catch (HibernateException he) {
			logger.error(new StringBuffer("错误发生在：getQueryCount(filter = ")
					.append(filter).append(")").toString(), he);
			throw new FindException(he);
		}
		return count;
	}
}
