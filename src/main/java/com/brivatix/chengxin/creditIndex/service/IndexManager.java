package com.brivatix.chengxin.creditIndex.service;

import com.brivatix.chengxin.common.service.Manager;
import com.brivatix.chengxin.creditIndex.model.Index;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** 信用评估指标服务接口
 */
public interface IndexManager extends Manager
{	
	/**
	 * 根据条件取得系统指标的信息
	 *根据HQL取得系统指标列表,该不做分页查询
	* @param queryStr 指标查询的条件
	* @return 查询指标的结果列表
	* @throws Exception
	*/
	public List getIndexs(String queryStr) throws Exception;
    /**
     * 根据id取出相应的指标表信息
     * @param indexId 取出指标的ID
     * @return 查询到的指标对象
     * @throws Exception
     */
    public Index getIndex(String indexId) throws Exception;
    /**
     * 保存指标对象以及以附属的系统指标对象
     * @param index 指标对象
     * @param systemIndexIds 系统指标的对象
     */
    public void saveIndex(Index index,Set systemIndexIds) throws Exception;
    /**
     * 删除一条指标对象
     * @param indexId 指标对象的id
     */
    public void removeIndex(String indexId) ;
    
    /**
	 * 根据给定的筛选条件和采取分页查询的指标对象列表
	 * @param conditions 筛选条件
	 * @param pageNo 页码
	 * @param pageSize 每页条数
	 * @return 查询结果
	 */
    public List getIndexs(Map conditions,int pageNo,int pageSize) throws Exception;
    /**
     * 根据给定的筛选条件取得记录总数
     * @param conditions 筛选条件
     * @return 查出的总数
     */
    public Integer getIndexCounts(Map conditions) throws Exception;
    /**
     * 用于更新一条指标表的记录，同时更新了相应的子表的记录
     * @param index 待更新的指标表的对象
     * @param idList 待更新的子表的对象
     */
    public void updateIndex(Index index,Set idList) throws Exception; 
    /**
     * 更新一条指标表的记录
     * @param index 更新指标对象
     * @throws Exception
     */
	public void updateIndex(Index index) throws Exception;
	/**
	 * 根据sql取得系统指标的主健
	 * @param sql 预备取主健的sql
	 * @return 查询指标的主健
	 * @throws Exception
	 */
	public List getSeq(String sql) throws Exception;
    
}
