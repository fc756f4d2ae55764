/*
 * Carries two raw, untyped lists from the archive query service to the result page, in addition to
 * whatever BaseVo holds.
 */
package com.brivatix.archivesQuery.vo;

import com.brivatix.chengxin.common.vo.BaseVo;

import java.util.List;

public class QueryArchivesVo  extends BaseVo {

	 private List list;

	private List strCN;

	 

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public List getStrCN() {
		return strCN;
	}

	public void setStrCN(List strCN) {
		this.strCN = strCN;
	}

	  
}
