/*
 * Inserts SysAppauthorize rows through one shared dao, which is initialized lazily from
 * HibernateConfig on the first insert. A failed initialization is only logged and initialized
 * stays false, so the next call tries again.
 */
package com.brivatix.share.pmi.dao;

import com.brivatix.share.pmi.SysAppauthorize;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.ywcx.config.HibernateConfig;

import org.apache.log4j.Logger;

public class SysAppauthorizeCtrl {
	private final static Logger logger = Logger.getLogger(SysAppauthorizeCtrl.class);
	private static IDao dao = new SimpleDao();
	private static boolean initialized = false;

	private static void initialize() {
		if (initialized)
			return;
		try {
			dao.initialize(HibernateConfig.getConfig());
			// Set only after initialize succeeds, so a failure does not stop a later retry.
			initialized = true;
		} catch (InitializationException e) {
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
	}

	public static void addSysAppauthorize(SysAppauthorize sysAppauthorize) throws InsertException {
		initialize();
		// Any InsertException from the dao reaches the caller; no retry is made here.
		dao.insert(sysAppauthorize);
	}
}
