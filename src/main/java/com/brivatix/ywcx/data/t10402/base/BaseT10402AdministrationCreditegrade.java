/*
 * Abstract base holding the credit-grade record's fields, plus the property-name constants that
 * the dao classes use to build query filters such as where item.Id=…. Identity rests on id alone.
 * equals and hashCode both read it, hashCode caches its result with Integer.MIN_VALUE meaning not
 * yet computed, and setId clears that cache. compareTo orders by hash code rather than by any
 * field value.
 */
package com.brivatix.ywcx.data.t10402.base;

import com.brivatix.ywcx.data.t10402.T10402AdministrationCreditegrade;

import java.io.Serializable;
import java.util.Date;

public abstract class BaseT10402AdministrationCreditegrade
		implements
			Comparable,
			Serializable {

	/**
	 * Property names as used in HQL; the dao classes join PROP_ID after the alias item to filter
	 * by key.
	 */
	public static String REF = "T10402AdministrationCreditegrade";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
	public static String PROP_EVALUATION_RESULT = "EvaluationResult";
	public static String PROP_ITEM_NAME = "ItemName";
	public static String PROP_EVALUATION_DATE = "EvaluationDate";
	public static String PROP_EVALUATION_ORGANIZATION = "EvaluationOrganization";
	public static String PROP_ID = "Id";
	public static String PROP_EVALUATION_STATE = "EvaluationState";

	public BaseT10402AdministrationCreditegrade() {
		initialize();
	}

	public BaseT10402AdministrationCreditegrade(String id) {
		setId(id);
		initialize();
	}

	/**
	 * Empty hook that both constructors call last, after setId in the keyed one, so a subclass
	 * override can see the id.
	 */
	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE marks the cache as empty; a real hash equal to it is just recomputed on
	 * each call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;
	private String dataSource;
	private String enterpriseRegsitrationNo;
	private Date evaluationDate;
	private String evaluationOrganization;
	private String evaluationResult;
	private String evaluationState;
	private String itemName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
		// Clears the cached hash so the next hashCode call recomputes it from the new id.
		this.hashCode = Integer.MIN_VALUE;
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

	public Date getEvaluationDate() {
		return evaluationDate;
	}

	public void setEvaluationDate(Date evaluationDate) {
		this.evaluationDate = evaluationDate;
	}

	public String getEvaluationOrganization() {
		return evaluationOrganization;
	}

	public void setEvaluationOrganization(String evaluationOrganization) {
		this.evaluationOrganization = evaluationOrganization;
	}

	public String getEvaluationResult() {
		return evaluationResult;
	}

	public void setEvaluationResult(String evaluationResult) {
		this.evaluationResult = evaluationResult;
	}

	public String getEvaluationState() {
		return evaluationState;
	}

	public void setEvaluationState(String evaluationState) {
		this.evaluationState = evaluationState;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		// Tests against the concrete subclass, so only T10402AdministrationCreditegrade instances
		// can be equal.
		if (!(obj instanceof T10402AdministrationCreditegrade)) {
			return false;
		} else {
			T10402AdministrationCreditegrade t10402AdministrationCreditegrade = (T10402AdministrationCreditegrade) obj;
			// A null id on either side gives false, so unsaved records equal no object, including
			// themselves.
			if (null == this.getId() || null == t10402AdministrationCreditegrade.getId()) {
				return false;
			} else {
				return (this.getId().equals(t10402AdministrationCreditegrade.getId()));
			}
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) {
				// With no id, falls back to the identity hash and leaves the cache empty, so
				// setting an id later changes the hash.
				return super.hashCode();
			} else {
				// For id "A" (hash 65) this hashes the string "<runtime class name>:65";
				// getClass() uses the runtime class, not this base.
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		// Returns 1 when the other object's hash is larger, so sorting by this runs in descending
		// hash order; different records whose hashes collide compare as 0, and a null argument
		// throws NullPointerException.
		if (obj.hashCode() > this.hashCode()) {
			return 1;
		} else if (obj.hashCode() < this.hashCode()) {
			return -1;
		} else {
			return 0;
		}
	}

	public String toString() {
		// Object.toString prints the class name, @ and the hex of hashCode(), which here is the
		// id-based hash.
		return super.toString();
	}

}
