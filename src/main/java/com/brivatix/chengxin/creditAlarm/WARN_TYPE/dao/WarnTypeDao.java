/*
 * Data access contract for WarnType records: list, lookup by id, save and remove by id.
 */
package com.brivatix.chengxin.creditAlarm.WARN_TYPE.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.model.WarnType;

import java.util.List;

public interface WarnTypeDao extends Dao {

    public List getWarnTypes(WarnType warnType);

    public WarnType getWarnType(String warnTypeId);

    public void saveWarnType(WarnType warnType);

    public void removeWarnType(String warnTypeId);

}
