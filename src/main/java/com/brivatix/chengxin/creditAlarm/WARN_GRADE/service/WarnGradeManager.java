/*
 * Service contract for warning grades: list by example, load by id, save and remove; the
 * implementation shown forwards each call to WarnGradeDao.
 */
package com.brivatix.chengxin.creditAlarm.WARN_GRADE.service;

import com.brivatix.chengxin.common.service.Manager;
import com.brivatix.chengxin.creditAlarm.WARN_GRADE.model.WarnGrade;

import java.util.List;

public interface WarnGradeManager extends Manager {
	
	public List getWarnGrades(WarnGrade warnGrade);
	
	public WarnGrade getWarnGrade(String warnGradeId);

	public void saveWarnGrade(WarnGrade warnGrade);

	public void removeWarnGrade(String warnGradeId);
}
