/*
 * Holds the fields of the node edit page between the request and UpdateQuanXAction, which copies
 * matching properties onto a QuanX and reads weiZ to decide where the node goes. Struts calls
 * reset before filling the form and validate after, before the action runs.
 */
package com.bramefen.quanxgl.quanx;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class QuanXForm extends ActionForm{
	 private int id;
	 private String weiZ; //"*"加ID表示作为该节点的子节点 ID表示它的兄弟节点
	 private String weiZMC;
	 private String mingC;
	 private String yeM;
	 private String chuangKMC;
	 private int leiX;
	 private String exec;
	 
	 /**
	  * Only the editable node fields are cleared; id, weiZ, weiZMC and exec keep their old values
	  * when no request parameter overwrites them.
	  */
	 public void reset(ActionMapping mapping, HttpServletRequest request){
		 mingC = null;
		 yeM = null;
		 chuangKMC = null;
		 leiX = 0;
	 }
	 
	 /**
	  * A name is always required; yeM is required only when leiX is nonzero, so a node of leiX 0,
	  * the kind findChildIds recurses into, may leave it empty. Both errors are filed under the
	  * quanX property key.
	  */
	 public ActionErrors validate(ActionMapping mapping, HttpServletRequest request){
		 ActionErrors errors = new ActionErrors();
		 if((mingC==null)||(mingC.length()==0)){
		 	errors.add("quanX", new ActionError("error.mingc.required"));
		 }
		 if(!(leiX==0)){
			 if((yeM==null)||(yeM.length()==0)){
				 errors.add("quanX",new ActionError("error.yem.required"));
			 }
		 }
		 return errors;
	 }
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getMingC() {
		return mingC;
	}
	public void setMingC(String mingC) {
		this.mingC = mingC;
	}
	public String getYeM() {
		return yeM;
	}
	public void setYeM(String yeM) {
		this.yeM = yeM;
	}
	public String getChuangKMC() {
		return chuangKMC;
	}
	public void setChuangKMC(String chuangKMC) {
		this.chuangKMC = chuangKMC;
	}
	public int getLeiX() {
		return leiX;
	}
	public void setLeiX(int leiX) {
		this.leiX = leiX;
	}
	public String getWeiZ() {
		return weiZ;
	}
	public void setWeiZ(String weiZ) {
		this.weiZ = weiZ;
	}
	public String getExec() {
		return exec;
	}

	public void setExec(String exec) {
		this.exec = exec;
	}
	public String getWeiZMC() {
		return weiZMC;
	}
	public void setWeiZMC(String weiZMC) {
		this.weiZMC = weiZMC;
	}
}
