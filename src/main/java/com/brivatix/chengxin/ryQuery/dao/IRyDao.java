/*
 * Data access that runs a SQL string and returns the results as a List.
 */
package com.brivatix.chengxin.ryQuery.dao;

import java.util.List;

public interface IRyDao {
	List getRsBySql (String sql)throws Exception;
}
