/*
 * Carries one query result back from JianDCXBO. It holds the query ID and title copied from
 * JianDCX, plus rsData, a list in which each element is one row that XMLDataDAO has rendered as
 * concatenated XML elements.
 */
package com.bramefen.query.jiandcx;

import java.util.List;

public class XMLData
{
    /**
     * 简单查询ID
     */
    private int id;
    /**
     * 查询显示标题
     */
    private String biaoT;
    /**
     * 查询数据
     */
    private List rsData;

    public String getBiaoT()
    {
        return biaoT;
    }

    public void setBiaoT(String biaoT)
    {
        this.biaoT = biaoT;
    }

    public List getRsData()
    {
        return rsData;
    }

    public void setRsData(List rsData)
    {
        this.rsData = rsData;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }
}
