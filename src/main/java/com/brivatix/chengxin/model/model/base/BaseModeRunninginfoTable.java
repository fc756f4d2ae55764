package com.brivatix.chengxin.model.model.base;

import java.io.Serializable;
import java.util.Date;

/**
 * 模型运行信息 (MODE_RUNNINGINFO_TABLE): 每次模型计算的开始、结束时间, 批次, 企业数和结果信息
 */
public abstract class BaseModeRunninginfoTable implements Comparable, Serializable {

	public static String REF = "ModeRunninginfoTable";
	public static String PROP_ID = "Id";
	public static String PROP_MODEL_ID = "ModelId";
	public static String PROP_MODEL_NAME = "ModelName";
	public static String PROP_DEPT_NAME = "DeptName";
	public static String PROP_EXECUTE_MAN = "ExecuteMan";
	public static String PROP_START_TIME = "StartTime";
	public static String PROP_END_TIME = "EndTime";
	public static String PROP_RUNNING_INFO = "RunningInfo";
	public static String PROP_ENTERPRISE_COUNT = "EnterpriseCount";
	public static String PROP_EXEC_PH = "ExecPh";


	// constructors
	public BaseModeRunninginfoTable() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseModeRunninginfoTable(String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize() {}


	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String modelId;
	private String modelName;
	private String deptName;
	private String executeMan;
	private Date startTime;
	private Date endTime;
	private String runningInfo;
	private Long enterpriseCount;
	private String execPh;


	/**
	 * Return the unique identifier of this class
	 */
	public String getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setId(String id) {
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * Return the value associated with the column: MODEL_ID
	 */
	public String getModelId() {
		return modelId;
	}

	/**
	 * Set the value related to the column: MODEL_ID
	 */
	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	/**
	 * Return the value associated with the column: MODEL_NAME
	 */
	public String getModelName() {
		return modelName;
	}

	/**
	 * Set the value related to the column: MODEL_NAME
	 */
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	/**
	 * Return the value associated with the column: DEPT_NAME
	 */
	public String getDeptName() {
		return deptName;
	}

	/**
	 * Set the value related to the column: DEPT_NAME
	 */
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	/**
	 * Return the value associated with the column: EXECUTE_MAN
	 */
	public String getExecuteMan() {
		return executeMan;
	}

	/**
	 * Set the value related to the column: EXECUTE_MAN
	 */
	public void setExecuteMan(String executeMan) {
		this.executeMan = executeMan;
	}

	/**
	 * Return the value associated with the column: START_TIME
	 */
	public Date getStartTime() {
		return startTime;
	}

	/**
	 * Set the value related to the column: START_TIME
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * Return the value associated with the column: END_TIME
	 */
	public Date getEndTime() {
		return endTime;
	}

	/**
	 * Set the value related to the column: END_TIME
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * Return the value associated with the column: RUNNING_INFO
	 */
	public String getRunningInfo() {
		return runningInfo;
	}

	/**
	 * Set the value related to the column: RUNNING_INFO
	 */
	public void setRunningInfo(String runningInfo) {
		this.runningInfo = runningInfo;
	}

	/**
	 * Return the value associated with the column: ENTERPRISE_COUNT
	 */
	public Long getEnterpriseCount() {
		return enterpriseCount;
	}

	/**
	 * Set the value related to the column: ENTERPRISE_COUNT
	 */
	public void setEnterpriseCount(Long enterpriseCount) {
		this.enterpriseCount = enterpriseCount;
	}

	/**
	 * Return the value associated with the column: EXEC_PH
	 */
	public String getExecPh() {
		return execPh;
	}

	/**
	 * Set the value related to the column: EXEC_PH
	 */
	public void setExecPh(String execPh) {
		this.execPh = execPh;
	}

	public boolean equals(Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.brivatix.chengxin.model.model.ModeRunninginfoTable)) return false;
		else {
			com.brivatix.chengxin.model.model.ModeRunninginfoTable modeRunninginfoTable = (com.brivatix.chengxin.model.model.ModeRunninginfoTable) obj;
			if (null == this.getId() || null == modeRunninginfoTable.getId()) return false;
			else return (this.getId().equals(modeRunninginfoTable.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public int compareTo(Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}

	public String toString() {
		return super.toString();
	}
}
