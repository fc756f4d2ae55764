package com.brivatix.chengxin.appraiselevel.service;

import com.brivatix.chengxin.appraiselevel.model.AppraiseLevel;
import com.brivatix.chengxin.common.service.Manager;

import java.util.List;
import java.util.Map;

/** 诚信等级业务处理接口 */
public interface AppraiseLevelManager extends Manager {
	
	/** 
	 * 根据查询语句获取诚信等级kList
	 * @param queryStr 查询语句
	 * @return List-诚信等级kList
	 * @throws Exception 在执行的过程中出现的异常
	 */
	public List getAppraiseLevels(String queryStr) throws Exception;
	
	/**
	 * 根据查询语句获取符合条件的数据kList
	 * 
	 * @param map 查询条件组成的map，其中包括如下key值：
	 * 		levelName 诚信等级名称
	 *     	levelState 诚信等级状态
	 * 		dept_Code 部门代码
	 * @param pageNo 页码
	 * @param pageSize 每页显示的个数
	 * @return List 符合条件的诚信等级列表
	 * @throws Exception 在执行的过程中出现的异常
	 */ 
	public List getAppraiseLevels(Map map,int pageNo,int pageSize) throws Exception;
	
	/**
	 * 根据查询语句获取符合条件的数据的总数
	 * 
	 * @param map 查询条件组成的map，其中包括如下key值：
	 * 		levelName 诚信等级名称
	 *     	levelState 诚信等级状态
	 * 		dept_Code 部门代码
	 * @return Integer 符合条件的数据的总数
	 * @throws Exception 在执行的过程中出现的异常
	 */
	public Integer getAppraiseLevelsCount(Map map) throws Exception;
	
	
	/** 
	 * 根据等级的主健获取一个诚信等级对象
	 * @param levelId 诚信等级的主健
	 * @return AppraiseLevel一个诚信等级对象
	 */
	public AppraiseLevel getAppraiseLevel(String levelId);
	
	
	/**
	 * 保存一个诚信等级对象
	 * @param appraiseLevel AppraiseLevel要保存的诚信等级对象
	 * @throws Exception 在执行的过程中出现的异常
	 */
	public void saveAppraiseLevel(AppraiseLevel appraiseLevel ) throws Exception; 
	/**
	 * 删除一个诚信等级对象
	 * @param levelId String要删除的诚信等级对象的主健
	 */
	public void removeAppraiseLevel(String levelId);
	
	
	/**
	 * 更新一个诚信等级对象
	 * @param appraiseLevel AppraiseLevel要更新的诚信等级对象
	 */
	public void updateAppraiseLevel(AppraiseLevel appraiseLevel);

	/**
	 * 获取所有有效的部门对象组成的list
	 * @return List所有有效的部门对象组成的list
	 * @throws Exception 在执行的过程中出现的异常
	 */
	public List getDepartmentList() throws Exception ;
	
	/**
	 * 获取系统中所有人的详细信息
	 * @return List系统中所有人的详细信息组成的list
	 * @throws Exception 在执行过程中出现的异常
	 */
	public List getSysUserList() throws Exception;

}
