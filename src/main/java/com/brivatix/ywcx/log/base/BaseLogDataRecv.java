package com.brivatix.ywcx.log.base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 数据交换接收日志 (LOG_DATA_RECV): 每次接收一张表的数据的时间和条数
 */
public abstract class BaseLogDataRecv implements Comparable, Serializable {

	public static String REF = "LogDataRecv";
	public static String PROP_ID = "Id";
	public static String PROP_TABLE_NAME = "TableName";
	public static String PROP_TRANSFER_START_TIME = "TransferStartTime";
	public static String PROP_TRANSFER_END_TIME = "TransferEndTime";
	public static String PROP_IMPORT_END_TIME = "ImportEndTime";
	public static String PROP_TRANSFER_NUMBER = "TransferNumber";
	public static String PROP_INSERT_NUMBER = "InsertNumber";
	public static String PROP_UPDATE_NUMBER = "UpdateNumber";


	// constructors
	public BaseLogDataRecv() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseLogDataRecv(String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize() {}


	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String tableName;
	private Date transferStartTime;
	private Date transferEndTime;
	private Date importEndTime;
	private BigDecimal transferNumber;
	private BigDecimal insertNumber;
	private BigDecimal updateNumber;


	/**
	 * Return the unique identifier of this class
	 */
	public String getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setId(String id) {
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * Return the value associated with the column: TABLE_NAME
	 */
	public String getTableName() {
		return tableName;
	}

	/**
	 * Set the value related to the column: TABLE_NAME
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * Return the value associated with the column: TRANSFER_START_TIME
	 */
	public Date getTransferStartTime() {
		return transferStartTime;
	}

	/**
	 * Set the value related to the column: TRANSFER_START_TIME
	 */
	public void setTransferStartTime(Date transferStartTime) {
		this.transferStartTime = transferStartTime;
	}

	/**
	 * Return the value associated with the column: TRANSFER_END_TIME
	 */
	public Date getTransferEndTime() {
		return transferEndTime;
	}

	/**
	 * Set the value related to the column: TRANSFER_END_TIME
	 */
	public void setTransferEndTime(Date transferEndTime) {
		this.transferEndTime = transferEndTime;
	}

	/**
	 * Return the value associated with the column: IMPORT_END_TIME
	 */
	public Date getImportEndTime() {
		return importEndTime;
	}

	/**
	 * Set the value related to the column: IMPORT_END_TIME
	 */
	public void setImportEndTime(Date importEndTime) {
		this.importEndTime = importEndTime;
	}

	/**
	 * Return the value associated with the column: TRANSFER_NUMBER
	 */
	public BigDecimal getTransferNumber() {
		return transferNumber;
	}

	/**
	 * Set the value related to the column: TRANSFER_NUMBER
	 */
	public void setTransferNumber(BigDecimal transferNumber) {
		this.transferNumber = transferNumber;
	}

	/**
	 * Return the value associated with the column: INSERT_NUMBER
	 */
	public BigDecimal getInsertNumber() {
		return insertNumber;
	}

	/**
	 * Set the value related to the column: INSERT_NUMBER
	 */
	public void setInsertNumber(BigDecimal insertNumber) {
		this.insertNumber = insertNumber;
	}

	/**
	 * Return the value associated with the column: UPDATE_NUMBER
	 */
	public BigDecimal getUpdateNumber() {
		return updateNumber;
	}

	/**
	 * Set the value related to the column: UPDATE_NUMBER
	 */
	public void setUpdateNumber(BigDecimal updateNumber) {
		this.updateNumber = updateNumber;
	}

	public boolean equals(Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.brivatix.ywcx.log.LogDataRecv)) return false;
		else {
			com.brivatix.ywcx.log.LogDataRecv logDataRecv = (com.brivatix.ywcx.log.LogDataRecv) obj;
			if (null == this.getId() || null == logDataRecv.getId()) return false;
			else return (this.getId().equals(logDataRecv.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	public String toString() {
		return super.toString();
	}
}
