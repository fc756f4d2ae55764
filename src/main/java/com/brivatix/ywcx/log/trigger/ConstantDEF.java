package com.brivatix.ywcx.log.trigger;

/**
 * <p>
 * Description:一些全局变量的定义,定义了所有log包下面用到的一致性变量
 * </p>
 */
public final class ConstantDEF {
	// 统计专用常量
	public static final int REPORT_EVALE_YEAR = 3;
	// 业务表信息配置
	/** 表记录的需统计的更新周期默认值为1 */
	public final static Integer TABLE_CYCLE_DEFAULT = new Integer(1);
	/** 表记录的需统计的更新周期默认值-按天 */
	public final static Integer TABLE_CYCLE_DAY = new Integer(0);
	/** 表记录的需统计的更新周期默认值-按月 */
	public final static Integer TABLE_CYCLE_MONTH = new Integer(1);
	/** 表记录的需统计的更新周期默认值-按年 */
	public final static Integer TABLE_CYCLE_YEAR = new Integer(2);
	/** 表记录的需统计的更新周期默认值-实时 */
	public final static Integer TABLE_CYCLE_REALTIME = new Integer(0);
	/** 表记录的录入方式默认值 */
	public final static Integer TABLE_INPUT_METHOD_DEFAULT = new Integer(1);
	/** 表记录的录入方式-更新记录 */
	public static final Integer TABLE_INPUT_METHOD_UPDATE = new Integer(0);
	/** 表记录的录入方式-追加记录 */
	public static final Integer TABLE_INPUT_METHOD_INSERT = new Integer(1);
	// 报表信息配置
	/** 报表的的更新周期默认值为1 */
	public final static Integer REPORT_CYCLE_DEFAULT = new Integer(1);
	/** 报表的的更新周期默认值-按天 */
	public final static Integer REPORT_CYCLE_DAY = new Integer(0);
	/** 报表的的更新周期默认值-按月 */
	public final static Integer REPORT_CYCLE_MONTH = new Integer(1);
	/** 报表的的更新周期默认值-按年 */
	public final static Integer REPORT_CYCLE_YEAR = new Integer(2);
	/** 报表动态性默认值 -0表示动态、1表示固定 */
	public final static Short REPORT_FLAG_DEFAULT = new Short((short) 1);
	/** 报表动态性 -动态 */
	public final static Short REPORT_FLAG_EVAL = new Short((short) 0);
	/** 报表要跟踪填报状态默认值 */
	public final static Short REPORT_FLAGS_TRACE = new Short((short) 1);
	/** 报表的填报状态默认值 */
	public final static Short REPORT_STATUS_DEFAULT = new Short((short) 0);
	/** 报表的填报状态默认值-已经完成 */
	public final static Short REPORT_STATUS_COMPLETE = new Short((short) 1);
	/** 报表的填报状态默认值-部分数据完成 */
	public final static Short REPORT_STATUS_PART = new Short((short) 2);
	// 关联表信息配置
	/** 数据提供状态默认值 */
	public static final Integer DATA_STATUS_DEFAULT = new Integer(0);
	/** 数据提供状态-无数据 */
	public static final Integer DATA_STATUS_NODATA = new Integer(0);
	/** 数据提供状态-有数据 */
	public static final Integer DATA_STATUS_HASDATA = new Integer(1);
	/** 数据提供状态-无数据响应 */
	public static final Integer DATA_STATUS_NODATARESPONSE = new Integer(2);
	/** 数据采集处理状态 */
	public static final Integer DATA_COLLECTION_STAT_DEFAULT = new Integer(0);
	/** 数据采集处理状态-采集中 */
	public static final Integer DATA_COLLECTION_STAT_INPROCESS = new Integer(1);
	/** 数据采集处理状态-采集完毕 */
	public static final Integer DATA_COLLECTION_STAT_FINISH = new Integer(2);
	/**
	 * Data method codes stored on each DaoLogger row: 0 update, 1 insert, 2 delete. Every constant
	 * in this class is built with new Integer or new Short, so each is its own object. Compare
	 * them with equals or intValue, never ==: DATA_INPUT_METHOD_UPDATE ==
	 * TABLE_INPUT_METHOD_UPDATE is false although both hold 0. Also, new Integer(1).equals(new
	 * Short((short) 1)) is false, so a code must be compared against a value of the same wrapper
	 * type. Within several groups two names share one number. TABLE_CYCLE_DAY and
	 * TABLE_CYCLE_REALTIME are both 0, and TABLE_CYCLE_DEFAULT and TABLE_CYCLE_MONTH are both 1,
	 * so a stored value cannot tell such pairs apart. Each DEFAULT equals one named member of its
	 * group. LogTrigger in this package takes its codes from com.brivatix.ywcx.log.ConstantDEF, not
	 * from this class.
	 */
	public static final Integer DATA_INPUT_METHOD_UPDATE = new Integer(0);
	/**
	 * Same number as TABLE_INPUT_METHOD_INSERT and OPERATE_METHOD_INSERT, but held in an Integer
	 * rather than a Short for the latter.
	 */
	public static final Integer DATA_INPUT_METHOD_INSERT = new Integer(1);
	/**
	 * No other method group uses 2 for delete: OPERATE_METHOD_DELETE is 6 and OPERATE_METHOD_QUERY
	 * is 2. A stored 2 therefore means different things depending on which field holds it.
	 */
	public static final Integer DATA_INPUT_METHOD_DELETE = new Integer(2);
	// 用户/部门/个人订单定制记录
	/** 个人/部门/用户操作状态默认值 */
	public static final Short ORDER_STATUS_DEFAULT = new Short((short) 0);
	/** 个人/部门/用户操作状态默认值-接受任务 */
	public static final Short ORDER_STATUS_ACCEPT = new Short((short) 1);
	/** 个人/部门/用户操作状态默认值-拒绝任务 */
	public static final Short ORDER_STATUS_REJECT = new Short((short) 2);
	/** 个人/部门/用户操作状态默认值-响应任务(准备提供数据) */
	public static final Short ORDER_STATUS_RESPONSE = new Short((short) 3);
	/** 个人/部门/用户操作状态默认值-完成任务(数据提供) */
	public static final Short ORDER_STATUS_FINISH = new Short((short) 4);
	/** 个人/部门/用户匹配状态默认值-延期任务(延期到某一天) */
	public static final Short ORDER_STATUS_DELAY = new Short((short) 5);
	// 临时基本信息表
	/** 临时表的审查状态默认值未通过 */
	public static final Short TEMPBASEINFO_CHECKSTATUS_DEFAULT = new Short(
			(short) 0);
	/** 临时表的审查状态默认值通过 */
	public static final Short TEMPBASEINFO_CHECKSTATUS_PASSED = new Short(
			(short) 1);
	// 资源信息表
	/** 按用量计费计费单位默认值 */
	public static final Short INFO_CALUNIT_DEFAULT = new Short((short) 1);
	/** 按用量计费计费单位默认值-字节 */
	public static final Short INFO_CALUNIT_BYTE = new Short((short) 1);
	/** 按用量计费计费单位默认值-数据项 */
	public static final Short INFO_CALUNIT_FIELD = new Short((short) 2);
	/** 按用量计费计费单位默认值-表 */
	public static final Short INFO_CALUNIT_TABLE = new Short((short) 3);
	/** 按用量计费计费单位默认值-报表 */
	public static final Short INFO_CALUNIT_REPORT = new Short((short) 4);
	/** 价格单位默认值 */
	public static final Short INFO_PRICEUNIT_DEFAULT = new Short((short) 1);
	/** 价格单位默认值-元 */
	public static final Short INFO_PRICEUNIT_ONE = new Short((short) 1);
	/** 价格单位默认值-十元 */
	public static final Short INFO_PRICEUNIT_TEN = new Short((short) 2);
	/** 价格单位默认值-百元 */
	public static final Short INFO_PRICEUNIT_HUNDRED = new Short((short) 3);
	/** 价格单位默认值-千元 */
	public static final Short INFO_PRICEUNIT_THOUSAND = new Short((short) 4);
	/** 价格单位默认值-万元 */
	public static final Short INFO_PRICEUNIT_TENTHOUSAND = new Short((short) 5);
	/** 价格单位默认值-十万元 */
	public static final Short INFO_PRICEUNIT_HUNDREDTHOUSAND = new Short(
			(short) 6);
	/** 价格单位默认值-百万元 */
	public static final Short INFO_PRICEUNIT_MILLION = new Short((short) 7);
	/** 资源类型默认值-表 */
	public static final Short RESOURCETYPE_DEFAULT = new Short((short) 1);
	/** 资源类型-表 */
	public static final Short RESOURCETYPE_TABLE = new Short((short) 1);
	/** 资源类型-报表 */
	public static final Short RESOURCETYPE_REPORT = new Short((short) 2);
	// 资源使用统计表
	/** 操作者类型-用户 */
	public static final Integer USER = new Integer(1);
	/** 操作者类型-部门 */
	public static final Integer DEPARTMENT = new Integer(2);
	/** 操作方法-更新 */
	public static final Short OPERATE_METHOD_UPDATE = new Short((short) 0);
	/** 操作方法-插入(新增) */
	public static final Short OPERATE_METHOD_INSERT = new Short((short) 1);
	/** 操作方法-查询 */
	public static final Short OPERATE_METHOD_QUERY = new Short((short) 2);
	/** 操作方法-下载 */
	public static final Short OPERATE_METHOD_DOWNLOAD = new Short((short) 3);
	/** 操作方法-浏览 */
	public static final Short OPERATE_METHOD_VIEW = new Short((short) 4);
	/** 操作方法-预定 */
	public static final Short OPERATE_METHOD_ORDER = new Short((short) 5);
	/** 操作方法-删除 */
	public static final Short OPERATE_METHOD_DELETE = new Short((short) 6);
	/** 操作的结果-成功 */
	public static final Short OPERATE_RESULT_SUCCESS = new Short((short) 1);
	/** 操作的结果-失败，此操作未能成功 */
	public static final Short OPERATE_RESULT_FAIL = new Short((short) 0);
	/** 表的申诉状态默认值 */
	public static final Integer APPEAL_PROCESS_STATUS_DEFAULT = new Integer(0);
	/** 表的申诉状态-初始状态, 此时没有申诉任务 */
	public static final Integer APPEAL_PROCESS_STATUS_ORIGIN = new Integer(0);
	/** 表的申诉状态-申诉处理中 */
	public static final Integer APPEAL_PROCESS_STATUS_PROCESSING = new Integer(1);
	/** 表的申诉状态-等待申诉处理,此时负责人还没去处理 */
	public static final Integer APPEAL_PROCESS_STATUS_WAITING = new Integer(2);
	/** 表的申诉状态-无权限处理,此时负责人不是该申诉任务部门 */
	public static final Integer APPEAL_PROCESS_STATUS_REFUSE = new Integer(3);
	/** 表的申诉状态-申诉请求已完成,此时已经修改申诉提供数据的数据 */
	public static final Integer APPEAL_PROCESS_STATUS_FINISH = new Integer(4);
	/** 数据提供中上传文件-上传成功 */
	public static final Integer FILE_UPLOAD_SUCCESS = new Integer(1);
	/** 数据提供中上传文件-上传失败或者未上传 */
	public static final Integer FILE_UPLOAD_FAILURE = new Integer(0);
	/** 数据提供中上传文件-验证成功 */
	public static final Integer FILE_VALIDATE_SUCCESS = new Integer(1);
	/** 数据提供中上传文件-验证失败 */
	public static final Integer FILE_VALIDATE_FAILURE = new Integer(0);
	/** 数据提供中上传文件-未被导入 */
	public static final Integer FILE_IMPORT_NONE = new Integer(0);
	/** 数据提供中上传文件-导入处理中 */
	public static final Integer FILE_IMPORT_INPROCESS = new Integer(1);
	/** 数据提供中上传文件-已导入(导入完成) */
	public static final Integer FILE_IMPORT_FINISH = new Integer(2);
	/** 资源使用统计表数据流向-输入数据 */
	public static final Integer DIRECTION_IN = new Integer(1);
	/** 资源使用统计表数据流向-输出数据 */
	public static final Integer DIRECTION_OUT = new Integer(0);
	
	/** 添加资源使用统计表日志记录的操作记录索引表状态默认值 */
	public static final Integer DAO_LOGGER_STATUS_DEFAULT = new Integer(0);
	/** 添加资源使用统计表日志记录的操作记录索引表状态-导出成功 */
	public static final Integer DAO_LOGGER_STATUS_EXPORT_SUCCESS = new Integer(1);
	/** 添加资源使用统计表日志记录的操作记录索引表状态-导出失败 */
	public static final Integer DAO_LOGGER_STATUS_EXPORT_FAIL = new Integer(2);
	/** 添加资源使用统计表日志记录的操作记录索引表状态-执行成功 */
	public static final Integer DAO_LOGGER_STATUS_EXECUTE_SUCCESS = new Integer(3);
	/** 添加资源使用统计表日志记录的操作记录索引表状态-执行失败 */
	public static final Integer DAO_LOGGER_STATUS_EXECUTE_FAIL = new Integer(4);
}
