/*
 * Provides static read-only queries for T492Invconf records through one shared Finder, which takes
 * the entity class, a condition and an order string. Every method here passes an empty order.
 * Failures are logged together with the condition or id that caused them and are rethrown as
 * FindException. No initialization step is called before the Finder is used.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.T492Invconf;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T492InvconfSearcher {

private static final Logger logger = Logger.getLogger(T492InvconfSearcher.class);
	
	private static Finder finder = new Finder();
	
	public static List findT492InvconfByCondition(String queryCondition)throws FindException{
		List list = new ArrayList();
		try {
			list = finder.find(T492Invconf.class,queryCondition,"");
		} catch (Exception ex) {
			logger.error(new StringBuffer("错误发生在:findT492InvconfByCondition(queryCondition = ").append(queryCondition).append(")").toString(),ex);
			throw new FindException(ex);
		}
		return list;
	}
	
	/**
	 * pageNo and pageSize are passed to Finder unchanged, so their numbering follows Finder's
	 * rules.
	 */
	public static List findT492InvconfByCondition(String queryCondition , int pageNo , int pageSize)throws FindException{
		List list = new ArrayList();
		try {
			list = finder.find(T492Invconf.class,queryCondition,"",pageNo,pageSize);
		} catch (Exception ex) {
			logger.error(new StringBuffer("错误发生在:findT492InvconfByCondition(queryCondition = ").append(queryCondition).append(")").toString(),ex);
			throw new FindException(ex);
		}
		return list;
	}
	
	public static T492Invconf findT492InvconfByPK(final String id)throws FindException{
		T492Invconf t492Invconf = null;
		// This builds the same id condition as T492InvconfCtrl.getT492InvconfByPK, with the id
		// quoted by StringUtil.quoteString. The method returns null when nothing matches.
		final String hqlClause = new StringBuffer("where item.").append(T492Invconf.PROP_ID).append(" = ").append(StringUtil.quoteString(id)).toString();
		try {
			List list = finder.find(T492Invconf.class,hqlClause,"");
			if(list != null && !list.isEmpty()){
				t492Invconf = (T492Invconf)list.get(0);
			}
		} catch (Exception ex) {
			logger.error(new StringBuffer("错误发生在:find{class.ValueObjectClassName}ByPK(id = ").append(id).append(")").toString(),ex);
			throw new FindException(ex);
		}
		return t492Invconf;
	}
	
	/**
	 * The condition has the same form as the one findT492InvconfByCondition takes, so a count can
	 * match a listed result.
	 */
	public static int getQueryCount(String queryCondition)throws FindException{
        int count = 0;
        try {
            count = finder.getCount(T492Invconf.class,queryCondition);
        }
        catch (Exception ex) {
            logger.error(new StringBuffer("错误发生在:getQueryCount(queryCondition = ").append(queryCondition).append(")").toString(), ex);
            throw new FindException(ex);
        }
        return count;
    }
}
