/*
 * Holds one statistic item: a display name plus a map from field name to function text, which
 * travels as a single comma-separated string of "field function" pairs. setZiDB parses that string
 * into the map, getZiDB rebuilds it, and getTongJStm turns the map into select-list fragments. The
 * getters read ziDBMap, so setZiDB must have run first.
 */
package com.bramefen.chax.chaxx;

import com.bramefen.util.StrUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class TongJHDY {
	private String xianSMC;
	private Map ziDBMap;
	
	public String getXianSMC() {
		return xianSMC;
	}

	public void setXianSMC(String xianSMC) {
		this.xianSMC = xianSMC;
	}

	public String getZiDB() {
		String result = "";
		
		// Iteration follows HashMap order, so the rebuilt string can list the pairs in a different
		// order than they were parsed.
		for (Iterator it = ziDBMap.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			
			result += "," + entry.getKey() + " " + entry.getValue();
		}
		// Each pair is prefixed with a comma, so the first character is dropped, and an empty map
		// gives an empty string.
		return result.length() == 0 ? result : result.substring(1);
	}

	/**
	 * 解析 "字段 函数,字段 函数" 格式的字符串
	 */
	public void setZiDB(String ziDB) {
		Map map = new HashMap();	
		// For example, "AMT SUM(?),QTY COUNT(?)" maps AMT to SUM(?) and QTY to COUNT(?). Each
		// token splits at its first space, a repeated field keeps the later function, and null
		// leaves the map empty.
		if(ziDB != null) {
			StringTokenizer strToken = new StringTokenizer(ziDB,",");									
			while (strToken.hasMoreTokens()) { 
	            String strTemp = strToken.nextToken();
	            int index = strTemp.indexOf(" ");
	            map.put(strTemp.substring(0,index),strTemp.substring(index + 1));	       
	        }
		}
		this.ziDBMap = map;
	}
	
		public String getTongJStm() {
			String result = "";
			
			for (Iterator it = ziDBMap.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				String zidmc = (String) entry.getKey();
				String hans = (String) entry.getValue();

				// Each fragment is the function text passed through StrUtils.replaceStr with the
				// marker ? and the field name, followed by a space and the field name as its
				// alias.
				result += "," + StrUtils.replaceStr(hans,"?",zidmc) + " " + zidmc;
			}
			return result.length() == 0 ? result : result.substring(1);
		}

	public Map getZiDBMap() {
		return ziDBMap;
	}

}
