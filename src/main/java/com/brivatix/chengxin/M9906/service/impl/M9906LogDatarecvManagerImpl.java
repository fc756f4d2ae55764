/*
 * Service layer over the upload log DAO. The CRUD methods pass through, parsing String ids into
 * Long. getAllDeptUpDateInfo calls getOnlyDeptUpDateInfo once for each of eight fixed department
 * codes. Each of those calls runs one HQL query for the matching table and turns the newest row,
 * or its absence, into a readable line. The DAO must be injected through either setter before any
 * method is called.
 */
package com.brivatix.chengxin.M9906.service.impl;

import com.brivatix.chengxin.M9906.dao.M9906LogDatarecvDao;
import com.brivatix.chengxin.M9906.model.M9906LogDatarecv;
import com.brivatix.chengxin.M9906.service.M9906LogDatarecvManager;
import com.brivatix.chengxin.common.service.BaseManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class M9906LogDatarecvManagerImpl extends BaseManager implements M9906LogDatarecvManager
{
	/**
	 * Assigned through setM9906LogDatarecvDao or setDao; both write this same field.
	 */
	private M9906LogDatarecvDao dao;

    /**
     * 设定DAO实例.
     */
    public void setM9906LogDatarecvDao(M9906LogDatarecvDao dao)
    {
        this.dao = dao;
    }

    public List getM9906LogDatarecvs(final String cond)
    {
        return dao.getM9906LogDatarecvs(cond);
    }

    public M9906LogDatarecv getM9906LogDatarecv(final String msgId)
    {
        // The String is parsed with new Long, so a null or non-numeric msgId throws
        // NumberFormatException before the DAO is reached.
        return dao.getM9906LogDatarecv(new Long(msgId));
    }

    public void saveM9906LogDatarecv(M9906LogDatarecv m9906LogDatarecv)
    {
        this.dao.saveM9906LogDatarecv(m9906LogDatarecv);
    }

    public void removeM9906LogDatarecv(final String msgId)
    {
        this.dao.removeM9906LogDatarecv(new Long(msgId));
    }
    
    /**
     * Always returns eight strings, in the fixed order of the calls below, one database query per
     * code.
     */
    public List getAllDeptUpDateInfo()
    {
      List     deptupdate = new ArrayList ();
      List     temp =  new ArrayList ();		
      String    msgstr = "";	         
      msgstr = getOnlyDeptUpDateInfo("GSINFO");
      deptupdate.add(msgstr);
      
      msgstr = getOnlyDeptUpDateInfo("SWGINF");
      deptupdate.add(msgstr);
        
      msgstr = getOnlyDeptUpDateInfo("SWDINF");
      deptupdate.add(msgstr);
        
      msgstr = getOnlyDeptUpDateInfo("ZJINFO");
      deptupdate.add(msgstr);
      
      msgstr = getOnlyDeptUpDateInfo("LBINFO");
      deptupdate.add(msgstr);
      
      msgstr = getOnlyDeptUpDateInfo("HBINFO");
      deptupdate.add(msgstr);
      
      msgstr = getOnlyDeptUpDateInfo("GAINFO");
      deptupdate.add(msgstr);
      
      msgstr = getOnlyDeptUpDateInfo("RHINFO");
      deptupdate.add(msgstr);
      
      return  deptupdate;
    }
    
    public String getOnlyDeptUpDateInfo (String msgstr)
    {
    	List datalist = new ArrayList ();
  		String      deptdatearray = "";
    	String deptdate = "";	
		
//		查询条件
		String cond = new StringBuffer()
		.append("select item from M9906LogDatarecv item where SUBSTR(item.TableName,7,6) = '")
		.append(quoteLiteral(msgstr)).append("'")
		.append(" order by item.ImportEndTime desc")
		.toString();
    	
    	 String strname ="";
    	 SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	     // Maps each known code to a display label; any other code leaves strname empty, so the
	     // result starts directly with the message text.
	     if (msgstr.equals("GSINFO"))
   	     {
         	strname ="工商";           
   	     }
         else if (msgstr.equals("SWGINF"))
         {
           	strname ="国税";       
         }
         else  if (msgstr.equals("SWDINF"))
         {
            strname ="地税";       	
         }
         else if (msgstr.equals("ZJINFO"))
         {
    	    strname ="质监";  
         }
         else if (msgstr.equals("LBINFO"))
         {
         	strname ="劳保";
         }
         else if (msgstr.equals("HBINFO"))
         {
        	strname ="环保";
         }
         else if (msgstr.equals("GAINFO"))
         {
           strname ="公安";
         }
         else if (msgstr.equals("RHINFO"))
         {
           strname ="人行";
         }
    	
    	
    	datalist = dao.getM9906LogDatarecvs(cond);
    	if (datalist != null && datalist.size()> 0)
		 {
			M9906LogDatarecv logdata  = new M9906LogDatarecv ();
			// Only the first row is used; because of the sort, this is the one with the latest
			// import end time.
			logdata = (M9906LogDatarecv) datalist.get(0);
			
			
			// The transfer end time of that row is what gets printed, in the yyyy-MM-dd HH:mm:ss
			// pattern.
			deptdate = bartDateFormat.format(logdata.getTransferEndTime());
			deptdatearray = new StringBuffer()
			         .append(strname)
					 .append("最近上报数据时间:")
					 .append(deptdate)
					 .toString();  	   	    	
		 }
		 else
		 {
			// With no matching rows, the line states that no data has been uploaded for this
			// label.
			deptdatearray = new StringBuffer()
			         .append(strname)
			         .append("未上报数据")
			         .toString();
		 }
      	return deptdatearray;
    }

    /**
     * Doubles every single quote so the value can sit inside an HQL string literal; for example,
     * O'B becomes O''B.
     */
    private static String quoteLiteral(String value)
    {
        StringBuffer quoted = new StringBuffer();
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (c == '\'')
            {
                quoted.append('\'');
            }
            quoted.append(c);
        }
        return quoted.toString();
    }
	public M9906LogDatarecvDao getDao() {
		return dao;
	}
	/**
	 * Second setter for the same dao field.
	 */
	public void setDao(M9906LogDatarecvDao dao) {
		this.dao = dao;
	}
    
}
