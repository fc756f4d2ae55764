/*
 * Service contract mirroring the statistics DAO: overall statistic lists, with or without a date
 * range, and per-department detail lists that are plain, paged, or paged within a date range.
 */
package com.brivatix.chengxin.statistics.unregister.service;

import com.brivatix.chengxin.common.service.Manager;

import java.util.List;

public interface UnRegisterManager extends Manager {
	public List getStatList();
	public List getStatList(String startDate ,String endDate);
	public List getDeptList(String dept ,String date);
	public List getDeptList(String dept, String date,int pageNo, int pageSize,String startDate ,String endDate);
	public List getDeptList(String dept,String date,int pageNo ,int pageSize);
}
