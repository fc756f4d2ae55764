/*
 * Holds the values of one trademark registration entry as a Struts form bean: each private field
 * is reached only through its public getter and setter pair, and no method validates, converts or
 * cross-checks values. Struts binds request parameters to these properties by name, so the
 * property names are part of the contract with the pages and actions that use the form, including
 * spellings such as Regsitration.
 */
package com.brivatix.ywcx.data.t10305.struts.form;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.struts.action.ActionForm;

/**
 * Subclassing ActionForm lets Struts create the bean and fill it from the request before an action
 * runs.
 */
public class T10305MarkRegistraForm extends ActionForm {
	
	private String id;//数据表的全局ID
	/**
	 * Date fields hold the caller's Date object itself, since the setters store the reference
	 * without copying; changing that object afterwards changes the form's value.
	 */
	private Date attestationDate;//批准日期
	private String attestationDept;//商标审照机关
	/**
	 * The setters accept any pair of start and end dates, including an end before the start or
	 * either one null.
	 */
	private Date availabilityDateEnd;//商标有效期止日
	private Date availabilityDateStart;//商标有效期始日
	private String dataSource;//数据来源
	private String embodyProduct;//商标使用产品
	private String enterpriseRegsitrationNo;//企业登记编号
	private Date markEvaluatedDate;//商标评定日期
	/**
	 * BigDecimal keeps the evaluated value exact, and this class applies no rounding; null means
	 * no value was set.
	 */
	private BigDecimal markEvaluatedValue;//商标评定价值
	private String markRegsitration;//商标注册号
	private String markType;//商标类型（中国驰名商标，中国名牌商标，免检商标，著名商标，著名企业字号，知识产权（商标）示范企业
	private String productType;//产品标准
	private String regsitrationMarkName;//商标名称
	private String useScope;//使用范围
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Date getAttestationDate() {
		return attestationDate;
	}
	public void setAttestationDate(Date attestationDate) {
		this.attestationDate = attestationDate;
	}
	public String getAttestationDept() {
		return attestationDept;
	}
	public void setAttestationDept(String attestationDept) {
		this.attestationDept = attestationDept;
	}
	public Date getAvailabilityDateEnd() {
		return availabilityDateEnd;
	}
	public void setAvailabilityDateEnd(Date availabilityDateEnd) {
		this.availabilityDateEnd = availabilityDateEnd;
	}
	public Date getAvailabilityDateStart() {
		return availabilityDateStart;
	}
	public void setAvailabilityDateStart(Date availabilityDateStart) {
		this.availabilityDateStart = availabilityDateStart;
	}
	public String getDataSource() {
		return dataSource;
	}
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	public String getEmbodyProduct() {
		return embodyProduct;
	}
	public void setEmbodyProduct(String embodyProduct) {
		this.embodyProduct = embodyProduct;
	}
	public String getEnterpriseRegsitrationNo() {
		return enterpriseRegsitrationNo;
	}
	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}
	public Date getMarkEvaluatedDate() {
		return markEvaluatedDate;
	}
	public void setMarkEvaluatedDate(Date markEvaluatedDate) {
		this.markEvaluatedDate = markEvaluatedDate;
	}
	public BigDecimal getMarkEvaluatedValue() {
		return markEvaluatedValue;
	}
	public void setMarkEvaluatedValue(BigDecimal markEvaluatedValue) {
		this.markEvaluatedValue = markEvaluatedValue;
	}
	public String getMarkRegsitration() {
		return markRegsitration;
	}
	public void setMarkRegsitration(String markRegsitration) {
		this.markRegsitration = markRegsitration;
	}
	public String getMarkType() {
		return markType;
	}
	public void setMarkType(String markType) {
		this.markType = markType;
	}
	public String getProductType() {
		return productType;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
	public String getRegsitrationMarkName() {
		return regsitrationMarkName;
	}
	public void setRegsitrationMarkName(String regsitrationMarkName) {
		this.regsitrationMarkName = regsitrationMarkName;
	}
	public String getUseScope() {
		return useScope;
	}
	public void setUseScope(String useScope) {
		this.useScope = useScope;
	}
}
