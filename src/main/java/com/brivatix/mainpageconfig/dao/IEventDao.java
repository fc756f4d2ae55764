package com.brivatix.mainpageconfig.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.mainpageconfig.base.Event.W0101Event;

/**
 * 后台
 */
public interface IEventDao extends Dao{
	
	/**
	 * 新增
	 */
	public void	 insertBaseQuery(W0101Event bo) ;
	
	/**
	 * 修改
	 */
	public void	 updateBaseQuery(W0101Event bo) ;
	
	/**
	 * 删除
	 */
	public void	 deleteBaseQuery(W0101Event bo) ;
	
	/**
	 * 列表
	 */
	public void	 listBaseQuery(W0101Event bo);
	
	/**
	 * 查看
	 */
	public void	 viewBaseQuery(W0101Event bo) ;
}
