/*
 * Provides read-only lookups of T10202DirectorInfo through one shared Finder: a full list, a paged
 * list, a lookup by key and a row count for a query condition. Each method catches any Exception
 * from the Finder, logs it along with the condition or id, and rethrows it as FindException.
 * Unlike T10202DirectorInfoCtrl, this class has no initialize step of its own. Its methods hold no
 * state besides the Finder, so results depend only on the arguments and the database.
 */
package com.brivatix.ywcx.data.t10202.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10202.T10202DirectorInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10202DirectorInfoSearcher {

	private static final Logger logger = Logger
			.getLogger(T10202DirectorInfoSearcher.class);

	/**
	 * One Finder serves every static method in this class.
	 */
	private static Finder finder = new Finder();

	/**
	 * 根据查询条件，查询得到T10202DirectorInfo对象的集合
	 * 
	 * @param queryCondition
	 * @return List 满足条件的T10202DirectorInfo对象的集合
	 * @throws FindException
	 */
	public static List findT10202DirectorInfoByCondition(String queryCondition)
			throws FindException {
		List list = new ArrayList();
		try {
			// Passes the condition unchanged, with an empty string as the third argument, as every
			// find call in this class does.
			list = finder.find(T10202DirectorInfo.class, queryCondition, "");
		} catch (Exception e) {
			logger.error(new StringBuffer(
					"错误发生在:findT10202DirectorInfoByCondition(queryCondition = ")
					.append(queryCondition).append(")").toString(), e);
			throw new FindException(e);
		}
		return list;
	}

	/**
	 * 根据查询条件，查询得到T10202DirectorInfo对象的集合
	 * 
	 * @param queryCondition
	 * @param pageNo
	 *            - 查询的起始记录号，如果从第1条进行查询则为1。
	 * @param pageSize
	 *            - 一页中所包含的记录数。
	 * @return List 满足条件的T10202DirectorInfo对象的集合
	 * @throws FindException
	 */
	public static List findT10202DirectorInfoByCondition(String queryCondition,
			int pageNo, int pageSize) throws FindException {
		List list = new ArrayList();
		try {
			// pageNo and pageSize are forwarded unchanged, so any range checking is left to the
			// Finder.
			list = finder.find(T10202DirectorInfo.class, queryCondition, "",
					pageNo, pageSize);
		} catch (Exception e) {
			logger.error(new StringBuffer(
					"错误发生在:findT10202DirectorInfoByCondition(queryCondition = ")
					.append(queryCondition).append(")").toString(), e);
			throw new FindException(e);
		}
		return list;
	}

	/**
	 * 根据主键，查询得到T10202DirectorInfo对象
	 * 
	 * @param id
	 * @return T10202DirectorInfo对象
	 * @throws FindException
	 */
	public static T10202DirectorInfo findT10202DirectorInfoByPK(String id)
			throws FindException {
		T10202DirectorInfo t10202DirectorInfo = null;
		// Uses the same key filter as T10202DirectorInfoCtrl.getT10202DirectorInfoByPK, here with
		// spaces around the equals sign. Only the first match is returned, or null when there is
		// none.
		String hqlClause = new StringBuffer("where item.")
				.append(T10202DirectorInfo.PROP_ID).append(" = ")
				.append(StringUtil.quoteString(id)).toString();
		try {
			List list = finder.find(T10202DirectorInfo.class, hqlClause, "");
			if (list != null && !list.isEmpty()) {
				t10202DirectorInfo = (T10202DirectorInfo) list.get(0);
			}
		} catch (Exception e) {
			logger.error(
					new StringBuffer(
							"错误发生在:find{class.ValueObjectClassName}ByPK(id = ")
							.append(id).append(")").toString(), e);
			throw new FindException(e);
		}
		return t10202DirectorInfo;
	}

	/**
	 * 根据指定的查询条件，从DB中返回符合条件的记录数
	 * 
	 * @param queryCondition
	 *            - 需要查询的条件,如<br>
	 *            <ul>
	 *            <li>一般应用中：filter中包含where，如：where item.id = 1，
	 *            <li>在复杂SQL应用中：filter中不包含where关键字，如：not exists()
	 *            </ul>
	 */
	public static int getQueryCount(String queryCondition) throws FindException {
		int count = 0;
		try {
			// Unlike the Ctrl count, the Finder result is used as an int directly, with no Long
			// conversion.
			count = finder.getCount(T10202DirectorInfo.class, queryCondition);
		} catch (Exception e) {
			logger.error(new StringBuffer(
					"错误发生在:getQueryCount(queryCondition = ").append(
					queryCondition).append(")").toString(), e);
			throw new FindException(e);
		}
		return count;
	}
}
