/*
 * Gives static insert, update, delete, lookup and count operations for NewsInfo through one shared
 * IDao. The dao is connected lazily on first use. Each operation logs any HibernateException and
 * rethrows it wrapped in the matching Insert, Update, Delete or Find exception. Queries are HQL
 * built by string concatenation on the alias "item". Callers therefore supply filter and order
 * fragments that carry their own leading spaces and keywords. The key lookup and the delete by key
 * are built on top of getNewsInfo.
 */
package com.brivatix.chengxin.news.dao;

import com.brivatix.chengxin.news.NewsInfo;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * NewsInfo表的增,删,改,查类
 */
public class NewsInfoCtrl {

    private static final Logger logger = Logger.getLogger(NewsInfoCtrl.class);
    /**
     * One dao and one flag are shared by every caller in the class loader.
     */
    private static IDao dao = new SimpleDao();
    private static boolean initialized = false;

    private static void initialize() {
	// Returns at once after a successful setup. A failed setup is only logged, leaving the flag
	// false so that the next call tries again; the calling operation still goes on to use the dao.
	if (initialized)
	    return;
	try {
	    dao.initialize("SessionFactoryBySpring");
	    initialized = true;
	} catch (InitializationException e) {
	    logger.error("initialize() - 初始化Hibernate时发生错误！", e);
	}
    }

    /**
     * 增加新的news信息
     */
    public static void addNewsInfo(NewsInfo newsInfo) throws InsertException {
	initialize();
	try {
	    dao.insert(newsInfo);
	} catch (HibernateException e) {
	    logger.error("错误发生在： addNewsInfo()", e);
	    throw new InsertException(e);
	}
    }

    /**
     * 更新一个newsinfo对象
     */
    public static void updateNewsInfo(NewsInfo newsInfo) throws UpdateException {
	initialize();
	try {
	    dao.update(newsInfo);
	} catch (HibernateException e) {
	    logger.error("错误发生在： updateNewsInfo()", e);
	    throw new UpdateException(e);
	}
    }

    /**
     * 删除一个newsinfo对象
     */
    public static void deleteNewsInfo(NewsInfo newsInfo) throws DeleteException {
	initialize();
	try {
	    dao.delete(newsInfo);
	} catch (HibernateException e) {
	    logger.error("错误发生在： deleteNewsInfo()", e);
	    throw new DeleteException(e);
	}
    }

    /**
     * 根据主键值删除一个newsinfo
     */
    public static void deleteNewsInfoByPK(String id) throws DeleteException {
	initialize();
	try {
	    // The lookup's FindException is converted to a DeleteException below, so callers see only
	    // one exception type.
	    NewsInfo newsInfo = NewsInfoCtrl.getNewsInfoByPK(id);
	    dao.delete(newsInfo);
	} catch (HibernateException e) {
	    logger.error("错误发生在： deleteNewsInfoByPK(id = " + id + ")", e);
	    throw new DeleteException(e);
	} catch (FindException e1) {
	    throw new DeleteException(e1);
	}
    }

    /**
     * 根据filter和order条件，返回查询结果
     */
    public static List getNewsInfo(String filter, String order) throws FindException {
	initialize();
	List newsInfoList = new ArrayList();

	// A null order is replaced by "" so that concatenation does not add the text "null". The
	// filter is used as given.
	if (order == null || order.equals(""))
	    order = "";

	// For example, filter "where item.Id='5'" and order " order by item.CreateDate desc" give
	// "from NewsInfo as item where item.Id='5' order by item.CreateDate desc".
	String hqlClause = "from NewsInfo as item " + filter + order;
	try {
	    newsInfoList = dao.find(hqlClause);
	} catch (HibernateException e) {
	    logger.error("错误发生在： getNewsInfo(filter = " + filter + ")", e);
	    throw new FindException(e);
	}
	return newsInfoList;
    }

    /**
     * 根据id查询,返回指定的newsinfo对象值
     */
    public static NewsInfo getNewsInfoByPK(String id) throws FindException {
	NewsInfo newsInfo = null;
	// Builds "where item.Id=" followed by the id as returned by StringUtil.quoteString. No
	// initialize call is needed here because getNewsInfo makes it.
	String filter = "where " + "item." + NewsInfo.PROP_ID + "=" + StringUtil.quoteString(id);
	List list = NewsInfoCtrl.getNewsInfo(filter, "");
	// No match gives null; if there are several matches, only the first in query order is
	// returned.
	if (list == null || list.isEmpty())
	    return newsInfo;
	newsInfo = (NewsInfo) list.get(0);
	return newsInfo;
    }

    /**
     * 查询新闻的个数
     */
    public static int getQueryCount(String filter) throws FindException {
	initialize();
	int count = 0;
	try {
	    // The dao returns a long count, which is narrowed to int.
	    count = new Long(dao.getCount(NewsInfo.class, filter)).intValue();
	} catch (HibernateException e) {
	    logger.error("错误发生在：" + "getQueryCount(filter = " + filter + ")", e);
	    throw new FindException(e);
	}
	return count;
    }
}
