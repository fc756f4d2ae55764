/*
 * Loads one simple query by id through the caller's connection, which it never closes. A missing
 * row or SQL failure becomes a RuntimeException whose message is an error key.
 */
package com.bramefen.query.jiandcx;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class JianDCXDAO
{
    private Connection conn;

    public JianDCXDAO(Connection conn)
    {
        this.conn = conn;
    }

    /**
     * 读取简单查询: 查询项及其连接查询名称(无连接查询时为空).
     * @param id 简单查询ID
     * @return 简单查询
     */
    public JianDCX findByKey(int id)
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        // The left join keeps a query that has no linked query; its fourth column is then null.
        String sql = "SELECT a.QryItem_ID,a.ShuJY,a.MingC,b.MingC from QryItem a left join QRYLianJC b on a.LianJC_Id=b.LianJC_Id where a.QryItem_ID=?";
        try
        {
            ps = conn.prepareStatement(sql);
            ps.setInt(1, id);
            rs = ps.executeQuery();
            // This is not an SQLException, so it passes the catch below unchanged, but finally
            // still closes the result set and statement.
            if (!rs.next())
            {
                throw new RuntimeException("error.readData.missing");
            }
            JianDCX jiandcx = new JianDCX();
            jiandcx.setId(rs.getInt(1));
            jiandcx.setSqlTemp(rs.getString(2));
            jiandcx.setBiaoT(rs.getString(3));
            jiandcx.setLianJCMC(rs.getString(4));
            return jiandcx;
        } catch (SQLException e)
        {
            e.printStackTrace();
            throw new RuntimeException("error.db.find");
        } finally
        {
            // Only the result set and statement are closed here; the connection stays with the
            // caller.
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
    }
}
