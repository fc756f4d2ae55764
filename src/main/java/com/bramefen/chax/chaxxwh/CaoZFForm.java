/*
 * Builds the operator choices for one field on a Struts form and splits them into the operators
 * already chosen and those still available. Every getter rebuilds the operator map from
 * SQLOpearUtils.getGBList and the current shuJLX, so shuJLX should be set before the operator
 * lists are read. youXCZF holds the chosen operator keys as a comma-separated string.
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.db.sql.SQLOpearUtils;
import com.bramefen.db.util.DataTypeUtils;
import com.bramefen.util.Param;
import com.bramefen.util.StrUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.struts.action.ActionForm;

public class CaoZFForm extends ActionForm {
	// 仅适用于字符型字段的操作符
	private static String ZIFCZF = ",*=,=*,~=,";

	private String youXCZF;
	private Map caoZFs;
	private int shuJLX;

	public String getYouXCZF() {
		return this.youXCZF;
	}

	public void setYouXCZF(String youXCZF) {
		// A colon in the submitted string is stored as =, so "*:" is kept as "*=".
		this.youXCZF = youXCZF.replace(':','=');
	}

	public Collection getCaoZFs() {
		Map caoZFs = createCaoZFs();
		// The values come from a HashMap, so their order is not fixed.
		return caoZFs.values();
	}
	
	public Collection getYouXCZFs() {
		Map caoZFs = createCaoZFs();

		Collection list = new ArrayList();
		if (youXCZF == null) {
			return list;
		}

		// Results follow the order of the chosen string. Keys absent from the map, such as
		// string-only operators on a non-string field, are dropped.
		StringTokenizer strToken = new StringTokenizer(youXCZF,",");									
		while (strToken.hasMoreTokens()) { 
            String youxczf = strToken.nextToken();
            Object param = caoZFs.get(youxczf);
            if (param != null) {
            	list.add(param);
            }
        }
		return list;	
	}
	
	public Collection getDaiXCZFs() {
		Map caoZFs = createCaoZFs();
		Collection list = caoZFs.values();
		
		if (youXCZF == null) {
			return list;
		}
		// Removal goes through the values view of the freshly built map, so only this call's copy
		// shrinks. Matching is by exact key.
		List youxczflist = StrUtils.toList(youXCZF,",");
		for (Iterator it = list.iterator();it.hasNext();) {
			Param param = (Param)it.next();
			if (youxczflist.indexOf(param.getKey()) != -1) {
				it.remove();
			}
		}
		return list;	
	}	

	public int getShuJLX() {
		return this.shuJLX;
	}
	
	public void setShuJLX(int shuJLX) {
		this.shuJLX = shuJLX;
	}
	
	private Map createCaoZFs() {						
		// Non-string fields get the ZIFCZF filter, while string fields get an empty filter that
		// keeps every operator.
		String filter = shuJLX == DataTypeUtils.STRING ? "" : ZIFCZF;
		String[] caozfs = SQLOpearUtils.getGBList();
		Map caoZFs = new HashMap();	
		// The array is read as key and label pairs, so i moves by two.
		for (int i=0;i<caozfs.length;i+=2) {			
			// Wrapping the key in commas makes the match exact. For key =, the string ",=," is not
			// found in ",*=,=*,~=,", so = stays even though *= contains it.
			if (filter.indexOf("," + caozfs[i] + ",") == -1) {
				caoZFs.put(caozfs[i],new Param(caozfs[i],caozfs[i+1]));
			}
		}
		return caoZFs;
	}
}
