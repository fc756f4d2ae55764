package com.bramefen.spgl.config;

public interface ISpglConfig
{
    
    /**
     * 获取案件状态查询配置文件名称.
     * @return 案件状态查询配置文件名称.
     */
    public String getConfigFile();
    
    /**
     * 案件处理开始时间.
     * @return 案件处理开始时间
     */
    public String[] getKaiTSJ();
    /**
     * 法院代码.
     * @return 法院代码.
     */
    public int getFaYDM();
}
