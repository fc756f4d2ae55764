/*
 * Service contract that mirrors ForeignStatDao's four queries: the summary list and the paged
 * department list, each with and without a start and end time.
 */
package com.brivatix.chengxin.statistics.foreignStat.service;

import com.brivatix.chengxin.common.service.Manager;

import java.util.List;

public interface ForeignStatManager extends Manager {

	public List getStatList();
	
	public List getStatList(String startTime,String endTime);
	 
	public List getDeptList(String name,String call,int pageNo,int pageSize,String startTime,String endTime);
	
	public List getDeptList(String name,String call,int pageNo,int pageSize);
	
}
