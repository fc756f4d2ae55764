/*
 * Builds paged archive listings from metadata tables. For a physical table, the m0301_field rows
 * with is_hidden '1', ordered by field_order, supply the select columns under alias q and their
 * captions, which are returned as strCN. listEnteraPriseByArchivesTypeID assembles its join SQL in
 * Java, while queryByIndex has the QueryArchives stored procedure produce the SQL. Both then fetch
 * one page through the DAO and count all rows by wrapping the same SQL in select count(*). Values
 * placed inside SQL quotes go through escapeLiteral.
 */
package com.brivatix.archivesQuery.service.impl;

import com.brivatix.archivesQuery.dao.IQueryArchivesDao;
import com.brivatix.archivesQuery.dto.QueryArchivesDto;
import com.brivatix.archivesQuery.model.QueryArchives;
import com.brivatix.archivesQuery.service.IQueryArchivesService;
import com.brivatix.archivesQuery.vo.QueryArchivesVo;

import java.sql.CallableStatement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

/**
 * 查询档案服务实现类
 * 
 * 
 */
public class QueryArchivesServiceImpl implements IQueryArchivesService {
		
	/**
	 * Injected through setQueryArchivesDao and null until then, so every query method needs the
	 * setter to have run first.
	 */
	private IQueryArchivesDao queryArchivesDao = null;
	   
	 	  
	public IQueryArchivesDao getQueryArchivesDao() {
		return queryArchivesDao;
	}

	public void setQueryArchivesDao(IQueryArchivesDao queryArchivesDao) {
		this.queryArchivesDao = queryArchivesDao;
	}
	
	/**
	 * 根据档案类型ID和表名得到单位档案列表（分页）
	 * @param dto
	 * @return
	 * @throws Exception
	 */
	public QueryArchivesVo listEnteraPriseByArchivesTypeID(QueryArchivesDto dto) throws Exception {
		String archivesType_Id = dto.getArchivesType_Id();
		String tableName = dto.getTableName();
		String v_PrimaryKey = "";
		int pageNo = dto.getPageNo();
		int pageSize = dto.getPageSize();
		String strEN ="";
		List strCN = new ArrayList();
		
		// The table name must be registered in m0201_table. An unknown name throws
		// IllegalArgumentException before any other SQL runs, which matters because tableName
		// later appears unquoted as a join target.
		Integer tableCount = queryArchivesDao.getRsCountsBySql("select count(*) from m0201_table a where a.tableename='" + escapeLiteral(tableName) + "'");
		if (tableCount == null || tableCount.intValue() == 0) {
			throw new IllegalArgumentException("未知的表名: " + tableName);
		}
		
		String sql = "select b.fieldename,b.fieldcname from m0201_table a inner join m0301_field b on (a.table_id=b.table_id) where b.is_hidden='1'" +
				" and  a.tableename='" + escapeLiteral(tableName) + "' order by b.field_order" ;
		List list = queryArchivesDao.getRsBySql(sql);
		for (int i = 0; i < list.size(); i++) {
			Object[] obj = (Object[])list.get(i);
			
			// Example: fields NAME then CODE give strEN "q.NAME,q.CODE" and strCN [caption of
			// NAME, caption of CODE]. Caption i therefore matches column i of each result row.
			if (strEN.equals("")) {
				strEN = "q."+(String)obj[0];
			}else {
				strEN = strEN + ",q." + (String)obj[0];
			}
			strCN.add(i,(String)obj[1]);
		}
		
		list = null;
		sql = "select b.fieldename from m0201_table a inner join m0301_field b on (a.table_id=b.table_id) where b.IS_PRIMARYKEY='1' " +
		" and  a.tableename='" + escapeLiteral(tableName) + "' order by b.field_order";
		
		list = queryArchivesDao.getRsBySql(sql);
		// The select has a single column, so each element is the field name itself. The first
		// primary-key field, by field_order, is used for the join, and ENTERPRISE_ID is used when
		// none is registered.
		if (list.size()>0) {
			v_PrimaryKey = (String)list.get(0);
		}else {
			v_PrimaryKey = "ENTERPRISE_ID";
		}
		
		// Each row carries the listed fields followed by one extra column, v_ENTERPRISE_ID, so
		// rows have one column more than strCN has captions.
		sql = "select "+ strEN+",c.ENTERPRISE_ID as v_ENTERPRISE_ID from archives_set_0001 a " +
				"inner join  archives_erp_0002index b on (a.ARCHIVES_AREA=b.id) inner join archives_erp_0002 c " +
				" on (b.id=c.ARCHIVES_ID) inner join " + tableName + " q on (c.ENTERPRISE_ID=q."+v_PrimaryKey+") where a.ID='"+escapeLiteral(archivesType_Id)+"'";
		//查询结果集
		list = queryArchivesDao.getRsBySql(sql, pageNo, pageSize);
		//结果集分页
		Integer pageCount = queryArchivesDao.getRsCountsBySql("select count(*) from (" + sql + ")");
		/**************** 封装页面需要的数据 start *****************/
		List archivesList = new ArrayList();
		// Rows from the paged query are copied into a fresh list unchanged.
		for (int i = 0 ; i<list.size();i++){
			Object[] o = (Object[]) list.get(i);
			archivesList.add(o);
		}
		QueryArchivesVo vo = new QueryArchivesVo();
		vo.setList(archivesList);
		// pageCount holds the row count of the whole unpaged query, not a number of pages.
		vo.setPageCount(pageCount);
		vo.setStrCN(strCN);
		return vo;
	}
	
	/**
	 * 得到个人档案列表，当前返回空结果
	 * @param dto
	 * @return
	 * @throws Exception
	 */
	public QueryArchivesVo listPersonByArchivesTypeID(QueryArchivesDto dto) throws Exception {
		// The dto is ignored, and an empty result object is always returned.
		QueryArchivesVo vo = new QueryArchivesVo();
	 	 return vo;
	}
	
	/**
	 * 根据档案类型ID得到指标列表
	 * @param dto
	 * @return 指标列表
	 * @throws Exception
	 */
	public QueryArchivesVo listIndexByArchivesTypeID(QueryArchivesDto dto) throws Exception {
		String archivesType_Id = dto.getArchivesType_Id();
		
		// Each row is an [index_ID, index_CN] pair, returned unpaged and without captions.
		String sql =" select b.index_ID,c.index_CN from archives_set_0001 a inner join archives_index_0003 b on (a.id = b.archives_id) " +
				" inner join index_define c on (b.index_ID=c.index_ID) where   a.ID='"+escapeLiteral(archivesType_Id)+"'";
		List list = queryArchivesDao.getRsBySql(sql);  
		QueryArchivesVo vo = new QueryArchivesVo();
		vo.setList(list);
		return vo;
	}
	
	/**
	 * 根据档案类型ID查询XML_ID和档案区域类型
	 * @param dto
	 * @return 档案实体
	 * @throws Exception
	 */
	public QueryArchives getArchivesByID(QueryArchivesDto dto) throws Exception {
		String archivesType_Id = dto.getArchivesType_Id();
		
		String sql =" select XML_ID,ARCHIVES_AREA_TYPE from archives_set_0001  where  ID='"+escapeLiteral(archivesType_Id)+"'";
		List list = queryArchivesDao.getRsBySql(sql);  
		QueryArchives model = new QueryArchives();
		// When several rows match, the last row's values remain. When none match, the model comes
		// back with both fields unset.
		for (int i = 0; i < list.size(); i++) {
			Object[] obj = (Object[])list.get(i);
			model.setXmlID((String)obj[0]);
			model.setArchivesAreaType((String)obj[1]);
		}
		return model;
	}

	
	/**
	 * 根据档案类型ID、查询内容和表名，通过存储过程生成查询语句并得到档案列表
	 * @param dto
	 * @return 
	 * @throws Exception
	 */
	public QueryArchivesVo queryByIndex(QueryArchivesDto dto) throws Exception {
		String archivesType_Id = dto.getArchivesType_Id();
		String tableName = dto.getTableName();
		String content = dto.getContent();	
		QueryArchivesVo vo = new QueryArchivesVo();
		Session session = null;
		CallableStatement callProc = null;
		
		int pageNo = dto.getPageNo();
		int pageSize = dto.getPageSize();
		try{
				String strEN ="";
				List strCN = new ArrayList();
				
				String sql = "select b.fieldename,b.fieldcname from m0201_table a inner join m0301_field b on (a.table_id=b.table_id) where b.is_hidden='1'" +
						" and  a.tableename='" + escapeLiteral(tableName) + "' order by b.field_order" ;
				List list = queryArchivesDao.getRsBySql(sql);
				for (int i = 0; i < list.size(); i++) {
					Object[] obj = (Object[])list.get(i);
					
					if (strEN.equals("")) {
						strEN = "q."+(String)obj[0];
					}else {
						strEN = strEN + ",q." + (String)obj[0];
					}
					strCN.add(i,(String)obj[1]);
				}

				// A new session is opened from the factory rather than reusing the DAO's current
				// one, so the finally block can close it without touching the DAO's session.
				session = queryArchivesDao.getMySession().getSessionFactory().openSession();
				callProc = session.connection().prepareCall("{call QueryArchives(?,?,?,?)}");
				
				// Inputs go in order: content, archive type id, table name. Output 4 is the
				// generated SQL text, read once the call has run.
				callProc.setString(1, content);
				callProc.setString(2, archivesType_Id);
				callProc.setString(3, tableName);
				callProc.registerOutParameter(4,Types.VARCHAR);
				callProc.executeUpdate();
				// The procedure's SQL is then run as-is, for both the page and the count.
				sql = callProc.getString(4);

				//查询结果集
				list = queryArchivesDao.getRsBySql(sql, pageNo, pageSize);
				//结果集分页
				Integer pageCount = queryArchivesDao.getRsCountsBySql("select count(*) from (" + sql + ")");
				vo.setPageCount(pageCount);
				List archivesList = new ArrayList();
				for (int i = 0 ; i<list.size();i++){
					Object[] o = (Object[]) list.get(i);
					archivesList.add(o);
				}
				vo.setList(archivesList);
				
				vo.setStrCN(strCN);
				vo.setPageCount(pageCount);
				return vo;
		 }catch (Exception e) {
  		   // The error is printed and rethrown unchanged. The finally block still releases the
  		   // statement and the session.
  		   e.printStackTrace();
  		   throw e;
  	  	 }
  		 finally {
  		 	// The statement is closed before the session that owns its connection.
  		 	if(callProc!=null)
  		 	{
  		 		callProc.close();
  		 	}
  		 	if(session!=null)
  		 	{
  		 		session.close();
  		 	}
  		 }   
	}
	
	/**
	 * 将字符串转义为SQL字符串字面量内容
	 * @param value
	 * @return
	 */
	private static String escapeLiteral(String value) {
		// Doubles each single quote, for example O'Neil becomes O''Neil, so the value stays inside
		// its quotes. A null stays null, and concatenation then writes the text "null".
		return value == null ? null : value.replace("'", "''");
	}
}
