/*
 * Holds one serializable index-execution record: an id, a batch, a department, three Integer
 * status codes and a status text. It can be filled through the seven-argument constructor or
 * through setters after the empty one, and toString prints it for logs. The meaning of each code
 * is given on its accessors.
 */
package com.brivatix.chengxin.model.model;

import java.io.Serializable;

public class ExecIndexTable implements Serializable{
private String id;
private String execIndexBatch;
private String execIndexDepartment;
/**
 * The status codes are boxed Integers, so a record can hold null as well as the documented codes.
 */
private Integer execIndexFlag;
private Integer execingIndex;
private Integer isexecFlag;
private String execInfoStr;

	/**
	 * The arguments are assigned in declared order, with exexIndexId stored as id. Nothing is
	 * validated, so null arguments stay null.
	 */
	public ExecIndexTable(String exexIndexId,String execIndexBatch,String execIndexDepartment,Integer execIndexFlag,Integer execingIndex,Integer isexecFlag,String execInfoStr){
		this.id = exexIndexId;
		this.execIndexBatch=execIndexBatch;
		this.execIndexDepartment=execIndexDepartment;
		this.execIndexFlag=execIndexFlag;
		this.execingIndex=execingIndex;
		this.isexecFlag=isexecFlag;
		this.execInfoStr=execInfoStr;
}

/**
 * Leaves every field null until the setters are called.
 */
public ExecIndexTable(){
	
}
/**
 * 执行指后的指标标识符,关系到HB_TRANS_INFO中的parameter字段。
 * @return
 */
public String getId() {
	return id;
}
/**
 * 执行指后的指标标识符,关系到HB_TRANS_INFO中的parameter字段。
 * @param id
 */
public void setId(String id) {
	this.id = id;
}
/**
 * 模型批次
 * @return
 */
public String getExecIndexBatch() {
	return execIndexBatch;
}
/**
 * 模型批次
 * @param execIndexBatch
 */
public void setExecIndexBatch(String execIndexBatch) {
	this.execIndexBatch = execIndexBatch;
}
/**
 * 部门名称
 * @return
 */
public String getExecIndexDepartment() {
	return execIndexDepartment;
}
/**
 * 部门名称
 * @param execIndexDepartment
 */
public void setExecIndexDepartment(String execIndexDepartment) {
	this.execIndexDepartment = execIndexDepartment;
}
/**
 * 该指标是否已经全执行完成标志（针对指标在某一批次，对这个机构执行指标全部完成）
 * 0：执行完成
 * 1：没有执行
 * @return
 */
public Integer getExecIndexFlag() {
	return execIndexFlag;
}
/**
 * 该指标是否已经全执行完成标志（针对指标在某一批次，对这个机构执行指标全部完成）
 * 0：执行完成
 * 1：没有执行
 * @param execIndexFlag
 */                  
public void setExecIndexFlag(Integer execIndexFlag) {
	this.execIndexFlag = execIndexFlag;
}
/**
 * 该指标是否正在执行的标志,针对指标在某一批次，批次下的某一机构
 * 0：正在执行
 * 1：没有执行
 * 
 * @return
 */
public Integer getExecingIndex() {
	return execingIndex;
}
/**
 * 该指标是否正在执行的标志,针对指标在某一批次，批次下的某一机构
 * 0：正在执行
 * 1：没有执行
 * @param execingIndex
 */
public void setExecingIndex(Integer execingIndex) {
	this.execingIndex = execingIndex;
}
/**
 * isexecFlag字段：
 * 0：默认状态。1：表示没有初始化（并且表示执行指标没有完成，不可以发布模型） 2：表示执行完成 3：表示正在执行
 * @return
 */
public Integer getIsexecFlag() {
	return isexecFlag;
}
/**
 * isexecFlag字段：
 * 0：默认状态。1：表示没有初始化（并且表示执行指标没有完成，不可以发布模型） 2：表示执行完成 3：表示正在执行
 * @param isexecFlag
 */
public void setIsexecFlag(Integer isexecFlag) {
	this.isexecFlag = isexecFlag;
}
/**
 * 是否初始化成功，是否正在执行指标,执行完成的状态。
 * @return
 */
public String getExecInfoStr() {
	return execInfoStr;
}
/**
 * 是否初始化成功，是否正在执行指标,执行完成的状态。
 * @param execInfoStr
 */
public void setExecInfoStr(String execInfoStr) {
	this.execInfoStr = execInfoStr;
}
	/**
	 * Prints every field except isexecFlag, and a null field appears as "null".
	 */
	public String toString() {
		return new StringBuffer("ExecIndexTable[")
    	.append(" exec_index_id=").append(this.getId())
    	.append(" exec_index_batch_id=").append(this.getExecIndexBatch())
    	.append(" exec_index_department=").append(this.getExecIndexDepartment())
    	.append(" exec_index_flag=").append(this.getExecIndexFlag())
    	.append(" execing_index=").append(this.getExecingIndex())
    	.append(" execInfoStr=").append(this.getExecInfoStr())
    	.append("]")
    	.toString();
	}
	
}
