package com.bramefen.chax.base;

import com.bramefen.db.info.DBInfo;
import com.bramefen.db.sql.SQLCndFormat;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Element;

public class ShuJCXEng {
    private ChaXDY chaxdy;
    private Element where;

    /**
     * 构造函数
     * @param chaxdy ChaXDY
     * @param where ElementList 	形式如下：
     * 一个<Where id="0" check="0">
     * <item id="1" name="F_IMRID" opear="包含" value="测试" link="AND" check="0"> <label name="人员唯一标识" opear="等于" value="测试" link="并且"/></item>
     * <item id="2" name="F_NAME" opear="包含" value="1231" link="AND" check="0"> <label name="姓名" opear="开始为" value="1231" link="并且"/></item>
     * <item id="3" name="F_SEX" opear="=" value="1" link="并且" check="0"> <label name="性别" opear="等于" value="1"
     * link="并且"/> </item>
     * <folder id="4" link="AND" check="0"> <item id="5" name="F_BIRTHDAY" opear="[" value="19770106" link="AND"
     * check="0"> <label name="出生日期" opear="小于" value="1977年01月06日" link="并且"/> </item> <item id="6" name="F_BIRTHDAY"
     * opear="]" value="20040106" link="AND" link="并且"> <label name="出生日期" opear="小于" value="2004年01月06日" link="并且"/> </item>
     * </folder> </Where>
     * 一个<Where id="0" check="0">
     * <item id="1" name="F_IMRID" opear="包含" value="测试1" link="AND" check="0"> <label name="人员唯一标识" opear="等于" value="测试" link="并且"/></item>
     * </Where>
     */
    public ShuJCXEng(ChaXDY chaxdy, Element where) {
        this.chaxdy = chaxdy;
        this.where = where;
    }

    /**
     * 构造函数
     * @param chaxdy ChaXDY
     * @param lintTJ  表达式 形式如下：
     * "<sql><where id="0" check="0"><item id="1" name="F_IMRID" opear="包含" value="a" link="AND" check=
     * "0"><label name="人员唯一标识" opear="等于" value="a" link="并且"/></item></where></sql>"
     * @param linttjlx 条件类型
     * @param xiandTJ 限定条件
     */
    public ShuJCXEng(ChaXDY chaxdy, String lintTJ, int linttjlx, String xiandTJ) {
        this.chaxdy = chaxdy;
        Element rootel = null;
        rootel = SQLCndFormat.getEmt(lintTJ, linttjlx);

        if (xiandTJ == null || xiandTJ.length() == 0) {
            where = rootel;
        } else {
            // 限定条件与查询条件各作为一个folder，以AND连接
            Element filterward = SQLCndFormat.getEmt(xiandTJ, 1);
            Element rootwhere = new Element("where");

            filterward.setName("folder");
            filterward.setAttribute("link", "AND");
            rootel = (Element) rootel.clone();
            rootel.setName("folder");
            rootel.setAttribute("link", "AND");
            rootwhere.addContent(filterward);
            rootwhere.addContent(rootel);
            where = rootwhere;
        }

    }


    /**
     * 获取数据源
     *
     * @return String
     */
    public String getShuJY() {
        String shuJ = null;

        try {
           ShuJCXBO shujcxbo = new ShuJCXBO();
            DBInfo dbinfo = shujcxbo.getDBInfo();

           shuJ = SQLMaker.getShuJY(chaxdy, where, dbinfo);
        }  catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage());
        }

        return shuJ;
    }

    /**
     * 获取查询数据集
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ChaXSJ
     */
    public ChaXSJ getChaXSJ(HttpServletRequest request, HttpServletResponse response) {
        return getChaXSJ(request, 0, -1, "", response);
    }

    /**
     * 获取查询数据集
     * @param request HttpServletRequest
     * @param pagenum int
     * @param rowcount int
     * @param sortfiled String
     * @param response HttpServletResponse
     * @return ChaXSJ
     */
    public ChaXSJ getChaXSJ(HttpServletRequest request, int pagenum, int rowcount, String sortfiled,
                            HttpServletResponse response) {
        ChaXSJ chaxsj = null;

        CXSQLs cxsqls = null;

        try {
           ShuJCXBO shujcxbo = new ShuJCXBO();
            DBInfo dbinfo = shujcxbo.getDBInfo();

            cxsqls = SQLMaker.getCXSQLs(chaxdy, where, dbinfo);

           chaxsj = shujcxbo.getChaXSJ(request, cxsqls, pagenum, rowcount, sortfiled, response);
        } catch (Exception ex) {
            if (cxsqls != null) {
                System.out.println(cxsqls.getChaXSQL());
            }
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage());

        }
        return chaxsj;
    }
}
