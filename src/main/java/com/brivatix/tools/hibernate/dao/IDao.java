package com.brivatix.tools.hibernate.dao;

import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;

import java.util.List;

/**
 * 数据访问接口：初始化时指定Hibernate的SessionFactory名称，之后的增、删、改、查都在其上进行
 */
public interface IDao {

	/**
	 * @param config SessionFactory的名称，如"SessionFactoryBySpring"
	 */
	public void initialize(String config) throws InitializationException;

	public void insert(Object obj) throws InsertException;

	public void update(Object obj) throws UpdateException;

	public void delete(Object obj) throws DeleteException;

	/**
	 * @param hql 完整的HQL语句
	 * @return 查询结果，没有记录时为空列表
	 */
	public List find(String hql) throws FindException;

	/**
	 * @param clazz 实体类
	 * @param filter 以where开始的条件，别名为item，可为空串
	 */
	public long getCount(Class clazz, String filter) throws FindException;

	/**
	 * @param hql 以from开始的HQL语句，或者select count(...)语句
	 */
	public long getCount(String hql) throws FindException;

	/**
	 * @param poName 实体名称
	 * @return 该实体的全部记录数
	 */
	public long getCountFast(String poName) throws FindException;
}
