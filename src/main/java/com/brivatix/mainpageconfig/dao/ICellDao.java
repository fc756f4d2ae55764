package com.brivatix.mainpageconfig.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.mainpageconfig.base.Css.W0301Cell;

/**
 * 后台
 */
public interface ICellDao extends Dao{
	
	/**
	 * 新增
	 */
	public void	 insertBaseQuery(W0301Cell bo) ;
	
	/**
	 * 修改
	 */
	public void	 updateBaseQuery(W0301Cell bo) ;
	
	/**
	 * 删除
	 */
	public void	 deleteBaseQuery(W0301Cell bo) ;
	
	/**
	 * 列表
	 */
	public void	 listBaseQuery(W0301Cell bo);
	
	/**
	 * 查看
	 */
	public void	 viewBaseQuery(W0301Cell bo) ;
}
