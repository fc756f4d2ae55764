/*
 * Holds one evaluation model as a plain bean: its names, owning department, filter condition,
 * dates, run settings, result table, procedure name and the set of indexes it uses. Every field
 * has its own getter and setter, and the setters store values without checks. Identity rests on id
 * alone, so equals, hashCode and toString read only that field.
 */
package com.brivatix.chengxin.model.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 评价模型 (MODEL)
 */
public class Model extends BaseObject implements Serializable {

	/** 主键 */
	private String id;

	/** 模型名称 */
	private String cname;

	/** 英文名称 */
	private String ename;

	/** 所属部门 */
	private String departmentCode;

	/** 评价等级 */
	private String levelId;

	/** 过滤条件 */
	private String filterCondition;

	/** 过滤条件表达式 */
	private String filterConditionStr;

	/** 状态(0正常 3另存 -1注销) */
	private Integer state;

	/** 地域 */
	private String areaCode;

	/** 行业代码 */
	private String industryCode;

	/** 行业名称 */
	private String industryName;

	/** 计算方式 */
	private Integer expressionType;

	/** 开始日期 */
	private Date startDate;

	/** 结束日期 */
	private Date endDate;

	/** 运行方式(0一次 1周期) */
	private String runTypeId;

	/** 运行周期 */
	private Integer runPeriod;

	/** 计算结果表 */
	private String indexResultTable;

	/** 计算存储过程 */
	private String procedureName;

	/** 差异 */
	private String diff;

	/** 模型类型 */
	private String modelType;

	/** 指标(IndexDefine)集合 */
	private Set indexList;

	/** 是否执行过(1是 0否) */
	private String yesOrNoExec;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getEname() {
		return ename;
	}

	public void setEname(String ename) {
		this.ename = ename;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public String getLevelId() {
		return levelId;
	}

	public void setLevelId(String levelId) {
		this.levelId = levelId;
	}

	public String getFilterCondition() {
		return filterCondition;
	}

	public void setFilterCondition(String filterCondition) {
		this.filterCondition = filterCondition;
	}

	public String getFilterConditionStr() {
		return filterConditionStr;
	}

	public void setFilterConditionStr(String filterConditionStr) {
		this.filterConditionStr = filterConditionStr;
	}

	/**
	 * State is a nullable Integer, so callers that unbox it must handle a model whose state was
	 * never set.
	 */
	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getIndustryCode() {
		return industryCode;
	}

	public void setIndustryCode(String industryCode) {
		this.industryCode = industryCode;
	}

	public String getIndustryName() {
		return industryName;
	}

	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}

	public Integer getExpressionType() {
		return expressionType;
	}

	public void setExpressionType(Integer expressionType) {
		this.expressionType = expressionType;
	}

	public Date getStartDate() {
		return startDate;
	}

	/**
	 * The Date is kept by reference, not copied, so changing the passed object later also changes
	 * this model's start date; setEndDate behaves the same way.
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getRunTypeId() {
		return runTypeId;
	}

	/**
	 * The run type is a String, so the once and periodic codes are compared as text such as "0" or
	 * "1", not as numbers.
	 */
	public void setRunTypeId(String runTypeId) {
		this.runTypeId = runTypeId;
	}

	public Integer getRunPeriod() {
		return runPeriod;
	}

	public void setRunPeriod(Integer runPeriod) {
		this.runPeriod = runPeriod;
	}

	public String getIndexResultTable() {
		return indexResultTable;
	}

	public void setIndexResultTable(String indexResultTable) {
		this.indexResultTable = indexResultTable;
	}

	public String getProcedureName() {
		return procedureName;
	}

	public void setProcedureName(String procedureName) {
		this.procedureName = procedureName;
	}

	public String getDiff() {
		return diff;
	}

	public void setDiff(String diff) {
		this.diff = diff;
	}

	public String getModelType() {
		return modelType;
	}

	public void setModelType(String modelType) {
		this.modelType = modelType;
	}

	public Set getIndexList() {
		return indexList;
	}

	/**
	 * The set is stored as given, and getIndexList returns that same instance, so adding to it
	 * from outside changes the model's indexes; its element type is not checked.
	 */
	public void setIndexList(Set indexList) {
		this.indexList = indexList;
	}

	public String getYesOrNoExec() {
		return yesOrNoExec;
	}

	public void setYesOrNoExec(String yesOrNoExec) {
		this.yesOrNoExec = yesOrNoExec;
	}

	/**
	 * Output lists only the id among the fields, in the builder's default style of class name,
	 * identity hash and bracketed values.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("id", id).toString();
	}

	/**
	 * Two models are equal exactly when their ids are equal; other fields are ignored, and two
	 * models whose ids are both null also compare equal.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof Model)) {
			return false;
		}
		return new EqualsBuilder().append(id, ((Model) o).id).isEquals();
	}

	/**
	 * The builder starts at 17 and multiplies by 37 before adding the id's hash, so an id with
	 * hashCode 65 gives 17*37+65 = 694, and a null id gives 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(id).toHashCode();
	}
}
