package com.brivatix.chengxin.creditAlarm.WARN_INDEX.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.creditAlarm.WARN_INDEX.model.WarnIndex;

import java.util.List;

public interface WarnIndexDao extends Dao {

	public List getWarnIndexs(String sql);

	/**
	 * Gets warnIndex's information based on warnIndex identifier.
	 * 
	 * @param warnIndexId
	 *            the warnIndex's identifier
	 * @return warnIndex populated warnIndex object
	 */
	public WarnIndex getWarnIndex(String warnIndexId);

	/**
	 * Saves a warnIndex's information
	 * 
	 * @param warnIndex
	 *            the object to be saved
	 * @throws DataAccessException
	 */
	public void saveWarnIndex(WarnIndex warnIndex);

	/**
	 * Removes a warnIndex from the database by id
	 * 
	 * @param warnIndexId
	 *            the warnIndex's id
	 * @throws DataAccessException
	 */
	public void removeWarnIndex(String warnIndexId);
}
