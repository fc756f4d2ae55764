/*
 * Describes a column of a query definition for the ZiDImp contract: its label, field name, field
 * kind, optional function and data type code. getShuJLXMC maps the data type code to a display
 * label, and getYouXSJLX gives the type to use once the optional function is taken into account.
 */
package com.bramefen.chax.chaxx;

import com.bramefen.db.sql.ZiDImp;
import com.bramefen.db.util.DataTypeUtils;

public class ZiD implements ZiDImp {
	protected String mingC;
	protected String ziDMC;
	protected int	ziDLX;
	protected String hanS;
	protected int shuJLX;
	
	public String getMingC() {
		return mingC;
	}
	public void setMingC(String mingC) {
		this.mingC = mingC;
	}
	
	public String getZiDMC() {
		return ziDMC;
	}
	public void setZiDMC(String ziDMC) {
		this.ziDMC = ziDMC;
	}
	
	public int getZiDLX() {
		return ziDLX;
	}
	public void setZiDLX(int ziDLX) {
		this.ziDLX = ziDLX;
	}
	
	public String getHanS() {
		return hanS;
	}
	public void setHanS(String hanS) {
		this.hanS = hanS;
	}

	public int getShuJLX() {
		return shuJLX;
	}
	public void setShuJLX(int shuJLX) {
		this.shuJLX = shuJLX;
	}
	public String getShuJLXMC() {
		// Codes 0, 1 and 2 each map to their own fixed label, and any other code gets a fallback
		// label.
		switch(shuJLX) {
			case 0:
				return "\u6587\u672c";
			case 1:
				return "\u6570\u5b57";
			case 2:
				return "\u65e5\u671f";
			default:
				return "\u672a\u77e5";
		}
	}
	
	/**
	 * 有函数时按原数据类型，否则数字、日期类型直接返回
	 */
	public int getYouXSJLX() {
		if (hanS != null) {
			return shuJLX;
		} else if (shuJLX == DataTypeUtils.NUMBER) {
			return DataTypeUtils.NUMBER;
		} else if (shuJLX == DataTypeUtils.DATE) {
			return DataTypeUtils.DATE;
		}
		return shuJLX;
	}
}
