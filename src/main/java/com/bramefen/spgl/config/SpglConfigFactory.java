/*
 * Hands out configuration. getConfig builds a new BaseSpglConfig on every call. getAnJXXCfg reads
 * anjxx.xml from the classpath on first use and caches the resulting AnJXXConfig in a static
 * field.
 */
package com.bramefen.spgl.config;

import com.bramefen.spgl.config.anjxx.AnJXXGL;
import com.bramefen.spgl.config.anjxx.AnJXXGLLoader;

import java.io.IOException;

public class SpglConfigFactory
{


    /**
     * 获取默认配置.
     * @return 默认配置.
     */
    public static ISpglConfig getConfig()
    {
        return new BaseSpglConfig();
    }
    
    public static IAnJXXConfig getAnJXXCfg() throws IOException
    {
        // A failed load leaves the field null, so the next call reads the file again.
        if(anjxxconfig == null)
        {
            loadAnJXXCfg();
        }
        return anjxxconfig;
    }
    
    private static void loadAnJXXCfg() throws IOException
    {
        AnJXXGL anjxxgl = AnJXXGLLoader.read("anjxx.xml");
        anjxxconfig = anjxxgl.getChaXYJs();
    }
    
    private static IAnJXXConfig anjxxconfig;
}
