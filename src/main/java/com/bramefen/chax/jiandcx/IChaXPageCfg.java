package com.bramefen.chax.jiandcx;

import java.util.List;

/**
 * Settings for one query page, looked up by its name.
 */
public interface IChaXPageCfg {
	String getName();//查询取值key
	String getSql();//查询的sql
    /**
     * Elements are cast to IChaXParam and bound in list order.
     */
    List getParams();//sql参数
    String getTableStyle();//显示维度
    String getPath();//查询结果页面 
}
