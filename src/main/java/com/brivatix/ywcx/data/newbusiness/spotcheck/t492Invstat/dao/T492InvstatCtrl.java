/*
 * Static create, update, delete, find and count operations for T492Invstat records, all running
 * through one shared SimpleDao held in a static field. Each public method except the by-key lookup
 * first calls initialize(), which configures that DAO from HibernateConfig once per class load;
 * the by-key lookup gets the same effect by going through getT492Invstat. DAO failures are logged
 * and rethrown wrapped in each operation's own checked exception type. Finders build HQL by plain
 * text concatenation onto a fixed from-clause that aliases the entity as item.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.dao;

import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.T492Invstat;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T492InvstatCtrl {

	private static final Logger logger = Logger
	.getLogger(T492InvstatCtrl.class);

	private static IDao dao = new SimpleDao();

	/**
	 * Set only after dao.initialize succeeds, so a failed attempt leaves it false and the next
	 * call tries again.
	 */
	private static boolean initialized = false;

	private String hiberanteConfigFile;




	private static void initialize() {

		if (initialized) return;

		// An InitializationException is logged and swallowed here, so callers go on to their DAO
		// call regardless.
		try {
			dao.initialize(HibernateConfig.getConfig());

			initialized = true;
		} catch (InitializationException e) {
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
	}



	public static void addT492Invstat(T492Invstat t492Invstat)
		throws InsertException {

		initialize();

		try {

			dao.insert(t492Invstat);

		} catch (Exception e) {
			logger.error("错误发生在： addT492Invstat()", e);

			throw new InsertException(e);
		}
	}



	public static void updateT492Invstat(T492Invstat t492Invstat)
		throws UpdateException {

		initialize();

		try {
			dao.update(t492Invstat);

		} catch (Exception e) {
			logger.error("错误发生在： updateT492Invstat()", e);

			throw new UpdateException(e);
		}
	}



	public static void deleteT492Invstat(T492Invstat t492Invstat)
		throws DeleteException {

		initialize();

		try {
			dao.delete(t492Invstat);

		} catch (Exception e) {
			logger.error("错误发生在： deleteT492Invstat()", e);

			throw new DeleteException(e);
		}
	}



	public static void deleteT492InvstatByPK(String id)
		throws DeleteException {

		initialize();

		try {
			// The lookup goes through getT492InvstatByPK, so a FindException from it is caught
			// below and rethrown as a DeleteException.
			dao.delete(getT492InvstatByPK(id));

		} catch (Exception e) {
			logger.error("错误发生在： deleteT492InvstatByPK(id = "
								+ id + ")", e);

			throw new DeleteException(e);
		}
	}



	public static List getT492Invstat(String filter,
											   String order)
		throws FindException {

		initialize();

		List t492InvstatList = new ArrayList();

		// A null order becomes empty, while filter is appended as given.
		if (order == null)
			order = "";

		// Pieces are joined with no separator, so filter must begin its own clause and order must
		// carry its own leading space; e.g. filter "where x" and order " order by y" give "from
		// T492Invstat as item where x order by y".
		String HQL = new StringBuffer("from T492Invstat as item ")
	 											.append(filter)
	 											.append(order)
	 											.toString();
		try {
			t492InvstatList = dao.find(HQL);

		} catch (Exception e) {
			logger.error("错误发生在： getT492Invstat(filter = "
								+ filter + ")", e);

			throw new FindException(e);
		}

		return t492InvstatList;
	}



	public static T492Invstat getT492InvstatByPK(String id)
			throws FindException {

		T492Invstat t492Invstat = null;

		// Builds where item.<PROP_ID>=<id quoted by StringUtil>, and relies on getT492Invstat for
		// initialization.
		String filter = new StringBuffer("where item.")
							.append(T492Invstat.PROP_ID)
							.append("=")
							.append(StringUtil.quoteString(id)).toString();

		List list = getT492Invstat(filter, "");

		// Returns the first match, or null when nothing is found.
		if (list != null && !list.isEmpty())
			t492Invstat = (T492Invstat) list.get(0);

		return t492Invstat;
	}




	public static int getQueryCount(String filter)
		throws FindException {

		initialize();

		int count = 0;

		try {

			// The filter goes to the DAO as is, without the from-clause prefix, and the long count
			// it returns is narrowed to int.
			count = (new Long(dao.getCount(filter))).intValue();

		} catch (Exception e) {
			logger.error("错误发生在：getQueryCount(filter = "
								+ filter + ")", e);

			throw new FindException(e);
		}

		return count;
	}



}
