/*
 * Combines a ChaXY with a ChaXX so one object can serve as a ChaXDY: id, BiaoT, the JSP and XSL
 * paths, DanYHS and the buttons come from chaxy, while the remaining getters read chaxx.
 */
package com.bramefen.chax.chaxy;

import com.bramefen.chax.base.ChaXDY;
import com.bramefen.chax.chaxx.ChaXX;

import java.util.Collection;

public class ChaXYM implements ChaXDY{

	private ChaXX chaxx;
	private ChaXY chaxy;
	
	public ChaXYM(ChaXY chaxy,ChaXX chaxx){
		this.chaxx=chaxx;
		this.chaxy=chaxy;
	}
	
	public ChaXX getChaXX() {
		return chaxx;
	}

	public ChaXY getChaXY() {
		return chaxy;
	}

	public int getId() {
		return chaxy.getId();
	}
	
	public String getXslLJ(){
		return chaxy.getXslLJ();
	}
	
	public String getJspLJ(){
		return chaxy.getJspLJ();
	}
	
	public String getBiaoT(){
		return chaxy.getBiaoT();
	}
	/**
	 * Returns whatever the ChaXY holds; a ChaXY from ChaXYDAO.findByKey has none set, so this is
	 * null unless the caller fills it.
	 */
	public Collection getAnNs(){
		return chaxy.getAnNs();
	}
	
	public String getShuJY(){
		return chaxx.getShuJY();
	}
	
	public int getShuJYLX(){
		return chaxx.getShuJYLX();
	}
	
	public int getDanYHS(){
		return chaxy.getDanYHS();
	}
	
	public String getPaiXZD(){
		return chaxx.getPaiXZD();
	}
	
	public Collection getJieGs(){
		return chaxx.getJieGs();	
	}
	
	public Collection getTiaoJs(){
		return chaxx.getTiaoJs();	
	}
	
	public Collection getTongJs(){
		return chaxx.getTongJs();	
	}
	
}
