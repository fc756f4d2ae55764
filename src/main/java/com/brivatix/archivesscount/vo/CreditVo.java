/*
 * View object for the credit archive list: a raw List of rows plus a readFile string, both stored
 * as given without copying.
 */
package com.brivatix.archivesscount.vo;

import com.brivatix.chengxin.common.vo.BaseVo;
import java.util.List;

/**
 * 信用档案列表
 */
public class CreditVo extends BaseVo {

	private List list;
	private String readFile;

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public String getReadFile() {
		return readFile;
	}

	public void setReadFile(String readFile) {
		this.readFile = readFile;
	}
}
