/*
 * Service contract for archive-set queries: both methods take an ArchivesSetDto, return an
 * ArchivesSetVo and may throw Exception.
 */
package com.brivatix.archivesscount.service;

import com.brivatix.archivesscount.dto.ArchivesSetDto;
import com.brivatix.archivesscount.vo.ArchivesSetVo;

public interface IArchivesSetService
{
	/**
	 * 查询档案类型
	 * @param archivesSetDto 
	 * @return  档案类型
	 */
	ArchivesSetVo getArchivesTypeList(ArchivesSetDto archivesSetDto)throws Exception;

	/**
	 * Same DTO-in, ArchivesSetVo-out shape as getArchivesTypeList.
	 */
	ArchivesSetVo getArchivesName(ArchivesSetDto archivesSetDto)throws Exception;
}
