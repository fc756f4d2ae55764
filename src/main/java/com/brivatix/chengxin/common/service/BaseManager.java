/*
 * Forwards entity reads and writes to an injected Dao for business classes that extend it. Checked
 * DAO exceptions from writes are rethrown unchecked, with the object or key in the message.
 */
package com.brivatix.chengxin.common.service;

import com.brivatix.chengxin.common.dao.Dao;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Manager的基本实现：通过Dao操作实体，各模块的业务类继承它
 */
public class BaseManager implements Manager {
	protected final Log log = LogFactory.getLog(getClass());

	/**
	 * Stays null until setDao is called, so any data method used before injection throws
	 * NullPointerException.
	 */
	protected Dao dao = null;

	public void setDao(Dao dao) {
		this.dao = dao;
	}

	public List getObjects(Class clazz) {
		return dao.getObjects(clazz);
	}

	public Object getObject(Class clazz, Serializable id) {
		return dao.getObject(clazz, id);
	}

	public void saveObject(Object o) {
		try {
			dao.saveObject(o);
		} catch (Exception e) {
			// Wraps the checked exception as an IllegalStateException, keeping the cause and the
			// object's text.
			throw new IllegalStateException("保存对象时发生错误：" + o, e);
		}
	}

	public void removeObject(Class clazz, Serializable id) {
		try {
			dao.removeObject(clazz, id);
		} catch (Exception e) {
			throw new IllegalStateException("删除对象时发生错误：" + clazz.getName() + "#" + id, e);
		}
	}
}
