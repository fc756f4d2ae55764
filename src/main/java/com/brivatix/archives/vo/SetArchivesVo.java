/*
 * Holds what SetArchivesAction passes to its pages: one ArchivesSet0001 record, the archive area
 * type, and untyped lists of ERP entries, archive areas, archive records and index entries. The
 * actions either store it as the request attribute vo or call its inherited toXml with an empty
 * map for the flex views. Every field starts null, so pages must cope with missing lists.
 */
package com.brivatix.archives.vo;

import com.brivatix.archives.model.ArchivesSet0001;
import com.brivatix.chengxin.common.vo.BaseVo;

import java.util.List;

/**
 * 
 * @函数描述   Vo  档案信息Vo
 *
 */
public class SetArchivesVo extends BaseVo {
	
	// 档案区域类型
	private String archivesAreaType;
	
	private ArchivesSet0001 arch;
	
	// erp信息
	private List erpList;
	
	// 档案区域 list
	private List archivesAreaList;

	// 档案信息列表
	private List archivesSet0001List;
	
	// 索引信息列表
	private List indexList;
	
	public List getErpList() {
		return erpList;
	}

	public void setErpList(List erpList) {
		this.erpList = erpList;
	}

	public List getArchivesSet0001List() {
		return archivesSet0001List;
	}

	public void setArchivesSet0001List(List archivesSet0001List) {
		this.archivesSet0001List = archivesSet0001List;
	}

	public ArchivesSet0001 getArch() {
		return arch;
	}

	public void setArch(ArchivesSet0001 arch) {
		this.arch = arch;
	}

	public String getArchivesAreaType() {
		return archivesAreaType;
	}

	public void setArchivesAreaType(String archivesAreaType) {
		this.archivesAreaType = archivesAreaType;
	}

	public List getIndexList() {
		return indexList;
	}

	public void setIndexList(List indexList) {
		this.indexList = indexList;
	}

	public List getArchivesAreaList() {
		return archivesAreaList;
	}

	public void setArchivesAreaList(List archivesAreaList) {
		this.archivesAreaList = archivesAreaList;
	}
}
