/*
 * Runs read-only queries for the record through one shared Finder: by condition, by condition with
 * paging, by id, and a count. Each method catches any Exception, logs it with the condition or id,
 * and rethrows it wrapped in FindException. Unlike the DAO controller, it calls no initialization
 * step before querying.
 */
package com.brivatix.ywcx.data.t10203.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10203.T10203DignityPersonnelinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10203DignityPersonnelinfoSearcher {

	private static final Logger logger = Logger.getLogger(T10203DignityPersonnelinfoSearcher.class);

	private static Finder finder = new Finder();

	public static List findT10203DignityPersonnelinfoByCondition(String queryCondition) throws FindException {
		List list = new ArrayList();
		try {
			// The condition goes to the Finder unchanged, with an empty order string.
			list = finder.find(com.brivatix.ywcx.data.t10203.T10203DignityPersonnelinfo.class,queryCondition,"");
		} catch (Exception e) {
			logger.error(new StringBuffer("错误发生在:findT10203DignityPersonnelinfoByCondition(queryCondition = ").append(queryCondition).append(")").toString(), e);
			throw new FindException(e);
		}
		return list;
	}

	public static List findT10203DignityPersonnelinfoByCondition(String queryCondition,int startPage,int iPageSize) throws FindException {
		List list = new ArrayList();
		try {
			// startPage and iPageSize go to the Finder unchanged, with an empty order string.
			list = finder.find(com.brivatix.ywcx.data.t10203.T10203DignityPersonnelinfo.class,queryCondition,"",startPage,iPageSize);
		} catch (Exception e) {
			logger.error(new StringBuffer("错误发生在:findT10203DignityPersonnelinfoByCondition(queryCondition = ").append(queryCondition).append(")").toString(), e);
			throw new FindException(e);
		}
		return list;
	}

	public static T10203DignityPersonnelinfo findT10203DignityPersonnelinfoByPK(String id) throws FindException {
		T10203DignityPersonnelinfo t10203DignityPersonnelinfo = null;
		// Builds "where item.Id = " followed by the quoted id, and returns the first match, or
		// null when the list is null or empty.
		String hqlClause = new StringBuffer("where item.").append(T10203DignityPersonnelinfo.PROP_ID).append(" = ").append(StringUtil.quoteString(id)).toString();

		try {
			List list = finder.find(com.brivatix.ywcx.data.t10203.T10203DignityPersonnelinfo.class, hqlClause,"");
			if((list!=null)&&(!list.isEmpty()))
				t10203DignityPersonnelinfo = (T10203DignityPersonnelinfo)list.get(0);
		} catch (Exception e) {
			logger.error(new StringBuffer("错误发生在:find{class.ValueObjectClassName}ByPK(id = ").append(id).append(")").toString(), e);
			throw new FindException(e);
		}

		return t10203DignityPersonnelinfo;
	}

	public static int getQueryCount(String queryCondition) throws FindException {
		int count = 0;
		try {
			// The Finder's count is returned as it is, and any failure becomes a FindException.
			count = finder.getCount(com.brivatix.ywcx.data.t10203.T10203DignityPersonnelinfo.class,queryCondition);
		} catch (Exception e) {
			logger.error(new StringBuffer("错误发生在:getQueryCount(queryCondition = ").append(queryCondition).append(")").toString(), e);
			throw new FindException(e);
		}
		return count;
	}
}
