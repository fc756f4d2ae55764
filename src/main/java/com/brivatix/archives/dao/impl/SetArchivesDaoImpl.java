/*
 * Runs any HQL query with positional parameters through the inherited Hibernate template; params
 * fill the ? placeholders in array order.
 */
package com.brivatix.archives.dao.impl;

import com.brivatix.archives.dao.ISetArchivesDao;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

import java.util.List;

/**
 * 档案表结构Dao的Hibernate实现
 */
public class SetArchivesDaoImpl extends BaseDaoHibernate implements ISetArchivesDao {

	public List getRsByHql(String hql, Object[] params) throws Exception {
		return getHibernateTemplate().find(hql, params);
	}
}
