/*
 * Manages credit-attention base records in XG0101_CREDITBASE, almost entirely through the dao
 * field; basedao, statedao and x0202dao are only held here and exposed by their accessors. Listing
 * runs an HQL count for the total and a paged native SQL query that formats four dates as
 * yyyy-mm-dd. Adding or editing a record saves it and then returns the requested page again. Other
 * queries join the base, enterprise and enterprise-state tables on xg0101_id. File reading returns
 * a whole text file as one string in a CreditVo.
 */
package com.brivatix.archivesscount.service.impl;

import com.brivatix.archivesTracks.model.Xg0101Creditbase;
import com.brivatix.archivesscount.dto.CreditDto;
import com.brivatix.archivesscount.service.ICreditService;
import com.brivatix.archivesscount.vo.CreditVo;
import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.tools.generator.UUIDFactory;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.List;

public class CreditServiceImpl implements ICreditService {

	private Dao dao;
	private Dao basedao;
	private Dao statedao;
	private Dao x0202dao;

	public Dao getX0202dao() {
		return x0202dao;
	}

	public void setX0202dao(Dao x0202dao) {
		this.x0202dao = x0202dao;
	}

	public Dao getBasedao() {
		return basedao;
	}

	public void setBasedao(Dao basedao) {
		this.basedao = basedao;
	}

	public Dao getStatedao() {
		return statedao;
	}

	public void setStatedao(Dao statedao) {
		this.statedao = statedao;
	}

	public Dao getDao() {
		return dao;
	}

	public void setDao(Dao dao) {
		this.dao = dao;
	}

	public CreditVo showCreditList(CreditDto dto) throws Exception {

		String sqlStr = new StringBuilder(
				" Select XG0101_ID, ATTENTION_NAME,ARCHIVES_NAME,to_char(CREATE_TIME,'yyyy-mm-dd'),to_char(EDIT_TIME,'yyyy-mm-dd'),")
				.append(
						"to_char(START_TIME,'yyyy-mm-dd'),to_char(END_TIME,'yyyy-mm-dd'),ARCHIVES_TYPE,STATE From XG0101_CREDITBASE xg ")
				.toString();
		// The total comes from an HQL count over the whole entity, while the rows come from paged
		// SQL. So pageCount holds the row total, not a number of pages.
		String hqlStr = " select count(*) From Xg0101Creditbase ";
		List list1 = dao.getRsByHql(hqlStr);
		int count = 0;
		if (list1 != null && !list1.equals("")) {
			// The count arrives as the first list entry and is parsed from its text; for example,
			// 42 gives count 42.
			String c = list1.get(0).toString();
			count = new Integer(c).intValue();
		}
		// Paging is left to the Dao, using the DTO's page number and size. The SQL has no ORDER
		// BY, so row order is whatever the database returns.
		List list = dao.getRsBySql(sqlStr, dto.getPageNo(), dto.getPageSize());
		CreditVo vo = new CreditVo();
		vo.setList(list);
		vo.setPageCount(count);
		return vo;
	}

	public CreditVo distinctArchivesType(CreditDto dto) throws Exception {
		// Returns each distinct ARCHIVES_TYPE value once, without paging.
		String sqlStr = new StringBuilder(
				" Select distinct(ARCHIVES_TYPE) From XG0101_CREDITBASE ")
				.toString();
		List list = dao.getRsBySql(sqlStr);
		CreditVo vo = new CreditVo();
		vo.setList(list);
		return vo;
	}

	public CreditVo addOneCredit(CreditDto dto) throws Exception {
		String creditId = dto.getXg0101Id();
		Xg0101Creditbase creditbase = null;
		// A non-empty id means edit: the first row matching it is loaded. Otherwise a new record
		// with a UUID key is built.
		if (creditId != null && !creditId.equals("")) {
			String hqlStr = " From Xg0101Creditbase xg where 1=1 and xg.xg0101Id ='"
					+ escapeSql(creditId) + "'";
			List list = dao.getRsByHql(hqlStr);
			creditbase = (Xg0101Creditbase) list.get(0);
		} else {
			creditId = UUIDFactory.getUUIDKeyGenerator().generateKey()
					.toString();
			creditbase = new Xg0101Creditbase();
			creditbase.setXg0101Id(creditId);
		}

		String attentionName = dto.getAttentionName();
		String archivesName = dto.getArchivesName();
		Date createTime = dto.getCreateTime();
		Date editTime = dto.getEditTime();
		Date startTime = dto.getStartTime();
		Date endTime = dto.getEndTime();
		String archivesType = dto.getArchivesType();
		String state = dto.getState();
		String departmentId = dto.getDepartmentId();
		String individualId = dto.getIndividualId();
		// Every field is copied from the DTO, nulls included, so an edit that omits a date clears
		// that date.
		creditbase.setXg0101Id(creditId);
		creditbase.setAttentionName(attentionName);
		creditbase.setArchivesName(archivesName);
		creditbase.setArchivesType(archivesType);
		creditbase.setCreateTime(createTime);
		creditbase.setDepartmentId(departmentId);
		creditbase.setEditTime(editTime);
		creditbase.setEndTime(endTime);
		creditbase.setIndividualId(individualId);
		creditbase.setStartTime(startTime);
		creditbase.setState(state);
		dao.saveOrUpdate(creditbase);

		// After the save, the page the DTO names is reloaded with the same columns as
		// showCreditList, but no count is set.
		String sqlStr = " Select XG0101_ID, ATTENTION_NAME,ARCHIVES_NAME,to_char(CREATE_TIME,'yyyy-mm-dd'),to_char(EDIT_TIME,'yyyy-mm-dd'),to_char(START_TIME,'yyyy-mm-dd'),to_char(END_TIME,'yyyy-mm-dd'),ARCHIVES_TYPE,STATE From XG0101_CREDITBASE xg ";
		List list = dao.getRsBySql(sqlStr, dto.getPageNo(), dto.getPageSize());
		CreditVo vo = new CreditVo();
		vo.setList(list);
		return vo;
	}

	public CreditVo getOneCredit(CreditDto dto) throws Exception {
		String creditId = dto.getXg0101Id();
		Xg0101Creditbase creditBaseVo = null;
		// Returns the matching rows as formatted column arrays rather than an entity;
		// getOneCreditPo loads the entity instead.
		String sqlStr = new StringBuilder(
				" Select XG0101_ID, ATTENTION_NAME,ARCHIVES_NAME,to_char(CREATE_TIME,'yyyy-mm-dd'),to_char(EDIT_TIME,'yyyy-mm-dd'),")
				.append("to_char(START_TIME,'yyyy-mm-dd'),to_char(END_TIME,'yyyy-mm-dd'),ARCHIVES_TYPE,STATE From XG0101_CREDITBASE xg")
				.append(" where xg.XG0101_ID='").append(escapeSql(creditId)).append("'")
				.toString();
		List list = dao.getRsBySql(sqlStr);
		CreditVo vo = new CreditVo();
		vo.setList(list);
		return vo;
	}

	public Xg0101Creditbase getOneCreditPo(CreditDto dto) throws Exception {
		String creditId = dto.getXg0101Id();
		// Loads by primary key through the Dao instead of a query string.
		Xg0101Creditbase creditpo = (Xg0101Creditbase) dao.getObject(
				Xg0101Creditbase.class, creditId);
		return creditpo;
	}

	// 关注列表中查询信息查询三张表字段全选
	public CreditVo showCreditArchivesExamineList(CreditDto dto)
			throws Exception {
		// An inner join on xg0101_id, so only base records that have both an enterprise row and a
		// state row appear.
		String sqlStr = " select * from xg0101_creditbase a,xg0201_enterprisebase b, xg0301_enterprisestate c where a.xg0101_id=b.xg0101_id and b.xg0101_id=c.xg0101_id ";
		List list = dao.getRsBySql(sqlStr);
		CreditVo vo = new CreditVo();
		vo.setList(list);
		return vo;
	}

	// 根据关注库名称、企业名称查询查看关注列表信息。
	public CreditVo showOneCreditArchives(CreditDto dto) throws Exception {
		String sqlStr = " ";
		String attentionname = dto.getAttentionName();
		String enterprisename = dto.getEnterpriseName();
		// Both names must be non-null. When both are empty, no filter is applied.
		if (attentionname.equals("") && enterprisename.equals("")) {
			sqlStr = " select * from xg0101_creditbase a,xg0201_enterprisebase b, xg0301_enterprisestate c where a.xg0101_id=b.xg0101_id and b.xg0101_id=c.xg0101_id ";

		} else {
			// If either name is given, both LIKE conditions still apply. An empty one becomes '%%'
			// and matches any non-null value; for example, attention A with an empty enterprise
			// name matches '%A%' and '%%'.
			sqlStr = new StringBuilder(
					" select * from xg0101_creditbase a,xg0201_enterprisebase b, xg0301_enterprisestate c where ")
					.append(
							"a.xg0101_id=b.xg0101_id and b.xg0101_id=c.xg0101_id and a.attention_name like'%")
					.append(escapeSql(dto.getAttentionName())).append(
							"%' and  b.enterprise_name like'%").append(
							escapeSql(dto.getEnterpriseName())).append("%' ").toString();
		}
		List list = dao.getRsBySql(sqlStr);
		CreditVo vo = new CreditVo();
		vo.setList(list);
		return vo;

	}

	// 读取关注库档案文件内容
	public CreditVo readFileAll(String fileName) throws Exception {
		String file = readFile(fileName);
		CreditVo vo = new CreditVo();
		vo.setReadFile(file);
		return vo;
	}

	public String readFile(String fileName) throws Exception {
		// Reads with the platform default charset. The finally block closes the reader even when
		// readLine fails.
		BufferedReader in = new BufferedReader(new InputStreamReader(
				new FileInputStream(fileName)));
		String str = "";
		StringBuffer sb = new StringBuffer();
		try {
			while ((str = in.readLine()) != null) {
				// A newline is appended after each line, so CRLF endings come back as \n, and a
				// final line that had no newline gains one.
				sb.append(str);
				sb.append("\n");
			}
		} finally {
			in.close();
		}
		return sb.toString();
	}

	// 转义单引号，防止拼接到查询语句中的值破坏语句
	private static String escapeSql(String value) {
		// For example, a'b becomes a''b, and null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}

}
