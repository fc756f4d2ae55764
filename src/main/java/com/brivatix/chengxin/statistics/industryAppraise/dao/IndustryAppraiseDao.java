package com.brivatix.chengxin.statistics.industryAppraise.dao;

import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

/**
 * Data access for the industry reputation charts and the per-industry company lists. Each overload
 * that takes start and end receives the period bounds as strings.
 */
public interface IndustryAppraiseDao extends Dao{

	/**
	 * 获得行业口碑分析图所需要的数据
	 * @return
	 */
	public List getStatList();
	/**
	 * 获得行业口碑分析图所需要的数据
	 * @param dateStart
	 * @param dateEnd
	 * @return
	 */
	public List getStatList(String dateStart,String dateEnd);
	/**
	 * 获得某行业内的行业口碑企业信息列表
	 * @param dept 行业号
	 * @param condition 荣誉，信用，惩罚
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */	
	public List getDeptList(String dept,String condition,int pageNo,int pageSize);
	/**
	 * 获得某行业内的行业口碑企业信息列表
	 * @param dept 行业号
	 * @param condition 荣誉，信用，惩罚
	 * @param pageNo
	 * @param pageSize
	 * @param start
	 * @param end
	 * @return
	 */	
	public List getDeptList(String dept,String condition,int pageNo,int pageSize,String start,String end);
		
}
