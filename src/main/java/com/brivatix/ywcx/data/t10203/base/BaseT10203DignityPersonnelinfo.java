/*
 * Holds one record of string fields about a corporation, its general manager and its finance
 * manager, keyed by a string id, and defines identity from that id alone. The PROP_ constants name
 * the properties, so the query classes can build HQL clauses such as "where item.Id=..." by name.
 * equals compares ids, hashCode derives a value from the runtime class name and the id hash and
 * caches it, and setId clears that cache. compareTo orders objects by those hash values, so
 * ordering, equality and hashing all rest on the id.
 */
package com.brivatix.ywcx.data.t10203.base;

import com.brivatix.ywcx.data.t10203.T10203DignityPersonnelinfo;

import java.io.Serializable;

/**
 * Abstract, so callers create the concrete subclass; equals accepts only that subclass, and
 * subclasses can override the initialize hook to set defaults.
 */
public abstract class BaseT10203DignityPersonnelinfo implements Comparable, Serializable {

	/**
	 * Each constant is a property name, the field name with its first letter capitalised, for use
	 * in query strings; the DAO classes append PROP_ID after "item." to match on the primary key.
	 */
	public static String REF = "T10203DignityPersonnelinfo";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_FINANCE_MANAGER_NAME = "FinanceManagerName";
	public static String PROP_CORPORATION_JOB = "CorporationJob";
	public static String PROP_GENERAL_MANAGER_NATIONALITY = "GeneralManagerNationality";
	public static String PROP_CORPORATION_NATIONALITY = "CorporationNationality";
	public static String PROP_CORPORATION_NAME = "CorporationName";
	public static String PROP_GENERAL_MANAGER_SCHOOL_AGE = "GeneralManagerSchoolAge";
	public static String PROP_CORPORATION_JOB_HISTORY = "CorporationJobHistory";
	public static String PROP_FINANCE_MANAGER_IDENTIFICATION_NO = "FinanceManagerIdentificationNo";
	public static String PROP_GENERAL_MANAGER_IDENTIFICATION_TYPE = "GeneralManagerIdentificationType";
	public static String PROP_CORPORATION_IDENTIFICATION_TYPE = "CorporationIdentificationType";
	public static String PROP_FINANCE_MANAGER_IDENTIFICATION_TYPE = "FinanceManagerIdentificationType";
	public static String PROP_GENERAL_MANAGER_NAME = "GeneralManagerName";
	public static String PROP_ENTERPRIS_REGISTRATION_NO = "EnterprisRegistrationNo";
	public static String PROP_CORPORATION_SCHOOL_AGE = "CorporationSchoolAge";
	public static String PROP_GENERAL_MANAGER_JOB_HISTORY = "GeneralManagerJobHistory";
	public static String PROP_GENERAL_MANAGER_IDENTIFICATION_NO = "GeneralManagerIdentificationNo";
	public static String PROP_FINANCE_MANAGER_JOB_HISTORY = "FinanceManagerJobHistory";
	public static String PROP_ID = "Id";
	public static String PROP_FINANCE_MANAGER_SCHOOL_AGE = "FinanceManagerSchoolAge";
	public static String PROP_FINANCE_MANAGER_NATIONALITY = "FinanceManagerNationality";
	public static String PROP_CORPORATION_IDENTIFICATION_NO = "CorporationIdentificationNo";


	// constructors
	public BaseT10203DignityPersonnelinfo () {
		// Both constructors end by calling the hook; in the id constructor it runs after setId, so
		// an override can already read the id.
		initialize();
	}

	
	/**
	 * Constructor for primary key
	 */
	public BaseT10203DignityPersonnelinfo (String id) {
		this.setId(id);
		initialize();
	}

	/**
	 * An override runs inside the superclass constructor, before the subclass's own field
	 * initializers have been applied.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means no hash has been cached yet; if a computed hash happens to equal it,
	 * hashCode simply recomputes it on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String corporationIdentificationNo;
	private String corporationIdentificationType;
	private String corporationJob;
	private String corporationJobHistory;
	private String corporationName;
	private String corporationNationality;
	private String corporationSchoolAge;
	private String dataSource;
	private String enterprisRegistrationNo;
	private String financeManagerIdentificationNo;
	private String financeManagerIdentificationType;
	private String financeManagerJobHistory;
	private String financeManagerName;
	private String financeManagerNationality;
	private String financeManagerSchoolAge;
	private String generalManagerIdentificationNo;
	private String generalManagerIdentificationType;
	private String generalManagerJobHistory;
	private String generalManagerName;
	private String generalManagerNationality;
	private String generalManagerSchoolAge;





	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
		// Clears the cached hash so the next hashCode call uses the new id; an object placed in a
		// hash-based collection before the id changed will not be found there under its new hash.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * The remaining accessors only read or write their field; none of them touches the hash cache,
	 * because the hash depends on the id alone.
	 */
	public String getCorporationIdentificationNo () {
		return corporationIdentificationNo;
	}

	public void setCorporationIdentificationNo (String corporationIdentificationNo) {
		this.corporationIdentificationNo = corporationIdentificationNo;
	}

	public String getCorporationIdentificationType () {
		return corporationIdentificationType;
	}

	public void setCorporationIdentificationType (String corporationIdentificationType) {
		this.corporationIdentificationType = corporationIdentificationType;
	}

	public String getCorporationJob () {
		return corporationJob;
	}

	public void setCorporationJob (String corporationJob) {
		this.corporationJob = corporationJob;
	}

	public String getCorporationJobHistory () {
		return corporationJobHistory;
	}

	public void setCorporationJobHistory (String corporationJobHistory) {
		this.corporationJobHistory = corporationJobHistory;
	}

	public String getCorporationName () {
		return corporationName;
	}

	public void setCorporationName (String corporationName) {
		this.corporationName = corporationName;
	}

	public String getCorporationNationality () {
		return corporationNationality;
	}

	public void setCorporationNationality (String corporationNationality) {
		this.corporationNationality = corporationNationality;
	}

	public String getCorporationSchoolAge () {
		return corporationSchoolAge;
	}

	public void setCorporationSchoolAge (String corporationSchoolAge) {
		this.corporationSchoolAge = corporationSchoolAge;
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

	public String getFinanceManagerIdentificationNo () {
		return financeManagerIdentificationNo;
	}

	public void setFinanceManagerIdentificationNo (String financeManagerIdentificationNo) {
		this.financeManagerIdentificationNo = financeManagerIdentificationNo;
	}

	public String getFinanceManagerIdentificationType () {
		return financeManagerIdentificationType;
	}

	public void setFinanceManagerIdentificationType (String financeManagerIdentificationType) {
		this.financeManagerIdentificationType = financeManagerIdentificationType;
	}

	public String getFinanceManagerJobHistory () {
		return financeManagerJobHistory;
	}

	public void setFinanceManagerJobHistory (String financeManagerJobHistory) {
		this.financeManagerJobHistory = financeManagerJobHistory;
	}

	public String getFinanceManagerName () {
		return financeManagerName;
	}

	public void setFinanceManagerName (String financeManagerName) {
		this.financeManagerName = financeManagerName;
	}

	public String getFinanceManagerNationality () {
		return financeManagerNationality;
	}

	public void setFinanceManagerNationality (String financeManagerNationality) {
		this.financeManagerNationality = financeManagerNationality;
	}

	public String getFinanceManagerSchoolAge () {
		return financeManagerSchoolAge;
	}

	public void setFinanceManagerSchoolAge (String financeManagerSchoolAge) {
		this.financeManagerSchoolAge = financeManagerSchoolAge;
	}

	public String getGeneralManagerIdentificationNo () {
		return generalManagerIdentificationNo;
	}

	public void setGeneralManagerIdentificationNo (String generalManagerIdentificationNo) {
		this.generalManagerIdentificationNo = generalManagerIdentificationNo;
	}

	public String getGeneralManagerIdentificationType () {
		return generalManagerIdentificationType;
	}

	public void setGeneralManagerIdentificationType (String generalManagerIdentificationType) {
		this.generalManagerIdentificationType = generalManagerIdentificationType;
	}

	public String getGeneralManagerJobHistory () {
		return generalManagerJobHistory;
	}

	public void setGeneralManagerJobHistory (String generalManagerJobHistory) {
		this.generalManagerJobHistory = generalManagerJobHistory;
	}

	public String getGeneralManagerName () {
		return generalManagerName;
	}

	public void setGeneralManagerName (String generalManagerName) {
		this.generalManagerName = generalManagerName;
	}

	public String getGeneralManagerNationality () {
		return generalManagerNationality;
	}

	public void setGeneralManagerNationality (String generalManagerNationality) {
		this.generalManagerNationality = generalManagerNationality;
	}

	public String getGeneralManagerSchoolAge () {
		return generalManagerSchoolAge;
	}

	public void setGeneralManagerSchoolAge (String generalManagerSchoolAge) {
		this.generalManagerSchoolAge = generalManagerSchoolAge;
	}
	

	@Override
	public boolean equals(Object obj) {
		// A null argument or one whose id is null returns false, so records with no id are never
		// equal to any other record.
		if (null == obj) return false;
		// The test is against the concrete subclass, so a different subclass of the base class
		// never compares equal even when its id matches.
		if (!(obj instanceof com.brivatix.ywcx.data.t10203.T10203DignityPersonnelinfo)) return false;
		else {
			com.brivatix.ywcx.data.t10203.T10203DignityPersonnelinfo t10203DignityPersonnelinfo = (com.brivatix.ywcx.data.t10203.T10203DignityPersonnelinfo) obj;
			if (null == this.getId() || null == t10203DignityPersonnelinfo.getId()) return false;
			else return (this.getId().equals(t10203DignityPersonnelinfo.getId()));
		}
	}

	@Override
	public int hashCode() {
		// The hash is computed once per id and stored; for example, an id of "A" (String hash 65)
		// gives the string "com.brivatix.ywcx.data.t10203.T10203DignityPersonnelinfo:65", and that
		// string's hash is cached.
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash from Object is returned and nothing is cached, so the
			// value changes once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * The result is 1 when the other object's hash is larger, so sorting puts higher hashes first;
	 * for example, this hash 5 and the other 9 gives 1. Different ids with equal hashes compare as
	 * 0, and a null argument throws NullPointerException from obj.hashCode().
	 */
	public int compareTo (Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}


	/**
	 * Object's toString prints the class name, "@" and the hex of hashCode(), so the text shows
	 * the id-derived hash once an id is set.
	 */
	public String toString () {
		return super.toString();
	}


}
