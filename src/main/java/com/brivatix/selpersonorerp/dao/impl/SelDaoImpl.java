/*
 * Supplies the ISelDao implementation by inheriting everything from BaseDaoHibernate; it declares
 * no members of its own.
 */
package com.brivatix.selpersonorerp.dao.impl;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.selpersonorerp.dao.ISelDao;

public class SelDaoImpl extends BaseDaoHibernate implements ISelDao {

}
