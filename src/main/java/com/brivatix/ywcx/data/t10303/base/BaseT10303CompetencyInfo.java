/*
 * Holds one competency-letter record, keyed by a string id, as a serializable bean whose fields
 * have plain getters and setters. The PROP_ constants give each property's name in the capitalised
 * form used after "get" and "set". Equality and hashing depend only on the id. The hash is
 * computed lazily, cached, and cleared whenever setId runs. compareTo orders objects by that hash,
 * and both constructors end by calling the initialize hook.
 */
package com.brivatix.ywcx.data.t10303.base;

import com.brivatix.ywcx.data.t10303.T10303CompetencyInfo;

import java.io.Serializable;
import java.util.Date;

public abstract class BaseT10303CompetencyInfo implements Comparable, Serializable {

    /**
     * REF holds the simple class name of the concrete subclass, and each PROP_ value matches a
     * getter/setter suffix, for example "CancelDate" for getCancelDate.
     */
    public static String REF = "T10303CompetencyInfo";
    public static String PROP_DATA_SOURCE = "DataSource";
    public static String PROP_CANCEL_DATE = "CancelDate";
    public static String PROP_ATTESTATION_TYPE = "AttestationType";
    public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
    public static String PROP_EXCUTE_CRITERION_NO = "ExcuteCriterionNo";
    public static String PROP_COMPETENCY_LETTER_NAME = "CompetencyLetterName";
    public static String PROP_COMPETENCY_LETTER_ISSUING_DATE = "CompetencyLetterIssuingDate";
    public static String PROP_COMPETENCY_LETTER_AVAILABILITY_DATE_START = "CompetencyLetterAvailabilityDateStart";
    public static String PROP_COMPETENCY_LETTER_AVAILABILITY_DATE_END = "CompetencyLetterAvailabilityDateEnd";
    public static String PROP_COMPETENCY_LETTER_NO = "CompetencyLetterNo";
    public static String PROP_COMPETENCY_LETTER_GRADE_NAME = "CompetencyLetterGradeName";
    public static String PROP_CANCEL_CAUSE = "CancelCause";
    public static String PROP_COMPETENCY_LETTER_ISSUING_DEPT = "CompetencyLetterIssuingDept";
    public static String PROP_COMPETENCY_LETTER_STATUS = "CompetencyLetterStatus";
    public static String PROP_ID = "Id";

    public BaseT10303CompetencyInfo() {
        initialize();
    }

    public BaseT10303CompetencyInfo(String id) {
        // The id is set before initialize runs, so an overriding hook can already see it.
        this.setId(id);
        initialize();
    }

    /**
     * This hook is empty here and is called from both constructors. An override runs before the
     * subclass's own field initializers.
     */
    protected void initialize() {
    }

    /**
     * Integer.MIN_VALUE means "not computed yet". If a computed hash happens to equal
     * Integer.MIN_VALUE, it is simply recomputed on every call.
     */
    private int hashCode = Integer.MIN_VALUE;

    // primary key
    private String id;
    // fields
    private String attestationType;
    private String cancelCause;
    private Date cancelDate;
    private Date competencyLetterAvailabilityDateEnd;
    private Date competencyLetterAvailabilityDateStart;
    private String competencyLetterGradeName;
    private Date competencyLetterIssuingDate;
    private String competencyLetterIssuingDept;
    private String competencyLetterName;
    private String competencyLetterNo;
    private String competencyLetterStatus;
    private String dataSource;
    private String enterpriseRegsitrationNo;
    private String excuteCriterionNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // Clearing the cache makes the next hashCode call rebuild the hash from the new id.
        this.hashCode = Integer.MIN_VALUE;
    }

    public String getAttestationType() {
        return attestationType;
    }

    public void setAttestationType(String attestationType) {
        this.attestationType = attestationType;
    }

    public String getCancelCause() {
        return cancelCause;
    }

    public void setCancelCause(String cancelCause) {
        this.cancelCause = cancelCause;
    }

    public Date getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(Date cancelDate) {
        this.cancelDate = cancelDate;
    }

    public Date getCompetencyLetterAvailabilityDateEnd() {
        return competencyLetterAvailabilityDateEnd;
    }

    public void setCompetencyLetterAvailabilityDateEnd(Date competencyLetterAvailabilityDateEnd) {
        this.competencyLetterAvailabilityDateEnd = competencyLetterAvailabilityDateEnd;
    }

    public Date getCompetencyLetterAvailabilityDateStart() {
        return competencyLetterAvailabilityDateStart;
    }

    public void setCompetencyLetterAvailabilityDateStart(Date competencyLetterAvailabilityDateStart) {
        this.competencyLetterAvailabilityDateStart = competencyLetterAvailabilityDateStart;
    }

    public String getCompetencyLetterGradeName() {
        return competencyLetterGradeName;
    }

    public void setCompetencyLetterGradeName(String competencyLetterGradeName) {
        this.competencyLetterGradeName = competencyLetterGradeName;
    }

    public Date getCompetencyLetterIssuingDate() {
        return competencyLetterIssuingDate;
    }

    public void setCompetencyLetterIssuingDate(Date competencyLetterIssuingDate) {
        this.competencyLetterIssuingDate = competencyLetterIssuingDate;
    }

    public String getCompetencyLetterIssuingDept() {
        return competencyLetterIssuingDept;
    }

    public void setCompetencyLetterIssuingDept(String competencyLetterIssuingDept) {
        this.competencyLetterIssuingDept = competencyLetterIssuingDept;
    }

    public String getCompetencyLetterName() {
        return competencyLetterName;
    }

    public void setCompetencyLetterName(String competencyLetterName) {
        this.competencyLetterName = competencyLetterName;
    }

    public String getCompetencyLetterNo() {
        return competencyLetterNo;
    }

    public void setCompetencyLetterNo(String competencyLetterNo) {
        this.competencyLetterNo = competencyLetterNo;
    }

    public String getCompetencyLetterStatus() {
        return competencyLetterStatus;
    }

    public void setCompetencyLetterStatus(String competencyLetterStatus) {
        this.competencyLetterStatus = competencyLetterStatus;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getEnterpriseRegsitrationNo() {
        return enterpriseRegsitrationNo;
    }

    public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
        this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
    }

    public String getExcuteCriterionNo() {
        return excuteCriterionNo;
    }

    public void setExcuteCriterionNo(String excuteCriterionNo) {
        this.excuteCriterionNo = excuteCriterionNo;
    }

    public boolean equals(Object obj) {
        if (null == obj)
            return false;
        // Only instances of T10303CompetencyInfo, including its subclasses, can be equal. If
        // either id is null the result is false, so objects without ids never match each other.
        if (!(obj instanceof T10303CompetencyInfo))
            return false;
        else {
            T10303CompetencyInfo t10303CompetencyInfo = (T10303CompetencyInfo) obj;
            if (null == this.getId() || null == t10303CompetencyInfo.getId())
                return false;
            else
                return (this.getId().equals(t10303CompetencyInfo.getId()));
        }
    }

    public int hashCode() {
        if (Integer.MIN_VALUE == this.hashCode) {
            // Without an id, the identity hash from Object is returned and not cached. An object
            // that later gets an id through setId switches to the id-based hash.
            if (null == this.getId())
                return super.hashCode();
            else {
                // Example: id "1" has hashCode 49, giving
                // "com.brivatix.ywcx.data.t10303.T10303CompetencyInfo:49", whose hash is then cached.
                String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }

    /**
     * A larger hash makes an object sort first. For example, if this hash is 5 and the other is 9,
     * the result is 1, so this object is placed after the other in an ascending sort. Two objects
     * with the same id compare as 0.
     */
    public int compareTo(Object obj) {
        if (obj.hashCode() > this.hashCode())
            return 1;
        else if (obj.hashCode() < this.hashCode())
            return -1;
        else
            return 0;
    }

    public String toString() {
        // Object's default format is the class name, "@" and the hex of hashCode(), so it reflects
        // the id-based hash once an id is set.
        return super.toString();
    }

}
