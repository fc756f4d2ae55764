package com.brivatix.mainpageconfig.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.mainpageconfig.base.Css.W0201Css;

/**
 * 后台
 */
public interface ICssDao extends Dao{
	
	/**
	 * 新增
	 */
	public void	 insertBaseQuery(W0201Css bo) ;
	
	/**
	 * 修改
	 */
	public void	 updateBaseQuery(W0201Css bo) ;
	
	/**
	 * 删除
	 */
	public void	 deleteBaseQuery(W0201Css bo) ;
	
	/**
	 * 列表
	 */
	public void	 listBaseQuery(W0201Css bo);
	
	/**
	 * 查看
	 */
	public void	 viewBaseQuery(W0201Css bo) ;
}
