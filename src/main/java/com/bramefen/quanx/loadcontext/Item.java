package com.bramefen.quanx.loadcontext;

import java.util.List;

/**
 * One menu node read by ContextBO: its id, name, page, window name, type and, for folders, child
 * nodes. ContextForm renders it as XML.
 */
public class Item {
	private int id;
	private String mingC;
	private String yeM;
	private String chuangKMC;
	//leiX:0 文件夹 1 联接 
	private int leiX;
	//child items for folder
	private List childs;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getMingC() {
		return mingC;
	}
	public void setMingC(String mingC) {
		this.mingC = mingC;
	}
	public String getYeM() {
		return yeM;
	}
	public void setYeM(String yeM) {
		this.yeM = yeM;
	}
	public String getChuangKMC() {
		return chuangKMC;
	}
	public void setChuangKMC(String chuangKMC) {
		this.chuangKMC = chuangKMC;
	}
	public int getLeiX() {
		return leiX;
	}
	public void setLeiX(int leiX) {
		this.leiX = leiX;
	}
	/**
	 * Stays null for non-folder items, since ContextBO sets childs only when leiX is 0.
	 */
	public List getChilds() {
		return childs;
	}
	public void setChilds(List childs) {
		this.childs = childs;
	}
}
