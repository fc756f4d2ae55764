package com.brivatix.archivesscount.dao;

import com.brivatix.selpersonorerp.model.ArchivesErp0002;
import com.brivatix.chengxin.common.dao.Dao;

/** 
 * @类功能说明：实现对《档案基变更表》数据的基本查询的Dao接口
 */
public interface IArchivesErpDao extends Dao {

	/**
	 * 按照查询条件从《档案基变更表》中查询合适的档案基的详细数据集合
	 */
	public void listBaseQuery(ArchivesErp0002 archivesErp);
	
	/**
	 * 按照查询条件从《档案基变更表》中查询合适的档案基的详细数据
	 */
	public void viewBaseQuery(ArchivesErp0002 archivesErp);
	
	/**
	 * 将填报的档案基新增到《档案基变更表》中
	 */
	public void insertBaseQuery(ArchivesErp0002 archivesErp);
	
	/**
	 * 将修改后的档案基更新到《档案基变更表》中
	 */
	public void updateBaseQuery(ArchivesErp0002 archivesErp);
	
	/**
	 * 将《档案基变更表》中的档案基删除
	 */
	public void deleteBaseQuery(ArchivesErp0002 archivesErp);

}
