/*
 * Builds pick lists of people or enterprises from a table that is described in the
 * m0201_table/m0301_field metadata, and stores what the user picked. selPersonorErp reads the
 * field metadata and builds two queries: one for the display columns and one for the primary key.
 * It adds filters whose form depends on each field's type, and when an archive id is given it puts
 * rows already stored in archives_erp_0002 first. getQueryField returns the fields the user can
 * filter on. save writes an ArchivesErp0002Index row and replaces its ArchivesErp0002 detail rows
 * with the new selection. All three methods share only the injected DAO.
 */
package com.brivatix.selpersonorerp.service.impl;

import com.brivatix.selpersonorerp.dao.ISelDao;
import com.brivatix.selpersonorerp.dto.SelPersonOrErpDto;
import com.brivatix.selpersonorerp.model.ArchivesErp0002;
import com.brivatix.selpersonorerp.model.ArchivesErp0002Index;
import com.brivatix.selpersonorerp.service.ISelPersonOrErpService;
import com.brivatix.selpersonorerp.vo.SelPersonOrErpVo;
import com.brivatix.tools.generator.UUIDFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SelPersonOrErpServiceImpl implements ISelPersonOrErpService {

	/**
	 * Every method queries through this DAO, so it must be injected through setSetSelDao before
	 * any call.
	 */
	private ISelDao setSelDao;

	public ISelDao getSetSelDao() {
		return setSelDao;
	}

	public void setSetSelDao(ISelDao setSelDao) {
		this.setSelDao = setSelDao;
	}

	/**
	 * 人员或企业选择
	 */
	@SuppressWarnings("unchecked")
	@Override
	public SelPersonOrErpVo selPersonorErp(SelPersonOrErpDto dto)
			throws Exception {

		SelPersonOrErpVo vo = new SelPersonOrErpVo();
		String primarykey = "";
		int defaultPageSize = dto.getPageSize();// 每页条数
		Map map = dto.getMap();// 查询字段的条件 key 字段名，value 值
		String key = dto.getKey();
		String id = dto.getId();
		List keyList = dto.getKeyList();
		String tableName = dto.getTableName();
		// 通过表名查询字段
		String queryTableInfo = "select t.tableename,t2.fieldename,t2.fieldcname,t2.is_primarykey,t2.field_type  from m0201_table t left join m0301_field t2 on t.table_id = t2.table_id where (t2.is_hidden = '1' or t2.is_primarykey = '1') and t.tableename = '"
				+ literal(tableName) + "' " + "order by t2.field_order";
		// Each row holds tableename, fieldename, fieldcname, is_primarykey and field_type, ordered
		// by field_order, and only fields that are hidden or are the primary key are returned.
		List list = setSelDao.getRsBySql(queryTableInfo);
		if (list == null || list.size() == 0) {
			throw new Exception("没有找到相关配置信息,请与管理员联系");
		}
		List titleList = new ArrayList();
		List primarykeyList = null;
		String isPrimarykey = null;
		Object[] o = (Object[]) list.get(0);
		// A non-null table name is replaced with the tableename stored in the metadata, and every
		// later SQL statement uses that stored value.
		if (tableName != null) {
			tableName = (String) o[0];
		}
		String sqls = "select ";

		for (int i = 0; i < list.size(); i++) {
			Object[] obj = (Object[]) list.get(i);

			// A primary-key row sets the key column, and the key query selects that column plus
			// the columns in key, which column() checks first; if several rows are marked as key,
			// the last one wins.
			if (obj[3] != null && "1".equals(obj[3])) { // 主键字段
				primarykey = (String) obj[1];
				isPrimarykey = ((String) obj[1]) + "," + column(key);
			} else if ("select ".equals(sqls)) {
				sqls = sqls + (String) obj[1];
				// titleList gets one label for each display column, in the same order as the
				// columns.
				titleList.add((String) obj[2]);
			} else {
				sqls = sqls + "," + (String) obj[1];
				titleList.add((String) obj[2]);
			}
		}
		String primaryKeySql = "";
		if (isPrimarykey != null) {
			primaryKeySql = "select " + isPrimarykey + " from " + tableName
					+ " where 1=1 ";
		}
		// When every returned field is a key field, no display column was collected, so the query
		// falls back to selecting all columns.
		if ("select ".equals(sqls)) {
			sqls = "select * from " + tableName;
		} else {
			sqls = sqls + " from " + tableName;
		}

		/**
		 * 有查询条件
		 */
		if (sqls != null) {
			// The where 1=1 clause lets every later filter begin with " and ".
			sqls += " where 1=1 ";
		}

		if (null != keyList && keyList.size() != 0) {

			// 时间区间的结束字段不单独作为条件
			List endKeys = new ArrayList();
			Iterator it = keyList.iterator();
			while (it.hasNext()) {
				String tempkey = (String) it.next();
				endKeys.add(tempkey + "_end");
			}
			keyList.removeAll(endKeys);
			for (int j = 0; j < keyList.size(); j++) {
				String tkey = (String) keyList.get(j);
				// Each filter key costs one metadata query, and a key whose type is unknown
				// (returned as "") adds no condition.
				String fieldType = this.getType(tableName, tkey);
				if ("string".equals(fieldType)) { // 字符串类型
					sqls += " and " + tkey + " like '%" + literal(map.get(tkey)) + "%' ";
					primaryKeySql += " and " + tkey + " like '%" + literal(map.get(tkey))
							+ "%' ";
				} else if ("date".equals(fieldType)) { // 时间类型
					sqls += " and " + tkey + " between to_date('"
							+ literal(map.get(tkey)) + "','yyyy-MM-dd'"
							+ ") and to_date('"
							+ literal(map.get(tkey + "_end")) + "','yyyy-MM-dd')";
					primaryKeySql += " and " + tkey + " between to_date('"
							+ literal(map.get(tkey)) + "','yyyy-MM-dd'"
							+ ") and to_date('"
							+ literal(map.get(tkey + "_end")) + "','yyyy-MM-dd')";
				} else if ("number".equals(fieldType)) { // 数字类型
					// numeric() turns the value into a plain number first; text that is not a
					// number throws, which aborts the whole call.
					sqls += " and " + tkey + " = " + numeric(map.get(tkey)) + " ";
					primaryKeySql += " and " + tkey + " = " + numeric(map.get(tkey))
							+ " ";
				}
			}

		}

		// The stored SQL stops at the key column, so a caller can append a condition to it.
		vo.setSelErpPersonSql("select * from " + tableName + " where "
				+ primarykey);

		String t = "";
		// An id that is null, empty or the text "null" means nothing was saved earlier, so no
		// preselection is done.
		if (null != id && !"".equals(id) && !"null".equals(id)) {
			String selItem = "select * from archives_erp_0002 t where t.archives_id = '"
					+ literal(id) + "'";
			List selList = setSelDao.getRsBySql(selItem);
			if (null != selList && 0 != selList.size()) {
				// Column index 2 of each detail row is the selected key. The list is built without
				// its closing bracket, which is added where it is used: two rows a and b give
				// "('a','b'", which becomes "in ('a','b')".
				for (int y = 0; y < selList.size(); y++) {
					Object[] selString = (Object[]) selList.get(y);
					if ("".equals(t)) {
						t = "('" + literal(selString[2]) + "'";
					} else {
						t += ",'" + literal(selString[2]) + "'";
					}
				}
			}
		}

		List queryList = null;
		List selectedList = null;
		Integer counts = 0;
		// Rows already selected come first and the rest follow, joined by union all. selectedList
		// holds only the key rows of the selected entries and is not paged.
		if (!"".equals(t)) {
			String sql3 = primaryKeySql + " and " + primarykey + " in " + t
					+ ")";
			String sql1 = sqls + " and " + primarykey + " in " + t + ")";
			selectedList = setSelDao.getRsBySql(sql3);
			String sql2 = sqls + " and " + primarykey + " not in " + t + ")";
			// 已选中的排在未选中的前面
			sqls = sql1 + " union all " + sql2;
			primaryKeySql = primaryKeySql + " and " + primarykey + " in " + t
					+ ")" + " union all " + primaryKeySql + " and " + primarykey
					+ " not in " + t + ")";

		}
		// The count wraps the whole unpaged query. primarykeyList is fetched with the same page
		// number and size as queryList.
		queryList = setSelDao.getRsBySql(sqls, dto.getPageNo(), defaultPageSize);
		counts = setSelDao.getRsCountsBySql("select count(*) from (" + sqls + ")");
		primarykeyList = setSelDao.getRsBySql(primaryKeySql, dto.getPageNo(), defaultPageSize);

		vo.setCounts(counts);
		vo.setIsSave(dto.getIsSave());
		vo.setPrimarykeyList(primarykeyList);
		vo.setQueryList(queryList);
		vo.setSelectType(dto.getSelectType());
		vo.setTitleList(titleList);
		vo.setSelectedList(selectedList);
		vo.setDefaultPageSize(defaultPageSize);
		
		return vo;
	}

	private String getType(String tableName, String fieldName) throws Exception {
		String sql = "select t2.field_type from m0201_table t inner join m0301_field t2 on t.table_id = t2.table_id where t.tableename = '"
				+ literal(tableName) + "' and t2.fieldename = '" + literal(fieldName) + "'";
		List list = setSelDao.getRsBySql(sql);
		String type = "";
		if (list != null && list.size() != 0) {
			// The metadata query selects one column, so each row is read as a plain String.
			type = (String) list.get(0);
		}
		return type;
	}

	private static String literal(Object value) {
		// Doubling each single quote keeps the value inside a SQL string literal; a null value
		// becomes the text "null".
		return String.valueOf(value).replace("'", "''");
	}

	private static String numeric(Object value) {
		if (value == null) {
			return "null";
		}
		// The value is normalised through BigDecimal, so " 1.50E2 " becomes 150.
		return new BigDecimal(String.valueOf(value).trim()).toPlainString();
	}

	private static String column(String value) throws Exception {
		if (value != null
				&& !value.trim().matches("[A-Za-z_][\\w$#.]*(\\s*,\\s*[A-Za-z_][\\w$#.]*)*")) {
			throw new Exception("字段名不合法");
		}
		return value;
	}

	/**
	 * 查询字段
	 */
	@SuppressWarnings("unchecked")
	@Override
	public SelPersonOrErpVo getQueryField(SelPersonOrErpDto dto) throws Exception {

		SelPersonOrErpVo vo = new SelPersonOrErpVo();
		String id = dto.getId();
		String tableName = dto.getTableName();
		// Returns the fields with is_query = '1' as rows of fieldename, fieldcname and field_type.
		// The dto values are copied back into the result for the next request.
		List queryFieldList = setSelDao.getRsBySql("select t.fieldename,t.fieldcname,t.field_type from m0301_field t left join m0201_table t2 on t.table_id = t2.table_id where t.is_query = '1' and t2.tableename ='"
						+ literal(tableName) + "' order by t.field_order");
		vo.setQueryFieldList(queryFieldList);
		vo.setIsSave(dto.getIsSave());
		vo.setSelectType(dto.getSelectType());
		vo.setTableName(tableName);
		vo.setKey(dto.getKey());
		vo.setId(id);
		return vo;
	}
	
	/**
	 * 返回ID
	 */
	public SelPersonOrErpVo save(SelPersonOrErpDto dto) throws Exception {
		String id = dto.getId();
		String archivesAreaType = dto.getArchivesAreaType();
		String tableName = dto.getTableName();
		String term = dto.getTerm();
		String selected = dto.getSelected();
		String name = dto.getName();
		String userId = dto.getUserId();
		String deptId = dto.getDeptId();
		String sql = dto.getSql();
		String remark = dto.getRemark();
		
		List selectedList = new ArrayList();
		if (selected != null && !"".equals(selected)) {
			// The selected text has the form key,label;key,label and only the part before the
			// first comma is kept: "A1,Foo;B2,Bar" gives [A1, B2]. Duplicates are kept as they
			// are.
			String[] sel = selected.split(";");
			for (int y = 0; y < sel.length; y++) {
				selectedList.add(sel[y].split(",")[0]);
			}

		}
		String where = "";
		for (int k = 0; k < selectedList.size(); k++) {
			if ("".equals(where) && selectedList.get(k) != null) {
				where = "'" + literal(selectedList.get(k)) + "'";
			} else if (!"".equals(where) && selectedList.get(k) != null) {
				where += ",'" + literal(selectedList.get(k)) + "'";
			}
		}
		// The stored sql gets " in ('A1','B2')" only when something was selected; otherwise it is
		// stored exactly as sent.
		if (where != null && !"".equals(where)) {
			sql += " in (" + where + ")";
		}
		ArchivesErp0002Index archivesIndex;
		List list = setSelDao
				.getRsByHql("from ArchivesErp0002Index t where t.id='" + literal(id) + "'");
		// An index row that already exists for this id is updated in place; otherwise a new one is
		// created.
		if (null != list && 0 != list.size()) { // 更新
			archivesIndex = (ArchivesErp0002Index) list.get(0);
		} else {
			archivesIndex = new ArchivesErp0002Index();
		}

		archivesIndex.setId(id);
		archivesIndex.setName(name);
		archivesIndex.setTerm(term);
		archivesIndex.setArchivesAreaType(archivesAreaType);
		archivesIndex.setTableName(tableName);
		archivesIndex.setUserId(userId);
		archivesIndex.setDeptId(deptId);
		archivesIndex.setSql(sql);
		archivesIndex.setRemark(remark);
		setSelDao.saveOrUpdate(archivesIndex);
		
		List archives0002List = setSelDao
				.getRsByHql(" from ArchivesErp0002 t where t.archivesId = '" + literal(id) + "'");
		// All old detail rows are deleted before one new row is written per selection, each with a
		// new UUID, so saving replaces the old selection. An empty selection leaves no detail
		// rows.
		if (archives0002List != null && archives0002List.size() != 0) {
			setSelDao.deletes(archives0002List);
		}
		ArchivesErp0002 archives = null;
		for (int i = 0; i < selectedList.size(); i++) {
			archives = new ArchivesErp0002();
			archives.setId(UUIDFactory.getUUIDKeyGenerator().generateKey()
					.toString());
			archives.setArchivesId(id);
			archives.setEnterpriseId((String) selectedList.get(i));
			setSelDao.saveOrUpdate(archives);
		}
		SelPersonOrErpVo vo = new SelPersonOrErpVo();
		vo.setId(id);
		vo.setName(name);
		
		return vo;
	}
}
