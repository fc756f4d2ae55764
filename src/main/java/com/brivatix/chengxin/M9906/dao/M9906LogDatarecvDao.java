/*
 * Data-access contract for upload log records: a query by query string, lookup, save and delete by
 * a Long id.
 */
package com.brivatix.chengxin.M9906.dao;

import com.brivatix.chengxin.M9906.model.M9906LogDatarecv;
import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

  public  interface M9906LogDatarecvDao extends Dao {

  public List getM9906LogDatarecvs(final String cond);
  	
  public M9906LogDatarecv getM9906LogDatarecv(final Long id);

  public void saveM9906LogDatarecv(M9906LogDatarecv m9906LogDatarecv);

  public void removeM9906LogDatarecv(final Long id);

}
