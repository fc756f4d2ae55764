package com.brivatix.ywcx.data.newbusiness.spotcheck.t493.struts.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean whose fields are all kept as strings exactly as set; no parsing, trimming or
 * validation happens here.
 */
public class T493SocietyinvdataForm extends ActionForm {
    
    private String id;     
    
    /**
     * Kept apart from invDateString; neither setter changes the other.
     */
    private String invDate;
    private String invDateString;

    private String jycs;
    
    private String chpj;
    
    private String jyxyxx;
    
    private String spzlxx;
    
    private String spzlwi;
    
    private String zscqxx;
    
    private String zscqbl;
    
    private String xfwqxx;
    
    private String xfwqwt;
 
    private String enterType;
   
    private String batID;
    
    public String getBatID() {
		return batID;
	}
	public void setBatID(String batID) {
		this.batID = batID;
	}
	/**   
	* @return Returns the id.    
	*/
	public String getId() {
		return id;
	}

	/**   
	* @return Returns the invDateString.    
	*/
	public String getInvDateString() {
		return invDateString;
	}
	/**   
	* @param invDateString The invDateString to set.    
	*/
	public void setInvDateString(String invDateString) {
		this.invDateString = invDateString;
	}
	/**   
	* @param id The id to set.    
	*/
	public void setId(String id) {
		this.id = id;
	}
	
	/**
	 * Always returns the same fixed literal, whatever was passed to setEnterType.
	 */
	public String getEnterType() {
		return "其他";
	}
	public void setEnterType(String enterType) {
		this.enterType = enterType;
	}
	/**   
	* @return Returns the invDate.    
	*/
	public String getInvDate() {
		return invDate;
	}
	/**   
	* @param invDate The invDate to set.    
	*/
	public void setInvDate(String invDate) {
		this.invDate = invDate;
	}
	/**   
	* @return Returns the jycs.    
	*/
	public String getJycs() {
		return jycs;
	}
	/**   
	* @param jycs The jycs to set.    
	*/
	public void setJycs(String jycs) {
		this.jycs = jycs;
	}
	/**   
	* @return Returns the chpj.    
	*/
	public String getChpj() {
		return chpj;
	}
	/**   
	* @param chpj The chpj to set.    
	*/
	public void setChpj(String chpj) {
		this.chpj = chpj;
	}
	/**   
	* @return Returns the jyxyxx.    
	*/
	public String getJyxyxx() {
		return jyxyxx;
	}
	/**   
	* @param jyxyxx The jyxyxx to set.    
	*/
	public void setJyxyxx(String jyxyxx) {
		this.jyxyxx = jyxyxx;
	}
	/**   
	* @return Returns the spzlxx.    
	*/
	public String getSpzlxx() {
		return spzlxx;
	}
	/**   
	* @param spzlxx The spzlxx to set.    
	*/
	public void setSpzlxx(String spzlxx) {
		this.spzlxx = spzlxx;
	}
	/**   
	* @return Returns the spzlwi.    
	*/
	public String getSpzlwi() {
		return spzlwi;
	}
	/**   
	* @param spzlwi The spzlwi to set.    
	*/
	public void setSpzlwi(String spzlwi) {
		this.spzlwi = spzlwi;
	}
	/**   
	* @return Returns the zscqxx.    
	*/
	public String getZscqxx() {
		return zscqxx;
	}
	/**   
	* @param zscqxx The zscqxx to set.    
	*/
	public void setZscqxx(String zscqxx) {
		this.zscqxx = zscqxx;
	}
	/**   
	* @return Returns the zscqbl.    
	*/
	public String getZscqbl() {
		return zscqbl;
	}
	/**   
	* @param zscqbl The zscqbl to set.    
	*/
	public void setZscqbl(String zscqbl) {
		this.zscqbl = zscqbl;
	}
	/**   
	* @return Returns the xfwqxx.    
	*/	
	public String getXfwqxx() {
		return xfwqxx;
	}
	/**   
	* @param xfwqxx The xfwqxx to set.    
	*/	
	public void setXfwqxx(String xfwqxx) {
		this.xfwqxx = xfwqxx;
	}
	/**   
	* @return Returns the xfwqwt.    
	*/
	public String getXfwqwt() {
		return xfwqwt;
	}
	/**   
	* @param xfwqwt The xfwqwt to set.    
	*/
	public void setXfwqwt(String xfwqwt) {
		this.xfwqwt = xfwqwt;
	}
}
