package com.brivatix.chengxin.creditAlarm.WARN_DEFINE.service;

import com.brivatix.chengxin.common.service.Manager;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.model.WarnDefine;
import com.brivatix.chengxin.creditAlarm.WARN_GRADE.model.WarnGrade;
import com.brivatix.chengxin.creditAlarm.WARN_INDEX.model.WarnIndex;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.model.WarnResult;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.model.WarnType;

import java.util.List;

/**
 * Service for warning definitions. Several reads take SQL text or fragments, and many calls
 * declare Exception, which callers must catch or rethrow.
 */
public interface WarnDefineManager extends Manager {
    /**
     * 根据相关查询条件获取相关的对象的List<br>
     *
     * @param condition (获取所有则为 "1=1")
     */
    public List getWarnDefines(String condition);

    /**
     * 根据对象的主键值获取对象<br>
     *
     * @param warnDefineId
     * @return WarnDefine
     */
    public WarnDefine getWarnDefine(String warnDefineId);

    /**
     * 保存对象<br>
     *
     * @param warnDefine
     * @return void
     */
    public void saveWarnDefine(WarnDefine warnDefine);
    
    /**
     * Grade, index and type records are saved through this manager alongside the definition.
     */
    public void saveWarnGrade(WarnGrade warnGrade);
    
    public void saveWarnIndex(WarnIndex warnIndex);
    
    public void saveWarnType(WarnType WarnType);

    /**
     * 根据对象的主键值删除对象<br>
     *
     * @param warnDefineId
     * @return void
     */
    public void removeWarnDefine(String warnDefineId);
    
    /**
     * 根据查询条件获取相关对象的个数<br>
     *
     * @param condition (条件语句不需要加where)
     * @return Integer
     */
    public Integer getCounts(String condition);

    /**
     * 分页查询，根据相关查询条件获取相关的对象的List<br>
     *
     * @param condition (条件语句不需要加where)
     * @param pageStart
     * @param pageEnd
     * @return List
     */
    public List getList(String condition, int pageStart, int pageEnd);

    /**
     * 根据用户ID获取所有组织信息<br>
     *
     * @param userId
     * @return List
     */
    public List getUserList(String userId);

    /**
     * 获取执行程序的返回值<br>
     *
     * @return int
     */
    public int getResultCode() throws Exception;

    /**
     * 获取程序结果码<br>
     *
     * @return int
     */
    public int getProcCode() throws Exception;

    /**
     * 执行处理程序
     *
     * @param procName
     */
    public void transferProc(String procName) throws Exception;


    /**
     * 获取结果
     *
     * @return List
     */
    public List getResults(String sql) throws Exception;

    /**
     * 执行SQL语句<br>
     *
     * @param sql SQL语句
     */
    public void exec(String sql) throws Exception;

    /**
     * This overload returns a String while exec(String) returns nothing. The overload is picked by
     * the static argument type, so a bare null argument will not compile.
     */
    public String exec(List list) throws Exception;

    /**
     * 执行某条SQL,并返回结果<br>
     *
     * @param sql
     * @return List
     * @throws Exception
     */
    public List execSql(String sql) throws Exception;

    /**
     * 保存测试数据<br>
     * 将快速预警的结果保存到预警结果<br>
     * (注：跳过审批步骤)
     *
     * @param WarnList
     * @param companyInfo
     * @param wr
     */
    public void saveWarnResult(List WarnList,List companyInfo,WarnResult wr);
    
    /**
     * 调用存储过程进行预警
     * @param params
     */
    public void alerWarnDefine(WarnDefine params);
    
    public String replace(String table,String staticColumn,String dymColumn);

    /**
     * 判断处理程序和采集表是否存在，如果不存在，则执行
     */
    public void checkData();

    /**
     * 获取top4结果<br>
     *
     * @param warnDefineId
     * @param companyCode
     * @return List
     * @throws Exception
     */
    public List getExecedTop4(String warnDefineId, String companyCode) throws Exception;

    /**
     * 获取全部结果<br>
     *
     * @param warnDefineId
     * @param companyCode
     * @return List
     * @throws Exception
     */
    public List getAllExeced(String warnDefineId, String companyCode) throws Exception;

    /**
     * @param yjname
     * @param yjstartTime
     * @param yjendTime
     * @param yjmark
     * @param yjstat
     * @param yjdj
     * @param pageStart
     * @param pageEnd
     * @throws Exception
     */
    public List getYjList(final String yjname, final String yjstartTime, final String yjendTime, final String yjmark, final String yjstat, final String yjdj, final int pageStart, final int pageEnd)
            throws Exception;

    /**
     * @param yjname
     * @param yjstartTime
     * @param yjendTime
     * @param yjmark
     * @param yjstat
     * @param yjdj
     * @throws Exception
     */
    public int YjCounts(String yjname, String yjstartTime, String yjendTime, String yjmark, String yjstat, String yjdj) throws Exception;

    public List getWanName(String warnDefineId) throws Exception;

    public List getPc(String warnDefineId) throws Exception;


}
