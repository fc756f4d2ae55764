package com.pelvonor.dao;

import com.brivatix.chengxin.common.dao.Dao;

import java.io.Serializable;
import java.util.List;

/**
 * Every method except getObjects and getObject declares Exception, so callers of the rest must
 * catch or rethrow it.
 */
public interface IM0301FieldDao extends Dao {
	/**
	 * 获得列的Id和description
	 * 
	 * @param tables
	 * @return
	 * @throws Exception
	 */
	public List getColumns(String tables) throws Exception;

	/**
	 * 获取所有表名
	 * 
	 * @return
	 * @throws Exception
	 */
	public List getTables() throws Exception;

	/**
	 * 执行存储过程
	 * 
	 * @param sp_mc
	 * @param runstyle
	 * @param vruntime
	 * @throws Exception
	 */
	public void getPro(String sp_mc, String runstyle, String vruntime)
			throws Exception;

	/**
	 * 执行存储过程 无参数
	 * 
	 * @throws Exception
	 */
	public void getPro1() throws Exception;

	/**
	 * 执行存储过程 单个参数
	 * 
	 * @param sp_mc
	 * @throws Exception
	 */
	public void getPro2(String sp_mc) throws Exception;

	public List getObjects(Class c);

	public Object getObject(Class c, Serializable id);

	public void saveObject(Object o) throws Exception;

	public void updateObject(Object o) throws Exception;

	/**
	 * 无参数批量增删改。
	 * 
	 * @param hql
	 * @throws Exception
	 */
	public void updateObjects(String hql) throws Exception;

	/**
	 * Takes the class and identifier rather than an entity instance, unlike deletes(Object).
	 */
	public void removeObject(Class c, Serializable id) throws Exception;

	/**
	 * @param sql
	 * @return
	 * @throws Exception
	 */
	public List getRsBySql(String sql) throws Exception;

	/**
	 * (重载)
	 * 
	 * @param sql
	 * @param firstResult
	 * @param maxResults
	 * @return
	 * @throws Exception
	 */
	public List getRsBySql(String sql, int firstResult, int maxResults)
			throws Exception;

	/**
	 * (重载)
	 * 
	 * @param hql
	 * @param firstResult
	 * @param maxResults
	 * @return
	 * @throws Exception
	 */
	public List getRsByHql(String hql, int firstResult, int maxResults)
			throws Exception;

	/**
	 * 根据sc_id删除S表记录
	 * 
	 * @param sql
	 * @throws Exception
	 */
	public void deleteStr(String sql) throws Exception;

	/**
	 * 公共arrayList类型
	 */
	public List getRsByHql(String hql) throws Exception;

	/**
	 * 获取总计记录数
	 * 
	 * @throws Exception
	 */
	public Integer getRsCountsBySql(String sql) throws Exception;

	/**
	 * 获取总计记录数
	 * 
	 * @throws Exception
	 */
	public Integer getRsCountsByHql(String hql) throws Exception;

	/**
	 * The overload is chosen by the argument's static type. A List held in an Object variable
	 * comes here, not to deletes(List); the same holds for the two saveOrUpdate methods.
	 */
	public void deletes(Object deleteObejct) throws Exception;

	/**
	 * 保存修改Object
	 * 
	 * @param p_object
	 * @throws Exception
	 */
	public void saveOrUpdate(Object p_object) throws Exception;

	/**
	 * 批量保存修改Object
	 * 
	 * @param p_objectList
	 * @throws Exception
	 */
	public void saveOrUpdate(List p_objectList) throws Exception;

	/**
	 * 批量删除Object
	 * 
	 * @param p_objectList
	 * @throws Exception
	 */
	public void deletes(List p_objectList) throws Exception;

	/** 执行sql语句 */
	public void updateSql(String sql) throws Exception;

	/**
	 * 执行存储过程
	 */
	public void getcallStor(String v1, String v2) throws Exception;

	/**
	 * 创建视图
	 */
	public void createView(String sql) throws Exception;
}
