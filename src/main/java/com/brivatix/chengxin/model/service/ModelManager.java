/*
 * Declares the service contract for the model subsystem. It covers paged lists and their matching
 * counts, creating, updating and removing a Model together with its result set, running models by
 * id or on a timer, and statistics by department, industry and index. Paged methods take a
 * condition Map or id array plus page number and size. The companion count methods are meant to
 * take the same conditions so that callers can work out how many pages there are. Lists and Maps
 * are raw types, so callers must know the element types. Every method declares throws Exception,
 * so callers must handle any failure.
 */
package com.brivatix.chengxin.model.service;

import com.brivatix.chengxin.common.service.Manager;
import com.brivatix.chengxin.model.model.ModeRunninginfoTable;
import com.brivatix.chengxin.model.model.Model;
import com.brivatix.ywcx.data.t0100.T0100OperationCode;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 模型设计
 */
public interface ModelManager extends Manager {

    // 获取模型列表(带条件,分页)
    public List getModels(Map map, int pageNo, int pageSize) throws Exception;

    // 获取模型列表(带条件)总个数
    public Integer getCounts(Map map) throws Exception;

    // 获取模型对应的结果
    public List getResults(String id) throws Exception;

    // 获取模型列表
    public List getModels(String hql) throws Exception;

    // 获取模型
    public Model getModel(String id) throws Exception;

    // 添加模型
    public String saveModel(Model model, Set resultSet) throws Exception;

    // 更新模型
    public String updateModel(Model model, Set resultSet) throws Exception;

    // 删除模型
    public void removeModel(String id) throws Exception;

    // 执行模型
    public void updateModel(String id) throws Exception;

    // 执行模型
    public void transferProc(String id) throws Exception;

    // 定时器执行模型
    public void exec(String id, ModeRunninginfoTable itemTable, String code) throws Exception;

    // 定时器执行模型
    public void exec() throws Exception;

    // 模型清单
    public Map initPage() throws Exception;

    // 前台菜单
    public List getTreeList() throws Exception;

    // 前台行业菜单
    public List getChildList(String modelId) throws Exception;

    // 对应行业信息
    public List getIndustryListByModel(String[] id, int pageNo, int pagesize) throws Exception;

    // 对应行业信息
    public Integer getIndustryListByModelCount(String id, String areaCode, String compname)
	    throws Exception;

    // 一个行业的主要数据
    public List getEnterpriseByIndustry(String[] industryId, int pageNo, int pagesize)
	    throws Exception;

    // 一个行业的个数
    public Integer getEnterpriseByIndustryCount(String[] industryId) throws Exception;

    // 一个行业的指标信息(退出)
    public String getEnterpriseindexInfo(String[] itemId) throws Exception;

    // 已执行的模型个数
    public int getExecedModelCount() throws Exception;

    // 异常个数
    public Integer getExceptionReport() throws Exception;

    // 模型结果显示
    public List getModelRunningInfo(String[] modelId, int pageNo, int pageSize) throws Exception;

    // 模型结果显示
    public List getModelRunningInfoNozhishu(String[] modelId, int pageNo, int pageSize)
	    throws Exception;

    // 模型结果显示
    public Integer getModelRunningInfoCount(String[] modelId) throws Exception;

    // 模型结果显示
    public Integer getModelRunningInfoCountNozhishu(String[] modelId) throws Exception;

    // 运算符
    public T0100OperationCode getOperationCode(String id) throws Exception;

    // 模型概念信息
    public Map getSimpleModelResult(String id) throws Exception;

    // 首页行业得分
    public Model getFirstModel() throws Exception;

    // 获取统计页面统计数据
    public List getStatListByModelId(String id, String code) throws Exception;

    // 获取统计页面统计数据
    public List getStatAllByDept() throws Exception;

    // 获取统计页面各部门报送情况数据
    public List getUploadFileByDept(String deptCode, String deptLevel) throws Exception;

    // 指数异常数据统计
    public List getExceptionByDept() throws Exception;

    // 所有模型列表
    public List getModelList() throws Exception;

    // 获取指标平台信息
    public List getMaxPhScore(String modelId, String deptCode) throws Exception;

    // 获取指标平台信息
    public List getEnterpriceScoreListByPh(String phNo, String deptCode) throws Exception;

    // 获取指标信息
    public Map getInexValue(String inexId) throws Exception;

    // 获取一个
    public Model _getModel(String id) throws Exception;

    // 获取部门对象
    public List getDepartmentList() throws Exception;

    // 获取行业涉及多个信息表的总个数值
    public Integer getInfoCountSumByTableNames(List subTableList) throws Exception;

    // 获取某个信息表出错个数
    public Integer getExceptionCountByTableNum(String table) throws Exception;

    // 获取模拟执行结果
    public String[] simulationExec(String modelId, String infoId, String infoType) throws Exception;

    // 指数管理
    public List getExecList(int page, int size) throws Exception;

    // 指数管理
    public Integer getExecIndexCount() throws Exception;

    // 执行指数
    public String execIndex(String modelId) throws Exception;

    // 执行指数
    public String addexecIndexBatch(Object modelId) throws Exception;

    // 获取企业指标执行结果
    public String getIndexInfos(String[] idxid, String infoid, String type)
	    throws Exception;

    // 获取企业指标执行结果
    public String getIndexInfo(String[] infoid, String idxid, String type)
	    throws Exception;
    
    /**
     * Returns one page of the model query. The condition Map should be the same one passed to
     * getModelQueryListCount, so that the page and the total describe the same set of rows.
     */
    public List getModelQueryList(Map inmap, int currentPage, int pageSize) throws Exception;
    
    /**
     * This overload is filtered by model name, user id and researcher. It takes no page arguments,
     * unlike the Map-based overload.
     */
    public List getModelQueryList(String modelName, String userid, String researcher) throws Exception;
    
    /**
     * Total row count for the conditions given to getModelQueryList(Map, int, int), used with
     * pageSize to work out the number of pages.
     */
    public Integer getModelQueryListCount(Map inmap) throws Exception;

    /**
     * Takes a department id and returns a String. As with every method here, any failure comes
     * back as an Exception.
     */
    public String getWarnAttationInfo(String deptid) throws Exception;
}
