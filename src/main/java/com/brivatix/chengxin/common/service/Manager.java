package com.brivatix.chengxin.common.service;

import com.brivatix.chengxin.common.dao.Dao;

import java.io.Serializable;
import java.util.List;

/**
 * 业务逻辑接口，允许不依赖这些业务逻辑的实现而实现功能
 */
public interface Manager{

	/**
	 * 设置dao对象来操作实体。不需要将这个东西传递给spring
	 *
	 * @param dao dao to use
	 */
	void setDao(Dao dao);

	/**
	 * 返回指定单位名称的所有对象单位名称
	 *
	 * @param objectName the class of the objects
	 * @return a list of all objects in the persistent store
	 */
	List getObjects(Class objectName);

	/**
	 * 获取单一对象
	 *
	 * @param objectName the class of the object
	 * @param id the identifier of the object
	 * @return populated object
	 */
	Object getObject(Class objectName, Serializable id);

	/**
	 * 存入持续性贮存器
	 *
	 * @param obj the object to save (populated from the form)
	 */
	void saveObject(Object obj);

	/**
	 * 删除持久存储器如果存在对象指定名称
	 *
	 * @param objectName the class of the object
	 * @param id the identifier of the object
	 */
	void removeObject(Class objectName, Serializable id);

}
