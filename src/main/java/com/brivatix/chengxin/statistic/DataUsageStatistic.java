/*
 * Concrete statistics entity whose fields and the PROP_ID constant used by the DAO classes are
 * inherited from BaseDataUsageStatistic; both constructors only delegate to it.
 */
package com.brivatix.chengxin.statistic;

import com.brivatix.chengxin.statistic.base.BaseDataUsageStatistic;

/**
 * <p>标题: DataUsageStatistic类</p>
 * <p>描述: 数据使用情况统计</p>
 */
public class DataUsageStatistic extends BaseDataUsageStatistic {
  
    private static final long serialVersionUID = 1L;
    
    public DataUsageStatistic() {
        super();
    }

  /**
   * 构造
   * 生成读取/删除客户端对DataUsageStatistic类的操作请求所要指定的主键对象
   * @param id
   */
  public DataUsageStatistic(String id) {
      super(id);
  }
  
}
