/*
 * Holds the numeric codes shared across the program: update and generation cycles, input and
 * operation methods, report flags and statuses, data and collection states, order, review, appeal,
 * file and export-log states, billing and price units, and resource types. Each group starts again
 * at 0 or 1, so one number means different things in different groups, and a code only makes sense
 * next to its group. Most groups also have a DEFAULT entry equal to one of its members, such as
 * DATA_STATUS_DEFAULT and DATA_STATUS_NODATA, which are both 0.
 */
package com.brivatix.share;

/**
 * Every boxed code is built with new, so it is a separate object. Compare codes with equals or by
 * their primitive value, not ==. For example, DATA_STATUS_DEFAULT == DATA_STATUS_NODATA is false
 * even though both hold 0. equals also checks the type, so ORDER_STATUS_ACCEPT.equals(1) is false,
 * because the literal 1 boxes to an Integer and ORDER_STATUS_ACCEPT is a Short. These fields are
 * not compile-time constants, so classes read them at run time and see a new value without being
 * recompiled.
 */
public final class ConstantDEF
{
    /**
     * Unlike the boxed codes below, this is a plain int, so it is a compile-time constant. The
     * compiler copies it into every class that reads it, and a new value reaches those classes
     * only after they are recompiled.
     */
    public static final int REPORT_EVALE_YEAR = 3;
    
    /** 表格的更新周期默认值 */
    public static final Integer TABLE_CYCLE_DEFAULT = new Integer(1);
    /** 表格更新周期的日 */
    public static final Integer TABLE_CYCLE_DAY = new Integer(0);
    /** 表格更新周期的月 */
    public static final Integer TABLE_CYCLE_MONTH = new Integer(1);
    /** 表格更新周期的年 */
    public static final Integer TABLE_CYCLE_YEAR = new Integer(2);
    
    /** 表格更新周期的实时类型 */
    public static final Integer TABLE_CYCLE_REALTIME = new Integer(0);
    
    /** 表格的录入方式的默认值 */
    public static final Integer TABLE_INPUT_METHOD_DEFAULT = new Integer(1);
    /** 表格录入方式的更新 */
    public static final Integer TABLE_INPUT_METHOD_UPDATE = new Integer(0);
    /** 表格录入方式的插入 */
    public static final Integer TABLE_INPUT_METHOD_INSERT = new Integer(1);
    
    /** 报告生成的周期默认值 */
    public static final Integer REPORT_CYCLE_DEFAULT = new Integer(1);
    /** 报告生成的周期 - 日 */
    public static final Integer REPORT_CYCLE_DAY = new Integer(0);
    /** 报告生成的周期 - 月 */
    public static final Integer REPORT_CYCLE_MONTH = new Integer(1);
    /** 报告生成的周期 - 年 */
    public static final Integer REPORT_CYCLE_YEAR = new Integer(2);
    
    /** 报告标志位的默认值 */
    public static final Short REPORT_FLAG_DEFAULT = new Short((short)1);
    /** 报告是否需要评估的标志位为需要评估 */
    public static final Short REPORT_FLAG_EVAL = new Short((short)0);
    /** 报告是否需要跟踪的标志位为需要 */
    public static final Short REPORT_FLAGS_TRACE = new Short((short)1);
    
    /** 报告新建状态，默认状态 */
    public static final Short REPORT_STATUS_DEFAULT = new Short((short)0);
    /** 报告新建状态，完成状态 */
    public static final Short REPORT_STATUS_COMPLETE = new Short((short)1);
    /** 报告新建状态，进行中状态 */
    public static final Short REPORT_STATUS_PART = new Short((short)2);
    
    /** 某个年月表和报告中的数据状态的默认值 */
    public static final Integer DATA_STATUS_DEFAULT = new Integer(0);
    /** 某个年月表和报告中的数据状态的无数据值 */
    public static final Integer DATA_STATUS_NODATA = new Integer(0);
    /** 某个年月表和报告中的数据状态的有数据值 */
    public static final Integer DATA_STATUS_HASDATA = new Integer(1);
    /** 某个年月未录入原因数据 */
    public static final Integer DATA_STATUS_NODATARESPONSE = new Integer(2);
    
    /** 数据采集状态默认值 */
    public static final Integer DATA_COLLECTION_STAT_DEFAULT = new Integer(0);
    /** 数据采集中的状态 */
    public static final Integer DATA_COLLECTION_STAT_INPROCESS = new Integer(1);
    /** 数据采集完成的状态 */
    public static final Integer DATA_COLLECTION_STAT_FINISH = new Integer(2);
    
    /** 修改数据的录入方式:更新 */
    public static final Integer DATA_INPUT_METHOD_UPDATE = new Integer(0);
    /** 修改数据的录入方式:插入 */
    public static final Integer DATA_INPUT_METHOD_INSERT = new Integer(1);
    /** 修改数据的录入方式:删除 */
    public static final Integer DATA_INPUT_METHOD_DELETE = new Integer(2);
    
    /** 订单状态的默认值 */
    public static final Short ORDER_STATUS_DEFAULT = new Short((short)0);
    /** 订单状态的接收值 */
    public static final Short ORDER_STATUS_ACCEPT = new Short((short)1);
    /** 订单状态的拒绝值 */
    public static final Short ORDER_STATUS_REJECT = new Short((short)2);
    /** 订单状态的回复值 */
    public static final Short ORDER_STATUS_RESPONSE = new Short((short)3);
    /** 订单状态的处理完成值 */
    public static final Short ORDER_STATUS_FINISH = new Short((short)4);
    /** 订单状态的延期值 */
    public static final Short ORDER_STATUS_DELAY = new Short((short)5);
    
    /** 临时信息审核状态默认值 */
    public static final Short TEMPBASEINFO_CHECKSTATUS_DEFAULT = new Short((short)0);
    /** 临时信息审核过状态默认值 */
    public static final Short TEMPBASEINFO_CHECKSTATUS_PASSED = new Short((short)1);
    
    /** 信息条目收费计费单位：默认值 */
    public static final Short INFO_CALUNIT_DEFAULT = new Short((short)1);
    /** 信息条目收费计费单位：字节 */
    public static final Short INFO_CALUNIT_BYTE = new Short((short)1);
    /** 信息条目收费计费单位：字段 */
    public static final Short INFO_CALUNIT_FIELD = new Short((short)2);
    /** 信息条目收费计费单位：表格 */
    public static final Short INFO_CALUNIT_TABLE = new Short((short)3);
    /** 信息条目收费计费单位：报告 */
    public static final Short INFO_CALUNIT_REPORT = new Short((short)4);
    
    /** 信息条目收费收费单位： 默认值 */
    public static final Short INFO_PRICEUNIT_DEFAULT = new Short((short)1);
    /** 信息条目收费收费单位：个 */
    public static final Short INFO_PRICEUNIT_ONE = new Short((short)1);
    /** 信息条目收费收费单位：十个 */
    public static final Short INFO_PRICEUNIT_TEN = new Short((short)2);
    /** 信息条目收费收费单位：百个 */
    public static final Short INFO_PRICEUNIT_HUNDRED = new Short((short)3);
    /** 信息条目收费收费单位：千个 */
    public static final Short INFO_PRICEUNIT_THOUSAND = new Short((short)4);
    /** 信息条目收费收费单位：万个 */
    public static final Short INFO_PRICEUNIT_TENTHOUSAND = new Short((short)5);
    /** 信息条目收费收费单位：十万 */
    public static final Short INFO_PRICEUNIT_HUNDREDTHOUSAND = new Short((short)6);
    /** 信息条目收费收费单位：百万 */
    public static final Short INFO_PRICEUNIT_MILLION = new Short((short)7);
    
    /** 资源类型默认值 */
    public static final Short RESOURCETYPE_DEFAULT = new Short((short)1);
    /** 资源类型为表格类型 */
    public static final Short RESOURCETYPE_TABLE = new Short((short)1);
    /** 资源类型为报告类型 */
    public static final Short RESOURCETYPE_REPORT = new Short((short)2);
    
    /** 用户信息 */
    public static final Integer USER = new Integer(1);
    /** 部门信息 */
    public static final Integer DEPARTMENT = new Integer(2);
    
    /** 操作方式：修改 */
    public static final Short OPERATE_METHOD_UPDATE = new Short((short)0);
    /** 操作方式：插入 */
    public static final Short OPERATE_METHOD_INSERT = new Short((short)1);
    /** 操作方式：查询 */
    public static final Short OPERATE_METHOD_QUERY = new Short((short)2);
    /** 操作方式：下载 */
    public static final Short OPERATE_METHOD_DOWNLOAD = new Short((short)3);
    /** 操作方式：仅查看 */
    public static final Short OPERATE_METHOD_VIEW = new Short((short)4);
    /** 操作方式: 预定(订购) */
    public static final Short OPERATE_METHOD_ORDER = new Short((short)5);
    /** 操作方式: 删除 */
    public static final Short OPERATE_METHOD_DELETE = new Short((short)6);
    
    /** 操作结果：操作成功 */
    public static final Short OPERATE_RESULT_SUCCESS = new Short((short)1);
    /** 操作结果：操作失败  */ 
    public static final Short OPERATE_RESULT_FAIL = new Short((short)0);
    
    /** APPEAL FILE PROCESS STATUS */
    /** 申诉记录状态：默认    */
    public static final Integer APPEAL_PROCESS_STATUS_DEFAULT = new Integer(0);
    /** 申诉记录状态：最开始状态，用户申诉提交过来的状态，相当于执行insert语句(插入) */
    public static final Integer APPEAL_PROCESS_STATUS_ORIGIN = new Integer(0);
    /** 申诉记录状态：正在处理-接受 */
    public static final Integer APPEAL_PROCESS_STATUS_PROCESSING = new Integer(1); 
    /** 申诉记录状态：等待企业答复(质询) */
    public static final Integer APPEAL_PROCESS_STATUS_WAITING = new Integer(2);
    /** 申诉记录状态：拒绝  */
    public static final Integer APPEAL_PROCESS_STATUS_REFUSE = new Integer(3);
    /** 申诉记录状态：处理完成 */
    public static final Integer APPEAL_PROCESS_STATUS_FINISH  = new Integer(4);
    
    /** 申诉文件上传成功  */
    public static final Integer FILE_UPLOAD_SUCCESS = new Integer(1);
    /** 申诉文件上传失败 */
    public static final Integer FILE_UPLOAD_FAILURE = new Integer(0); 
    /** 申诉文件校验成功  */
    public static final Integer FILE_VALIDATE_SUCCESS = new Integer(1);
    /** 申诉文件校验失败 */
    public static final Integer FILE_VALIDATE_FAILURE = new Integer(0); 
    /** 申诉文件校验成功但没有导入  */
    public static final Integer FILE_IMPORT_NONE = new Integer(0);
    /** 申诉文件正在导入 */
    public static final Integer FILE_IMPORT_INPROCESS = new Integer(1); 
    /** 申诉文件校验成功且导入 */
    public static final Integer FILE_IMPORT_FINISH = new Integer(2);
    
    /** 插入数据 */
    public static final Integer DIRECTION_IN = new Integer(1);
    /** 导出数据 */
    public static final Integer DIRECTION_OUT = new Integer(0);
    
    /** 导出日志默认状态  */
    public static final Integer DAO_LOGGER_STATUS_DEFAULT = new Integer(0);
    /** 导出日志导出成功状态  */
    public static final Integer DAO_LOGGER_STATUS_EXPORT_SUCCESS = new Integer(1);
    /** 导出日志导出失败状态  */
    public static final Integer DAO_LOGGER_STATUS_EXPORT_FAIL = new Integer(2);
    /** 导出日志执行成功状态  */
    public static final Integer DAO_LOGGER_STATUS_EXECUTE_SUCCESS = new Integer(3);
    /** 导出日志执行失败状态  */
    public static final Integer DAO_LOGGER_STATUS_EXECUTE_FAIL = new Integer(4);
    
}
