/*
 * Editable form of a page used by ChaXYBBO and ChaXYBDAO: unlike ChaXY it holds the ids of the JSP
 * and XSL file rows, not their paths.
 */
package com.bramefen.chax.chaxy;

import java.util.Collection;

public class ChaXYB {

	/**
	 * Zero or less marks a page not yet stored; ChaXYBBO.update then creates it and
	 * ChaXYBDAO.create fills in the new id.
	 */
	private int id;
	private int chaXXId;
	private String biaoT;
	private int danYHS;
	private int jspWJId;
	private int xslWJId;

	private Collection anNs; //按钮

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getXslWJId() {
		return xslWJId;
	}

	public void setXslWJId(int xslWJId) {
		this.xslWJId = xslWJId;
	}

	public int getJspWJId() {
		return jspWJId;
	}

	public void setJspWJId(int jspWJId) {
		this.jspWJId = jspWJId;
	}

	public int getChaXXId() {
		return chaXXId;
	}

	public void setChaXXId(int chaXXId) {
		this.chaXXId = chaXXId;
	}

	public String getBiaoT() {
		return biaoT;
	}

	public void setBiaoT(String biaoT) {
		this.biaoT = biaoT;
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
