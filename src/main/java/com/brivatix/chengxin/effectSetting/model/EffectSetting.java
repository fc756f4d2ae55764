/*
 * Records one scoring of a news event's effect, mapped to EFFECT_SETTING: the news item, the
 * effect type, the score, who graded it and when. Identity is the id key alone, and equals,
 * hashCode and toString use only that field. The score is a BigDecimal, so decimal values keep
 * their exact digits.
 */
package com.brivatix.chengxin.effectSetting.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 新闻事件的影响评分 (EFFECT_SETTING)
 */
public class EffectSetting extends BaseObject implements Serializable {

	/** 主键 */
	private String id;

	/** 新闻(事件)id */
	private String newsId;

	/** 影响类型 */
	private String effectType;

	/** 影响分值 */
	private BigDecimal effectCent;

	/** 评分人 */
	private String gradeMan;

	/** 评分日期 */
	private Date gradeDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNewsId() {
		return newsId;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}

	public String getEffectType() {
		return effectType;
	}

	public void setEffectType(String effectType) {
		this.effectType = effectType;
	}

	public BigDecimal getEffectCent() {
		return effectCent;
	}

	/**
	 * BigDecimal keeps the score exact; a value such as 0.1 is stored without binary rounding.
	 */
	public void setEffectCent(BigDecimal effectCent) {
		this.effectCent = effectCent;
	}

	public String getGradeMan() {
		return gradeMan;
	}

	public void setGradeMan(String gradeMan) {
		this.gradeMan = gradeMan;
	}

	public Date getGradeDate() {
		return gradeDate;
	}

	public void setGradeDate(Date gradeDate) {
		this.gradeDate = gradeDate;
	}

	public String toString() {
		return new ToStringBuilder(this).append("id", id).toString();
	}

	/**
	 * EqualsBuilder compares ids with equals and treats two nulls as equal, so two settings that
	 * both lack an id compare equal.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof EffectSetting)) {
			return false;
		}
		return new EqualsBuilder().append(id, ((EffectSetting) o).id).isEquals();
	}

	public int hashCode() {
		// Hashes only id, the field equals compares, keeping equal objects in the same hash
		// bucket; a null id gives the builder's seed constant.
		return new HashCodeBuilder(17, 37).append(id).toHashCode();
	}
}
