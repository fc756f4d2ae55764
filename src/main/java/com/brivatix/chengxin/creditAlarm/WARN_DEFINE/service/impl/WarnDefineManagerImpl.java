/*
 * Manages credit warning definitions: it passes create, read, update, delete and paging calls to a
 * WarnDefineDao and four companion DAOs, and builds the HQL and native SQL strings those DAOs run.
 * checkData performs a warning run. It loads the active definitions and passes them to dao.exec,
 * which runs the procedure that generates results. Then, for each definition, it looks up a grade
 * and a type and saves one WarnResult with the matched company ids and batch numbers.
 * getExecedTop4 and getAllExeced keep only definition rows whose comma-separated recipient column
 * names the caller, and they write per-grade counts and latest dates into those rows. YjCounts and
 * getYjList build the same filter, so a total and its pages cover the same rows.
 */
package com.brivatix.chengxin.creditAlarm.WARN_DEFINE.service.impl;

import com.brivatix.chengxin.abyjchaxun.model.EnterprisePO;
import com.brivatix.chengxin.abyjchaxun.model.NamePO;
import com.brivatix.chengxin.abyjchaxun.model.PcPO;
import com.brivatix.chengxin.abyjchaxun.webapp.DateUtil;
import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.dao.WarnDefineDao;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.model.WarnDefine;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.service.WarnDefineManager;
import com.brivatix.chengxin.creditAlarm.WARN_GRADE.dao.WarnGradeDao;
import com.brivatix.chengxin.creditAlarm.WARN_GRADE.model.WarnGrade;
import com.brivatix.chengxin.creditAlarm.WARN_INDEX.dao.WarnIndexDao;
import com.brivatix.chengxin.creditAlarm.WARN_INDEX.model.WarnIndex;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.dao.WarnResultDao;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.model.WarnResult;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.dao.WarnTypeDao;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.model.WarnType;
import com.brivatix.share.pmi.SysOulist;
import com.brivatix.share.pmi.SysUser;
import com.brivatix.share.pmi.dao.SysUserSearcher;
import com.brivatix.tools.hibernate.exception.FindException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

public class WarnDefineManagerImpl extends BaseManager implements WarnDefineManager {
	/**
	 * Main DAO. Besides WarnDefine CRUD, it runs every raw HQL and SQL string built below,
	 * including the grade, type, user and org-unit lookups.
	 */
	private WarnDefineDao dao;
	/**
	 * gradeDao, indexDao and typeDao are used only by their matching save methods; checkData reads
	 * grades and types through dao instead.
	 */
	private WarnGradeDao gradeDao;
	private WarnIndexDao indexDao;
	private WarnTypeDao typeDao;
	private WarnResultDao resultDao;
	
	/**
	 * Sets the same field as setDao, so whichever setter runs last wins.
	 */
	public void setWarnDefineDao(WarnDefineDao dao){
		this.dao = dao;
	}
	
	public List getWarnDefines(String warnDefine) {		
		return dao.getWarnDefines(warnDefine);
	}
	
	public WarnDefine getWarnDefine(String warnDefineId) {		
		// new String copies the id; a null id throws NullPointerException here, before the DAO is
		// reached.
		return dao.getWarnDefine(new String(warnDefineId));
	}
	
	public void saveWarnDefine(WarnDefine warnDefine) {		
		dao.saveWarnDefine(warnDefine);
	}
	
	public void saveWarnGrade(WarnGrade warnGrade) {		
		gradeDao.saveWarnGrade(warnGrade);
	}
	
	public void saveWarnIndex(WarnIndex warnIndex) {		
		indexDao.saveWarnIndex(warnIndex);
	}
	
	public void saveWarnType(WarnType warnType) {		
		typeDao.saveWarnType(warnType);
	}
	
	public void saveWarnResult(List middleList,List templist,WarnResult warnResult){
		resultDao.saveWarnResult(middleList,templist,warnResult);
	}
	
	public void removeWarnDefine(String warnDefineId) {		
		dao.removeWarnDefine(new String (warnDefineId));
		
	}

	/**
	 * @return the dao
	 */
	public WarnDefineDao getDao() {
		return dao;
	}

	/**
	 * @param dao the dao to set
	 */
	public void setDao(WarnDefineDao dao) {
		this.dao = dao;
	}
	public Integer getCounts(String queryStr) {		
		return dao.getCounts(queryStr);
	}
	
	public List getList(String queryStr,int pageNo,int pageSize) {
		List list = new ArrayList();
		list = dao.getList(queryStr,pageNo,pageSize);
		return list;
	}

	/**
	 * @return the gradeDao
	 */
	public WarnGradeDao getGradeDao() {
		return gradeDao;
	}

	/**
	 * @param gradeDao the gradeDao to set
	 */
	public void setGradeDao(WarnGradeDao gradeDao) {
		this.gradeDao = gradeDao;
	}

	/**
	 * @return the indexDao
	 */
	public WarnIndexDao getIndexDao() {
		return indexDao;
	}

	/**
	 * @param indexDao the indexDao to set
	 */
	public void setIndexDao(WarnIndexDao indexDao) {
		this.indexDao = indexDao;
	}

	/**
	 * @return the typeDao
	 */
	public WarnTypeDao getTypeDao() {
		return typeDao;
	}

	/**
	 * @param typeDao the typeDao to set
	 */
	public void setTypeDao(WarnTypeDao typeDao) {
		this.typeDao = typeDao;
	}
	
	public List getUserList(String deptID) {
		System.out.println("cominput getUserList");
		List userList = null;
		String queryClause = "";
		// Builds an HQL where clause on the user's org unit property with quotes doubled by
		// replace; a null deptID is appended as the literal text null.
		queryClause = new StringBuffer(" where item.").append(SysUser.PROP_OU)
		.append(" = '")
		.append(deptID == null ? deptID : replace(deptID, "'", "''"))
		.append("'")
		.toString();
		try{
			// FindException is wrapped in a RuntimeException so callers need not declare it.
			userList = SysUserSearcher.findSysUserByCondition(queryClause);
			}catch(FindException e){
				throw new RuntimeException(e);
			}
			System.out.println("ok");
			return userList;
		}
	
	public void transferProc(String arg) throws Exception{
		dao.transferProc(arg);
	}
	
	public int getResultCode() throws Exception{
		// Each call consumes one value of the result sequence. The single row's NUMBER column
		// arrives as a BigDecimal, and intValue keeps only its low 32 bits.
		int resultCode = ((BigDecimal)this.getResults("select seq_model_result.nextval from dual").get(0)).intValue();
		return resultCode;
	}
	
	public int getProcCode() throws Exception{
		// Same pattern as getResultCode, but on the proc sequence.
		int procCode = ((BigDecimal)this.getResults("select seq_model_proc.nextval from dual").get(0)).intValue();
		return procCode;
	}

	public List getResults(String query) throws Exception{
		List list = dao.getResults(query);
		return list;
	}

	public void exec(String procName) throws Exception{
		dao.exec(procName);
	}
	/**
	 * checkData calls this same DAO method with the whole active list, and there the returned text
	 * is only printed.
	 */
	public String exec(List list) throws Exception{
		String str = dao.exec(list);
		return str;
	}
	public List execSql(String sql) throws Exception{
		List list = new ArrayList();
		list = dao.getResults(sql);
	
		return list;
	}

	/**
	 * @return the resultDao
	 */
	public WarnResultDao getResultDao() {
		return resultDao;
	}

	/**
	 * @param resultDao the resultDao to set
	 */
	public void setResultDao(WarnResultDao resultDao) {
		this.resultDao = resultDao;
	}

	public void alerWarnDefine(WarnDefine warnDefine) {
		dao.alerWarnDefine(warnDefine);
	}
	
	/**
	 * Replaces each non-overlapping match from left to right. Inserted strTo text is never
	 * rescanned, because the source is cut past each match. For example, replace("O'Neil", "'",
	 * "''") finds the quote at 1, appends "O" and "''", continues on "Neil" and returns "O''Neil";
	 * this is how callers keep user values inside one SQL literal. The empty check matters because
	 * indexOf("") is always 0, which would loop forever.
	 */
	public String replace(String strSource, String strFrom, String strTo) {
		// 如果要替换的子串为空，则直接返回源串
		if (strFrom.equals("")) {
		   return strSource;
		}
		String strDest = "";          // 存放目标串
		int intFromLen = strFrom.length(); // 要替换的子串长度
		int intPos;                 // 记录子串在源串中的位置
		 
		// 循环查找子串位置，如果存在，进行替换
		while ((intPos = strSource.indexOf(strFrom)) != -1) {
		   strDest += strSource.substring(0, intPos); // 保存子串前面的字符串   
		   strDest += strTo; // 将替换后的字符串拼接到临时字符串后面
		   strSource = strSource.substring(intPos + intFromLen); // 更新未被扫描的字符串
		}
		 
		// 扫描完后进行拼接处理并返回替换后的字符串
		strDest += strSource;
		return strDest;
		}

	
	public void checkData(){
		List list = new ArrayList();
		List middleList = new ArrayList();
		List templist = new ArrayList();
		Date date = new Date();//预警检测日期
		long time = date.getTime();

		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// AND binds tighter than OR, so the date range and first State test apply together, while
		// an enabled definition with Prop1 '0' is selected whatever its dates. Rows come back in
		// Levelinfo order.
		String sql = new StringBuffer("select item from WarnDefine item where ")
		   .append("item.StartDate <= to_date('")
		   .append(bartDateFormat.format(date))
		   .append("','yyyy-MM-dd') and ")
		   .append("item.EndDate >= to_date('")
		   .append(bartDateFormat.format(date))
		   .append("','yyyy-MM-dd') and ")
		   .append("item.State = '启用' or (item.State = '启用' and item.Prop1 = '0') order by item.Levelinfo")
		   .toString(); 
		WarnDefine warnDefine = new WarnDefine();
		WarnGrade warnGrade = new WarnGrade();
		WarnType warnType = new WarnType();
		WarnResult warnResult = new WarnResult();
		String enterpriseId = "";
		String ph_no = "";
		list = dao.getWarnDefines(sql);//查询有效的预警定义
		try {
			// Runs once for the whole list before any definition's table is read in the loop
			// below.
			String retustr = dao.exec(list);//调用过程生成预警结果
			System.out.println(retustr);
			for(int i = 0;i<list.size();i++){
				warnDefine = (WarnDefine)list.get(i);
				// Fresh WarnResult and WarnGrade objects keep ids from the previous definition
				// out. warnType is not reset, but it only reaches setWarnTypeId when a type is
				// found.
				warnResult = new WarnResult();
				warnGrade = new WarnGrade();
				warnResult.setWarnDefineId(warnDefine.getWarnDefineId());//预警定义ID赋值
				warnResult.setIndustryId(warnDefine.getIndustryId());//行业ID赋值
				warnResult.setAreaId(warnDefine.getAreaId());//地域ID赋值
				// Formatting and reparsing drops the time of day: 14:30 today becomes midnight
				// today.
				warnResult.setCreateDate(bartDateFormat.parse(bartDateFormat.format(date)));//预警生成日期赋值
				sql = new StringBuffer("select item from WarnGrade item where item.WarnDefineId = '")
				   .append(warnDefine.getWarnDefineId())
				   .append("'")
				   .toString(); //根据定义ID得到预警等级ID
				// clear empties whatever list templist last referenced, which can be the batch
				// list already handed to saveWarnResult in the previous iteration; the lookup then
				// assigns a new list.
				templist.clear();
				templist = dao.getWarnDefines(sql); //根据预警定义ID查询预警等级
				if((templist != null)&&(templist.size()>0)){
					// When a definition has several grades, only the first returned is used.
					warnGrade = (WarnGrade)templist.get(0);
					warnResult.setGradeId(warnGrade.getWarnGradeId());//预警等级ID赋值
				}
				// If no grade was found, this uses the id of the empty WarnGrade created for this
				// iteration.
				sql = new StringBuffer("select item from WarnType item where item.WarnGradeId = '")
				   .append(warnGrade.getWarnGradeId())
				   .append("'")
				   .toString(); //根据预警等级ID查预警类型
				templist.clear();
				templist = dao.getWarnDefines(sql);//根据预警等级ID查询预警类型
				if((templist != null)&&(templist.size()>0)){
					warnType = (WarnType)templist.get(0);
					warnResult.setWarnTypeId(warnType.getWarnTypeId());//预警类型ID赋值
				}
				// Takes companies flagged (non-null YJDJ) in the definition's own table, skipping
				// any already recorded in warn_result under this definition.
				sql = new StringBuffer("select ENTERPRISE_ID from ")
				   .append(warnDefine.getTableName())
				   .append(" where  YJDJ is not null and enterprise_id not in (select b.company_id from warn_result b where warn_define_id = '")
				   .append(warnDefine.getWarnDefineId())
				   .append("')")
				   .toString(); //根据临时检测表和预警定义ID查询此预警满足条件的客户ID
				middleList = this.execSql(sql);//根据表名预警定义ID和条件查询所有预警的客户ID
				// Batch numbers are read without the warn_result exclusion, so this list can be
				// longer than middleList.
				sql = new StringBuffer("select PH from ")
				   .append(warnDefine.getTableName())
				   .append(" where  YJDJ is not null")
				   .toString();//根据预警定义ID查询此预警的批次号
				templist.clear();
				templist = this.execSql(sql);//根据表名预警定义ID和条件查询所有预警批次号
				resultDao.saveWarnResult(middleList,templist,warnResult);//预警结果入库
				}
			}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		System.out.println("预警检测成功");
	}
	
	
	/**
	 * 取得所有已启用的预警前四条的预警
	 */
	public List getExecedTop4(String inputDeptName,String more) throws Exception {
		List execedList = new ArrayList();
		Date date = new Date();//预警检测日期
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String newtodate=bartDateFormat.format(date);
		// Keeps definitions with a result whose display window is still open: create_date plus
		// result_date minus one day must not be before sysdate. For example, a result stamped at
		// midnight on the 10th with result_date '3' gives midnight on the 12th, so it qualifies
		// during the 10th and 11th.
		String sql = "select * from warn_define t where t.warn_define_id in (select distinct warn_define_id from (select distinct a.warn_define_id,a.result_date,b.create_date,b.create_date+(to_number(a.result_date)-1) as resultdate  from warn_define a,warn_result b where a.warn_define_id = b.warn_define_id) e where  resultdate >= sysdate  or isalike = '0')";		
		List list = dao.getResults(sql);
		Object[] object = null;
		int j = 0;
		for(int i = 0; i < list.size(); i++){
			object = new Object[27];
			object = (Object[])list.get(i);
			// Column 15 holds comma-separated recipient names; a null column becomes an empty
			// string and matches nobody.
			String inputDeptNames=(object[15] == null) ? "" : object[15].toString();
			if(checkYesOrNoSubscibeUser(inputDeptNames,inputDeptName)){				
				// The DAO's row array is changed in place and added to the result as is.
				setDiffColorAlert(object);//给此条预警赋值
					execedList.add(object);
				// j counts matches only. When more is an empty string the method returns at the
				// fourth match; any other value returns every match.
				if ((++j==4)&&(more.equals(""))) return execedList;
			}
			
		}
		return execedList;
		}
	/**
	 * 判断登录人是否是被推荐人
	 */
	private boolean checkYesOrNoSubscibeUser(String Users,String _inputDeptName) {
		// Each token is compared exactly and case-sensitively. Spaces are kept, so "a, b" yields "
		// b", which does not match "b". StringTokenizer skips empty fields between commas.
		StringTokenizer stringTokenizer = (new StringTokenizer(Users,","));//取得被推荐人线
		String userName;
		while(stringTokenizer.hasMoreTokens()){
			userName=stringTokenizer.nextToken();
		if (userName.equals(_inputDeptName)) return true;
		}
		return false;
		}

	/**
	* 给此条预警赋值四级、一级、二级、三级预警数量及最近生成时间
	* @param object 一条预警记录
	*/	
	private void setDiffColorAlert(Object[] object) throws Exception{
		/*
		 * 对应object数组位置
		 * 0代表预警ID
		 * 1代表此预警下的四级预警数
		 * 2代表此预警下的一级预警数
		 * 4代表此预警下的二级预警数
		 * 5代表此预警下的三级预警数
		 * 6至9代表此预警下最新生成的时间
		 */
		//查找相关的warn_define_id中四级预警记录，并设置其是否有，存在条件，和个数到数组中	
		object[1] = String.valueOf(dao.getCountBySql("select count(*) from vw_warn_result a where a.warn_define_id = '" + object[0] +"' and (grade_name like '%四级预警%') and a.batch_no=(select max(to_number(batch_no)) from vw_warn_result where warn_define_id = '"+object[0]+"') and result_state = '有效'"));
		/**
		 * 设置此预警最近生成的时间，直接放入数组中
		 */
		object[6] = String.valueOf(dao.getDateBySql("select max(a.create_date) from vw_warn_result a where a.warn_define_id = '" + object[0] +"'  and result_state = '有效'"));
		/**
		 * 查找相关的warn_define_id中一级预警记录，并设置其是否有，存在条件，和个数到数组中
		 * 当前有效批次号为最大的所有一级预警数
		 */
		object[2] = String.valueOf(dao.getCountBySql("select count(*) from vw_warn_result a where a.warn_define_id = '" + object[0] +"' and (grade_name like '%一级预警%') and a.batch_no=(select max(to_number(batch_no)) from vw_warn_result where warn_define_id = '"+object[0]+"') and result_state = '有效'"));
		/**
		 * 设置此预警最近生成的时间，直接放入数组中
		 */
		object[7] = String.valueOf(dao.getDateBySql("select max(a.create_date) from vw_warn_result a where a.warn_define_id = '" + object[0] +"'  and result_state = '有效'"));
		/**
		 * 查找相关的warn_define_id中二级预警记录，并设置其是否有，存在条件，和个数到数组中
		 * 当前有效批次号为最大的所有二级预警数
		 */
		object[4] = String.valueOf(dao.getCountBySql("select count(*) from vw_warn_result a where a.warn_define_id = '" + object[0] +"' and (grade_name like '%二级预警%') and a.batch_no=(select max(to_number(batch_no)) from vw_warn_result where warn_define_id = '"+object[0]+"') and result_state = '有效'"));		
		/**
		 * 设置此预警最近生成的时间，直接放入数组中
		 */
		object[8] = String.valueOf(dao.getDateBySql("select max(a.create_date) from vw_warn_result a where a.warn_define_id = '" + object[0] +"'  and result_state = '有效'"));
		/**
		 * 查找相关的warn_define_id中三级预警记录，并设置其是否有，存在条件，和个数到数组中
		 * 当前有效批次号为最大的所有三级预警数
		 */
		object[5] = String.valueOf(dao.getCountBySql("select count(*) from vw_warn_result a where a.warn_define_id = '" + object[0] +"' and (grade_name like '%三级预警%') and a.batch_no=(select max(to_number(batch_no)) from vw_warn_result where warn_define_id = '"+object[0]+"') and result_state = '有效'"));
		/**
		 * 设置此预警最近生成的时间，直接放入数组中
		 */
		object[9] = String.valueOf(dao.getDateBySql("select max(a.create_date) from vw_warn_result a where a.warn_define_id = '" + object[0] +"'  and result_state = '有效'"));		
		}
	
	
	/**
	 * 取得所有已启用的预警
	 */
	public List getAllExeced(String inputDeptName,String more) throws Exception {
		List execedList = new ArrayList();
		Date date = new Date();//预警检测日期
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String newtodate=bartDateFormat.format(date);
		String sqljibie = "";
		// One pass per grade level, k = 0, 1, 2. Each pass adds one String[][] to execedList, so
		// the result holds three arrays indexed by level.
		for (int k=0;k<3;k++){
		if (k==0) sqljibie= " and (c.grade_name like '%一级预警%')";
		if (k==1) sqljibie= " and (c.grade_name like '%二级预警%')";
		if (k==2) sqljibie= " and (c.grade_name like '%三级预警%')";
		// Selects definitions having at least one grade whose name contains this level's text,
		// ordered by warn name.
		String sql = "select * from warn_define t where t.warn_define_id in (select distinct warn_define_id from (select distinct a.warn_define_id  from warn_define a,warn_grade c where  a.warn_define_id = c.warn_define_id "+ sqljibie + ") e ) order by t.warn_name";		
		List list = dao.getResults(sql);
		
		Object[] object = null;
		int j = 0;
		
		// Sized for every returned definition, but only the first j rows are filled; the rows
		// after them stay null.
		String[][] jibie = new String[list.size()][5];
		for(int i = 0; i < list.size(); i++){			
			object = new Object[27];
			object = (Object[])list.get(i);
			String inputDeptNames=(object[15] == null) ? "" : object[15].toString();
			if(checkYesOrNoSubscibeUser(inputDeptNames,inputDeptName)){
				// setAllDiffColorAlert writes the count into object[1], which is read into column
				// 3 below, so this call must come first.
				String createdate=setAllDiffColorAlert(object,k);
				// Row layout: level, definition id, name from column 3, count, latest create date
				// as text.
				jibie[j][0]= String.valueOf(k);
				jibie[j][1]= (String)object[0];//此条预警的ID
				jibie[j][2]= (String)object[3];//此条预警的名称
				jibie[j][3]= (String)object[1];//此条预警下相应颜色的预警数
				jibie[j][4]= createdate;//此条预警下相应颜色的预警生产时间
				j++;
			}						
		}
		execedList.add(jibie);
		}
		return execedList;
		}
	
	/**
	 * 给此条预警的相应级别的预警数量及最近生成时间赋值
	 * @param object一个预警的具体记录
	 * @param k预警级别
	 */	
	private String setAllDiffColorAlert(Object[] object,int k) throws Exception{
		// Counts use only the latest batch (highest numeric batch_no) in the '有效' state, while the
		// date spans all batches of that level. A k outside 0 to 2 returns an empty string and
		// leaves object[1] unchanged. When no result exists, String.valueOf turns a null date into
		// the text null.
		String createdate="";
		/**
		 * 查找相关的warn_define_id中一级预警记录，并设置其是否有，存在条件，和个数到数组中
		 */
		if (k==0) {
			//查找相关的warn_define_id中一级预警记录，并设置其是否有，存在条件，和个数到数组中
			object[1] = String.valueOf(dao.getCountBySql("select count(*) from vw_warn_result a where a.warn_define_id = '" + object[0] +"' and (grade_name like '%一级预警%') and a.batch_no=(select max(to_number(batch_no)) from vw_warn_result where warn_define_id = '"+object[0]+"') and result_state = '有效'"));
			/**
			 * 设置对应的一级预警生成的时间，直接放入数组中
			 */
			createdate = String.valueOf(dao.getDateBySql("select max(create_date) from vw_warn_result a where a.warn_define_id = '" + object[0] +"' and (grade_name like '%一级预警%') and result_state = '有效'"));			
			}
		if (k==1) {
			//查找相关的warn_define_id中二级预警记录，并设置其是否有，存在条件，和个数到数组中
			object[1] = String.valueOf(dao.getCountBySql("select count(*) from vw_warn_result a where a.warn_define_id = '" + object[0] +"' and (grade_name like '%二级预警%') and a.batch_no=(select max(to_number(batch_no)) from vw_warn_result where warn_define_id = '"+object[0]+"') and result_state = '有效'"));
			/**
			 * 设置对应的二级预警生成的时间，直接放入数组中
			 */
			createdate = String.valueOf(dao.getDateBySql("select max(create_date) from vw_warn_result a where a.warn_define_id = '" + object[0] +"' and (grade_name like '%二级预警%') and result_state = '有效'"));			
			}
		if (k==2) {
			//查找相关的warn_define_id中三级预警记录，并设置其是否有，存在条件，和个数到数组中
			object[1] = String.valueOf(dao.getCountBySql("select count(*) from vw_warn_result a where a.warn_define_id = '" + object[0] +"' and (grade_name like '%三级预警%') and a.batch_no=(select max(to_number(batch_no)) from vw_warn_result where warn_define_id = '"+object[0]+"') and result_state = '有效'"));
			/**
			 * 设置对应的三级预警生成的时间，直接放入数组中
			 */
			createdate = String.valueOf(dao.getDateBySql("select max(create_date) from vw_warn_result a where a.warn_define_id = '" + object[0] +"' and (grade_name like '%三级预警%') and result_state = '有效'"));			
			}
		return createdate;
		}
	
	/*
	 * 修改预警资源，列表显示的量采用中文
	 */
	private void changeWarnResource(List list) throws Exception{
		// Replaces each definition's creator Sn with the name of that user's org unit, changing
		// the listed objects. Each creator must match a SysUser whose Ou matches a SysOulist;
		// otherwise get(0) throws IndexOutOfBoundsException.
		if (list!=null){
			for (int i=0;i<list.size();i++){
				WarnDefine warnDefine = (WarnDefine)list.get(i);
				
				String createMan = warnDefine.getCreateMan(); //根据创建人查询其所属机构
				List userList = dao.getWarnDefines(new StringBuffer("from SysUser item where item.Sn = '")
				   .append(createMan)
				   .append("'")
				   .toString());
				// If several users share an Sn, the first returned is used.
				SysUser sysUser = (SysUser)userList.get(0);
				
				List ouList = dao.getWarnDefines(new StringBuffer("from SysOulist item where item.Id = '")
				   .append(sysUser.getOu())
				   .append("'")
				   .toString());
				SysOulist sysOuList = (SysOulist)ouList.get(0);
				
				warnDefine.setCreateMan(sysOuList.getOuName()); //创建人显示为所属机构名称
			}
		}else return;
	}
	
	/*
	 * 查询预警列表总数
	 */
	public int YjCounts(String gradeType,String warnName,String numberCount,String enterpriseName,String code,String personName) throws Exception{
		// The select list and filters must match getYjList exactly, or the total stops agreeing
		// with the pages; change both together.
		String sqlStr = "select WARN_RESULT_ID,BATCH_NO,COMPANY_ID,CHINESE_NAME,OPERATION_PLACE,LEGAL_REPRESENTATIVE,REGISTERED_CODE,WARN_DEFINE_ID,WARN_NAME,CREATE_DATE,CONTENT,WARN_GRADE_ID,GRADE_NAME,OUNAME from V_YJCXNEW where 1=1 ";
		if(gradeType!=null&&!"".equals(gradeType)){
			// Only "1", "2" and "3" add a grade filter; any other value counts all grades.
			if(gradeType.equals("1")){
				sqlStr=sqlStr+"and grade_name = '一级预警' ";
			}else if(gradeType.equals("2")){
				sqlStr=sqlStr +"and grade_name = '二级预警' ";
			}else if(gradeType.equals("3")){
				sqlStr=sqlStr+"and grade_name = '三级预警' ";
			}
		}
		if(warnName!=null&&!"".equals(warnName)){
			// This value is compared with WARN_DEFINE_ID, with single quotes doubled so it stays
			// one literal.
			sqlStr=sqlStr+"and WARN_DEFINE_ID = '"+replace(warnName,"'","''")+"' ";
		}
		if(numberCount!=null&&!"".equals(numberCount)){
			sqlStr=sqlStr+"and BATCH_NO = '"+replace(numberCount,"'","''")+"' ";
		}
		if(enterpriseName!=null&&!"".equals(enterpriseName)){
			// Name filters wrap the value in % on both sides to match substrings; a % or _ inside
			// the value still acts as a wildcard.
			sqlStr=sqlStr+"and CHINESE_NAME like '%"+replace(enterpriseName,"'","''")+"%' ";
		}
		if(code!=null&&!"".equals(code)){
			sqlStr=sqlStr+"and REGISTERED_CODE = '"+replace(code,"'","''")+"' ";
		}
		if(personName!=null&&!"".equals(personName)){
			sqlStr=sqlStr+"and LEGAL_REPRESENTATIVE like '%"+replace(personName,"'","''")+"%' ";
		}
		// The total is the size of the full result list, so every matching row is fetched to count
		// it.
		return dao.getResults(sqlStr).size();
	}
	
	/*
	 * 查询预警列表
	 */
	public List getYjList(String gradeType,String warnName,String numberCount,String enterpriseName,String code,String personName,int pageNo,int pageSize) throws Exception{
		String sqlStr = "select WARN_RESULT_ID,BATCH_NO,COMPANY_ID,CHINESE_NAME,OPERATION_PLACE,LEGAL_REPRESENTATIVE,REGISTERED_CODE,WARN_DEFINE_ID,WARN_NAME,CREATE_DATE,CONTENT,WARN_GRADE_ID,GRADE_NAME,OUNAME from V_YJCXNEW where 1=1 ";
		if(gradeType!=null&&!"".equals(gradeType)){
			if(gradeType.equals("1")){
				sqlStr=sqlStr+"and grade_name = '一级预警' ";
			}else if(gradeType.equals("2")){
				sqlStr=sqlStr +"and grade_name = '二级预警' ";
			}else if(gradeType.equals("3")){
				sqlStr=sqlStr+"and grade_name = '三级预警' ";
			}
		}
		if(warnName!=null&&!"".equals(warnName)){
			sqlStr=sqlStr+"and WARN_DEFINE_ID = '"+replace(warnName,"'","''")+"' ";
		}
		if(numberCount!=null&&!"".equals(numberCount)){
			sqlStr=sqlStr+"and BATCH_NO = '"+replace(numberCount,"'","''")+"' ";
		}
		if(enterpriseName!=null&&!"".equals(enterpriseName)){
			sqlStr=sqlStr+"and CHINESE_NAME like '%"+replace(enterpriseName,"'","''")+"%' ";
		}
		if(code!=null&&!"".equals(code)){
			sqlStr=sqlStr+"and REGISTERED_CODE = '"+replace(code,"'","''")+"' ";
		}
		if(personName!=null&&!"".equals(personName)){
			sqlStr=sqlStr+"and LEGAL_REPRESENTATIVE like '%"+replace(personName,"'","''")+"%' ";
		}
		List list = new ArrayList();
		// Paging is left to the DAO's three-argument getResults; pageNo and pageSize pass through
		// unchanged.
		list = dao.getResults(sqlStr,pageNo,pageSize);
		List enterpriseList = new ArrayList();
		// Columns are read by position in the select list: 2 company id, 3 name, 4 place, 5
		// representative, 6 code, 9 date, 10 content, 12 grade name, 13 org unit. A null column
		// leaves that property unset.
		for(int i =0;i<list.size();i++){
			EnterprisePO enterprisePO = new EnterprisePO();
			Object[] listObj = (Object[])list.get(i);
			if(listObj[6]!=null){
				enterprisePO.setRegisteredCode(listObj[6].toString());
			}
			if(listObj[3]!=null){
				enterprisePO.setEnterpriseName(listObj[3].toString());
			}
			if(listObj[10]!=null){
				enterprisePO.setWarnContent(listObj[10].toString());
			}
			if(listObj[9]!=null){
				// The date goes through its toString text, so DateUtil.toDate must accept the form
				// the driver gives that column.
				enterprisePO.setCreateDate(DateUtil.toDate(listObj[9].toString()));
			}
			if(listObj[13]!=null){
				enterprisePO.setOuName(listObj[13].toString());
			}
			if(listObj[12]!=null){
				enterprisePO.setWarnType(listObj[12].toString());
			}
			if(listObj[5]!=null){
				enterprisePO.setLegalRepresentative(listObj[5].toString());
			}
			if(listObj[4]!=null){
				enterprisePO.setOperationPlace(listObj[4].toString());
			}
			if(listObj[2]!=null){
				enterprisePO.setEnterpriseId(listObj[2].toString());
			}
			enterpriseList.add(enterprisePO);
		}
		return enterpriseList;
	}
	
	/*
	 * 查询所有的预警名称
	 */
	public List getWanName(String type) throws Exception{
		// distinct applies to the id and name pair, so each definition appears once per distinct
		// name, even when it has several matching grades.
		String sql = "select distinct(a.warn_define_id),a.WARN_NAME from warn_define a,warn_grade b where a.warn_define_id = b.warn_define_id ";
		if(type!=null&&!"".equals(type)){
			if(type.equals("1")){
				sql=sql+"and b.grade_name = '一级预警' ";
			}else if(type.equals("2")){
				sql=sql +"and b.grade_name = '二级预警' ";
			}else if(type.equals("3")){
				sql=sql+"and b.grade_name = '三级预警' ";
			}
		}
		List list = dao.getResults(sql);
		List nameList = new ArrayList();
		for(int i=0;i<list.size();i++){
			NamePO namePO = new NamePO();
			Object[] listObj = (Object[])list.get(i);
			// A null id or name column throws NullPointerException here.
			namePO.setId(listObj[0].toString());
			namePO.setName(listObj[1].toString());
			nameList.add(namePO);
		}
		return nameList;
	}
	
	/*
	 * 查询所有的批次号
	 */
	public List getPc(String name) throws Exception{
		// distinct covers batch_no together with create_date, so a batch recorded on two dates
		// appears twice; the newest dates come first. A null name is appended as the text null.
		String sql = "select distinct(batch_no),create_date from warn_result where warn_define_id='"+(name == null ? name : replace(name,"'","''"))+"' order by create_date desc";
		List list = dao.getResults(sql);
		List nameList = new ArrayList();
		for(int i=0;i<list.size();i++){
			PcPO pcPO = new PcPO();
			Object[] listObj = (Object[])list.get(i);
			pcPO.setPachNo(listObj[0].toString());
			// The date comes through its toString text, as in getYjList.
			pcPO.setCreateDate(DateUtil.toDate(listObj[1].toString()));
			nameList.add(pcPO);
		}
		return nameList;
	}
}
