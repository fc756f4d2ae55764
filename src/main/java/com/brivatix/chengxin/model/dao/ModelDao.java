/*
 * Declares the data-access contract for models on top of Dao: paged and counted queries taking raw
 * SQL or HQL text, loading, saving, updating and removing a model together with its index set,
 * running executions and stored procedures, and reading index values and weights.
 */
package com.brivatix.chengxin.model.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.model.model.ModeRunninginfoTable;
import com.brivatix.chengxin.model.model.Model;

import java.util.List;
import java.util.Set;

public interface ModelDao extends Dao{
	List getModels(String modelName ,int firstResult,int maxResults)
	throws Exception;
	/**
	 * getCounts and getResultsCount return Integer, while getCountBySql returns a primitive int.
	 */
	Integer getCounts(String sql) throws Exception;
	List getResults(String hql) throws Exception;
	List getResults(String hql,int firstResult,int maxResults) throws Exception;
	Model getModel(String id) throws Exception;
	String saveModel(Model model,java.util.Set indexs)throws Exception;
	/**
	 * Overloaded by a one-argument updateModel that returns nothing.
	 */
	String updateModel(Model model,java.util.Set indexs)throws Exception;
	List getModels(String sql)throws Exception;
	void removeModel(String modelId)throws Exception;
	void transferProc(String batch)throws Exception;
	/**
	 * exec is overloaded: this form takes a flag and a running-info record and returns nothing,
	 * and the next takes a list of index ids and returns a String.
	 */
	void exec(String flag,ModeRunninginfoTable modeRunninginfoTable)throws Exception;
	String exec(List indexIdArray)throws Exception;
	String execProc(String proName,String params)throws Exception;

	/**
	 *  根据模型修改分值更改时间
	 * @param model
	 * @throws Exception
	 */
	void updateModel(Model model)throws Exception;
	List getAreaSource()throws Exception;//得到地域源列表
	List getTreeList() throws Exception;// 得到模型树
	List getChildList(String pid) throws Exception;// 得到模型子类
	java.util.Set getIndexList(String modelId) throws Exception;// 得到指标
	List getList(String sql) throws Exception;// 得到指定指标列表
	Integer getResultsCount(String sql) throws Exception;// 得到结果集个数
	String getIndexValue(String modelid, String indexid, String orgid,
			String calibration) throws Exception;// 根据条件取出指标值
	String getSeleIndexValue(String modelid, String indexid, String orgid,
			String calibration, String sqlModel, String originCond,
			String conditionType) throws Exception;

	int getCountBySql(String sql)throws Exception;

	String getIndexWeight(String modelID,String indexID,String ModelBatch)throws Exception;
	
}
