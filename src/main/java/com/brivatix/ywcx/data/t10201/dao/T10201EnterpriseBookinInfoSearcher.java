/*
 * Read-only lookups for the entity through a shared Finder, covering condition queries with and
 * without paging, lookup by id and row counts. Unlike the controller it never initializes a DAO
 * and relies on the Finder alone. Each method catches any Exception, logs it with its argument and
 * rethrows it wrapped in FindException, so callers see one checked exception type.
 */
package com.brivatix.ywcx.data.t10201.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 承运人备案情况查询项控制器
 */
public class T10201EnterpriseBookinInfoSearcher
{
	private final static Logger logger = Logger.getLogger(T10201EnterpriseBookinInfoSearcher.class);

	/**
	 * Shared by every static method below.
	 */
	private static Finder finder = new Finder();

	/**
	 * 通过查询条件实体得到T10201EnterpriseBookinInfo对象
	 * @param queryCondition 查询条件
	 */
	public static List findT10201EnterpriseBookinInfoByCondition(String queryCondition) throws FindException
	{
		List list = new ArrayList();
		try {
			// The empty string is passed as the ordering argument, so results come in whatever
			// order the Finder yields.
			list = finder.find(com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo.class, queryCondition, "");
		}
		catch (Exception ex) {
			logger.error("错误发生在:findT10201EnterpriseBookinInfoByCondition(queryCondition = " + queryCondition + ")", ex);
			throw new FindException(ex);
		}
		return list;
	}

	/**
	 * 通过查询条件实体得到T10201EnterpriseBookinInfo对象
	 * @param queryCondition 查询条件
	 * @param pageNo 当前页
	 * @param pageSize 每一页包含的记录数
	 */
	public static List findT10201EnterpriseBookinInfoByCondition(String queryCondition, int pageNo, int pageSize) throws FindException
	{
		List list = new ArrayList();
		try {
			// pageNo and pageSize are handed to the Finder unchanged; no range check is made here.
			list = finder.find(com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo.class, queryCondition, "", pageNo, pageSize);
		}
		catch (Exception ex) {
			logger.error("错误发生在:findT10201EnterpriseBookinInfoByCondition(queryCondition = " + queryCondition + ")", ex);
			throw new FindException(ex);
		}
		return list;
	}

	/**
	 * 通过主键得到T10201EnterpriseBookinInfo对象
	 * @param id 主键属性
	 * @return T10201EnterpriseBookinInfo实体对象
	 * @throws FindException
	 */
	public static com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo findT10201EnterpriseBookinInfoByPK(String id) throws FindException
	{
		com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo t10201EnterpriseBookinInfo = null;
		// Built like the controller's filter, but with spaces around "=", and run through the
		// Finder rather than the DAO.
		String hqlClause = "where item." + com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo.PROP_ID + " = " + StringUtil.quoteString(id);
		try {
			List list = finder.find(com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo.class, hqlClause, "");
			// The first row is returned when any match; otherwise the method returns null.
			if (null != list && !list.isEmpty()){
				t10201EnterpriseBookinInfo = (com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo) list.get(0);
			}
		}
		catch (Exception ex) {
			logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")", ex);
			throw new FindException(ex);
		}
		return t10201EnterpriseBookinInfo;
	}

	/**
	 * 得到根据查询条件得到的记录总数
	 * @param queryCondition 查询条件
	 * @throws FindException
	 */
	public static int getQueryCount(String queryCondition) throws FindException
	{
		int count = 0;
		try {
			// The queryCondition goes to the Finder as is, so it must use the same form as in the
			// find methods.
			count = finder.getCount(com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo.class, queryCondition);
		}
		catch (Exception ex) {
			logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", ex);
			throw new FindException(ex);
		}
		return count;
	}
}
