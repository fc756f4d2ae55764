/*
 * Builds, for each configured department, a LogDataRecv whose table name field holds a message
 * with the latest exchange or collection date found across that department's tables, or a message
 * saying none was found. The shared DAO must be initialized before any query runs, and the
 * messages are only written to the debug log.
 */
package com.brivatix.ywcx.log.struts.action;

import com.brivatix.tools.date.util.DateUtil;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.dao.SimpleDao;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.chengxin.config.TableConfigure;
import com.brivatix.ywcx.log.LogDataRecv;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class Test {
    
    /**
     * Starting value for every maximum, parsed with the deprecated Date(String) constructor. A
     * department whose dates never exceed it is reported as not yet exchanged.
     */
    private static final Date DATE_INIT = new Date(
    	"SAT 1 Jan 2000 00:00:00");
    
    private static final Logger logger = Logger.getLogger(Test.class);

    static IDao dao = null;
    
    static {
	// 创建一个DAO操作对象
	dao = new SimpleDao();
    }

    
    
    public static void main(String[] args) {
	Date date = null;
	try {
	    // 初始化DAO操作对象
	    dao.initialize(HibernateConfig.getConfig());
	} catch (InitializationException e2) {
	    e2.printStackTrace();
	    // Without an initialized DAO no query can run, so main stops here after printing the
	    // error.
	    return;
	}

	// 数据交换日志对象
	LogDataRecv logDataRecv;

	// 存储最新数据交换日志信息
	List listLastAction = new ArrayList();
	List listEndTime = new ArrayList();
	// 存储部门的表名和部门相关的表或资源
	List listTable = new ArrayList();

	TableConfigure tableConfigure = TableConfigure.getInstance();

	// department, departmentName and exchangeType are parallel arrays read by the same index i, so
	// they must keep the same length and order. The loop bound comes from department alone.
	String[] department = new String[] { "Department-GongShang",
		"Department-ZhiJian", "Department-GuoShui",
		"Department-DiShui", "Department-SheBao",
		"Department-RenHang", "Department-WenHua",
		"Department-HaiGuan", "Department-YaoJian",
		"Department-JianYi", "Department-MinZheng",
		"Department-GongAn", "Department-HuanBao" };

	String[] departmentName = new String[] { "工商局", "质监局", "国税局", "地税局",
		"社保局", "人民银行", "文化局", "海关", "药监局", "检验检疫局", "民政局", "公安局",
		"环保局" };

	String[] exchangeType = new String[] { "交换", "交换", "交换", "交换", "交换",
		"采集", "采集", "采集", "采集", "采集", "采集", "采集", "采集" };

	logger.debug("Length-------------------------->"
		+ Integer.toString(department.length));
	for (int i = 0; i < department.length; i++) {
	    Date dateMax = DATE_INIT;
	    Date dateMaxMax = DATE_INIT;
	    listTable = tableConfigure.getTableNameListOfDept(department[i]);
	    for (Iterator iterator = listTable.iterator(); iterator.hasNext();) {
		String tableName = (String) iterator.next();
		// A fresh empty list for each table means a failed query, or a type matching neither
		// branch, adds no dates instead of reusing the previous table's rows.
		listEndTime = new ArrayList();
		try {
		    // 交换 departments are dated by ImportEndTime in LogDataRecv, matched on TableName. 采集
		    // departments are dated by OperateDate in DataUsageStatistic, matched on ResourceId.
		    if (exchangeType[i].equals("交换")) {
		    listEndTime = dao
			    .find("select item.ImportEndTime from LogDataRecv item where item.TableName='"
				    + tableName + "'");
		    } else if (exchangeType[i].equals("采集")) {
			listEndTime = dao
				.find("select item.OperateDate from DataUsageStatistic item where item.ResourceId='"
					+ tableName + "'");
		    }
		} catch (FindException e3) {
		    e3.printStackTrace();
		}
		for (Iterator iteratorEndTime = listEndTime.iterator(); 
		iteratorEndTime.hasNext();) {
		    date = (Date) iteratorEndTime.next();
		    // 通过比较 获得最大的 ImportEndTime
		    if (dateMax.compareTo(date) < 0) {
			dateMax = date;
		    }
		}
		if (date != null) {
		    if (dateMaxMax.compareTo(dateMax) < 0) {
			dateMaxMax = dateMax;
		    }
		}
	    }
	    logDataRecv = new LogDataRecv();
	    // Equality with DATE_INIT means no table of this department produced a later date.
	    if (dateMaxMax.compareTo(DATE_INIT) == 0) {
		logDataRecv.setTableName(departmentName[i] + "尚未进行数据交换");
	    } else {
		String dataString = DateUtil.formatDate(dateMaxMax,
			"yyyy-MM-dd");
		logDataRecv.setTableName(departmentName[i] + "最近于" + dataString
			+ "进行数据交换");
	    }
	    // Index i equals the current list size, so this appends in department order.
	    listLastAction.add(i, logDataRecv);
	}

	logger.debug("ListLastActionLength-------------------------->"
		+ Integer.toString(listLastAction.size()));
	for (Iterator iterator2 = listLastAction.iterator(); iterator2
		.hasNext();) {
	    logDataRecv = (LogDataRecv) iterator2.next();
	    String tableNametest = logDataRecv.getTableName();
	    // ImportEndTime is never set on these objects here, so this logs whatever a new
	    // LogDataRecv holds.
	    logger.debug(tableNametest + "---------"
		    + logDataRecv.getImportEndTime());
	}
    }
}
