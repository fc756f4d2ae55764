/*
 * Holds the filters for the archive tracking list: department, user, type, name, the archive
 * setting id and a tracking date range, all as strings on top of BaseDto.
 */
package com.brivatix.archives.dto;

import com.brivatix.chengxin.common.dto.BaseDto;

/**
 * 档案跟踪的查询条件
 */
public class TrackDto extends BaseDto {

	private String deptId;
	private String userId;
	private String type;
	private String name;
	/**
	 * The getter is getSetArchivesId, so the bean property is named setArchivesId.
	 */
	private String setArchivesId;
	/**
	 * Both range bounds are unparsed text; either may be null or empty, and nothing here enforces
	 * an order between them.
	 */
	private String trackDateBegin;
	private String trackDateEnd;

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSetArchivesId() {
		return setArchivesId;
	}

	public void setSetArchivesId(String setArchivesId) {
		this.setArchivesId = setArchivesId;
	}

	public String getTrackDateBegin() {
		return trackDateBegin;
	}

	public void setTrackDateBegin(String trackDateBegin) {
		this.trackDateBegin = trackDateBegin;
	}

	public String getTrackDateEnd() {
		return trackDateEnd;
	}

	public void setTrackDateEnd(String trackDateEnd) {
		this.trackDateEnd = trackDateEnd;
	}
}
