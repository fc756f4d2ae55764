/*
 * Provides static create, update, delete and query operations for T492Invconf records through one
 * shared SimpleDao. The DAO is configured from HibernateConfig on first use: each operation calls
 * initialize() first, either directly or through getT492Invconf. Primary-key lookups build a
 * where-clause and pass it to getT492Invconf, and deletion by key reuses that lookup. Any DAO
 * failure is logged and rethrown wrapped in the matching Insert, Update, Delete or Find exception.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.dao;

import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.T492Invconf;
import com.brivatix.ywcx.data.t0100.dao.T0100OperationCodeCtrl;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T492InvconfCtrl {

	private static final Logger logger = Logger.getLogger(T492InvconfCtrl.class);
	
	/**
	 * Shared by every caller and every method, and usable only after initialize() has succeeded.
	 */
	private static IDao dao = new SimpleDao();
	
	/**
	 * Set only after dao.initialize succeeds, so a failed attempt leaves it false and the next
	 * call tries again.
	 */
	private static boolean initialized = false;
	
	private String hiberanteConfigFile;//hibernate配置文件名称
	
	private static void initialize(){
        if(initialized){
            return;
        }
        try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException e) {//存在返回一个异常的话，这里指定处理方式
			logger.error("initialize() - 初始化Hibernate时发生错误！",e);
		}
    }
	
	public static void addT492Invconf(final T492Invconf t492Invconf) throws InsertException {
        initialize();
        try {
            dao.insert(t492Invconf);
        }
        catch (final Exception ex) {
            logger.error("错误发生在： addT492Invconf()", ex);
            throw new InsertException(ex);
        }
    }
	
	public static void updateT492Invconf(final T492Invconf t492Invconf) throws UpdateException {
        initialize();
        try {
            dao.update(t492Invconf);
        }
        catch (final Exception ex) {
            logger.error("错误发生在： updateT492Invconf()", ex);
            throw new UpdateException(ex);
        }
    }
	
	public static void deleteT492Invconf(final T492Invconf t492Invconf) throws DeleteException {
        initialize();
        try {
            dao.delete(t492Invconf);
        }
        catch (final Exception ex) {
            logger.error("错误发生在： deleteT492Invconf()", ex);
            throw new DeleteException(ex);
        }
    }
	
	/**
	 * The record is looked up first, so a FindException from that lookup also comes out here,
	 * wrapped as a DeleteException.
	 */
	public static void deleteT492InvconfByPK(final String id) throws DeleteException {
        initialize();
        try {
            dao.delete(getT492InvconfByPK(id));
        }
        catch (final Exception ex) {
            logger.error(new StringBuffer("错误发生在： deleteT492InvconfByPK(id = ").append(id).append(")").toString(), ex);
            throw new DeleteException(ex);
        }
    }
	
	/**
	 * The filter is appended right after the alias "item", so it should begin with a where clause.
	 * The order is appended straight after the filter, so it needs its own leading space. For
	 * example, filter "where item.x='a'" and order " order by item.x" give "from T492Invconf as
	 * item where item.x='a' order by item.x".
	 */
	public static List getT492Invconf(String filter, String order) throws FindException {
        initialize();
        List t492InvconfList = new ArrayList();
        // StringBuffer.append would otherwise write a null order as the text "null".
        if(order == null){
        	order = "";
        }
        String hqlClause = new StringBuffer("from T492Invconf as item ").append(filter).append(order).toString();
        try {
            t492InvconfList = dao.find(hqlClause);
        }
        catch (final Exception ex) {
        	logger.error(new StringBuffer("错误发生在： getT492Invconf(filter = ").append(filter).append(")").toString(),ex);
            throw new FindException(ex);
        }
        return t492InvconfList;
    }
	
	/**
	 * Initialization happens inside getT492Invconf. This returns the first match, or null when no
	 * row has this id.
	 */
	public static T492Invconf getT492InvconfByPK(String id) throws FindException {
        T492Invconf t492Invconf = null;
        // The id is passed through StringUtil.quoteString before it is put into the HQL text.
        String filter = new StringBuffer("where item.").append(T492Invconf.PROP_ID).append("=").append(StringUtil.quoteString(id)).toString();
        List list = getT492Invconf(filter, "");
        if(list != null && !list.isEmpty()){
        	t492Invconf = (T492Invconf) list.get(0);
        }
        return t492Invconf;
    }
	
	/**
	 * The filter goes to dao.getCount unchanged, without the "from T492Invconf" prefix that
	 * getT492Invconf adds.
	 */
	public static int getQueryCount(String filter) throws FindException {
        initialize();
        int count = 0;
        try {
        	// The DAO result is boxed in a Long and narrowed to int.
        	count = new Long(dao.getCount(filter)).intValue();
        }
        catch (final Exception ex) {
            logger.error(new StringBuffer("错误发生在：getQueryCount(filter = ").append(filter).append(")").toString(), ex);
            throw new FindException(ex);
        }
        return count;
    }
}
