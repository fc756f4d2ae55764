package com.brivatix.archivesscount.dao;

import com.brivatix.archivesscount.base.Xg0201Enterprisebase;
import com.brivatix.chengxin.common.dao.Dao;

/**
* @类功能说明：实现对企业征信表征信基础信息表【企业基本信息表】相关数据【企业基本信息】
*      查询的Dao接口
*/
public interface IEnterpriseBaseDao extends Dao {
	
	/**
	 * 按照查询条件从《企业基本信息表》中查询合适的企业基本信息的详细数据集合
	 */
	public void listBaseQuery(Xg0201Enterprisebase enterprisebase);
	
	/**
	 * 按照查询条件从《企业基本信息表》中查询合适的企业基本信息的详细数据
	 */
	public void viewBaseQuery(Xg0201Enterprisebase enterprisebase);
	
	/**
	 * 将填报的企业基本信息数据新增到《企业基本信息表》中
	 */
	public void insertBaseQuery(Xg0201Enterprisebase enterprisebase);
	
	/**
	 * 将修改后的企业基本信息数据更新到《企业基本信息表》中
	 */
	public void updateBaseQuery(Xg0201Enterprisebase enterprisebase);
	
	/**
	 * 将《企业基本信息表》中的企业基本信息删除
	 */
	public void deleteBaseQuery(Xg0201Enterprisebase enterprisebase);
}
