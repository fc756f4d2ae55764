package com.bramefen.chax.chaxywh;

import org.apache.struts.action.ActionForm;

/**
 * Struts form for the edit page. It is filled from, and copied back into, the session ChaXYWH by
 * property name, so its names must match ChaXYWH's accessors.
 */
public class ChaXYForm extends ActionForm {
 private int id;//查询ID(主键)
 private String biaoT;//查询标题
 /**
  * The 100 holds only for a fresh form. EditChaXYAction overwrites it with the session object's
  * value before the page is shown.
  */
 private int danYHS=100;//每页行数
 private String chaXXMC;//查询代码名称
 private String jspMC;
 private String xslMC;
 /**
  * These three IDs are chosen from JspList, XslList and ChaXXList, which EditChaXYAction puts in
  * the request.
  */
 private int chaXXId;
 private int jspWJId;
 private int xslWJId;
 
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
public int getJspWJId() {
	return jspWJId;
}
public void setJspWJId(int jspWJId) {
	this.jspWJId = jspWJId;
}
/**
 * Sets the xslWJId.
 * @param xslWJId The xslWJId to set
 */
public void setXslWJId(int xslWJId) {
	this.xslWJId = xslWJId;
}

/**
 * Returns the xslWJId.
 * @return int
 */
public int getXslWJId() {
	return xslWJId;
}

/**
 * Sets the chaXXId.
 * @param chaXXId The chaXXId to set
 */
public void setChaXXId(int chaXXId) {
	this.chaXXId = chaXXId;
}

/**
 * Returns the chaXXId.
 * @return int
 */
public int getChaXXId() {
	return chaXXId;
}

/**
 * Returns the jspMC.
 * @return String
 */
public String getJspMC() {
	return jspMC;
}

/**
 * Returns the xslMC.
 * @return String
 */
public String getXslMC() {
	return xslMC;
}

/**
 * Sets the jspMC.
 * @param jspMC The jspMC to set
 */
public void setJspMC(String jspMC) {
	this.jspMC = jspMC;
}

/**
 * Sets the xslMC.
 * @param xslMC The xslMC to set
 */
public void setXslMC(String xslMC) {
	this.xslMC = xslMC;
}

/**
 * Returns the chaXXMC.
 * @return String
 */
public String getChaXXMC() {
	return chaXXMC;
}

/**
 * Sets the chaXXMC.
 * @param chaXXMC The chaXXMC to set
 */
public void setChaXXMC(String chaXXMC) {
	this.chaXXMC = chaXXMC;
}

/**
 * Returns the danYHS.
 * @return int
 */
public int getDanYHS() {
	return danYHS;
}

/**
 * Sets the danYHS.
 * @param danYHS The danYHS to set
 */
public void setDanYHS(int danYHS) {
	this.danYHS = danYHS;
}

}
