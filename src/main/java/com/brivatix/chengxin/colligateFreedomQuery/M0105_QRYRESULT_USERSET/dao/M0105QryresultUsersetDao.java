/*
 * Declares data access for M0105QryresultUserset records keyed by String ids, with single and
 * multiple removal. It also declares lookups by department id that may throw any Exception, a
 * transfer call that returns a String, and HQL listing with or without paging.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.dao;

import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.M0105QryresultUserset;
import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface M0105QryresultUsersetDao extends Dao {
	
	public List getM0105QryresultUsersets(String baseType);
	public List getDeptExamine(String deptId)throws Exception;
	public List getExamine1(String deptId)throws Exception;
	public List getExamine2(String deptId)throws Exception;
	public M0105QryresultUserset getM0105QryresultUserset(String id);
	public void saveM0105QryresultUserset(M0105QryresultUserset m0105QryresultUserset);
	public void removeM0105QryresultUserset(String id) ;
	public void removeM0105QryresultUsersets(String ids);
   	public String transferProc(String roleCode, String userId, int type,
            String deptCode,
            String deptName, String interfaceCode, String interfaceName, String adds)
         ;
   	/**
   	 * Paging takes a start number and a maximum item count besides the HQL; getList runs the HQL
   	 * alone.
   	 */
   	public List getPageList(String hql, int startNumber, int maxPageItem);
   	public List getList(String hql);
}
