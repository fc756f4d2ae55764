/*
 * Holds the stored fields of a person record, keyed by a String id, and defines identity by that
 * id alone. Equality, hashing and ordering all derive from the id. hashCode is computed lazily and
 * cached, and setId clears the cache so a record that gains an id after being hashed gets a new
 * value. The PROP constants give the property names that query strings in the dao classes build
 * on, such as item.Id.
 */
package com.brivatix.ywcx.data.t10102.base;

import com.brivatix.ywcx.data.t10102.T10102PersonBasicinfo;

import java.io.Serializable;

public abstract class BaseT10102PersonBasicinfo
	implements Comparable, Serializable {

	public static String REF = "T10102PersonBasicinfo";
	public static String PROP_SES = "Ses";
	public static String PROP_PERSON_NAME = "PersonName";
	public static String PROP_FAMILY_ADDRESS = "FamilyAddress";
	public static String PROP_TELE_PHONE_NUMBER = "TelePhoneNumber";
	public static String PROP_IDENTIFICATION_TYPE = "IdentificationType";
	public static String PROP_NATIONALITY = "Nationality";
	public static String PROP_ID = "Id";

	public BaseT10102PersonBasicinfo() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10102PersonBasicinfo(java.lang.String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE marks the cache as empty; a value is stored only once an id is present.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String familyAddress;
	private java.lang.String identificationType;
	private java.lang.String nationality;
	private java.lang.String personName;
	private java.lang.String ses;
	private java.lang.String telePhoneNumber;

	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.String getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId(java.lang.String id) {
		this.id = id;
		// Clears the cached hash so the next hashCode call recomputes it from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	public java.lang.String getFamilyAddress() {
		return familyAddress;
	}

	public void setFamilyAddress(java.lang.String familyAddress) {
		this.familyAddress = familyAddress;
	}

	public java.lang.String getIdentificationType() {
		return identificationType;
	}

	public void setIdentificationType(java.lang.String identificationType) {
		this.identificationType = identificationType;
	}

	public java.lang.String getNationality() {
		return nationality;
	}

	public void setNationality(java.lang.String nationality) {
		this.nationality = nationality;
	}

	public java.lang.String getPersonName() {
		return personName;
	}

	public void setPersonName(java.lang.String personName) {
		this.personName = personName;
	}

	public java.lang.String getSes() {
		return ses;
	}

	public void setSes(java.lang.String ses) {
		this.ses = ses;
	}

	public java.lang.String getTelePhoneNumber() {
		return telePhoneNumber;
	}

	public void setTelePhoneNumber(java.lang.String telePhoneNumber) {
		this.telePhoneNumber = telePhoneNumber;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof T10102PersonBasicinfo))
			return false;
		else {
			T10102PersonBasicinfo t10102PersonBasicinfo = (T10102PersonBasicinfo) obj;
			// A record without an id equals nothing, not even itself, so records lacking an id are
			// never treated as duplicates.
			if (null == this.getId() || null == t10102PersonBasicinfo.getId())
				return false;
			else
				return (this.getId().equals(t10102PersonBasicinfo.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId())
				return super.hashCode();
			else {
				// Hashes the class name, a colon and the id's own hash as one string. For id "a"
				// (hash 97), the string is the class name followed by ":97". The result is then
				// cached.
				String hashStr = this.getClass().getName() + ":"
					+ this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		// Orders by hash code, descending. If the other object's hash is larger, this returns 1,
		// placing this record after it; equal hashes compare as 0.
		if (obj.hashCode() > this.hashCode())
			return 1;
		else if (obj.hashCode() < this.hashCode())
			return -1;
		else
			return 0;
	}

	public String toString() {
		return super.toString();
	}

}
