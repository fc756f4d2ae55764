/*
 * Default ISpglConfig returned by SpglConfigFactory.getConfig. It supplies a fixed config file
 * name, four start-time strings and a fixed integer code, all hard-coded.
 */
package com.bramefen.spgl.config;

/**
 * 所有配置的基类
 */
public class BaseSpglConfig implements ISpglConfig
{

    public String getConfigFile()
    {
        return "anjxx.xml";            
    }
    
    public String[] getKaiTSJ()
    {
        String[] kaitsj = new String[4];
        kaitsj[0]="09:00";
        kaitsj[1]="11:30";
        kaitsj[2]="01:00";
        kaitsj[3]="04:00";
        return kaitsj;
    }
    public int getFaYDM()
    {
        return 1479;
    }
}
