package com.brivatix.archivesscount.dao;

import com.brivatix.archivesscount.base.X0201Id;
import com.brivatix.chengxin.common.dao.Dao;

/**
* @类功能说明：实现对《档案基变更历史表》数据的基本查询的Dao接口
*/
public interface IX0201IdDao extends Dao{
	
	/**
	 * 按照查询条件从《档案基变更历史表》中查询合适的档案基变更的详细数据集合
	 */
	public void listBaseQuery(X0201Id x0201Id);
	
	/**
	 * 按照查询条件从《档案基变更历史表》中查询合适的档案基变更的详细数据
	 */
	public void viewBaseQuery(X0201Id x0201Id);
	
	/**
	 * 将档案基变更数据新增到《档案基变更历史表》中
	 */
	public void insertBaseQuery(X0201Id x0201Id);
	
	/**
	 * 将修改后的档案基变更数据更新到《档案基变更历史表》中
	 */
	public void updateBaseQuery(X0201Id x0201Id);
	
	/**
	 * 将《档案基变更历史表》中的档案基变更删除
	 */
	public void deleteBaseQuery(X0201Id x0201Id);

}
