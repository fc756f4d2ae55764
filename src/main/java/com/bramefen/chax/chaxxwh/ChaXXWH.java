/*
 * Session-held editing state for one query definition: the definition itself, the pending action
 * in exec, and column information used by the result and sort field pages. EditChaXXAction stores
 * it under COM.OD.CHAX.CHAXXWH, and the other edit actions read it back from there.
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.chax.chaxx.ChaXX;

import java.util.Collection;

public class ChaXXWH {
	private ChaXX chaxx;
	private Collection columnsInfo;
	private String exec;		/* Create 增加 Edit 修改 Del 删除*/
	private String bianH;
	private byte[] saveFlag = new byte[3];	
	private String id;

	public ChaXXWH(){}
	
	public String getExec() {
		return this.exec;
	}
	
	public void setExec(String exec) {
		this.exec = exec;
	}
	
	public ChaXX getChaXX() {
		return this.chaxx;
	}

	/**
	 * Despite its name, this is the setter paired with getChaXX.
	 */
	public void setYem(ChaXX chaxx) {
		this.chaxx = chaxx;
	}

	public Collection getColumnsInfo() {
		return this.columnsInfo;
	}
	
	public void setColumnsInfo(Collection columnsInfo) {
		this.columnsInfo = columnsInfo;
	}
	
	public String getBianH() {
		return this.bianH;
	}
	
	public void setBianH(String bianH) {
		this.bianH = bianH;
	}
	
	public String getId() {
		return this.id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
}
