/*
 * Builds the FROM part of a query. It writes the data source held in shuJY, then a WHERE clause
 * produced by an inner BaseSQLWhereMaker, then an optional ORDER BY built from paiXZD. The
 * condition getters and setters only forward to that inner maker, so its cached clause is reset in
 * the same way.
 */
package com.bramefen.db.sql;

import com.bramefen.db.info.DBInfo;

import java.util.Collection;

public class BaseSQLTempMaker implements SQLTempMaker
{
    public BaseSQLTempMaker(DBInfo dbinfo)
    {
        wheremaker = new BaseSQLWhereMaker(dbinfo);
    }

    /**
     * 返回SQL语句的临时表模板（如果hasOrder为真，则附加排序字段，如果为假，则不排序）
     */
    public String makeSQLTemp(boolean hasOrder)
    {
        String tiaoj = wheremaker.makeSQLWhere();
        // The sort fields are used only when they are set and hasOrder is true; otherwise the
        // ORDER BY part is dropped.
        String paixzd = paiXZD == null ? "" : hasOrder ? paiXZD : "";
        int len = paixzd.length()-1;
        // Removes one trailing comma, e.g. "a,b," becomes "a,b". len is -1 for an empty string,
        // which is left as it is.
        paixzd = len == -1 ? paixzd : (paixzd.lastIndexOf(",") == len ? paixzd.substring(0,len) : paixzd);
        
        // Example: shuJY "T", clause "x = 1" and sort "a" give " From T Where x = 1 Order by a".
        // Empty parts add nothing.
        StringBuffer result = new StringBuffer(" From ");
        result.append(shuJY)
                .append(
                    tiaoj.length() == 0 ? "" : new StringBuffer(" Where ").append(tiaoj).toString())
                .append(
                    paixzd.length() == 0
                        ? ""
                        : new StringBuffer(" Order by ").append(paixzd).toString());

        return result.toString();
    }

    /**
     * 获取数据域
     */
    public String getShuJY()
    {
        return shuJY;
    }

    /**
     * 排序关键词
     */
    public String getPaiXZD()
    {
        return paiXZD;
    }

    /**
     * 设置数据域
     */
    public void setShuJY(String shuJY)
    {
        this.shuJY = shuJY;
    }

    /**
    * 设置排序关键字
    */
    public void setPaiXZD(String paiXZD)
    {
        this.paiXZD = paiXZD;
    }
    private String shuJY;
    private String paiXZD;
    private BaseSQLWhereMaker wheremaker;

    public String makeSQLWhere()
    {
        return wheremaker.makeSQLWhere();
    }

    /**
     * 取得条件
     */
    public Object getTiaoJ()
    {
        return wheremaker.getTiaoJ();
    }

    /**
     * 设置条件
     */
    public void setTiaoJ(Object tiaoJ)
    {
        wheremaker.setTiaoJ(tiaoJ);
    }

    /**
    * 取得条件中的字段的列表
    */
    public Collection getTiaoJZDB()
    {
        return wheremaker.getTiaoJZDB();
    }

    /**
     * 设置条件中的字段列表（是要设置 ZiD 对象：ZiDImp）
     */
    public void setTiaoJZDB(Collection tiaoJZDB)
    {
        wheremaker.setTiaoJZDB(tiaoJZDB);
    }
}
