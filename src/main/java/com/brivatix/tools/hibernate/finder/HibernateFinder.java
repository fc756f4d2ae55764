/*
 * Collects filter and order fragments for one entity name, then query() joins them into HQL and
 * runs it through the inherited find with the stored page number. The lists persist until
 * clearFilter, so the same instance can fetch a page and then count with identical conditions. The
 * size argument picks the mode: 0 lists all rows, pageSize pages, and -1 counts without ordering.
 */
package com.brivatix.tools.hibernate.finder;

import com.brivatix.tools.hibernate.exception.FindException;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 组合条件查询：指定实体名，逐个加入"属性 操作符 值"条件(值为空时不加)和排序属性，
 * 再查询全部、按页查询或统计记录数。值按原样写入HQL，字符串需调用者加引号。
 */
public class HibernateFinder extends Finder {
	private static final Logger logger = Logger.getLogger(HibernateFinder.class);

	private static final String ALIAS = "item";

	private String poName = null;
	private List filters = new ArrayList();
	private List orders = new ArrayList();
	private int pageNo = 1;
	/**
	 * Left at 0, findVOsPage returns every row, since find pages only for positive sizes.
	 */
	private int pageSize = 0;

	public void setPoName(String poName) {
		this.poName = poName;
	}

	public String getAlias() {
		return ALIAS;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void clearFilter() {
		filters.clear();
		orders.clear();
	}

	public void setAndFilter(String property, String value, String operator) {
		// A null or blank value drops the whole condition, so optional search fields can be passed
		// straight in.
		if (value != null && value.trim().length() > 0) {
			filters.add(ALIAS + "." + property + " " + operator + " " + value);
		}
	}

	public void setOrderCondition(String property) {
		orders.add(ALIAS + "." + property);
	}

	public List findVOs() {
		return findVOs(null);
	}

	/**
	 * @param selector 以"select ... from 实体 as item"开始的语句，null时查询实体本身
	 */
	public List findVOs(String selector) {
		return query(selector, 0);
	}

	public List findVOsPage() {
		return findVOsPage(null);
	}

	public List findVOsPage(String selector) {
		return query(selector, pageSize);
	}

	public int getVOCount() {
		List list = query("select count(*) from " + poName + " as " + ALIAS, -1);
		return list.isEmpty() ? 0 : ((Number) list.get(0)).intValue();
	}

	private List query(String selector, int size) {
		StringBuffer hql = new StringBuffer(selector == null ? "from " + poName + " as " + ALIAS : selector);
		for (int i = 0; i < filters.size(); i++) {
			// Two filters give "from X as item where item.a = 1 and item.b > 2".
			hql.append(i == 0 ? " where " : " and ").append(filters.get(i));
		}
		for (int i = 0; size >= 0 && i < orders.size(); i++) {
			hql.append(i == 0 ? " order by " : ", ").append(orders.get(i));
		}
		try {
			return find(hql.toString(), pageNo, Math.max(size, 0));
		} catch (FindException e) {
			logger.error("query() - 查询时发生错误：" + hql, e);
			// Rethrown unchecked, so findVOs callers need not declare FindException.
			throw new RuntimeException("查询时发生错误：" + hql, e);
		}
	}
}
