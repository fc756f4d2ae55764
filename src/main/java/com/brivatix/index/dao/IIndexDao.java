/*
 * Extends the shared Dao contract with one more method, getTable, which returns a raw List.
 */
package com.brivatix.index.dao;

import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface IIndexDao extends Dao {
	List getTable();

}
