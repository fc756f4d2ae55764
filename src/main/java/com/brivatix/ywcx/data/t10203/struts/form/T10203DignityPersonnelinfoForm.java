/*
 * Carries the fields of one T10203DignityPersonnelinfo record between the pages and
 * T10203DignityPersonnelinfoAction as plain String bean properties. Before an action method runs,
 * Struts fills the form from request parameters through the setters. The action then either copies
 * it into a new entity (add, update) or fills it from a stored one (load), and the pages read the
 * values back through the getters. No validation, conversion or reset logic is defined here, so
 * each value stays exactly the text that was submitted or copied in.
 */
package com.brivatix.ywcx.data.t10203.struts.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts matches request parameter names to these setters by JavaBean property name. Renaming a
 * field's accessors without renaming the matching page inputs stops that value from being bound.
 */
public class T10203DignityPersonnelinfoForm extends ActionForm {

    /**
     * This is the record key. Delete, load and update read it to pick the record, while add
     * replaces it with a generated key, so it can be left empty on the input page.
     */
    private String id;

    /**
     * Like every other field here it has no default, so it stays null until Struts population or a
     * copy from the entity sets it. A parameter missing from the request leaves it null.
     */
    private String corporationIdentificationNo;

    private String corporationIdentificationType;

    private String corporationJob;

    private String corporationJobHistory;

    private String corporationName;

    private String corporationNationality;

    private String corporationSchoolAge;

    private String dataSource;

    private String enterprisRegistrationNo;

    private String financeManagerIdentificationNo;

    private String financeManagerIdentificationType;

    private String financeManagerJobHistory;

    private String financeManagerName;

    private String financeManagerNationality;

    private String financeManagerSchoolAge;

    private String generalManagerIdentificationNo;

    private String generalManagerIdentificationType;

    private String generalManagerJobHistory;

    private String generalManagerName;

    private String generalManagerNationality;

    private String generalManagerSchoolAge;

    /**
     * @return id
     */
    public String getId() {
        // Called by delete, load and update in the action to choose which record to act on.
        return id;
    }

    /**
     * @param id 要设置的 id
     */
    public void setId(String id) {
        // Also written when load copies a stored entity into the form, so after loadForModify the
        // form holds the key that update needs.
        this.id = id;
    }

    /**
     * @return corporationIdentificationNo
     */
    public String getCorporationIdentificationNo() {
        return corporationIdentificationNo;
    }

    /**
     * @param corporationIdentificationNo 要设置的 corporationIdentificationNo
     */
    public void setCorporationIdentificationNo(String corporationIdentificationNo) {
        this.corporationIdentificationNo = corporationIdentificationNo;
    }

    /**
     * @return corporationIdentificationType
     */
    public String getCorporationIdentificationType() {
        return corporationIdentificationType;
    }

    /**
     * @param corporationIdentificationType 要设置的 corporationIdentificationType
     */
    public void setCorporationIdentificationType(String corporationIdentificationType) {
        this.corporationIdentificationType = corporationIdentificationType;
    }

    /**
     * @return corporationJob
     */
    public String getCorporationJob() {
        return corporationJob;
    }

    /**
     * @param corporationJob 要设置的 corporationJob
     */
    public void setCorporationJob(String corporationJob) {
        this.corporationJob = corporationJob;
    }

    /**
     * @return corporationJobHistory
     */
    public String getCorporationJobHistory() {
        return corporationJobHistory;
    }

    /**
     * @param corporationJobHistory 要设置的 corporationJobHistory
     */
    public void setCorporationJobHistory(String corporationJobHistory) {
        this.corporationJobHistory = corporationJobHistory;
    }

    /**
     * @return corporationName
     */
    public String getCorporationName() {
        return corporationName;
    }

    /**
     * @param corporationName 要设置的 corporationName
     */
    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    /**
     * @return corporationNationality
     */
    public String getCorporationNationality() {
        return corporationNationality;
    }

    /**
     * @param corporationNationality 要设置的 corporationNationality
     */
    public void setCorporationNationality(String corporationNationality) {
        this.corporationNationality = corporationNationality;
    }

    /**
     * @return corporationSchoolAge
     */
    public String getCorporationSchoolAge() {
        return corporationSchoolAge;
    }

    /**
     * @param corporationSchoolAge 要设置的 corporationSchoolAge
     */
    public void setCorporationSchoolAge(String corporationSchoolAge) {
        this.corporationSchoolAge = corporationSchoolAge;
    }

    /**
     * @return dataSource
     */
    public String getDataSource() {
        return dataSource;
    }

    /**
     * @param dataSource 要设置的 dataSource
     */
    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * @return enterprisRegistrationNo
     */
    public String getEnterprisRegistrationNo() {
        return enterprisRegistrationNo;
    }

    /**
     * @param enterprisRegistrationNo 要设置的 enterprisRegistrationNo
     */
    public void setEnterprisRegistrationNo(String enterprisRegistrationNo) {
        this.enterprisRegistrationNo = enterprisRegistrationNo;
    }

    /**
     * @return financeManagerIdentificationNo
     */
    public String getFinanceManagerIdentificationNo() {
        return financeManagerIdentificationNo;
    }

    /**
     * @param financeManagerIdentificationNo 要设置的 financeManagerIdentificationNo
     */
    public void setFinanceManagerIdentificationNo(String financeManagerIdentificationNo) {
        this.financeManagerIdentificationNo = financeManagerIdentificationNo;
    }

    /**
     * @return financeManagerIdentificationType
     */
    public String getFinanceManagerIdentificationType() {
        return financeManagerIdentificationType;
    }

    /**
     * @param financeManagerIdentificationType 要设置的 financeManagerIdentificationType
     */
    public void setFinanceManagerIdentificationType(String financeManagerIdentificationType) {
        this.financeManagerIdentificationType = financeManagerIdentificationType;
    }

    /**
     * @return financeManagerJobHistory
     */
    public String getFinanceManagerJobHistory() {
        return financeManagerJobHistory;
    }

    /**
     * @param financeManagerJobHistory 要设置的 financeManagerJobHistory
     */
    public void setFinanceManagerJobHistory(String financeManagerJobHistory) {
        this.financeManagerJobHistory = financeManagerJobHistory;
    }

    /**
     * @return financeManagerName
     */
    public String getFinanceManagerName() {
        return financeManagerName;
    }

    /**
     * @param financeManagerName 要设置的 financeManagerName
     */
    public void setFinanceManagerName(String financeManagerName) {
        this.financeManagerName = financeManagerName;
    }

    /**
     * @return financeManagerNationality
     */
    public String getFinanceManagerNationality() {
        return financeManagerNationality;
    }

    /**
     * @param financeManagerNationality 要设置的 financeManagerNationality
     */
    public void setFinanceManagerNationality(String financeManagerNationality) {
        this.financeManagerNationality = financeManagerNationality;
    }

    /**
     * @return financeManagerSchoolAge
     */
    public String getFinanceManagerSchoolAge() {
        return financeManagerSchoolAge;
    }

    /**
     * @param financeManagerSchoolAge 要设置的 financeManagerSchoolAge
     */
    public void setFinanceManagerSchoolAge(String financeManagerSchoolAge) {
        this.financeManagerSchoolAge = financeManagerSchoolAge;
    }

    /**
     * @return generalManagerIdentificationNo
     */
    public String getGeneralManagerIdentificationNo() {
        return generalManagerIdentificationNo;
    }

    /**
     * @param generalManagerIdentificationNo 要设置的 generalManagerIdentificationNo
     */
    public void setGeneralManagerIdentificationNo(String generalManagerIdentificationNo) {
        this.generalManagerIdentificationNo = generalManagerIdentificationNo;
    }

    /**
     * @return generalManagerIdentificationType
     */
    public String getGeneralManagerIdentificationType() {
        return generalManagerIdentificationType;
    }

    /**
     * @param generalManagerIdentificationType 要设置的 generalManagerIdentificationType
     */
    public void setGeneralManagerIdentificationType(String generalManagerIdentificationType) {
        this.generalManagerIdentificationType = generalManagerIdentificationType;
    }

    /**
     * @return generalManagerJobHistory
     */
    public String getGeneralManagerJobHistory() {
        return generalManagerJobHistory;
    }

    /**
     * @param generalManagerJobHistory 要设置的 generalManagerJobHistory
     */
    public void setGeneralManagerJobHistory(String generalManagerJobHistory) {
        this.generalManagerJobHistory = generalManagerJobHistory;
    }

    /**
     * @return generalManagerName
     */
    public String getGeneralManagerName() {
        return generalManagerName;
    }

    /**
     * @param generalManagerName 要设置的 generalManagerName
     */
    public void setGeneralManagerName(String generalManagerName) {
        this.generalManagerName = generalManagerName;
    }

    /**
     * @return generalManagerNationality
     */
    public String getGeneralManagerNationality() {
        return generalManagerNationality;
    }

    /**
     * @param generalManagerNationality 要设置的 generalManagerNationality
     */
    public void setGeneralManagerNationality(String generalManagerNationality) {
        this.generalManagerNationality = generalManagerNationality;
    }

    /**
     * @return generalManagerSchoolAge
     */
    public String getGeneralManagerSchoolAge() {
        return generalManagerSchoolAge;
    }

    /**
     * @param generalManagerSchoolAge 要设置的 generalManagerSchoolAge
     */
    public void setGeneralManagerSchoolAge(String generalManagerSchoolAge) {
        this.generalManagerSchoolAge = generalManagerSchoolAge;
    }

}
