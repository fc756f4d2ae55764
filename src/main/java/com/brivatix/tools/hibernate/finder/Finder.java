/*
 * Builds HQL as "from <class name> as item <condition> <order>" and runs it on a new session from
 * SessionManager for the factory named in config. Each find overload ends in find(hql, pageNo,
 * pageSize), which opens the session, pages only when pageSize is positive, lists the rows and
 * closes the session in finally; getCount reuses that path with a count(*) prefix.
 */
package com.brivatix.tools.hibernate.finder;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate3.session.SessionManager;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * HQL查询：按条件、排序查询实体，可分页(页号从1开始)，并统计记录数。
 * 条件以where开始，实体别名为item。
 */
public class Finder {

	/** SessionFactory的名称，null为默认的"SessionFactoryBySpring" */
	protected String config = null;

	public List find(Class clazz, String condition, String order) throws FindException {
		return find(clazz, condition, order, 0, 0);
	}

	/**
	 * @param pageNo 页号，小于1时为第1页
	 * @param pageSize 每页记录数，小于1时不分页
	 */
	public List find(Class clazz, String condition, String order, int pageNo, int pageSize)
			throws FindException {
		return find(getHql(clazz, condition) + " " + (order == null ? "" : order), pageNo, pageSize);
	}

	public List find(String hql) throws FindException {
		return find(hql, 0, 0);
	}

	public List find(String hql, int pageNo, int pageSize) throws FindException {
		Session session = null;
		try {
			session = SessionManager.getInstance().createSession(config);
			Query query = session.createQuery(hql);
			if (pageSize > 0) {
				// Page 3 of size 10 skips (3-1)*10 = 20 rows; pageNo 0 or below acts as page 1.
				query.setFirstResult((Math.max(pageNo, 1) - 1) * pageSize);
				query.setMaxResults(pageSize);
			}
			return query.list();
		} catch (RuntimeException he) {
			throw new FindException(he);
		} finally {
			if (session != null) {
				session.close();
			}
		}
	}

	/**
	 * 符合条件的记录数，条件中的order by部分不参与统计
	 */
	public int getCount(Class clazz, String condition) throws FindException {
		String hql = getHql(clazz, condition);
		// Only the last " order by " is cut, matched case-insensitively.
		int order = hql.toLowerCase().lastIndexOf(" order by ");
		if (order > 0) {
			hql = hql.substring(0, order);
		}
		List list = find("select count(*) " + hql);
		return list.isEmpty() ? 0 : ((Number) list.get(0)).intValue();
	}

	private String getHql(Class clazz, String condition) {
		return "from " + clazz.getName() + " as item " + (condition == null ? "" : condition);
	}
}
