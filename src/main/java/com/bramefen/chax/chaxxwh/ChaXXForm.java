/*
 * Struts form carrying the header fields of a query definition. EditChaXXAction fills it from a
 * ChaXX with PropertyUtils.copyProperties, which matches by property name, so these names must
 * stay in step with ChaXX.
 */
package com.bramefen.chax.chaxxwh;

import org.apache.struts.action.ActionForm;

public class ChaXXForm extends ActionForm {
	private int id;
	private String shuJY;
	private String mingC;
	private int shuJYLX;

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getShuJY() {
		return this.shuJY;
	}

	public void setShuJY(String shuJY) {
		this.shuJY = shuJY;
	}

	public String getMingC() {
		return this.mingC;
	}

	public void setMingC(String mingC) {
		this.mingC = mingC;
	}	

	public int getShuJYLX() {
		return this.shuJYLX;
	}
	
	public void setShuJYLX(int shuJYLX) {
		this.shuJYLX = shuJYLX;
	}
}
