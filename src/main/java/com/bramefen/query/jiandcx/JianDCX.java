/*
 * Plain holder for one stored simple-query row: its ID, an SQL template, a display title and a
 * join-query name. JianDCXBO receives it from JianDCXDAO.findByKey and uses its ID, template and
 * title.
 */
package com.bramefen.query.jiandcx;

public class JianDCX
{
    /**
     * 简单查询ID
     */
    private int id;
    /**
     * 简单查询SQL模板
     */
    private String sqlTemp;
    /**
     * 查询显示标题
     */
    private String biaoT;
    /**
     * 连接查询名称,为空则表示为简单查询.
     */
    private String lianJCMC;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getBiaoT()
    {
        return biaoT;
    }

    public void setBiaoT(String biaoT)
    {
        this.biaoT = biaoT;
    }

    /**
     * JianDCXBO replaces the literal [WHERE] marker in this template with the caller's condition
     * text.
     */
    public String getSqlTemp()
    {
        return sqlTemp;
    }

    public void setSqlTemp(String sqlTemp)
    {
        this.sqlTemp = sqlTemp;
    }

    public String getLianJCMC()
    {
        return lianJCMC;
    }

    public void setLianJCMC(String lianJCMC)
    {
        this.lianJCMC = lianJCMC;
    }
}
