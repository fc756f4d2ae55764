/*
 * Runs one SQL query with positional parameters and returns its rows as DynaBeans. Callers set the
 * SQL with setSql and add values with addParam in the order of the statement's placeholders. They
 * then call getDataBean for the first row or getDataList for all rows. Each call takes a
 * connection from DBConnection, binds the stored values, copies the result into a RowSetDynaClass
 * and closes the result set, statement and connection.
 */
package com.bramefen.chax.jiandcx.db;

import com.bramefen.db.DBConnection;
import com.bramefen.exceptions.DBException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.RowSetDynaClass;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JianDCXBO {
    /**
     * Logging class
     */
    protected Log log = LogFactory.getLog(this.getClass());
    /**
     * Query
     */
    private String sql;

    /**
     * Values to bind, in placeholder order; they stay across queries until clearParameters empties
     * them.
     */
    private ArrayList paramlist;
    /**
     * Database connection
     */
    private DBConnection dbconn = DBConnection.getInstance();

    public JianDCXBO(){
        paramlist = new ArrayList();
    }

    /**
     * The primitive overloads box their argument and delegate to addParam(Object).
     */
    public void addParam(int x) {
        addParam(new Integer(x));
    }

    public void addParam(float x) {
        addParam(new Float(x));
    }

    public void addParam(double x) {
        addParam(new Double(x));
    }

    public void addParam(String x) {
        // The cast picks the Object overload; without it this call would resolve to
        // addParam(String) again and recurse.
        addParam((Object) x);
    }

    public void addParam(long x) {
        addParam(new Long(x));
    }

    public void addParam(Object x) {
        paramlist.add(x);
    }
    /**
     * Returns a DynaBean with the data obtained from a single row result
     *
     * @return org.apache.commons.beanutils.DynaBean
     * @exception com.bramefen.exceptions.DBException
     */
    public DynaBean getDataBean()
            throws DBException{
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        DynaBean pab = null;

        try{
             conn = dbconn.getConnection();
             ps = conn.prepareStatement(sql);

             for(int i=0;i<paramlist.size();i++){
                 // JDBC indexes start at 1: after addParam(5) then addParam("a"), slot 1 gets
                 // Integer 5 and slot 2 gets "a".
                 ps.setObject(i+1,paramlist.get(i));
             }

             rs = ps.executeQuery();

             // RowSetDynaClass copies every row into memory, so the beans remain readable after
             // the finally block closes the result set and connection.
             RowSetDynaClass rsdc = new RowSetDynaClass(rs);

             List pabs = rsdc.getRows();

            // An empty result leaves pab null, so callers receive null rather than an exception
            // when no row matches.
            if(!pabs.isEmpty()){
                        pab = (DynaBean)pabs.get(0);
            }
        }catch(SQLException e){
                        log.error(e);
                        log.debug ("error sql:" + this.sql);
                        // Only SQLException is mapped to DBException with the message key
                        // error.db.find; other runtime errors pass through unchanged.
                        throw new DBException("error.db.find");
        }finally{
            try{
                // Closes in reverse order of opening; a close failure becomes a RuntimeException.
                if (rs != null) rs.close();
                if (ps != null) ps.close();
                if (conn != null) conn.close();
            }catch(SQLException sqle){
                log.error(sqle);
                throw new RuntimeException("error.unexpected");
            }
        }
        return pab ;
    }
    /**
     * Returns a List of DynaBeans with the data obtained from a multiple row result
     *
     * @return java.util.List of org.apache.commons.beanutils.DynaBean
     * @exception com.bramefen.exceptions.DBException
     */
    public List getDataList()
            throws DBException{
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List pabs = null;

        try{
             conn = dbconn.getConnection();
             ps = conn.prepareStatement(sql);

             for(int i=0;i<paramlist.size();i++){
                 ps.setObject(i+1,paramlist.get(i));
             }

             rs = ps.executeQuery();

             RowSetDynaClass rsdc = new RowSetDynaClass(rs);

             // Unlike getDataBean, every row is kept: the list holds one DynaBean per result row.
             pabs = rsdc.getRows();

        }catch(SQLException e){
                        log.error(e);
                        log.debug ("error sql:" + this.sql);
                        throw new DBException("error.db.find");
        }finally{
            try{
                if (rs != null) rs.close();
                if (ps != null) ps.close();
                if (conn != null) conn.close();
            }catch(SQLException sqle){
                log.error(sqle);
                throw new RuntimeException("error.unexpected");
            }
        }
        return pabs ;
    }

    public void clearParameters(){
        paramlist.clear();
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }
}
