/*
 * Declares data access for unregistered-enterprise statistics: overall statistic lists, optionally
 * bounded by start and end dates, and per-department detail lists, optionally paged.
 */
package com.brivatix.chengxin.statistics.unregister.dao;

import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface UnRegisterCorpDao extends Dao
{
	public List getStatList();
	public List getStatList(String startDate, String endDate);
	public List getDeptList(String dept, String date);
	public List getDeptList(String dept, String date, int pageNo, int pageSize);
	public List getDeptList(String dept,String date,int pageNo, int pageSize,String startDate, String endDate);
}
