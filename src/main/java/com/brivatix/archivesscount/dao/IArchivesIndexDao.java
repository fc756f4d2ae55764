package com.brivatix.archivesscount.dao;

import com.brivatix.archives.model.ArchivesIndex0003;
import com.brivatix.chengxin.common.dao.Dao;

/** 
 * @类功能说明：实现对《档案变更表》数据的基本查询的Dao接口
 */
public interface IArchivesIndexDao extends Dao {
	
	/**
	 * 按照查询条件从《档案变更表》中查询合适的档案的详细数据集合
	 */
	public void listBaseQuery(ArchivesIndex0003 archivesIndex);
	
	/**
	 * 按照查询条件从《档案变更表》中查询合适的档案的详细数据
	 */
	public void viewBaseQuery(ArchivesIndex0003 archivesIndex);
	
	/**
	 * 将档案新增到《档案变更表》中
	 */
	public void insertBaseQuery(ArchivesIndex0003 archivesIndex);
	
	/**
	 * 将《档案变更表》中的档案修改
	 */
	public void updateBaseQuery(ArchivesIndex0003 archivesIndex);
	
	/**
	 * 将《档案变更表》中的档案删除
	 */
	public void deleteBaseQuery(ArchivesIndex0003 archivesIndex);

}
