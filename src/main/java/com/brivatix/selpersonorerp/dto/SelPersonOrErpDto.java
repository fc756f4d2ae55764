/*
 * Transfer object with fifteen fields, each with a plain getter and setter that store and return
 * the value unchanged, on top of whatever BaseDto adds. Nine of its String fields (id, name, term,
 * archivesAreaType, tableName, userId, deptId, sql, remark) match ArchivesErp0002Index by name and
 * type, so a copy by property name lines up between the two. No setter validates or trims, so null
 * and empty strings pass straight through.
 */
package com.brivatix.selpersonorerp.dto;

import com.brivatix.chengxin.common.dto.BaseDto;
import java.util.List;
import java.util.Map;

/**
 * 人员或企业选择的传递对象
 */
public class SelPersonOrErpDto extends BaseDto {

	private String id;
	private String key;
	/**
	 * Raw List, so element types are not checked at compile time and readers must cast each
	 * element; setKeyList keeps the caller's list itself, so later changes to it show through
	 * getKeyList.
	 */
	private List keyList;
	/**
	 * Raw Map held by reference, like keyList: setMap stores the caller's map, not a copy.
	 */
	private Map map;
	private String tableName;
	private String selectType;
	/**
	 * A String rather than a boolean, so callers compare its text value themselves.
	 */
	private String isSave;
	private String archivesAreaType;
	private String term;
	private String selected;
	private String name;
	private String userId;
	private String deptId;
	private String sql;
	private String remark;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public List getKeyList() {
		return keyList;
	}

	public void setKeyList(List keyList) {
		this.keyList = keyList;
	}

	public Map getMap() {
		return map;
	}

	public void setMap(Map map) {
		this.map = map;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getSelectType() {
		return selectType;
	}

	public void setSelectType(String selectType) {
		this.selectType = selectType;
	}

	public String getIsSave() {
		return isSave;
	}

	public void setIsSave(String isSave) {
		this.isSave = isSave;
	}

	public String getArchivesAreaType() {
		return archivesAreaType;
	}

	public void setArchivesAreaType(String archivesAreaType) {
		this.archivesAreaType = archivesAreaType;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public String getSelected() {
		return selected;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
