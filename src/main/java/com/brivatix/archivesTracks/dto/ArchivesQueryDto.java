/*
 * Carries input and context for archive tracking: a record id and state, the owning user and
 * department, a type and names, creation and edit time ranges, a selection value, a URL path and a
 * nested Xg0101Creditbase. It extends BaseDto and only holds values, with no checks or defaults.
 */
package com.brivatix.archivesTracks.dto;

import com.brivatix.archivesTracks.model.Xg0101Creditbase;
import com.brivatix.chengxin.common.dto.BaseDto;

/**
 * 档案追踪的传递对象
 */
public class ArchivesQueryDto extends BaseDto {

	private String id;
	/**
	 * State and the other string fields accept any text; nothing here enforces a set of allowed
	 * values.
	 */
	private String state;
	private String userId;
	private String deptId;
	private String archivesType;
	private String archivesName;
	private String attentionName;
	/**
	 * The time range bounds stay unparsed strings, so an empty or malformed bound reaches whatever
	 * code reads it unchanged.
	 */
	private String createTimeBegin;
	private String createTimeEnd;
	private String editTimeBegin;
	private String editTimeEnd;
	private String selected;
	private String urlPath;
	/**
	 * The nested Xg0101Creditbase is kept as the same reference the caller passed, so edits to
	 * that object after setting show through getXg0101; it starts null.
	 */
	private Xg0101Creditbase xg0101;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getArchivesType() {
		return archivesType;
	}

	public void setArchivesType(String archivesType) {
		this.archivesType = archivesType;
	}

	public String getArchivesName() {
		return archivesName;
	}

	public void setArchivesName(String archivesName) {
		this.archivesName = archivesName;
	}

	public String getAttentionName() {
		return attentionName;
	}

	public void setAttentionName(String attentionName) {
		this.attentionName = attentionName;
	}

	public String getCreateTimeBegin() {
		return createTimeBegin;
	}

	public void setCreateTimeBegin(String createTimeBegin) {
		this.createTimeBegin = createTimeBegin;
	}

	public String getCreateTimeEnd() {
		return createTimeEnd;
	}

	public void setCreateTimeEnd(String createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}

	public String getEditTimeBegin() {
		return editTimeBegin;
	}

	public void setEditTimeBegin(String editTimeBegin) {
		this.editTimeBegin = editTimeBegin;
	}

	public String getEditTimeEnd() {
		return editTimeEnd;
	}

	public void setEditTimeEnd(String editTimeEnd) {
		this.editTimeEnd = editTimeEnd;
	}

	public String getSelected() {
		return selected;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}

	public String getUrlPath() {
		return urlPath;
	}

	public void setUrlPath(String urlPath) {
		this.urlPath = urlPath;
	}

	public Xg0101Creditbase getXg0101() {
		return xg0101;
	}

	public void setXg0101(Xg0101Creditbase xg0101) {
		this.xg0101 = xg0101;
	}
}
