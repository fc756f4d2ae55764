/*
 * Holds one indicator definition as a mutable bean that IndexDaoHibernate persists, links to
 * system indicators by its id, and checks for duplicates by its indexCn. Equality and hashing use
 * the same ten properties, id plus the nine set by the argument constructor, while the other
 * fields, such as bounds, weight, state and creation data, are carried along but never compared.
 * toString prints those nine constructor fields but not id.
 */
package com.brivatix.chengxin.creditIndex.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Description: 指标定义实体类</p>
 *
 * <p>File name:IndexDefine.java</p>
 */
public class IndexDefine extends BaseObject implements Serializable,Index {
	/**
	 * String primary key; saveIndex replaces it with a fresh UUID before inserting, and
	 * updateIndex uses it to delete and re-create the USIndex rows that point at this definition.
	 */
	private String id;
	/**
	 * Stored and returned only; it takes no part in equals, hashCode or toString.
	 */
	private String fieldId;
	/**
	 * checkIfExistSameIndex in IndexDaoHibernate looks up existing definitions by this value to
	 * detect a duplicate name.
	 */
	private String indexCn;
	private String description;
	private Integer departmentCode;
	private Integer indexTypeId;
	private String filterCondition;
	private String filterConditionStr;
	/**
	 * max, min, distributeType, weight and the three show_ fields are plain carried values,
	 * ignored by equals and hashCode.
	 */
	private Double max;
	private Double min;
	private Integer distributeType;
	private Double weight;
	private String show_max;
	private String show_min;
	private String show_avg;
	private String indexXz;
	private String marginType;
	/**
	 * Printed by toString under the label fieldName rather than its own name.
	 */
	private String saveFieldName;
	private String readFieldName;
	private String sqlExpression;
	private String showOut;
	private String tableName;
	/**
	 * state, createDate and createUser are set only through their setters; no constructor assigns
	 * them and equality ignores them.
	 */
	private Integer state;
	private Date createDate;
	private String createUser;
	
	public String getFieldId() {
		return fieldId;
	}
	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}
	public Integer getDistributeType() {
		return distributeType;
	}
	public void setDistributeType(Integer distributeType) {
		this.distributeType = distributeType;
	}
	public Double getMax() {
		return max;
	}
	public void setMax(Double max) {
		this.max = max;
	}
	public Double getMin() {
		return min;
	}
	public void setMin(Double min) {
		this.min = min;
	}
	public Double getWeight() {
		return weight;
	}
	public void setWeight(Double weight) {
		this.weight = weight;
	}
	public String getShow_avg() {
		return show_avg;
	}
	public void setShow_avg(String show_avg) {
		this.show_avg = show_avg;
	}
	public String getShow_max() {
		return show_max;
	}
	public void setShow_max(String show_max) {
		this.show_max = show_max;
	}
	public String getShow_min() {
		return show_min;
	}
	public void setShow_min(String show_min) {
		this.show_min = show_min;
	}
	public String getIndexXz() {
		return indexXz;
	}
	public void setIndexXz(String indexXz) {
		this.indexXz = indexXz;
	}
	public String getMarginType() {
		return marginType;
	}
	public void setMarginType(String marginType) {
		this.marginType = marginType;
	}
	public String getSaveFieldName() {
		return saveFieldName;
	}
	public void setSaveFieldName(String saveFieldName) {
		this.saveFieldName = saveFieldName;
	}
	public String getReadFieldName() {
		return readFieldName;
	}
	public void setReadFieldName(String readFieldName) {
		this.readFieldName = readFieldName;
	}
	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public Integer getState() {
		return state;
	}
	public void setState(Integer state) {
		this.state = state;
	}


	/**
	 * Leaves every field null for the setters to fill in.
	 */
	public IndexDefine(){}
	
	/**
	 * Sets the nine descriptive fields; id stays null until saveIndex assigns one, so two
	 * instances built from the same arguments compare equal before saving and unequal once each
	 * gets its own UUID.
	 */
	public IndexDefine(String indexCn,String description,Integer departmentCode,
			 Integer indexTypeId,String filterCondition,String filterConditionStr,
			 String saveFieldName, String sqlExpression, String showOut){
		this.indexCn = indexCn;
		this.description = description;
		this.departmentCode = departmentCode;
		this.indexTypeId = indexTypeId;
		this.filterCondition = filterCondition;
		this.filterConditionStr = filterConditionStr;
		this.saveFieldName = saveFieldName;
		this.sqlExpression = sqlExpression;
		this.showOut = showOut;	
	}

	public String getIndexCn() {
		return this.indexCn;
	}

	public void setIndexCn(String indexCn) {
		this.indexCn = indexCn;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	

	public Integer getDepartmentCode() {
		return this.departmentCode;
	}

	public void setDepartmentCode(Integer departmentCode) {
		this.departmentCode = departmentCode;
	}

	public Integer getIndexTypeId() {
		return this.indexTypeId;
	}

	public void setIndexTypeId(Integer indexTypeId) {
		this.indexTypeId = indexTypeId;
	}
	
	public String getFilterCondition() {
		return this.filterCondition;
	}

	public void setFilterCondition(String filterCondition) {
		this.filterCondition = filterCondition;
	}
	
	public String getFilterConditionStr() {
		return this.filterConditionStr;
	}

	public void setFilterConditionStr(String filterConditionStr) {
		this.filterConditionStr = filterConditionStr;
	}

	public String getSqlExpression() {
		return sqlExpression;
	}

	public void setSqlExpression(String sqlExpression) {
		this.sqlExpression = sqlExpression;
	}

	public String getShowOut() {
		return showOut;
	}

	public void setShowOut(String showOut) {
		this.showOut = showOut;
	}

	@Override
	public String toString() {
		StringBuffer ls_return = new StringBuffer();
		// The text after @ is the hex of the field-based hashCode, so it changes whenever a
		// compared property changes rather than identifying the instance.
		ls_return.append(getClass().getName() + "@"+ Integer.toHexString(hashCode()) + " [");
		ls_return.append("indexCn").append("='").append(getIndexCn())
				.append("' ");
		ls_return.append("description").append("='")
				.append(getDescription()).append("' ");
		ls_return.append("departmentCode").append("='").append(
				getDepartmentCode()).append("' ");
		ls_return.append("indexTypeId").append("='").append(
				getIndexTypeId()).append("' ");
		ls_return.append("filterCondition").append("='").append(
				getFilterCondition()).append("' ");
		ls_return.append("filterConditionStr").append("='").append(
				getFilterConditionStr()).append("' ");
		ls_return.append("fieldName").append("='").append(
				getSaveFieldName()).append("' ");
		ls_return.append("sqlExpression").append("='").append(
				getSqlExpression()).append("' ");
		ls_return.append("showOut").append("='").append(
				getShowOut()).append("' ");
		ls_return.append("]");

		return ls_return.toString();

	}

	@Override
	public boolean equals(Object other) {
		// Each property below matches when both sides are null or both are non-null and equal by
		// equals, so a null never matches a non-null value.
		if (this == other)
			return true;
		if (other == null)
			return false;
		// instanceof admits subclasses, so a subclass instance can equal a plain IndexDefine when
		// the ten properties match.
		if (!(other instanceof IndexDefine))
			return false;

		IndexDefine castOther = (IndexDefine) other;

		// id is compared first, so two unsaved instances with null ids fall through to the other
		// nine properties.
		return (this.getId() == castOther.getId() || (this.getId() != null
				&& castOther.getId() != null && this.getId().equals(
				castOther.getId())))
				&& (this.getIndexCn() == castOther.getIndexCn() || (this
								.getIndexCn() != null
						&& castOther.getIndexCn() != null && this.getIndexCn()
						.equals(castOther.getIndexCn())))
				&& (this.getDescription() == castOther.getDescription() || (this
								.getDescription() != null
						&& castOther.getDescription() != null && this
						.getDescription().equals(castOther.getDescription())))
				&& (this.getDepartmentCode() == castOther.getDepartmentCode() || (this
								.getDepartmentCode() != null
						&& castOther.getDepartmentCode() != null && this
						.getDepartmentCode().equals(
								castOther.getDepartmentCode())))
				&& (this.getIndexTypeId() == castOther.getIndexTypeId() || (this
								.getIndexTypeId() != null
						&& castOther.getIndexTypeId() != null && this
						.getIndexTypeId().equals(castOther.getIndexTypeId())))
				&& (this.getFilterCondition() == castOther.getFilterCondition() || (this
								.getFilterCondition() != null
						&& castOther.getFilterCondition() != null && this
						.getFilterCondition().equals(castOther.getFilterCondition())))
				&& (this.getFilterConditionStr() == castOther.getFilterConditionStr() || (this
						.getFilterConditionStr() != null
					&& castOther.getFilterConditionStr() != null && this
					.getFilterConditionStr().equals(castOther.getFilterConditionStr())))	
				&& (this.getSaveFieldName() == castOther.getSaveFieldName() || (this
						.getSaveFieldName() != null
						&& castOther.getSaveFieldName() != null && this
						.getSaveFieldName().equals(castOther.getSaveFieldName())))
				&& (this.getSqlExpression() == castOther.getSqlExpression() || (this
						.getSqlExpression() != null
						&& castOther.getSqlExpression() != null && this
						.getSqlExpression().equals(castOther.getSqlExpression())))
				&& (this.getShowOut() == castOther.getShowOut() || (this
								.getShowOut() != null
						&& castOther.getShowOut() != null && this
						.getShowOut().equals(castOther.getShowOut())));
	}

	@Override
	public int hashCode() {
		// Seed 17 and multiplier 37 fold in the same ten properties as equals, with 0 for null;
		// with all ten null the result is 17 multiplied by 37 ten times, wrapped by int overflow.
		// Because id is included, assigning it in saveIndex changes the hash, so an instance added
		// to a hash-based set before saving is then filed under its old hash.
		int result = 17;
		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		result = 37 * result
				+ (getIndexCn() == null ? 0 : this.getIndexCn().hashCode());
		result = 37
				* result
				+ (getDescription() == null ? 0 : this.getDescription()
						.hashCode());
		result = 37
				* result
				+ (getDepartmentCode() == null ? 0 : this.getDepartmentCode()
						.hashCode());
		result = 37
				* result
				+ (getIndexTypeId() == null ? 0 : this.getIndexTypeId()
						.hashCode());
		result = 37
				* result
				+ (getFilterCondition() == null ? 0 : this.getFilterCondition()
						.hashCode());
		result = 37
				* result
				+ (getFilterConditionStr() == null ? 0 : this.getFilterConditionStr()
						.hashCode());
		result = 37
				* result
				+ (getSaveFieldName() == null ? 0 : this.getSaveFieldName()
						.hashCode());
		result = 37
				* result
				+ (getSqlExpression() == null ? 0 : this.getSqlExpression()
						.hashCode());
		result = 37
				* result
				+ (getShowOut() == null ? 0 : this.getShowOut()
						.hashCode());
		return result;
	}

	/**
	 * Returns the UUID string assigned on save, or null until saveIndex or a caller sets it.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
