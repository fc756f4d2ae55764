/*
 * Entity for an organization row that reuses its superclass's storage: each capitalized accessor
 * pair forwards to the lower-case accessor of the parent, so both spellings read and write the
 * same value. The PROP_ constants name these capitalized properties for query text, as
 * LoginUserInfoDelegate does with PROP_ID. Only sysUser is held in this class itself.
 */
package com.brivatix.share.pmi;

import java.util.List;

/**
 * 机构 (SYS_OULIST)。字段与com.pelvonor.base.SysOulist相同，这里加上查询语句所用的属性名：
 * Id 机构编号(OUID), OuName 机构名称, OrgID 上级组织, DisplayOrder 显示顺序；
 * SysUser 为该机构的用户列表(不保存)。
 */
public class SysOulist extends com.pelvonor.base.SysOulist {
	public static String REF = "SysOulist";
	public static String PROP_ID = "Id";
	public static String PROP_OU_NAME = "OuName";
	public static String PROP_ORG_I_D = "OrgID";
	public static String PROP_DISPLAY_ORDER = "DisplayOrder";

	private List sysUser;

	public SysOulist() {
	}

	/**
	 * Hands the key to the superclass constructor, so getId returns it through getOuid.
	 */
	public SysOulist(String id) {
		super(id);
	}

	public String getId() {
		return getOuid();
	}

	public void setId(String id) {
		setOuid(id);
	}

	public String getOuName() {
		return getOuname();
	}

	public void setOuName(String ouName) {
		setOuname(ouName);
	}

	public String getOrgID() {
		return getOrgid();
	}

	public void setOrgID(String orgID) {
		setOrgid(orgID);
	}

	/**
	 * A Long, so it is null when no order has been set.
	 */
	public Long getDisplayOrder() {
		return getDisplayorder();
	}

	public void setDisplayOrder(Long displayOrder) {
		setDisplayorder(displayOrder);
	}

	public List getSysUser() {
		return sysUser;
	}

	public void setSysUser(List sysUser) {
		this.sysUser = sysUser;
	}
}
