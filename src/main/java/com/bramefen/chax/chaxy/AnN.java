/*
 * Serializable bean for one button row of a page, holding what AnNDAO writes to and reads from
 * CX_AnN; getCaoZLXMC turns the numeric caoZLX code into a display label.
 */
package com.bramefen.chax.chaxy;

import java.io.Serializable;

public class AnN implements Serializable{

	private String mingC;
	private String xianSMC;
	private String caoZ;
	private int caoZLX;
	private int kuanD;
	private String icon;
	
	public String getXianSMC() {
		return xianSMC;
	}

	public void setXianSMC(String xianSMC) {
		this.xianSMC = xianSMC;
	}

	public String getCaoZ() {
		return caoZ;
	}

	public void setCaoZ(String caoZ) {
		this.caoZ = caoZ;
	}

	public int getCaoZLX() {
		return caoZLX;
	}

	public void setCaoZLX(int caoZLX) {
		this.caoZLX = caoZLX;
	}

	public int getKuanD() {
		return kuanD;
	}

	public void setKuanD(int kuanD) {
		this.kuanD = kuanD;
	}

	
	/**
	 * An empty icon is reported as null, so AnNDAO stores it as NULL rather than as an empty
	 * string.
	 */
	public String getIcon() {
		if (icon==null||icon.length()==0) return null;
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}


	public String getMingC(){	 
		return this.mingC;
	}
	
	public void setMingC(String mingC){
		this.mingC = mingC;
	}
	
	/**
	 * Codes 0 to 3 each map to a fixed label; any other value yields an empty string.
	 */
	public String getCaoZLXMC(){
		switch(caoZLX){
			case 0:return "显示页面";
			case 1:return "提交表单";
			case 2:return "执行脚本程序";
			case 3:return "系统操作";
			default: return "";	
		}
	}
}
