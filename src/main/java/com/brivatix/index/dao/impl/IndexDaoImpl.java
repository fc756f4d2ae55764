/*
 * Hibernate-backed IIndexDao that takes its Dao operations from BaseDaoHibernate. Its getTable
 * returns null, so callers must check for null.
 */
package com.brivatix.index.dao.impl;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.index.dao.IIndexDao;

import java.util.List;

public class IndexDaoImpl extends BaseDaoHibernate implements IIndexDao {

	public List getTable() {
		return null;
	}

}
