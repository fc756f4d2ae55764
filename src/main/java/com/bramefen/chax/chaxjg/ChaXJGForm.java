/*
 * Struts form that carries one query's page state between request and view: the condition XML and
 * its type, the fixed filter, the result XML and the paging info. The actions fill fields whose
 * names match the query definition's properties by copying them across, and set the result XML and
 * page info after they run the query.
 */
package com.bramefen.chax.chaxjg;

import com.bramefen.chax.base.PageInfo;

import java.util.Collection;

import org.apache.struts.action.ActionForm;

/**
 * <p>Description: 数据通过窗口</p>
 */

public class ChaXJGForm extends ActionForm {
    private String exec = "fast";// 页面的显示控制
    private int id; //查询编号
    private String biaoT;   //查询标题
    private String xslLJ; // xsl显示模板
    private String jspLJ; // 模板文件路径
    private Collection anNs; // 按钮集合
    /**
     * Result set XML produced by ChaXSJ.getXml for the current page.
     */
    private String chaXSJXml;
    private PageInfo pageInfo;

    /**
     * Condition XML in the <sql><where>…</where></sql> form, which ShuJCXEng parses using tiaoJLX
     * as its type.
     */
    private String tiaoJ;

    private int tiaoJLX;

    /**
     * When non-empty, ShuJCXEng joins it with AND to the main condition, each wrapped as its own
     * folder; null or empty leaves the main condition as it is.
     */
    private String xianDTJ;//限定条件

    public ChaXJGForm() {
    }

    public String getTiaoJ() {
        return tiaoJ;
    }

    public void setTiaoJ(String tiaoJ) {
        this.tiaoJ = tiaoJ;
    }

    public int getTiaoJLX() {
        return tiaoJLX;
    }

    public void setTiaoJLX(int tiaoJLX) {
        this.tiaoJLX = tiaoJLX;
    }


    public String getBiaoT() {
        return biaoT;
    }

    public void setBiaoT(String biaoT) {
        this.biaoT = biaoT;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExec() {
        return exec;
    }

    public void setExec(String exec) {
        this.exec = exec;
    }

    public String getJspLJ() {
        return jspLJ;
    }

    public void setJspLJ(String jspLJ) {
        this.jspLJ = jspLJ;
    }


    public String getXslLJ() {
        return xslLJ;
    }

    public void setXslLJ(String xslLJ) {
        this.xslLJ = xslLJ;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getChaXSJXml() {
        return chaXSJXml;
    }

    public void setChaXSJXml(String chaXSJXml) {
        this.chaXSJXml = chaXSJXml;
    }

    public Collection getAnNs() {
        return anNs;
    }

    public void setAnNs(Collection anNs) {
        this.anNs = anNs;
    }

    public String getXianDTJ() {
        return xianDTJ;
    }

    public void setXianDTJ(String xianDTJ) {
        this.xianDTJ = xianDTJ;
    }
}
