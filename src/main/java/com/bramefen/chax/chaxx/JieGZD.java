package com.bramefen.chax.chaxx;

/**
 * 查询结构的结果规则项。
 * 结果规则项是构成结果规则的基元。
 *
 */
public class JieGZD extends ZiD{
	private String xianSMC;
	private int kuanD;
	private String lianJ;
	private String chuangK;

	/**
	 * 取得结果规则项的显示名称
	 * 
	 * @return - 显示名称
	 */
	public String getXianSMC() {
		return xianSMC;
	}
	
	/**
	 * 设置结果规则项的显示名称
	 * 
	 * @param xianSMC
	 */
	public void setXianSMC(String xianSMC) {
		this.xianSMC = xianSMC;
	}
	
	/**
	 * 取得结果规则项在网页结果中显示的长度
	 * 
	 * @return - 长度
	 */
	public int getKuanD() {
		return kuanD;
	}
	
	/**
	 * 设置结果规则项在网页结果中显示的长度
	 * 
	 * @param kuanD - 长度
	 */
	public void setKuanD(int kuanD) {
		this.kuanD = kuanD;
	}
	
	/**
	 * 取得链接
	 * 
	 * @return - 链接，为空时返回null
	 */
	public String getLianJ() {
		// An empty string is returned as null, so an unset link and an empty link read the same,
		// and JieGDAO stores both as NULL.
		return lianJ == null || lianJ.length() == 0 ? null : lianJ;
	}
	
	/**
	 * 设置链接
	 * 
	 * @param lianJ
	 */
	public void setLianJ(String lianJ) {
		this.lianJ = lianJ;
	}
	
	/**
	 * 取得窗口控制
	 * 
	 * @return - 窗口控制
	 */
	public String getChuangK() {
		// Same rule as getLianJ: an empty string becomes null.
		return chuangK == null || chuangK.length() == 0 ? null : chuangK;
	}
	
	/**
	 * 设置窗口控制的内容
	 * 
	 * @param chuangK - 窗口控制
	 */
	public void setChuangK(String chuangK) {
		this.chuangK = chuangK;
	}
}
