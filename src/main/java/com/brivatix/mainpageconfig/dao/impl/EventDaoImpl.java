/*
 * Implements IEventDao on top of BaseDaoHibernate. As written, each of the five methods accepts a
 * W0101Event and returns without reading it or issuing any query.
 */
package com.brivatix.mainpageconfig.dao.impl;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.mainpageconfig.base.Event.W0101Event;
import com.brivatix.mainpageconfig.dao.IEventDao;

/**
 * 后台ImpL
 */
public class EventDaoImpl extends BaseDaoHibernate implements IEventDao {

	public void	 deleteBaseQuery(W0101Event bo) {
	};
	
	/**
	 * 新增
	 */
	public void	 insertBaseQuery(W0101Event bo) {
	};
	/**
	 * 列表
	 */
	public void	 listBaseQuery(W0101Event bo){};
	/**
	 * 修改
	 */
	public void	 updateBaseQuery(W0101Event bo){};
	
	/**
	 * 查看
	 */
	public void	 viewBaseQuery(W0101Event bo) {
	};
}
