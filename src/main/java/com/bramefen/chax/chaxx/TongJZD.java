/*
 * Bean for one statistic field, holding its display name, field name and function.
 */
package com.bramefen.chax.chaxx;

public class TongJZD {
	private String xianSMC;
	private String ziDMC;
	private String hanS;

	public TongJZD(){}
	
	/**
	 * Arguments come field name first, then display name, then function, which differs from the
	 * order of the fields.
	 */
	public TongJZD(String zidmc,String xiansmc,String hans) {
		this.xianSMC = xiansmc;
		this.ziDMC = zidmc; 
		this.hanS = hans;		
	}
	
	public String getXianSMC() {
		return xianSMC;
	}

	public void setXianSMC(String xianSMC) {
		this.xianSMC = xianSMC;
	}

	public String getZiDMC() {
		return ziDMC;
	}

	public void setZiDMC(String ziDB) {
		this.ziDMC = ziDB;
	}
	
	public String getHanS() {
		// An empty function string is reported as null, so empty and missing functions look the
		// same to callers.
		return (hanS != null && hanS.length() != 0) ? hanS : null;
	}

	public void setHanS(String hanS) {
		this.hanS = hanS;
	}

}
