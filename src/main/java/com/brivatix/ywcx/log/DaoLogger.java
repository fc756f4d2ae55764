package com.brivatix.ywcx.log;

import com.brivatix.ywcx.log.base.BaseDaoLogger;

/**
 * 
导出日志表刷数据源表.
 */

public class DaoLogger extends BaseDaoLogger
{
    /**
     * Keep this fixed while the serialized form stays compatible.
     */
    private static final long serialVersionUID = 1L;
    /** Default constructor. */
    public DaoLogger()
    {
        //do nothing
    }
    /**
     * 构造函数用于刷数据源表时的初始化
     * @param indexId
     *          主键
     */
    public DaoLogger(String indexId)
    {
        // The base class takes indexId as the primary key of the record.
        super(indexId);
    }
}
