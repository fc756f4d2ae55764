/*
 * Declares the persistence operations for indicator definitions: queries built from a
 * caller-supplied string, with paging and a count, lookup by id, saving or updating an indicator
 * along with a set of related system indicator ids, and a duplicate-name check.
 */
package com.brivatix.chengxin.creditIndex.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.creditIndex.model.Index;

import java.util.List;
import java.util.Set;

/**
 * <p>Description: 指标管理底层数据访问借口</p>
 *
 * <p>File name:IndexDao.java</p>
 */
public interface IndexDao extends Dao {

	public List getIndexs(String sql) throws Exception;
	
	public Index getIndex(String id) throws Exception;
	
	public void saveIndex(Index index,Set list) throws Exception;
	
	public void removeIndex(String id);
	
	public List getIndexs(String sql,int currentPage,int pageSize)throws Exception;

	public Integer getIndexCounts(String sql) throws Exception;
	
	public void updateIndex(Index index,Set list)throws Exception;
	
	public void updateIndex(Index index)throws Exception;
	
	public List getSeq(String sql)throws Exception;

	public boolean checkIfExistSameIndex(String hql)throws Exception;

	
 }
