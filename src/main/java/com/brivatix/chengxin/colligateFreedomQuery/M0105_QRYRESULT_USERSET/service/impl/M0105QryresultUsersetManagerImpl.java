/*
 * Implements the service by handing each call to an injected M0105QryresultUsersetDao, except
 * deleteAll, which goes to a separately injected M0106QrywhereUsersetDao. Both data-access objects
 * are set through setters and must be wired before the methods that use them run. Only
 * savePersonalListSeting has logic of its own: it deletes a user's rows for one model and then
 * saves the new ones in list order.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.service.impl;

import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.dao.M0105QryresultUsersetDao;
import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.M0105QryresultUserset;
import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.service.M0105QryresultUsersetManager;
import com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.dao.M0106QrywhereUsersetDao;
import com.brivatix.chengxin.common.service.BaseManager;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.portable.ApplicationException;

public class M0105QryresultUsersetManagerImpl extends BaseManager implements
		M0105QryresultUsersetManager {

	/**
	 * Backs every method except deleteAll. Both setM0105QryresultUsersetDao and setDao assign this
	 * same field, so whichever is called last decides the instance used.
	 */
	private M0105QryresultUsersetDao dao;
    
    /**
     * Stays null until setM106Dao is called, and only deleteAll reads it, so deleteAll throws
     * NullPointerException if it runs before that wiring.
     */
    private M0106QrywhereUsersetDao m106Dao = null;
    
    /**
     * <p>Set the M0105QryresultUsersetDao for communication with the data layer.</p>
     * @param dao
     *
     */
    public void setM0105QryresultUsersetDao(M0105QryresultUsersetDao dao) {
        this.dao = dao;
    }

    /**
     * @see com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.service.M0105QryresultUsersetManager#getM0105QryresultUsersets(String sql)
     *
     */
    public List getM0105QryresultUsersets(String sql) {
        return dao.getM0105QryresultUsersets(sql);
    }

    /**
     * @see com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.service.M0105QryresultUsersetManager#getM0105QryresultUserset(String userno)
     * 
     */
    public M0105QryresultUserset getM0105QryresultUserset(String userno) {
        // new String(userno) throws NullPointerException for a null userno, so a null never
        // reaches the data layer.
        return dao.getM0105QryresultUserset(new String(userno));
    }

    /**
     * @see com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.service.M0105QryresultUsersetManager#saveM0105QryresultUserset(M0105QryresultUserset m0105QryresultUserset)
     *
     */
    public void saveM0105QryresultUserset(M0105QryresultUserset m0105QryresultUserset) {
        dao.saveM0105QryresultUserset(m0105QryresultUserset);
    }

    /**
     * @see com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.service.M0105QryresultUsersetManager#removeM0105QryresultUserset(String userno)
     *
     */
    public void removeM0105QryresultUserset(String userno) {
        // As with the getter, a null userno fails here with NullPointerException before any delete
        // is attempted.
        dao.removeM0105QryresultUserset(new String(userno));
    }

    public M0105QryresultUsersetDao getDao() {
        return dao;
    }

    public void setDao(M0105QryresultUsersetDao dao) {
        this.dao = dao;
    }
    
    public List getDeptExamine(String sql) throws Exception {
        List list = new ArrayList();
        list = dao.getDeptExamine(sql);
        return list;
    }
    
    public List getExamine1(String sql) throws Exception {
        List list = new ArrayList();
        list = dao.getExamine1(sql);
        return list;
    }
    
    public List getExamine2(String sql) throws Exception {
        List list = new ArrayList();
        list = dao.getExamine2(sql);
        return list;
    }
    
    public void savePersonalListSeting(String modeleo, String userid, List list) throws ApplicationException {
        // quotes are doubled so the values cannot break out of the string literals
        String safeUserid = userid == null ? null : userid.replace("'", "''");
        String safeModeleo = modeleo == null ? null : modeleo.replace("'", "''");
        // A null userid or modeleo is appended as the text null, so the delete then matches rows
        // whose key is the literal 'null'. With userid a'b and modeleo M1, the statement ends
        // "Userno = 'a''b' and Modelno = 'M1'".
        String sql_delete = new StringBuffer("delete from M0105QryresultUserset where Userno = '").append(safeUserid).append("' and Modelno = '").append(safeModeleo).append("'").toString();
        // The delete runs before the saves, so afterwards the stored rows for this user and model
        // are just the elements of list; an empty list leaves none.
        dao.removeM0105QryresultUsersets(sql_delete);
        
        M0105QryresultUserset m0105QryresultUserset = new M0105QryresultUserset();
        // A null list throws NullPointerException here, after the delete has already run.
        for(int i = 0; i < list.size(); i++){
            m0105QryresultUserset = new M0105QryresultUserset();
            // Each element must be an M0105QryresultUserset, or ClassCastException stops the loop
            // partway. Elements are saved with their own field values; userid and modeleo are not
            // copied onto them.
            m0105QryresultUserset = (M0105QryresultUserset)list.get(i);           
            dao.saveM0105QryresultUserset(m0105QryresultUserset);
        }
    }
    
    public String transferProc(String modeleo,String arg,int fieldnum,String typename,String minclassid,String fieldname,String threeclassid,String sortflag) {
        String sql = "";
        // Returns exactly the string the data layer builds from the eight arguments; nothing is
        // added or checked here.
        sql = dao.transferProc(modeleo, arg, fieldnum, typename, minclassid, fieldname, threeclassid, sortflag);
        return sql;
    }
    
    public List getPageList(String queryStr,int startIndex,int rowCount) {
        List list = new ArrayList();
        // startIndex and rowCount are passed through unchanged; any paging arithmetic happens in
        // the data layer.
        list = dao.getPageList(queryStr, startIndex, rowCount);
        return list;
    }
    
    public List getList(String queryStr) {
        List list = new ArrayList();
        list = dao.getList(queryStr);
        return list;
    }

	public M0106QrywhereUsersetDao getM106Dao() {
		return m106Dao;
	}

	public void setM106Dao(M0106QrywhereUsersetDao dao) {
		m106Dao = dao;
	}
	
	public void deleteAll(String userId) {
		// With M0106QrywhereUsersetDaoHibernate wired in, this loads every M0106QrywhereUserset
		// whose userno equals userId and deletes each one.
		m106Dao.deleteAll(userId);
	}
}
