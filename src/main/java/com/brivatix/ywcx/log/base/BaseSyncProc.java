package com.brivatix.ywcx.log.base;

import com.brivatix.ywcx.log.SyncProc;

import java.io.Serializable;

/**
 * <p>
 * Title: BaseSyncProc
 * </p>
 */
public abstract class BaseSyncProc implements Comparable, Serializable {
    /**
     * Entity name; the PROP_* constants below are property names for building query text, as the
     * DAO classes do when they append PROP_ID after "item.".
     */
    public static String REF = "SyncProc";

    public static String PROP_DOWNLOAD_TIME = "DownloadTime";

    public static String PROP_FINISH_TIME = "FinishTime";

    public static String PROP_ERROR_STEP = "ErrorStep";

    public static String PROP_ERROR_INDEX = "ErrorIndex";

    public static String PROP_IS_ATTACH = "IsAttach";

    public static String PROP_PROC_STATUS = "ProcStatus";

    public static String PROP_PROP1 = "Prop1";

    public static String PROP_SYNC_TYPE = "SyncType";

    public static String PROP_CREATE_DATE = "CreateDate";

    public static String PROP_START_TIME = "StartTime";

    public static String PROP_CREATE_USER = "CreateUser";

    public static String PROP_ID = "Id";

    public static String PROP_UPLOAD_TIME = "UploadTime";

    // constructors
    public BaseSyncProc() {
        // initialize() is a hook that runs last in each constructor, so subclasses can set
        // defaults without overriding the constructors.
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseSyncProc(java.lang.String id) {
        // The id is set before initialize(), so an overriding initialize() already sees the
        // primary key.
        this.setId(id);
        initialize();
    }

    protected void initialize() {
    }

    /**
     * Cached hash; Integer.MIN_VALUE means "not computed yet", and hashCode() fills it in lazily.
     */
    private int hashCode = Integer.MIN_VALUE;

    // fields
    private java.lang.String id;

    private Integer syncType;

    private Integer isAttach;

    private Integer procStatus;

    private Integer errorStep;

    private java.lang.String errorIndex;

    private java.util.Date startTime;

    private java.util.Date downloadTime;

    private java.util.Date uploadTime;

    private java.util.Date finishTime;

    private java.util.Date createDate;

    private java.lang.String createUser;

    private java.lang.String prop1;

    // primary key
    public java.lang.String getId() {
        return id;
    }

    /**
     * Set the unique identifier of this class
     * 
     * @param id
     *            the new ID
     */
    public void setId(java.lang.String id) {
        this.id = id;
        // A new id makes the cached hash stale, so it is reset here and recomputed on the next
        // hashCode() call.
        this.hashCode = Integer.MIN_VALUE;
    }

    // fields
    /**
     * Return the value associated with the column: SyncType
     */
    public Integer getSyncType() {
        return syncType;
    }

    /**
     * Set the value related to the column: SyncType
     * 
     * @param syncType
     *            the SyncType value
     */
    public void setSyncType(Integer syncType) {
        this.syncType = syncType;
    }

    /**
     * Return the value associated with the column: IsAttach
     */
    public Integer getIsAttach() {
        return isAttach;
    }

    /**
     * Set the value related to the column: IsAttach
     * 
     * @param isAttach
     *            the IsAttach value
     */
    public void setIsAttach(Integer isAttach) {
        this.isAttach = isAttach;
    }

    /**
     * Return the value associated with the column: ProcStatus
     */
    public Integer getProcStatus() {
        return procStatus;
    }

    /**
     * Set the value related to the column: ProcStatus
     * 
     * @param procStatus
     *            the ProcStatus value
     */
    public void setProcStatus(Integer procStatus) {
        this.procStatus = procStatus;
    }

    /**
     * Return the value associated with the column: ErrorStep
     */
    public Integer getErrorStep() {
        return errorStep;
    }

    /**
     * Set the value related to the column: ErrorStep
     * 
     * @param errorStep
     *            the ErrorStep value
     */
    public void setErrorStep(Integer errorStep) {
        this.errorStep = errorStep;
    }

    /**
     * Return the value associated with the column: ErrorIndex
     */
    public java.lang.String getErrorIndex() {
        return errorIndex;
    }

    /**
     * Set the value related to the column: ErrorIndex
     * 
     * @param errorIndex
     *            the ErrorIndex value
     */
    public void setErrorIndex(java.lang.String errorIndex) {
        this.errorIndex = errorIndex;
    }

    /**
     * Return the value associated with the column: StartTime
     */
    public java.util.Date getStartTime() {
        return startTime;
    }

    /**
     * Set the value related to the column: StartTime
     * 
     * @param startTime
     *            the StartTime value
     */
    public void setStartTime(java.util.Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Return the value associated with the column: DownloadTime
     */
    public java.util.Date getDownloadTime() {
        return downloadTime;
    }

    /**
     * Set the value related to the column: DownloadTime
     * 
     * @param downloadTime
     *            the DownloadTime value
     */
    public void setDownloadTime(java.util.Date downloadTime) {
        this.downloadTime = downloadTime;
    }

    /**
     * Return the value associated with the column: UploadTime
     */
    public java.util.Date getUploadTime() {
        return uploadTime;
    }

    /**
     * Set the value related to the column: UploadTime
     * 
     * @param uploadTime
     *            the UploadTime value
     */
    public void setUploadTime(java.util.Date uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Return the value associated with the column: FinishTime
     */
    public java.util.Date getFinishTime() {
        return finishTime;
    }

    /**
     * Set the value related to the column: FinishTime
     * 
     * @param finishTime
     *            the FinishTime value
     */
    public void setFinishTime(java.util.Date finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Return the value associated with the column: CreateDate
     */
    public java.util.Date getCreateDate() {
        return createDate;
    }

    /**
     * Set the value related to the column: CreateDate
     * 
     * @param createDate
     *            the CreateDate value
     */
    public void setCreateDate(java.util.Date createDate) {
        this.createDate = createDate;
    }

    /**
     * Return the value associated with the column: CreateUser
     */
    public java.lang.String getCreateUser() {
        return createUser;
    }

    /**
     * Set the value related to the column: CreateUser
     * 
     * @param createUser
     *            the CreateUser value
     */
    public void setCreateUser(java.lang.String createUser) {
        this.createUser = createUser;
    }

    /**
     * Return the value associated with the column: Prop1
     */
    public java.lang.String getProp1() {
        return prop1;
    }

    /**
     * Set the value related to the column: Prop1
     * 
     * @param prop1
     *            the Prop1 value
     */
    public void setProp1(java.lang.String prop1) {
        this.prop1 = prop1;
    }

    /**
     * Equal only when the other object is a SyncProc and both ids are non-null and equal; an
     * object with a null id equals nothing, not even itself.
     */
    public boolean equals(Object obj) {
        if (null == obj)
            return false;
        if (!(obj instanceof SyncProc))
            return false;
        else {
            SyncProc syncProc = (SyncProc) obj;
            if (null == this.getId() || null == syncProc.getId())
                return false;
            else
                return (this.getId().equals(syncProc.getId()));
        }
    }

    public int hashCode() {
        if (Integer.MIN_VALUE == this.hashCode) {
            // With no id the identity hash is returned and not cached, so the value changes once
            // an id is assigned.
            if (null == this.getId())
                return super.hashCode();
            else {
                // Class name plus the id's hash, e.g. id "1" gives "com.brivatix.ywcx.log.SyncProc:49",
                // whose hashCode() is cached. getClass() uses the runtime class, so subclasses
                // with the same id hash differently.
                String hashStr = this.getClass().getName() + ":"
                        + this.getId().hashCode();
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }

    public int compareTo(Object obj) {
        // Ordering is by hashCode() only: the larger hash sorts first, distinct ids with equal
        // hashes compare as 0, and a null argument throws NullPointerException.
        if (obj.hashCode() > hashCode())
            return 1;
        else if (obj.hashCode() < hashCode())
            return -1;
        else
            return 0;
    }

    public String toString() {
        // Object.toString() prints the class name and hashCode() in hex, so this output follows
        // the id-based hash above.
        return super.toString();
    }
}
