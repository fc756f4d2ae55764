/*
 * Holds one alarm send record as a plain bean: twelve private fields, each with a getter and a
 * setter, a no-argument constructor, and a constructor that fills every field except sendId.
 * equals and hashCode both read all twelve fields through their getters, so two records match only
 * when every field matches, including sendId, and equal records get the same hash. toString prints
 * the class name and the hash, then eleven of the fields; sendId is not printed. No method checks
 * or converts values, and every setter stores exactly what it is given.
 */
package com.brivatix.chengxin.creditAlarm.T20302.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;

/**
 * Because equals, hashCode and toString read fields through the getters rather than directly, a
 * subclass that overrides a getter also changes what these three methods return.
 */
public class T20302AlmSed extends BaseObject implements Serializable {

	/**
     * <font color="red">字段名称:发送id。</font>
     * <li>字段说明:发送id。</li>
     */
                
    private String sendId;
    
    /**
     * <font color="red">字段名称:条件类型</font>
     * <li>字段说明:条件类型</li>
     */
    
    private String termId;
    
    /**
     * <font color="red">字段名称:企业(单位)ID</font>
     * <li>字段说明:企业(单位)ID</li>
     */
    
    private String enterpriseId;
    
    /**
     * <font color="red">字段名称:征信信息</font>
     * <li>字段说明:征信信息</li>
     */
    
    private String creditInfo;
    
    /**
     * <font color="red">字段名称:发送方式</font>
     * <li>字段说明:发送方式</li>
     */
    
    private String sendMode;
    
    /**
     * <font color="red">字段名称:接收人</font>
     * <li>字段说明:接收人</li>
     */
    
    private String inceptMan;
    
    /**
     * <font color="red">字段名称:发送日期</font>
     * <li>字段说明:发送日期</li>
     */
    
    private java.util.Date sendDate;
    
    /**
     * <font color="red">字段名称:类型标识。</font>
     * <li>字段说明:类型标识</li>
     */
    
    private String termType;
    
    /**
     * <font color="red">字段名称:状态。</font>
     * <li>字段说明:状态</li>
     */
    
    private String state;
    
    /**
     * <font color="red">字段名称:预留字段1</font>
     * <li>字段说明:预留字段1</li>
     */
    
    private String prop1;
    
    /**
     * <font color="red">字段名称:预留字段2</font>
     * <li>字段说明:预留字段2</li>
     */
    
    private String prop2;
    
    /**
     * <font color="red">字段名称:备注</font>
     * <li>字段说明:备注</li>
     */
    
    private String remark;
    

    /**
     * Leaves every field null, for callers that fill the record through the setters.
     */
    public T20302AlmSed() { }
    
    /**
     * Constructor for all fields except sendId
     */
    public T20302AlmSed
        (
        String termId,
        String enterpriseId,
        String creditInfo,
        String sendMode,
        String inceptMan,
        java.util.Date sendDate,
        String termType,
        String state,
        String prop1,
        String prop2,
        String remark        ) {
    
        // sendId is not assigned here, so a record built this way keeps a null sendId until
        // setSendId is called. Until then, equals matches it only against records whose sendId is
        // also null.
        this.termId = termId; 
        this.enterpriseId = enterpriseId; 
        this.creditInfo = creditInfo; 
        this.sendMode = sendMode; 
        this.inceptMan = inceptMan; 
        this.sendDate = sendDate; 
        this.termType = termType; 
        this.state = state; 
        this.prop1 = prop1; 
        this.prop2 = prop2; 
        this.remark = remark;         
    }
    

    /**
     * 
     * getsendId: 发送id。
     * @return String  
     */
    public String getSendId() {
        return this.sendId;
    } 

    /**
     * 
     * setsendId:  发送id。
     * @param sendId
     */
    public void setSendId(String sendId) {
        // Apart from the no-argument constructor, this setter is the only place sendId gets a
        // value.
        this.sendId = sendId;
    }
    /**
     * 
     * gettermId: 条件类型
     * @return String  
     */
    public String getTermId() {
        return this.termId;
    } 

    /**
     * 
     * settermId:  条件类型
     * @param termId
     */
    public void setTermId(String termId) {
        this.termId = termId;
    }
    /**
     * 
     * getenterpriseId: 企业(单位)ID
     * @return String  
     */
    public String getEnterpriseId() {
        return this.enterpriseId;
    } 

    /**
     * 
     * setenterpriseId:  企业(单位)ID
     * @param enterpriseId
     */
    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
    /**
     * 
     * getcreditInfo: 征信信息
     * @return String  
     */
    public String getCreditInfo() {
        return this.creditInfo;
    } 

    /**
     * 
     * setcreditInfo:  征信信息
     * @param creditInfo
     */
    public void setCreditInfo(String creditInfo) {
        this.creditInfo = creditInfo;
    }
    /**
     * 
     * getsendMode: 发送方式
     * @return String  
     */
    public String getSendMode() {
        return this.sendMode;
    } 

    /**
     * 
     * setsendMode:  发送方式
     * @param sendMode
     */
    public void setSendMode(String sendMode) {
        this.sendMode = sendMode;
    }
    /**
     * 
     * getinceptMan: 接收人
     * @return String  
     */
    public String getInceptMan() {
        return this.inceptMan;
    } 

    /**
     * 
     * setinceptMan:  接收人
     * @param inceptMan
     */
    public void setInceptMan(String inceptMan) {
        this.inceptMan = inceptMan;
    }
    /**
     * 
     * getsendDate: 发送日期
     * @return java.util.Date  
     */
    public java.util.Date getSendDate() {
        return this.sendDate;
    } 

    /**
     * 
     * setsendDate:  发送日期
     * @param sendDate
     */
    public void setSendDate(java.util.Date sendDate) {
        // Stores the caller's Date reference itself, so changing that Date object afterwards also
        // changes this record's sendDate, its equals result and its hashCode.
        this.sendDate = sendDate;
    }
    /**
     * 
     * gettermType: 类型标识。
     * @return String  
     */
    public String getTermType() {
        return this.termType;
    } 

    /**
     * 
     * settermType:  类型标识。
     * @param termType
     */
    public void setTermType(String termType) {
        this.termType = termType;
    }
    /**
     * 
     * getstate: 状态。
     * @return String  
     */
    public String getState() {
        return this.state;
    } 

    /**
     * 
     * setstate:  状态。
     * @param state
     */
    public void setState(String state) {
        this.state = state;
    }
    /**
     * 
     * getprop1: 预留字段1
     * @return String  
     */
    public String getProp1() {
        return this.prop1;
    } 

    /**
     * 
     * setprop1:  预留字段1
     * @param prop1
     */
    public void setProp1(String prop1) {
        this.prop1 = prop1;
    }
    /**
     * 
     * getprop2: 预留字段2
     * @return String  
     */
    public String getProp2() {
        return this.prop2;
    } 

    /**
     * 
     * setprop2:  预留字段2
     * @param prop2
     */
    public void setProp2(String prop2) {
        this.prop2 = prop2;
    }
    /**
     * 
     * getremark: 备注
     * @return String  
     */
    public String getRemark() {
        return this.remark;
    } 

    /**
     * 
     * setremark:  备注
     * @param remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Builds a one-line description: the class name, '@', the hex form of hashCode(), then
     * name='value' pairs inside brackets. Because hashCode is computed from the fields, the number
     * after '@' changes whenever a field changes. Null fields print as null inside the quotes.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append( getClass().getName()).append("@").append(Integer.toHexString(hashCode()));
        sb.append(" [");
        sb.append("termId").append("='").append(getTermId()).append("' ");
        sb.append("enterpriseId").append("='").append(getEnterpriseId()).append("' ");
        sb.append("creditInfo").append("='").append(getCreditInfo()).append("' ");
        sb.append("sendMode").append("='").append(getSendMode()).append("' ");
        sb.append("inceptMan").append("='").append(getInceptMan()).append("' ");
        // sendDate is printed through Date.toString, so its text follows the JVM's default time
        // zone.
        sb.append("sendDate").append("='").append(getSendDate()).append("' ");
        sb.append("termType").append("='").append(getTermType()).append("' ");
        sb.append("state").append("='").append(getState()).append("' ");
        sb.append("prop1").append("='").append(getProp1()).append("' ");
        sb.append("prop2").append("='").append(getProp2()).append("' ");
        sb.append("remark").append("='").append(getRemark()).append("' ");
        sb.append("]");
        return sb.toString();
    }


    /**
     * Each nested if tests one field, and its matching else returns false, so the first field that
     * differs ends the check. The method returns true only after all twelve fields have matched.
     */
    public boolean equals(Object o){
        if (this == o)  return true;
        if (o == null) return false;
        // instanceof also accepts subclasses, so a subclass instance with the same field values
        // compares equal to a plain record.
        if (!(o instanceof T20302AlmSed)) return false; 

        final T20302AlmSed castOther = (T20302AlmSed)o; 
        // A field matches when both sides hold the same reference, which covers both being null,
        // or when both are non-null and equals() agrees; a null on one side and a value on the
        // other never match. Example: a null sendId here and 'A' on the other record fails this
        // first test, so the method returns false without looking at termId.
        if  ((getSendId() == castOther.getSendId()) || 
           (( getSendId() !=null) && (castOther.getSendId() != null) &&
            getSendId().equals(castOther.getSendId())))
        if  ((getTermId() == castOther.getTermId()) || 
           (( getTermId() !=null) && (castOther.getTermId() != null) &&
            getTermId().equals(castOther.getTermId())))
        if  ((getEnterpriseId() == castOther.getEnterpriseId()) || 
           (( getEnterpriseId() !=null) && (castOther.getEnterpriseId() != null) &&
            getEnterpriseId().equals(castOther.getEnterpriseId())))
        if  ((getCreditInfo() == castOther.getCreditInfo()) || 
           (( getCreditInfo() !=null) && (castOther.getCreditInfo() != null) &&
            getCreditInfo().equals(castOther.getCreditInfo())))
        if  ((getSendMode() == castOther.getSendMode()) || 
           (( getSendMode() !=null) && (castOther.getSendMode() != null) &&
            getSendMode().equals(castOther.getSendMode())))
        if  ((getInceptMan() == castOther.getInceptMan()) || 
           (( getInceptMan() !=null) && (castOther.getInceptMan() != null) &&
            getInceptMan().equals(castOther.getInceptMan())))
        if  ((getSendDate() == castOther.getSendDate()) || 
           (( getSendDate() !=null) && (castOther.getSendDate() != null) &&
            getSendDate().equals(castOther.getSendDate())))
        if  ((getTermType() == castOther.getTermType()) || 
           (( getTermType() !=null) && (castOther.getTermType() != null) &&
            getTermType().equals(castOther.getTermType())))
        if  ((getState() == castOther.getState()) || 
           (( getState() !=null) && (castOther.getState() != null) &&
            getState().equals(castOther.getState())))
        if  ((getProp1() == castOther.getProp1()) || 
           (( getProp1() !=null) && (castOther.getProp1() != null) &&
            getProp1().equals(castOther.getProp1())))
        if  ((getProp2() == castOther.getProp2()) || 
           (( getProp2() !=null) && (castOther.getProp2() != null) &&
            getProp2().equals(castOther.getProp2())))
        if  ((getRemark() == castOther.getRemark()) || 
           (( getRemark() !=null) && (castOther.getRemark() != null) &&
            getRemark().equals(castOther.getRemark())))
        return true;
       else return false;
       else return false;
       else return false;
       else return false;
       else return false;
       else return false;
       else return false;
       else return false;
       else return false;
       else return false;
      else return false;
      else return false;
    }
    
    /**
     * Combines the same twelve fields as equals, in the same order, by multiplying by 37 and
     * adding each field's hash, so equal records always hash alike. Int overflow wraps silently,
     * which changes only the number produced.
     */
    public int hashCode(){
        // Starts at 17, and a null field adds 0. Example: with only sendId set, the first step
        // gives 37 * 17 + sendId.hashCode() = 629 + sendId.hashCode(), and each of the eleven null
        // fields after it just multiplies the running value by 37.
        int result = 17;
        result = 37 * result + (getSendId() ==null?0: getSendId().hashCode());
        result = 37 * result + (getTermId() ==null?0: getTermId().hashCode());
        result = 37 * result + (getEnterpriseId() ==null?0: getEnterpriseId().hashCode());
        result = 37 * result + (getCreditInfo() ==null?0: getCreditInfo().hashCode());
        result = 37 * result + (getSendMode() ==null?0: getSendMode().hashCode());
        result = 37 * result + (getInceptMan() ==null?0: getInceptMan().hashCode());
        // Date.hashCode is derived from the stored milliseconds, so two Dates for the same instant
        // hash alike, consistent with Date.equals.
        result = 37 * result + (getSendDate() ==null?0: getSendDate().hashCode());
        result = 37 * result + (getTermType() ==null?0: getTermType().hashCode());
        result = 37 * result + (getState() ==null?0: getState().hashCode());
        result = 37 * result + (getProp1() ==null?0: getProp1().hashCode());
        result = 37 * result + (getProp2() ==null?0: getProp2().hashCode());
        result = 37 * result + (getRemark() ==null?0: getRemark().hashCode());
        return result;
    }


}
