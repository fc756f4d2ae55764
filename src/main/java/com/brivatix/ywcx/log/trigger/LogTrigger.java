/*
 * Records each inserted, updated or deleted entity as XML in a DaoLogger row. The after-hooks of
 * this DaoObserver call saveLog, while the before-hooks do nothing. saveLog maps the entity class
 * to a configured table and skips tables that are unconfigured or not flagged for logging.
 * getExistLogger then fetches, in its own session, the row already kept for that table and primary
 * key, or builds a new one. saveLog fills that row and saves it in a second session, so each
 * record keeps one overwritten row rather than a history. Hooks ignore DaoLogger entities and
 * catch every Exception.
 */
package com.brivatix.ywcx.log.trigger;

import com.brivatix.share.xml.binding.Marshaller;
import com.brivatix.tools.collection.util.CollectionUtil;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.dao.DaoObserver;
import com.brivatix.tools.hibernate.session.SessionManager2;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.chengxin.config.TableConfigure;
import com.brivatix.ywcx.log.DaoLogger;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**************************************************
 * <p>
 * Description: 《日志Trigger》
 * </p>
 ***************************************************/
public class LogTrigger extends DaoObserver {

	private static final Logger logger = Logger.getLogger(LogTrigger.class);

	/**
	 * 更新前的业务处理
	 * 
	 * @param entity
	 */
	protected void beforeUpdate(Object entity) {
	}

	/**
	 * 更新后的业务处理
	 * 
	 * @param entity
	 *            VO
	 */
	protected void afterUpdate(Object entity) {
		// 如果是对日志对象本身，则不处理
		if (entity instanceof DaoLogger)
			return;
		
		// 保存日志
		try {
			// Any failure inside saveLog, including a wrapped rollback failure, is printed here
			// and not rethrown.
			saveLog(entity, com.brivatix.share.ConstantDEF.DATA_INPUT_METHOD_UPDATE);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 保存数据
	 * 
	 * @param entity
	 * @param method
	 * @throws Exception
	 */
	private void saveLog(Object entity, Integer method) throws Exception {
		String xmlObj = null;

		Session session = null;
		Transaction transaction = null;
		String id = null;

		// 保存业务数据到日志中
		TableConfigure config = TableConfigure.getInstance();
		String objName = null;
		String tableName = null;
		String pkName = null;
		DaoLogger daoLogger = null;

		try {

			// 通过名字获得相对应的表名
			objName = StringUtil.getLastPart(entity.getClass().getName(), ".");
			// The table is looked up by the entity's class name after StringUtil.getLastPart with
			// a dot separator.
			tableName = config.getTableNamebyVOName(objName);
			// Entities with no configured table are skipped with only a debug message.
			if (!StringUtil.isValid(tableName)) {
				logger.debug("没有配置数据对象" + entity.getClass().getName() + "对应的数据表名");
				return;
			}

			// Tables whose log flag is off are skipped silently.
			if (!config.getLogFlag(tableName))
				return;
			// 通过数据表名获得主键名
			xmlObj = Marshaller.marshall(entity);
			pkName = config.getPKNameByTableName(tableName);

			// A lookup failure here is a HibernateException and reaches the catch below before any
			// transaction is open, so only the error is logged.
			daoLogger = getExistLogger(entity, tableName, pkName);

			// 生成日志记录并保存
			daoLogger.setCreateDate(new Date());
			// Data, date and method overwrite whatever a reused row held.
			daoLogger.setDataXml(xmlObj);
			daoLogger.setInOut(com.brivatix.share.ConstantDEF.DIRECTION_IN);
			daoLogger.setDataMethod(method);
			// The index status is reset to the default code on every save, including for a reused
			// row.
			daoLogger.setIndexStatus(com.brivatix.share.ConstantDEF.DAO_LOGGER_STATUS_DEFAULT);

			// 获得数据持久化操作对象
			session = SessionManager2.getInstance().createSession(
					HibernateConfig.getConfig());

			// 打开事物
			transaction = SessionManager2.beginTransaction(session);

			// 插入或者更新
			session.saveOrUpdate(daoLogger);

			// 提交事物
			SessionManager2.commitTransaction(transaction);

		} catch (IOException ex) {
			// A marshalling failure ends saveLog normally with nothing written.
			logger.error("saveLog(Object,DaoLogger) - 将数据对象转换成xml时发生错误！", ex);
			return;
		} catch (HibernateException ex) {
			// Rollback runs only once a transaction has begun. If the rollback itself fails, the
			// error is wrapped and thrown, though finally still closes the session.
			if (transaction != null) {
				try {
					transaction.rollback();
				} catch (HibernateException ex1) {
					throw new Exception(ex1);
				}
			}
			logger.error("saveLog(Object,DaoLogger) - 保存日志记录时发生错误！", ex);
			return;

		} finally {
			// 关闭会话
			SessionManager2.closeSession(session);
		}

	}
	/**
	 * 获取日志表已有的日志记录
	 * 
	 * @param entity
	 * @param tableName
	 * @param pkName
	 * @return
	 * @throws HibernateException
	 */
	private DaoLogger getExistLogger(Object entity, String tableName,
			String pkName) throws HibernateException {
		List list = null;
		Session session = null;
		Transaction transaction = null;

		DaoLogger daoLogger = null;
		String id = null;

		// getId returns null when the property cannot be read, leaving id null, and that null is
		// bound as the tablePk parameter.
		Object temp = getId(entity, pkName);
		if (temp != null) {
			id = temp.toString();
		}

		// tablePk and tableName together pick one record's log row and are bound as named
		// parameters.
		String query = "from DaoLogger item where item."
				+ DaoLogger.PROP_TABLE_PK + "=:tablePk and item."
				+ DaoLogger.PROP_TABLE_NAME + "=:tableName";
		try {

			session = SessionManager2.getInstance().createSession(
					HibernateConfig.getConfig());
			transaction = SessionManager2.beginTransaction(session);
			list = session.createQuery(query).setString("tablePk", id)
					.setString("tableName", tableName).list();
			SessionManager2.commitTransaction(transaction);

		} catch (HibernateException e) {
			// A failed lookup is rolled back and rethrown, so no new DaoLogger is built.
			if (transaction != null) {
				try {
					transaction.rollback();
				} catch (HibernateException e1) {
					e1.printStackTrace();
				}
			}
			throw e;

		} finally {
			SessionManager2.closeSession(session);
		}

		if (CollectionUtil.isValid(list)) {

			// If several rows match, the first one returned is reused.
			daoLogger = (DaoLogger) list.get(0);

		} else {
			// A new row gets this record's key and table name plus a fresh UUID index id. It is
			// persisted only later, by saveLog.
			daoLogger = new DaoLogger();
			daoLogger.setTablePk(id);
			daoLogger.setTableName(tableName);
			daoLogger.setIndexId(UUIDFactory.getUUIDKeyGenerator().generateKey()
					.toString());
		}
		return daoLogger;
	}
	/**
	 * 获得VO对象entity指定属性名为name的属性值
	 * 
	 * @param entity
	 * @param name
	 * @return
	 */
	private Object getId(Object entity, String name) {

		String id = null;
		try {
			// The configured key name is passed through StringUtil.uncapitalizeWord and read as a
			// bean property, which BeanUtils.getProperty returns as a String.
			id = BeanUtils.getProperty(entity, StringUtil
					.uncapitalizeWord(name));
		} catch (Exception e) {
			// Any read failure is logged and yields null instead of an exception.
			logger.error("无法获取数据对象" + entity.getClass().getName() + "的主键"
					+ name + "的值", e);
		}
		return id;
	}

	/**
	 * 删除前的业务处理
	 * 
	 * @param entity
	 */
	protected void beforeDelete(Object entity) {
	}

	/**
	 * 删除后的业务处理
	 * 
	 * @param entity
	 */
	protected void afterDelete(Object entity) {
		// 如果是对日志对象本身，则不处理
		if (entity instanceof DaoLogger)
			return;
		
		// 保存日志
		try {
			saveLog(entity, com.brivatix.share.ConstantDEF.DATA_INPUT_METHOD_DELETE);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 插入前的业务处理
	 * 
	 * @param entity
	 */
	protected void beforeInsert(Object entity) {
	}

	/**
	 * 插入后的业务处理
	 * 
	 * @param entity
	 */
	protected void afterInsert(Object entity) {
		// 如果是对日志对象本身，则不处理
		if (entity instanceof DaoLogger)
			return;
		
		// 保存日志
		try {
			this.saveLog(entity, com.brivatix.share.ConstantDEF.DATA_INPUT_METHOD_INSERT);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 更新和插入前的业务处理
	 * 
	 * @param entity
	 */
	protected void beforeSaveUpdate(Object entity) {
	}

	/**
	 * 更新和插入后的业务处理
	 * 
	 * @param entity
	 */
	protected void afterSaveUpdate(Object entity) {
		// 如果是对日志对象本身，则不处理
		if (entity instanceof DaoLogger)
			return;
		
		// 保存日志
		try {
			// Both afterUpdate and afterSaveUpdate record the update code, so a save-or-update
			// that inserts is logged as an update.
			this.saveLog(entity, com.brivatix.share.ConstantDEF.DATA_INPUT_METHOD_UPDATE);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
