/*
 * Mutable bean for one button template row; AnNMBDAO copies each field to and from the matching
 * CX_AnNMB column, in the order id, MingC, XianSMC, CaoZ, CaoZLX, KuanD, Icon.
 */
package com.bramefen.chax.annmb;

/**
 * 按钮模板对象
 */
public class AnNMB {
	/**
	 * Stored as AnNMB_ID; create inserts it exactly as given rather than generating it, and
	 * findByKey and remove look rows up by it.
	 */
	private int id;  /*id */
	private String mingC;//名称
	private String xianSMC;//显示名称
	private String caoZ;//操作
	private int caoZLX;//操作类型
	private int kuanD;//宽度
	private String icon;//ICON

	//======================================================================set get

	public String getMingC() {
		return mingC;
	}
	public void setMingC(String mingC) {
		this.mingC = mingC;
	}
	public String getXianSMC() {
		return xianSMC;
	}
	public void setXianSMC(String xianSMC) {
		this.xianSMC = xianSMC;
	}
	public int getKuanD() {
		return kuanD;
	}
	public void setKuanD(int kuanD) {
		this.kuanD = kuanD;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public int getCaoZLX() {
		return caoZLX;
	}
	public void setCaoZLX(int caoZLX) {
		this.caoZLX = caoZLX;
	}
	public String getCaoZ() {
		return caoZ;
	}
	public void setCaoZ(String caoZ) {
		this.caoZ = caoZ;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
}
