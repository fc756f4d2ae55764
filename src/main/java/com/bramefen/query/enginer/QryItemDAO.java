/*
 * Reads query definitions with prepared statements bound to an item id: findByKey loads the item
 * joined with its QRYLianJC row, findQryFlds its QRYFLD rows and findTongJDefs its QRYTongJ rows.
 * The two lists come back as HashMaps keyed by mingC. Each method opens and closes its own
 * statement and result set on the caller's connection and turns SQL errors into RuntimeException.
 */
package com.bramefen.query.enginer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
* 类功能描述:查询项DAO
*/

public class QryItemDAO {

    private Connection conn;

    /**
     * 构造函数，传递一个数据库链接
     * @param connection Connection
     */
    public QryItemDAO(Connection connection) {
        // Turns auto-commit off on the given connection; closing it stays with the caller.
        conn=connection;
        try{
            conn.setAutoCommit(false);
        }catch(SQLException e){
            e.printStackTrace();
            throw new RuntimeException("error.unexpected") ;
        }

    }


    public QryItem findByKey(int id){
        ResultSet rs =null;
        String sql ="";
        PreparedStatement ps=null;
        QryItem qryitem =null;
        // The join supplies b.MingC and b.LeiX, stored as lianJCMC and lianJCLX; only the first
        // matching row is read.
        sql = "SELECT a.QryItem_ID,a.MingC,a.ShuJY,b.MingC,b.LeiX from QryItem a,QRYLianJC b where a.LianJC_Id=b.LianJC_Id and QryItem_ID=?";
        try{
            ps=conn.prepareStatement(sql);
            ps.setInt(1,id);
            rs=ps.executeQuery();
            if(rs.next()){
                qryitem= new QryItem();
                qryitem.setId(rs.getInt(1));
                qryitem.setMingC(rs.getString(2));
                qryitem.setShuJY(rs.getString(3));
                qryitem.setLianJCMC(rs.getString(4));
                // Read with getInt, so a NULL LeiX becomes 0.
                qryitem.setLianJCLX(rs.getInt(5));
            }else{
                // A missing item is thrown as an error rather than returned as null, so a normal
                // return always carries a filled QryItem.
                throw new RuntimeException("error.readData.missing") ;
            }
        }catch(SQLException e){
            e.printStackTrace();
            throw new RuntimeException("error.unexpected") ;
        }finally{
            try{
                if (rs!= null) {
                    rs.close();
                }
                if (ps != null) {
                    ps.close();
                }
            }catch(SQLException e2){
                e2.printStackTrace();
                // An exception thrown here replaces any earlier exception or result.
                throw new RuntimeException("error.unexpected") ;
            }
        }
        return qryitem;
    }


    /**
     * 根据查询项的ID，读取其对应的查询字段
     * @param itemid int
     * @return Map
     */
    public Map findQryFlds(int itemid){
        ResultSet rs =null;
        String sql ="";
        PreparedStatement ps=null;
        HashMap rows = new HashMap();
        QryFld qryfld =null;
        sql = "SELECT MingC,XianSMC,ZiDMC,HanS,ShuJLX from QRYFLD where QryItem_ID=?";
        try{
            ps=conn.prepareStatement(sql);
            ps.setInt(1,itemid);
            rs=ps.executeQuery();
            while(rs.next()){
                qryfld = new QryFld();
                qryfld.setMingC(rs.getString(1));
                qryfld.setXianSMC(rs.getString(2));
                qryfld.setZiDMC(rs.getString(3));
                qryfld.setHanS(rs.getString(4));
                qryfld.setShuJLX(rs.getInt(5));
                // Keyed by mingC, so a later row with the same name replaces the earlier one; an
                // item with no fields yields an empty map, not null.
                rows.put(qryfld.getMingC(),qryfld);
            }

        }catch(SQLException e){
            e.printStackTrace();
            throw new RuntimeException("error.unexpected") ;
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
                throw new RuntimeException("error.unexpected") ;
            }
        }
        return rows;

    }





    public Map findTongJDefs(int itemid){
        ResultSet rs =null;
        String sql ="";
        PreparedStatement ps=null;
        HashMap rows = new HashMap();
        TongJDef tongjdef =null;
        sql = "SELECT MingC,XianSMC,HanS from QRYTongJ  where QryItem_ID=?";
        try{
            ps=conn.prepareStatement(sql);
            ps.setInt(1,itemid);
            rs=ps.executeQuery();
            while(rs.next()){
                tongjdef = new TongJDef();
                tongjdef.setMingC(rs.getString(1));
                tongjdef.setXianSMC(rs.getString(2));
                tongjdef.setHanS(rs.getString(3));
                // Same keying as the field map: duplicate names keep the last row read, and no
                // rows yields an empty map.
                rows.put(tongjdef.getMingC(),tongjdef);
            }

        }catch(SQLException e){
            e.printStackTrace();
            throw new RuntimeException("error.unexpected") ;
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
                throw new RuntimeException("error.unexpected") ;
            }
        }
        return rows;
    }





}
