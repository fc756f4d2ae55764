package com.brivatix.ywcx.log;

import com.brivatix.ywcx.log.base.BaseInputLog;

/**
 * 
资源录入日志表.
 */

public class InputLog extends BaseInputLog
{
    private static final long serialVersionUID = 1L;
    /** Default constructor. */
    public InputLog()
    {
        //do nothing

    }

    /**
     * 构造函数用于刷数据源表时的初始化
     * @param id
     *          主键
     */
    public InputLog(String id)
    {
        // The base class takes id as the record's primary key.
        super(id);
    }

}
