package com.bramefen.chax.chaxx;

import com.bramefen.db.sql.SQLOpearUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.StringTokenizer;

/**
 * 查询结构的条件规则项。
 * 条件规则项是构成条件规则的基元。
 * 
 */
public class TiaoJZD extends ZiD{
	private String xianSMC;
	private int shuRFS;
	private String shuJLY;
	private int kuanD;
	private String caoZF;
	
	/**
	 * 取得条件规则项的显示名称
	 * 
	 * @return - 条件规则项显示名称
	 */
	public String getXianSMC() {
		return xianSMC;
	}
	
	/**
	 * 设置条件规则项显示名称
	 * 
	 * @param xianSMC - 显示名称
	 */
	public void setXianSMC(String xianSMC) {
		this.xianSMC = xianSMC;
	}
	
	/**
	 * 取得条件规则项操作符字符串
	 * 
	 * @return - 以逗号分隔的操作符字符串
	 */
	public String getCaoZF() {
		return caoZF;
	}
	
	/**
	 * 设置条件规则项操作符字符串
	 * 
	 * @param caoZF
	 */
	public void setCaoZF(String caoZF) {
		this.caoZF = caoZF;
	}
	
	/**
	 * 取得操作符在网页中显示的字符串
	 * 
	 * @return - 在网页中显示的字符串
	 */
	public String getCaoZFofGB(){
		// Null gives null, but an empty string gives "" because it has no tokens.
		if(this.caoZF == null) return null;
		String result = "";
		// StringTokenizer skips empty tokens, so "a,,b" yields two.
		StringTokenizer strToken = new StringTokenizer(caoZF,",");		
		while(strToken.hasMoreTokens()){
			// Every token is followed by a comma, so the result ends with one. For example, two
			// tokens give "X,Y,", where each part is the toGBK form of its token.
			result = result + SQLOpearUtils.toGBK(strToken.nextToken()) + ",";
		}
		return result;
	}
	
	/**
	 * 取得操作符列表
	 */
	public Collection getCaoZFList(){
		// A null caoZF yields an empty list rather than null.
		Collection list = new ArrayList();
		if(this.caoZF != null){
			StringTokenizer strToken = new StringTokenizer(caoZF,",");		
			while(strToken.hasMoreTokens()){
				String tmp = strToken.nextToken();
				// Each CaoZF keeps the raw token together with its toGBK and toXML forms.
				CaoZF caozf = new CaoZF();
				caozf.setMingC(tmp);
				caozf.setXianSMC(SQLOpearUtils.toGBK(tmp));
				caozf.setXmlMC(SQLOpearUtils.toXML(tmp));
								
				list.add(caozf);
			}
		}
		return list;
	}
	
	/**
	 * 取得条件规则项在网页中显示的长度
	 * 
	 * @return 网页中显示的长度
	 */
	public int getKuanD() {
		return kuanD;
	}
	
	/**
	 * 设置条件规则项在网页中显示的长度
	 * 
	 * @param kuanD - 网页中显示的长度	
	 */
	public void setKuanD(int kuanD) {
		this.kuanD = kuanD;
	}
	
	/**
	 * 取得数据来源
	 * 
	 * @return - 数据来源
	 */
	public String getShuJLY() {
		return shuJLY == null || shuJLY.length() == 0 ? null : shuJLY;
	}
	
	/**
	 * 设置条件规则项的数据来源
	 * @param shuJLY - 数据来源
	 */
	public void setShuJLY(String shuJLY) {
		this.shuJLY = shuJLY;
	}
	
	/**
	 * 取得条件规则项在网页中依照何种方式来显示<br>
	 * 1 - 文本框<br>
	 * 其它 - 下拉框
	 * 
	 * @return - 1-文本框 其它-下拉框
	 */
	public int getShuRFS() {
		return shuRFS;
	}
	
	/**
	 * 设置条件规则项在网页中的显示方法<br>
	 * 1 - 文本框<br>
	 * 其它 - 下拉框
	 * 
	 * @param shuRFS - 显示方法
	 */
	public void setShuRFS(int shuRFS) {
		this.shuRFS = shuRFS;
	}
	
	/**
	 * 取得条件规则项的输入方式字符串
	 * @return 输入方式字符串
	 */
	public String getShuRFSMC() {
		// Only 1 maps to the text box label; 0, negative values and every other value give the
		// dropdown label.
		return shuRFS == 1 ? "文本框" : "下拉框";
	}
}
