/*
 * Queries organization entities through one shared dao, which is initialized lazily from
 * HibernateConfig; a failed initialization is only logged and tried again on the next call. The
 * caller's filter and order text are joined into one HQL string.
 */
package com.brivatix.share.pmi.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.ywcx.config.HibernateConfig;

import java.util.List;

import org.apache.log4j.Logger;

public class SysOulistCtrl {
	private final static Logger logger = Logger.getLogger(SysOulistCtrl.class);
	private static IDao dao = new SimpleDao();
	private static boolean initialized = false;

	private static void initialize() {
		if (initialized)
			return;
		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException e) {
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
	}

	/**
	 * @param filter 以where开始的条件，别名为item
	 * @param order 以order by开始的排序，可为空串
	 */
	public static List getSysOulist(String filter, String order) throws FindException {
		initialize();
		// For filter "where item.Id='01'" and a null order, the query is "from SysOulist as item
		// where item.Id='01' ". Only order is null-checked, so filter must be a string; an empty
		// filter returns every row.
		return dao.find("from SysOulist as item " + filter + " " + (order == null ? "" : order));
	}
}
