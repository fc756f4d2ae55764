/*
 * Serializable pair of a template id and an area type; the accessor getXmlID makes the bean
 * property xmlID, and instances compare by identity.
 */
package com.brivatix.archivesQuery.model;

import java.io.Serializable;

/**
 * 档案类型的模板(XML_ID)和档案区域类型
 */
public class QueryArchives implements Serializable {

	private String xmlID;
	private String archivesAreaType;

	public String getXmlID() {
		return xmlID;
	}

	public void setXmlID(String xmlID) {
		this.xmlID = xmlID;
	}

	public String getArchivesAreaType() {
		return archivesAreaType;
	}

	public void setArchivesAreaType(String archivesAreaType) {
		this.archivesAreaType = archivesAreaType;
	}
}
