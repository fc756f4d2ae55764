/*
 * Log-file table entity that adds only constructors to BaseLoggerWriter; the String constructor
 * hands the table ID to the base class.
 */
package com.brivatix.ywcx.log;

import com.brivatix.ywcx.log.base.BaseLoggerWriter;

public class LoggerWriter extends BaseLoggerWriter
{
    private static final long serialVersionUID = 1L;
    /** Default constructor. */
    public LoggerWriter()
    {
        //do nothing

    }
    
    /**
     * 构造函数用于刷数据源表时的初始化
     * @param indexId
     *          日志文件表ID
     */
    public LoggerWriter(String indexId)
    {
        super(indexId);
    }

}
