/*
 * Carries one request's criteria into the IAlsaZaInfoShowService methods. It holds the hospital
 * and enterprise identifiers, the table being inspected, the upload region and carrier, the
 * comparison and system-update date ranges, the applicant details, and the paging values. All
 * values are plain Strings except the two paging ints, and no field is checked or converted here.
 */
package com.alsaZa.dto;

/**
 * 异常数据处理Dto
 * 
 *
 */
public class AlsaZaInfoShowDto {
	private String deptId;// 医院唯一的IDn
	private String dataTable;// 数据表
	private String exceptionCause;// 异常原因
	private String upLoadRegCode;// 上报区域编码
	private String upLoadErpName;// 上报电信公司
	/**
	 * Dates are kept as text, so their format is whatever the caller supplies and the service
	 * expects.
	 */
	private String contrastEndDate;// 比对结束日期
	private String contrastBeginDate;// 比对开始日期
	/**
	 * If the caller never sets these, both page number and page size stay 0.
	 */
	private int pageNo = 0;// 页码数
	private int pageSize = 0;// 每页页数
	private String hTableId;// hTable表的ID
	private String mainTableId;// 主要表的ID
	private String chineseName;// 中文名
	private String registeredCode;// 証件号码
	private String applyState;// 申请状态
	private String enterpriseId;// HMP02表的唯一ID
	private String msgId;// 消息ID
	private String deptName;// 医院名
	private String legalRepresentative;// 法人代表名
	private String resultMsg;// 结果信息
	/**
	 * These two values bound a range of system-update times, lower end exclusive and upper end
	 * inclusive, as held by the caller.
	 */
	private String systemDateBegin;// 系统更新时间大于
	private String systemDateEnd;// 系统更新时间小于等于
	public String getEnterpriseId() {
		return enterpriseId;
	}
	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}
	public String getMsgId() {
		return msgId;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public String getDeptId() {
		return deptId;
	}
	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
	public String getDataTable() {
		return dataTable;
	}
	public void setDataTable(String dataTable) {
		this.dataTable = dataTable;
	}
	public String getExceptionCause() {
		return exceptionCause;
	}
	public void setExceptionCause(String exceptionCause) {
		this.exceptionCause = exceptionCause;
	}
	public String getUpLoadRegCode() {
		return upLoadRegCode;
	}
	public void setUpLoadRegCode(String upLoadRegCode) {
		this.upLoadRegCode = upLoadRegCode;
	}
	public String getUpLoadErpName() {
		return upLoadErpName;
	}
	public void setUpLoadErpName(String upLoadErpName) {
		this.upLoadErpName = upLoadErpName;
	}
	public String getContrastEndDate() {
		return contrastEndDate;
	}
	public void setContrastEndDate(String contrastEndDate) {
		this.contrastEndDate = contrastEndDate;
	}
	public String getContrastBeginDate() {
		return contrastBeginDate;
	}
	public void setContrastBeginDate(String contrastBeginDate) {
		this.contrastBeginDate = contrastBeginDate;
	}
	public int getPageNo() {
		return pageNo;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public String getChineseName() {
		return chineseName;
	}
	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}
	public String getRegisteredCode() {
		return registeredCode;
	}
	public void setRegisteredCode(String registeredCode) {
		this.registeredCode = registeredCode;
	}
	/**
	 * Because the first two letters of the accessor name are upper case, JavaBeans introspection
	 * names this property "HTableId", not "hTableId". Code that binds or copies properties by name
	 * must use that spelling.
	 */
	public String getHTableId() {
		return hTableId;
	}
	/**
	 * The parameter is named tableId, so the assignment needs no "this." to reach the hTableId
	 * field.
	 */
	public void setHTableId(String tableId) {
		hTableId = tableId;
	}
	public String getMainTableId() {
		return mainTableId;
	}
	public void setMainTableId(String mainTableId) {
		this.mainTableId = mainTableId;
	}
	public String getApplyState() {
		return applyState;
	}
	public void setApplyState(String applyState) {
		this.applyState = applyState;
	}
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public String getLegalRepresentative() {
		return legalRepresentative;
	}
	public void setLegalRepresentative(String legalRepresentative) {
		this.legalRepresentative = legalRepresentative;
	}
	public String getResultMsg() {
		return resultMsg;
	}
	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}
	public String getSystemDateBegin() {
		return systemDateBegin;
	}
	public void setSystemDateBegin(String systemDateBegin) {
		this.systemDateBegin = systemDateBegin;
	}
	public String getSystemDateEnd() {
		return systemDateEnd;
	}
	public void setSystemDateEnd(String systemDateEnd) {
		this.systemDateEnd = systemDateEnd;
	}
}
