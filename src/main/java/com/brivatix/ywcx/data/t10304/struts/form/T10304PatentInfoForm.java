/*
 * Holds the fields of one patent record as a Struts form bean that moves between the web pages and
 * the T10304PatentInfo entity. Struts fills it from request parameters by matching property names.
 * The action copies its values to and from the entity through DtoBoTransfer. The bean itself holds
 * plain state only, with one getter and setter pair per field.
 */
package com.brivatix.ywcx.data.t10304.struts.form;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.struts.action.ActionForm;

/**
 * Defines no validate or reset override, so values reach the action exactly as they were
 * populated.
 */
public class T10304PatentInfoForm extends ActionForm{

    /**
     * 主键id
     * 
     */
    private String id;
    
    /**
     * 数据来源
     * 
     */
    private String dataSource;
    
    /**
     * 企业注册编号
     * 
     */
    private String enterpriseRegsitrationNo;
    
    /**
     * 专利评估日期
     * 
     */
    private Date patentEvaluatedDate;
    
    /**
     * 专利评估价值
     * 
     */
    private BigDecimal patentEvaluatedValue;
    
    /**
     * 专利证书发放日期
     * 
     */
    private Date patentLetterIssuingDate;
    
    /**
     * 专利证书发放单位
     * 
     */
    private String patentLetterIssuingDept;
    
    /**
     * 专利名称
     * 
     */
    private String patentName;
    
    /**
     * 专利号
     * 
     */
    private String patentNo;
    
    /**
     * 专利保护期限_End
     * 
     */
    private Date patentProtectDateEnd;
    
    /**
     * 专利保护期限_Start
     * 
     */
    private Date patentProtectDateStart;
    
    /**
     * 专利种类
     * 
     */
    private String patentType;

    /**
     * The id ties the form to a stored record. Delete and load read it, update carries it onto the
     * entity, and add replaces it with a generated key.
     */
    public String getId(){
        return id;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getDataSource(){
        return dataSource;
    }

    public void setDataSource(String dataSource){
        this.dataSource = dataSource;
    }

    /**
     * The accessor names keep this exact spelling, and that spelling is the property name used for
     * request binding and for copying to the entity.
     */
    public String getEnterpriseRegsitrationNo(){
        return enterpriseRegsitrationNo;
    }

    public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo){
        this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
    }

    public Date getPatentEvaluatedDate(){
        return patentEvaluatedDate;
    }

    public void setPatentEvaluatedDate(Date patentEvaluatedDate){
        this.patentEvaluatedDate = patentEvaluatedDate;
    }

    /**
     * Held as BigDecimal so the evaluated value keeps exact decimal digits instead of binary
     * floating-point rounding.
     */
    public BigDecimal getPatentEvaluatedValue(){
        return patentEvaluatedValue;
    }

    public void setPatentEvaluatedValue(BigDecimal patentEvaluatedValue){
        this.patentEvaluatedValue = patentEvaluatedValue;
    }

    public Date getPatentLetterIssuingDate(){
        return patentLetterIssuingDate;
    }

    public void setPatentLetterIssuingDate(Date patentLetterIssuingDate){
        this.patentLetterIssuingDate = patentLetterIssuingDate;
    }

    public String getPatentLetterIssuingDept(){
        return patentLetterIssuingDept;
    }

    public void setPatentLetterIssuingDept(String patentLetterIssuingDept){
        this.patentLetterIssuingDept = patentLetterIssuingDept;
    }

    public String getPatentName(){
        return patentName;
    }

    public void setPatentName(String patentName){
        this.patentName = patentName;
    }

    public String getPatentNo(){
        return patentNo;
    }

    public void setPatentNo(String patentNo){
        this.patentNo = patentNo;
    }

    /**
     * The start and end of the protection period are independent fields, and nothing here checks
     * that the end comes after the start.
     */
    public Date getPatentProtectDateEnd(){
        return patentProtectDateEnd;
    }

    public void setPatentProtectDateEnd(Date patentProtectDateEnd){
        this.patentProtectDateEnd = patentProtectDateEnd;
    }

    public Date getPatentProtectDateStart(){
        return patentProtectDateStart;
    }

    public void setPatentProtectDateStart(Date patentProtectDateStart){
        this.patentProtectDateStart = patentProtectDateStart;
    }

    public String getPatentType(){
        return patentType;
    }

    public void setPatentType(String patentType){
        this.patentType = patentType;
    }
}
