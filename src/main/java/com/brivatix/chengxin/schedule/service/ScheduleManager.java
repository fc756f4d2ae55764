/*
 * Declares the schedule service: DAO-backed lookup, save, update, delete, count and paging, plus
 * converters that turn a Schedule's timing fields into a trigger rule, and operations that update,
 * pause or resume the Quartz trigger a schedule names.
 */
package com.brivatix.chengxin.schedule.service;

import com.brivatix.chengxin.common.service.Manager;
import com.brivatix.chengxin.schedule.model.Schedule;

import java.util.List;

import org.springframework.scheduling.quartz.CronTriggerBean;
import org.springframework.scheduling.quartz.SimpleTriggerBean;

public interface ScheduleManager extends Manager{
	
    public List getSchedules(String sql);
    
    public void alerSchedule(Schedule schedule);
    public void saveSchedule(Schedule schedule);
    public Schedule getSchedule(final String userId);
    public void removeSchedule(String userId);
    public Integer getCounts(String queryStr);
    public List getList(String queryStr,int start,int pageSize);
    public String convertMonthToCronExp(Schedule schedule);
    public String convertWeekToCronExp(Schedule schedule);
    public String convertDayToCronExp(Schedule schedule);
    public String convertOnceToCronExp(Schedule schedule);
    /**
     * ScheduleManagerImpl returns a millisecond interval here, not a cron expression, for use with
     * simple triggers.
     */
    public String convertFacilityToCronExp(Schedule schedule);
    public void ruleUpdate(Schedule schedule);
    public void updateCronTrigger(CronTriggerBean trigger,String expression);
    public void updateSimpleTrigger(SimpleTriggerBean trigger ,long expression);
	public void pauseCronTrigger(CronTriggerBean trigger,String expression);
	public void pauseSimpleTrigger(SimpleTriggerBean trigger ,long expression);
	public void resumeCronTrigger(CronTriggerBean trigger,String expression);
	public void resumeSimpleTrigger(SimpleTriggerBean trigger ,long expression);
	/**
	 * These take a Schedule and, in ScheduleManagerImpl, find its trigger by job name before
	 * calling the typed pause or resume variants.
	 */
	public void pauseTrigger(Schedule schedule);
	public void resumeTrigger(Schedule schedule);
}
