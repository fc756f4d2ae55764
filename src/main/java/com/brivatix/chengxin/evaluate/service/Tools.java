/*
 * Eagerly built singleton holding a SimpleDao initialized against the session factory named
 * SessionFactoryBySpring, plus the TableConfigure instance. Its two name lookups build an HQL
 * string and run it through HqlQuery.getList. Each returns the first match's chineseName, or an
 * empty string when nothing matches.
 */
package com.brivatix.chengxin.evaluate.service;

import com.brivatix.chengxin.config.TableConfigure;
import com.brivatix.chengxin.evaluate.model.AddEnter;
import com.brivatix.chengxin.pubtools.HqlQuery;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.dao.SimpleDao;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase;

import java.util.List;

/**
 * 
 * ================
 * 公用方法
 * ================
 *
 */
public class Tools {

	IDao dao = null;
	
	TableConfigure tableConfig = null;
	
	private static Tools tools = new Tools();
	
	/**
	 * A failed dao initialization is only printed; the instance is still created and stored.
	 */
	private Tools() {
		dao = new SimpleDao();
		tableConfig = TableConfigure.getInstance();
		try {
			dao.initialize("SessionFactoryBySpring");
		} catch (InitializationException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Normally returns the instance created at class load.
	 */
	public static Tools getInstance() {
		if (tools != null) {
			return tools;
		} else {
			return new Tools();
		}
	}
	
	/**
	 * 
	 * 根据企业id，获取企业名称
	 * 
	 */
	public String getChineseName(String enterprise_id) throws Exception{
		// 转义单引号，防止拼接查询被注入
		String hqlStr = new StringBuffer().append(" from T0101EnterpriseBase t where t.Id = '").append(enterprise_id == null ? null : enterprise_id.replace("'", "''")).append("'").toString();
		// A null id reaches StringBuffer.append as a null String and is written as the text null,
		// so the query compares against 'null'.
		List list = HqlQuery.getList(hqlStr);
			if(list == null || list.size()==0)
				return "";
			T0101EnterpriseBase o = (T0101EnterpriseBase) list.get(0);
		return o.getChineseName();
	}
	
	/**
	 * 
	 * 独立存在的评价企业名称
	 * 
	 */
	public String getAddEnterChineseName(String enterprise_id) throws Exception{
		// 转义单引号，防止拼接查询被注入
		String hqlStr = new StringBuffer().append(" from AddEnter t where t.enterpriseId = '").append(enterprise_id == null ? null : enterprise_id.replace("'", "''")).append("'").toString();
		// Same flow as getChineseName, but matched against AddEnter's enterpriseId.
		List list = HqlQuery.getList(hqlStr);
			if(list == null || list.size()==0)
				return "";
			AddEnter o = (AddEnter) list.get(0);
		return o.getChineseName();
	}
}
