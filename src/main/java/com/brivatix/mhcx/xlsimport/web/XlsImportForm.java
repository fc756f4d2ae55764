/*
 * Struts form bean for an upload: the framework fills xlsFile with the posted file and tableId
 * with the target table through the setters, and an action reads both back.
 */
package com.brivatix.mhcx.xlsimport.web;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * Excel导入的表单：上传的文件(xls或zip)和导入的目标表
 */
public class XlsImportForm extends ActionForm {

	private FormFile xlsFile;
	private String tableId;

	public FormFile getXlsFile() {
		return xlsFile;
	}

	public void setXlsFile(FormFile xlsFile) {
		this.xlsFile = xlsFile;
	}

	public String getTableId() {
		return tableId;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}
}
