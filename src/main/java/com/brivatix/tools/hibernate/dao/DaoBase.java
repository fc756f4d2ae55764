/*
 * Every write (insert, update, delete) goes through execute, which brackets the change with
 * optional observer hooks. getObserver returns null here, so hooks run only in subclasses that
 * override it. find runs a read in its own session without a transaction, and the getCount methods
 * build a count query on top of find. initialize must succeed first so that config names the
 * SessionFactory used for each session.
 */
package com.brivatix.tools.hibernate.dao;

import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.session.SessionManager;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * IDao的基本实现：每次操作打开一个会话和事务，完成后提交并关闭会话，出错时回滚。
 * 错误(Hibernate的错误、空对象等)包装成对应的Insert/Update/Delete/FindException。
 */
public class DaoBase implements IDao {
	private static final Logger logger = Logger.getLogger(DaoBase.class);

	/**
	 * Codes telling execute which write to run; any value other than INSERT or UPDATE is treated
	 * as a delete.
	 */
	private static final int INSERT = 0;
	private static final int UPDATE = 1;
	private static final int DELETE = 2;

	/** SessionFactory的名称 */
	protected String config = null;

	/**
	 * Looks the factory up once only to make sure it exists; the session factory itself is not
	 * kept here.
	 */
	public void initialize(String config) throws InitializationException {
		try {
			SessionManager.getInstance().getSessionFactory(config);
		} catch (Exception e) {
			logger.error("initialize() - 找不到SessionFactory：" + config, e);
			throw new InitializationException(e);
		}
		// Set only after the lookup succeeds, so a failed initialize leaves config unchanged.
		this.config = config;
	}

	public void insert(Object obj) throws InsertException {
		try {
			execute(INSERT, obj);
		} catch (RuntimeException he) {
			// execute has already rolled back and logged, and it rethrows the original runtime
			// error, which is wrapped here into the checked exception.
			throw new InsertException(he);
		}
	}

	public void update(Object obj) throws UpdateException {
		try {
			execute(UPDATE, obj);
		} catch (RuntimeException he) {
			throw new UpdateException(he);
		}
	}

	public void delete(Object obj) throws DeleteException {
		try {
			execute(DELETE, obj);
		} catch (RuntimeException he) {
			throw new DeleteException(he);
		}
	}

	public List find(String hql) throws FindException {
		Session session = null;
		try {
			session = SessionManager.getInstance().createSession(config);
			// No transaction is opened for reads; the list is fully loaded before the session
			// closes in finally.
			return session.createQuery(hql).list();
		} catch (RuntimeException he) {
			throw new FindException(he);
		} finally {
			close(session);
		}
	}

	public long getCount(Class clazz, String filter) throws FindException {
		// For example, SysUser.class with filter "where item.ou='01'" gives "from
		// com.brivatix.share.pmi.SysUser as item where item.ou='01'"; a null filter counts every
		// row.
		return getCount("from " + clazz.getName() + " as item " + (filter == null ? "" : filter));
	}

	public long getCount(String hql) throws FindException {
		String query = hql.trim();
		// The check ignores case and leading spaces, so a query already starting with select runs
		// unchanged and must return a number in its first row.
		if (!query.toLowerCase().startsWith("select")) {
			query = "select count(*) " + query;
		}
		List list = find(query);
		// A query with no rows, or a null first value, counts as 0 rather than failing on the
		// cast.
		if (list.isEmpty() || list.get(0) == null) {
			return 0;
		}
		// Cast to Number because the type Hibernate returns for count(*) can differ, and longValue
		// reads any of them.
		return ((Number) list.get(0)).longValue();
	}

	public long getCountFast(String poName) throws FindException {
		// poName is an entity name, so "SysUser" becomes "select count(*) from SysUser".
		return getCount("from " + poName);
	}

	/**
	 * 在一个事务中插入、更新或删除对象，前后通知观察者
	 */
	private void execute(int operation, Object obj) {
		// Opened outside the try, so a failure to open a session reaches the caller without any
		// rollback attempt.
		Session session = SessionManager.getInstance().createSession(config);
		Transaction transaction = null;
		// Fetched once, so the before and after hooks of one call always go to the same observer.
		DaoObserver observer = getObserver();
		try {
			transaction = session.beginTransaction();
			if (operation == INSERT) {
				// Before-hooks run inside the transaction, so an exception thrown by one rolls the
				// change back.
				if (observer != null) observer.beforeInsert(obj);
				session.save(obj);
			} else if (operation == UPDATE) {
				if (observer != null) observer.beforeUpdate(obj);
				session.update(obj);
			} else {
				if (observer != null) observer.beforeDelete(obj);
				session.delete(obj);
			}
			// Nothing is stored until commit; an error before this point leaves the database
			// unchanged once the rollback below succeeds.
			transaction.commit();
		} catch (RuntimeException he) {
			logger.error("execute() - 保存数据时发生错误！", he);
			// Null when beginTransaction itself failed, in which case there is nothing to roll
			// back.
			if (transaction != null) {
				try {
					transaction.rollback();
				} catch (HibernateException e) {
					// A failed rollback is only logged, so the caller still receives the original
					// error rather than this one.
					logger.error("execute() - 回滚时发生错误！", e);
				}
			}
			// Rethrows the original error so insert, update and delete can wrap it into their own
			// exception type.
			throw he;
		} finally {
			close(session);
		}
		// After-hooks run only after the commit succeeded and the session closed; an exception
		// from one still reaches the caller as an Insert, Update or DeleteException even though
		// the change is already saved.
		if (observer != null) {
			if (operation == INSERT) observer.afterInsert(obj);
			else if (operation == UPDATE) observer.afterUpdate(obj);
			else observer.afterDelete(obj);
		}
	}

	/**
	 * 数据变动的观察者，没有时为null
	 */
	protected DaoObserver getObserver() {
		// Subclasses override this to receive the before and after calls made in execute.
		return null;
	}

	private void close(Session session) {
		// The null check covers the case where createSession threw in find, and isOpen skips a
		// session that is already closed.
		if (session != null && session.isOpen()) {
			session.close();
		}
	}
}
