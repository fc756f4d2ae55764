/*
 * Declares the service that turns an archive module click into the page link to open for a record.
 */
package com.brivatix.archives.service;

import com.brivatix.archives.dto.ArchivesDto;
import com.brivatix.archives.vo.ArchivesVo;

public interface IArchivesCommonService {
	
	/**
	 * @category 点击模块,获取跳转链接
	 * @param archivesDto
	 * @return
	 */
	public ArchivesVo getArchives(ArchivesDto archivesDto) throws Exception;

}
