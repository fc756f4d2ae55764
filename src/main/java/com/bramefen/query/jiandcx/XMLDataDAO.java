/*
 * Runs an SQL string on a Connection supplied by the caller and turns each result row into an XML
 * fragment string. getData reads the column names from the result metadata once. It then wraps
 * every column value of each row in an element named after its column, escaping the value with
 * escapeXml. The statement and result set are closed here, but the connection is not.
 */
package com.bramefen.query.jiandcx;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class XMLDataDAO
{
    private Connection conn;

    public XMLDataDAO(Connection conn)
    {
        this.conn = conn;
    }

    /**
     * 获取数据转化为XML.
     * @param sql 查询sql语句.
     * @return 每行一条XML数据的列表.
     */
    public List getData(String sql)
    {
        Statement ps = null;
        ResultSet rs = null;
        // The list stays empty when the query returns no rows.
        List list = new ArrayList();
        try
        {
            int i = 0, j = 0;
            ps = conn.createStatement();

            rs = ps.executeQuery(sql);
            //取得结果集列名
            ResultSetMetaData meta = rs.getMetaData();
            //取得列数
            int colcount = meta.getColumnCount();
            //取得并保存列名
            String[] colname = new String[colcount];
            for (i = 1; i <= colcount; i++)
            {
                // JDBC columns are numbered from 1 while the array starts at 0, hence i - 1.
                colname[i - 1] = meta.getColumnName(i);
            }
            //获取查询数据作为xml格式
            while (rs.next())
            {
                String result = "";
                for (j = 0; j < colcount; j++)
                {
                    // For columns ID and NAME with values 7 and A&B, the row becomes
                    // <ID>7</ID><NAME>A&amp;B</NAME>. Column names are inserted as the metadata
                    // returns them.
                    result = result + "<" + colname[j] + ">" + escapeXml(rs.getString(j + 1)) + "</" + colname[j] + ">";
                }
                //保存查询结果
                list.add(result);
            }
        } catch (SQLException e)
        {
            e.printStackTrace();
            // SQL failures are rethrown unchecked with a fixed message key, and the original
            // exception is only printed.
            throw new RuntimeException("error.unexpected");
        } finally
        {
            try
            {
                if (rs != null)
                {
                    rs.close();
                }
                if (ps != null)
                {
                    ps.close();
                }
            } catch (SQLException e1)
            {
                e1.printStackTrace();
                throw new RuntimeException("error.unexpected");
            }
        }
        return list;
    }

    private static String escapeXml(String s)
    {
        if (s == null)
        {
            return "";
        }
        // A null value becomes an empty element body. & is replaced first so that the entities
        // produced for < and > are not escaped a second time. Quotes are left as they are.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
