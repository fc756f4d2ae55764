/*
 * Plain bean for one condition-rule operator: its name, its display name on the page, and how it
 * is written in XML. The three strings are set independently with no checks.
 */
package com.bramefen.chax.chaxx;

/**
 * 条件规则项的操作符：名称、网页中显示的名称及XML中的写法
 */
public class CaoZF {
	private String mingC;
	private String xianSMC;
	private String xmlMC;

	public String getMingC() {
		return mingC;
	}

	public void setMingC(String mingC) {
		this.mingC = mingC;
	}

	public String getXianSMC() {
		return xianSMC;
	}

	public void setXianSMC(String xianSMC) {
		this.xianSMC = xianSMC;
	}

	public String getXmlMC() {
		return xmlMC;
	}

	public void setXmlMC(String xmlMC) {
		this.xmlMC = xmlMC;
	}
}
