/*
 * Runs a background thread that wakes once a day; on the first day of a month it exports the
 * previous month's new enterprise registrations and address changes. Each query result is written
 * to an .xls file under systemPath, and a send record plus per-recipient accept records are
 * inserted for it. Each export is done once for all units and then once per unit, pairing dept and
 * deptId entries by position. run drives the loop and calls getExcel and createDate;
 * millisToNextDay sets the sleep; each database step obtains its own session from SessionManager
 * with hiberanteConfigFile.
 */
package com.brivatix.chengxin;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate3.session.SessionManager;

import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.hibernate.Query;
import org.hibernate.Session;

public class SanThread extends Thread{
	
	/**
	 * Prefix of every output file path; paths are built by plain concatenation, so the value must
	 * end with a separator.
	 */
	public static String systemPath = "c:\\";
	
	// hibernate配置文件
	private String hiberanteConfigFile ;
	private static String oldDate ;
	// 新开业经济户口excel的标题
	private static String titleStr1 = "序号,企业名称,法定代表人,住所,注册资本,经营范围,注册日期,联系电话";
	// 变更地址经济户口excel的标题
	private static String titleStr2 = "序号,企业名称,法定代表人,变更前内容,变更后内容,变更日期";
	// 各单位名称
	private static String dept ="稠城,北苑,稠江,江东,城西,后宅,佛堂,赤岸,苏溪,大陈,义亭,上溪,廿三里";
	// 对应单位的机构id
	private static String  deptId ="OuLi20081023005117140,OuLi20081023005123656,OuLi20081023005132015,OuLi20081023005141875,OuLi20081023005157234,OuLi20081023005204687,OuLi20081023005212046,OuLi20081023005218500,OuLi20081023005225781,OuLi20081023005232484,OuLi20081023005100593,OuLi20081023005110812,OuLi20081027161201731";
	/**
	 * Returns the JDBC connection behind a session obtained for hiberanteConfigFile; the query
	 * created on the session is discarded.
	 */
	public Connection getConnection() throws SQLException{
		SessionManager sessionManager=SessionManager.getInstance();// 获取sessionManager的实例
	    Session session = sessionManager.getSession(hiberanteConfigFile);// 获取session
	    session.createQuery("sql");
	    return session.connection();
	}
	
	// 企业登记信息查询sql，后接where条件
	private String sql1 = "select t0201.registered_code,t0201.chinese_name,t0201.legal_representative,t0201.address, " +
					"t0201.registered_capital,t0201.enterprise_scope,t0201.registered_date,t0201.telephone_number " +
					" from t0201_gsinfo_registerd t0201,bm_xzjd bm where 1=1 ";
	// 企业变更信息查询sql，后接where条件
	private String sql2 = "select t0201.registered_code,t0201.chinese_name,t0201.legal_representative," +
			"t0224.bgnr,t0224.bghnr " +
			" from t0201_gsinfo_registerd t0201,t0224_hz_bgnrdb t0224 where 1=1 ";
	/**
	 * Loops forever; each pass reads today's date, exports only when the day is the first, then
	 * sleeps until the next local midnight and re-checks.
	 */
	public void run(){
		while(true){
			Date date = new Date();// 获取当前时间
			// 时间格式对象
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
			// The yyMMdd stamp goes into file names and message titles, so two exports on the same
			// day would overwrite the same files.
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyMMdd");
			// 文件名用的日期
			String nowDate = sdf2.format(date);
			String currDate = sdf1.format(date);
			// 分割时间
			String[] strs = currDate.split("-");
			int year = Integer.parseInt(strs[0]);
			int month = Integer.parseInt(strs[1]);
			int day = Integer.parseInt(strs[2]);
			// Index shared by depts and deptIds in the per-unit loop; it is declared inside the
			// outer loop, so it restarts at 0 every pass.
			int k = 0;// 单位下标
			// year1/month1/day1 form the exclusive upper bound: the first day of the current
			// month.
			int year1 = Integer.parseInt(strs[0]);
			int month1 = Integer.parseInt(strs[1]);
			int day1 = 1;
			// 每个月的第一天时查询上个月的数据
			if(1==day){
				// January wraps to December of the previous year, while the upper bound stays at
				// month 1 of the current year.
				if(month==1){
					month = 12; 
					month1=1;
					year = year-1;
				}else{
					month = month-1; 
				}
				
				// 登记日期查询条件
				String sqlwhere1 = new StringBuffer(" and t0201.registered_date >= to_date('").append(year).append("-")
				.append(month).append("-1','yyyy-MM-dd')")
				.append(" and t0201.registered_date < to_date('")
				.append(year1).append("-")
				.append(month1).append("-").append("1','yyyy-MM-dd')")
				.append(" and bm.gxdwdm = t0201.depart_name ")
				.toString();
				
				// 变更日期查询条件
				String sqlwhere2 = new StringBuffer(" and t0224.bgnr like '%住所%' " +
						" and t0224.hzrq >= to_date('").append(year)
				.append("-").append(month).append("-1','yyyy-MM-dd')")
				.append(" and t0224.hzrq < to_date('")
				.append(year1).append("-")
				.append(month1).append("-").append("1','yyyy-MM-dd')")
				.append(" and t0224.gs_code = t0201.gs_code ")
				.toString();
				
				String[] depts= dept.split(",");
				SessionManager sessionManager=SessionManager.getInstance();// 获取sessionManager的实例
			    Session session = sessionManager.getSession(hiberanteConfigFile);// 获取session
			    try {
			    // Unfiltered query across all units; native SQL rows come back as Object[] arrays
			    // that getExcel writes column by column.
			    Query query = session.createSQLQuery(new StringBuffer(sql1).append(sqlwhere1).toString());// 传入sql查询语句
			    List list1 = query.list();
			    getExcel(list1, 
			    		new StringBuffer(systemPath).append("安监消防当月新开业经济户口信息_").append(nowDate).append(".xls").toString(),
			    		titleStr1);
			    // A fresh UUID ties the send record to its accept records inside createDate.
			    String id = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
			    // Recipients are an underscore-separated list; createDate splits on '_', and the
			    // trailing underscore produces no empty entry.
			    createDate(
						id, 
						new StringBuffer("安监消防当月新开业经济户口信息_").append(nowDate).toString(), 
						"OuLi20081225175205015_OuLi20061010093552428_", 
						"系统定时依据工商局提供的新增经营户信息，给贵单位抄送", 
						new StringBuffer("安监消防当月新开业经济户口信息_").append(nowDate).append(".xls").toString(),
						currDate);
			    // Address changes are rows whose bgnr contains 住所, joined to the registration by
			    // gs_code.
			    query = session.createSQLQuery(new StringBuffer(sql2).append(sqlwhere2).toString());// 传入sql查询语句
			    List list2 = query.list();
			    getExcel(list2, 
			    		new StringBuffer(systemPath).append("安监消防当月变更地址的经济户口信息_").append(nowDate).append(".xls").toString(),
			    		titleStr2);
			    id = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
			    createDate(
						id, 
						new StringBuffer("安监消防当月变更地址的经济户口信息_").append(nowDate).toString(), 
						"OuLi20081225175205015_OuLi20061010093552428_", 
						"系统定时依据工商局提供的变更地址的经济户口信息，给贵单位抄送", 
						new StringBuffer("安监消防当月变更地址的经济户口信息_").append(nowDate).append(".xls").toString(),
						currDate);
			    
				
				// deptIds must hold the same number of entries as depts, in the same order (13
				// each), because deptIds[k] is the recipient for depts[k].
				String[] deptIds = deptId.split(",");
				// 按单位分别导出并发送
				for(;k < depts.length;k++){
					// Same month range as the combined export, plus bm.content matching the unit
					// name, to keep only that unit's registrations.
					sqlwhere1 = new StringBuffer(" and t0201.registered_date >= to_date('").append(year).append("-")
					.append(month).append("-1','yyyy-MM-dd')")
					.append(" and t0201.registered_date < to_date('")
					.append(year1).append("-")
					.append(month1).append("-").append("1','yyyy-MM-dd')")
					.append(" and bm.gxdwdm = t0201.depart_name ")
					.append("and bm.content like '%").append(depts[k]).append("%'")
					.toString();
					
					// Per-unit address changes are selected by the unit name appearing in bghnr,
					// the post-change content.
					sqlwhere2 = new StringBuffer(" and t0224.bgnr like '%住所%' " +
							" and t0224.hzrq >= to_date('").append(year)
					.append("-").append(month).append("-1','yyyy-MM-dd')")
					.append(" and t0224.hzrq < to_date('")
					.append(year1).append("-")
					.append(month1).append("-").append("1','yyyy-MM-dd')")
					.append(" and t0224.gs_code = t0201.gs_code ")
					.append("and  t0224.bghnr like '%").append(depts[k]).append("%'")
					.toString();
					
					query = session.createSQLQuery(new StringBuffer(sql1).append(sqlwhere1).toString());// 传入sql查询语句
				    List list3 = query.list();
				    getExcel(list3, 
				    		new StringBuffer(systemPath).append(depts[k]).append("当月新开业经济户口信息_").append(nowDate).append(".xls").toString(),
				    		titleStr1);
				    id = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
				    // The recipient is just this unit's id followed by '_', giving exactly one
				    // accept record.
				    createDate(
				    		id, 
				    		new StringBuffer(depts[k]).append("当月新开业经济户口信息_").append(nowDate).toString(), 
				    		new StringBuffer(deptIds[k]).append("_").toString(), 
				    		"系统定时依据工商局提供的新增经营户信息，给贵单位抄送", 
				    		new StringBuffer(depts[k]).append("当月新开业经济户口信息_").append(nowDate).append(".xls").toString(),
				    		currDate);
					query = session.createSQLQuery(new StringBuffer(sql2).append(sqlwhere2).toString());// 传入sql查询语句
				    List list4 = query.list();
				    getExcel(list4, 
				    		new StringBuffer(systemPath).append(depts[k]).append("当月变更地址的经济户口信息_").append(nowDate).append(".xls").toString(),
				    		titleStr2);
				    id = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
				    createDate(
				    		id, 
				    		new StringBuffer(depts[k]).append("当月变更地址的经济户口信息_").append(nowDate).toString(), 
				    		new StringBuffer(deptIds[k]).append("_").toString(), 
				    		"系统定时依据工商局提供的变更地址的经济户口信息，给贵单位抄送", 
				    		new StringBuffer(depts[k]).append("当月变更地址的经济户口信息_").append(nowDate).append(".xls").toString(),
				    		currDate);
				}
				
				} catch (RuntimeException e) {
					// A RuntimeException ends the remaining exports for this month; the session is
					// still closed and the loop goes on to sleep.
					e.printStackTrace();
				}finally{
					try {
						closeResouce(session);
					} catch (Exception e) {
						e.printStackTrace();
					} 
				}
				try {
					// Sleeps to the next midnight; continue then skips the second sleep below so
					// the date is re-evaluated at once.
					this.sleep(millisToNextDay());
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				continue;
			}
			
			// Non-first days do nothing but wait for the next midnight.
			try {
				this.sleep(millisToNextDay());
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Inserts one check_send_message row and one check_accept_message row per recipient id; values
	 * are positional with no column list, so their order must match the tables' column order.
	 */
	public void createDate(String id,String title,String jieshouId,String content,String xlsName,String date){
		StringBuffer sql1 = new StringBuffer(new StringBuffer("insert into check_send_message values('")
		.append(id).append("',").append("'").append(title).append("','OuLi20061009231216893'").toString());
		sql1.append(new StringBuffer(",'").append(jieshouId).append("'").toString());
			sql1.append(new StringBuffer(",'").append(content).append("','1','")
				.append(xlsName).append("','',to_date('").append(date).append("','yyyy-MM-dd'),to_date('").append(date).append("','yyyy-MM-dd')").toString());
			// The four trailing empty strings fill the remaining columns of check_send_message.
			sql1.append(",'','','','')");
			SessionManager sessionManager=SessionManager.getInstance();// 获取sessionManager的实例
		    Session session = sessionManager.getSession(hiberanteConfigFile);// 获取session
			Connection conn = session.connection();
			try {
				Statement stmt = conn.createStatement();
				try {
					stmt.execute(sql1.toString());
				} finally {
					stmt.close();
				}
			} catch (SQLException e1) {
				// A failed send insert is only logged; the accept inserts are still attempted.
				e1.printStackTrace();
			}
			// Example: "A_B_" splits into ["A","B"], producing two accept rows, each with its own
			// UUID and the shared send id.
			String[] jieshouIds = jieshouId.split("_");
			for(int i = 0; i < jieshouIds.length; i++){
				StringBuffer sql2 = new StringBuffer(new StringBuffer("insert into check_accept_message values('")
					.append(UUIDFactory.getUUIDKeyGenerator().generateKey().toString()).append("','").append(id).append("','").
					append(jieshouIds[i]).append("','','',to_date('").append(date).append("','yyyy-MM-dd'),to_date('").append(date).append("','yyyy-MM-dd'),'").
					append(title).append("')").toString());
				try {
					Statement stmt = conn.createStatement();
					try {
						stmt.execute(sql2.toString());
					} finally {
						stmt.close();
					}
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
			try {
				closeResouce(session);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	
	/**
	 * 将查询结果导出为excel文件
	 * @param list
	 */
	public void getExcel(List list,String outputFile,String titleStr){
		// 创建xls文件
		HSSFWorkbook wb = new HSSFWorkbook();
		// 创建表单
		HSSFSheet sheet = wb.createSheet("sheet");    
		// 创建第一行
		HSSFRow row = sheet.createRow(0);   
		// 创建单元格
		HSSFCell cell = null;      
		// Header cells go in row 0 from the comma-separated titles, so data rows start at row 1.
		String[] titleStr1s = titleStr.split(",");
		for(int i = 0; i < titleStr1s.length; i++){
			cell = row.createCell((short)i);   
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);   
		    cell.setEncoding(HSSFCell.ENCODING_UTF_16);   
			cell.setCellValue(titleStr1s[i]); 
		}
		
		// A null or empty list still yields a file holding only the header row.
		if(null != list && list.size() != 0){
			for(int i = 0; i < list.size(); i++){
				Object[] obj = (Object[])list.get(i);
				// 创建数据行
				row = sheet.createRow(i+1); 
				for(int j = 0; j < obj.length; j++){
					// 创建单元格
					cell = row.createCell((short)j);  
					cell.setCellType(HSSFCell.CELL_TYPE_STRING);   
				    cell.setEncoding(HSSFCell.ENCODING_UTF_16);   
					// BigDecimal becomes its decimal string and Date is stored as a date value;
					// any other type is cast to String, so an unexpected type throws
					// ClassCastException and no file is written.
					if(obj[j] instanceof BigDecimal){
						cell.setCellValue(new StringBuffer().append((BigDecimal)obj[j]).toString()); 
					}else if(obj[j] instanceof java.util.Date){
						cell.setCellValue((java.util.Date)obj[j]);	
					}else{
						cell.setCellValue((String)obj[j]);	
					}
				}
			}
		}    
		// 写入文件输出流
		try {
			// An existing file at outputFile is replaced; any write failure is only logged.
			FileOutputStream fOut = new FileOutputStream(outputFile);    
			try {
				wb.write(fOut);    
				fOut.flush(); 
			} finally {
				fOut.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}		    
	}
	
	/**
	 * Prints one generated key and writes a header-only workbook using titleStr1, exercising
	 * getExcel without a database.
	 */
	public static void main(String[] args) {
		System.out.println(new StringBuffer().append(UUIDFactory.getUUIDKeyGenerator().generateKey().toString()).toString());
		
		List list = new ArrayList();
		SanThread thread = new SanThread();
		thread.getExcel(list, "c:\\2.xls",titleStr1);
	}
	
	/**
	 * Computes the time until the next local midnight in the default time zone.
	 */
	private long millisToNextDay(){
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		// Example: at 23:59:59.500 the result is 500; the floor of 1 keeps the sleep positive if
		// the clock has already passed midnight.
		return Math.max(1, cal.getTimeInMillis() - System.currentTimeMillis());
	}
	
	/**
	 * 关闭连接、语句等资源
	 * @throws Exception 
	 */
	private void closeResouce(Object object) throws Exception{

		// A null argument is ignored, and objects of any type not listed are left untouched.
		if (object == null) {
			return;
		} else if (object instanceof Connection) {
			Connection conn = (Connection) object;
			conn.close();
		} else if (object instanceof Statement) {
			Statement statement = (Statement) object;
			statement.close();
		} else if (object instanceof PreparedStatement) {
			PreparedStatement prepared = (PreparedStatement) object;
			prepared.close();
		} else if (object instanceof ResultSet) {
			ResultSet rs = (ResultSet) object;
			rs.close();
		}else if(object instanceof Session){
			Session session = (Session)object;
			session.close();
		}
		
	}
}
