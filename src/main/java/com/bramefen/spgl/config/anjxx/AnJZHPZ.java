/*
 * Holds one case-number configuration: an ID, a name, a common query list and a per-status query
 * list. Each list is a string of query names joined by a separator. addAnJZTCX turns a status word
 * into a code from 1 to 5 by its position in anjztkeys and drops unknown words. getChaXYJs(int,
 * Map, String) resolves the common names and then the status names against the shared
 * name-to-query map. getChaXYJs(Map, String) does this for every configured status, keyed for
 * AnJXXConfig.
 */
package com.bramefen.spgl.config.anjxx;

import com.bramefen.collection.IntHashMap;

import java.util.HashMap;
import java.util.Map;

/**
 * 案件字号配置.
 */
public class AnJZHPZ
{
    /**
     * 案件状态key
     */
    private String[] anjztkeys =
    { "LIA", "FENA", "ZAIB", "BAOJ", "YIJ" };

    /**
     * 获取案件状态查询配置.
     * @return Returns the 案件状态查询配置.
     */
    public IntHashMap getAnJZTCXMap()
    {
        return anJZTCXMap;
    }

    /**
     * 获取公用查询配置.
     * @return 公用查询配置.
     */
    public String getGongYCX()
    {
        return gongYCX;
    }

    /**
     * 案件字配置ID
     */
    public int getId()
    {
        return id;
    }

    /**
     * 案件字说明.
     */
    public String getName()
    {
        return name;
    }

    public Map getChaXYJs(int anjztdm, Map chaxyjmap, String fengf)
    {
        Map result = new HashMap();
        // Common queries are copied first, so a status query with the same name overwrites the
        // common one in the result.
        if(gongYCX != null && gongYCX.length() >0) 
        {
            copyChaXYJ(this.gongYCX, chaxyjmap, result, fengf);
        }
        // A status with no list adds nothing, so the result may hold only the common queries or be
        // empty, but it is never null.
        String keys = (String) anJZTCXMap.get(anjztdm);
        if(keys != null && keys.length() > 0) 
        {
            copyChaXYJ(keys, chaxyjmap, result, fengf);
        }
        return result;
    }
    
    public Map getChaXYJs(Map chaxyjmap, String fengf)
    {
        Map result = new HashMap();
        int[] anjztkey = anJZTCXMap.keySet();
        for(int i=0; i<anjztkey.length; i++)
        {
            // For ID 12, separator "," and status 3 the key is "12,3", the same key AnJXXConfig
            // builds from the same parts.
            StringBuffer key = new StringBuffer(0).append(id).append(fengf).append(anjztkey[i]);
            Map value = getChaXYJs(anjztkey[i], chaxyjmap, fengf);
            result.put(key.toString(), value);
        }
        return result;
    }

    public void setGongYCX(String gongYCX)
    {
        this.gongYCX = gongYCX;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void addAnJZTCX(String anjzt, String chaxyjs)
    {
        // Status words are matched case-insensitively, using the default locale, so "fena" gives
        // 2. An unknown word is ignored, and a repeated status replaces the earlier list.
        int anjztdm = getAnJZTDM(anjzt);
        if(anjztdm != -1)
        {
            anJZTCXMap.put(anjztdm, chaxyjs);        
        }
    }

    /**
     * 复制查询对象
     * @param keys 查询名，多个用分隔符分隔
     * @param source 查询名到查询对象的映射
     * @param destin 复制的目标映射
     * @param fengf 查询名之间的分隔符。
     */
    private void copyChaXYJ(String keys, Map source, Map destin, String fengf)
    {
        // String.split uses the separator as a regular expression. Names are not trimmed, so "a,
        // b" looks up " b".
        String[] chaxzjs = keys.split(fengf);
        for (int i = 0; i < chaxzjs.length; i++)
        {
            Object chaxyj = source.get(chaxzjs[i]);
            // Names that have no matching query are skipped.
            if (chaxyj != null)
            {
                destin.put(chaxzjs[i], chaxyj);
            }
        }
    }
    /**
     * 案件状态顺序代码 如LIA是1，YIJ的顺序代码为5
     * @param key 案件状态key。
     * @return 案件状态顺序代码，未知的key返回-1。
     */
    private int getAnJZTDM(String key)
    {
        key = key.toUpperCase();
        for(int i=0; i<anjztkeys.length; i++)
        {
            if(anjztkeys[i].equals(key))
            {
                return i + 1;
            }
        }
        return -1;
    }
    /**
     * 案件字配置ID.
     */
    private int id;
    /**
     * 案件字说明.
     */
    private String name;
    /**
     * 公用查询配置.
     */
    private String gongYCX;
    /**
     *案件状态查询配置.
     */
    private IntHashMap anJZTCXMap;

    public AnJZHPZ()
    {
        // Only the status map is created here. gongYCX starts null, which the check in getChaXYJs
        // allows for.
        anJZTCXMap = new IntHashMap();
    }



}
