/*
 * Models one warning definition as a serializable bean built on BaseObject, covering its name, run
 * period, model, scope, conditions, level settings, receivers, audit fields and per-colour company
 * counts. Scope and receiver lists are held as single delimited strings rather than collections,
 * so any splitting happens in the code that reads them. Fields are filled either through the full
 * constructor or one setter at a time. Six fields can only be set through setters.
 */
package com.brivatix.chengxin.creditAlarm.WARN_DEFINE.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.util.Date;

/**
 * Description: <br>
 * (预警定义)<br>
 */
@SuppressWarnings({"serial", "unused"})
public class WarnDefine extends BaseObject implements Serializable {
    /**
     * 预警定义 主键
     */
    private String warnDefineId;

    /**
     * 运行周期
     */
    private String runPeriod;

    /**
     * 所使用的模型
     */
    private String modelId;

    /**
     * 预警名称
     */
    private String warnName;

    /**
     * 预警描述
     */
    private String warnDesc;

    /**
     * 预警范围---行业（数据库分割符：；）
     */
    private String industryId;

    /**
     * 预警范围---区域（数据库分割符：；）
     */
    private String areaId;

    /**
     * 预警范围---有效开始日期（数据库分割符：,）
     */
    private Date startDate;

    /**
     * 预警范围---有效结束日期（数据库分割符：,）
     */
    private Date endDate;

    /**
     * 预警条件
     */
    private String cnd;

    /**
     * 预警范围---企业集合（数据库分割符：；）
     */
    private String cndStr;

    /**
     * 预警级别集合（各个级别分割符：；；同一级别中的指标项分割符：，，）
     */
    private String levelinfo;

    /**
     * 预警范围---企业集合（数据库分割符：；）
     */
    private String companyIds;

    /**
     * 采集表名
     */
    private String tableName;

    /**
     * 处理程序
     */
    private String courseName;

    /**
     * 预警接收人（数据库分割符：；）
     */
    private String inceptMan;

    /**
     * 创建日期
     */
    private Date createDate;

    /**
     * 创建人
     */
    private String createMan;

    /**
     * 状态：0不可申请，1可申请
     */
    private String state;

    /**
     * 备用字段1
     */
    private String prop1;

    /**
     * 备用字段2
     */
    private String prop2;

    /**
     * 备注
     */
    private String remark;

    /**
     * 结果日期
     */
    private String resultDate;
    
    /**
     * 	是否比对历史数据
     */
    private String isAlike;
    
    /**
     * 本月预警定义中蓝色预警企业数量
     */
    private String blueAlertEnterpriseCount;
    
    /**
     * 本年预警定义中红色预警企业数量
     */
    private String redAlertEnterpriseCount;
    
    /**
     * 本年预警定义中橙色预警企业数量
     */
    private String orangeAlertEnterpriseCount;
    
    /**
     * 本年预警定义中黄色预警企业数量
     */
    private String yellowAlertEnterpriseCount;

    // Leaves every field null, so an instance built this way carries values only once its setters
    // are called.
    public WarnDefine() {
    }

    // Copies twenty-two arguments in the order the fields are declared, from warnDefineId through
    // remark. resultDate, isAlike and the four colour counts are not parameters and stay null.
    // Nearly every parameter is a String, so passing two of them in swapped order still compiles
    // and silently fills the wrong fields.
    public WarnDefine(String warnDefineId, String runPeriod, String modelId, String warnName, String warnDesc, String industryId, String areaId, Date startDate, Date endDate, String cnd, String cndStr, String levelinfo, String companyIds, String tableName, String courseName, String inceptMan, Date createDate, String createMan, String state, String prop1, String prop2, String remark) {
        this.warnDefineId = warnDefineId;
        this.runPeriod = runPeriod;
        this.modelId = modelId;
        this.warnName = warnName;
        this.warnDesc = warnDesc;
        this.industryId = industryId;
        this.areaId = areaId;
        // The Date objects are stored by reference, not copied, so a caller that later changes a
        // passed Date also changes this definition's range.
        this.startDate = startDate;
        this.endDate = endDate;
        this.cnd = cnd;
        this.cndStr = cndStr;
        // levelinfo is stored as one raw string, and its level and item separators are neither
        // parsed nor checked here.
        this.levelinfo = levelinfo;
        this.companyIds = companyIds;
        this.tableName = tableName;
        this.courseName = courseName;
        this.inceptMan = inceptMan;
        this.createDate = createDate;
        this.createMan = createMan;
        // state is stored as given, with no check that it is one of the documented values.
        this.state = state;
        this.prop1 = prop1;
        this.prop2 = prop2;
        this.remark = remark;
    }


    public String getWarnDefineId() {
        return this.warnDefineId;
    }

    public void setWarnDefineId(String warnDefineId) {
        this.warnDefineId = warnDefineId;
    }

    // runPeriod is a String, and no unit or allowed values are enforced by this class.
    public String getRunPeriod() {
        return this.runPeriod;
    }

    public void setRunPeriod(String runPeriod) {
        this.runPeriod = runPeriod;
    }

    public String getModelId() {
        return this.modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getWarnName() {
        return this.warnName;
    }

    public void setWarnName(String warnName) {
        this.warnName = warnName;
    }

    public String getWarnDesc() {
        return this.warnDesc;
    }

    public void setWarnDesc(String warnDesc) {
        this.warnDesc = warnDesc;
    }

    public String getIndustryId() {
        return this.industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    // Returns the stored Date itself, so changing it from outside alters this object's start date.
    public Date getStartDate() {
        return this.startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getCnd() {
        return this.cnd;
    }

    public void setCnd(String cnd) {
        this.cnd = cnd;
    }

    public String getCndStr() {
        return this.cndStr;
    }

    public void setCndStr(String cndStr) {
        this.cndStr = cndStr;
    }

    public String getLevelinfo() {
        return this.levelinfo;
    }

    public void setLevelinfo(String levelinfo) {
        this.levelinfo = levelinfo;
    }

    // companyIds and cndStr are both documented as the company set with the same separator. They
    // are independent fields, and nothing here keeps them in step.
    public String getCompanyIds() {
        return this.companyIds;
    }

    public void setCompanyIds(String companyIds) {
        this.companyIds = companyIds;
    }

    public String getTableName() {
        return this.tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    // inceptMan keeps all receivers in one string. An empty or null value is stored as is, with no
    // check that at least one receiver is given.
    public String getInceptMan() {
        return this.inceptMan;
    }

    public void setInceptMan(String inceptMan) {
        this.inceptMan = inceptMan;
    }

    // As with the range dates, the creation Date is handed back by reference.
    public Date getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateMan() {
        return this.createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProp1() {
        return this.prop1;
    }

    public void setProp1(String prop1) {
        this.prop1 = prop1;
    }

    public String getProp2() {
        return this.prop2;
    }

    public void setProp2(String prop2) {
        this.prop2 = prop2;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return null;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        return false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return 0;
    }

	// The colour counts are Strings, so a caller must parse them before any arithmetic, and each
	// is null until its setter runs.
	public String getBlueAlertEnterpriseCount() {
		return blueAlertEnterpriseCount;
	}

	public void setBlueAlertEnterpriseCount(String blueAlertEnterpriseCount) {
		this.blueAlertEnterpriseCount = blueAlertEnterpriseCount;
	}

	public String getOrangeAlertEnterpriseCount() {
		return orangeAlertEnterpriseCount;
	}

	public void setOrangeAlertEnterpriseCount(String orangeAlertEnterpriseCount) {
		this.orangeAlertEnterpriseCount = orangeAlertEnterpriseCount;
	}

	// Unlike startDate and endDate, resultDate is a String, so no date type or format is enforced
	// on it.
	public String getResultDate() {
		return resultDate;
	}

	public void setResultDate(String resultDate) {
		this.resultDate = resultDate;
	}

	public String getRedAlertEnterpriseCount() {
		return redAlertEnterpriseCount;
	}

	public void setRedAlertEnterpriseCount(String redAlertEnterpriseCount) {
		this.redAlertEnterpriseCount = redAlertEnterpriseCount;
	}

	public String getYellowAlertEnterpriseCount() {
		return yellowAlertEnterpriseCount;
	}

	public void setYellowAlertEnterpriseCount(String yellowAlertEnterpriseCount) {
		this.yellowAlertEnterpriseCount = yellowAlertEnterpriseCount;
	}
	// isAlike is a free String flag, and nothing here limits which values it may hold.
	public String getIsAlike() {
		return isAlike;
	}

	public void setIsAlike(String isAlike) {
		this.isAlike = isAlike;
	}
}
