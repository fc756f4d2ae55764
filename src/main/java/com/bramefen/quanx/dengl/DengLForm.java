package com.bramefen.quanx.dengl;

import org.apache.struts.action.ActionForm;

public class DengLForm extends ActionForm {
	private String  exec;//处理标志
	private String  mingC;//用户名称
	private String  miM;//用户密码	

	private String  moKMC;//moudle name

	public String getMiM() {
		return miM;
	}

	public void setMiM(String miM) {
		this.miM = miM;
	}

	public String getMingC() {
		return mingC;
	}

	public void setMingC(String mingC) {
		this.mingC = mingC;
	}
	/**
	 * @return Returns the process Flag.
	 */
	public String getExec() {
		return exec;
	}

	/**
	 * @param exec the process Flag.
	 */
	public void setExec(String exec) {
		this.exec = exec;
	}
	
	public String getMoKMC() {
		return moKMC;
	}

	public void setMoKMC(String moKMC) {
		this.moKMC = moKMC;
	}
}
