/*
 * Serves evaluation records by passing evType unchanged to the inherited getRsBySql, either with a
 * start and count window or for the whole result.
 */
package com.brivatix.chengxin.evaluate.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.evaluate.dao.EvaluateDao;

import java.util.List;

/**
 * 交易评价的查询：按SQL取得评价记录及其记录数
 */
public class EvaluateDaoHibernate extends BaseDaoHibernate implements EvaluateDao {

	public List getResults(String evType, int start, int count) throws Exception {
		return getRsBySql(evType, start, count);
	}

	public List getResults(String evType) throws Exception {
		return getRsBySql(evType);
	}

	/**
	 * The count is the size of the whole result list, so every matching record is loaded just to
	 * be counted.
	 */
	public int getCount(String evType) throws Exception {
		return getRsBySql(evType).size();
	}
}
