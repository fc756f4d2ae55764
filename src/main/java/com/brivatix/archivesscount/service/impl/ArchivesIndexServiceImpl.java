/*
 * Stores and queries links between an archive and an index in the ArchivesIndex0003 entity through
 * one injected Dao, which must be set before any call. A save either creates a link with a fresh
 * UUID, or loads the existing link by id and overwrites its two ids. Lookup and delete both select
 * rows by archivesId using HQL built from strings, with the value's quotes doubled by escapeSql.
 */
package com.brivatix.archivesscount.service.impl;

import com.brivatix.archives.model.ArchivesIndex0003;
import com.brivatix.archivesscount.dto.ArchivesIndexDto;
import com.brivatix.archivesscount.service.IArchivesIndexService;
import com.brivatix.archivesscount.vo.ArchivesIndexVo;
import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.tools.generator.UUIDFactory;

import java.util.List;

/**
 * 
 * @ClassName: ArchivesIndexServiceImpl
 * @Description: 档案指标信息关联信息service层
 * 
 */
public class ArchivesIndexServiceImpl implements IArchivesIndexService {

	private Dao dao;

	public Dao getDao() {
		return dao;
	}

	public void setDao(Dao dao) {
		this.dao = dao;
	}

	public void saveArchivesIndex(ArchivesIndexDto dto) throws Exception {
		String id = dto.getId();
		ArchivesIndex0003 po = null;
		// A null or empty id means a new link. Any other id is loaded and then updated, so this
		// one method serves both insert and edit.
		if (id == null || id.equals("")) {
			id = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
			po = new ArchivesIndex0003();
			po.setId(id);
		} else {
			po = (ArchivesIndex0003) dao.getObject(ArchivesIndex0003.class, id);
		}
		String archivesId = dto.getArchivesId();
		String indexId = dto.getIndexId();
		po.setArchivesId(archivesId);
		po.setIndexId(indexId);
		dao.saveOrUpdate(po);
	}

	public ArchivesIndexVo getArchivesList(ArchivesIndexDto dto)
			throws Exception {
		String archivesSetId = dto.getArchivesId();
		// The archive id is spliced into the HQL literal after its single quotes are doubled, so
		// a'b becomes a''b and stays inside the quotes.
		String hql = new StringBuilder(
				" From ArchivesIndex0003 ar where ar.archivesId='").append(
				escapeSql(archivesSetId)).append("'").toString();
		List list = dao.getRsByHql(hql);
		ArchivesIndexVo vo = new ArchivesIndexVo();
		vo.setList(list);
		return vo;
	}

	public void deleteArchives(ArchivesIndexDto dto) throws Exception {
		String archivesSetId = dto.getArchivesId();
		// Builds a delete that matches every link row with this archivesId and passes it to
		// deleteStr as a string.
		String hql = new StringBuilder(
				" delete From ArchivesIndex0003 ar where ar.archivesId='")
				.append(escapeSql(archivesSetId)).append("'").toString();
		dao.deleteStr(hql);
	}

	// 转义单引号，防止拼接到查询语句中的值破坏语句
	private static String escapeSql(String value) {
		// Null passes through unchanged, and StringBuilder then appends it as the text null.
		return value == null ? null : value.replace("'", "''");
	}

}
