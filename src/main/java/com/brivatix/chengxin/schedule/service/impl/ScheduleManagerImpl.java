/*
 * Turns a Schedule's timing fields into Quartz rules and applies them to live triggers, alongside
 * persistence calls passed straight to the DAO. The convert methods build six- or seven-field cron
 * strings from second, minute and hour plus a day rule; the interval converter instead yields
 * milliseconds. ruleUpdate, pauseTrigger and resumeTrigger look up a trigger by job name in the
 * default group and route it by type to the cron or simple helpers.
 */
package com.brivatix.chengxin.schedule.service.impl;

import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.schedule.dao.ScheduleDao;
import com.brivatix.chengxin.schedule.model.Schedule;
import com.brivatix.chengxin.schedule.service.ScheduleManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.springframework.scheduling.quartz.CronTriggerBean;
import org.springframework.scheduling.quartz.SimpleTriggerBean;

public class ScheduleManagerImpl extends BaseManager implements ScheduleManager{
	
    /**
     * Set through either setScheduleDao or setDao, which assign this same field; every persistence
     * method dereferences it.
     */
    private ScheduleDao dao;
    /**
     * Quartz cron special characters: ? leaves a day field unspecified, * matches every value and
     * # picks the nth weekday of the month.
     */
    final String ANY = "?";
    final String EVERY = "*";
    final String THENTH= "#";
    /**
     * Must be injected via setScheduler before ruleUpdate, pauseTrigger, resumeTrigger or any
     * trigger helper runs, since each of them dereferences it.
     */
    private Scheduler scheduler;
    /**
     * Set the ScheduleDao implementation to use.
     *
     */
    public void setScheduleDao(ScheduleDao dao) {
        this.dao = dao;
    }

    /**
     * {@inheritDoc}
     */
    public List getSchedules(String sql) {
        return dao.getSchedules(sql);
    }

    /**
     * {@inheritDoc}
     */
    public Schedule getSchedule(final String scheduleId){
        // A null id throws NullPointerException here before the DAO is reached.
        return dao.getSchedule(new String(scheduleId));
    }

    /**
     * {@inheritDoc}
     */
    public void saveSchedule(Schedule schedule) {
    	
        dao.saveSchedule( schedule);
    }

    /**
     * {@inheritDoc}
     */
    public void removeSchedule(String scheduleId) {
        this.dao.removeSchedule(new String(scheduleId));
    }
    public Integer getCounts(String queryStr) {
        return this.dao.getCounts(queryStr);
    }
    public List getList(String queryStr,int start,int pageSize) {
    	List list=new ArrayList();
    	list= this.dao.getList(queryStr, start, pageSize);
    	return list;
    }
    
    /**
     * Updates an existing schedule in the database
     *
     */
    
    public void alerSchedule(Schedule schedule) {
        dao.alerSchedule( schedule);
    }
    /**
     * @return the dao
     */
    public ScheduleDao getDao() {
        return dao;
    }

    /**
     * @param dao the dao to set
     */
    public void setDao(ScheduleDao dao) {
        this.dao = dao;
    }

	public String convertMonthToCronExp(Schedule schedule) {
		String cronEx = "";
		// Seconds, minutes and hours are copied verbatim, so each must already be a valid cron
		// field such as 0, 30 or 8.
		String commons = schedule.getSecondinfo()+"   "+schedule.getMinuteinfo()+"   "+schedule.getHourinfo()+"   ";
		String dayOfWeek = "";
		schedule.getWeekinfo();
		// Builds the day-of-week field as dayofmonth#weekinfo: with seconds 0, minutes 30, hours
		// 8, dayofmonth 2 and weekinfo 3 the result is 0   30   8   ?   *   2#3, with day-of-month
		// left as ? because Quartz does not accept values in both day fields.
		dayOfWeek = schedule.getDayofmonth()+THENTH+schedule.getWeekinfo();
		cronEx = commons+ANY+"   "+EVERY+"   "+dayOfWeek+"   ";
		
		return cronEx.trim();
	}

	public String convertWeekToCronExp(Schedule schedule) {
		String cronEx = "";
		String commons = schedule.getSecondinfo()+"   "+schedule.getMinuteinfo()+"   "+schedule.getHourinfo()+"   ";
		String dayOfWeek = "";
		dayOfWeek = schedule.getDayofweek();
		cronEx = commons+ANY+"   "+EVERY+"   "+dayOfWeek+"   ";
		
		return cronEx.trim();
	}

	public String convertDayToCronExp(Schedule schedule) {
		String cronEx = "";
		String commons = schedule.getSecondinfo()+"   "+schedule.getMinuteinfo()+"   "+schedule.getHourinfo()+"   ";
		// Every day of every month at the given time: hours 8, minutes 30 and seconds 0 give 0
		// 30   8   *   *   ?.
		cronEx = commons+EVERY+"   "+EVERY+"   "+ANY+"   ";
		return cronEx.trim();
	}

	public String convertOnceToCronExp(Schedule schedule) {
		String cronEx = "";
		String commons = schedule.getSecondinfo()+"   "+schedule.getMinuteinfo()+"   "+schedule.getHourinfo()+"   ";
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// Formatting to yyyy-MM-dd and splitting on - yields year, month and day at indexes 0, 1
		// and 2.
		String userDefinedNeeds = bartDateFormat.format(schedule.getTriggerDate());
		String dayOfMonth = userDefinedNeeds.split("-")[2];
		// Only a single leading zero is dropped, so a day of 05 becomes 5 while 25 stays
		// unchanged.
		if(dayOfMonth.startsWith("0"))
			dayOfMonth =dayOfMonth.replaceFirst("0", "");
		
		String month = userDefinedNeeds.split("-")[1];
		if(month.startsWith("0"))
			month =month.replaceFirst("0", "");
		
		String year = userDefinedNeeds.split("-")[0];
		// The year is added as the optional seventh field, so the expression fires only on that
		// one date.
		cronEx = commons+dayOfMonth+"   "+month+"   "+ANY+"   "+year;
		return cronEx.trim();
	}

	public String convertFacilityToCronExp(Schedule schedule) {
		String cronEx = "";
		String second = schedule.getSecondinfo();
		String minute = schedule.getMinuteinfo();
		String hour = schedule.getHourinfo();
		int tempsecond =0,tempminute=0,temphour=0;
		// A null or empty field counts as zero; a non-numeric one throws NumberFormatException
		// from Integer.valueOf.
		if(second!=null&&!second.equals("")){
			tempsecond = Integer.valueOf(second);
		}
		if(minute!=null&&!minute.equals("")){
			tempminute = Integer.valueOf(minute);
		}
		if(hour!=null&&!hour.equals("")){
			temphour = Integer.valueOf(hour);
		}
		tempminute = tempminute*60;
		temphour = temphour *60*60;
		tempsecond = tempsecond+tempminute+temphour;
		// Sums the parts into seconds and scales them to milliseconds: hours 1, minutes 2 and
		// seconds 3 give 3723 seconds and the string 3723000, the unit that the simple-trigger
		// branch of ruleUpdate parses from ruleinfo.
		second = (tempsecond*1000)+"";
		
		 cronEx = second;		
		return cronEx;
	}
	/**
	 * Looks up the trigger by job name in the default group. ruleinfo must be a cron expression
	 * for a cron trigger and a millisecond count for a simple trigger. An unknown name matches
	 * neither branch. A failed cron update is rethrown unchecked; other errors are printed.
	 */
	public void ruleUpdate(Schedule schedule) {
		String name = schedule.getJobName();
		String expression = schedule.getRuleinfo();
		Trigger trigger;
		try {
			trigger = scheduler.getTrigger(name, Scheduler.DEFAULT_GROUP);
			if(trigger instanceof CronTriggerBean){
				updateCronTrigger((CronTriggerBean)trigger, expression);
			}else if(trigger instanceof SimpleTriggerBean){
				// The long is parsed before the helper is called, so a non-numeric ruleinfo on a
				// simple trigger leaves its interval unchanged.
				updateSimpleTrigger((SimpleTriggerBean)trigger, Long.parseLong(expression));
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (SchedulerException e) {
			e.printStackTrace();
		}
		
	}
	public void updateCronTrigger(CronTriggerBean trigger,String expression) {
		String originConExpression = trigger.getCronExpression();
		// The comparison ignores case, so a change of letter case alone, e.g. mon to MON, does not
		// reschedule.
		if (!originConExpression.equalsIgnoreCase(expression)) {
			try {
				// The new expression is set on the trigger object before rescheduleJob, which
				// replaces the stored trigger of that name with this one.
				trigger.setCronExpression(expression);
				scheduler.rescheduleJob(trigger.getName(),
						Scheduler.DEFAULT_GROUP, trigger);
			} catch (ParseException e) {
				throw new IllegalArgumentException(e);
			} catch (SchedulerException e) {
				throw new IllegalStateException(e);
			}
		}
	}
	public void updateSimpleTrigger(SimpleTriggerBean trigger,long expression) {
		long interval = trigger.getRepeatInterval();
		try {
			// Rescheduling happens only when the interval changes; a failure is printed rather
			// than thrown, unlike in the cron variant.
			if (interval!=expression) {
				trigger.setRepeatInterval(expression);
				scheduler.rescheduleJob(trigger.getName(),
						Scheduler.DEFAULT_GROUP, trigger);
			}
		} catch (SchedulerException e) {
			e.printStackTrace();
		}
	}
	public Scheduler getScheduler() {
		return scheduler;
	}
	public void setScheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
	}
	public void pauseCronTrigger(CronTriggerBean trigger, String expression) {
		try {
			// Pausing addresses the trigger only by its name in the default group.
			scheduler.pauseTrigger(trigger.getName(), Scheduler.DEFAULT_GROUP);
		} catch (SchedulerException e) {
			e.printStackTrace();
		}
	}

	public void pauseSimpleTrigger(SimpleTriggerBean trigger,
			long expression) {
		try {
			scheduler.pauseTrigger(trigger.getName(), Scheduler.DEFAULT_GROUP);
		} catch (SchedulerException e) {
			e.printStackTrace();
		}
	}
	public void resumeCronTrigger(CronTriggerBean trigger, String expression) {
		try {
			scheduler.resumeTrigger(trigger.getName(), Scheduler.DEFAULT_GROUP);
		} catch (SchedulerException e) {
			e.printStackTrace();
		}
	}

	public void resumeSimpleTrigger(SimpleTriggerBean trigger,
			long expression) {
		try {
			scheduler.resumeTrigger(trigger.getName(), Scheduler.DEFAULT_GROUP);
		} catch (SchedulerException e) {
			e.printStackTrace();
		}
	}
	public void pauseTrigger(Schedule schedule) {
		String name = schedule.getJobName();
		String expression = schedule.getRuleinfo();
		Trigger trigger;
		try {
			trigger = scheduler.getTrigger(name, Scheduler.DEFAULT_GROUP);
			if(trigger instanceof CronTriggerBean){
				pauseCronTrigger((CronTriggerBean)trigger, expression);
			}else if(trigger instanceof SimpleTriggerBean){
				// For a simple trigger, ruleinfo must parse as a long; otherwise the
				// NumberFormatException is printed and the trigger is not paused.
				pauseSimpleTrigger((SimpleTriggerBean)trigger, Long.parseLong(expression));
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (SchedulerException e) {
			e.printStackTrace();
		}
	}
	public void resumeTrigger(Schedule schedule) {
		String name = schedule.getJobName();
		String expression = schedule.getRuleinfo();
		Trigger trigger;
		try {
			trigger = scheduler.getTrigger(name, Scheduler.DEFAULT_GROUP);
			if(trigger instanceof CronTriggerBean){
				resumeCronTrigger((CronTriggerBean)trigger, expression);
			}else if(trigger instanceof SimpleTriggerBean){
				// The same parse applies here: a non-numeric ruleinfo leaves a paused simple
				// trigger paused.
				resumeSimpleTrigger((SimpleTriggerBean)trigger, Long.parseLong(expression));
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (SchedulerException e) {
			e.printStackTrace();
		}
	}
}
