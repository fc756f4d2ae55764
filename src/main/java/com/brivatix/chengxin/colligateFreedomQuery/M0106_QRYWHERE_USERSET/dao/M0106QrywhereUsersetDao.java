package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.dao;

import com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.model.M0106QrywhereUserset;
import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface M0106QrywhereUsersetDao extends Dao{
	
	/**
     * 删除用户所有信息
     * @param userId
     */
    public void deleteAll(String userId);

	/**
	 * Returns a list of all m0106QrywhereUsersets.
	 * @param m0106QrywhereUserset
	 * @return List populated list of M0106QrywhereUserset
	 */
	public List getM0106QrywhereUsersets(M0106QrywhereUserset m0106QrywhereUserset);

    /**
     * Gets m0106QrywhereUserset's information based on userno.
	 *
     * @param userno the m0106QrywhereUserset's userno
     * @return M0106QrywhereUserset populated m0106QrywhereUserset object
     */
    public M0106QrywhereUserset getM0106QrywhereUserset(String userno);

    /**
     * Saves a m0106QrywhereUserset's information.
	 *
     * @param m0106QrywhereUserset the object to be saved
     */
    public void saveM0106QrywhereUserset(M0106QrywhereUserset m0106QrywhereUserset);

   /**
    * Removes a m0106QrywhereUserset's information from the database by userno.
    * 
    * @param userno the user's userno
    */
    public void removeM0106QrywhereUserset(String userno);

    /**
    * Returns the results of the given HQL query.
    * 
    * @param hql the query to run
    */
    public List findList(String hql);
    
    /**
    * Insert a m0106QrywhereUserset's information to the database.
    * 
    * @param m106 the object to be inserted
    */
	public void save(M0106QrywhereUserset m106);
}
