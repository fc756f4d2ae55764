package com.brivatix.chengxin.statistic.base;

import java.io.Serializable;
import java.util.Date;

/**
 * 数据使用情况统计 (DATA_USAGE_STATISTIC): 谁在何时以何种方式使用了哪项资源
 */
public abstract class BaseDataUsageStatistic implements Comparable, Serializable {

	public static String REF = "DataUsageStatistic";
	public static String PROP_ID = "Id";
	public static String PROP_USER_ID = "UserId";
	public static String PROP_USER_NAME = "UserName";
	public static String PROP_DEPARTMENT_ID = "DepartmentId";
	public static String PROP_DEPARTMENT_NAME = "DepartmentName";
	public static String PROP_RESOURCE_ID = "ResourceId";
	public static String PROP_RESOURCE_TYPE = "ResourceType";
	public static String PROP_USAGE_METHOD = "UsageMethod";
	public static String PROP_OPERATE_DESC = "OperateDesc";
	public static String PROP_OPERATE_DATE = "OperateDate";
	public static String PROP_SUCCESS_FLAG = "SuccessFlag";
	public static String PROP_BYTE_COUNT = "ByteCount";
	public static String PROP_FIELD_NUM = "FieldNum";
	public static String PROP_CHARGE = "Charge";


	// constructors
	public BaseDataUsageStatistic() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseDataUsageStatistic(String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize() {}


	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String userId;
	private String userName;
	private String departmentId;
	private String departmentName;
	private String resourceId;
	private Short resourceType;
	private Short usageMethod;
	private String operateDesc;
	private Date operateDate;
	private Short successFlag;
	private Integer byteCount;
	private Integer fieldNum;
	private Float charge;


	/**
	 * Return the unique identifier of this class
	 */
	public String getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setId(String id) {
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * Return the value associated with the column: USER_ID
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Set the value related to the column: USER_ID
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Return the value associated with the column: USER_NAME
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Set the value related to the column: USER_NAME
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Return the value associated with the column: DEPARTMENT_ID
	 */
	public String getDepartmentId() {
		return departmentId;
	}

	/**
	 * Set the value related to the column: DEPARTMENT_ID
	 */
	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	/**
	 * Return the value associated with the column: DEPARTMENT_NAME
	 */
	public String getDepartmentName() {
		return departmentName;
	}

	/**
	 * Set the value related to the column: DEPARTMENT_NAME
	 */
	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	/**
	 * Return the value associated with the column: RESOURCE_ID
	 */
	public String getResourceId() {
		return resourceId;
	}

	/**
	 * Set the value related to the column: RESOURCE_ID
	 */
	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	/**
	 * Return the value associated with the column: RESOURCE_TYPE
	 */
	public Short getResourceType() {
		return resourceType;
	}

	/**
	 * Set the value related to the column: RESOURCE_TYPE
	 */
	public void setResourceType(Short resourceType) {
		this.resourceType = resourceType;
	}

	/**
	 * Return the value associated with the column: USAGE_METHOD
	 */
	public Short getUsageMethod() {
		return usageMethod;
	}

	/**
	 * Set the value related to the column: USAGE_METHOD
	 */
	public void setUsageMethod(Short usageMethod) {
		this.usageMethod = usageMethod;
	}

	/**
	 * Return the value associated with the column: OPERATE_DESC
	 */
	public String getOperateDesc() {
		return operateDesc;
	}

	/**
	 * Set the value related to the column: OPERATE_DESC
	 */
	public void setOperateDesc(String operateDesc) {
		this.operateDesc = operateDesc;
	}

	/**
	 * Return the value associated with the column: OPERATE_DATE
	 */
	public Date getOperateDate() {
		return operateDate;
	}

	/**
	 * Set the value related to the column: OPERATE_DATE
	 */
	public void setOperateDate(Date operateDate) {
		this.operateDate = operateDate;
	}

	/**
	 * Return the value associated with the column: SUCCESS_FLAG
	 */
	public Short getSuccessFlag() {
		return successFlag;
	}

	/**
	 * Set the value related to the column: SUCCESS_FLAG
	 */
	public void setSuccessFlag(Short successFlag) {
		this.successFlag = successFlag;
	}

	/**
	 * Return the value associated with the column: BYTE_COUNT
	 */
	public Integer getByteCount() {
		return byteCount;
	}

	/**
	 * Set the value related to the column: BYTE_COUNT
	 */
	public void setByteCount(Integer byteCount) {
		this.byteCount = byteCount;
	}

	/**
	 * Return the value associated with the column: FIELD_NUM
	 */
	public Integer getFieldNum() {
		return fieldNum;
	}

	/**
	 * Set the value related to the column: FIELD_NUM
	 */
	public void setFieldNum(Integer fieldNum) {
		this.fieldNum = fieldNum;
	}

	/**
	 * Return the value associated with the column: CHARGE
	 */
	public Float getCharge() {
		return charge;
	}

	/**
	 * Set the value related to the column: CHARGE
	 */
	public void setCharge(Float charge) {
		this.charge = charge;
	}

	public boolean equals(Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.brivatix.chengxin.statistic.DataUsageStatistic)) return false;
		else {
			com.brivatix.chengxin.statistic.DataUsageStatistic dataUsageStatistic = (com.brivatix.chengxin.statistic.DataUsageStatistic) obj;
			if (null == this.getId() || null == dataUsageStatistic.getId()) return false;
			else return (this.getId().equals(dataUsageStatistic.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	public String toString() {
		return super.toString();
	}
}
