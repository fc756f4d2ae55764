/*
 * Resolves the link for an archive module from its configuration row, read through the injected
 * DAO, and adds the object type and record id as query parameters.
 */
package com.brivatix.archives.service.impl;

import com.brivatix.archives.dao.ISetArchivesDao;
import com.brivatix.archives.dto.ArchivesDto;
import com.brivatix.archives.service.IArchivesCommonService;
import com.brivatix.archives.vo.ArchivesVo;

import java.util.List;

public class ArchivesCommonServiceImpl implements IArchivesCommonService {
	
	private ISetArchivesDao setArchivesDao = null;

	public ISetArchivesDao getSetArchivesDao() {
		return setArchivesDao;
	}

	public void setSetArchivesDao(ISetArchivesDao setArchivesDao) {
		this.setArchivesDao = setArchivesDao;
	}

	/**
	 * Doubles single quotes so the value can sit inside a quoted SQL literal; null stays null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	@Override
	public ArchivesVo getArchives(ArchivesDto archivesDto) throws Exception {
		String archivesId = archivesDto.getArchivesId();
		String archivesType = archivesDto.getArchivesType();
		String id = archivesDto.getId();
		String url = "";
		ArchivesVo vo = new ArchivesVo();
		// Each of the three parameters must be non-empty; otherwise an exception naming all three
		// is thrown.
		if(archivesId == null || "".equals(archivesId) || archivesType == null || "".equals(archivesType) || id == null || "".equals(id)) {
			throw new Exception("信用档案参数获取错误:archivesId="+archivesId+";archivesType="+archivesType+";id="+id);
		}else {
			String sql = "select * from archives_set_0001 t where t.id ='"+escapeLiteral(archivesId)+"'";
			 List list = setArchivesDao.getRsBySql(sql);
			 if(list != null && list.size() != 0) {
				 Object[] obj =(Object[]) list.get(0);
				 // Column 5 of the first row is the page path: path a/b, type 1 and id 42 give
				 // /a/b?init=init&objecttype=1&id=42.
				 url = (String) obj[5];
				 url = "/"+url+"?init=init&objecttype="+archivesType+"&id="+id;
				 vo.setUrl(url);
			 }else {
				 throw new Exception("无法获取信用档案:archivesId="+archivesId+";archivesType="+archivesType+";id="+id);
			 }
		}
		return vo;
	}

}
