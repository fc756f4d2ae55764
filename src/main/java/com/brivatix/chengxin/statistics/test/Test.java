/*
 * Holds standalone helpers that use no fields: find loads a Spring context from a fixed list of
 * XML files under web/WEB-INF, resolved from the working directory, then prints it and closes it;
 * two methods format the first and last day of the current month as yyyy-MM-dd; main trims one
 * character from a string.
 */
package com.brivatix.chengxin.statistics.test;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.springframework.context.support.FileSystemXmlApplicationContext;

public class Test extends BaseDaoHibernate {

	public void find(){
		try{
			String[] conf = {"web/WEB-INF/applicationContext-appraiselevelDao.xml",
			"web/WEB-INF/applicationContext-appraiselevelService.xml",
			"web/WEB-INF/applicationContext-ColligateFreedomQueryDao.xml",
			"web/WEB-INF/applicationContext-ColligateFreedomQueryService.xml",
			"web/WEB-INF/applicationContext-creditAlarmDao.xml",
			"web/WEB-INF/applicationContext-creditAlarmDoamin.xml",
			"web/WEB-INF/applicationContext-CreditindexDao.xml",
			"web/WEB-INF/applicationContext-CreditindexService.xml",
			"web/WEB-INF/applicationContext-hibernate.xml",
			"web/WEB-INF/applicationContext-logDatarecvDao.xml",
			"web/WEB-INF/applicationContext-logDatarecvDoamin.xml",
			"web/WEB-INF/applicationContext-modelDao.xml",
			"web/WEB-INF/applicationContext-modelService.xml",
			"web/WEB-INF/applicationContext-QryresultDao.xml",
			"web/WEB-INF/applicationContext-QryresultDoamin.xml",
			"web/WEB-INF/applicationContext-Quartz.xml",
			"web/WEB-INF/applicationContext-resources.xml",
			"web/WEB-INF/applicationContext-ScheduleDao.xml",
			"web/WEB-INF/applicationContext-ScheduleDoamin.xml",
			"web/WEB-INF/applicationContext-warnWhiteDao.xml",
			"web/WEB-INF/applicationContext-warnWhiteDoamin.xml",
			"web/WEB-INF/applicationContext-wordbookService.xml",
			"web/WEB-INF/applicationContext-workbookDao.xml",
			"web/WEB-INF/beans.xml"};
			// Loading all files into one context lets beans in one file refer to beans in another;
			// a missing file or a failing bean lands in the catch block below.
			FileSystemXmlApplicationContext context = new FileSystemXmlApplicationContext(conf);
			System.out.println(context);
			context.close();
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public String getTheFirstDayOfMonth(){
        Calendar begin_c = Calendar.getInstance();
        begin_c.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(begin_c.getTime());
        return date;
	}
	
	public String getTheLastDayOfMonth(){
        Calendar end_c = Calendar.getInstance();
        end_c.set(Calendar.DAY_OF_MONTH, 1);//本月月初
        // Calendar is lenient by default, so month 12 rolls into January of the next year;
        // stepping back one day then gives the month's last day, such as the 29th of a leap-year
        // February.
        end_c.set(Calendar.MONTH, end_c.get(Calendar.MONTH) + 1);//下月月初
        end_c.add(Calendar.DAY_OF_MONTH, -1);//本月月末
 
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(end_c.getTime());
        return date;
	}
	
	public static void main(String[] args) {
		String a = "abc";
		// abc becomes ab; an empty string would give end index -1 and throw
		// StringIndexOutOfBoundsException.
		a = a.substring(0, a.length()-1);
		System.out.println(a);
	}
}
