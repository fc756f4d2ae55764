/*
 * Declares the DAO type for the person-or-enterprise selection service; it adds nothing to the
 * inherited Dao contract.
 */
package com.brivatix.selpersonorerp.dao;

import com.brivatix.chengxin.common.dao.Dao;

public interface ISelDao extends Dao {

}
