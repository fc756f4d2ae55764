/*
 * Extends Dao with three evType-keyed queries: a paged result list, an unpaged list, and a count.
 */
package com.brivatix.chengxin.evaluate.dao;

import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface EvaluateDao extends Dao {

	 public List getResults(String evType,int start,int count)throws Exception;

	 public List getResults(String evType)throws Exception;
	 
	 public int getCount(String evType)throws Exception;
}
