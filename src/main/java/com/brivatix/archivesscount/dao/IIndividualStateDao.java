package com.brivatix.archivesscount.dao;

import com.brivatix.archivesscount.base.Xg0501Individualstate;
import com.brivatix.chengxin.common.dao.Dao;

/**
* @类功能说明：实现对企业征信表征信基础信息表【个人状态信息表】相关数据【个人状态信息】
*      查询的Dao接口
*/
public interface IIndividualStateDao extends Dao {
	
	/**
	 * 按照查询条件从《个人状态信息表》中查询合适的个人状态信息的详细数据集合
	 */
	public void listBaseQuery(Xg0501Individualstate individualstate);
	
	/**
	 * 按照查询条件从《个人状态信息表》中查询合适的个人状态信息的详细数据
	 */
	public void viewBaseQuery(Xg0501Individualstate individualstate);
	
	/**
	 * 将填报的个人状态信息数据新增到《个人状态信息表》中
	 */
	public void insertBaseQuery(Xg0501Individualstate individualstate);
	
	/**
	 * 将修改后的个人状态信息数据更新到《个人状态信息表》中
	 */
	public void updateBaseQuery(Xg0501Individualstate individualstate);
	
	/**
	 * 将《个人状态信息表》中的个人状态信息删除
	 */
	public void deleteBaseQuery(Xg0501Individualstate individualstate);

}
