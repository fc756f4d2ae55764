/*
 * Bean for a page as ChaXYDAO reads it, carrying the resolved JSP and XSL paths rather than file
 * ids, plus a button collection that ChaXYDAO does not fill.
 */
package com.bramefen.chax.chaxy;

import java.util.Collection;

public class ChaXY {

	private int id;
	private int chaXXId;
	private String biaoT;
	/**
	 * Starts at 12 until set; ChaXYDAO.findByKey overwrites it with the stored value when a row is
	 * found.
	 */
	private int danYHS=12;
	private String jspLJ;
	private String xslLJ;
	private Collection anNs; //按钮

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getBiaoT() {
		return biaoT;
	}

	public void setBiaoT(String biaoT) {
		this.biaoT = biaoT;
	}

	public int getChaXXId() {
		return chaXXId;
	}

	public void setChaXXId(int chaXXId) {
		this.chaXXId = chaXXId;
	}

	public String getJspLJ() {
		return jspLJ;
	}

	public void setJspLJ(String jspLJ) {
		this.jspLJ = jspLJ;
	}

	public String getXslLJ() {
		return xslLJ;
	}

	public void setXslLJ(String xslLJ) {
		this.xslLJ = xslLJ;
	}

	public Collection getAnNs() {
		return anNs;
	}

	public void setAnNs(Collection anNs) {
		this.anNs = anNs;
	}

	public int getDanYHS(){
		return danYHS;	
	}
	
	public void setDanYHS(int danYHS){
		this.danYHS=danYHS;
	}
	
}
