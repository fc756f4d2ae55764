package com.brivatix.archives.service;

import com.brivatix.archives.dto.TrackDto;
import com.brivatix.archives.vo.TrackVo;

public interface ITrackSerivce {

	/**
	 * 客户档案追踪查询
	 * @param trackDto
	 * @return
	 * @throws Exception
	 */
	public TrackVo query(TrackDto trackDto) throws Exception;
	
	/**
	 * 初始化页面
	 * @param trackDto
	 * @return
	 * @throws Exception
	 */
	public TrackVo queryInit(TrackDto trackDto) throws Exception;
	
	/**
	 * 档案追踪查询
	 * @param trackDto
	 * @return
	 * @throws Exception
	 */
	public TrackVo queryAll(TrackDto trackDto) throws Exception;
	
	/**
	 * 机构档案查看校验
	 * @param trackDto
	 * @return
	 * @throws Exception
	 */
	public TrackVo trackCheck(TrackDto trackDto) throws Exception;
}
