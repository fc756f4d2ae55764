/*
 * Records one company that met a warning grade in a warning run, mapped to WARN_RESULT. It links
 * the company to the warning definition, grade, warning type, industry and area, and the batch
 * field groups results from the same run. Identity is warnResultId: equals, hashCode and toString
 * use only that field, and toString returns the bare id, which may be null.
 */
package com.brivatix.chengxin.creditAlarm.WARN_RESULT.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.util.Date;

/**
 * 预警结果 (WARN_RESULT): 一次预警检查中满足预警等级的企业
 */
public class WarnResult extends BaseObject implements Serializable {

	private String warnResultId;

	private String warnDefineId;

	private String industryId;

	private String areaId;

	private Date createDate;

	private String gradeId;

	private String warnTypeId;

	private String companyId;

	private String batchNo;

	public WarnResult() {
	}

	public String getWarnResultId() {
		return warnResultId;
	}

	public void setWarnResultId(String warnResultId) {
		this.warnResultId = warnResultId;
	}

	public String getWarnDefineId() {
		return warnDefineId;
	}

	public void setWarnDefineId(String warnDefineId) {
		this.warnDefineId = warnDefineId;
	}

	public String getIndustryId() {
		return industryId;
	}

	public void setIndustryId(String industryId) {
		this.industryId = industryId;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getGradeId() {
		return gradeId;
	}

	public void setGradeId(String gradeId) {
		this.gradeId = gradeId;
	}

	public String getWarnTypeId() {
		return warnTypeId;
	}

	public void setWarnTypeId(String warnTypeId) {
		this.warnTypeId = warnTypeId;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String toString() {
		return warnResultId;
	}

	/**
	 * The same instance is always equal; otherwise a null id never matches, so two unsaved results
	 * are equal only when they are the same object.
	 */
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof WarnResult) || warnResultId == null) {
			return false;
		}
		return warnResultId.equals(((WarnResult) object).warnResultId);
	}

	public int hashCode() {
		// Returns 0 for a null id, which agrees with equals because a null-id object equals only
		// itself.
		return warnResultId == null ? 0 : warnResultId.hashCode();
	}
}
