/*
 * Marker interface that inherits everything from Dao and adds no methods.
 */
package com.brivatix.chengxin.evaluate.dao;

import com.brivatix.chengxin.common.dao.Dao;

public interface TbEnterpviscDao extends Dao {

}
