/*
 * Holds one record from a web form for a Struts 1 action; Struts fills each of the eight String
 * properties through the setter whose name matches a request parameter, and ActionForm's default
 * reset and validate apply.
 */
package com.brivatix.ywcx.data.t10202.struts.form;

import org.apache.struts.action.ActionForm;

public class T10202DirectorInfoForm extends ActionForm {

	private String id;
	/**
	 * dataSource is stored as given text; no allowed values are enforced here.
	 */
	private String dataSource;
	private String corporationName;
	private String directorType;
	/**
	 * The property is spelled enterprisRegistrationNo, so a page field or caller must use that
	 * exact spelling to reach it.
	 */
	private String enterprisRegistrationNo;
	/**
	 * identificationNo and identificationType are independent; nothing here checks the number
	 * against the chosen type.
	 */
	private String identificationNo;
	private String identificationType;
	private String nationality;


	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getDataSource() {
		return dataSource;
	}
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	public String getCorporationName() {
		return corporationName;
	}
	public void setCorporationName(String corporationName) {
		this.corporationName = corporationName;
	}
	public String getDirectorType() {
		return directorType;
	}
	public void setDirectorType(String directorType) {
		this.directorType = directorType;
	}
	public String getEnterprisRegistrationNo() {
		return enterprisRegistrationNo;
	}
	public void setEnterprisRegistrationNo(String enterprisRegistrationNo) {
		this.enterprisRegistrationNo = enterprisRegistrationNo;
	}
	public String getIdentificationNo() {
		return identificationNo;
	}
	public void setIdentificationNo(String identificationNo) {
		this.identificationNo = identificationNo;
	}
	public String getIdentificationType() {
		return identificationType;
	}
	public void setIdentificationType(String identificationType) {
		this.identificationType = identificationType;
	}
	public String getNationality() {
		return nationality;
	}
	public void setNationality(String nationality) {
		this.nationality = nationality;
	}
}
