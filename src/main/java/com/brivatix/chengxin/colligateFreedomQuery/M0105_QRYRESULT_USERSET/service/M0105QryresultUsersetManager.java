/*
 * Declares the service contract for M0105QryresultUserset records. It covers lookup, save and
 * removal by user number, and lists fetched with query strings the caller supplies, either whole
 * or paged. It also replaces a user's rows for one model in a single call and deletes a user's
 * data in bulk.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.service;

import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.M0105QryresultUserset;
import com.brivatix.chengxin.common.service.Manager;

import java.util.List;

import org.omg.CORBA.portable.ApplicationException;

public interface M0105QryresultUsersetManager extends Manager {
    public List getM0105QryresultUsersets(String sql);

    public M0105QryresultUserset getM0105QryresultUserset(String userno);

    public void saveM0105QryresultUserset(M0105QryresultUserset m0105QryresultUserset);

    public void removeM0105QryresultUserset(String userno);
    
    public List getDeptExamine(String sql) throws Exception;
    
    public List getExamine1(String sql) throws Exception;
    
    public List getExamine2(String sql) throws Exception;
    
    public void savePersonalListSeting(String modeleo, String userid, List list) throws ApplicationException;
    
    public String transferProc(String modeleo,String arg,int fieldnum,String typename,String minclassid,String fieldname,String threeclassid,String sortflag);
    
    public List  getPageList(String queryStr,int startIndex,int rowCount);
    public List  getList(String queryStr);
    
    /**
     * In the implementation here, deleteAll is served by the separate M0106 data layer, not by the
     * one behind the other methods.
     */
    public void deleteAll(String userId);
}
