package com.brivatix.chengxin.appraiselevel.service.impl;

import com.brivatix.chengxin.appraiselevel.dao.AppraiseLevelDao;
import com.brivatix.chengxin.appraiselevel.model.AppraiseLevel;
import com.brivatix.chengxin.appraiselevel.service.AppraiseLevelManager;
import com.brivatix.chengxin.common.service.BaseManager;

import java.util.List;
import java.util.Map;

public class AppraiseLevelManagerImpl extends BaseManager implements AppraiseLevelManager {
	
	/** 诚信等级数据访问接口*/
	private AppraiseLevelDao dao;
	
	/** 获取诚信等级数据访问接口
	 * @return dao  AppraiseLevelDao 诚信等级数据访问接口
	 */
	public AppraiseLevelDao getDao() {
		return dao;
	}
	
	/** 设置诚信等级数据访问接口
	 * @param dao AppraiseLevelDao 诚信数据访问接口
	 */
	public void setDao(AppraiseLevelDao dao) {
		this.dao = dao;
	}
	
	/** 根据等级的主键值获取一个诚信等级对象
	 * 
	 * @param levelId String 主键值
	 * @return AppraiseLevel 诚信等级对象 
	 * */
	public AppraiseLevel getAppraiseLevel(String levelId) {
		return this.dao.getAppraiseLevel(new String(levelId));
	}


	/** 保存一个诚信等级对象
	 * 
	 * @param appraiseLevel AppraiseLevel诚信等级对象
	 * @throws Exception 已经有同名的诚信等级对象存在时抛出
	 * */
	public void saveAppraiseLevel(AppraiseLevel appraiseLevel) throws Exception{
		if(this.checkObjectExistence(appraiseLevel)==true){
			this.dao.saveAppraiseLevel(appraiseLevel);
		}else{
			throw new RuntimeException("已经有相同的对象存在");
		}
	}

	/**
	 * 校验一个诚信等级对象是否可以保存
	 * 
	 * @param appraiseLevel AppraiseLevel诚信等级对象
	 * @return Boolean true--不存在同名对象 false--已存在同名对象或对象为空
	 * @throws Exception 在执行过程中出现的异常
	 */
	private boolean checkObjectExistence(AppraiseLevel appraiseLevel) throws Exception{
		if(appraiseLevel!=null){
			String query = new StringBuffer("from AppraiseLevel item where item.LevelName = '").append(escapeQuote(appraiseLevel.getLevelName())).append("'").toString();
			List list = this.getAppraiseLevels(query);
			if(list!=null&&list.size()>0){
				return false;
			}else{
				return true;
			}
		}else{
			return false;
		}
		
	}

	/**
	 * 删除一个诚信等级对象
	 * @param levelId String 要删除的诚信等级对象的主键 
	 * 
	 * */
	public void removeAppraiseLevel(String levelId) {
		this.dao.removeAppraiseLevel(new String(levelId));
	}
	
	/**
	 * 根据查询语句提取诚信等级集合对象
	 * 
	 * @param queryStr 查询语句
	 * @return List  诚信等级集合对象
	 * @throws Exception 在执行过程中出现异常
	 */
	public List getAppraiseLevels(String queryStr) throws Exception{
		
		return this.dao.getAppraiseLevels(queryStr);
	}
	
	/**
	 * 根据查询条件分页提取诚信等级集合对象
	 * 
	 * @param map 查询条件组成的map，其中包括如下key值：
	 * 		levelName 诚信等级名称
	 *     	levelState 诚信等级状态
	 *     	dept_Code 部门代码
	 * @param pageNo 页码
	 * @param pageSize 每页显示的个数
	 * @return List 当前页的诚信等级集合对象
	 * */
	public List getAppraiseLevels(Map map,int pageNo,int pageSize) throws Exception{
		//构造sql 语句
		StringBuffer strBuffer = new StringBuffer("from AppraiseLevel item where 1=1");
		strBuffer.append(this.getQueryStr(map));
		strBuffer.append(" order by item.LevelName ");
		String orderByStr = strBuffer.toString();
		return this.dao.getAppraiseLevels(strBuffer.toString(),
				pageNo,pageSize);
	}

	/**
	 * 根据查询条件提取诚信等级的数量
	 * 
	 * @param map 查询条件map 其中包括如下key值:
	 * 		levelName 诚信等级名称
	 *     	levelState 诚信等级状态
	 *     	dept_Code 部门代码
	 * @return Integer 符合条件的诚信等级的数量
	 * */
	public Integer getAppraiseLevelsCount(Map map) throws Exception {
		//构造sql 语句
		StringBuffer strBuffer = new StringBuffer("select count(item) from AppraiseLevel item where 1=1");
		strBuffer.append(this.getQueryStr(map));
		return this.dao.getgetAppraiseLevelsCount(strBuffer.toString()); 
	}
	
	/**
	 * 根据查询条件构造查询语句
	 * 
	 * @param map 查询条件map 其中包括如下key值:
	 * 		levelName 诚信等级名称
	 *     	levelState 诚信等级状态
	 *     	dept_Code 部门代码
	 *      map的内容为空或者值为""的，匹配所有的字段 。
	 * @return String 查询条件语句
	 */
	private String getQueryStr(Map map){
		String queryStr = "";
		if (map == null || map.isEmpty())
		{
			return queryStr;
		}
		StringBuffer strBuffer = new StringBuffer();
		if (map.get("levelName") != null)
		{
			String levelName = (String) map.get("levelName");
			//如果查询等级名称参数不为空，则进行模糊匹配
			if (!levelName.equals(""))
			{
				strBuffer.append(new StringBuffer(" and item.LevelName like'%")
						.append(escapeQuote(levelName)).append("%'").toString());
			}
		}
		if (map.get("levelState") != null)
		{
			String levelState = (String) map.get("levelState");
			if (!levelState.equals(""))
			{
				strBuffer.append(new StringBuffer(" and item.State ='")
						.append(escapeQuote(levelState)).append("'").toString());
			}
		}
		if (map.get("dept_Code") != null)
		{
			String dept_Code = (String) map.get("dept_Code");
			if (!dept_Code.equals(""))
			{
				strBuffer.append(new StringBuffer(" and item.DeparmentCode ='")
						.append(escapeQuote(dept_Code)).append("'").toString());
			}
		}	
		queryStr = strBuffer.toString();
		return queryStr;
	}

	/**
	 * 转义查询语句字符串常量中的单引号
	 * @param value 要转义的值
	 * @return 转义后的值，值为null时返回null
	 */
	private String escapeQuote(String value){
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 更新一个诚信等级对象
	 * @param appraiseLevel AppraiseLevel要更新的诚信等级对象
	 */
	public void updateAppraiseLevel(AppraiseLevel appraiseLevel) {
		this.dao.updateAppraiseLevel(appraiseLevel);
		
	}

	/**
	 * 获取所有有效的部门对象组成的list
	 * @return List所有有效的部门对象组成的list
	 * @throws Exception 在执行过程中出现的异常
	 */
	public List getDepartmentList() throws Exception {
		
		return this.dao.getDepartmentList();
	}

	/**
	 * 获取系统中所有人的详细信息
	 * @return List系统中所有人的详细信息组成的list
	 * @throws Exception 在执行过程中出现的异常
	 */
	public List getSysUserList() throws Exception {
		String query = "from SysUser item order by item.Sn";
		return this.dao.getAppraiseLevels(query);
	}

}
