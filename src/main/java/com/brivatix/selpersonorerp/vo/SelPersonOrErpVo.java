/*
 * Carries the results of a person or ERP record selection from the service back to the page:
 * column titles, primary keys, query rows and fields, the selected entries, paging figures and the
 * SQL text behind the listing. The action's selPersonorErp copies selErpPersonSql into the
 * session, and save later reads it back from there.
 */
package com.brivatix.selpersonorerp.vo;

import com.brivatix.chengxin.common.vo.BaseVo;

import java.util.List;

public class SelPersonOrErpVo extends BaseVo {
	
	/**
	 * Raw Lists with no element type fixed here, so callers must cast whatever the service placed
	 * in them.
	 */
	private List titleList;
	private List primarykeyList;
	private List queryList;
	private String selectType;
	private String isSave;
	private List queryFieldList;
	private String tableName;
	private String key;
	/**
	 * Plain int, so it reads 0 when the service never sets it.
	 */
	private int counts;
	private List selectedList;
	private String id;
	/**
	 * The SQL string the action puts in the session under "selErpPersonsql"; if it is null, save
	 * later receives a null sql.
	 */
	private String selErpPersonSql;
	
	/**
	 * An int that defaults to 0 rather than to the 20 the action uses for paging.
	 */
	private int defaultPageSize;
	
	private String name;
	
	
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
	public List getTitleList() {
		return titleList;
	}
	public void setTitleList(List titleList) {
		this.titleList = titleList;
	}
	public List getPrimarykeyList() {
		return primarykeyList;
	}
	public void setPrimarykeyList(List primarykeyList) {
		this.primarykeyList = primarykeyList;
	}
	public List getQueryList() {
		return queryList;
	}
	public void setQueryList(List queryList) {
		this.queryList = queryList;
	}
	public String getIsSave() {
		return isSave;
	}
	public void setIsSave(String isSave) {
		this.isSave = isSave;
	}
	public String getSelectType() {
		return selectType;
	}
	public void setSelectType(String selectType) {
		this.selectType = selectType;
	}
	public List getQueryFieldList() {
		return queryFieldList;
	}
	public void setQueryFieldList(List queryFieldList) {
		this.queryFieldList = queryFieldList;
	}
	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public int getCounts() {
		return counts;
	}
	public void setCounts(int counts) {
		this.counts = counts;
	}
	public List getSelectedList() {
		return selectedList;
	}
	public void setSelectedList(List selectedList) {
		this.selectedList = selectedList;
	}
	public int getDefaultPageSize() {
		return defaultPageSize;
	}
	public void setDefaultPageSize(int defaultPageSize) {
		this.defaultPageSize = defaultPageSize;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSelErpPersonSql() {
		return selErpPersonSql;
	}
	public void setSelErpPersonSql(String selErpPersonSql) {
		this.selErpPersonSql = selErpPersonSql;
	}

}
