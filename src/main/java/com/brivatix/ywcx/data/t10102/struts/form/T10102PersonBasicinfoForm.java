/*
 * Carries the seven basic-info fields of a person between the pages and
 * T10102PersonBasicinfoAction as plain strings, with no validation or reset logic of its own. The
 * action copies these properties into the entity through DtoBoTransfer on add and update and back
 * from the entity on load, while delete reads only the id.
 */
package com.brivatix.ywcx.data.t10102.struts.form;

import org.apache.struts.action.ActionForm;

public class T10102PersonBasicinfoForm extends ActionForm {
	
	private String id;
	private String familyAddress;
	private String identificationType;
	private String nationality;
	private String personName;
	private String ses;
	private String telePhoneNumber;
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getFamilyAddress() {
		return familyAddress;
	}
	public void setFamilyAddress(String familyAddress) {
		this.familyAddress = familyAddress;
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
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public String getSes() {
		return ses;
	}
	public void setSes(String ses) {
		this.ses = ses;
	}
	public String getTelePhoneNumber() {
		return telePhoneNumber;
	}
	public void setTelePhoneNumber(String telePhoneNumber) {
		this.telePhoneNumber = telePhoneNumber;
	}

	
}
