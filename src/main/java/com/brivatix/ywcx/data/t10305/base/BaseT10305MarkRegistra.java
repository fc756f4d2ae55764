package com.brivatix.ywcx.data.t10305.base;

import com.brivatix.ywcx.data.t10305.T10305MarkRegistra;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This is an object that contains data related to trademark registrations.
 */
public abstract class BaseT10305MarkRegistra implements Comparable, Serializable{

    /**
     * Property-name constants. Each value is the field name with its first letter upper-cased, and
     * each keeps the spelling Regsitration.
     */
    public static String REF = "T10305MarkRegistra";

    public static String PROP_AVAILABILITY_DATE_START = "AvailabilityDateStart";

    public static String PROP_DATA_SOURCE = "DataSource";

    public static String PROP_ENTERPRISE_REGSITRATION_NO =
            "EnterpriseRegsitrationNo";

    public static String PROP_EMBODY_PRODUCT = "EmbodyProduct";

    public static String PROP_ATTESTATION_DEPT = "AttestationDept";

    public static String PROP_ATTESTATION_DATE = "AttestationDate";

    public static String PROP_MARK_EVALUATED_VALUE = "MarkEvaluatedValue";

    public static String PROP_REGSITRATION_MARK_NAME = "RegsitrationMarkName";

    public static String PROP_MARK_TYPE = "MarkType";

    public static String PROP_USE_SCOPE = "UseScope";

    public static String PROP_PRODUCT_TYPE = "ProductType";

    public static String PROP_MARK_REGSITRATION = "MarkRegsitration";

    public static String PROP_MARK_EVALUATED_DATE = "MarkEvaluatedDate";

    public static String PROP_ID = "Id";

    public static String PROP_AVAILABILITY_DATE_END = "AvailabilityDateEnd";

    // constructors
    public BaseT10305MarkRegistra(){
        // initialize runs inside the superclass constructor, so a subclass override sees its own
        // field initializers not yet applied.
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseT10305MarkRegistra(String id){
        // The id is set before initialize, so an overriding initialize can already read it.
        this.setId(id);
        initialize();
    }

    protected void initialize(){
        // do nothing in here
    }

    /**
     * Integer.MIN_VALUE marks "not yet computed". The field is not transient, so a computed value
     * is serialized with the object.
     */
    private int hashCode = Integer.MIN_VALUE;

    // primary key
    private String id;

    // fields

    private Date attestationDate;

    private String attestationDept;

    private Date availabilityDateEnd;

    private Date availabilityDateStart;

    private String dataSource;

    private String embodyProduct;

    private String enterpriseRegsitrationNo;

    private Date markEvaluatedDate;

    private BigDecimal markEvaluatedValue;

    private String markRegsitration;

    private String markType;

    private String productType;

    private String regsitrationMarkName;

    private String useScope;

    // primary key methods

    /**
     * Return the unique identifier of this class
     */
    public String getId(){
        return id;
    }

    /**
     * Set the unique identifier of this class
     * 
     * @param id
     *            the new ID
     */
    public void setId(String id){
        this.id = id;
        // Changing the id drops the cached hash. An instance stored in a hash-based collection
        // must not have its id changed while it is there.
        this.hashCode = Integer.MIN_VALUE;
    }

    // property methods

    /**
     * Return the attestationDate value
     */
    public Date getAttestationDate(){
        return attestationDate;
    }

    /**
     * Set the attestationDate value
     * 
     * @param attestationDate
     *            the new value
     */
    public void setAttestationDate(Date attestationDate){
        this.attestationDate = attestationDate;
    }

    /**
     * Return the attestationDept value
     */
    public String getAttestationDept(){
        return attestationDept;
    }

    /**
     * Set the attestationDept value
     * 
     * @param attestationDept
     *            the new value
     */
    public void setAttestationDept(String attestationDept){
        this.attestationDept = attestationDept;
    }

    /**
     * Return the availabilityDateEnd value
     */
    public Date getAvailabilityDateEnd(){
        return availabilityDateEnd;
    }

    /**
     * Set the availabilityDateEnd value
     * 
     * @param availabilityDateEnd
     *            the new value
     */
    public void setAvailabilityDateEnd(Date availabilityDateEnd){
        this.availabilityDateEnd = availabilityDateEnd;
    }

    /**
     * Return the availabilityDateStart value
     */
    public Date getAvailabilityDateStart(){
        return availabilityDateStart;
    }

    /**
     * Set the availabilityDateStart value
     * 
     * @param availabilityDateStart
     *            the new value
     */
    public void setAvailabilityDateStart(Date availabilityDateStart){
        this.availabilityDateStart = availabilityDateStart;
    }

    /**
     * Return the dataSource value
     */
    public String getDataSource(){
        return dataSource;
    }

    /**
     * Set the dataSource value
     * 
     * @param dataSource
     *            the new value
     */
    public void setDataSource(String dataSource){
        this.dataSource = dataSource;
    }

    /**
     * Return the embodyProduct value
     */
    public String getEmbodyProduct(){
        return embodyProduct;
    }

    /**
     * Set the embodyProduct value
     * 
     * @param embodyProduct
     *            the new value
     */
    public void setEmbodyProduct(String embodyProduct){
        this.embodyProduct = embodyProduct;
    }

    /**
     * Return the enterpriseRegsitrationNo value
     */
    public String getEnterpriseRegsitrationNo(){
        return enterpriseRegsitrationNo;
    }

    /**
     * Set the enterpriseRegsitrationNo value
     * 
     * @param enterpriseRegsitrationNo
     *            the new value
     */
    public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo){
        this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
    }

    /**
     * Return the markEvaluatedDate value
     */
    public Date getMarkEvaluatedDate(){
        return markEvaluatedDate;
    }

    /**
     * Set the markEvaluatedDate value
     * 
     * @param markEvaluatedDate
     *            the new value
     */
    public void setMarkEvaluatedDate(Date markEvaluatedDate){
        this.markEvaluatedDate = markEvaluatedDate;
    }

    /**
     * Return the markEvaluatedValue value
     */
    public BigDecimal getMarkEvaluatedValue(){
        return markEvaluatedValue;
    }

    /**
     * Set the markEvaluatedValue value
     * 
     * @param markEvaluatedValue
     *            the new value
     */
    public void setMarkEvaluatedValue(BigDecimal markEvaluatedValue){
        this.markEvaluatedValue = markEvaluatedValue;
    }

    /**
     * Return the markRegsitration value
     */
    public String getMarkRegsitration(){
        return markRegsitration;
    }

    /**
     * Set the markRegsitration value
     * 
     * @param markRegsitration
     *            the new value
     */
    public void setMarkRegsitration(String markRegsitration){
        this.markRegsitration = markRegsitration;
    }

    /**
     * Return the markType value
     */
    public String getMarkType(){
        return markType;
    }

    /**
     * Set the markType value
     * 
     * @param markType
     *            the new value
     */
    public void setMarkType(String markType){
        this.markType = markType;
    }

    /**
     * Return the productType value
     */
    public String getProductType(){
        return productType;
    }

    /**
     * Set the productType value
     * 
     * @param productType
     *            the new value
     */
    public void setProductType(String productType){
        this.productType = productType;
    }

    /**
     * Return the regsitrationMarkName value
     */
    public String getRegsitrationMarkName(){
        return regsitrationMarkName;
    }

    /**
     * Set the regsitrationMarkName value
     * 
     * @param regsitrationMarkName
     *            the new value
     */
    public void setRegsitrationMarkName(String regsitrationMarkName){
        this.regsitrationMarkName = regsitrationMarkName;
    }

    /**
     * Return the useScope value
     */
    public String getUseScope(){
        return useScope;
    }

    /**
     * Set the useScope value
     * 
     * @param useScope
     *            the new value
     */
    public void setUseScope(String useScope){
        this.useScope = useScope;
    }

    /**
     * Equality is by id only. Instances whose id is null never compare equal, so unsaved objects
     * stay distinct.
     */
    public boolean equals(Object obj){
        if (null == obj){
            return false;
        }
        if (!(obj instanceof T10305MarkRegistra)){
            return false;
        }
        else{
            T10305MarkRegistra t10305MarkRegistra = (T10305MarkRegistra) obj;
            if (null == this.getId() || null == t10305MarkRegistra.getId()){
                return false;
            }
            else{
                return (this.getId().equals(t10305MarkRegistra.getId()));
            }
        }
    }

    /**
     * The hash is derived from the class name and the id's hash, then cached. For example, id "a"
     * has hashCode 97, so the hash is that of "com.brivatix.ywcx.data.t10305.T10305MarkRegistra:97".
     */
    public int hashCode(){
        if (Integer.MIN_VALUE == this.hashCode){
            if (null == this.getId()){
                // Without an id the identity hash is returned and nothing is cached. Assigning an
                // id later therefore changes the hash.
                return super.hashCode();
            }
            else{
                String hashStr =
                        this.getClass().getName() + ":" +
                                this.getId().hashCode();
                // A computed hash that happens to equal Integer.MIN_VALUE is recomputed on every
                // call rather than cached.
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }

    /**
     * Ordering follows hash codes, not ids: the larger hash sorts first. Distinct ids whose hashes
     * collide compare as 0, and a null argument throws NullPointerException.
     */
    public int compareTo(Object obj){
        if (obj.hashCode() > hashCode()){
            return 1;
        }
        else if (obj.hashCode() < hashCode()){
            return -1;
        }
        else{
            return 0;
        }
    }

    public String toString(){
        // Object.toString prints the class name, "@" and the hex of hashCode(), so the output
        // reflects the id-based hash once an id is set.
        return super.toString();
    }
}
