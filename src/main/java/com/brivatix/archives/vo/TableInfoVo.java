/*
 * Describes one table by a name plus two parallel raw lists of field names and field values.
 * Nothing here checks that the lists match, so whoever fills them must keep position i in both for
 * the same field.
 */
package com.brivatix.archives.vo;

import java.util.List;

/**
 * 
 * @函数描述  表信息Vo
 *
 */
public class TableInfoVo {

	/**表名 */
	private String tbaleName;
	
	/**字段名集合 */
	private List feildNameList;
	
	/**字段值集合 */
	private List feildValueList;

	public String getTbaleName() {
		return tbaleName;
	}

	public void setTbaleName(String tbaleName) {
		this.tbaleName = tbaleName;
	}

	public List getFeildNameList() {
		return feildNameList;
	}

	public void setFeildNameList(List feildNameList) {
		this.feildNameList = feildNameList;
	}

	public List getFeildValueList() {
		return feildValueList;
	}

	public void setFeildValueList(List feildValueList) {
		this.feildValueList = feildValueList;
	}
	
	
}
