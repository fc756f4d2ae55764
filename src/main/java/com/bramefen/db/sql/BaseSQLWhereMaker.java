/*
 * Turns a JDOM condition tree into the text of a SQL WHERE clause. The root is a where element.
 * Folder children group their contents in parentheses, and every other element is read as an item
 * with name, opear, value and link attributes. Each item's name is matched to a field from
 * tiaoJZDB and rendered by an SQLCndMaker built for the database's dialect. The result is cached
 * in sqlwhere until setTiaoJ or setTiaoJZDB clears it, and building it first removes empty folders
 * from the given tree itself.
 */
package com.bramefen.db.sql;

import com.bramefen.chax.chaxx.ZiD;
import com.bramefen.db.info.DBInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

public class BaseSQLWhereMaker implements SQLWhereMaker
{
    // 根据 SQL 语句的方言，生成相应的查询条件语句
    public BaseSQLWhereMaker(DBInfo dbinfo)
    {
        // The dialect is looked up by the database name; SQLDifFactory keys its dialects by the
        // driver attribute of sqldif.xml.
        SQLDifFactory sqldiffractory = SQLDifFactory.getInstance();
        DBSQLDif sqldif = sqldiffractory.getSQLDif(dbinfo.getDatabaseName());
        cndmaker = new SQLCndMaker(sqldif);
    }

    /**
     * 返回组合好的 Where 语句
     */
    public String makeSQLWhere()
    {
        if (sqlwhere == null)
        {
            Map tiaojzdmap = getZiDMap(tiaoJZDB);
            // Empty folders are pruned before rendering; otherwise one would be written as a link
            // word followed by "()".
            correctCndNode(tiaoJ);
            sqlwhere = parseCndNode(tiaoJ, 0, tiaojzdmap);
        }
        return sqlwhere;
    }

    private void correctCndNode(Element cndnode)
    {
        if (cndnode == null)
            return;

        List childs = cndnode.getChildren();
        for (int i = 0; i < childs.size(); i++)
        {
            Element child = (Element) childs.get(i);
            if ("folder".equals(child.getName()))
            {
                correctCndNode(child);
                // Child folders are pruned first, so a folder holding only empty folders becomes
                // empty and is removed as well.
                if (child.getChildren().size() == 0)
                {
                    cndnode.removeContent(child);
                    // 删除后后续节点前移，需重新检查当前位置
                    i--;
                }
            }
        }

    }

    private String parseCndNode(Element cndnode, int seqno, Map tiaojzdmap)
    {
        String result = "";
        String clause = "";
        if (cndnode == null)
            return result;

        String nodename = cndnode.getName();

        // 最上层根节点
        if ("where".equals(nodename))
        {
            List childs = cndnode.getChildren();
            // Each child is passed its index in its parent, so only the first child at each level
            // is written without a link word.
            for (int i = 0; i < childs.size(); i++)
            {
                Element child = (Element) childs.get(i);
                clause += parseCndNode(child, i, tiaojzdmap);
            }
            result = clause;
        }
        // 下级的文件夹
        else if ("folder".equals(nodename))
        {
            List childs = cndnode.getChildren();
            for (int i = 0; i < childs.size(); i++)
            {
                Element child = (Element) childs.get(i);
                clause += parseCndNode(child, i, tiaojzdmap);
            }
            String link = cndnode.getAttributeValue("link");
            link = getLinkStr(link, seqno);
            // A folder with a single child is written bare; two or more children are wrapped in
            // parentheses after the folder's link word.
            result
                = childs.size() == 1
                    ? new StringBuffer(" ").append(link).append(" ").append(clause).toString()
                    : new StringBuffer(" ").append(link).append(" (").append(clause).append(")").toString();
        }
        else
        {
            String link = cndnode.getAttributeValue("link");
            link = getLinkStr(link, seqno);
            String name = cndnode.getAttributeValue("name");
            String opear = cndnode.getAttributeValue("opear");
            String value = cndnode.getAttributeValue("value");

            // The field is found by the trimmed name attribute; its database column name and types
            // then shape the predicate.
            ZiD zid = (ZiD) tiaojzdmap.get(name.trim());
            clause = cndmaker.getSQLCnd(zid, opear.trim(), value.trim());
            result = new StringBuffer(" ").append(link).append(" ").append(clause).toString();
        }

        return result;
    }

    /**
     * Position 0 gets no link word, and a missing or empty link means AND. AND or OR in any letter
     * case is returned as written, including surrounding spaces; any other word throws
     * IllegalArgumentException.
     */
    private String getLinkStr(String link, int seqno)
    {
        String result;
        if (seqno == 0)
        {
            result = "";
        }
        else if (link == null || link.length() == 0)
        {
            result = "AND";
        }
        else if ("AND".equalsIgnoreCase(link.trim()) || "OR".equalsIgnoreCase(link.trim()))
        {
            result = link;
        }
        else
        {
            throw new IllegalArgumentException("Unsupported link: " + link);
        }
        return result;
    }

    /**
     * Fields are keyed by getMingC, and a later field with the same name replaces an earlier one.
     */
    private Map getZiDMap(Collection zids)
    {
        HashMap map = new HashMap();
        Iterator it = zids.iterator();
        while (it.hasNext())
        {
            ZiD zid = (ZiD) it.next();
            map.put(zid.getMingC(), zid);
        }
        return map;
    }

    /////////////////////////////////////////////////////////////////////////////

    /**
     * 取得条件
     */
    public Object getTiaoJ()
    {
        return tiaoJ;
    }

    /**
     * 设置条件
     */
    public void setTiaoJ(Object tiaoJ)
    {
        // The argument must be a JDOM Element or the cast throws ClassCastException; the cached
        // clause is dropped either way.
        this.tiaoJ = (Element) tiaoJ;
        sqlwhere = null;
    }

    /**
     * 取得条件中的字段的列表
     */
    public Collection getTiaoJZDB()
    {
        return tiaoJZDB;
    }

    /**
     * 设置条件中的字段列表（是要设置 ZiD 对象：ZiDImp）
     */
    public void setTiaoJZDB(Collection tiaoJZDB)
    {
        this.tiaoJZDB = tiaoJZDB;
        sqlwhere = null;
    }

    private Collection tiaoJZDB;
    private Element tiaoJ;
    private SQLCndMaker cndmaker;
    private String sqlwhere;
}
