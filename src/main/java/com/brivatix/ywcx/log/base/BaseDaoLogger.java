/*
 * Base class for one data log row: a string key indexId, then table, date, XML and integer code
 * fields kept as plain properties. Identity depends on the key alone. equals matches DaoLogger
 * instances with the same non-null id. hashCode is built from the class name and the id and is
 * cached until setIndexId clears it. compareTo orders objects by those hash values, and both
 * constructors end by calling the initialize hook.
 */
package com.brivatix.ywcx.log.base;

import com.brivatix.ywcx.log.DaoLogger;

import java.io.Serializable;

/**
 * 数据日志 (DAO_LOGGER): 业务数据增删改后的XML, 主键为IndexId.
 */
public abstract class BaseDaoLogger implements Comparable, Serializable {

	public static String REF = "DaoLogger";
	/**
	 * Property names as strings. Each one is its getter's name without the get prefix, so
	 * PROP_TABLE_PK "TablePk" goes with getTablePk.
	 */
	public static String PROP_INDEX_ID = "IndexId";
	public static String PROP_TABLE_PK = "TablePk";
	public static String PROP_TABLE_NAME = "TableName";
	public static String PROP_CREATE_DATE = "CreateDate";
	public static String PROP_DATA_XML = "DataXml";
	public static String PROP_IN_OUT = "InOut";
	public static String PROP_DATA_METHOD = "DataMethod";
	public static String PROP_INDEX_STATUS = "IndexStatus";

	// constructors
	public BaseDaoLogger() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseDaoLogger(java.lang.String indexId) {
		// The id is stored before initialize runs, so an overriding initialize can already read
		// it.
		this.setIndexId(indexId);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Cached hash value. Integer.MIN_VALUE means it has not been computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String indexId;

	// fields
	private java.lang.String tablePk;
	private java.lang.String tableName;
	private java.util.Date createDate;
	private java.lang.String dataXml;
	private java.lang.Integer inOut;
	private java.lang.Integer dataMethod;
	private java.lang.Integer indexStatus;

	public java.lang.String getIndexId() {
		return indexId;
	}

	public void setIndexId(java.lang.String indexId) {
		this.indexId = indexId;
		// Clears the cache so the next hashCode call is based on the new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	public java.lang.String getTablePk() {
		return tablePk;
	}

	public void setTablePk(java.lang.String tablePk) {
		this.tablePk = tablePk;
	}

	public java.lang.String getTableName() {
		return tableName;
	}

	public void setTableName(java.lang.String tableName) {
		this.tableName = tableName;
	}

	public java.util.Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(java.util.Date createDate) {
		this.createDate = createDate;
	}

	public java.lang.String getDataXml() {
		return dataXml;
	}

	public void setDataXml(java.lang.String dataXml) {
		this.dataXml = dataXml;
	}

	public java.lang.Integer getInOut() {
		return inOut;
	}

	public void setInOut(java.lang.Integer inOut) {
		this.inOut = inOut;
	}

	public java.lang.Integer getDataMethod() {
		return dataMethod;
	}

	public void setDataMethod(java.lang.Integer dataMethod) {
		this.dataMethod = dataMethod;
	}

	public java.lang.Integer getIndexStatus() {
		return indexStatus;
	}

	public void setIndexStatus(java.lang.Integer indexStatus) {
		this.indexStatus = indexStatus;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof DaoLogger))
			return false;
		else {
			DaoLogger daoLogger = (DaoLogger) obj;
			// If either id is null the result is false, so records without a key never count as
			// equal.
			if (null == this.getIndexId() || null == daoLogger.getIndexId())
				return false;
			else
				return (this.getIndexId().equals(daoLogger.getIndexId()));
		}
	}

	public int hashCode() {
		// With a null id this returns the identity hash and does not cache it, so the key-based
		// value takes over once an id is set.
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getIndexId())
				return super.hashCode();
			else {
				// getClass gives the runtime subclass name. For id "A", whose hash is 65, the
				// string that gets hashed ends in ":65".
				String hashStr = this.getClass().getName() + ":" + this.getIndexId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		// The larger hash sorts first: if this hash is 5 and the other is 9, the result is 1. A
		// null argument throws NullPointerException.
		if (obj.hashCode() > hashCode())
			return 1;
		else if (obj.hashCode() < hashCode())
			return -1;
		else
			return 0;
	}

	public String toString() {
		return super.toString();
	}
}
