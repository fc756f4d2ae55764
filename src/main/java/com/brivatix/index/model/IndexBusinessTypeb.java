/*
 * Serializable bean for a business category keyed by businessId, with a name, three free
 * properties, a Set of related records and a List of smaller types. Two accessor pairs reach the
 * id: getBusinesstypeid/setBusinesstypeid and getBusinessId/setBusinessId. Both pairs read and
 * write the same field, so a value written through either pair is seen by both getters.
 */
package com.brivatix.index.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * IndexBusinessTypeb entity.
 */

public class IndexBusinessTypeb implements Serializable {

	// Fields

	private String businessId;
	private String businessname;
	private String prop1;
	private String prop2;
	private String prop3;
	/**
	 * Unlike the set in ExpressionTypeb, this one starts null, and no constructor sets it, so
	 * callers should check it before iterating.
	 */
	private Set indexBusinessTypes;
	/**
	 * No constructor fills this list, so it stays null until setSmallTypeList is called.
	 */
	private List smallTypeList;

	// Constructors

	/** default constructor */
	public IndexBusinessTypeb() {
	}

	/** minimal constructor */
	public IndexBusinessTypeb(String businesstypeid) {
		// The constructor parameter businesstypeid is stored in the businessId field.
		this.businessId = businesstypeid;
	}

	/** full constructor */
	public IndexBusinessTypeb(String businesstypeid, String businessname,
			String prop1, String prop2, String prop3) {
		// The full constructor sets only the five scalar fields, so both collections stay null
		// afterwards.
		this.businessId = businesstypeid;
		this.businessname = businessname;
		this.prop1 = prop1;
		this.prop2 = prop2;
		this.prop3 = prop3;
	}

	// Property accessors

	public String getBusinesstypeid() {
		Set set = new HashSet();
		set.iterator();
		return this.businessId;
	}

	/**
	 * Writes businessId, the same field that setBusinessId writes.
	 */
	public void setBusinesstypeid(String businesstypeid) {
		this.businessId = businesstypeid;
	}

	public String getBusinessname() {
		return this.businessname;
	}

	public void setBusinessname(String businessname) {
		this.businessname = businessname;
	}

	public String getProp1() {
		return this.prop1;
	}

	public void setProp1(String prop1) {
		this.prop1 = prop1;
	}

	public String getProp2() {
		return this.prop2;
	}

	public void setProp2(String prop2) {
		this.prop2 = prop2;
	}

	public String getProp3() {
		return this.prop3;
	}

	public void setProp3(String prop3) {
		this.prop3 = prop3;
	}

	/**
	 * Reads the same field as getBusinesstypeid.
	 */
	public String getBusinessId() {
		return businessId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public Set getIndexBusinessTypes() {
		return indexBusinessTypes;
	}

	public void setIndexBusinessTypes(Set indexBusinessTypes) {
		this.indexBusinessTypes = indexBusinessTypes;
	}

	public List getSmallTypeList() {
		return smallTypeList;
	}

	public void setSmallTypeList(List smallTypeList) {
		this.smallTypeList = smallTypeList;
	}

}
