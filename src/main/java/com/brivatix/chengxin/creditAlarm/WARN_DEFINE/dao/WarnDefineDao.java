package com.brivatix.chengxin.creditAlarm.WARN_DEFINE.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.model.WarnDefine;

import java.util.List;

public interface WarnDefineDao extends Dao {

    /**
     * Retrieves the warnDefines matching the given query
     */
    public List getWarnDefines(String warnDefine);

    /**
     * Gets warnDefine's information based on warnDefine id.
     * @param warnDefineId the warnDefine's id
     * @return warnDefine populated warnDefine object
     */
    public WarnDefine getWarnDefine(String warnDefineId);

    /**
     * Saves a warnDefine's information
     * @param warnDefine the object to be saved
     */
    public void saveWarnDefine(WarnDefine warnDefine);

    /**
     * Removes a warnDefine from the database by id
     * @param warnDefineId the warnDefine's id
     */
    public void removeWarnDefine(String warnDefineId);

    public Integer getCounts(String queryStr);

    public List getList(String queryStr, int pageNo, int pageSize);

    public void transferProc(String ruleId);

    public void throwException(String errorMessage, int flag);

    public void closeSource(Object object);

    public List getResults(String sql) throws Exception;

    public String exec(final List list) throws Exception;

    public void exec(final String courseName) throws Exception;

    public void alerWarnDefine(WarnDefine warnDefine);

    public int getCountBySql(String sql) throws Exception;

    public String getDateBySql(String sql) throws Exception;

    public String getPh(String resultTable) throws Exception;

    public List getResults(String sql, int pageNo, int pageSize) throws Exception;

}
