package com.brivatix.archivesscount.dao;

import com.brivatix.archivesscount.base.Xg0401Individualbase;

/**
* @类功能说明：实现对企业征信表征信基础信息表【个人基本信息表】相关数据【个人基本信息】
*      查询的Dao接口
*/
public interface IIndividualBaseDao {
	/**
	 * 按照查询条件从《个人基本信息表》中查询合适的个人基本信息的详细数据集合
	 */
	public void listBaseQuery(Xg0401Individualbase individualbase);
	
	/**
	 * 按照查询条件从《个人基本信息表》中查询合适的个人基本信息的详细数据
	 */
	public void viewBaseQuery(Xg0401Individualbase individualbase);
	
	/**
	 * 将填报的个人基本信息数据新增到《个人基本信息表》中
	 */
	public void insertBaseQuery(Xg0401Individualbase individualbase);
	
	/**
	 * 将修改后的个人基本信息数据更新到《个人基本信息表》中
	 */
	public void updateBaseQuery(Xg0401Individualbase individualbase);
	
	/**
	 * 将《个人基本信息表》中的个人基本信息删除
	 */
	public void deleteBaseQuery(Xg0401Individualbase individualbase);
}
