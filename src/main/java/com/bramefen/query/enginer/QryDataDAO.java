/*
 * Executes SQL strings on one connection owned by the caller and turns rows into String arrays,
 * one element per column read with getString. getPageInfo turns a count query into paging numbers,
 * getQryData uses those numbers to return one page, getQryAllData returns every row and fills a
 * single-page PageInfo, and getTongJData returns only the first row. Each method checks the
 * connection is open, opens and closes its own Statement and ResultSet, and turns SQL errors into
 * RuntimeException; closing the connection is left to the caller.
 */
package com.bramefen.query.enginer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
* 类功能描述:查询数据DAO
*/

public class QryDataDAO {
    //数据库联接
    private Connection conn;

    /**
     * 构造函数，传递一个数据库链接
     * @param connection Connection
     */
    public QryDataDAO(Connection connection) {
        // Turns auto-commit off on the passed connection; a failure there is rethrown as
        // RuntimeException.
        conn=connection;
        try{
            conn.setAutoCommit(false);
        }catch(SQLException e){
            e.printStackTrace();
            throw new RuntimeException("error.unexpected") ;
        }
    }



    public PageInfo getPageInfo(String sqlstmt, int pagenum,int pagerowcount){
        ResultSet rs =null;
        Statement ps=null;
        PageInfo pageinfo = new PageInfo();
        int count =0;
        try{
            if (conn.isClosed()) {
              throw new IllegalStateException("error.unexpected");
            }
            ps = conn.createStatement();
            rs = ps.executeQuery(sqlstmt);
            // Only the first column of the first row is read; if the query returns no row the
            // count stays 0.
            if(rs.next()){
                count = rs.getInt(1);
                pageinfo.setRsCount(rs.getInt(1));
            }
            // A page size below 1 falls back to 100 rows.
            if(pagerowcount<1) pagerowcount=100;
            // Ceiling division: 45 rows at 20 per page gives (45+19)/20 = 3 pages; 0 rows gives 0
            // pages.
            int pagecount = (count + pagerowcount - 1)/pagerowcount;
            // The lower clamp runs before the upper one, so page 7 of 3 becomes 3, but with 0
            // pages a request for page 1 ends as page 0.
            if(pagenum<1) pagenum=1;
            if(pagenum>pagecount) pagenum=pagecount;
            pageinfo.setPageNum(pagenum);
            pageinfo.setPageCount(pagecount);
            pageinfo.setRowCount(pagerowcount);
            // Sets the count again so a count query with no row still records 0.
            pageinfo.setRsCount(count);
        }catch(SQLException e){

            e.printStackTrace();
            throw new RuntimeException("error.unexpected");
        }finally{
            try{
                if (rs != null) {
                    rs.close();
                }
                if (ps != null) {
                    ps.close();
                }
            }catch(SQLException e2){
                e2.printStackTrace();
              throw new RuntimeException("error.unexpected");
            }
        }

        return pageinfo;

    }

    public Collection getQryData(String sqlstmt, PageInfo pageinfo){
        ResultSet rs =null;
        Statement ps=null;
        ArrayList rows = new ArrayList();

        try{
            if (conn.isClosed()) {
              throw new IllegalStateException("error.unexpected");
            }
            ps = conn.createStatement();
            rs = ps.executeQuery(sqlstmt);
            // Steps the cursor past earlier pages: page 3 at 20 rows per page advances 40 rows.
            // This relies on the PageInfo from getPageInfo for the same query.
            if(pageinfo.getPageCount()>0){
             for(int i=0;i<(pageinfo.getPageNum()-1)*pageinfo.getRowCount();i++) rs.next();
            }
            ResultSetMetaData rsmetadata = rs.getMetaData();
            int cols = rsmetadata.getColumnCount();
            String[] newrow;
            //从结果集中取出行数据，根据页面数取出对应的行
            for(int i=0;i<pageinfo.getRowCount();i++){
                if(!rs.next()) break;
                if(pageinfo.getRsCount()<1) break;
                newrow = new String[cols];
                for(int j=0;j<cols;j++){
                    // JDBC columns are 1-based, so column j+1 fills index j; SQL NULL comes back
                    // as a null element.
                    newrow[j] = rs.getString(j+1);
                }
                rows.add(newrow);
            }
        }catch(SQLException e){

            e.printStackTrace();
            throw new RuntimeException("error.unexpected");
        }finally{
            try{
                if (rs != null) {
                    rs.close();
                }
                if (ps != null) {
                    ps.close();
                }
            }catch(SQLException e2){
                e2.printStackTrace();
              throw new RuntimeException("error.unexpected");
            }
        }

        return rows;

    }


    /**
     * 获取所有的数据而不分页
     * @param sqlstmt String
     * @param pageinfo PageInfo
     * @return Collection
     */
    public Collection getQryAllData(String sqlstmt, PageInfo pageinfo){
        ResultSet rs =null;
        Statement ps=null;
        ArrayList rows = new ArrayList();
        int linesread=0;
        // With a null argument a local PageInfo is filled, so only the rows reach the caller.
        if(pageinfo==null) pageinfo=new PageInfo();
        try{
            if (conn.isClosed()) {
              throw new IllegalStateException("error.unexpected");
            }
            ps = conn.createStatement();
            rs = ps.executeQuery(sqlstmt);
            ResultSetMetaData rsmetadata = rs.getMetaData();
            int cols = rsmetadata.getColumnCount();
            String[] newrow;
            while(rs.next()){
                newrow = new String[cols];
                for(int j=0;j<cols;j++){
                    newrow[j] = rs.getString(j+1);
                }
                rows.add(newrow);
                linesread++;
            }
            // All rows count as one page: 57 rows gives page 1 of 1 with page size and total both
            // 57.
            pageinfo.setPageCount(1);
            pageinfo.setPageNum(1);
            pageinfo.setRowCount(linesread);
            pageinfo.setRsCount(linesread);
        }catch(SQLException e){

            e.printStackTrace();
            throw new RuntimeException("error.unexpected");
        }finally{
            try{
                if (rs != null) {
                    rs.close();
                }
                if (ps != null) {
                    ps.close();
                }
            }catch(SQLException e2){
                e2.printStackTrace();
              throw new RuntimeException("error.unexpected");
            }
        }

        return rows;

    }


    public String[] getTongJData(String sqlstmt){
        ResultSet rs =null;
        Statement ps=null;
        String[] rows ;

        try{
            if (conn.isClosed()) {
              throw new IllegalStateException("error.unexpected");
            }
            ps = conn.createStatement();
            rs = ps.executeQuery(sqlstmt);
            ResultSetMetaData rsmetadata = rs.getMetaData();
            int cols = rsmetadata.getColumnCount();
            // The array is sized by column count before reading, so an empty result returns an
            // array of that length holding only nulls.
            rows = new String[cols];
            // Any rows after the first are ignored.
            if(rs.next()){
                for(int i=0;i<cols;i++)
                  rows[i] = rs.getString(i+1);
            }
        }catch(SQLException e){
            e.printStackTrace();
            throw new RuntimeException("error.unexpected");
        }finally{
            try{
                if (rs != null) {
                    rs.close();
                }
                if (ps != null) {
                    ps.close();
                }
            }catch(SQLException e2){
                e2.printStackTrace();
              throw new RuntimeException("error.unexpected");
            }
        }
        return rows;
    }


}
