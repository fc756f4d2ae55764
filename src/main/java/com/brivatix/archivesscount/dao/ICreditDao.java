package com.brivatix.archivesscount.dao;

import com.brivatix.archivesTracks.model.Xg0101Creditbase;
import com.brivatix.chengxin.common.dao.Dao;

/**
* @类功能说明：实现对企业征信表征信基础信息表【征信基础信息表】相关数据【征信基础信息】
*      查询的Dao接口
*/
public interface ICreditDao extends Dao  {
	
	/**
	 * 按照查询条件从《企业征信基础信息表》中查询合适的企业征信【征信基础信息】的详细数据集合
	 */
	public void listBaseQuery(Xg0101Creditbase creditbase);
	
	/**
	 * 按照查询条件从《企业征信基础信息表》中查询合适的企业征信【征信基础信息】的详细数据
	 */
	public void viewBaseQuery(Xg0101Creditbase creditbase);
	
	/**
	 * 将填报的企业征信【征信基础信息】数据新增到《企业征信基础信息表》中
	 */
	public void insertBaseQuery(Xg0101Creditbase creditbase);
	
	/**
	 * 将修改后的企业征信【征信基础信息】数据更新到《企业征信基础信息表》中
	 */
	public void updateBaseQuery(Xg0101Creditbase creditbase);
	
	/**
	 * 将《企业征信基础信息表》中的企业征信删除
	 */
	public void deleteBaseQuery(Xg0101Creditbase creditbase);
}
