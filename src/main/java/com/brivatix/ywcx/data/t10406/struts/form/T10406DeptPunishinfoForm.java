/*
 * Struts form bean holding one T10406DeptPunishinfo record's fields for the action's pages. The
 * action copies it into the entity in add and update, and load fills it from the stored entity.
 * Its id is the key that delete, load and the loadFor handlers read. In add, that id is
 * overwritten by a generated UUID, so a value posted for a new record is not kept.
 */
package com.brivatix.ywcx.data.t10406.struts.form;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T10406DeptPunishinfoForm extends ActionForm
{
    /**
     * This is the primary key. delete and load read it, and the load handlers fill it from the
     * stored entity.
     */
    private String id;
    /**
     * This is held as BigDecimal rather than a double, so the amount crosses DtoBoTransfer without
     * binary rounding; punishMoney below is typed the same way.
     */
    private BigDecimal confiscateTransgressEarnings;
    private String dataSource;
    private String enterpriseRegsitrationNo;
    private String isPunishCarryOutByTime;
    private String punishBy;
    /**
     * This is typed as java.util.Date, so the date is held as an object in the form rather than as
     * the text the user posted.
     */
    private Date punishDate;
    /**
     * The java.lang.String spelling is the same type as String in the other fields.
     */
    private java.lang.String punishDept;
    private String punishLetterNo;
    private BigDecimal punishMoney;
    private String punishResult;
    private String punishType;
    private String transgressAction;

    public String getId()
    {
        return id;
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    public BigDecimal getConfiscateTransgressEarnings()
    {
        return confiscateTransgressEarnings;
    }
    
    public void setConfiscateTransgressEarnings(BigDecimal confiscateTransgressEarnings)
    {
        this.confiscateTransgressEarnings = confiscateTransgressEarnings;
    }
    
    public String getDataSource()
    {
        return dataSource;
    }
    
    public void setDataSource(String dataSource)
    {
        this.dataSource = dataSource;
    }
    
    public String getEnterpriseRegsitrationNo()
    {
        return enterpriseRegsitrationNo;
    }
    
    public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo)
    {
        this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
    }
    
    public String getIsPunishCarryOutByTime()
    {
        return isPunishCarryOutByTime;
    }
    
    public void setIsPunishCarryOutByTime(String isPunishCarryOutByTime)
    {
        this.isPunishCarryOutByTime = isPunishCarryOutByTime;
    }
    
    public String getPunishBy()
    {
        return punishBy;
    }
    
    public void setPunishBy(String punishBy)
    {
        this.punishBy = punishBy;
    }
    
    public Date getPunishDate()
    {
        return punishDate;
    }
    
    public void setPunishDate(Date punishDate)
    {
        this.punishDate = punishDate;
    }
    
    public java.lang.String getPunishDept()
    {
        return punishDept;
    }
    
    public void setPunishDept(java.lang.String punishDept)
    {
        this.punishDept = punishDept;
    }
    
    public String getPunishLetterNo()
    {
        return punishLetterNo;
    }
    
    public void setPunishLetterNo(String punishLetterNo)
    {
        this.punishLetterNo = punishLetterNo;
    }
    
    public BigDecimal getPunishMoney()
    {
        return punishMoney;
    }
    
    public void setPunishMoney(BigDecimal punishMoney)
    {
        this.punishMoney = punishMoney;
    }
    
    public String getPunishResult()
    {
        return punishResult;
    }
    
    public void setPunishResult(String punishResult)
    {
        this.punishResult = punishResult;
    }
    
    public String getPunishType()
    {
        return punishType;
    }
    
    public void setPunishType(String punishType)
    {
        this.punishType = punishType;
    }
    
    public String getTransgressAction()
    {
        return transgressAction;
    }
    
    public void setTransgressAction(String transgressAction)
    {
        this.transgressAction = transgressAction;
    }
}
