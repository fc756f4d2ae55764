/*
 * Keeps one eagerly created instance that owns a single Hibernate session. The private constructor
 * creates that session from the SessionManager using the hiberanteConfigFile value. getList runs
 * an HQL string on that one session and returns the rows. getList is synchronized, so concurrent
 * callers take turns on the shared session.
 */
package com.brivatix.chengxin.StatGetcreditInfo.dao;

import com.brivatix.tools.hibernate3.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class StatGetcreditInfoDao {
    private SessionManager sessionManager;//session管理器,通过它创建session
    private Session session;
    private String hiberanteConfigFile = null;
    /**
     * 此处为采集信息分析的信息数据查询层类的引用
     */
    private static StatGetcreditInfoDao statGetcreditInfoDao = new
            StatGetcreditInfoDao();
    
    public Object getConfig(){
    	return hiberanteConfigFile;
    }

    private StatGetcreditInfoDao() {
        //得到session管理器
        sessionManager = SessionManager.getInstance();
        //创建Session
        session = sessionManager.createSession(hiberanteConfigFile);
    }
    
    
    /**
     * 该类的实例
     *
     * @return StatGetcreditInfoDao
     */
    public static StatGetcreditInfoDao getInstance() {
        // The static field is initialised when the class loads, so this returns that shared
        // instance.
        if (statGetcreditInfoDao != null) {
            return statGetcreditInfoDao;
        } else {
            return new StatGetcreditInfoDao();
        }
    }
    
    
    /**
     * 取得相关信息的列表
     *
     * @param hQl HQL语句
     * @return List
     */
    public synchronized List getList(String hQl) {
        List list = new ArrayList();
        Query query = null;
        // No transaction is begun and the session is not closed here; the same session stays open
        // for the life of the instance and serves every call.
        query = session.createQuery(hQl);
        list = query.list();
        return list;
    }
    
}
