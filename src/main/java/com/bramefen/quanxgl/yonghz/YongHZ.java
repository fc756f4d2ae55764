package com.bramefen.quanxgl.yonghz;

/**
 * 用户组信息
 * 
 */
public class YongHZ {
	
	/** primary key */
	private int id;
	
	/** 用户组名称 */
	private String mingC;
	/** 用户组备注 */
	private String beiZ;

	/**
	 * @return Returns the id.
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(int id) {
		// Until this is set, id keeps the int default of 0. YongHZDAO.create overwrites it with a
		// generated key.
		this.id = id;
	}

	/**
	 * @return Returns the MC.
	 */
	public String getMingC() {
		return mingC;
	}
	/**
	 * @param mC The MC to set.
	 */
	public void setMingC(String mC) {
		mingC = mC;
	}
	/**
	 * @return Returns the BeiZ.
	 */
	public String getBeiZ() {
		return beiZ;
	}
	/**
	 * @param beiZ The BeiZ to set.
	 */
	public void setBeiZ(String beiZ) {
		this.beiZ = beiZ;
	}
}
