/*
 * Reads ArchivesSet0001 rows through the Dao held in the archivesSet field and wraps each result
 * list in an ArchivesSetVo. One query filters by area type and the other by id. Both build HQL
 * with the value quoted inline, after escapeSql doubles its single quotes.
 */
package com.brivatix.archivesscount.service.impl;

import com.brivatix.archivesscount.dto.ArchivesSetDto;
import com.brivatix.archivesscount.service.IArchivesSetService;
import com.brivatix.archivesscount.vo.ArchivesSetVo;
import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

/**
 * 
 * @ClassName: ArchivesSetServiceImpl
 * @Description: 档案指标service层
 * 
 */
public class ArchivesSetServiceImpl implements IArchivesSetService {

	private Dao archivesSet;

	public Dao getArchivesSet() {
		return archivesSet;
	}

	public void setArchivesSet(Dao archivesSet) {
		this.archivesSet = archivesSet;
	}

	public ArchivesSetVo getArchivesTypeList(ArchivesSetDto dto)
			throws Exception {

		String archivesType = dto.getArchivesAreaType();

		// Matches the area type exactly, not by pattern, so the list holds every set of that type.
		String hqlStr = new StringBuilder(
				" from ArchivesSet0001 a  where a.archivesAreaType='").append(
				escapeSql(archivesType)).append("'").toString();
		List list = archivesSet.getRsByHql(hqlStr);

		ArchivesSetVo vo = new ArchivesSetVo();
		vo.setList(list);
		return vo;
	}

	public ArchivesSetVo getArchivesName(ArchivesSetDto dto) throws Exception {
		String archivesId = dto.getId();
		// Filters on id with a query instead of loading by key, so the result still comes back as
		// a list inside the VO.
		String hqlStr = new StringBuilder(
				" from ArchivesSet0001 a  where a.id='").append(escapeSql(archivesId))
				.append("'").toString();
		List list = archivesSet.getRsByHql(hqlStr);

		ArchivesSetVo vo = new ArchivesSetVo();
		vo.setList(list);
		return vo;
	}

	// 转义单引号，防止拼接到查询语句中的值破坏语句
	private static String escapeSql(String value) {
		// For example, a'b becomes a''b; null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

}
