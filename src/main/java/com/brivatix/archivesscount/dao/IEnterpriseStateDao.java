package com.brivatix.archivesscount.dao;

import com.brivatix.archivesscount.base.Xg0301Enterprisestate;
import com.brivatix.chengxin.common.dao.Dao;

/**
* @类功能说明：实现对企业征信表征信基础信息表【企业状态信息表】相关数据【企业状态信息】
*      查询的Dao接口
*/
public interface IEnterpriseStateDao extends Dao {
	
	/**
	 * 按照查询条件从《企业状态信息表》中查询合适的企业状态信息的详细数据集合
	 */
	public void listBaseQuery(Xg0301Enterprisestate enterprisestate);
	
	/**
	 * 按照查询条件从《企业状态信息表》中查询合适的企业状态信息的详细数据
	 */
	public void viewBaseQuery(Xg0301Enterprisestate enterprisestate);
	
	/**
	 * 将填报的企业状态信息数据新增到《企业状态信息表》中
	 */
	public void insertBaseQuery(Xg0301Enterprisestate enterprisestate);
	
	/**
	 * 将修改后的企业状态信息数据更新到《企业状态信息表》中
	 */
	public void updateBaseQuery(Xg0301Enterprisestate enterprisestate);
	
	/**
	 * 将《企业状态信息表》中的企业状态信息删除
	 */
	public void deleteBaseQuery(Xg0301Enterprisestate enterprisestate);
}
