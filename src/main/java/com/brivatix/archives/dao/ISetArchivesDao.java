package com.brivatix.archives.dao;

import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

/**
 * 档案表结构Dao
 */
public interface ISetArchivesDao extends Dao{
	
	/** 带参数的HQL查询 */
	public List getRsByHql(String hql, Object[] params) throws Exception;
}
