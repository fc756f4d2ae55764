/*
 * Implements the index service by forwarding to a DAO injected through setDao, which must be
 * called before any other method runs. Single lookups, saves and removals pass straight through.
 * The list query turns a map of optional filters into an HQL string and hands it to the DAO's
 * find.
 */
package com.brivatix.chengxin.appriaseindex.service.impl;

import com.brivatix.chengxin.appriaseindex.dao.CreditAppraiseIndexDao;
import com.brivatix.chengxin.appriaseindex.model.CreditAppraiseIndex;
import com.brivatix.chengxin.appriaseindex.service.CreditAppraiseIndexManager;
import com.brivatix.chengxin.common.service.BaseManager;

import java.util.List;
import java.util.Map;

public class CreditAppraiseIndexManagerImpl extends BaseManager implements CreditAppraiseIndexManager  {

    private CreditAppraiseIndexDao dao;

    /**
     * new String(indexCode) throws NullPointerException on a null code before the DAO is reached;
     * the removal method behaves the same way.
     */
    public CreditAppraiseIndex getCreditAppraiseIndex(String indexCode) {
        return  dao.getCreditAppraiseIndex(new String(indexCode));
    }

    public void saveCreditAppraiseIndex(CreditAppraiseIndex creditAppraiseIndex) {
         dao.saveCreditAppraiseIndex(creditAppraiseIndex);
    }

    public void removeCreditAppraiseIndex(String indexCode) {
         dao.removeCreditAppraiseIndex(new String(indexCode));
    }

    public List getCreditAppraiseIndexs(Map map) throws Exception { 
        // A null map returns null rather than an empty list, so callers must check for null.
        if (map==null){
            return null;
        }else{
            StringBuffer sb= new StringBuffer();
            String appriaseIndexNameStr="";
            String appriaseIndexTypeStr="";
            String appriaseIndexResourceStr="";
            String appriaseIndexStateStr="";
        
            // filter values are embedded as HQL literals, so single quotes are doubled
            sb.append("select item from CreditAppraiseIndex item where 1=1");
            // The base clause where 1=1 lets every filter begin with and. Each key is optional: a
            // null, empty or "0" value skips that filter, and a non-String value throws
            // ClassCastException at the cast.
            if(map.get("appriaseIndexName")!=null){
                appriaseIndexNameStr=(String)map.get("appriaseIndexName");
                if (!(appriaseIndexNameStr.equals("")||appriaseIndexNameStr.equals("0"))){
                    // The name filter is a substring match: an appriaseIndexName of abc appends
                    // and item.IndexName like'%abc%'.
                    sb.append(new StringBuffer(" and item.IndexName like'%").append(appriaseIndexNameStr.replaceAll("'", "''")).append("%'").toString());
                }
            }
            if(map.get("appriaseIndexType")!=null){
                appriaseIndexTypeStr=(String)map.get("appriaseIndexType");
                if (!(appriaseIndexTypeStr.equals("")||appriaseIndexTypeStr.equals("0"))){
                    // Type, resource and state are exact-match filters: an appriaseIndexType of
                    // A'B becomes and item.indexType = 'A''B' after the quotes are doubled.
                    sb.append(new StringBuffer(" and item.indexType = '").append(appriaseIndexTypeStr.replaceAll("'", "''")).append("'").toString());

                }
            }
            if(map.get("appriaseIndexResource")!=null){
                appriaseIndexResourceStr=(String)map.get("appriaseIndexResource");
                if (!(appriaseIndexResourceStr.equals("")||appriaseIndexResourceStr.equals("0"))){
                    sb.append(new StringBuffer(" and item.ResourceDepatment = '").append(appriaseIndexResourceStr.replaceAll("'", "''")).append("'").toString());
                }
            }
            if(map.get("appriaseIndexState")!=null){
                appriaseIndexStateStr=(String)map.get("appriaseIndexState");
                if (!(appriaseIndexStateStr.equals("")||appriaseIndexStateStr.equals("0"))){
                    sb.append(new StringBuffer(" and item.State = '").append(appriaseIndexStateStr.replaceAll("'", "''")).append("'").toString());
                }
            }
            System.out.print(dao.getClass());
            
            // The built HQL goes to the DAO unchanged; with no active filters, it selects every
            // index.
            return  dao.getCreditAppraiseIndexs(sb.toString());
        }
    }

    /**
     * @return the dao
     */
    public CreditAppraiseIndexDao getDao() {
        return dao;
    }

    /**
     * @param dao the dao to set
     */
    public void setDao(CreditAppraiseIndexDao dao) {
        this.dao = dao;
    }

}
