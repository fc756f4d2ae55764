package com.pelvonor.dto;

import java.io.Serializable;

/**
 * 资料表的传递对象
 */
public class M0201TableDto implements Serializable {

	private String tableId;
	private String databaseName;
	private String departmentId;
	private String departmentName;
	private String description;
	private String field1;
	private String field10;
	private String filtrate;
	private String isHidden;
	private String keyfield;
	private String mijidu;
	private String no;
	private String objectname;
	private String objecttype;
	private String operationType;
	private String secuityLevel;
	private String tableAttribute;
	private String tablecname;
	private String tableename;
	private String tableOperationType;
	private String tableType;
	private String typeSystemType;
	private String updateFrequency;
	private String isImport;
	private String mappingTable;
	private String isDjTable;

	public String getTableId() {
		return tableId;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public String getDatabaseName() {
		return databaseName;
	}

	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getField1() {
		return field1;
	}

	public void setField1(String field1) {
		this.field1 = field1;
	}

	public String getField10() {
		return field10;
	}

	public void setField10(String field10) {
		this.field10 = field10;
	}

	public String getFiltrate() {
		return filtrate;
	}

	public void setFiltrate(String filtrate) {
		this.filtrate = filtrate;
	}

	public String getIsHidden() {
		return isHidden;
	}

	public void setIsHidden(String isHidden) {
		this.isHidden = isHidden;
	}

	public String getKeyfield() {
		return keyfield;
	}

	public void setKeyfield(String keyfield) {
		this.keyfield = keyfield;
	}

	public String getMijidu() {
		return mijidu;
	}

	public void setMijidu(String mijidu) {
		this.mijidu = mijidu;
	}

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public String getObjectname() {
		return objectname;
	}

	public void setObjectname(String objectname) {
		this.objectname = objectname;
	}

	public String getObjecttype() {
		return objecttype;
	}

	public void setObjecttype(String objecttype) {
		this.objecttype = objecttype;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public String getSecuityLevel() {
		return secuityLevel;
	}

	public void setSecuityLevel(String secuityLevel) {
		this.secuityLevel = secuityLevel;
	}

	public String getTableAttribute() {
		return tableAttribute;
	}

	public void setTableAttribute(String tableAttribute) {
		this.tableAttribute = tableAttribute;
	}

	public String getTablecname() {
		return tablecname;
	}

	public void setTablecname(String tablecname) {
		this.tablecname = tablecname;
	}

	public String getTableename() {
		return tableename;
	}

	public void setTableename(String tableename) {
		this.tableename = tableename;
	}

	public String getTableOperationType() {
		return tableOperationType;
	}

	public void setTableOperationType(String tableOperationType) {
		this.tableOperationType = tableOperationType;
	}

	public String getTableType() {
		return tableType;
	}

	public void setTableType(String tableType) {
		this.tableType = tableType;
	}

	public String getTypeSystemType() {
		return typeSystemType;
	}

	public void setTypeSystemType(String typeSystemType) {
		this.typeSystemType = typeSystemType;
	}

	public String getUpdateFrequency() {
		return updateFrequency;
	}

	public void setUpdateFrequency(String updateFrequency) {
		this.updateFrequency = updateFrequency;
	}

	public String getIsImport() {
		return isImport;
	}

	public void setIsImport(String isImport) {
		this.isImport = isImport;
	}

	public String getMappingTable() {
		return mappingTable;
	}

	public void setMappingTable(String mappingTable) {
		this.mappingTable = mappingTable;
	}

	public String getIsDjTable() {
		return isDjTable;
	}

	public void setIsDjTable(String isDjTable) {
		this.isDjTable = isDjTable;
	}
}
