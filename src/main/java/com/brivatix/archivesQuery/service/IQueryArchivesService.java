package com.brivatix.archivesQuery.service;

import com.brivatix.archivesQuery.dto.QueryArchivesDto;
import com.brivatix.archivesQuery.model.QueryArchives;
import com.brivatix.archivesQuery.vo.QueryArchivesVo;

/**
 * 查询档案服务类
 * 
 * 
 */

public interface IQueryArchivesService {
	
	/**
	 * 根据单位编号档案类型ID得到单位档案列表
	 * @param dto
	 * @return
	 * @throws Exception
	 */
	public QueryArchivesVo listEnteraPriseByArchivesTypeID(QueryArchivesDto dto) throws Exception ;
	
	/**
	 * 根据单位编号档案类型ID得到个人档案列表
	 * @param dto
	 * @return
	 * @throws Exception
	 */
	public QueryArchivesVo listPersonByArchivesTypeID(QueryArchivesDto dto) throws Exception ;
	
	/**
	 * 根据档案类型ID得到指标列表
	 * @param dto
	 * @return
	 * @throws Exception
	 */
	public QueryArchivesVo listIndexByArchivesTypeID(QueryArchivesDto dto) throws Exception ;
	
	/**
	 * 按档案类型查询档案列表
	 * @param dto
	 * @return
	 * @throws Exception
	 */
	public QueryArchivesVo queryByIndex(QueryArchivesDto dto) throws Exception ;
	
	/**
	 * 按档案ID查询档案实体
	 * @param dto
	 * @return
	 * @throws Exception
	 */
	public QueryArchives getArchivesByID(QueryArchivesDto dto) throws Exception ;
	
}
