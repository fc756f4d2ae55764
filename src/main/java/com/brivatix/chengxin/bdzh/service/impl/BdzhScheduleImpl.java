/*
 * Runs one stored procedure through the JDBC connection of the Hibernate session taken from the
 * injected DAO. setDao must be called before call(); if dao is null, the NullPointerException is
 * caught and printed like any other failure. Exceptions are printed, not thrown, so the caller
 * never learns whether the procedure ran.
 */
package com.brivatix.chengxin.bdzh.service.impl;

import com.brivatix.chengxin.bdzh.dao.IBdzhDao;
import com.brivatix.chengxin.bdzh.service.IBdzhSchedule;

import java.sql.CallableStatement;

import org.hibernate.Session;

//ScheduleImpl服务层实现真正业务及相关方法的调用
public class BdzhScheduleImpl implements IBdzhSchedule {

    private IBdzhDao dao;

    public void call() {

        // Declared outside the try so finally can close it whatever step fails; it stays null if
        // the session lookup or prepareCall throws.
        CallableStatement callableStatement=null;
        try {

            //1.获取session
            Session session=dao.getMySession();

            //2.获取连接，传入带有存储过程名语句到prepareCall方法中
            callableStatement=session.connection().prepareCall("{call than_main()}");
            //3.执行存储过程
             callableStatement.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (callableStatement!=null) {
                try {
                    callableStatement.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public IBdzhDao getDao() {
        return dao;
    }

    public void setDao(IBdzhDao dao) {
        this.dao = dao;
    }
}
