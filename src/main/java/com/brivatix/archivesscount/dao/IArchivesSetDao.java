package com.brivatix.archivesscount.dao;

import com.brivatix.archivesscount.base.ArchivesSet0001;
import com.brivatix.chengxin.common.dao.Dao;

/** 
 * @类功能说明：实现对《档案目录表》数据的基本查询的Dao接口
 */
public interface IArchivesSetDao extends Dao {

	/**
	 * 按照查询条件从《档案目录表》中查询合适的档案目录的详细数据集合
	 */
	public void listBaseQuery(ArchivesSet0001 archivesSet);
	
	/**
	 * 按照查询条件从《档案目录表》中查询合适的档案目录的详细数据
	 */
	public void viewBaseQuery(ArchivesSet0001 archivesSet);
	
	/**
	 * 将填报的档案目录新增到《档案目录表》中
	 */
	public void insertBaseQuery(ArchivesSet0001 archivesSet);
	
	/**
	 * 将修改后的档案目录更新到《档案目录表》中
	 */
	public void updateBaseQuery(ArchivesSet0001 archivesSet);
	
	/**
	 * 将《档案目录表》中的档案目录删除
	 */
	public void deleteBaseQuery(ArchivesSet0001 archivesSet);

}
