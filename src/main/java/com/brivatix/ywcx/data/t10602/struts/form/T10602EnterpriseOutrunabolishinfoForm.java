/*
 * Struts form bean holding one outrun-abolish record as it travels between the pages and the
 * action. It carries an id, an examined date and state, an organ name, the outrun-abolish date and
 * amount, and a system number. The action reads only id for delete and load, and copies the whole
 * bean to or from the persistent object for add, update and load.
 */
package com.brivatix.ywcx.data.t10602.struts.form;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.struts.action.ActionForm;

/**
 * @see Form-Bean OBJECT(struts) for table[t10602_enterprise_outrunabolishinfo]

 */
public class T10602EnterpriseOutrunabolishinfoForm extends ActionForm {

    /**
     * On add, the action overwrites this with a generated key, so a value posted for a new record
     * is not kept.
     */
    private String id;

    private Date examinedDate;

    /**
     * Being an Integer, an unset state stays null rather than defaulting to 0.
     */
    private Integer examinedState;

    private String organName;

    private Date outRunAbolishDate;

    /**
     * BigDecimal keeps the amount as an exact decimal instead of a rounded floating-point value.
     */
    private BigDecimal outRunAbolishMoney;

    private String systemNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public Date getExaminedDate() {
        return examinedDate;
    }

    public void setExaminedDate(Date examinedDate) {
        this.examinedDate = examinedDate;
    }
    public Integer getExaminedState() {
        return examinedState;
    }

    public void setExaminedState(Integer examinedState) {
        this.examinedState = examinedState;
    }
    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }
    public Date getOutRunAbolishDate() {
        return outRunAbolishDate;
    }

    public void setOutRunAbolishDate(Date outRunAbolishDate) {
        this.outRunAbolishDate = outRunAbolishDate;
    }
    public BigDecimal getOutRunAbolishMoney() {
        return outRunAbolishMoney;
    }

    public void setOutRunAbolishMoney(BigDecimal outRunAbolishMoney) {
        this.outRunAbolishMoney = outRunAbolishMoney;
    }
    public String getSystemNo() {
        return systemNo;
    }

    public void setSystemNo(String systemNo) {
        this.systemNo = systemNo;
    }

}
