package com.brivatix.ywcx.log;

import com.brivatix.ywcx.log.base.BaseLogDataRecv;

public class LogDataRecv extends BaseLogDataRecv
{
    private static final long serialVersionUID = 1L;
    /** Default constructor. */
    public LogDataRecv()
    {
        //do nothing

    }
    
    /**
     * 构造函数用于刷数据源表时的初始化
     * @param id
     *          主键
     */
    public LogDataRecv(String id)
    {
        // The base class takes id as the record's primary key.
        super(id);
    }
}
