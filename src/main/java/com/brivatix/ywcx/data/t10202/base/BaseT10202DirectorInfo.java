/*
 * Holds the fields of a director record and gives it identity by its string id. equals and
 * hashCode depend only on the id, hashCode caches its result in a field that setId resets, and
 * compareTo orders objects by that hash. Both constructors run the initialize hook, empty here,
 * after any id is set. The REF and PROP_ strings name the class and its properties as text;
 * nothing in this class reads them.
 */
package com.brivatix.ywcx.data.t10202.base;

import com.brivatix.ywcx.data.t10202.T10202DirectorInfo;

import java.io.Serializable;

public abstract class BaseT10202DirectorInfo implements Comparable,Serializable{

	public BaseT10202DirectorInfo() {
		initialize();
	}
	
	
	
	public BaseT10202DirectorInfo(java.lang.String id) {
		// The id is set before initialize runs, so an overriding initialize can read it; as with
		// any such call from a constructor, the override runs before the subclass's own field
		// initializers.
		this.setId(id);
		initialize();
	}
	
	protected void initialize()
	{
	}
	
	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed; a computed hash that happens to equal
	 * it is simply recomputed on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;
	
	private java.lang.String id;

	private java.lang.String corporationName;

	private java.lang.String dataSource;

	private java.lang.String directorType;

	private java.lang.String enterprisRegistrationNo;

	private java.lang.String identificationNo;

	private java.lang.String identificationType;

	private java.lang.String nationality;

	public static String REF = "T10202DirectorInfo";

	public static String PROP_IDENTIFICATION_NO = "IdentificationNo";

	public static String PROP_IDENTIFICATION_TYPE = "IdentificationType";

	public static String PROP_ENTERPRIS_REGISTRATION_NO = "EnterprisRegistrationNo";

	public static String PROP_NATIONALITY = "Nationality";

	public static String PROP_DATE_SOURCE = "DataSource";

	public static String PROP_CORPORATION_NAME = "CorporationName";

	public static String PROP_ID = "Id";

	public static String PROP_DIRECTOR_TYPE = "DirectorType";



	/**
	 * dataSource
	 * @return java.lang.String
	 */
	public java.lang.String getDataSource() {
		return dataSource;
	}
	
	/**
	 * dataSource
	 * @param dataSource
	 */	
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	
	
	/**
	 * 主键ID
	 * @return java.lang.String
	 */
	public java.lang.String getId() {
		return id;
	}

	
	public void setId(java.lang.String id) {
		this.id = id;
		// Resetting the cache lets the next hashCode call use the new id; an object already stored
		// in a hash-based set or map stays filed under its old hash.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * corporationName
	 * @return java.lang.String
	 */
	public java.lang.String getCorporationName() {
		return corporationName;
	}
	
	/**
	 * corporationName
	 * @param corporationName
	 */	
	public void setCorporationName(String corporationName) {
		this.corporationName = corporationName;
	}
	
	
	/**
	 * directorType
	 * @return java.lang.String
	 */
	public java.lang.String getDirectorType() {
		return directorType;
	}
	
	/**
	 * directorType
	 * @param directorType
	 */	
	public void setDirectorType(String directorType) {
		this.directorType = directorType;
	}
	
	
	/**
	 * 企业注册号
	 * @return java.lang.String
	 */
	public java.lang.String getEnterprisRegistrationNo() {
		return enterprisRegistrationNo;
	}
	
	/**
	 * 企业注册号
	 * @param enterprisRegistrationNo
	 */	
	public void setEnterprisRegistrationNo(String enterprisRegistrationNo) {
		this.enterprisRegistrationNo = enterprisRegistrationNo;
	}
	
	
	/**
	 * 证件号码
	 * @return java.lang.String
	 */
	public java.lang.String getIdentificationNo() {
		return identificationNo;
	}
	
	/**
	 * 证件号码
	 * @param identificationNo
	 */	
	public void setIdentificationNo(String identificationNo) {
		this.identificationNo = identificationNo;
	}
	
	
	/**
	 * 证件类型
	 * @return java.lang.String
	 */
	public java.lang.String getIdentificationType() {
		return identificationType;
	}
	
	/**
	 * 证件类型
	 * @param identificationType
	 */	
	public void setIdentificationType(String identificationType) {
		this.identificationType = identificationType;
	}
	
	
	/**
	 * 国籍
	 * @return java.lang.String
	 */
	public java.lang.String getNationality() {
		return nationality;
	}
	
	/**
	 * 国籍
	 * @param nationality
	 */	
	public void setNationality(String nationality) {
		this.nationality = nationality;
	}
	
	
	public boolean equals(final Object obj) {
		if (null == obj) {
			return false;
		}
		// Only T10202DirectorInfo instances, subclasses included, can match, and the result is
		// false whenever either id is null, so objects without ids never equal one another.
		if (!(obj instanceof T10202DirectorInfo)) {
			return false;
		} else {
			final T10202DirectorInfo t10202DirectorInfo= (T10202DirectorInfo) obj;
			if (null == this.getId() || null == t10202DirectorInfo.getId()) {
				return false;
			} else {
				return (this.getId().equals(t10202DirectorInfo.getId()));
			}
		}
	}

	/**
	 * hashCode
	 * @return int
	 */
	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) {
				// With no id, Object's identity hash is returned and not cached, so the value
				// changes once setId is called.
				return super.hashCode();
			} else {
				// For example, an id of "a" hashes to 97, so the cached value is the hash of
				// "com.brivatix.ywcx.data.t10202.T10202DirectorInfo:97".
				final String hashStr = new StringBuffer().append(this.getClass().getName()).append(":").append(this.getId().hashCode()).toString();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}
	
	/**
	 * compareTo
	 * @param o
	 * @return int
	 */
	public int compareTo(final Object o) {
		// Larger hashes sort first: if this hashes to 5 and o to 9, the result is 1 and this sorts
		// after o. Two different ids with the same hash compare as 0, the order says nothing about
		// the field values, and a null o throws NullPointerException.
		if(o.hashCode() > this.hashCode())
			return 1;
		else if(o.hashCode() < this.hashCode())
			return -1;
		else
			return 0;
	}
	
	/**
	 * toString
	 * @return String
	 */
	public String toString() {
		// Object.toString prints the class name, @ and the hex form of hashCode(), so once an id
		// is set it shows the id-based hash rather than the identity one.
		return super.toString();
	}
	

}
