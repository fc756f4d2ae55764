/*
 * Holds one change-information record as a serializable bean whose identity rests only on its
 * string id. Setters just store values, except setId, which also resets the cached hash so
 * hashCode recomputes it from the new id. equals, hashCode and compareTo all derive from the id:
 * equality needs both ids non-null and equal, and ordering compares hash codes. The PROP_
 * constants give the property names that query builders splice into where clauses, such as
 * item.Id.
 */
package com.brivatix.ywcx.data.t10206.base;

import com.brivatix.ywcx.data.t10206.T10206EnterpriseChangeinfo;

import java.io.Serializable;
import java.util.Date;

public abstract class BaseT10206EnterpriseChangeinfo  implements Comparable, Serializable {

	/**
	 * Property names as written in query text; the dao classes build their primary-key filters
	 * from PROP_ID.
	 */
	public static String REF = "T10206EnterpriseChangeinfo";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_ALTERATION_DATE = "AlterationDate";
	public static String PROP_REGISTER_ALTERATION_CONTENT = "RegisterAlterationContent";
	public static String PROP_ENTERPRIS_REGISTRATION_NO = "EnterprisRegistrationNo";
	public static String PROP_FORMERLY_APPROVE_CONTENT = "FormerlyApproveContent";
	public static String PROP_ALTERATION_APPROVE_DEPT = "AlterationApproveDept";
	public static String PROP_ALTERATION_REGISTER_DEPT = "AlterationRegisterDept";
	public static String PROP_ID = "Id";
	public static String PROP_ALTERATION_ITEM = "AlterationItem";


	// constructors
	public BaseT10206EnterpriseChangeinfo () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10206EnterpriseChangeinfo (String id) {
		// The id is set before initialize runs, so an override of initialize already sees it.
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook, called last by both constructors, for subclasses to set defaults.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;


	// primary key
	private String id;

	// fields
	private String alterationApproveDept;
	private Date alterationDate;
	private String alterationItem;
	private String alterationRegisterDept;
	private String dataSource;
	private String enterprisRegistrationNo;
	private String formerlyApproveContent;
	private String registerAlterationContent;




	/**
	 * Return the unique identifier of this class
	 */
	public String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (String id) {
		this.id = id;
		// Without this reset, a hash computed for the old id would keep being returned.
		this.hashCode = Integer.MIN_VALUE;
	}




	public String getAlterationApproveDept () {
		return alterationApproveDept;
	}

	public void setAlterationApproveDept (String alterationApproveDept) {
		this.alterationApproveDept = alterationApproveDept;
	}



	public Date getAlterationDate () {
		return alterationDate;
	}

	public void setAlterationDate (Date alterationDate) {
		this.alterationDate = alterationDate;
	}



	public String getAlterationItem () {
		return alterationItem;
	}

	public void setAlterationItem (String alterationItem) {
		this.alterationItem = alterationItem;
	}



	public String getAlterationRegisterDept () {
		return alterationRegisterDept;
	}

	public void setAlterationRegisterDept (String alterationRegisterDept) {
		this.alterationRegisterDept = alterationRegisterDept;
	}



	public String getDataSource () {
		return dataSource;
	}

	public void setDataSource (String dataSource) {
		this.dataSource = dataSource;
	}



	public String getEnterprisRegistrationNo () {
		return enterprisRegistrationNo;
	}

	public void setEnterprisRegistrationNo (String enterprisRegistrationNo) {
		this.enterprisRegistrationNo = enterprisRegistrationNo;
	}



	public String getFormerlyApproveContent () {
		return formerlyApproveContent;
	}

	public void setFormerlyApproveContent (String formerlyApproveContent) {
		this.formerlyApproveContent = formerlyApproveContent;
	}



	public String getRegisterAlterationContent () {
		return registerAlterationContent;
	}

	public void setRegisterAlterationContent (String registerAlterationContent) {
		this.registerAlterationContent = registerAlterationContent;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only T10206EnterpriseChangeinfo instances, or their subclasses, can compare equal.
		if (!(obj instanceof T10206EnterpriseChangeinfo)) return false;
		else {
			T10206EnterpriseChangeinfo t10206EnterpriseChangeinfo = (T10206EnterpriseChangeinfo) obj;
			// A null id on either side means not equal, so a record without an id is not even
			// equal to itself: x.equals(x) is false while x has no id.
			if (null == this.getId() || null == t10206EnterpriseChangeinfo.getId()) return false;
			else return (this.getId().equals(t10206EnterpriseChangeinfo.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned and not cached, so the value changes once
			// an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id "A" the string is the runtime class name, a colon and 65 (the hash of
				// "A"), and the hash of that string is cached.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo (Object obj) {
		// Higher hashes sort first: if this hash is 5 and the other's is 9, the result is 1,
		// placing this one after it; equal hashes give 0 even for different ids.
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	public String toString () {
		return super.toString();
	}


}
