/*
 * Declares persistence for AppraiseLevel records: caller-built queries with or without paging, a
 * count, lookup, save, update and delete by id, and a department list.
 */
package com.brivatix.chengxin.appraiselevel.dao;

import com.brivatix.chengxin.appraiselevel.model.AppraiseLevel;
import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface AppraiseLevelDao extends Dao {

	public List getAppraiseLevels(String queryStr) throws Exception;

	public List getAppraiseLevels(String queryStr,  int pageIndex, int pageSize) throws Exception;
	/**
	 * The implementation casts the first result row to Integer, so the query passed in must select
	 * a count.
	 */
	public Integer getgetAppraiseLevelsCount(String queryStr) throws Exception;
	
	
	
	public AppraiseLevel getAppraiseLevel(String levelId);
	public void saveAppraiseLevel(AppraiseLevel appraiseLevel) throws Exception;
	public void removeAppraiseLevel(String levelId);
	
	public void updateAppraiseLevel(AppraiseLevel appraiseLevel);
	
	public List getDepartmentList()throws Exception;
	
	
	
	
	
}
