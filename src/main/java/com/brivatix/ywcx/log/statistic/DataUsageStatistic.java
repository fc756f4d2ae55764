/*
 * Concrete statistic entity whose fields all live in its base class; it adds only a serial version
 * and two pass-through constructors.
 */
package com.brivatix.ywcx.log.statistic;

import com.brivatix.ywcx.log.statistic.base.BaseDataUsageStatistic;

public class DataUsageStatistic extends BaseDataUsageStatistic {
    private static final long serialVersionUID = 1L;

    public DataUsageStatistic() {
        super();
    }

    public DataUsageStatistic(String id) {
        super(id);
    }
}
