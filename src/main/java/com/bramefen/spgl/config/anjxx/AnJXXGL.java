/*
 * Root object filled from the case-information XML by the Digester rules that AnJXXGLLoader
 * applies. Named queries go into chaXYJMap through addDanJLCX and addDuoJLCX, and per-case-number
 * configurations go into anJZHMap through addAnJZHPZ. getChaXYJs(int, int) resolves one
 * number/status pair on demand. getChaXYJs() instead precomputes every configured pair into an
 * AnJXXConfig.
 */
package com.bramefen.spgl.config.anjxx;

import com.bramefen.collection.IntHashMap;
import com.bramefen.spgl.config.IChaXYJ;

import java.util.HashMap;
import java.util.Map;

public class AnJXXGL
{
    private HashMap chaXYJMap;

    private IntHashMap anJZHMap;

    public AnJXXGL()
    {
        chaXYJMap = new HashMap();
        anJZHMap = new IntHashMap();
    }

    public Map getChaXYJs(int anjzhdm, int anjztdm)
    {
        Map result = null;
        // An unknown case number yields null rather than an empty map.
        AnJZHPZ anjzhpz = (AnJZHPZ) anJZHMap.get(anjzhdm);
        if(anjzhpz != null)
        {
            result = anjzhpz.getChaXYJs(anjztdm,chaXYJMap, fenGF);
        }
        return result;
    }
    
    public AnJXXConfig getChaXYJs()
    {
        AnJXXConfig result = new AnJXXConfig(fenGF);
        
        // Each configured case number adds its number/status entries to the same AnJXXConfig.
        int[] anjzhkey = anJZHMap.keySet();
        for(int i=0; i<anjzhkey.length; i++)
        {
            AnJZHPZ anjzhpz = (AnJZHPZ) anJZHMap.get(anjzhkey[i]);

            Map map = anjzhpz.getChaXYJs(chaXYJMap, fenGF);
            result.add(map);
        }
       
        return result;
    }

    public void addDanJLCX(String name, String sql)
    {
        addChaXYJ(name, sql, IChaXYJ.DANJLCX);
    }

    public void addDuoJLCX(String name, String sql)
    {
        addChaXYJ(name, sql, IChaXYJ.DUOJLCX);
    }

    public void addAnJZHPZ(AnJZHPZ anjzhpz)
    {
        // The key is the configuration's getId() at the time of the call, and a duplicate ID
        // replaces the earlier configuration.
        anJZHMap.put(anjzhpz.getId(), anjzhpz);
    }

    private void addChaXYJ(String name, String sql, int chaxfs)
    {
        ChaXYJ chaxyj = new ChaXYJ(name, sql, chaxfs);
        // A later query with the same name replaces the earlier one.
        chaXYJMap.put(chaxyj.getName(), chaxyj);
    }

    /**
     * 键值分隔符
     * @return Returns the 键值分隔符.
     */
    public String getFenGF()
    {
        return fenGF;
    }
    /**
     * 键值分隔符
     * @param fenGF The 键值分隔符 to set.
     */
    public void setFenGF(String fenGF)
    {
        // The same value is passed to AnJZHPZ, both to split query-name lists and to build lookup
        // keys.
        this.fenGF = fenGF;
    }
    /**
     * 键值分隔符
     */
    private String fenGF =",";
}
