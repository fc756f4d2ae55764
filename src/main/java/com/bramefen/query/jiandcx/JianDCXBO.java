/*
 * Builds the result of a stored simple query. getXMLData loads the JianDCX row by ID on one pooled
 * connection, fills its SQL template with a caller-supplied condition, runs it on a second
 * connection through XMLDataDAO, and wraps the rows as XMLData. makeSQL puts the condition in
 * place of the [WHERE] marker and then passes the text through a SQLCorrector. The corrector's
 * rules, registered in the constructor, remove connectors and clauses that an empty or partial
 * condition leaves behind. Both connections are closed in the finally block.
 */
package com.bramefen.query.jiandcx;

import com.bramefen.db.DBConnection;
import com.bramefen.query.enginer.SQLCorrector;
import com.bramefen.util.StrUtils;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class JianDCXBO
{

    /**
     * 数据库连接池
     */
    private DBConnection dbconn = DBConnection.getInstance();
    /**
     *SQL语句校对器
     */
    private SQLCorrector corrector = new SQLCorrector();

    /**
     * Each rule pairs a regular expression with a replacement that uses $1/$2 group references,
     * and SQLCorrector.ENDFLAG serves as the end alternative. For example, "WHERE AND x" becomes
     * "WHERE x", and a bare "WHERE ORDER BY " keeps only " ORDER BY ".
     */
    public JianDCXBO()
    {
        // (AND/OR --> (
        corrector.AddRule("(\\(|WHERE |AND |OR )\\s*(AND |OR )", "$1");
        // AND)/OR) --> )
        corrector.AddRule("(AND |OR )\\s*(\\)|GROUP BY |ORDER BY |" + SQLCorrector.ENDFLAG + ")", "$2 ");
        // WHERE GROUP --> GROUP
        corrector.AddRule("WHERE\\s+(GROUP BY |ORDER BY |" + SQLCorrector.ENDFLAG + ")", " $1");
        // GROUP ORDER --> ORDER
        corrector.AddRule("GROUP BY\\s+(HAVING |ORDER BY |" + SQLCorrector.ENDFLAG + ")", " $1");
        // HAVING ORDER --> ORDER
        corrector.AddRule("HAVING\\s+(ORDER BY |" + SQLCorrector.ENDFLAG + ")", " $1");
    }

    /**
     * 通过简单查询ID获取XML查询数据.
     * @param id 简单查询ID
     * @return 简单查询对应的XML查询数据.
     */
    public XMLData getXMLData(int id) throws IOException
    {
        // Passes an empty condition, so the [WHERE] marker disappears and the correction rules
        // clean up whatever it leaves.
        return getXMLData(id, "");
    }

    public XMLData getXMLData(int id, String qrycnd) throws IOException
    {
        Connection conn1 = null;
        Connection conn2 = null;
        XMLData xmldata = null;
        try
        {
            conn1 = dbconn.getConnection();
            JianDCXDAO jiandcxdao = new JianDCXDAO(conn1);
            JianDCX jiandcx = jiandcxdao.findByKey(id);

            DBConnection dbconn = DBConnection.getInstance();
            conn2 = dbconn.getConnection();
            XMLDataDAO xmldatadao = new XMLDataDAO(conn2);
            // A null template makes makeSQL return null, and that null is handed to getData
            // unchanged.
            List list = xmldatadao.getData(makeSQL(jiandcx.getSqlTemp(), qrycnd));
            xmldata = new XMLData();
            xmldata.setId(jiandcx.getId());
            xmldata.setBiaoT(jiandcx.getBiaoT());
            xmldata.setRsData(list);

        } catch (Exception e)
        {
            // Any failure, including SQL errors, reaches the caller as an IOException that carries
            // only the message text.
            e.printStackTrace();
            throw new IOException(e.getMessage());
        } finally
        {

            // conn1 is closed before conn2. A close failure is rethrown as a RuntimeException,
            // which replaces any exception already thrown from the try block.
            try
            {
                if (conn1 != null)
                {
                    conn1.close();
                }
                if (conn2 != null)
                {
                    conn2.close();
                }
            } catch (SQLException sqle)
            {
                sqle.printStackTrace();
                throw new RuntimeException("error.unexpected");
            }

        }
        return xmldata;
    }

    /**
     * 生成Sql语句.
     * @param sqltemp sql模板
     * @param qrycnd 查询条件
     * @return 生成Sql语句.
     */
    private String makeSQL(String sqltemp, String qrycnd)
    {
        if (sqltemp == null)
        {
            return null;
        } else
        {
            // A null condition is treated as empty, so replaceStr is always given a string.
            if (qrycnd == null)
            {
                qrycnd = "";
            }
            String sqlStr = StrUtils.replaceStr(sqltemp, "[WHERE]", qrycnd);
            return corrector.CorrectSQL(sqlStr);
        }
    }
}
