/*
 * Declares the persistence operations for EffectSetting records: HQL lookups, load by id, save,
 * delete, update, paged HQL queries, a raw SQL count, and a helper that closes Hibernate or JDBC
 * resources.
 */
package com.brivatix.chengxin.effectSetting.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.effectSetting.model.EffectSetting;

import java.util.List;

public interface EffectSettingDao extends Dao {

	public List getEffectSettings(String queryStr);

	public EffectSetting getEffectSetting(String effectSettingId);

	public void saveEffectSetting(EffectSetting effectSetting);

	public void removeEffectSetting(String effectSettingId);

	public void alerEffectSetting(EffectSetting effectSetting);

	public List getList(String queryStr, int startAt, int perPageDesc);
	
	public int getCountBySql(String sql) throws Exception;
	
	public void closeSource(Object object);
}
