/*
 * Helpers that gather figures for the statistics charts. Each method keeps a local ActionMessages
 * that receives the error message in its finally block and then goes out of scope, so callers see
 * only the returned value. Failures are printed to standard output, and the method falls back to 0
 * or an empty list.
 */
package com.brivatix.chengxin.statistics.stat;

import com.brivatix.chengxin.statistics.unregister.service.UnRegisterManager;
import com.brivatix.chengxin.statistics.unregister.service.impl.UnRegisterManagerImpl;
import com.brivatix.chengxin.statistics.util.StatConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * @function 
 * 统计图获取数据类
 *
 */
public class GetStatDataSource {
	
	/**
	 * @function
	 * 获得记录数量
	 */
	public int getConfiCount(String condition) {
		ActionMessage eMessage = null;
		ActionMessages eMessages = new ActionMessages();
		int totalcount = 0;  
		
		try {
			String strHQLCount = " from ConfiAppendex as a,ConfiBase as b where a.id = b.id ";			
			
			//query clause
			if (condition != null && condition.trim().length() > 0) {
				// condition is appended verbatim after the join clause, so it must carry its own
				// leading connector, for example " and ...".
				strHQLCount = new StringBuffer(strHQLCount).append(condition).toString();
			}							
			
		} catch (Exception x) {
			eMessage = new ActionMessage("messages.common", "");
			System.out.println(new StringBuffer("Error Message: ").append(eMessage).toString());
		} finally {
			eMessages.add(ActionMessages.GLOBAL_MESSAGE, eMessage);
		}
		return totalcount;
	}	
	
	
	/**
	 * @function
	 * 获得信用状态信息统计列表
	 */
	public List getStateStatlist(String imgName, String condition, String orderBy) {
		ActionMessage eMessage = null;
		ActionMessages eMessages = new ActionMessages();
		int totalcount = 0;  
		
		StatConfig statConfig = StatConfig.getInstance();
		// Each entry from StatConfig is expected to be a String array holding at least an
		// abbreviation and a description.
		List confConfList = statConfig.getConfStateByName(imgName);
		
		List thelist = new ArrayList();
		
		try {
			String strHQLCount = " from ConfiAppendex as a,ConfiBase as b where a.id = b.id ";			
			String strHQLQuery = "";
					
			if(confConfList != null && confConfList.size() > 0){
				for(int i=0;i<confConfList.size();i++){
					String[] scon = (String[]) confConfList.get(i);
					// Entries with fewer than two elements, or with a null abbreviation or
					// description, are skipped and produce no row.
					if (scon == null || scon.length <=1 || scon[0] == null || scon[1] == null){
						continue;
					}
						
					// Each row holds the abbreviation, the description, the count and the
					// percentage, all as strings.
					String[] tslist = new String[4];
					strHQLQuery = "";
					tslist[0] = scon[0];   //该类状态缩写名
					tslist[1] = scon[1];   //该类状态对应的描述文字
					int count = 0;   //该类状态已有数量
					tslist[2] = Integer.toString(count);
				
					
					int tempsub = 0;
					float tjlv = 0 ;
					// The percentage is cut to two decimals by string length: 1 of 3 gives
					// 33.333332, which is 10 or more with 9 characters, so 5 are kept, "33.33"; 1
					// of 30 gives 3.3333333, under 10, so 4 are kept, "3.33". When totalcount is
					// not positive, tempsub stays 0 and the substring is empty.
					if (totalcount > 0){
						tjlv = (float) (count*100) / totalcount;
						
						int tjlv_len = Float.toString(tjlv).length();
						if (tjlv < 10){
							if (tjlv_len > 4){
								tempsub = 4;
							} else {
								tempsub = tjlv_len-1;
							}
						} else {
							if (tjlv_len > 5){
								tempsub = 5;
							} else {
								tempsub = tjlv_len-1;
							}
						}
					}					
					tslist[3] = Float.toString(tjlv).substring(0, tempsub);
					
					thelist.add(tslist);
				}
			}
			
			eMessage = new ActionMessage("messages.common", "");
			
		} catch (Exception x) {
			eMessage = new ActionMessage("messages.common", "");
			System.out.println(new StringBuffer("Error Message: ").append(eMessage).toString());
		} finally {
			eMessages.add(ActionMessages.GLOBAL_MESSAGE, eMessage);
		}
		return thelist;
	}
	
	
	/**
	 * @function
	 * 获得每日信用信息统计
	 */
	public List getStatListByDay(String rStart, String rEnd) {
		ActionMessage eMessage = null;
		ActionMessages eMessages = new ActionMessages();
		int totalcount = 0;  
		
		// The result is getStatList(rStart, rEnd) of a newly created UnRegisterManagerImpl, or an
		// empty list if that call throws.
		UnRegisterManager urgManager = new UnRegisterManagerImpl();
		List thelist = new ArrayList();
		
		try {
			thelist = urgManager.getStatList(rStart, rEnd);
			
		} catch (Exception x) {
			eMessage = new ActionMessage("messages.common", "");
			System.out.println(new StringBuffer("Error Message: ").append(eMessage).toString());
		} finally {
			eMessages.add(ActionMessages.GLOBAL_MESSAGE, eMessage);
		}
		return thelist;
	}

}
