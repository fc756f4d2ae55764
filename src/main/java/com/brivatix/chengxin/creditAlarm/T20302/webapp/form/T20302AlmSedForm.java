/*
 * Holds the twelve string values of one record for a Struts action, each exposed through a plain
 * getter and setter pair so Struts can fill them from request parameters with matching names. The
 * form has no logic of its own beyond extending BaseForm and being marked Serializable.
 */
package com.brivatix.chengxin.creditAlarm.T20302.webapp.form;

import com.brivatix.chengxin.common.web.struts.form.BaseForm;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class T20302AlmSedForm extends com.brivatix.chengxin.common.web.struts.form.BaseForm implements Serializable {

    /**
     * Every field is a plain String with no default, so each stays null until a setter assigns it.
     * sendDate is kept as text and is not parsed or checked here.
     */
    protected String sendId;
    protected String termId;
    protected String enterpriseId;
    protected String creditInfo;
    protected String sendMode;
    protected String inceptMan;
    protected String sendDate;
    protected String termType;
    protected String state;
    protected String prop1;
    protected String prop2;
    protected String remark;

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getCreditInfo() {
        return creditInfo;
    }

    public void setCreditInfo(String creditInfo) {
        this.creditInfo = creditInfo;
    }

    public String getSendMode() {
        return sendMode;
    }

    public void setSendMode(String sendMode) {
        this.sendMode = sendMode;
    }

    public String getInceptMan() {
        return inceptMan;
    }

    public void setInceptMan(String inceptMan) {
        this.inceptMan = inceptMan;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getTermType() {
        return termType;
    }

    public void setTermType(String termType) {
        this.termType = termType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProp1() {
        return prop1;
    }

    public void setProp1(String prop1) {
        this.prop1 = prop1;
    }

    public String getProp2() {
        return prop2;
    }

    public void setProp2(String prop2) {
        this.prop2 = prop2;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Struts calls reset before filling the form from a request. This override does nothing, so on
     * a reused instance any property missing from the new request keeps its previous value instead
     * of being cleared.
     */
    public void reset(org.apache.struts.action.ActionMapping mapping, javax.servlet.http.HttpServletRequest request) {
        
    }


}
