/*
 * Serializable bean for one ARCHIVES_ERP_0002 row, pairing archivesId with enterpriseId under its
 * own id; the accessors only store and return the values, with no checks.
 */
package com.brivatix.selpersonorerp.model;

import java.io.Serializable;

/**
 * 档案域中选中的企业或个人 ARCHIVES_ERP_0002
 */
public class ArchivesErp0002 implements Serializable {

	private String id;
	private String archivesId;
	private String enterpriseId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getArchivesId() {
		return archivesId;
	}

	public void setArchivesId(String archivesId) {
		this.archivesId = archivesId;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}
}
