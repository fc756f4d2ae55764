package com.bramefen.chax.chaxywh;

import java.util.Collection;

import org.apache.struts.action.ActionForm;

/**
 * Form for the confirmation page. EditChaXYQRAction fills every matching property from the session
 * ChaXYWH, and UpdateChaXYQRAction copies them again after saving or removing.
 */
public class ChaXYQRForm extends ActionForm {

	private int id;
	private String biaoT;
	private String jspMC;
	private String xslMC;
	private String chaXXMC;
	/**
	 * No default here, unlike ChaXYForm. It stays 0 until copied from the session object.
	 */
	private int danYHS;

	private java.util.Collection anNs;
	/**
	 * Mode copied from ChaXYWH: "Create", "Del" or another value passed to EditChaXYAction.
	 */
	private String exec;
	/**
	 * When above 0, UpdateChaXYQRAction saves or removes the record. It also selects the forward
	 * "success" + direct, so every value used needs a matching forward.
	 */
	private int direct;
	/**
	 * Returns the anNs.
	 * @return Collection
	 */
	public Collection getAnNs() {
		return anNs;
	}

	/**
	 * Sets the anNs.
	 * @param anNs The anNs to set
	 */
	public void setAnNs(Collection anNs) {
		this.anNs = anNs;
	}
	/**
	 * Returns the biaoT.
	 * @return String
	 */
	public String getBiaoT() {
		return biaoT;
	}

	/**
	 * Sets the biaoT.
	 * @param biaoT The biaoT to set
	 */
	public void setBiaoT(String biaoT) {
		this.biaoT = biaoT;
	}
	/**
	 * Returns the exec.
	 * @return String
	 */
	public String getExec() {
		return exec;
	}

	/**
	 * Sets the exec.
	 * @param exec The exec to set
	 */
	public void setExec(String exec) {
		this.exec = exec;
	}
	/**
	 * Returns the id.
	 * @return int
	 */
	public int getId() {
		return id;
	}

	/**
	 * Sets the id.
	 * @param id The id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * Returns the direct.
	 * @return int
	 */
	public int getDirect() {
		return direct;
	}
	/**
	 * Sets the direct.
	 * @param direct The direct to set
	 */
	public void setDirect(int direct) {
		this.direct = direct;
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
