/*
 * Looks up a department's name by its id through SysOulistSearcher and returns an empty string
 * when the id is null or empty or when nothing matches.
 */
package com.brivatix.chengxin.model;

import com.brivatix.share.pmi.SysOulist;
import com.brivatix.share.pmi.dao.SysOulistSearcher;
import com.brivatix.tools.hibernate.exception.FindException;

import java.util.List;

public class ModelHelp {
	/**
	 * 通过id获取 部门名称
	 * @param  id
	 * @return String
	 * @throws java.lang.Exception
	 */
	public static String getDeptName(String id) throws FindException,
			Exception {
		//初始化Id为空 返回空
		if (null == id || ("").equals(id)) {
			return "";
		}
		// 单引号转义，避免拼接进查询条件后破坏字符串字面量
		StringBuffer SQL_RETU_SYSOULIST = new StringBuffer(
				" where item.Id= '").append(id.replace("'", "''")).append("'");
		// The condition is passed as a where-clause fragment on item.Id.
		List list = SysOulistSearcher.findSysOulistByCondition(SQL_RETU_SYSOULIST.toString());
		if(list==null || list.size()==0)
			return "";
		else{
			// If several rows match, only the first row's name is returned.
			SysOulist sysOulist=(SysOulist)list.get(0);
			return sysOulist.getOuName();
		}
	}
}
