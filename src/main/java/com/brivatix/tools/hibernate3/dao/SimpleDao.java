package com.brivatix.tools.hibernate3.dao;

/**
 * Hibernate3的SimpleDao
 */
public class SimpleDao extends com.brivatix.tools.hibernate.dao.SimpleDao {
}
