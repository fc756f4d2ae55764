/*
 * Implements the alarm send service mostly by passing calls unchanged to a T20302AlmSedDao, which
 * must be injected first; either setter works because both write the same field. getEnterpriseName
 * builds a query string and returns the first matching enterprise's Chinese name. getSendName
 * needs no DAO: it turns a send-mode code into channel names by looking for the digits 0, 1 and 2.
 */
package com.brivatix.chengxin.creditAlarm.T20302.service.impl;

import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.creditAlarm.T20302.dao.T20302AlmSedDao;
import com.brivatix.chengxin.creditAlarm.T20302.model.T20302AlmSed;
import com.brivatix.chengxin.creditAlarm.T20302.service.T20302AlmSedManager;
import com.brivatix.ywcx.data.t10103.T10103EnterpriseBasicinfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class T20302AlmSedManagerImpl extends BaseManager implements T20302AlmSedManager {

    private T20302AlmSedDao dao;
    
    public void setT20302AlmSedDao( T20302AlmSedDao dao ) {
        this.dao = dao;
    }

    public List getT20302AlmSeds( final String sql) {
        return dao.getT20302AlmSeds( sql );
    }

    public T20302AlmSed getT20302AlmSed( final String sendId ) {
        return dao.getT20302AlmSed( new String ( sendId ) );
    }

    public void saveT20302AlmSed( final T20302AlmSed t20302AlmSed ) {
        dao.saveT20302AlmSed( t20302AlmSed );

    }

    public void removeT20302AlmSed( final String sendId ) {
        dao.removeT20302AlmSed( new String( sendId ) );
    }

	public T20302AlmSedDao getDao() {
		return dao;
	}

	public void setDao(T20302AlmSedDao dao) {
		this.dao = dao;
	}
	public void alerT20302AlmSed( final T20302AlmSed t20302AlmSed ){
		dao.alerT20302AlmSed(t20302AlmSed);
	}
	
	/**
	 * 查询企业信息
	 */
	public String getEnterpriseName(String enterpriseId) {
		List list = new ArrayList();
		StringBuffer sbSql = new StringBuffer();
		// The id is placed inside quotes in the query text. A null id is appended by StringBuffer
		// as the four letters null, so the query then looks for that literal id.
		sbSql.append("select item from T10103EnterpriseBasicinfo item where item.id = '");
		// escape quotes so the id cannot break out of the string literal
		sbSql.append(enterpriseId == null ? null : enterpriseId.replace("'", "''")).append("'");
		String enterpriseName = "";
		list = dao.getEnterpriseName(sbSql.toString());
		T10103EnterpriseBasicinfo t10103EnterpriseBasicinfo = new T10103EnterpriseBasicinfo();
		// Only the first returned row is used; a null or empty list leaves the result as the empty
		// string.
		if (list!=null&&list.size()>0) {
			t10103EnterpriseBasicinfo = (T10103EnterpriseBasicinfo)list.get(0);
			enterpriseName = t10103EnterpriseBasicinfo.getEnterpriseChineseName();
		}
		return enterpriseName;
	}
	
	/**
	 * 查询发送方式
	 */
	public String getSendName(String sendId) {
		
		String tempsendId=sendId;
		String sendName="";
		boolean zn=false;
		boolean em=false;
		boolean dx=false;
		// Each digit is searched for anywhere in the string, not as a whole token, so order and
		// separators do not matter.
		Pattern pnamezn = Pattern.compile("0"); 
	    Matcher mzn = pnamezn.matcher(tempsendId); 
	    zn = mzn.find();
	    
	    Pattern pnameem = Pattern.compile("1");
	    Matcher mem=pnameem.matcher(tempsendId);
	    em = mem.find();
	    
	    Pattern pnamedx = Pattern.compile("2");
	    Matcher mdx=pnamedx.matcher(tempsendId);
	    dx = mdx.find();
	    // Names are added in the fixed order 0, 1, 2. Example: '2,0' gives 站内消息,手机短信, while '01'
	    // gives 站内消息,邮件发送, with a trailing comma because only the third name is added without one.
	    // A code containing none of the digits gives an empty string.
	    if(zn==true){
	    	sendName=sendName+"站内消息"+",";
	    }
	    if(em==true){
	    	sendName=sendName+"邮件发送"+",";
	    }
	    if(dx==true){
	    	sendName=sendName+"手机短信";
	    }
	    
		return sendName;
	}
	
	/**
	 * 记录数
	 */
	public Integer getCounts(String queryStr) {
		return dao.getCounts(queryStr);
	}
	
	/**
	 * 表格数据
	 */
	public List getList(String queryStr,int pageNo, int pageSize) {
		List list = new ArrayList();
		list = dao.getList(queryStr,pageNo,pageSize);
		return list;
	}

}
