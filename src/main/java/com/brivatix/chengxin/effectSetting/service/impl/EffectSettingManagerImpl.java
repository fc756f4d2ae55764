/*
 * Service for EffectSetting records that forwards each persistence call unchanged to the injected
 * EffectSettingDao, so a DAO must be set through either setter before any call. It also queries
 * system users by department through SysUserSearcher, building the where clause as HQL text. It
 * offers a string replace that substitutes every occurrence of a substring.
 */
package com.brivatix.chengxin.effectSetting.service.impl;

import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.effectSetting.dao.EffectSettingDao;
import com.brivatix.chengxin.effectSetting.model.EffectSetting;
import com.brivatix.chengxin.effectSetting.service.EffectSettingManager;
import com.brivatix.share.pmi.SysUser;
import com.brivatix.share.pmi.dao.SysUserSearcher;
import com.brivatix.tools.hibernate.exception.FindException;

import java.util.ArrayList;
import java.util.List;

public class EffectSettingManagerImpl extends BaseManager implements
		EffectSettingManager {

	private EffectSettingDao dao;

	/**
	 * Assigns the same field as setDao, so either setter wires the DAO.
	 */
	public void setEffectSettingDao(EffectSettingDao dao) {
		this.dao = dao;
	}

	/**
	 * @see com.brivatix.chengxin.effectSetting.service.EffectSettingManager#getEffectSettings(java.lang.String
	 *      queryStr)
	 */
	public List getEffectSettings(String queryStr) {
		return dao.getEffectSettings(queryStr);
	}

	/**
	 * @see com.brivatix.chengxin.effectSetting.service.EffectSettingManager#getEffectSetting(java.lang.String
	 *      effectSettingId)
	 */
	public EffectSetting getEffectSetting(String effectSettingId) {
		return dao.getEffectSetting(effectSettingId);
	}

	/**
	 * @see com.brivatix.chengxin.effectSetting.service.EffectSettingManager#saveEffectSetting(com.brivatix.chengxin.effectSetting.model.EffectSetting
	 *      effectSetting)
	 */
	public void saveEffectSetting(EffectSetting effectSetting) {
			dao.saveEffectSetting(effectSetting);
	}

	/**
	 * @see com.brivatix.chengxin.effectSetting.service.EffectSettingManager#removeEffectSetting(java.lang.String
	 *      effectSettingId)
	 */
	public void removeEffectSetting(String effectSettingId) {
		dao.removeEffectSetting(new String(effectSettingId));
	}

	public EffectSettingDao getDao() {
		return dao;
	}

	public void setDao(EffectSettingDao dao) {
		this.dao = dao;
	}

	/**
	 * queryStr is handed to the DAO as raw SQL and must select a count in its first column.
	 */
	public int getCounts(String queryStr) throws Exception {
		return dao.getCountBySql(queryStr);
	}

	public List getList(String queryStr, int pageNo, int pageSize) {
		List list = new ArrayList();
		list = dao.getList(queryStr,pageNo, pageSize);
		return list;
	}

	/**
	 * Returns null when SysUserSearcher throws FindException, so callers must handle a null list
	 * as well as an empty one.
	 */
	public List getUserList(String deptID) {
		System.out.println("cominput getUserList");
		List userList = null;

		String queryClause = "";

		// single quotes are doubled so the value stays inside the literal
		queryClause = (new StringBuffer(" where item.")).append(SysUser.PROP_OU).append(" = '")
				.append(deptID == null ? null : deptID.replace("'", "''")).append("'").toString();

		try {
			userList = SysUserSearcher.findSysUserByCondition(queryClause);
		} catch (FindException e) {
			e.printStackTrace();
		}
		System.out.println("ok");
		return userList;

	}

	public void alerEffectSetting(EffectSetting effectSetting) {

		dao.alerEffectSetting(effectSetting);
	}

	/**
	 * Scans left to right and replaces non-overlapping matches. For example, replace("a--b--c",
	 * "--", "+") copies "a", appends "+", continues on "b--c", and ends with "a+b+c". Text after
	 * the last match is appended after the loop.
	 */
	public String replace(String strSource, String strFrom, String strTo) {
		String strDest = "";
		int intFromLen = strFrom.length();
		int intPos;
		while ((intPos = strSource.indexOf(strFrom)) != -1) {
			strDest = strDest + strSource.substring(0, intPos);
			strDest = strDest + strTo;
			strSource = strSource.substring(intPos + intFromLen);
		}
		strDest = strDest + strSource;
		return strDest;
	}

}
