/*
 * Holds the fields of one credit-grade record for the Struts pages. Struts fills it by matching
 * request parameter names to its setters, and the action copies it to and from the entity with
 * DtoBoTransfer. Besides the id, it carries the data source, the registration number and the
 * evaluation details.
 */
package com.brivatix.ywcx.data.t10402.struts.form;

import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T10402AdministrationCreditegradeForm extends ActionForm {
    /**
     * The record key: delete, load and update use it to find the row, while add ignores it because
     * the action assigns a new UUID.
     */
    private String id;
    private String dataSource;
    private String enterpriseRegsitrationNo;
    /**
     * This is the only field not held as a String, so a request value must be turned into a Date
     * before this setter can take it.
     */
    private Date evaluationDate;
    private String evaluationOrganization;
    private String evaluationResult;
    private String evaluationState;
    private String itemName;

    public T10402AdministrationCreditegradeForm() {
        super();
    }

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

    public String getEnterpriseRegsitrationNo() {
        return enterpriseRegsitrationNo;
    }

    public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
        this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
    }

    public Date getEvaluationDate() {
        return evaluationDate;
    }

    public void setEvaluationDate(Date evaluationDate) {
        this.evaluationDate = evaluationDate;
    }

    public String getEvaluationOrganization() {
        return evaluationOrganization;
    }

    public void setEvaluationOrganization(String evaluationOrganization) {
        this.evaluationOrganization = evaluationOrganization;
    }

    public String getEvaluationResult() {
        return evaluationResult;
    }

    public void setEvaluationResult(String evaluationResult) {
        this.evaluationResult = evaluationResult;
    }

    public String getEvaluationState() {
        return evaluationState;
    }

    public void setEvaluationState(String evaluationState) {
        this.evaluationState = evaluationState;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
