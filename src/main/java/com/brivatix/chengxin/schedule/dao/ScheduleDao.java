package com.brivatix.chengxin.schedule.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.schedule.model.Schedule;

import java.util.List;

/**
 * Schedule persistence. Query strings given to getSchedules, getCounts and getList go straight to
 * the query layer, so callers must pass complete queries.
 */
public interface ScheduleDao extends Dao{
	
    /**
     * 按查询语句获取调度信息列表.
     */
    public List getSchedules(String sql);

    /**
     * 获取特定调度信息.
     */
    public Schedule getSchedule(String scheduleId);


    /**
     * Saves a schedule's information
     *
     */
    public void saveSchedule(Schedule schedule);
    /**
     * Modify a schedule's information
     */
    public void alerSchedule(Schedule schedule);

    /**
     * Removes a schedule from the database by its scheduleId
     */
    public void removeSchedule(String scheduleId);
    /**
     * 获取查询结果总计数.
     */
    public Integer getCounts(String queryStr);
    /**
     * 获取查询结果集.
     */
    public List getList(String queryStr,int start, int pageSize);
    

	
}
