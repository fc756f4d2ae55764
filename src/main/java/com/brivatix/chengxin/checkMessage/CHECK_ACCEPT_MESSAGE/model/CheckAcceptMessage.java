package com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * This class represents the basic "checkAcceptMessage" object in AppFuse that
 * allows for CheckAcceptMessage to e persisted to the database.
 */
public class CheckAcceptMessage extends BaseObject implements Serializable {
    /**
     * Primary key.
     */
    private String id;

    /**
     * Same name as the parameter of the DAO's getReuslt queries.
     */
    private String sendId;

    private String restoreDept;

    private String restoreContent;

    /**
     * restoreDate, prop1 and prop2 are Timestamps, so they keep sub-second precision that a plain
     * Date would drop.
     */
    private Timestamp restoreDate;

    private Timestamp prop1;

    private Timestamp prop2;

    private String prop3;

    /**
     * 默认构造方法
     */
    public CheckAcceptMessage() {
        super();
    }

    /**
     * full构造方法
     */
    public CheckAcceptMessage(String id, String sendId, String restoreDept, String restoreContent, Timestamp restoreDate, Timestamp prop1, Timestamp prop2, String prop3) {
        // Values are stored exactly as given and none is checked. Any of them, id included, may be
        // null.
        super();
        this.id = id;
        this.sendId = sendId;
        this.restoreDept = restoreDept;
        this.restoreContent = restoreContent;
        this.restoreDate = restoreDate;
        this.prop1 = prop1;
        this.prop2 = prop2;
        this.prop3 = prop3;
    }

    /**
     * Returns the id.
     * 
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the id.
     * 
     * @param id
     *            The id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the sendId.
     * 
     * @return String
     */
    public String getSendId() {
        return sendId;
    }

    /**
     * Sets the sendId.
     * 
     * @param sendId
     *            The sendId to set
     */
    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    /**
     * Returns the restoreDept.
     * 
     * @return String
     */
    public String getRestoreDept() {
        return restoreDept;
    }

    /**
     * Sets the restoreDept.
     * 
     * @param restoreDept
     *            The restoreDept to set
     */
    public void setRestoreDept(String restoreDept) {
        this.restoreDept = restoreDept;
    }

    /**
     * Returns the restoreContent.
     * 
     * @return String
     */
    public String getRestoreContent() {
        return restoreContent;
    }

    /**
     * Sets the restoreContent.
     * 
     * @param restoreContent
     *            The restoreContent to set
     */
    public void setRestoreContent(String restoreContent) {
        this.restoreContent = restoreContent;
    }

    /**
     * Returns the restoreDate.
     * 
     * @return Timestamp
     */
    public Timestamp getRestoreDate() {
        return restoreDate;
    }

    /**
     * Sets the restoreDate.
     * 
     * @param restoreDate
     *            The restoreDate to set
     */
    public void setRestoreDate(Timestamp restoreDate) {
        this.restoreDate = restoreDate;
    }

    /**
     * Returns the prop1.
     * 
     * @return Date
     */
    public Date getProp1() {
        // Declared to return Date, but the object handed back is the stored Timestamp, because
        // java.sql.Timestamp extends java.util.Date. Callers comparing it with a plain Date should
        // keep in mind that Timestamp.equals(Object) only matches another Timestamp.
        return prop1;
    }

    /**
     * Sets the prop1.
     * 
     * @param prop1
     *            The prop1 to set
     */
    public void setProp1(Timestamp prop1) {
        // Only a Timestamp can be stored here, even though getProp1 exposes it as a Date. The
        // setter and getter types therefore do not pair up for bean tools that match them.
        this.prop1 = prop1;
    }

    /**
     * Returns the prop2.
     * 
     * @return Timestamp
     */
    public Timestamp getProp2() {
        return prop2;
    }

    /**
     * Sets the prop2.
     * 
     * @param prop2
     *            The prop2 to set
     */
    public void setProp2(Timestamp prop2) {
        this.prop2 = prop2;
    }

    /**
     * Returns the prop3.
     * 
     * @return String
     */
    public String getProp3() {
        return prop3;
    }

    /**
     * Sets the prop3.
     * 
     * @param prop3
     *            The prop3 to set
     */
    public void setProp3(String prop3) {
        this.prop3 = prop3;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return null;
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object o) {
        return this == o;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return 0;
    }

}
