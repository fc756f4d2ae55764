/*
 * Serves the punish and guerdon lookups filtered by department name: each public method builds the
 * same where clause with createCondition and hands it to the matching searcher, either for one
 * page of rows or for the total count used in paging.
 */
package com.brivatix.chengxin.punisAndguerdonQuery.business;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.ywcx.data.t10406.dao.T10406DeptPunishinfoSearcher;
import com.brivatix.ywcx.data.t10407.dao.T10407GetcreditInfoSearcher;

import java.util.List;

public class PunisAndGuerdonByBusiness {
	public PunisAndGuerdonByBusiness(){
		
	}
	
	public List getPunisInfoByDept(String deptName,int pageNo,int pageSize)
	throws FindException, Exception{
		// The page number and page size go to the searcher unchanged.
		List list=null;
		String queryCondition =this.createCondition(deptName);
		list = T10406DeptPunishinfoSearcher.findT10406DeptPunishinfoByCondition(queryCondition, pageNo, pageSize);
		return list;
	}
	
	public List getGuerdonInfoByDept(String deptName,int pageNo,int pageSize)
	throws FindException, Exception{
		List list=null;
		String queryCondition =this.createCondition(deptName);
		list = T10407GetcreditInfoSearcher.findT10407GetcreditInfoByCondition(queryCondition, pageNo, pageSize);
		return list;
	}
	
	public Integer getPunisInfoCount(String deptName)
	throws FindException, Exception{
		int countObject =0;
		String queryCondition =this.createCondition(deptName);
		// The searcher returns a primitive count, which is wrapped into an Integer for the caller.
		countObject = T10406DeptPunishinfoSearcher.getQueryCount(queryCondition);
		return new Integer(countObject);
	}
	
	public Integer getGuerdonInfoCount(String deptName)
	throws FindException, Exception{
		int countObject =0;
		String queryCondition =this.createCondition(deptName);
		countObject = T10407GetcreditInfoSearcher.getQueryCount(queryCondition);
		return new Integer(countObject);
	}
	private String createCondition(String deptName){
		// quotes are doubled so the value stays inside the string literal
		String safeDeptName = deptName == null ? null : deptName.replace("'", "''");
		StringBuffer strBuffer = new StringBuffer();
		// A null deptName concatenates as the text null, giving where item.DataSource ='null';
		// O'Neil becomes ='O''Neil'.
		strBuffer.append("where item.DataSource ='"+safeDeptName+"'");
		return strBuffer.toString();
	}
}
