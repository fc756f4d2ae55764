/*
 * Runs one SQL query with positional parameters and returns its rows as BeanUtils DynaBeans.
 * Callers set 1-based parameters through the typed setters, which store values in paramlist.
 * executeQuery then opens a connection, binds the stored values in order, copies the result and
 * closes everything. clearParameters empties the list so the same SQL can run again with new
 * values.
 */
package com.bramefen.db.chax;

import com.bramefen.db.DBConnection;
import com.bramefen.exceptions.DBException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.RowSetDynaClass;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JianDCXEng {
    /**
     * Sql语句
     */
    private String sql;
    /**
     * 参数列表
     */
    private ArrayList paramlist;

    private DBConnection dbconn = DBConnection.getInstance();

    public JianDCXEng(String sql) {
        this.sql = sql;

        paramlist = new ArrayList();
    }

    public void setInt(int index, int value) {
        this.setObject(index, new Integer(value));
    }
    public void setFloat(int index, float value) {
        this.setObject(index, new Float(value));
    }
    public void setDouble(int index, double value) {
        this.setObject(index, new Double(value));
    }
    public void setString(int index, String value) {
        this.setObject(index, value);
    }
    /**
     * Pads the list with nulls up to index, then fills slot index-1. For example, setObject(3, x)
     * on an empty list gives [null, null, x], and the unset positions are bound as SQL nulls. An
     * index of 0 or below throws IndexOutOfBoundsException from set.
     */
    public void setObject(int index,Object ob){
        paramlist.ensureCapacity(index);
        while (paramlist.size() < index) {
            paramlist.add(null);
        }
        paramlist.set(index - 1, ob);
    }

    public List executeQuery() throws DBException {
        List list = null;
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

            try {
                conn = dbconn.getConnection();
                ps = conn.prepareStatement(sql);
                // Every stored slot is bound, so the list should not hold more entries than the
                // SQL has placeholders.
                for (int i = 0; i < paramlist.size(); i++) {
                    ps.setObject(i + 1, paramlist.get(i));
                }
                rs = ps.executeQuery();
                // RowSetDynaClass copies all rows into memory, so the returned list stays usable
                // after the result set and connection are closed below.
                list = new RowSetDynaClass (rs).getRows();
            } catch (SQLException e) {
                e.printStackTrace();
                log.error(e);
                log.debug(new StringBuffer("error sql:").append(sql).toString());
                throw new DBException("error.db.find");
            }finally{
                // Closes in order: result set, then statement, then connection. A close failure
                // throws RuntimeException, and under Java finally rules it replaces any
                // DBException already thrown from the catch.
                try{
                    if(rs != null)
                        rs.close();
                    if(ps != null)
                        ps.close();
                    if(conn != null)
                        conn.close();
                }catch(SQLException sqle){
                    log.error(sqle);
            		throw new RuntimeException("error.unexpected");
                }
            }
        return list;
    }
    public void clearParameters(){
        paramlist.clear();
    }
    protected Log log = LogFactory.getLog(getClass());

}
