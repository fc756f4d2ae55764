/*
 * Carries archive settings between layers: a name, an area type, creation and edit date ranges,
 * the owning department and user, a path, the chosen index ids and an ArchivesSet0001 model. It
 * extends BaseDto and only stores and returns what it is given.
 */
package com.brivatix.archives.dto;

import com.brivatix.archives.model.ArchivesSet0001;
import com.brivatix.chengxin.common.dto.BaseDto;

/**
 * 档案设置的传递对象
 */
public class SetArchivesDto extends BaseDto {

	private String id;
	private String archivesName;
	private String archivesAreaType;
	/**
	 * The four date bounds stay raw text; nothing here parses them or checks that a begin comes
	 * before its end.
	 */
	private String createDateBegin;
	private String createDateEnd;
	private String editDateBegin;
	private String editDateEnd;
	private String deptId;
	private String userId;
	private String path;
	/**
	 * The array is stored and returned as the same reference, so changes a caller makes to it
	 * after setting show through the getter.
	 */
	private String[] indexInfo;
	private String archives;
	private ArchivesSet0001 aSet0001;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getArchivesName() {
		return archivesName;
	}

	public void setArchivesName(String archivesName) {
		this.archivesName = archivesName;
	}

	public String getArchivesAreaType() {
		return archivesAreaType;
	}

	public void setArchivesAreaType(String archivesAreaType) {
		this.archivesAreaType = archivesAreaType;
	}

	public String getCreateDateBegin() {
		return createDateBegin;
	}

	public void setCreateDateBegin(String createDateBegin) {
		this.createDateBegin = createDateBegin;
	}

	public String getCreateDateEnd() {
		return createDateEnd;
	}

	public void setCreateDateEnd(String createDateEnd) {
		this.createDateEnd = createDateEnd;
	}

	public String getEditDateBegin() {
		return editDateBegin;
	}

	public void setEditDateBegin(String editDateBegin) {
		this.editDateBegin = editDateBegin;
	}

	public String getEditDateEnd() {
		return editDateEnd;
	}

	public void setEditDateEnd(String editDateEnd) {
		this.editDateEnd = editDateEnd;
	}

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

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String[] getIndexInfo() {
		return indexInfo;
	}

	public void setIndexInfo(String[] indexInfo) {
		this.indexInfo = indexInfo;
	}

	public String getArchives() {
		return archives;
	}

	public void setArchives(String archives) {
		this.archives = archives;
	}

	/**
	 * Under JavaBeans naming, getASet0001 yields the property name ASet0001, because its first two
	 * letters are capitals; form and expression bindings must use that spelling, not aSet0001.
	 */
	public ArchivesSet0001 getASet0001() {
		return aSet0001;
	}

	public void setASet0001(ArchivesSet0001 aSet0001) {
		this.aSet0001 = aSet0001;
	}
}
