/*
 * Service interface for EffectSetting records that mostly mirrors EffectSettingDao and exposes the
 * DAO through a getter and a setter. It adds a user lookup by department id and a string replace
 * helper. getCounts takes raw SQL whose first column must hold a number.
 */
package com.brivatix.chengxin.effectSetting.service;

import com.brivatix.chengxin.common.service.Manager;
import com.brivatix.chengxin.effectSetting.dao.EffectSettingDao;
import com.brivatix.chengxin.effectSetting.model.EffectSetting;

import java.util.List;

public interface EffectSettingManager extends Manager {
    public List getEffectSettings(String queryStr);

    public EffectSetting getEffectSetting(String effectSettingId);

    public void saveEffectSetting(EffectSetting effectSetting);

    public void removeEffectSetting(String effectSettingId);

    public EffectSettingDao getDao();

    public void setDao(EffectSettingDao dao);

    public int getCounts(String queryStr) throws Exception;

    public List getList(String sql, int startAt, int entPerDesc);

    public List getUserList(String deptID);

    public void alerEffectSetting(EffectSetting effectSetting);
    
    public String replace(String strSource, String strFrom, String strTo);
}
