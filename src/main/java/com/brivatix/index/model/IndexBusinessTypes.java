/*
 * Bean for an index subcategory holding an id, a second id string, a name and a raw List of its
 * types.
 */
package com.brivatix.index.model;

import java.io.Serializable;
import java.util.List;

/**
 * 指标小类 INDEX_BUSINESS_TYPES
 */
public class IndexBusinessTypes implements Serializable {

	/**
	 * By JavaBeans naming, getBusinessIdS makes the property name businessIdS, distinct from
	 * businessId only by its final capital S.
	 */
	private String businessIdS;
	private String businessId;
	private String businessName;
	private List typeList;

	public String getBusinessIdS() {
		return businessIdS;
	}

	public void setBusinessIdS(String businessIdS) {
		this.businessIdS = businessIdS;
	}

	public String getBusinessId() {
		return businessId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public List getTypeList() {
		return typeList;
	}

	public void setTypeList(List typeList) {
		this.typeList = typeList;
	}
}
