package com.bramefen.quanx.sysmenu;

import java.util.List;

/**
 * 项目信息
 */
public class Item{
	/**
	 * Holds one menu row read by SysMenuBO; it is turned into XML by SysMenuForm.
	 */
	private int id;
    private String mingC;
    private String yeM;
    private String chuangKMC;
    private int leiX;
    /**
     * Set only when leiX is 0, so for every other leiX it stays null. SysMenuForm reads it only
     * for leiX 0.
     */
    private List childs;
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return the mingC
	 */
	public String getMingC() {
		return mingC;
	}
	/**
	 * @param mingC the mingC to set
	 */
	public void setMingC(String mingC) {
		this.mingC = mingC;
	}
	/**
	 * @return the yeM
	 */
	public String getYeM() {
		return yeM;
	}
	/**
	 * @param yeM the yeM to set
	 */
	public void setYeM(String yeM) {
		this.yeM = yeM;
	}
	/**
	 * @return the chuangKMC
	 */
	public String getChuangKMC() {
		return chuangKMC;
	}
	/**
	 * @param chuangKMC the chuangKMC to set
	 */
	public void setChuangKMC(String chuangKMC) {
		this.chuangKMC = chuangKMC;
	}
	/**
	 * @return the leiX
	 */
	public int getLeiX() {
		return leiX;
	}
	/**
	 * @param leiX the leiX to set
	 */
	public void setLeiX(int leiX) {
		this.leiX = leiX;
	}
	/**
	 * @return the childs
	 */
	public List getChilds() {
		return childs;
	}
	/**
	 * @param childs the childs to set
	 */
	public void setChilds(List childs) {
		this.childs = childs;
	}
}
