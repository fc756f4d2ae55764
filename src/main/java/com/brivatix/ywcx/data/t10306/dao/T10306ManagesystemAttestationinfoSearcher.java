/*
 * Reads attestation records through a shared Finder, with no initialization step of its own. Each
 * method passes the entity class and a condition string to the finder, always with an empty order.
 * Any Exception, checked or unchecked, is logged and rethrown as a FindException.
 */
package com.brivatix.ywcx.data.t10306.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10306.T10306ManagesystemAttestationinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 对T10306_MANAGESYSTEM_ATTESTATIONINFO进行查询
 *
 */
public class T10306ManagesystemAttestationinfoSearcher {
	
	private static final Logger logger = Logger.getLogger(T10306ManagesystemAttestationinfoSearcher.class);
	private static Finder finder = new Finder();	
	
	/**
	 * 根据条件查询记录
	 */
	public static List findT10306ManagesystemAttestationinfoByCondition(String queryCondition) throws FindException {
		List list = new ArrayList();
		try {
			list = finder.find(T10306ManagesystemAttestationinfo.class, queryCondition, "");
		} catch (Exception e) {
			logger.error("错误发生在:findT10306ManagesystemAttestationinfoByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
	}

	/**
	 * 根据条件分页查询记录
	 */
	public static List findT10306ManagesystemAttestationinfoByCondition(String queryCondition, int pageNo, int pageSize) throws FindException {
		List list = new ArrayList();
		try {
			// Runs the same query as the single-argument form, handing pageNo and pageSize to the
			// finder unchanged to select one page.
			list = finder.find(T10306ManagesystemAttestationinfo.class, queryCondition, "", pageNo, pageSize);
		} catch (Exception e) {
			logger.error("错误发生在:findT10306ManagesystemAttestationinfoByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
	}
	
	/**
	 * 通过ID查找记录
	 */
	public static T10306ManagesystemAttestationinfo findT10306ManagesystemAttestationinfoByPK(String id) throws FindException {
		T10306ManagesystemAttestationinfo t10306ManagesystemAttestationinfo = null;
		// This filter puts spaces around the equals sign, unlike the one built in the controller's
		// lookup; both compare the Id property with the quoted id.
		String hqlClause = "where item." + T10306ManagesystemAttestationinfo.PROP_ID + " = " + StringUtil.quoteString(id);
		try {
			List list = finder.find(T10306ManagesystemAttestationinfo.class, hqlClause, "");
			// Returns the first matching record, or null when the finder yields null or an empty
			// list.
			if (list != null && !list.isEmpty()) t10306ManagesystemAttestationinfo = (T10306ManagesystemAttestationinfo)list.get(0);
		} catch (Exception e) {
			logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id  + ")", e);
			throw new FindException(e);
		}
		return t10306ManagesystemAttestationinfo;
	}

	/**
	 * 返回符合条件的记录数
	 */
	public static int getQueryCount(String queryCondition) throws FindException {
		int count = 0;
		try {
			count = finder.getCount(T10306ManagesystemAttestationinfo.class, queryCondition);
		} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return count;
	}
}
