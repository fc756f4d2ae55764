/*
 * Static data-access helpers that add, update, delete, look up and count
 * T10601EnterpriseborrowGivebackinfo records through one shared IDao. The DAO is created when the
 * class loads but is configured from HibernateConfig lazily, on the first call that runs
 * initialize(). Each operation catches HibernateException, logs it with the method name and
 * rethrows it wrapped in the matching checked exception. Lookups build an HQL string over the
 * alias item, and the primary-key lookup and delete both reuse the filtered query.
 */
package com.brivatix.ywcx.data.t10601.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10601.T10601EnterpriseborrowGivebackinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10601EnterpriseborrowGivebackinfoCtrl {

	private static final Logger logger = Logger.getLogger(T10601EnterpriseborrowGivebackinfoCtrl.class);
	/**
	 * Shared by every method and configured once by initialize().
	 */
	private static IDao dao;
	/**
	 * Becomes true only after dao.initialize succeeds, so a failed attempt is tried again on the
	 * next call.
	 */
	private static boolean initialized = false;

        static{
		//初始化
		dao = new SimpleDao();
	}

	private static void initialize(){
		if (initialized) return;

		try{
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		}catch(InitializationException ie){
			// A failed configuration is logged and swallowed, leaving initialized false; the
			// calling method then carries on to its own DAO call.
			logger.error("initialize() - 初始化Hibernate时发生错误！",ie);
		}
	}


	/**************************************************************
	 * 函数名称 : addT10601EnterpriseborrowGivebackinfo()
	 * 功能描述 : 增加T10601EnterpriseborrowGivebackinfo信息
	 **************************************************************/
	public static void addT10601EnterpriseborrowGivebackinfo(T10601EnterpriseborrowGivebackinfo t10601EnterpriseborrowGivebackinfo) throws InsertException {
		initialize();

		try {
			dao.insert(t10601EnterpriseborrowGivebackinfo);
		} catch (HibernateException he) {
			logger.error("错误发生在： addT10601EnterpriseborrowGivebackinfo()", he);
			throw new InsertException(he);
		}
	}


	/**************************************************************
	 * 函数名称 : updateT10601EnterpriseborrowGivebackinfo()
	 * 功能描述 : 更新T10601EnterpriseborrowGivebackinfo信息
	 **************************************************************/
	public static void updateT10601EnterpriseborrowGivebackinfo(T10601EnterpriseborrowGivebackinfo t10601EnterpriseborrowGivebackinfo) throws UpdateException {
		initialize();

		try {
			dao.update(t10601EnterpriseborrowGivebackinfo);
		} catch (HibernateException he) {
			logger.error("错误发生在： updateT10601EnterpriseborrowGivebackinfo()", he);
			throw new UpdateException(he);
		}
	}


	/**************************************************************
	 * 函数名称 : deleteT10601EnterpriseborrowGivebackinfo()
	 * 功能描述 : 删除T10601EnterpriseborrowGivebackinfo信息
	 **************************************************************/
	public static void deleteT10601EnterpriseborrowGivebackinfo(T10601EnterpriseborrowGivebackinfo t10601EnterpriseborrowGivebackinfo) throws DeleteException {
		initialize();

		try {
			dao.delete(t10601EnterpriseborrowGivebackinfo);
		} catch (HibernateException he) {
			logger.error("错误发生在： deleteT10601EnterpriseborrowGivebackinfo()", he);
			throw new DeleteException(he);
		}
	}


	/**************************************************************
	 * 函数名称 : deleteT10601EnterpriseborrowGivebackinfoByPK()
	 * 功能描述 : 通过主键删除T10601EnterpriseborrowGivebackinfo信息
	 **************************************************************/
        public static void deleteT10601EnterpriseborrowGivebackinfoByPK(String id) throws DeleteException {
		initialize();

		try {
			// Looks the record up first through the filtered query, then hands the result to the
			// DAO; a FindException from the lookup is rewrapped as a DeleteException without being
			// logged here.
			dao.delete(getT10601EnterpriseborrowGivebackinfoByPK(id));
		} catch (HibernateException he) {
			logger.error("错误发生在： deleteT10601EnterpriseborrowGivebackinfoByPK(id = " + id + ")", he);
			throw new DeleteException(he);
                } catch (FindException fe) {
                       throw new DeleteException(fe);
                }
	}

	
	/**************************************************************
	 * 函数名称 : getT10601EnterpriseborrowGivebackinfo(String filter,String order)
	 * 功能描述 : 根据查询条件filter,order得到T10601EnterpriseborrowGivebackinfo信息
	 **************************************************************/
	public static List getT10601EnterpriseborrowGivebackinfo(String filter,String order) throws FindException {
		initialize();
		List t10601EnterpriseborrowGivebackinfoList = new ArrayList();

		// StringBuffer.append would otherwise write a null order as the text null.
		if (order == null) order = "";
		// filter and order are appended verbatim after the alias with no separator between them.
		// filter must therefore start with where, or be empty, and refer to fields through item.;
		// order must carry its own leading space. For example, filter where item.LendType is not
		// null plus order " order by item.Id".
		String hqlClause = new StringBuffer("from T10601EnterpriseborrowGivebackinfo as item ").append(filter).append(order).toString();
		
		try {
			t10601EnterpriseborrowGivebackinfoList = dao.find(hqlClause);
		} catch (HibernateException he) {
			logger.error("错误发生在： getT10601EnterpriseborrowGivebackinfo(filter = " + filter + ")", he);
			throw new FindException(he);
		}
		return t10601EnterpriseborrowGivebackinfoList;
	}
	

	/**************************************************************
	 * 函数名称 : getT10601EnterpriseborrowGivebackinfoByPK()
	 * 功能描述 : 通过主键获得T10601EnterpriseborrowGivebackinfo信息
	 **************************************************************/
	public static T10601EnterpriseborrowGivebackinfo getT10601EnterpriseborrowGivebackinfoByPK(String id) throws FindException{
		
		T10601EnterpriseborrowGivebackinfo t10601EnterpriseborrowGivebackinfo = null;
		// PROP_ID supplies the property name Id, so for id 42 this builds where item.Id= followed
		// by StringUtil.quoteString("42"), with no spaces around the equals sign.
		String filter = new StringBuffer("where item.").append(T10601EnterpriseborrowGivebackinfo.PROP_ID).append("=").append(StringUtil.quoteString(id)).toString();
		// Initialization happens inside the delegated query, so this method needs no call of its
		// own; it returns only the first match, or null when nothing matches.
		List list = getT10601EnterpriseborrowGivebackinfo(filter,"");
		if (list == null || list.isEmpty()){
			t10601EnterpriseborrowGivebackinfo = null;
		}else{
			t10601EnterpriseborrowGivebackinfo = (T10601EnterpriseborrowGivebackinfo) list.get(0);
		}
		return t10601EnterpriseborrowGivebackinfo;
	}
	

	/**************************************************************
	 * 函数名称 : getQueryCount(String filter)
	 * 功能描述 : 获取查询结果记录数量
	 **************************************************************/
	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int ret = 0;
		try {
			// The count is boxed in a Long and narrowed with intValue(), so a count beyond
			// Integer.MAX_VALUE would wrap.
			ret = new Long(dao.getCount(T10601EnterpriseborrowGivebackinfo.class,filter)).intValue();
		} catch(HibernateException he) {
			logger.error("错误发生在：getQueryCount(filter = " + filter + ")", he);
			throw new FindException(he);
		}
		return ret;
	}
	
}
