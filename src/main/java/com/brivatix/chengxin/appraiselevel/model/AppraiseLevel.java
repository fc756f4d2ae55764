/*
 * Entity for a rating template holding a name, description, department code, HTML and SQL text, a
 * state, and a Set of levels. equals and hashCode agree and use only id, levelName,
 * levelDescription and deparmentCode. Two templates that differ only in HTML, SQL, state or levels
 * therefore compare equal. toString prints the three descriptive fields and leaves out id.
 */
package com.brivatix.chengxin.appraiselevel.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.util.Set;

public class AppraiseLevel extends BaseObject implements Serializable {
	
	/**
	 * 主键ID
	 */
	private String id;
	/**
	 * 评级模板名
	 */
	private String levelName;
	/**
	 * 评级描述
	 */
	private String levelDescription;
	/**
	 * 部门ID
	 */
	private String deparmentCode;
	
	
	/**
	 * HTML代码
	 */
	private String htmlShow;
	/**
	 * 状态
	 */
	private String state;
	
	
	/**
	 * sqlExpression
	 */
	private String sqlExpression;
	
	/**
	 * sqlExpressionSort
	 */
	private String sqlExpressionSort;

	/**
	 * 评级等级
	 */
	private Set levelList;
	
	
	
	
	
	
	

	public String getHtmlShow() {
		return htmlShow;
	}


	public void setHtmlShow(String htmlShow) {
		this.htmlShow = htmlShow;
	}


	public String getState() {
		return state;
	}


	public void setState(String state) {
		this.state = state;
	}


	public String getSqlExpression() {
		return sqlExpression;
	}


	public void setSqlExpression(String sqlExpression) {
		this.sqlExpression = sqlExpression;
	}


	public String getSqlExpressionSort() {
		return sqlExpressionSort;
	}


	public void setSqlExpressionSort(String sqlExpressionSort) {
		this.sqlExpressionSort = sqlExpressionSort;
	}


	/**
	 * The Set is returned by reference, so adding to it changes this object's levels. It plays no
	 * part in equals or hashCode.
	 */
	public Set getLevelList() {
		return levelList;
	}


	public void setLevelList(Set levelList) {
		this.levelList = levelList;
	}


	public AppraiseLevel() {
	
	}
	
	/**
	 * Sets only the three descriptive fields. id, state, the HTML and SQL text, and levelList stay
	 * null.
	 */
	public AppraiseLevel(String levelName, String levelDescription, String deparmentCode) {
       
		this.levelName = levelName;
        this.levelDescription = levelDescription;
        this.deparmentCode = deparmentCode;
      
	}

	/**
	 * @return Returns the levelName.
	 */
	public String getLevelName() {
		return levelName;
	}
	
	/**
	 * @param levelName The levelName to set.
	 */
	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public String getLevelDescription() {
		return levelDescription;
	}


	public void setLevelDescription(String levelDescription) {
		this.levelDescription = levelDescription;
	}


	public String getDeparmentCode() {
		return deparmentCode;
	}


	public void setDeparmentCode(String deparmentCode) {
		this.deparmentCode = deparmentCode;
	}

	public String toString() {
        StringBuffer buffer = new StringBuffer();
        // The hex is the content-based hashCode, so two equal templates print the same prefix.
        buffer.append(getClass().getName()).append("@").append(
                Integer.toHexString(hashCode())).append(
                " [");
        buffer.append("levelName").append("='").append(getLevelName())
			.append("' ");
		buffer.append("levelDescription").append("='").append(getLevelDescription())
			.append("' ");
		buffer.append("deparmentCode").append("='").append(getDeparmentCode())
			.append("' ");
		buffer.append("]");

        return buffer.toString();
    }

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof AppraiseLevel))
			return false;
		AppraiseLevel castOther = (AppraiseLevel) other;
		// Each field pair matches when both are null or the same reference, or when both are
		// non-null and equal. For example, ids null and "A" differ, but two null ids match.
		return ((this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null && this.getId().equals(
				castOther.getId())))
				&& ((this.getLevelName() == castOther.getLevelName()) || (this
						.getLevelName() != null 
						&& castOther.getLevelName() != null && this.getLevelName()
						.equals(castOther.getLevelName())))
				&& ((this.getLevelDescription() == castOther
						.getLevelDescription()) || (this.getLevelDescription() != null 
						&& castOther.getLevelDescription() != null
						&& this.getLevelDescription().equals(
								castOther.getLevelDescription())))
				&& ((this.getDeparmentCode() == castOther
						.getDeparmentCode()) || (this.getDeparmentCode() != null 
						&& castOther.getDeparmentCode() != null
						&& this.getDeparmentCode().equals(
								castOther.getDeparmentCode())));
	}

	public int hashCode() {
		int result = 17;
		// A null field adds 0, so an object whose four fields are all null hashes to 17*37^4 =
		// 31,860,737. Because id is included, an object put in a HashSet before its id is assigned
		// is not found there afterwards.
		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		result = 37 * result + (getLevelName() == null ? 0 : this.getLevelName().hashCode());
		result = 37
				* result
				+ (getLevelDescription() == null ? 0 : this.getLevelDescription()
						.hashCode());
		result = 37
		* result
		+ (getDeparmentCode() == null ? 0 : this.getDeparmentCode()
				.hashCode());
		return result;
	}


	/**
	 * Part of equals and hashCode, so assigning an id after creation changes both.
	 */
	public String getId() {
		return id;
	}


	public void setId(String id) {
		this.id = id;
	}


	
	
	
	
	

	
}
