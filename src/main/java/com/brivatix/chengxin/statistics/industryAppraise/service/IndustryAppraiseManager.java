package com.brivatix.chengxin.statistics.industryAppraise.service;

import com.brivatix.chengxin.common.service.Manager;

import java.util.List;

/**
 * Service for industry reputation statistics. IndustryAppraiseManagerImpl passes each of these
 * calls straight on to IndustryAppraiseDao.
 */
public interface IndustryAppraiseManager extends Manager{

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
	 * @param start
	 * @param end
	 * @return
	 */
	public List getDeptList(String dept,String condition,int pageNo,int pageSize,String start,String end);
	
	/**
	 * Same list as the overload above, but without the start and end bounds.
	 */
	public List getDeptList(String dept,String condition,int pageNo,int pageSize);
}
