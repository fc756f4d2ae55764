package com.bramefen.chax.chaxywh;

import com.bramefen.chax.chaxy.ChaXYB;

import java.util.Collection;

/**
 * Session-held wrapper, stored under "COM.OD.CHAX.CHAXYWH", around a ChaXYB. The overridden id,
 * file ID, chaXXId, title, row count and anNs accessors read and write the wrapped object, not
 * this instance's inherited state. exec, bianH, jspMC, xslMC and yeMMC live only on the wrapper.
 */
public class ChaXYWH extends ChaXYB {

	private ChaXYB chaXYB;
	private String exec;
	private String bianH;
	private String yeMMC;
	private String jspMC;
	private String xslMC;

	/**
	 * chaXYB must not be null, because every delegating accessor dereferences it.
	 */
	public ChaXYWH(ChaXYB chaXYB) {
		this.chaXYB = chaXYB;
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
	 * Returns the bianH.
	 * @return String
	 */
	public String getBianH() {
		return bianH;
	}

	/**
	 * Sets the bianH.
	 * @param bianH The bianH to set
	 */
	public void setBianH(String bianH) {
		this.bianH = bianH;
	}

	/**
	 * Returns the wrapped ChaXYB.
	 * @return ChaXYB
	 */
	public ChaXYB getWeiHYMB() {
		return chaXYB;
	}

	/**
	 * Returns the jspMC.
	 * @return String
	 */
	public String getJspMC() {
		return jspMC;
	}

	/**
	 * Sets the jspMC.
	 * @param jspMC The jspMC to set
	 */
	public void setJspMC(String jspMC) {
		this.jspMC = jspMC;
	}
	/**
	 * Returns the xslMC.
	 * @return String
	 */
	public String getXslMC() {
		return xslMC;
	}

	/**
	 * Sets the xslMC.
	 * @param xslMC The xslMC to set
	 */
	public void setXslMC(String xslMC) {
		this.xslMC = xslMC;
	}
	/**
	 * Returns the yeMMC.
	 * @return String
	 */
	public String getChaXXMC() {
		return yeMMC;
	}

	/**
	 * Sets the yeMMC.
	 * @param yeMMC The yeMMC to set
	 */
	public void setChaXXMC(String yeMMC) {
		this.yeMMC = yeMMC;
	}

	/**
	 * Returns the id.
	 * @return int
	 */
	public int getId() {
		return chaXYB.getId();
	}

	/**
	 * Sets the id.
	 * @param id The id to set
	 */
	public void setId(int id) {
		chaXYB.setId(id);
	}
	/**
	 * Returns the xslWJId.
	 * @return int
	 */
	public int getXslWJId() {
		return chaXYB.getXslWJId();
	}

	/**
	 * Sets the xslWJId.
	 * @param xslWJId The xslWJId to set
	 */
	public void setXslWJId(int xslWJId) {
		chaXYB.setXslWJId(xslWJId);
	}

	/**
	 * Returns the jspWJId.
	 * @return int
	 */
	public int getJspWJId() {
		return chaXYB.getJspWJId();
	}

	/**
	 * Sets the jspWJId.
	 * @param jspWJId The jspWJId to set
	 */
	public void setJspWJId(int jspWJId) {
		chaXYB.setJspWJId(jspWJId);
	}

	/**
	 * Returns the yeMId.
	 * @return int
	 */
	public int getChaXXId() {
		return chaXYB.getChaXXId();
	}
	/**
	 * Sets the yeMId.
	 * @param yeMId The yeMId to set
	 */
	public void setChaXXId(int yeMId) {
		chaXYB.setChaXXId(yeMId);
	}
	/**
	 * Returns the biaoT.
	 * @return String
	 */
	public String getBiaoT() {
		return chaXYB.getBiaoT();
	}

	/**
	 * Sets the biaoT.
	 * @param biaoT The biaoT to set
	 */
	public void setBiaoT(String biaoT) {
		chaXYB.setBiaoT(biaoT);
	}

	/**
	 * Returns the danYHS.
	 * @return int
	 */
	public int getDanYHS() {
		return chaXYB.getDanYHS();
	}

	/**
	 * Sets the danYHS.
	 * @param danYHS The danYHS to set
	 */
	public void setDanYHS(int danYHS) {
		chaXYB.setDanYHS(danYHS);
	}

	/**
	 * Returns the anNs.
	 * @return Collection
	 */
	public Collection getAnNs() {
		return chaXYB.getAnNs();
	}

	/**
	 * Sets the anNs.
	 * @param anNs The anNs to set
	 */
	public void setAnNs(Collection anNs) {
		chaXYB.setAnNs(anNs);
	}

}
