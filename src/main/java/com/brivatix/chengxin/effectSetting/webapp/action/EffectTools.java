/*
 * Resolves a warn-event selection, matched by OutId, to 行业 or 企业 depending on which of its two
 * props is filled. Separately, it runs a given HQL or native SQL string in its own Hibernate
 * session.
 */
package com.brivatix.chengxin.effectSetting.webapp.action;

import com.brivatix.chengxin.warnEventSel.dao.WarnEventSelSearcher;
import com.brivatix.chengxin.warnEventSel.model.WarnEventSel;
import com.brivatix.tools.hibernate3.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class EffectTools {

	/****
	 * 根据id获取预警事件选择的类型：行业或企业
	 * **/
	public static String getSeleType(String id) {
		WarnEventSel sel = new WarnEventSel();
		List list = new ArrayList();
		// Returned empty for a null or blank id, for no matching row, when both props are empty,
		// or when an exception is caught.
		String seletype = "";
		// 转义单引号，防止拼接条件被注入
		String sql = new StringBuffer(" where item.OutId = '").append(id == null ? "" : id.trim().replace("'", "''"))
				.append("'").toString();
		try {
			if (id != null && !id.equals("")) {
				list = WarnEventSelSearcher.findWarnEventSelByCondition(sql);
				if (list != null && list.size() > 0) {
					sel = (WarnEventSel) list.get(0);
					String prop1 = sel.getProp1();
					String prop2 = sel.getProp2();
					if (prop1 != null && !prop1.equals("")) {
						seletype = "行业";
					}

					// Checked after prop1, so a row with both props set yields 企业, not 行业.
					if (prop2 != null && !prop2.equals("")) {
						seletype = "企业";
					}

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return seletype;
	}
	
	/**
	 * Anything but exactly "hql", null included, runs as native SQL; query errors propagate, and
	 * finally still closes the session.
	 */
	public List exceHqlorSql(String hql , String strtype){
		List list = new ArrayList();
		SessionManager sessionManager = SessionManager.getInstance();
		Session session = sessionManager.createSession(null);
		try {
			Query query  = null;
			if(strtype != null && strtype.equals("hql"))
				query = session.createQuery(hql);
			else
				query = session.createSQLQuery(hql);
			list = query.list();
		} finally {
			session.close();
		}
		
		return list;
	}

}
