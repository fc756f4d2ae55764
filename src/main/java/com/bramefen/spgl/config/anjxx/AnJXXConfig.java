/*
 * Flat lookup that AnJXXGL.getChaXYJs() builds. Each key joins a case-number code, the separator
 * and a case-status code, such as "12,3" with separator ",", and maps to that pair's queries by
 * name.
 */
package com.bramefen.spgl.config.anjxx;

import com.bramefen.spgl.config.IAnJXXConfig;

import java.util.HashMap;
import java.util.Map;

public class AnJXXConfig implements IAnJXXConfig
{
    private Map anJXXMap;
    private String fenGF;
    public AnJXXConfig(String fengf)
    {
        this.fenGF = fengf;        
        anJXXMap = new HashMap();
    }
    public Map getChaXYJs(int anjzhdm, int anjztdm)
    {
        // Must use the same order and separator as AnJZHPZ.getChaXYJs(Map, String); otherwise
        // lookups return null.
        StringBuffer key = new StringBuffer(0).append(anjzhdm).append(fenGF).append(anjztdm);
        return (Map)anJXXMap.get(key.toString());
    }
    public void add(Map map)
    {
        this.anJXXMap.putAll(map);
    }
}
