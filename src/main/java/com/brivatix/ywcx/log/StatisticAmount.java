/*
 * Adds only constructors to BaseStatisticAmount; its Integer key is passed unchanged to the
 * base-class constructor.
 */
package com.brivatix.ywcx.log;

import com.brivatix.ywcx.log.base.BaseStatisticAmount;

/**
 * 
成功下载申诉文件的总条数记录.
 */

public class StatisticAmount extends BaseStatisticAmount
{
    private static final long serialVersionUID = 1L;
    /** Default constructor. */
    public StatisticAmount()
    {
       
    }
    public StatisticAmount(Integer id)
    {
        super(id);
    }

}
