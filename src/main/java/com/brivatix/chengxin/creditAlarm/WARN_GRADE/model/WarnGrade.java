/*
 * Holds one warning grade as six string properties, filled either by the no-argument constructor
 * plus setters or in one step by the six-argument constructor. The DAO and manager pass it whole,
 * as a loaded row, a save argument, or a query-by-example probe whose unset fields stay null and
 * are therefore left out of the match.
 */
package com.brivatix.chengxin.creditAlarm.WARN_GRADE.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;

public class WarnGrade extends BaseObject implements Serializable {

	private String warnGradeId;

	/**
	 * Set alone on a probe, this selects the grades of one definition in getWarnGrades.
	 */
	private String warnDefineId;

	private String gradeName;

	/**
	 * Kept as a String, so any comparison on it is textual: "10" sorts before "9".
	 */
	private String orderNo;

	private String sqlExpression;

	private String cndStr;

	public WarnGrade() {
	}

	public WarnGrade(String warnGradeId, String warnDefineId, String gradeName,
			String orderNo, String sqlExpression, String cndStr) {
		this.warnGradeId = warnGradeId;
		this.warnDefineId = warnDefineId;
		this.gradeName = gradeName;
		this.orderNo = orderNo;
		this.sqlExpression = sqlExpression;
		this.cndStr = cndStr;
	}

	public String getWarnGradeId() {
		return warnGradeId;
	}

	public void setWarnGradeId(String warnGradeId) {
		this.warnGradeId = warnGradeId;
	}

	public String getWarnDefineId() {
		return warnDefineId;
	}

	public void setWarnDefineId(String warnDefineId) {
		this.warnDefineId = warnDefineId;
	}

	public String getGradeName() {
		return gradeName;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getSqlExpression() {
		return sqlExpression;
	}

	public void setSqlExpression(String sqlExpression) {
		this.sqlExpression = sqlExpression;
	}

	public String getCndStr() {
		return cndStr;
	}

	public void setCndStr(String cndStr) {
		this.cndStr = cndStr;
	}

	public String toString() {
		return null;
	}

	public boolean equals(Object object) {
		return false;
	}

	public int hashCode() {
		return 0;
	}

}
