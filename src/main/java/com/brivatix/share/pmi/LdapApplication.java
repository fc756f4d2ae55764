/*
 * Serializable bean for an application step (id, workflowName, stepDesc) with plain accessors. REF
 * names the class, and each PROP_ constant holds a property name with its first letter
 * capitalized, for building query text the way SysUserCtrl does with "item." + PROP_ID.
 */
package com.brivatix.share.pmi;

import java.io.Serializable;

/**
 * 应用 (LADP_APPLICATION)：子系统的工作流步骤，StepDesc 为步骤的说明
 */
public class LdapApplication implements Serializable {
	public static String REF = "LdapApplication";
	public static String PROP_ID = "Id";
	public static String PROP_WORKFLOW_NAME = "WorkflowName";
	public static String PROP_STEP_DESC = "StepDesc";

	// primary key: column APPLICATION_ID
	private String id;

	// fields
	private String workflowName;
	/**
	 * Not validated or trimmed.
	 */
	private String stepDesc;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWorkflowName() {
		return workflowName;
	}

	public void setWorkflowName(String workflowName) {
		this.workflowName = workflowName;
	}

	public String getStepDesc() {
		return stepDesc;
	}

	public void setStepDesc(String stepDesc) {
		this.stepDesc = stepDesc;
	}
}
