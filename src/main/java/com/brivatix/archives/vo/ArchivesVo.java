/*
 * Carries archive lookup results from the archive services to the Struts actions. ArchivesAction
 * reads the index code and result text to build its XML reply, and stores the whole object as the
 * request attribute vo. ArchivesCommonAtion uses url as a forward path. Apart from getPageCount,
 * every field starts null, and the lists are raw, so their element types are not checked.
 */
package com.brivatix.archives.vo;

import com.brivatix.chengxin.common.vo.BaseVo;

import java.util.List;

/**
 * 
 * @函数描述  Vo  档案辅助信息Vo
 *
 */
public class ArchivesVo extends BaseVo {
	
	/**标引信息编码 */
	private String indexCn;
	

	/**
	 * Starts at 0 rather than null, so the getter yields a number until a caller passes null to
	 * the setter.
	 */
	private Integer getPageCount = 0;
	
	private List tableInfoList;
	
	/**标引信息列表 */
	private List indexInfoList;
	
	/**报文结果 */
	private String result;
	
	private List archivesSet0001;
	
	/**对象类型 */
	private String objectType;
	
	/**URL */
	private String url;
	
	private String id;
	
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List getTableInfoList() {
		return tableInfoList;
	}

	public void setTableInfoList(List tableInfoList) {
		this.tableInfoList = tableInfoList;
	}

	public List getIndexInfoList() {
		return indexInfoList;
	}

	public void setIndexInfoList(List indexInfoList) {
		this.indexInfoList = indexInfoList;
	}

	public String getIndexCn() {
		return indexCn;
	}

	public void setIndexCn(String indexCn) {
		this.indexCn = indexCn;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public List getArchivesSet0001() {
		return archivesSet0001;
	}

	public void setArchivesSet0001(List archivesSet0001) {
		this.archivesSet0001 = archivesSet0001;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public Integer getGetPageCount() {
		return getPageCount;
	}

	public void setGetPageCount(Integer getPageCount) {
		this.getPageCount = getPageCount;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	
}
