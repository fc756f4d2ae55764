/*
 * Reads and writes table metadata (M0201Table) and field metadata (M0301Field), and calls stored
 * procedures, all through the single DAO held in sjdao. Queries are built as HQL or SQL strings,
 * and each caller-supplied value is passed through escapeSql before it is placed inside quotes.
 * getBigClass, getMiddleClass and getSmallClass nest into a three-level tree: organisation units,
 * then their tables, then each table's fields. getAllTree returns the same hierarchy as flat
 * joined rows. setSjdao must be called before any other method.
 */
package com.pelvonor.service.impl;

import com.pelvonor.base.M0201Table;
import com.pelvonor.base.M0301Field;
import com.pelvonor.base.SysOulist;
import com.pelvonor.dao.IM0301FieldDao;
import com.pelvonor.dto.M0201TableDto;
import com.pelvonor.service.IM0301FieldService;
import com.pelvonor.vo.M0201TableVo;

import java.util.ArrayList;
import java.util.List;

public class M0301FieldServiceImpl implements IM0301FieldService {
	/**
	 * Every query, save, delete and procedure call goes through this DAO, and only setSjdao
	 * assigns it, so while it is null each method throws NullPointerException.
	 */
	private IM0301FieldDao sjdao;

	/**
	 * @return the sjdao
	 */
	public IM0301FieldDao getSjdao() {
		return sjdao;
	}

	/**
	 * @param sjdao
	 *            the sjdao to set
	 */
	public void setSjdao(IM0301FieldDao sjdao) {
		this.sjdao = sjdao;
	}

	// Doubles single quotes so a value cannot break out of a quoted literal
	private static String escapeSql(Object value) {
		// For example, O'Neil becomes O''Neil. String.valueOf turns a null argument into the text
		// "null", so a null id is matched against the literal string 'null'.
		return String.valueOf(value).replace("'", "''");
	}

	public List getSjbdList() throws Exception {
		System.out.println("55555555555555555555");
		// Only tables whose field10 (sfbdb: compared and synchronised) is '1' are listed.
		String sqlStr = "select t.table_id,t.tableename from m0201_table t where t.field10 = '1'";
		System.out.println(sqlStr);
		// The rows come back unchanged; each row holds table_id and then tableename.
		List list = this.sjdao.getRsBySql(sqlStr);
		System.out.println(list.size());
		return list;
	}

	public List getisNull(String id) throws Exception {
		StringBuffer sb = new StringBuffer();
		sb.append(" select t.procedurename from m0401_table_procedure t ");
		sb.append("where t.tpid='");
		sb.append(escapeSql(id));
		sb.append("' ");
		String sqlStr = sb.toString();
		// Returns the procedurename values of rows whose tpid equals id; the list is empty when no
		// row matches.
		List list = this.sjdao.getRsBySql(sqlStr);
		return list;
	}

	public void getPro(String id, String name) throws Exception {
		// This is JDBC call-escape syntax for a callable statement; the DAO receives id and name
		// for its two placeholders.
		String sql = " {call  P_BDZH_BY_TABLE(?,?) }";
		this.sjdao.getPro(sql, id, name);

	}

	public void getPro1() throws Exception {
		this.sjdao.getPro1();

	}

	public void getPro2(String proName) throws Exception {
		this.sjdao.getPro2(proName);

	}

	public M0201TableVo getTreeList() throws Exception {
		// The HQL has no where clause, so every M0201Table entity is loaded and wrapped in the
		// returned VO.
		String hqlStr = " From M0201Table ";
		List list = this.sjdao.getRsByHql(hqlStr);
		M0201TableVo m02vo = new M0201TableVo();
		m02vo.setList(list);
		return m02vo;
	}

	public M0201TableVo getOneM0201TableId(M0201TableDto dto) throws Exception {
		StringBuffer sb = new StringBuffer();
		// Matches on tableId; the VO's list may hold zero or more entities.
		sb.append(" From M0201Table m where m.tableId='");
		sb.append(escapeSql(dto.getTableId())).append("'");
		String hqlStr = sb.toString();
		List list = this.sjdao.getRsByHql(hqlStr);
		M0201TableVo m02vo = new M0201TableVo();
		m02vo.setList(list);
		return m02vo;
	}

	public List ajaxTableName(String tabname) throws Exception {
		StringBuffer sb = new StringBuffer();
		// An exact match on tablecname; the caller gets the list of matching entities, which is
		// empty when the name is unused.
		sb.append(" From M0201Table m where m.tablecname='");
		sb.append(escapeSql(tabname)).append("'");
		String hqlStr = sb.toString();
		List list = this.sjdao.getRsByHql(hqlStr);
		return list;
	}

	public void saveM0201Table(M0201TableDto dto) throws Exception {
		// Only the properties copied below reach the database; any other property of the new
		// entity keeps its default.
		M0201Table po = null;

		po = new M0201Table();
		po.setDatabaseName(dto.getDatabaseName());
		po.setDepartmentId(dto.getDepartmentId());
		po.setDepartmentName(dto.getDepartmentName());

		po.setDescription(dto.getDescription());
		po.setField1(dto.getField1());
		po.setFiltrate(dto.getFiltrate());
		po.setIsHidden(dto.getIsHidden());
		po.setKeyfield(dto.getKeyfield());
		po.setMijidu(dto.getMijidu());
		po.setNo(dto.getNo());
		po.setObjectname(dto.getObjectname());
		po.setObjecttype(dto.getObjecttype());
		po.setOperationType(dto.getOperationType());
		po.setSecuityLevel(dto.getSecuityLevel());
		po.setTableAttribute(dto.getTableAttribute());
		po.setTablecname(dto.getTablecname());
		po.setTableename(dto.getTableename());
		po.setTableId(dto.getTableId());
		po.setTableOperationType(dto.getTableOperationType());
		po.setTableType(dto.getTableType());
		po.setUpdateFrequency(dto.getUpdateFrequency());
		po.setTypeSystemType(dto.getTypeSystemType());
		// 表是否同步到tl_datasource_list
		po.setIsImport(dto.getIsImport());
		// 映射表
		po.setMappingTable(dto.getMappingTable());
		po.setIsDjTable(dto.getIsDjTable());
		po.setField10(dto.getField10());
		// saveObject persists the freshly built entity, so each call adds another table record.
		this.sjdao.saveObject(po);
	}

	public void updateM0201(M0201Table vo) throws Exception {
		this.sjdao.updateObject(vo);

	}

	public void saveM0301(M0301Field vo) throws Exception {
		// Unlike updateM0301, which calls updateObject, this delegates to the DAO's saveOrUpdate.
		this.sjdao.saveOrUpdate(vo);
	}

	public void updateM0301(M0301Field vo) throws Exception {
		this.sjdao.updateObject(vo);
	}

	public List getM0301(String tableId) throws Exception {
		StringBuffer sb = new StringBuffer();
		sb.append(" From M0301Field m where m.tableId='");
		sb.append(escapeSql(tableId)).append("'");
		String hqlStr = sb.toString();
		// Returns every field entity belonging to the table, while getM0301Zd returns the field
		// with a given fieldId.
		List list = this.sjdao.getRsByHql(hqlStr);
		return list;
	}

	public List getM0301Zd(String fieldId) throws Exception {
		StringBuffer sb = new StringBuffer();
		sb.append(" From M0301Field m where m.fieldId='");
		sb.append(escapeSql(fieldId)).append("'");
		String hqlStr = sb.toString();
		List list = this.sjdao.getRsByHql(hqlStr);
		return list;
	}

	public List getDepOuId() throws Exception {
		String sqlStr = " select ouid,ouname from sys_oulist ";
		List list = this.sjdao.getRsBySql(sqlStr);
		return list;
	}

	public List getBianMaType() throws Exception {
		// Grouping by both columns yields one row per distinct description and code_type pair.
		String sqlStr = " select t.description,t.code_type from code_table t group by t.description,t.code_type ";
		List list = this.sjdao.getRsBySql(sqlStr);
		return list;
	}

	public void deleteM0301(String tableId) throws Exception {
		StringBuffer sb = new StringBuffer();
		sb
				.append(" delete from M0301Field m where 1=1 and m.tableId='");
		sb.append(escapeSql(tableId)).append("' ");
		String hqlStr = sb.toString();
		this.sjdao.deleteStr(hqlStr);

	}

	public void deleteM0201(String tableId) throws Exception {
		StringBuffer sb = new StringBuffer();
		sb
				.append(" delete from M0201Table m where 1=1 and m.tableId='");
		sb.append(escapeSql(tableId)).append("' ");
		String hqlStr = sb.toString();
		this.sjdao.deleteStr(hqlStr);
	}

	public Integer getXsSx(String tablename) throws Exception {
		StringBuffer sb = new StringBuffer();
		sb.append(" Select s.column_name From user_tab_cols s ");
		sb.append("where s.table_name='");
		// user_tab_cols stores unquoted table names in upper case, so a lower-case name finds no
		// rows and the method returns 0.
		sb.append(escapeSql(tablename)).append("' ");
		String sqlStr = sb.toString();
		List list = this.sjdao.getRsBySql(sqlStr);
		int sl = list.size();
		// The column count is turned into text and back into an Integer; for 5 rows the result is
		// 5.
		return new Integer(new StringBuffer().append(sl).toString());
	}

	public List getDbzd(String tablename) throws Exception {
		StringBuffer sb = new StringBuffer();
		sb.append(" Select s.column_name From user_tab_cols s ");
		sb.append("where s.table_name= '");
		sb.append(escapeSql(tablename)).append("'");
		String sqlStr = sb.toString();
		List list = this.sjdao.getRsBySql(sqlStr);
		return list;
	}

	public List getAllTables() throws Exception {
		// Gives one name per table of the current schema, sorted alphabetically.
		String sqlStr = " select distinct(s.table_name) from user_tab_cols s  order by s.table_name ";
		List list = this.sjdao.getRsBySql(sqlStr);
		return list;
	}

	public List getBigClass() throws Exception {
		String sql1 = " select t.ouid,t.ouname from sys_oulist t ";
		List lt = new ArrayList();
		List list = this.sjdao.getRsBySql(sql1);
		// The first pass turns each ouid and ouname row into a SysOulist; a null in either column
		// makes toString throw NullPointerException.
		for (int i = 0; i < list.size(); i++) {
			SysOulist sys = new SysOulist();
			Object[] obj = (Object[]) list.get(i);
			String sid = obj[0].toString();
			String sna = obj[1].toString();
			sys.setOuid(sid);
			sys.setOuname(sna);

			lt.add(sys);
		}
		// The second pass attaches each unit's tables, and getMiddleClass in turn attaches each
		// table's fields. That costs one query per unit and per table: 3 units with 4 tables each
		// need 1 + 3 + 12 = 16 queries.
		for (int j = 0; j < lt.size(); j++) {
			SysOulist sl = (SysOulist) lt.get(j);
			String sid = sl.getOuid();

			List t = this.getMiddleClass(sid);
			sl.setSunList(t);
		}

		return lt;
	}

	public List getMiddleClass(String id) throws Exception {
		StringBuffer sb = new StringBuffer();
		sb.append(" From M0201Table m where m.departmentId='");
		sb.append(escapeSql(id)).append("'");
		String hqlStr = sb.toString();
		List list = this.sjdao.getRsByHql(hqlStr);
		// Each table entity is given its own field list through setSmalllist before the list is
		// returned.
		for (int i = 0; i < list.size(); i++) {
			M0201Table mt = (M0201Table) list.get(i);
			String tabId = mt.getTableId();
			List smallList = this.getSmallClass(tabId);
			mt.setSmalllist(smallList);
		}
		return list;
	}

	public List getSmallClass(String id) throws Exception {
		StringBuffer sb = new StringBuffer();
		sb.append(" From M0301Field m where m.tableId='");
		sb.append(escapeSql(id)).append("'");
		String hqlStr = sb.toString();
		List list = this.sjdao.getRsByHql(hqlStr);
		return list;
	}

	public List getAllTree() throws Exception {
		StringBuffer sb = new StringBuffer();
		// The left joins keep units without tables and tables without fields, with nulls in the
		// later columns, giving one row per unit, table and field combination.
		sb
				.append(" select  s1.ouid,s1.ouname,m2.table_id,m2.tablecname,m3.field_id,m3.fieldcname from SYS_OULIST s1 ");
		sb
				.append("left join  m0201_table m2 on s1.ouid=m2.department_id ");
		sb
				.append("left join  m0301_field m3 on m2.table_id=m3.table_id ");

		String sqlStr = sb.toString();
		List list = this.sjdao.getRsBySql(sqlStr);
		return list;

	}
}
