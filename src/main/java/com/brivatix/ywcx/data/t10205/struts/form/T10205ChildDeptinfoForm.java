/*
 * Struts form bean holding one child-department record as plain properties. The action copies it
 * into a T10205ChildDeptinfo entity for add and update, fills it from the stored entity on load,
 * and reads only its id for delete. Each setter stores its value as given, with no checks or
 * conversion.
 */
package com.brivatix.ywcx.data.t10205.struts.form;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.struts.action.ActionForm;

/**
 * 表单文件
 */
public class T10205ChildDeptinfoForm extends ActionForm {

    /**
     * Key of the record; add replaces it with a generated UUID, while delete and load use it as
     * the key to look up.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

	//childDeptBookIndept--子部门隶属主部门--子部门隶属主部门
    private String childDeptBookIndept;

    public String getChildDeptBookIndept() {
        return childDeptBookIndept;
    }

    public void setChildDeptBookIndept(String childDeptBookIndept) {
        this.childDeptBookIndept = childDeptBookIndept;
    }

	//childDeptBuildDate--子部门成立时间--开始经营日期
    private Date childDeptBuildDate;

    /**
     * Held as a java.util.Date object rather than text, so no date format is applied in this
     * class.
     */
    public Date getChildDeptBuildDate() {
        return childDeptBuildDate;
    }

    public void setChildDeptBuildDate(Date childDeptBuildDate) {
        this.childDeptBuildDate = childDeptBuildDate;
    }

	//childDeptBusinessIdentification--子部门工商注册号--子部门工商注册号
    private String childDeptBusinessIdentification;

    public String getChildDeptBusinessIdentification() {
        return childDeptBusinessIdentification;
    }

    public void setChildDeptBusinessIdentification(String childDeptBusinessIdentification) {
        this.childDeptBusinessIdentification = childDeptBusinessIdentification;
    }

	//childDeptBusinessScope--子部门经营范围--子部门经营范围
    private String childDeptBusinessScope;

    public String getChildDeptBusinessScope() {
        return childDeptBusinessScope;
    }

    public void setChildDeptBusinessScope(String childDeptBusinessScope) {
        this.childDeptBusinessScope = childDeptBusinessScope;
    }

	//childDeptBusinessTermEndDate--营业期限结束日期--营业期限结束日期
    private Date childDeptBusinessTermEndDate;

    /**
     * The setter does not compare this value with the start date, so an end before the start is
     * kept as given.
     */
    public Date getChildDeptBusinessTermEndDate() {
        return childDeptBusinessTermEndDate;
    }

    public void setChildDeptBusinessTermEndDate(Date childDeptBusinessTermEndDate) {
        this.childDeptBusinessTermEndDate = childDeptBusinessTermEndDate;
    }

	//childDeptBusinessTermStartDate--营业期限开始日期--营业期限开始日期
    private Date childDeptBusinessTermStartDate;

    /**
     * Stored independently of the end date; this class makes no claim that a term has both ends
     * set.
     */
    public Date getChildDeptBusinessTermStartDate() {
        return childDeptBusinessTermStartDate;
    }

    public void setChildDeptBusinessTermStartDate(Date childDeptBusinessTermStartDate) {
        this.childDeptBusinessTermStartDate = childDeptBusinessTermStartDate;
    }

	//childDeptChineseName--子部门中文全称--子部门中文全称
    private String childDeptChineseName;

    public String getChildDeptChineseName() {
        return childDeptChineseName;
    }

    public void setChildDeptChineseName(String childDeptChineseName) {
        this.childDeptChineseName = childDeptChineseName;
    }

	//childDeptEnglishName--子部门英文全称--子部门英文全称
    private String childDeptEnglishName;

    public String getChildDeptEnglishName() {
        return childDeptEnglishName;
    }

    public void setChildDeptEnglishName(String childDeptEnglishName) {
        this.childDeptEnglishName = childDeptEnglishName;
    }

	//childDeptManager--子部门负责人--本级部门负责人
    private String childDeptManager;

    public String getChildDeptManager() {
        return childDeptManager;
    }

    public void setChildDeptManager(String childDeptManager) {
        this.childDeptManager = childDeptManager;
    }

	//childDeptPlace--子部门位置--本系统工商信息
    private String childDeptPlace;

    public String getChildDeptPlace() {
        return childDeptPlace;
    }

    public void setChildDeptPlace(String childDeptPlace) {
        this.childDeptPlace = childDeptPlace;
    }

	//childDeptStatus--子部门状态--子部门状态
    private String childDeptStatus;

    /**
     * A free string with no list of allowed values in this class.
     */
    public String getChildDeptStatus() {
        return childDeptStatus;
    }

    public void setChildDeptStatus(String childDeptStatus) {
        this.childDeptStatus = childDeptStatus;
    }

	//dataSource--数据来源--数据来源
    private String dataSource;

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

	//enterprisRegistrationNo--企业注册号--企业注册号
    private String enterprisRegistrationNo;

    /**
     * Kept apart from the child department's own business registration number above, and neither
     * value is checked against the other.
     */
    public String getEnterprisRegistrationNo() {
        return enterprisRegistrationNo;
    }

    public void setEnterprisRegistrationNo(String enterprisRegistrationNo) {
        this.enterprisRegistrationNo = enterprisRegistrationNo;
    }

	//investorProportionnumeric--出资比例--出资比例
    private BigDecimal investorProportionnumeric;

    /**
     * BigDecimal keeps the decimal value exactly; this setter enforces no scale and no range.
     */
    public BigDecimal getInvestorProportionnumeric() {
        return investorProportionnumeric;
    }

    public void setInvestorProportionnumeric(BigDecimal investorProportionnumeric) {
        this.investorProportionnumeric = investorProportionnumeric;
    }


}
