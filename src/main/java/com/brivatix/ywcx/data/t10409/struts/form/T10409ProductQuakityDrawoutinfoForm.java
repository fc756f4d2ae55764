/*
 * Carries one record's values between the pages and the action as a Struts form bean. Struts fills
 * it from request parameters, and the action uses DtoBoTransfer to copy it into a new entity for
 * add and update. load copies a stored entity back into it for display. Each property is a plain
 * private field with a getter and setter, and nothing here validates or converts values.
 */
package com.brivatix.ywcx.data.t10409.struts.form;

import java.util.Date;

import org.apache.struts.action.ActionForm;

/**
 * The action casts the ActionForm it receives to this type, so the mapping must bind this class as
 * the action's form.
 */
public class T10409ProductQuakityDrawoutinfoForm extends ActionForm {
    /**
     * ID
     */
    private String id;

    /**
     * 警告信息
     */
    private String alertInfo;

    /**
     * 数据来源
     */
    private String dataSource;

    /**
     * 处置信息
     */
    private String disposalInfo;

    /**
     * 抽检日期
     */
    private Date drawOutDate;

    /**
     * 抽检机构
     */
    private String drawOutDept;

    /**
     * 抽检产品型号
     */
    private String drawOutProductModel;

    /**
     * 抽检产品名称
     */
    private String drawOutProductName;

    /**
     * 抽检产品生产批号
     */
    private String drawOutProductNo;

    /**
     * 抽检结果
     */
    private String drawOutResult;

    /**
     * 单位注册号或者社会信用代码
     */
    private String enterpriseRegsitrationNo;

    /**
     * The action uses this value as the primary key for delete, load and update. add overwrites it
     * with a generated UUID string.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlertInfo() {
        return alertInfo;
    }

    public void setAlertInfo(String alertInfo) {
        this.alertInfo = alertInfo;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDisposalInfo() {
        return disposalInfo;
    }

    public void setDisposalInfo(String disposalInfo) {
        this.disposalInfo = disposalInfo;
    }

    /**
     * This is the only property typed as java.util.Date; every other property is text.
     */
    public Date getDrawOutDate() {
        return drawOutDate;
    }

    public void setDrawOutDate(Date drawOutDate) {
        this.drawOutDate = drawOutDate;
    }

    public String getDrawOutDept() {
        return drawOutDept;
    }

    public void setDrawOutDept(String drawOutDept) {
        this.drawOutDept = drawOutDept;
    }

    public String getDrawOutProductModel() {
        return drawOutProductModel;
    }

    public void setDrawOutProductModel(String drawOutProductModel) {
        this.drawOutProductModel = drawOutProductModel;
    }

    public String getDrawOutProductName() {
        return drawOutProductName;
    }

    public void setDrawOutProductName(String drawOutProductName) {
        this.drawOutProductName = drawOutProductName;
    }

    public String getDrawOutProductNo() {
        return drawOutProductNo;
    }

    public void setDrawOutProductNo(String drawOutProductNo) {
        this.drawOutProductNo = drawOutProductNo;
    }

    public String getDrawOutResult() {
        return drawOutResult;
    }

    public void setDrawOutResult(String drawOutResult) {
        this.drawOutResult = drawOutResult;
    }

    public String getEnterpriseRegsitrationNo() {
        return enterpriseRegsitrationNo;
    }

    public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
        this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
    }
}
