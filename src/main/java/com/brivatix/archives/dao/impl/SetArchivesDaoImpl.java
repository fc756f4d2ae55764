package com.brivatix.archives.dao.impl;

import com.brivatix.archives.dao.ISetArchivesDao;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

/**
 * 档案表结构Dao的Hibernate实现
 */
public class SetArchivesDaoImpl extends BaseDaoHibernate implements ISetArchivesDao {

}
