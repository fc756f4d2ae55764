/*
 * Holds one appraisal index record as a serializable bean of string properties: an id plus
 * indexName, indexType, indexCharacter, correlationTable, correlationCoiumns, arithmetic,
 * resourceDepatment, description, state, prop2 and prop3. The DAO loads and saves it by id, and
 * the manager's HQL filters on its properties. Its equals and hashCode use the same twelve
 * properties, id included. Its toString prints every property except the id, so two objects can
 * print the same text and still be unequal.
 */
package com.brivatix.chengxin.appriaseindex.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;

public class CreditAppraiseIndex extends BaseObject implements Serializable{
    /**
     * Identifier that the DAO passes to Hibernate's get as the index code; both constructors leave
     * it null, and only setId assigns it.
     */
    private String id;
    private String indexName;
    private String indexType;
    private String indexCharacter;
    private String correlationTable;
    private String correlationCoiumns;
    private String arithmetic;
    private String resourceDepatment;
    private String description;
    private String state;
    private String prop2;
    private String prop3;
    /**
     * Leaves all twelve properties null, so any two fresh instances are equal and share the
     * all-null hash value.
     */
    public CreditAppraiseIndex() {
        super();
    }
    /**
     * 
     * @param indexName
     * @param indexType
     * @param indexCharacter
     * @param correlationTable
     * @param correlationCoiumns
     * @param arithmetic
     * @param resourceDepatment
     * @param description
     * @param state
     * @param prop2
     * @param prop3
     */
    public CreditAppraiseIndex(String indexName, String indexType, String indexCharacter, String correlationTable, String correlationCoiumns, String arithmetic, String resourceDepatment, String description, String state, String prop2, String prop3) {
        // Fills eleven properties in parameter order. The id is not a parameter, so it stays null,
        // and two objects built from equal arguments compare equal until one of them is given an
        // id.
        super();
        this.indexName = indexName;
        this.indexType = indexType;
        this.indexCharacter = indexCharacter;
        this.correlationTable = correlationTable;
        this.correlationCoiumns = correlationCoiumns;
        this.arithmetic = arithmetic;
        this.resourceDepatment = resourceDepatment;
        this.description = description;
        this.state = state;
        this.prop2 = prop2;
        this.prop3 = prop3;
    }
    /**
     * @return the indexName
     */
    public String getIndexName() {
        return indexName;
    }
    /**
     * @param indexName the indexName to set
     */
    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }
    /**
     * @return the indexType
     */
    public String getIndexType() {
        return indexType;
    }
    /**
     * @param indexType the indexType to set
     */
    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }
    /**
     * @return the indexCharacter
     */
    public String getIndexCharacter() {
        return indexCharacter;
    }
    /**
     * @param indexCharacter the indexCharacter to set
     */
    public void setIndexCharacter(String indexCharacter) {
        this.indexCharacter = indexCharacter;
    }
    /**
     * @return the correlationTable
     */
    public String getCorrelationTable() {
        return correlationTable;
    }
    /**
     * @param correlationTable the correlationTable to set
     */
    public void setCorrelationTable(String correlationTable) {
        this.correlationTable = correlationTable;
    }
    /**
     * @return the correlationCoiumns
     */
    public String getCorrelationCoiumns() {
        return correlationCoiumns;
    }
    /**
     * @param correlationCoiumns the correlationCoiumns to set
     */
    public void setCorrelationCoiumns(String correlationCoiumns) {
        this.correlationCoiumns = correlationCoiumns;
    }
    /**
     * @return the arithmetic
     */
    public String getArithmetic() {
        return arithmetic;
    }
    /**
     * @param arithmetic the arithmetic to set
     */
    public void setArithmetic(String arithmetic) {
        this.arithmetic = arithmetic;
    }
    /**
     * @return the resourceDepatment
     */
    public String getResourceDepatment() {
        return resourceDepatment;
    }
    /**
     * @param resourceDepatment the resourceDepatment to set
     */
    public void setResourceDepatment(String resourceDepatment) {
        this.resourceDepatment = resourceDepatment;
    }
    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }
    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * @return the state
     */
    public String getState() {
        return state;
    }
    /**
     * @param state the state to set
     */
    public void setState(String state) {
        this.state = state;
    }
    /**
     * @return the prop2
     */
    public String getProp2() {
        return prop2;
    }
    /**
     * @param prop2 the prop2 to set
     */
    public void setProp2(String prop2) {
        this.prop2 = prop2;
    }
    /**
     * @return the prop3
     */
    public String getProp3() {
        return prop3;
    }
    /**
     * @param prop3 the prop3 to set
     */
    public void setProp3(String prop3) {
        this.prop3 = prop3;
    }
    
    /**
     * Builds a debug string from the class name, a hex form of hashCode, and the eleven properties
     * other than the id, each written as name='value' and followed by a space.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        // The hex comes from the overridden hashCode, not from object identity, so equal instances
        // show the same suffix, and the suffix changes whenever any property, including the id,
        // changes.
        sb.append(this.getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
        // StringBuffer.append writes a null String as the text null, so a missing value prints as
        // indexName='null', which looks the same as the literal string null.
        sb.append("indexName").append("='").append(getIndexName()).append("' ");
        sb.append("indexType").append("='").append(getIndexType()).append("' ");
        sb.append("indexCharacter").append("='").append(getIndexCharacter()).append("' ");
        sb.append("correlationTable").append("='").append(getCorrelationTable()).append("' ");
        sb.append("correlationCoiumns").append("='").append(getCorrelationCoiumns()).append("' ");
        sb.append("arithmetic").append("='").append(getArithmetic()).append("' ");
        sb.append("resourceDepatment").append("='").append(getResourceDepatment()).append("' ");
        sb.append("description").append("='").append(getDescription()).append("' ");
        sb.append("state").append("='").append(getState()).append("' ");
        sb.append("prop2").append("='").append(getProp2()).append("' ");
        sb.append("prop3").append("='").append(getProp3()).append("' ");
        sb.append("]");
        return sb.toString();
    }
    
    /**
     * Value equality over all twelve properties, checked in declaration order starting with the
     * id; every property must match for the result to be true.
     */
    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        if(other == null)
            return false;
        // Because this uses instanceof rather than comparing classes, a subclass instance can
        // compare equal to a base instance when all properties match.
        if(!(other instanceof CreditAppraiseIndex))
            return false;
        CreditAppraiseIndex castOther = (CreditAppraiseIndex)other;
        // Each clause is a null-safe comparison: identical references, including both being null,
        // match; one null against a non-null fails; otherwise String.equals decides. For example,
        // ids null and "7" make the first clause false, and the && chain returns false without
        // comparing names.
        return (getId() == castOther.getId() || getId() != null && castOther.getId() != null && getId().equals(castOther.getId())) && (getIndexName() == castOther.getIndexName() || getIndexName() != null && castOther.getIndexName() != null && getIndexName().equals(castOther.getIndexName())) && (getIndexType() == castOther.getIndexType() || getIndexType() != null && castOther.getIndexType() != null && getIndexType().equals(castOther.getIndexType())) && (getIndexCharacter() == castOther.getIndexCharacter() || getIndexCharacter() != null && castOther.getIndexCharacter() != null && getIndexCharacter().equals(castOther.getIndexCharacter())) && (getCorrelationTable() == castOther.getCorrelationTable() || getCorrelationTable() != null && castOther.getCorrelationTable() != null && getCorrelationTable().equals(castOther.getCorrelationTable())) && (getCorrelationCoiumns() == castOther.getCorrelationCoiumns() || getCorrelationCoiumns() != null && castOther.getCorrelationCoiumns() != null && getCorrelationCoiumns().equals(castOther.getCorrelationCoiumns())) && (getArithmetic() == castOther.getArithmetic() || getArithmetic() != null && castOther.getArithmetic() != null && getArithmetic().equals(castOther.getArithmetic())) && (getResourceDepatment() == castOther.getResourceDepatment() || getResourceDepatment() != null && castOther.getResourceDepatment() != null && getResourceDepatment().equals(castOther.getResourceDepatment())) && (getDescription() == castOther.getDescription() || getDescription() != null && castOther.getDescription() != null && getDescription().equals(castOther.getDescription())) && (getState() == castOther.getState() || getState() != null && castOther.getState() != null && getState().equals(castOther.getState())) && (getProp2() == castOther.getProp2() || getProp2() != null && castOther.getProp2() != null && getProp2().equals(castOther.getProp2())) && (getProp3() == castOther.getProp3() || getProp3() != null && castOther.getProp3() != null && getProp3().equals(castOther.getProp3()));
    }
    
    /**
     * Combines the same twelve properties as equals, in the same order, so equal objects always
     * get equal hashes; a null property contributes 0.
     */
    public int hashCode()
    {
        // Starts at 17 and folds in each property as 37 * result + hash, letting int arithmetic
        // wrap on overflow. With every property null, each step only multiplies by 37, giving 17
        // times 37 to the twelfth power, reduced modulo 2^32.
        int result = 17;
        // Because the id and every other property feed the hash, changing any of them after the
        // object is stored in a HashSet or used as a HashMap key leaves it in its old bucket, and
        // lookups can miss it.
        result = 37 * result + (getId() != null ? getId().hashCode() : 0);
        result = 37 * result + (getIndexName() != null ? getIndexName().hashCode() : 0);
        result = 37 * result + (getIndexType() != null ? getIndexType().hashCode() : 0);
        result = 37 * result + (getIndexCharacter() != null ? getIndexCharacter().hashCode() : 0);
        result = 37 * result + (getCorrelationTable() != null ? getCorrelationTable().hashCode() : 0);
        result = 37 * result + (getCorrelationCoiumns() != null ? getCorrelationCoiumns().hashCode() : 0);
        result = 37 * result + (getArithmetic() != null ? getArithmetic().hashCode() : 0);
        result = 37 * result + (getResourceDepatment() != null ? getResourceDepatment().hashCode() : 0);
        result = 37 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 37 * result + (getState() != null ? getState().hashCode() : 0);
        result = 37 * result + (getProp2() != null ? getProp2().hashCode() : 0);
        result = 37 * result + (getProp3() != null ? getProp3().hashCode() : 0);
        return result;
    }
	/**
	 * The id accessors sit after equals and hashCode, which read the id through getId rather than
	 * the field.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

    
    
    
}
