package com.brivatix.chengxin.creditAlarm.WARN_GRADE.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.creditAlarm.WARN_GRADE.model.WarnGrade;

import java.util.List;

/**
 * Persistence for warning grades. getWarnGrades takes a WarnGrade as its query condition, not a
 * SQL fragment like the manager's condition strings.
 */
public interface WarnGradeDao extends Dao {
    /**
     * 根据查询条件获取相关的对象<br>
     *
     * @param warnGrade 查询条件
     */
    public List getWarnGrades(WarnGrade warnGrade);

    /**
     * 根据对象的主键值获取对象<br>
     *
     * @param warnGradeId
     * @return WarnGrade
     */
    public WarnGrade getWarnGrade(String warnGradeId);

    /**
     * 保存对象<br>
     *
     * @param warnGrade
     * @return void
     */
    public void saveWarnGrade(WarnGrade warnGrade);

    /**
     * 根据对象的主键值删除对象<br>
     *
     * @param warnGradeId
     * @return void
     */
    public void removeWarnGrade(String warnGradeId);

}
