/*
 * Builds Oracle-style SQL text for tracking recorded changes on credit archives, runs it through
 * the injected archive DAO, and packs the rows and counts into a TrackVo. query looks up one
 * archive's type, then builds either an enterprise query (type "1") or a person query. That query
 * joins the index definitions linked to the archive with the matching change records, and is paged
 * and counted. queryAll finds the department's archives whose start and end times bracket today,
 * splits them by type, and unions one subquery per archive, each with its own date window.
 * queryInit lists the archives that are currently active. Every value taken from the DTO passes
 * through escapeSql before it is concatenated; the ids and dates that queryAll reads back from
 * rows are concatenated as they are.
 */
package com.brivatix.archives.service.impl;

import com.brivatix.archives.common.DateUtil;
import com.brivatix.archives.dao.ISetArchivesDao;
import com.brivatix.archives.dto.TrackDto;
import com.brivatix.archives.service.ITrackSerivce;
import com.brivatix.archives.vo.TrackVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 档案跟踪
 */
public class TrackServiceImpl implements ITrackSerivce {
	/**
	 * Shared by every query method and dereferenced without a null check, so it must be set
	 * through the setter before any call.
	 */
	private ISetArchivesDao setArchivesDao = null;

	public ISetArchivesDao getSetArchivesDao() {
		return setArchivesDao;
	}

	/**
	 * Injection point for the DAO that runs all raw SQL and count queries in this class.
	 */
	public void setSetArchivesDao(ISetArchivesDao setArchivesDao) {
		this.setArchivesDao = setArchivesDao;
	}

	// Doubles single quotes so a value cannot end the SQL string literal it is placed in
	private static String escapeSql(String value) {
		// Doubling quotes keeps the value inside its quoted literal, e.g. O'Brien becomes
		// O''Brien. Null passes through as null, and string concatenation then writes the text
		// null.
		return value == null ? null : value.replace("'", "''");
	}

	// Keeps the rows whose archive type column matches the given kind
	private static List filterByType(List rows, String kind) {
		// Expects each row as an Object[] whose index 3 holds the archive type, which matches the
		// column order of the typeSql select in queryAll. With kinds "1","0","1" and kind "1", the
		// first and third rows are kept. A null type never matches, because kind.equals(null) is
		// false.
		List result = new ArrayList();
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			if (kind.equals(row[3])) {
				result.add(row);
			}
		}
		return result;
	}

	/**
	 * 档案跟踪查询
	 * 
	 * @Title: query
	 * @param dto
	 * @return
	 * @throws Exception
	 */
	@Override
	public TrackVo query(TrackDto dto) throws Exception {
		TrackVo vo = new TrackVo();
		// The page values reach only the paged list query; the count query below ignores them.
		int pageNo = dto.getPageNo();
		int pageSize = dto.getPageSize();

		String name = dto.getName();
		String setArchivesId = dto.getSetArchivesId();
		String trackDateBegin = dto.getTrackDateBegin();
		String trackDateEnd = dto.getTrackDateEnd();

		String type = "";
		// Reads the archive's type from the first returned row. If no row matches or archives_type
		// is null, type stays empty and the else branch builds the person query.
		String typeSql = "select t.xg0101_id,t.archives_type from xg0101_creditbase t where t.xg0101_id = '"
				+ escapeSql(setArchivesId) + "'";
		List typeList = setArchivesDao.getRsBySql(typeSql);
		if (typeList != null && typeList.size() != 0) {
			Object[] obj = (Object[]) typeList.get(0);
			if (obj[1] != null) {
				type = (String) obj[1];
			}
		}

		StringBuffer sql = new StringBuffer();
		// The enterprise and person branches build the same structure over different base and
		// change tables. Any type other than "1", including the empty string, takes the person
		// branch.
		if (type != null && "1".equals(type)) {
			sql.append("select t40.enterprise_name,t41.* from te0101_enterprise_base t40 inner join( ");
			// The inner t13 part collects table_id and index_cn from index_define rows chosen two
			// ways: the ids listed in pop2 of the archive's linked indexes when pop2 is present,
			// or the linked index ids themselves when pop2 is null.
			sql.append("select t13.table_id,t13.index_cn,t15.change_type,t15.enterprise_id,t15.create_date,t15.htable_id from ( ");
			sql.append("select t11.table_id,t11.index_cn from index_define t11 where t11.index_id in( ");
			// The result of myconvert over pop2 and a comma is read as a table through TABLE(),
			// and its column_value rows act as index ids.
			sql.append("select column_value FROM TABLE( ");
			sql.append("select myconvert(T12.pop2,',') from index_define T12 where T12.index_id in ( ");
			sql.append("select t6.index_id from xg0101_creditbase t5 inner join  ");
			sql.append("(select  t17.index_id,t17.xg0101_id from xg0101_creditbase t16 inner join  ");
			sql.append("xg0101_creditbase_index t17 on t16.xg0101_id = t17.xg0101_id  ");
			sql.append("where 1=1 ");
			// When no archive id is given this condition is left out, and indexes linked to every
			// archive are considered.
			if (setArchivesId != null && !"".equals(setArchivesId)) {
				sql.append("and t16.xg0101_id = '" + escapeSql(setArchivesId) + "'");
			}
			sql.append(") t6 on t5.xg0101_id = t6.xg0101_id ");
			sql.append(") and T12.pop2 is not null )) or T11.index_id in ( ");
			sql.append("select T12.index_id from index_define T12 where T12.index_id in ( ");
			sql.append("select t6.index_id from xg0101_creditbase t5 inner join xg0101_creditbase_index t6 on t5.xg0101_id = t6.xg0101_id ");
			if (setArchivesId != null && !"".equals(setArchivesId)) {
				sql.append("where t5.xg0101_id = '" + escapeSql(setArchivesId) + "' ");
			}
			sql.append(") and T12.pop2 is null ");
			sql.append(")) t13 inner join  ( ");
			sql.append("select * from ( ");
			// Change rows are matched to index definitions by table_ename. The same
			// pop2-or-own-index rule selects which tables count.
			sql.append("select t10.* from te0102_enterprise_change_base t10 where t10.table_ename in( ");
			sql.append("select t9.table_id from index_define t9 where t9.index_id in(SELECT column_value FROM TABLE(select myconvert(t8.pop2,',') from index_define t8 where t8.index_id in ( ");
			sql.append("select t6.index_id from xg0101_creditbase t5 inner join xg0101_creditbase_index t6 on t5.xg0101_id = t6.xg0101_id ");
			sql.append(") and t8.pop2 is not null)) or t9.index_id in ( ");
			sql.append("select t8.index_id from index_define t8 where t8.index_id in ( ");
			sql.append("select t6.index_id from xg0101_creditbase t5 inner join xg0101_creditbase_index t6 on t5.xg0101_id = t6.xg0101_id ");
			// The change rows are also limited to enterprises linked to the archive through
			// archives_erp_0002 and, when a name is given, to base records whose name contains it.
			sql.append(") and t8.pop2 is null)) and t10.enterprise_id in ( select t31.enterprise_id from TE0101_ENTERPRISE_BASE t30 inner join ( ");
			sql.append(" select t21.enterprise_id from xg0101_creditbase t20 inner join archives_erp_0002 t21 on t20.erp_index_id = t21.archives_id ");
			if (setArchivesId != null && !"".equals(setArchivesId)) {
				sql.append("where t20.xg0101_id = '" + escapeSql(setArchivesId) + "' ");
			}
			sql.append(") t31 ");
			sql.append(" on t30.enterprise_id =t31.enterprise_id  where 1=1 ");
			if (name != null && !"".equals(name)) {
				// escapeSql only doubles quotes, so a % or _ in the name still acts as a LIKE
				// wildcard.
				sql.append("and t30.enterprise_name like '%" + escapeSql(name) + "%'  ");
			}
			sql.append("))) ");
			sql.append(" t15 on t13.table_id = t15.table_ename where 1=1 ");
			// The date range applies only when both bounds are non-empty; a single bound is
			// ignored.
			if (trackDateBegin != null && !"".equals(trackDateBegin) && trackDateEnd != null && !"".equals(trackDateEnd)) {
				sql.append("and " + "to_char(t15.create_date) between to_date('" + escapeSql(trackDateBegin) + "','yyyy-MM-dd') "
						+ "and to_date('" + escapeSql(trackDateEnd) + "','yyyy-MM-dd') ");
			}
			// The outer join adds the enterprise name as the first column ahead of the change
			// columns in t41.
			sql.append(" ) t41 on t41.enterprise_id = t40.enterprise_id ");
		} else {
			// The person version joins person_id against the enterprise_id column of the person
			// change records and of archives_erp_0002.
			sql.append("select t40.person_name,t41.* from tp0101_person_base t40 inner join ");
			sql.append("( ");
			sql.append("select t13.table_id,t13.index_cn,t15.change_type,t15.enterprise_id,t15.create_date,t15.htable_id from ( ");
			sql.append("select t11.table_id,t11.index_cn from index_define t11 where t11.index_id in( ");
			sql.append("select column_value FROM TABLE( ");
			sql.append("select myconvert(T12.pop2,',') from index_define T12 where T12.index_id in ( ");
			sql.append("select t6.index_id from xg0101_creditbase t5 inner join  ");
			sql.append("(select  t17.index_id,t17.xg0101_id from xg0101_creditbase t16 inner join ");
			sql.append("xg0101_creditbase_index t17 on t16.xg0101_id = t17.xg0101_id  ");
			sql.append("where 1=1 ");
			if (setArchivesId != null && !"".equals(setArchivesId)) {
				sql.append("and t16.xg0101_id = '" + escapeSql(setArchivesId) + "' ");
			}
			sql.append(") t6 on t5.xg0101_id = t6.xg0101_id ");
			sql.append(") and T12.pop2 is not null )) or T11.index_id in ( ");
			sql.append("select T12.index_id from index_define T12 where T12.index_id in ( ");
			sql.append("select t6.index_id from xg0101_creditbase t5 inner join xg0101_creditbase_index t6 on t5.xg0101_id = t6.xg0101_id ");
			if (setArchivesId != null && !"".equals(setArchivesId)) {
				sql.append("where t5.xg0101_id = '" + escapeSql(setArchivesId) + "' ");
			}
			sql.append(") and T12.pop2 is null ");
			sql.append(")) t13 inner join ( ");
			sql.append("select * from ( ");
			sql.append("select t10.* from tp0102_person_change_base t10 where t10.table_ename in( ");
			sql.append("select t9.table_id from index_define t9 where t9.index_id in(SELECT column_value FROM TABLE(select myconvert(t8.pop2,',') from index_define t8 where t8.index_id in ( ");
			sql.append("select t6.index_id from xg0101_creditbase t5 inner join xg0101_creditbase_index t6 on t5.xg0101_id = t6.xg0101_id ");
			sql.append(") and t8.pop2 is not null)) or t9.index_id in ( ");
			sql.append("select t8.index_id from index_define t8 where t8.index_id in ( ");
			sql.append("select t6.index_id from xg0101_creditbase t5 inner join xg0101_creditbase_index t6 on t5.xg0101_id = t6.xg0101_id ");
			sql.append(") and t8.pop2 is null)) and t10.enterprise_id in ( select t31.enterprise_id from tp0101_person_base t30 inner join ( ");
			sql.append("select t21.enterprise_id from xg0101_creditbase t20 inner join archives_erp_0002 t21 on t20.erp_index_id = t21.archives_id ");
			if (setArchivesId != null && !"".equals(setArchivesId)) {
				sql.append("where t20.xg0101_id = '" + escapeSql(setArchivesId) + "' ");
			}
			sql.append(") t31  ");
			sql.append("on t30.person_id =t31.enterprise_id  where 1=1 ");
			if (name != null && !"".equals(name)) {
				sql.append("and t30.person_name like '%" + escapeSql(name) + "%'  ");
			}
			sql.append("))) ");
			sql.append("t15 on t13.table_id = t15.table_ename where 1=1 ");
			if (trackDateBegin != null && !"".equals(trackDateBegin) && trackDateEnd != null && !"".equals(trackDateEnd)) {
				sql.append("and " + "to_char(t15.create_date) between to_date('" + escapeSql(trackDateBegin) + "','yyyy-MM-dd') "
						+ "and to_date('" + escapeSql(trackDateEnd) + "','yyyy-MM-dd') ");
			}
			sql.append(") t41 on t41.enterprise_id = t40.person_id ");
		}
		// The DAO receives the full SQL with the page number and size and applies the paging
		// itself.
		List list = setArchivesDao.getRsBySql(sql.toString(), pageNo, pageSize);
		// 查询不为空
		if (list == null) {
			list = new ArrayList();
		}
		// Wrapping the unpaged SQL in count(*) gives the total number of matching rows across all
		// pages, and that total is what pageCount receives.
		Integer count = setArchivesDao.getRsCountsBySql("select count(*) from (" + sql.toString() + ")");
		vo.setTrackResultList(list);
		vo.setPageCount(count);
		return vo;
	}

	/**
	 * Unlike query, this takes no archive id or name from the DTO; it derives the archives and
	 * date windows from the department's active archives.
	 */
	@Override
	public TrackVo queryAll(TrackDto dto) throws Exception {
		TrackVo vo = new TrackVo();
		int pageNo = dto.getPageNo();
		int pageSize = dto.getPageSize();
		String deptId = dto.getDeptId();

		// These stay empty except that setArchivesId and the two dates are overwritten for each
		// archive inside the loops; name stays empty and no name filter is added.
		String name = "";
		String setArchivesId = "";
		String trackDateBegin = "";
		String trackDateEnd = "";

		String type = "";
		String archivesType = dto.getType();
		// Keeps archives whose start_time is before today and end_time after today, with both
		// comparisons strict, created by the given department and, when a type is given, of that
		// type. The column order (id, start, end, type) is what filterByType and the loops rely
		// on.
		String typeSql = "select t.xg0101_id,t.start_time,t.end_time,t.archives_type from xg0101_creditbase t where t.start_time <"
				+ "(to_date((select to_char(sysdate,'yyyy-MM-dd') from dual),'yyyy-MM-dd')) and t.end_time >(to_date((select to_char(sysdate,'yyyy-MM-dd') from dual),'yyyy-MM-dd')) and t.create_dept_id = '" + escapeSql(deptId)
				+ "' ";
		if (archivesType != null && !"".equals(archivesType)) {
			typeSql += "and t.archives_type = '" + escapeSql(archivesType) + "'";
		}
		List typeList = setArchivesDao.getRsBySql(typeSql);
		if (typeList != null && typeList.size() != 0) {
			Object[] obj = (Object[]) typeList.get(0);
			if (obj[3] != null) {
				type = (String) obj[3];
			}
		}

		StringBuffer sql = new StringBuffer();
		// When no archive qualifies, sql stays empty and the database query is skipped further
		// down.
		if (typeList != null && typeList.size() != 0) {
			// Type "1" rows feed the enterprise block and type "0" rows feed the person block.
			// Rows with any other type are left out of both.
			List entList = filterByType(typeList, "1");
			List perList = filterByType(typeList, "0");
			if (entList.size() != 0) {
				sql.append("select t40.enterprise_name,t41.* from te0101_enterprise_base t40 inner join( ");
				// Each archive adds one subquery inside the same inner join, separated by union
				// all. For three enterprise archives this gives three unioned subqueries, all
				// joined once to te0101_enterprise_base.
				for (int i = 0; i < entList.size(); i++) {
					Object[] o = (Object[]) entList.get(i);
					// Each subquery is bound to its own archive id and its own start and end
					// dates, so different archives are filtered by different windows.
					setArchivesId = (String) o[0];
					if (i != 0) {
						sql.append(" union all ");
					}
					// These strings go into to_date with the pattern yyyy-MM-dd, so formatDate's
					// output must follow that pattern.
					trackDateBegin = DateUtil.formatDate((Date) o[1]);
					trackDateEnd = DateUtil.formatDate((Date) o[2]);
					sql.append("select t13.table_id,t13.index_cn,t15.change_type,t15.enterprise_id,t15.create_date,t15.htable_id from ( ");
					sql.append("select t11.table_id,t11.index_cn from index_define t11 where t11.index_id in( ");
					sql.append("select column_value FROM TABLE( ");
					sql.append("select myconvert(T12.pop2,',') from index_define T12 where T12.index_id in ( ");
					sql.append("select t6.index_id from xg0101_creditbase t5 inner join  ");
					sql.append("(select  t17.index_id,t17.xg0101_id from xg0101_creditbase t16 inner join  ");
					sql.append("xg0101_creditbase_index t17 on t16.xg0101_id = t17.xg0101_id  ");
					sql.append("where 1=1 ");
					if (setArchivesId != null && !"".equals(setArchivesId)) {
						sql.append("and t16.xg0101_id = '" + setArchivesId + "'");
					}
					sql.append(") t6 on t5.xg0101_id = t6.xg0101_id ");
					sql.append(") and T12.pop2 is not null )) or T11.index_id in ( ");
					sql.append("select T12.index_id from index_define T12 where T12.index_id in ( ");
					sql.append("select t6.index_id from xg0101_creditbase t5 inner join xg0101_creditbase_index t6 on t5.xg0101_id = t6.xg0101_id ");
					if (setArchivesId != null && !"".equals(setArchivesId)) {
						sql.append("where t5.xg0101_id = '" + setArchivesId + "' ");
					}
					sql.append(") and T12.pop2 is null ");
					sql.append(")) t13 inner join  ( ");
					sql.append("select * from ( ");
					sql.append("select t10.* from te0102_enterprise_change_base t10 where t10.table_ename in( ");
					sql.append("select t9.table_id from index_define t9 where t9.index_id in(SELECT column_value FROM TABLE(select myconvert(t8.pop2,',') from index_define t8 where t8.index_id in ( ");
					sql.append("select t6.index_id from xg0101_creditbase t5 inner join xg0101_creditbase_index t6 on t5.xg0101_id = t6.xg0101_id ");
					sql.append(") and t8.pop2 is not null)) or t9.index_id in ( ");
					sql.append("select t8.index_id from index_define t8 where t8.index_id in ( ");
					sql.append("select t6.index_id from xg0101_creditbase t5 inner join xg0101_creditbase_index t6 on t5.xg0101_id = t6.xg0101_id ");
					// Unlike query, the change rows here are not narrowed to enterprises linked
					// through archives_erp_0002 or by a name.
					sql.append(") and t8.pop2 is null))");
					sql.append(")) ");
					sql.append(" t15 on t13.table_id = t15.table_ename where 1=1 ");
					if (trackDateBegin != null && !"".equals(trackDateBegin) && trackDateEnd != null && !"".equals(trackDateEnd)) {
						sql.append("and " + "to_char(t15.create_date) between to_date('" + trackDateBegin + "','yyyy-MM-dd') "
								+ "and to_date('" + trackDateEnd + "','yyyy-MM-dd') ");
					}
				}
				sql.append(" ) t41 on t41.enterprise_id = t40.enterprise_id ");
			}
			if (perList.size() != 0) {
				// The person block is joined to the enterprise block with a top-level union all.
				// Both blocks put the name first and then the t41 columns, which gives them the
				// same column layout.
				if (sql.length() != 0) {
					sql.append(" union all ");
				}
				sql.append("select t40.person_name,t41.* from tp0101_person_base t40 inner join ");
				sql.append("( ");
				for (int i = 0; i < perList.size(); i++) {
					Object[] o = (Object[]) perList.get(i);
					setArchivesId = (String) o[0];
					if (i != 0) {
						sql.append(" union all ");
					}
					trackDateBegin = DateUtil.formatDate((Date) o[1]);
					trackDateEnd = DateUtil.formatDate((Date) o[2]);
					sql.append("select t13.table_id,t13.index_cn,t15.change_type,t15.enterprise_id,t15.create_date,t15.htable_id from ( ");
					sql.append("select t11.table_id,t11.index_cn from index_define t11 where t11.index_id in( ");
					sql.append("select column_value FROM TABLE( ");
					sql.append("select myconvert(T12.pop2,',') from index_define T12 where T12.index_id in ( ");
					sql.append("select t6.index_id from xg0101_creditbase t5 inner join  ");
					sql.append("(select  t17.index_id,t17.xg0101_id from xg0101_creditbase t16 inner join ");
					sql.append("xg0101_creditbase_index t17 on t16.xg0101_id = t17.xg0101_id  ");
					sql.append("where 1=1 ");
					if (setArchivesId != null && !"".equals(setArchivesId)) {
						sql.append("and t16.xg0101_id = '" + setArchivesId + "' ");
					}
					sql.append(") t6 on t5.xg0101_id = t6.xg0101_id ");
					sql.append(") and T12.pop2 is not null )) or T11.index_id in ( ");
					sql.append("select T12.index_id from index_define T12 where T12.index_id in ( ");
					sql.append("select t6.index_id from xg0101_creditbase t5 inner join xg0101_creditbase_index t6 on t5.xg0101_id = t6.xg0101_id ");
					if (setArchivesId != null && !"".equals(setArchivesId)) {
						sql.append("where t5.xg0101_id = '" + setArchivesId + "' ");
					}
					sql.append(") and T12.pop2 is null ");
					sql.append(")) t13 inner join ( ");
					sql.append("select * from ( ");
					sql.append("select t10.* from tp0102_person_change_base t10 where t10.table_ename in( ");
					sql.append("select t9.table_id from index_define t9 where t9.index_id in(SELECT column_value FROM TABLE(select myconvert(t8.pop2,',') from index_define t8 where t8.index_id in ( ");
					sql.append("select t6.index_id from xg0101_creditbase t5 inner join xg0101_creditbase_index t6 on t5.xg0101_id = t6.xg0101_id ");
					sql.append(") and t8.pop2 is not null)) or t9.index_id in ( ");
					sql.append("select t8.index_id from index_define t8 where t8.index_id in ( ");
					sql.append("select t6.index_id from xg0101_creditbase t5 inner join xg0101_creditbase_index t6 on t5.xg0101_id = t6.xg0101_id ");
					sql.append(") and t8.pop2 is null)) ");
					sql.append(")) ");
					sql.append("t15 on t13.table_id = t15.table_ename where 1=1 ");
					if (trackDateBegin != null && !"".equals(trackDateBegin) && trackDateEnd != null && !"".equals(trackDateEnd)) {
						sql.append("and " + "to_char(t15.create_date) between to_date('" + trackDateBegin + "','yyyy-MM-dd') "
								+ "and to_date('" + trackDateEnd + "','yyyy-MM-dd') ");
					}
				}
				// As in query, person_id is matched against the enterprise_id column of the person
				// change rows.
				sql.append(") t41 on t41.enterprise_id = t40.person_id ");
			}
		}
		System.out.println("sql:" + sql.toString());
		List list = null;
		Integer count = 0;
		// Runs the paged list and the count only when the SQL is non-empty. Otherwise count stays
		// 0 and the list falls back to an empty one.
		if (sql != null && !"".equals(sql.toString())) {
			list = setArchivesDao.getRsBySql(sql.toString(), pageNo, pageSize);
			count = setArchivesDao.getRsCountsBySql("select count(*) from (" + sql.toString() + ")");
		}

		// 查询不为空
		if (list == null) {
			list = new ArrayList();
		}
		vo.setTrackResultList(list);
		vo.setPageCount(count);
		return vo;
	}

	/**
	 * 初始化档案跟踪页面
	 * 
	 * @Title: queryInit
	 * @param dto
	 * @return
	 * @throws Exception
	 */
	@Override
	public TrackVo queryInit(TrackDto dto) throws Exception {
		TrackVo vo = new TrackVo();
		String userId = dto.getUserId();
		String deptId = dto.getDeptId();
		String type = dto.getType();
		List list = null;
		// Today's date is formatted into a string that to_date parses with yyyy-MM-dd; this
		// requires formatDate to produce that pattern.
		String date = DateUtil.formatDate(new Date());
		StringBuffer sql = new StringBuffer("select t.xg0101_id,t.attention_name,t.start_time,t.end_time from xg0101_creditbase t ");
		// Start and end comparisons are strict, so an archive whose window starts or ends today is
		// not listed.
		sql.append("where t.start_time < to_date('" + date + "','yyyy-MM-dd') ");
		sql.append("and t.end_time > to_date('" + date + "','yyyy-MM-dd') ");
		sql.append("and t.state = '1' ");
		sql.append("and t.archives_type = '" + escapeSql(type) + "' ");
		// The user id admin sees archives of every department; any other user, including a null
		// id, is limited to the DTO's department.
		if (!"admin".equals(userId)) {
			sql.append("and t.create_dept_id = '" + escapeSql(deptId) + "'");
		}
		// The raw rows (id, attention_name, start_time, end_time) are stored as they are and may
		// be null if the DAO returns null.
		list = setArchivesDao.getRsBySql(sql.toString());
		vo.setSetTrackList(list);
		return vo;
	}

	/**
	 * 获取档案跟踪提示信息
	 * 
	 * @Title: trackCheck
	 * @param dto
	 * @return
	 * @throws Exception
	 */
	@Override
	public TrackVo trackCheck(TrackDto dto) throws Exception {
		System.out.println("档案跟踪提示信息开始");
		return null;
	}

}
