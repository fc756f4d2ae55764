/*
 * Data-access contract for foreign-trade enterprise statistics: summary lists and paged department
 * lists, each with an overload that takes a start and end time.
 */
package com.brivatix.chengxin.statistics.foreignStat.dao;

import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface ForeignStatDao extends Dao {

	//外贸企业统计	
	public List getStatList();
	public List getStatList(String startTime,String endTime);
	
	//外贸部门展开列表
	public List getDeptList(String name,String call,int pageNo,int pageSize);
	 
	public List getDeptList(String name,String call,int pageNo,int pageSize,String startTime,String endTime);
}
