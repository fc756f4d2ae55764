/*
 * Holds one subsidiary record as a property bag whose identity rests only on its String id. Both
 * constructors run the overridable initialize hook, and the id constructor stores the id first.
 * equals, hashCode and compareTo all derive from the id: the hash is computed once and cached
 * until setId clears it, and compareTo orders by that hash. The PROP_ constants give each
 * property's name for building query text, as the DAO classes do with PROP_ID.
 */
package com.brivatix.ywcx.data.t10205.base;

import java.io.Serializable;
import java.util.Date;

public abstract class BaseT10205ChildDeptinfo implements Comparable, Serializable {

	/**
	 * Property names as written in query text; PROP_ID becomes the item.Id term in the DAO lookups
	 * by id.
	 */
	public static String REF = "T10205ChildDeptinfo";
	public static String PROP_DATA_SOURCE = "DataSource";
	public static String PROP_CHILD_DEPT_BOOK_INDEPT = "ChildDeptBookIndept";
	public static String PROP_CHILD_DEPT_BUILD_DATE = "ChildDeptBuildDate";
	public static String PROP_CHILD_DEPT_BUSINESS_TERM_END_DATE = "ChildDeptBusinessTermEndDate";
	public static String PROP_CHILD_DEPT_BUSINESS_SCOPE = "ChildDeptBusinessScope";
	public static String PROP_CHILD_DEPT_CHINESE_NAME = "ChildDeptChineseName";
	public static String PROP_INVESTOR_PROPORTIONNUMERIC = "InvestorProportionnumeric";
	public static String PROP_CHILD_DEPT_BUSINESS_TERM_START_DATE = "ChildDeptBusinessTermStartDate";
	public static String PROP_CHILD_DEPT_MANAGER = "ChildDeptManager";
	public static String PROP_CHILD_DEPT_STATUS = "ChildDeptStatus";
	public static String PROP_CHILD_DEPT_ENGLISH_NAME = "ChildDeptEnglishName";
	public static String PROP_ENTERPRIS_REGISTRATION_NO = "EnterprisRegistrationNo";
	public static String PROP_CHILD_DEPT_BUSINESS_IDENTIFICATION = "ChildDeptBusinessIdentification";
	public static String PROP_ID = "Id";
	public static String PROP_CHILD_DEPT_PLACE = "ChildDeptPlace";


	public BaseT10205ChildDeptinfo () {
		initialize();
	}

	/**
	 * Stores the id before initialize runs, so an override of the hook can already read getId().
	 */
	public BaseT10205ChildDeptinfo (String id) {
		setId(id);
		initialize();
	}


	/**
	 * Empty hook that both constructors call last; a subclass may override it to set defaults.
	 */
	protected void initialize () {}

	/**
	 * Cached hash, where Integer.MIN_VALUE marks it as not yet computed; setId puts that marker
	 * back.
	 */
	private int hashCode = Integer.MIN_VALUE;

	private String id;


	private String childDeptBookIndept;
	private Date childDeptBuildDate;
	private String childDeptBusinessIdentification;
	private String childDeptBusinessScope;
	private Date childDeptBusinessTermEndDate;
	private Date childDeptBusinessTermStartDate;
	private String childDeptChineseName;
	private String childDeptEnglishName;
	private String childDeptManager;
	private String childDeptPlace;
	private String childDeptStatus;
	private String dataSource;
	private String enterprisRegistrationNo;
	private java.math.BigDecimal investorProportionnumeric;





	public String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (String id) {
		this.id = id;
		// Clears the cached hash so the next hashCode call recomputes it from the new id; without
		// this the object would keep hashing by its old id.
		this.hashCode = Integer.MIN_VALUE;
	}






	/**
	 * 子公司账簿所在地区
	 */
	public String getChildDeptBookIndept () {
		return childDeptBookIndept;
	}

	/**
	 * 子公司账簿所在地区
	 */
	public void setChildDeptBookIndept (String childDeptBookIndept) {
		this.childDeptBookIndept = childDeptBookIndept;
	}


	public Date getChildDeptBuildDate () {
		return childDeptBuildDate;
	}

	public void setChildDeptBuildDate (Date childDeptBuildDate) {
		this.childDeptBuildDate = childDeptBuildDate;
	}


	public String getChildDeptBusinessIdentification () {
		return childDeptBusinessIdentification;
	}

	public void setChildDeptBusinessIdentification (String childDeptBusinessIdentification) {
		this.childDeptBusinessIdentification = childDeptBusinessIdentification;
	}


	/**
	 * 子公司经营范围
	 */
	public String getChildDeptBusinessScope () {
		return childDeptBusinessScope;
	}

	/**
	 * 子公司经营范围
	 */
	public void setChildDeptBusinessScope (String childDeptBusinessScope) {
		this.childDeptBusinessScope = childDeptBusinessScope;
	}


	/**
	 * 子公司经营期限
	 */
	public Date getChildDeptBusinessTermEndDate () {
		return childDeptBusinessTermEndDate;
	}

	/**
	 * 子公司经营期限
	 */
	public void setChildDeptBusinessTermEndDate (Date childDeptBusinessTermEndDate) {
		this.childDeptBusinessTermEndDate = childDeptBusinessTermEndDate;
	}


	/**
	 * 子公司经营期限
	 */
	public Date getChildDeptBusinessTermStartDate () {
		return childDeptBusinessTermStartDate;
	}

	/**
	 * 子公司经营期限
	 */
	public void setChildDeptBusinessTermStartDate (Date childDeptBusinessTermStartDate) {
		this.childDeptBusinessTermStartDate = childDeptBusinessTermStartDate;
	}


	public String getChildDeptChineseName () {
		return childDeptChineseName;
	}

	public void setChildDeptChineseName (String childDeptChineseName) {
		this.childDeptChineseName = childDeptChineseName;
	}


	public String getChildDeptEnglishName () {
		return childDeptEnglishName;
	}

	public void setChildDeptEnglishName (String childDeptEnglishName) {
		this.childDeptEnglishName = childDeptEnglishName;
	}


	public String getChildDeptManager () {
		return childDeptManager;
	}

	public void setChildDeptManager (String childDeptManager) {
		this.childDeptManager = childDeptManager;
	}


	public String getChildDeptPlace () {
		return childDeptPlace;
	}

	public void setChildDeptPlace (String childDeptPlace) {
		this.childDeptPlace = childDeptPlace;
	}


	/**
	 * 运营状态
	 */
	public String getChildDeptStatus () {
		return childDeptStatus;
	}

	/**
	 * 运营状态
	 */
	public void setChildDeptStatus (String childDeptStatus) {
		this.childDeptStatus = childDeptStatus;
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


	/**
	 * 持股比例
	 */
	public java.math.BigDecimal getInvestorProportionnumeric () {
		return investorProportionnumeric;
	}

	/**
	 * 持股比例
	 */
	public void setInvestorProportionnumeric (java.math.BigDecimal investorProportionnumeric) {
		this.investorProportionnumeric = investorProportionnumeric;
	}





	/**
	 * True only for a T10205ChildDeptinfo whose id is non-null and equal to this one's id. If
	 * either id is null the result is false, so an object with no id is not equal even to itself.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.brivatix.ywcx.data.t10205.T10205ChildDeptinfo)) return false;
		else {
			com.brivatix.ywcx.data.t10205.T10205ChildDeptinfo t10205ChildDeptinfo = (com.brivatix.ywcx.data.t10205.T10205ChildDeptinfo) obj;
			if (null == this.getId() || null == t10205ChildDeptinfo.getId()) return false;
			else return (this.getId().equals(t10205ChildDeptinfo.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id this falls back to the identity hash and caches nothing, so a later setId
			// still yields an id-based hash.
			if (null == this.getId()) return super.hashCode();
			else {
				// Mixes the runtime class name into the hash: id "7" has string hash 55, so the
				// result is the hash of the class name followed by ":55". Equal ids in different
				// classes therefore usually hash differently.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Orders by hash code, largest first: if this hashes to 5 and obj to 9 the result is 1,
	 * placing this after obj. Equal hashes compare as 0 whatever the ids, and a null obj throws
	 * NullPointerException at obj.hashCode().
	 */
	public int compareTo (Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return - 1;
		else return 0;
	}


	/**
	 * Gives Object's class-name-and-hex-hash text, with the hex part taken from the id-based
	 * hashCode above.
	 */
	public String toString () {
		return super.toString();
	}


}
