/*
 * Service contract for WarnType records, mirroring the DAO's list, get, save and remove
 * operations.
 */
package com.brivatix.chengxin.creditAlarm.WARN_TYPE.service;

import com.brivatix.chengxin.common.service.Manager;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.model.WarnType;

import java.util.List;

public interface WarnTypeManager extends Manager {

    public List getWarnTypes(WarnType warnType); 

    public WarnType getWarnType(String warnTypeId);             

    public void saveWarnType(WarnType warnType);      

    public void removeWarnType(String warnTypeId);   
}
