/*
 * Supplies the data shown on archive pages: an index's computed value, the list of enabled archive
 * modules, paged change records and detail rows of configured tables. Every method assembles SQL
 * text and runs it through the injected ISetArchivesDao, reading each result row as an Object[] by
 * column position. The DAO is the only shared state and must be set before any call.
 * getIndexChangeInfo and getTableInfo apply the same per-table procedure: load field metadata,
 * pick the displayed columns and the key column, then fetch the record whose key equals the dto
 * id.
 */
package com.brivatix.archives.service.impl;

import com.brivatix.archives.dao.ISetArchivesDao;
import com.brivatix.archives.dto.ArchivesDto;
import com.brivatix.archives.dto.SetArchivesDto;
import com.brivatix.archives.service.IArchivesInitService;
import com.brivatix.archives.vo.ArchivesVo;
import com.brivatix.archives.vo.SetArchivesVo;
import com.brivatix.archives.vo.TableInfoVo;

import java.util.ArrayList;
import java.util.List;

public class ArchivesInitServiceImpl implements IArchivesInitService {
	
	/**
	 * Injected through setSetArchivesDao; the public query methods dereference it without a null
	 * check.
	 */
	private ISetArchivesDao setArchivesDao = null;

	public ISetArchivesDao getSetArchivesDao() {
		return setArchivesDao;
	}

	public void setSetArchivesDao(ISetArchivesDao setArchivesDao) {
		this.setArchivesDao = setArchivesDao;
	}

	/**
	 * Doubles single quotes so a value can be embedded in a quoted SQL literal; null is returned
	 * unchanged and concatenates as the text null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public SetArchivesVo newArchivesInit(SetArchivesDto setArchivesDto) throws Exception{
		SetArchivesVo vo = new SetArchivesVo();
		int type = 0;
		StringBuffer sql = new StringBuffer();
		sql.append("select * from (select t.businessname as typeName1,t2.business_id_s,t2.business_name as typeName2 from index_business_typeb t");
		sql.append(" left join index_business_types t2 on t.business_id = t2.business_id order by t.businessname) t3");
		sql.append(" left join index_define t4 on (t3.business_id_s = t4.pop1 or t3.business_id_s = t4.index_type_code)");
		sql.append(" where t4.index_type_info ='"+type+"' or t4.index_type_info is null and t3.business_id_s is not null");
		return null;
	}
	
	
	/**
	 * Reads the index definition, then runs its stored sql_expression with a where clause on alias
	 * t2, so the expression must end where a t2 alias can follow. The first value of that result
	 * becomes the result text, or 无 when that value is null. Any exception is printed and
	 * swallowed, so the caller gets whatever was filled in before it.
	 */
	@Override
	public ArchivesVo getIndexInfo(ArchivesDto archivesDto) {
		String id = archivesDto.getId();
		String indexId = archivesDto.getIndexId();
		String sqlStr = "select t.index_cn,t.sql_expression,t.table_name,t.index_type_info from index_define t where t.index_id='"+escapeLiteral(indexId)+"'";
		ArchivesVo vo = new ArchivesVo();
		try{
			List obj = setArchivesDao.getRsBySql(sqlStr);
			if(obj != null && obj.size() != 0) {
				Object[] o = (Object[]) obj.get(0);
				String indexCn = (String) o[0];
				String sqlExpression = (String) o[1];
				String table_name = (String) o[2];
				String index_type =(String) o[3];
				vo.setIndexCn(indexCn);
				if(table_name != null && !table_name.equals("")) {
					String sql = "";
					// An index_type_info of 1 filters on PERSONAL_ID and 0 filters on
					// enterprise_id; expression select count(*) from x with type 0 and id 42 gives
					// select count(*) from x t2 where t2.enterprise_id ='42'.
					if(index_type != null && "1".equals(index_type)) {
						sql = sqlExpression+" t2 where t2.PERSONAL_ID ='"+escapeLiteral(id)+"'";
					}
					if(index_type != null && "0".equals(index_type)) {
						sql = sqlExpression+" t2 where t2.enterprise_id ='"+escapeLiteral(id)+"'";
					}
					List list = setArchivesDao.getRsBySql(sql);
					if(list != null && list.size() != 0) {
						// The element is concatenated with an empty string, so whatever object is
						// returned becomes its toString text.
						if(list.get(0) != null){
							String result = list.get(0)+"";
							vo.setResult(result);
						}else{
							vo.setResult("无");
						}
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return vo;
	}

	/**
	 * Lists modules with state 1 and ARCHIVES_TYPE 0, each joined with the table name of its area.
	 * A non-null archives type narrows ARCHIVES_AREA_TYPE. Users other than admin who carry a
	 * department id see only modules created by that department, so admin, or a null department,
	 * sees all.
	 */
	@Override
	public ArchivesVo getAllArchives(ArchivesDto archivesDto) throws Exception {
		String userId = archivesDto.getUserId();
		String deptId = archivesDto.getDeptId();
		StringBuffer sqlStr = new StringBuffer();
		sqlStr.append("select t.*,t2.table_name from archives_set_0001 t left join archives_erp_0002index t2 on t.archives_area = t2.id where t.state = '1' and t.ARCHIVES_TYPE='0' ");
		if(archivesDto.getArchivesType() != null) {
			sqlStr.append("and t.ARCHIVES_AREA_TYPE ='"+escapeLiteral(archivesDto.getArchivesType())+"' ");
		}
		if(!"admin".equals(userId) && deptId != null) {
			sqlStr.append("and t.create_dept = '"+escapeLiteral(deptId)+"' ");
		}
		List list = setArchivesDao.getRsBySql(sqlStr.toString());
		ArchivesVo vo = new ArchivesVo();
		vo.setArchivesSet0001(list);
		vo.setObjectType(archivesDto.getArchivesType());
		return vo;
	}

	/**
	 * Collects table names for one index: its own table_id plus the table_id of every index listed
	 * in its comma-separated pop2 column. For each table it then builds a TableInfoVo holding the
	 * tablecname value, the display labels and the matching rows; tables with no field metadata
	 * are skipped.
	 */
	@Override
	public ArchivesVo getIndexChangeInfo(ArchivesDto archivesDto) throws Exception {
		ArchivesVo vo = new ArchivesVo();
		String id = archivesDto.getId();
		String indexId = archivesDto.getIndexId();
		String objectType = archivesDto.getObjectType();
		List table_id =new ArrayList();
		String indexSql = "select t.index_id,t.table_id,t.pop2 from index_define t where t.index_id = '"+escapeLiteral(indexId)+"'";
		List list = setArchivesDao.getRsBySql(indexSql);
		if(list != null && list.size() !=0){
			Object[] o =(Object [])list.get(0);
			if(o[1] != null){
				table_id.add((String)o[1]);
			}
			if(o[2] !=null){
				String prop2 = (String)o[2];
				String[] prop2s =prop2.split(",");
				// A pop2 of A,B yields and (t.index_id = 'A' or t.index_id = 'B' ); rows without a
				// table_id are excluded by the fixed condition.
				String sql = "select t.index_id,t.table_id,t.pop2 from index_define t where t.table_id is not null ";
				for(int i=0;i<prop2s.length;i++){
					if(i == 0){
						sql = sql + "and (t.index_id = '"+prop2s[i]+"' ";
					}else{
						sql = sql + "or t.index_id = '"+prop2s[i]+"' ";
					}
				}
				sql = sql + ")";
				List indexList = setArchivesDao.getRsBySql(sql);
				if(indexList != null && indexList.size() != 0){
					for(int t=0;t<indexList.size();t++){
						Object [] indexObj = (Object[])indexList.get(t);
						if(indexObj[1] != null ){
							table_id.add((String)indexObj[1]);
						}
					}
				}
			}
		}
		List tableInfoLists = new ArrayList();
		for(int i=0;i<table_id.size();i++){
			String tableName = (String) table_id.get(i);
			// Only fields flagged as primary key or hidden are loaded, in field_order, so the
			// column order of the later select follows field_order.
			String tableInfoSql = "select t.tablecname,t2.fieldename,t2.fieldcname,t2.is_primarykey,t2.is_hidden from m0201_table t inner join m0301_field t2 on t.table_id = t2.table_id "
					+ "where t.tableename = '"+escapeLiteral(tableName)+"' and (t2.is_primarykey=1 or t2.is_hidden =1) order by t2.field_order";
			List tableInfoList = setArchivesDao.getRsBySql(tableInfoSql);
			String querySql = "";
			if(tableInfoList != null && tableInfoList.size() != 0){
				Object[] fielde = (Object[]) tableInfoList.get(0);
				TableInfoVo info = new TableInfoVo();
				String tbaleCName = (String)fielde[0];
				List feildNameList = new ArrayList();
				List feildValueList = new ArrayList();
				String primarykey = "";
				for(int j=0;j<tableInfoList.size();j++){
					fielde = (Object[]) tableInfoList.get(j);
					// Flags are compared with String.equals, so only a String 1 counts. Fields
					// with is_hidden 1 are selected and their fieldcname becomes the label, and
					// the last is_primarykey 1 field becomes the key.
					if("1".equals(fielde[4])){
						if("".equals(querySql)){
							querySql = querySql + "select t."+fielde[1];
						}else{
							querySql = querySql + ",t."+fielde[1];
						}
						feildNameList.add(fielde[2]);
					}
					if("1".equals(fielde[3])){
						primarykey = (String)fielde[1];
					}
				}
				// Without any is_hidden field every column is selected; without a key field the
				// configuration is treated as wrong and an exception stops the whole call.
				if("".equals(querySql)){
					querySql = "select *";
				}
				if("".equals(primarykey)){
					throw new Exception("数据目录配置信息有误,请联系管理员!");
				}else{
					// Hidden fields NAME and CODE with key ID on table T and id 42 give select
					// t.NAME,t.CODE from T t where t.ID = '42'.
					querySql = querySql +" from "+tableName+" t where t."+primarykey+" = '"+escapeLiteral(id)+"'";
				}
				feildValueList = setArchivesDao.getRsBySql(querySql);
				info.setTbaleName(tbaleCName);
				info.setFeildNameList(feildNameList);
				info.setFeildValueList(feildValueList);
				tableInfoLists.add(info);
			}
		}
		vo.setTableInfoList(tableInfoLists);
		return vo;
	}

	/**
	 * Pages change records for an entity across the tables tied to one index, or to every index of
	 * an archive when no index id is given. Table names are gathered into a quoted,
	 * comma-separated list for an IN clause. An objectType of 1 reads the enterprise change table;
	 * any other value reads the person change table.
	 */
	@Override
	public ArchivesVo getIndexChangeInfos(ArchivesDto archivesDto) throws Exception {
		ArchivesVo vo = new ArchivesVo();
		String id = archivesDto.getId();
		String archivesId = archivesDto.getArchivesId();
		String objectType = archivesDto.getObjectType();
		String table_id ="";
		String indexId = archivesDto.getIndexId();
		List indexInfos = null;
		if(indexId != null && !"".equals(indexId)) {
			indexInfos =new ArrayList();
			// This row is shaped like the query rows below, with the index id at position 1, so
			// one loop handles both cases.
			Object[] s = new Object[] {"",indexId};
			indexInfos.add(s);
		}else {
			String indexSqls = "select t2.id,t2.index_id from archives_set_0001 t inner join archives_index_0003 t2 on t.id = t2.archives_id where t.id = '"+escapeLiteral(archivesId)+"'";
			indexInfos = setArchivesDao.getRsBySql(indexSqls);
		}
		
		if(indexInfos == null) {
			indexInfos =new ArrayList(); 
		}
		for(int x=0;x<indexInfos.size();x++) {
			Object[] indexObjs = (Object[]) indexInfos.get(x);
			String indexSql = "select t.index_id,t.table_id,t.pop2 from index_define t where t.index_id = '"+escapeLiteral((String)indexObjs[1])+"'";
			List list = setArchivesDao.getRsBySql(indexSql);
			if(list != null && list.size() !=0){
				Object[] o =(Object [])list.get(0);
				if(o[1] != null){
					if(table_id != null && !"".equals(table_id)) {
						// Each name is quoted and comma-joined, so tables T1 then T2 give
						// 'T1','T2'; duplicates are kept.
						table_id = table_id + ",'"+(String)o[1]+"'";
					}else {
						table_id = table_id + "'"+(String)o[1]+"'";
					}
					
				}
				if(o[2] !=null){
					String prop2 = (String)o[2];
					String[] prop2s =prop2.split(",");
					String sql = "select t.index_id,t.table_id,t.pop2 from index_define t where t.table_id is not null ";
					for(int i=0;i<prop2s.length;i++){
						if(i == 0){
							sql = sql + "and (t.index_id = '"+prop2s[i]+"' ";
						}else{
							sql = sql + "or t.index_id = '"+prop2s[i]+"' ";
						}
					}
					sql = sql + ")";
					List indexList = setArchivesDao.getRsBySql(sql);
					if(indexList != null && indexList.size() != 0){
						for(int t=0;t<indexList.size();t++){
							Object [] indexObj = (Object[])indexList.get(t);
							if(table_id != null && !"".equals(table_id)) {
								table_id = table_id + ",'"+(String)indexObj[1]+"'";
							}else {
								table_id = table_id + "'"+(String)indexObj[1]+"'";
							}
						}
					}
				}
			}
		}
		
		int pageNo = archivesDto.getPageNo();
		int pageSize = archivesDto.getPageSize();
		vo.setObjectType(objectType);
		vo.setId(id);
		// When no tables are found, only objectType and id are set and no paging data is returned.
		if(table_id != null && !"".equals(table_id)) {
			String sql = "";
			if("1".equals(objectType)){
				sql = "select t.update_date,t.table_cname,t.change_type,t.id,t.table_ename,t.enterprise_id from te0102_enterprise_change_base t where 1=1 ";
			}else{
				sql = "select t.update_date,t.table_cname,t.change_type,t.id,t.table_ename,t.enterprise_id from tp0102_person_change_base t where 1=1 ";
			}
			sql = sql +"and t.enterprise_id = '"+escapeLiteral(id)+"' and t.table_ename in ("+table_id+") order by t.table_ename";
			// The same SQL is wrapped in a count subquery so that pageCount matches the filtered
			// rows; pageNo and pageSize come straight from the dto.
			List changeInfoList = setArchivesDao.getRsBySql(sql,pageNo,pageSize);
			Integer pageCount = setArchivesDao.getRsCountsBySql("select count(*) from ("+sql+")");
			vo.setPageCount(pageCount);
			vo.setIndexInfoList(changeInfoList);
		}
		return vo;
	}

	
	/**
	 * Runs the per-table detail procedure of getIndexChangeInfo for the single table name in
	 * tableNames. It returns a one-entry list, or an empty one when that table has no field
	 * metadata rows, and it throws when no key field is configured.
	 */
	@Override
	public ArchivesVo getTableInfo(ArchivesDto archivesDto) throws Exception {
		String id = archivesDto.getId();
		String tableNames = archivesDto.getTableNames();
		ArchivesVo vo = new ArchivesVo();
		List table_id =new ArrayList();
		table_id.add(tableNames);
		List tableInfoLists = new ArrayList();
		for(int i=0;i<table_id.size();i++){
			String tableName = (String) table_id.get(i);
			String tableInfoSql = "select t.tablecname,t2.fieldename,t2.fieldcname,t2.is_primarykey,t2.is_hidden from m0201_table t inner join m0301_field t2 on t.table_id = t2.table_id "
					+ "where t.tableename = '"+escapeLiteral(tableName)+"' and (t2.is_primarykey=1 or t2.is_hidden =1) order by t2.field_order";
			List tableInfoList = setArchivesDao.getRsBySql(tableInfoSql);
			String querySql = "";
			if(tableInfoList != null && tableInfoList.size() != 0){
				Object[] fielde = (Object[]) tableInfoList.get(0);
				TableInfoVo info = new TableInfoVo();
				String tbaleCName = (String)fielde[0];
				List feildNameList = new ArrayList();
				List feildValueList = new ArrayList();
				String primarykey = "";
				for(int j=0;j<tableInfoList.size();j++){
					fielde = (Object[]) tableInfoList.get(j);
					if("1".equals(fielde[4])){
						if("".equals(querySql)){
							querySql = querySql + "select t."+fielde[1];
						}else{
							querySql = querySql + ",t."+fielde[1];
						}
						feildNameList.add(fielde[2]);
					}
					if("1".equals(fielde[3])){
						primarykey = (String)fielde[1];
					}
				}
				if("".equals(querySql)){
					querySql = "select *";
				}
				if("".equals(primarykey)){
					throw new Exception("数据目录配置信息有误,请联系管理员!");
				}else{
					querySql = querySql +" from "+tableName+" t where t."+primarykey+" = '"+escapeLiteral(id)+"'";
				}
				feildValueList = setArchivesDao.getRsBySql(querySql);
				info.setTbaleName(tbaleCName);
				info.setFeildNameList(feildNameList);
				info.setFeildValueList(feildValueList);
				tableInfoLists.add(info);
			}
		}
		vo.setTableInfoList(tableInfoLists);
		return vo;
	}

}
