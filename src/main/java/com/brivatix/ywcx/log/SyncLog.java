package com.brivatix.ywcx.log;

import com.brivatix.ywcx.log.base.BaseSyncLog;

public class SyncLog extends BaseSyncLog
{
    private static final long serialVersionUID = 1L;
    /** Default constructor. */
    public SyncLog()
    {
        //do nothing

    }
    /**
     * 构造函数用于刷数据源表时的初始化
     * @param id
     *          主键
     */
    public SyncLog(String id)
    {
        // The base class takes id as the record's primary key.
        super(id);
    }
}
