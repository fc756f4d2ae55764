package com.brivatix.ywcx.log;

import com.brivatix.ywcx.log.base.BaseSyncProc;

public class SyncProc extends BaseSyncProc
{
    private static final long serialVersionUID = 1L;

    /** Default constructor. */
    public SyncProc()
    {
        //do nothing

    }
    /**
     * 构造函数用于刷数据源表时的初始化
     * @param id
     *          主键
     */
    public SyncProc(String id)
    {
        // The base class takes id as the record's primary key.
        super(id);
    }
}
