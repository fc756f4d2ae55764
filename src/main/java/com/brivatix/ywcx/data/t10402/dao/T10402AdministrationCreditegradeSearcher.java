/*
 * Read-only lookups for credit-grade records through a shared Finder; unlike the Ctrl class, it
 * has no initialisation step of its own. The list and by-key methods pass the entity class, a
 * condition string and an empty order to the finder, and the count method passes the class and
 * condition. Any Exception, checked or runtime, is logged with the condition and rethrown wrapped
 * in FindException.
 */
package com.brivatix.ywcx.data.t10402.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10402.T10402AdministrationCreditegrade;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 数据检索类
 */
public class T10402AdministrationCreditegradeSearcher {

	private static final Logger logger = Logger
			.getLogger(T10402AdministrationCreditegradeSearcher.class);

	/**
	 * One Finder shared by all static methods.
	 */
	private static Finder finder = new Finder();

	/**
	 * 通过查询条件获取T10402AdministrationCreditegrade记录
	 * 
	 * @param queryCondition
	 */
	public static List findT10402AdministrationCreditegradeByCondition(
			String queryCondition) throws FindException {
		// The empty list is replaced by the finder result; on failure the method throws, so it
		// never returns this placeholder.
		List list = new ArrayList();
		try {
			list = finder
					.find(T10402AdministrationCreditegrade.class, queryCondition, "");
		} catch (Exception e) {
			logger
					.error(
							"错误发生在:findT10402AdministrationCreditegradeByCondition(queryCondition = "
									+ queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
	}

	/**
	 * 通过查询条件分页获取T10402AdministrationCreditegrade记录
	 * 
	 * @param queryCondition
	 * @param pageNo
	 * @param pageSize
	 */
	public static List findT10402AdministrationCreditegradeByCondition(
			String queryCondition, int pageNo, int pageSize)
			throws FindException {
		List list = new ArrayList();
		try {
			// pageNo and pageSize go to Finder unchanged; this method does not check them.
			list = finder.find(T10402AdministrationCreditegrade.class, queryCondition,
					"", pageNo, pageSize);
		} catch (Exception e) {
			logger
					.error(
							"错误发生在:findT10402AdministrationCreditegradeByCondition(queryCondition = "
									+ queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
	}

	/**
	 * 通过主键获取T10402AdministrationCreditegrade记录
	 * 
	 * @param id
	 * @return
	 * @throws FindException
	 */
	public static T10402AdministrationCreditegrade findT10402AdministrationCreditegradeByPK(String id)
			throws FindException {
		T10402AdministrationCreditegrade t10402AdministrationCreditegrade = null;
		// Same key filter as the Ctrl lookup, but with spaces around =; the condition starts with
		// "where", as the by-condition methods expect their input to.
		String hqlClause = "where item."
				+ T10402AdministrationCreditegrade.PROP_ID + " = "
				+ StringUtil.quoteString(id);
		try {
			List list = finder.find(T10402AdministrationCreditegrade.class, hqlClause,
					"");
			// Returns the first match, or null when there is none.
			if (list != null && !list.isEmpty()) {
				t10402AdministrationCreditegrade = (T10402AdministrationCreditegrade) list.get(0);
			}
		} catch (Exception e) {
			logger.error(
					"错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id
							+ ")", e);
			throw new FindException(e);
		}
		return t10402AdministrationCreditegrade;
	}

	/**
	 * 统计T10402AdministrationCreditegrade记录数
	 * 
	 * @param queryCondition
	 * @return
	 * @throws FindException
	 */
	public static int getQueryCount(String queryCondition) throws FindException {
		int count = 0;
		try {
			// Finder already returns an int count, so no narrowing happens here.
			count = finder.getCount(T10402AdministrationCreditegrade.class, queryCondition);
		} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = "
					+ queryCondition + ")", e);
			throw new FindException(e);
		}
		return count;
	}

}
