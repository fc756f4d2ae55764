/*
 * Service contract for archive index records: one method saves, one returns a listing wrapped in
 * an ArchivesIndexVo, one deletes; all take an ArchivesIndexDto and may throw Exception.
 */
package com.brivatix.archivesscount.service;

import com.brivatix.archivesscount.dto.ArchivesIndexDto;
import com.brivatix.archivesscount.vo.ArchivesIndexVo;

public interface IArchivesIndexService
{
	/**
	 * 档案信息基本信息录入保存方法
	 * @param archivesIndexDto
	 */
	void saveArchivesIndex(ArchivesIndexDto archivesIndexDto)throws Exception;

	/**
	 * Takes the same DTO type as the save method, here under the name sessionObject.
	 */
	ArchivesIndexVo getArchivesList(ArchivesIndexDto sessionObject)throws Exception;

	void deleteArchives(ArchivesIndexDto archivesIndexDto)throws Exception;
	
}
