/*
 * Holds the fields of one enterprise change record as a Struts form bean, both for values
 * submitted by the user and for values shown back on a page. The action passes it to DtoBoTransfer
 * in both directions: into a new business object for add and update, and filled from a stored
 * record by load. Its id is overwritten on add, but it is the key used by delete, update and load.
 * All members are plain accessors with no validation or conversion.
 */
package com.brivatix.ywcx.data.t10206.struts.form;

import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T10206EnterpriseChangeinfoForm extends ActionForm {

	/**
	 * Must be set before delete, update or load are dispatched, since those actions look the
	 * record up by this value.
	 */
	private String id; // 企业变更信息编号
	private String alterationApproveDept; // 作出注册变更决定的机关
	private Date alterationDate; // 变更日期
	private String alterationItem; // 变更事项
	private String alterationRegisterDept; // 变更注册机关
	private String dataSource; // 数据来源
	private String enterprisRegistrationNo; // 企业注册号码
	private String formerlyApproveContent; // 变更前内容
	private String registerAlterationContent; // 注册变更内容

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAlterationApproveDept() {
		return alterationApproveDept;
	}

	public void setAlterationApproveDept(String alterationApproveDept) {
		this.alterationApproveDept = alterationApproveDept;
	}

	public Date getAlterationDate() {
		return alterationDate;
	}

	public void setAlterationDate(Date alterationDate) {
		this.alterationDate = alterationDate;
	}

	public String getAlterationItem() {
		return alterationItem;
	}

	public void setAlterationItem(String alterationItem) {
		this.alterationItem = alterationItem;
	}

	public String getAlterationRegisterDept() {
		return alterationRegisterDept;
	}

	public void setAlterationRegisterDept(String alterationRegisterDept) {
		this.alterationRegisterDept = alterationRegisterDept;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getEnterprisRegistrationNo() {
		return enterprisRegistrationNo;
	}

	public void setEnterprisRegistrationNo(String enterprisRegistrationNo) {
		this.enterprisRegistrationNo = enterprisRegistrationNo;
	}

	public String getFormerlyApproveContent() {
		return formerlyApproveContent;
	}

	public void setFormerlyApproveContent(String formerlyApproveContent) {
		this.formerlyApproveContent = formerlyApproveContent;
	}

	public String getRegisterAlterationContent() {
		return registerAlterationContent;
	}

	public void setRegisterAlterationContent(String registerAlterationContent) {
		this.registerAlterationContent = registerAlterationContent;
	}

}
