package com.brivatix.archives.service;

import com.brivatix.archives.dto.ArchivesDto;
import com.brivatix.archives.vo.ArchivesVo;

public interface IArchivesInitService {
	
	/**
	 * @category 指标
	 * @param archivesDto
	 * @return
	 */
	public ArchivesVo getIndexInfo(ArchivesDto archivesDto);
	
	/**
	 * @category 查询当前用户部门所创建的所有通用模块
	 * @param archivesDto
	 * @return
	 */
	public ArchivesVo getAllArchives(ArchivesDto archivesDto) throws Exception;
	
	/**
	 * @category 获取某一个指标的相关数据
	 * @param archivesDto
	 * @return
	 */
	public ArchivesVo getIndexChangeInfo(ArchivesDto archivesDto) throws Exception;
	
	/**
	 * @category 获取所有指标的相关数据
	 * @param archivesDto
	 * @return
	 */
	public ArchivesVo getIndexChangeInfos(ArchivesDto archivesDto) throws Exception;
	
	/**
	 * @category 获取指标具体信息
	 * @param archivesDto
	 * @return
	 */
	public ArchivesVo getTableInfo(ArchivesDto archivesDto) throws Exception;

}
