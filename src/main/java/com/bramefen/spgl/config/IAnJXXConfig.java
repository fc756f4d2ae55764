package com.bramefen.spgl.config;

import java.util.Map;

/**
 * 案件信息配置(案件阶段对应的查询).
 */

public interface IAnJXXConfig
{
     /**
      * 获取案件阶段对应的查询映射Map.
      * anjzhdm为案件字号代码,anjztdm为案件状态代码.
      * @param anjzhdm 案件字号代码
      * @param anjztdm 案件状态代码.
      * @return 查询映射Map
      */
    public Map getChaXYJs(int anjzhdm, int anjztdm);
}
