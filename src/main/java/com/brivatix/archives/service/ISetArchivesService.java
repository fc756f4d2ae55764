package com.brivatix.archives.service;

import com.brivatix.archives.dto.SetArchivesDto;
import com.brivatix.archives.vo.SetArchivesVo;

public interface ISetArchivesService {
	
	/**
	 * @category 通用模块保外联页面
	 * @param setArchivesDto
	 * @return
	 * @throws Exception
	 */
	public SetArchivesVo getArchivesList(SetArchivesDto setArchivesDto) throws Exception;
	
	/**
	 * @category 通用模块点击编辑跳转到编辑页面
	 * @param setArchivesDto
	 * @return
	 * @throws Exception
	 */
	public SetArchivesVo editState(SetArchivesDto setArchivesDto) throws Exception;
	
	/**
	 * @category 新增通用模块
	 * @param setArchivesDto
	 * @return
	 * @throws Exception
	 */
	public SetArchivesVo saveArchives(SetArchivesDto setArchivesDto) throws Exception;
	
	/**
	 * @category 编辑通用模块
	 * @param setArchivesDto
	 * @return
	 * @throws Exception
	 */
	public SetArchivesVo loadArchives(SetArchivesDto setArchivesDto) throws Exception;
	
	
	/**
	 * @category 新建通用模块,页面初始化内容
	 * @param setArchivesDto
	 * @return
	 * @throws Exception
	 */
	public SetArchivesVo newArchivesPageInit(SetArchivesDto setArchivesDto) throws Exception;
	
	/**
	 * @category 查询指标树
	 * @param setArchivesDto
	 * @return
	 * @throws Exception
	 */
	public SetArchivesVo getIndexTree(SetArchivesDto setArchivesDto) throws Exception;
	
	/**
	 * @category 根据用户查询用户名
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public String getUserName(String id) throws Exception;
	
	/**
	 * @category 根据部门查询部门名
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public String getdeptName(String id) throws Exception;
	
	/**
	 * @category 根据表查询表名
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public String getTableName(String id) throws Exception;

}
