/*
 * Implements ICssDao on top of BaseDaoHibernate. As written, each of the five methods takes a
 * W0201Css and returns without reading it or issuing any query.
 */
package com.brivatix.mainpageconfig.dao.impl;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.mainpageconfig.base.Css.W0201Css;
import com.brivatix.mainpageconfig.dao.ICssDao;

/**
 * 后台ImpL
 */
public class CssDaoImpl extends BaseDaoHibernate implements ICssDao {

	public void	 deleteBaseQuery(W0201Css bo) {
	};
	
	/**
	 * 新增
	 */
	public void	 insertBaseQuery(W0201Css bo) {
	};
	/**
	 * 列表
	 */
	public void	 listBaseQuery(W0201Css bo){};
	/**
	 * 修改
	 */
	public void	 updateBaseQuery(W0201Css bo){};
	
	/**
	 * 查看
	 */
	public void	 viewBaseQuery(W0201Css bo) {
	};
}
