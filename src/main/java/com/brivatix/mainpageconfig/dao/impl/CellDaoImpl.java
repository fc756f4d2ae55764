/*
 * Implements ICellDao on top of BaseDaoHibernate. As written, each of the five methods takes a
 * W0301Cell and returns without reading it or issuing any query.
 */
package com.brivatix.mainpageconfig.dao.impl;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.mainpageconfig.base.Css.W0301Cell;
import com.brivatix.mainpageconfig.dao.ICellDao;

/**
 * 后台ImpL
 */
public class CellDaoImpl extends BaseDaoHibernate implements ICellDao {

	public void	 deleteBaseQuery(W0301Cell bo) {
	};
	
	/**
	 * 新增
	 */
	public void	 insertBaseQuery(W0301Cell bo) {
	};
	/**
	 * 列表
	 */
	public void	 listBaseQuery(W0301Cell bo){};
	/**
	 * 修改
	 */
	public void	 updateBaseQuery(W0301Cell bo){};
	
	/**
	 * 查看
	 */
	public void	 viewBaseQuery(W0301Cell bo) {
	};
}
