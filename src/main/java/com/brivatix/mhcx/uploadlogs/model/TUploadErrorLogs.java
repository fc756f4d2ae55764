/*
 * Row bean for one failed import row, tied to its upload log through logId. XlsImportServiceImpl
 * fills it with a fresh UUID, the 1-based Excel row number, the error text cut to 1000 characters
 * and the row's values joined by commas.
 */
package com.brivatix.mhcx.uploadlogs.model;

import java.io.Serializable;

/**
 * 上传错误日志 T_UPLOAD_ERROR_LOGS：未能导入的一行
 */
public class TUploadErrorLogs implements Serializable {

	private String errorId;
	private String logId;
	private Integer rowNum;
	private String errorInfo;
	private String rowData;

	public String getErrorId() {
		return errorId;
	}

	public void setErrorId(String errorId) {
		this.errorId = errorId;
	}

	public String getLogId() {
		return logId;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	public Integer getRowNum() {
		return rowNum;
	}

	public void setRowNum(Integer rowNum) {
		this.rowNum = rowNum;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	public String getRowData() {
		return rowData;
	}

	public void setRowData(String rowData) {
		this.rowData = rowData;
	}
}
