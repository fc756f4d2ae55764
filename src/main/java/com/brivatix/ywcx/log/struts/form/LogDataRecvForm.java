/*
 * Struts form for one data exchange receive log entry, with every property held as a string and
 * filled from request parameters by name. Each property name matches one in BaseLogDataRecv, where
 * the times are Date and the counts are BigDecimal.
 */
package com.brivatix.ywcx.log.struts.form;

import org.apache.struts.action.ActionForm;

/**
 * 数据交换接收日志表单
 */
public class LogDataRecvForm extends ActionForm {

	/**
	 * Key of the log entry, the same name as the id in BaseLogDataRecv.
	 */
	private String id;
	private String tableName;
	/**
	 * The three times stay as text. Turning them into the Date values of BaseLogDataRecv requires
	 * parsing them in a known format.
	 */
	private String transferStartTime;
	private String transferEndTime;
	private String importEndTime;
	/**
	 * The transfer, insert and update counts are strings here but BigDecimal in the entity. An
	 * empty string is not a valid BigDecimal, so it has to be handled before conversion.
	 */
	private String transferNumber;
	private String insertNumber;
	private String updateNumber;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTransferStartTime() {
		return transferStartTime;
	}

	public void setTransferStartTime(String transferStartTime) {
		this.transferStartTime = transferStartTime;
	}

	public String getTransferEndTime() {
		return transferEndTime;
	}

	public void setTransferEndTime(String transferEndTime) {
		this.transferEndTime = transferEndTime;
	}

	public String getImportEndTime() {
		return importEndTime;
	}

	public void setImportEndTime(String importEndTime) {
		this.importEndTime = importEndTime;
	}

	public String getTransferNumber() {
		return transferNumber;
	}

	public void setTransferNumber(String transferNumber) {
		this.transferNumber = transferNumber;
	}

	public String getInsertNumber() {
		return insertNumber;
	}

	public void setInsertNumber(String insertNumber) {
		this.insertNumber = insertNumber;
	}

	public String getUpdateNumber() {
		return updateNumber;
	}

	public void setUpdateNumber(String updateNumber) {
		this.updateNumber = updateNumber;
	}
}
