/*
 * Struts form bean holding the fields of one enterprise business-info record, filled from request
 * parameters and copied to and from the entity by the action. The id is overwritten on add, where
 * the action assigns a new key, but it is the selector for load, update and delete.
 */
package com.brivatix.ywcx.data.t10501.struts.form;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T10501EnterpriseBusinessinfoForm extends ActionForm {
    /** identifier field */
    private String id;

    /**
     * Amounts are BigDecimal, so exact decimal values pass between form and entity without
     * floating-point rounding.
     */
    private BigDecimal accumulativeOfCashFlow;

    private BigDecimal balanceAtBeginningOfTheYear;

    private BigDecimal balanceAtEndOfPeriod;

    private BigDecimal currentMonthOfIncome;

    private BigDecimal currentPeriodOfCashFlow;

    private BigDecimal currentYearCumulativeOfIncome;

    /**
     * Free-form string; nothing in this class limits its values.
     */
    private String dataSource;

    /**
     * Struts matches request parameters to the property name as the accessors spell it, so
     * renaming them changes the parameter name the form expects.
     */
    private String enterpriseRegsitrationNo;

    /**
     * Held as a full Date; the form stores whatever value is set, with no trimming to the month.
     */
    private Date statOfMonth;

    public String getId() {
        return this.id;
    }

    /**
     * All setters here assign directly with no validation; null is stored as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getAccumulativeOfCashFlow() {
        return this.accumulativeOfCashFlow;
    }

    public void setAccumulativeOfCashFlow(BigDecimal accumulativeOfCashFlow) {
        this.accumulativeOfCashFlow = accumulativeOfCashFlow;
    }

    public BigDecimal getBalanceAtBeginningOfTheYear() {
        return this.balanceAtBeginningOfTheYear;
    }

    public void setBalanceAtBeginningOfTheYear(
        BigDecimal balanceAtBeginningOfTheYear) {
        this.balanceAtBeginningOfTheYear = balanceAtBeginningOfTheYear;
    }

    public BigDecimal getBalanceAtEndOfPeriod() {
        return this.balanceAtEndOfPeriod;
    }

    public void setBalanceAtEndOfPeriod(BigDecimal balanceAtEndOfPeriod) {
        this.balanceAtEndOfPeriod = balanceAtEndOfPeriod;
    }

    public BigDecimal getCurrentMonthOfIncome() {
        return this.currentMonthOfIncome;
    }

    public void setCurrentMonthOfIncome(BigDecimal currentMonthOfIncome) {
        this.currentMonthOfIncome = currentMonthOfIncome;
    }

    public BigDecimal getCurrentPeriodOfCashFlow() {
        return this.currentPeriodOfCashFlow;
    }

    public void setCurrentPeriodOfCashFlow(BigDecimal currentPeriodOfCashFlow) {
        this.currentPeriodOfCashFlow = currentPeriodOfCashFlow;
    }

    public BigDecimal getCurrentYearCumulativeOfIncome() {
        return this.currentYearCumulativeOfIncome;
    }

    public void setCurrentYearCumulativeOfIncome(
        BigDecimal currentYearCumulativeOfIncome) {
        this.currentYearCumulativeOfIncome = currentYearCumulativeOfIncome;
    }

    public String getDataSource() {
        return this.dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getEnterpriseRegsitrationNo() {
        return this.enterpriseRegsitrationNo;
    }

    public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
        this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
    }

    public Date getStatOfMonth() {
        return this.statOfMonth;
    }

    public void setStatOfMonth(Date statOfMonth) {
        this.statOfMonth = statOfMonth;
    }
}
