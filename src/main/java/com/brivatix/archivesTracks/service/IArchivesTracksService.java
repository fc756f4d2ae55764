/*
 * Declares the credit-archive tracking operations: paged search, form setup for adding or editing,
 * saving, changing state, and loading the follow-on page. Each one returns an ArchivesTracksVo and
 * may throw.
 */
package com.brivatix.archivesTracks.service;

import com.brivatix.archivesTracks.dto.ArchivesQueryDto;
import com.brivatix.archivesTracks.vo.ArchivesTracksVo;

public interface IArchivesTracksService {

	//分页查询
	public ArchivesTracksVo pageInitAction(ArchivesQueryDto dto)throws Exception;
	
	/**
	 * Saves the record and replaces its index links with the comma-separated selection.
	 */
	public ArchivesTracksVo saveOrUpdate(ArchivesQueryDto dto)throws Exception;
	//撤销
	public ArchivesTracksVo editState(ArchivesQueryDto dto)throws Exception;
	//新增和修改
	public ArchivesTracksVo newArchivesTrackInit(ArchivesQueryDto dto)throws Exception;
	
	
	/**
	 * Builds the follow-on page from the record's archive settings file.
	 */
	public ArchivesTracksVo nextInit(ArchivesQueryDto dto)throws Exception;
    
}
