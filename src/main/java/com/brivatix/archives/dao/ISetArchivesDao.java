package com.brivatix.archives.dao;

import com.brivatix.chengxin.common.dao.Dao;

/**
 * 档案表结构Dao
 */
public interface ISetArchivesDao extends Dao{
	
}
