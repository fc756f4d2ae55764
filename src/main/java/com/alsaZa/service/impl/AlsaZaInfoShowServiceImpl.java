/*
 * Serves the exception-data pages: it lists EXCEPTION_DATA rows per receiving table, searches
 * enterprises, lists uploaded exceptions, and records apply and approval states. Each search
 * method builds a WHERE fragment and a matching list of positional parameters through addFilter
 * and addLike, then hands both to page. page runs query twice, once for the requested page of rows
 * and once for the total count, and splits each row into shown and hidden columns by the number of
 * titles. dataTablePage looks up a table's SQL and titles in the WebPath map by the DTO's
 * dataTable. Every query or update opens its own Hibernate session and closes it before returning.
 */
package com.alsaZa.service.impl;

import com.alsaZa.common.DBconnection;
import com.alsaZa.common.WebPath;
import com.alsaZa.dto.AlsaZaInfoShowDto;
import com.alsaZa.pojo.DataTableInfo;
import com.alsaZa.service.IAlsaZaInfoShowService;
import com.alsaZa.vo.AlsaZaInfoShowVo;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;

/**
 * 异常数据处理Service: 异常数据存于比对异常表EXCEPTION_DATA, 各接收数据表的查询SQL和标题见WebPath读取的配置。
 * 申请状态 APPLY_STATE: 0 未处理, 1 申请合并, 2 申请新增, 3 同意, 4 驳回。
 */
public class AlsaZaInfoShowServiceImpl implements IAlsaZaInfoShowService {

	/** 异常上传信息查询 */
	private static final String EXCEPTION_QUERY_SQL = "select (select o.OUNAME from SYS_OULIST o where o.OUID = e.DEPT_ID) DEPT_NAME,"
			+ " e.CHINESE_NAME, e.LEGAL_REPRESENTATIVE, e.REGISTERED_CODE,"
			+ " (select c.CONTENT from T0100_OPERATION_CODE c where c.CODE = e.EXCEPTION_CAUSE) RESULT_MSG,"
			+ " to_char(e.SYSTEM_DATE, 'yyyy-mm-dd') SYSTEM_DATE from EXCEPTION_DATA e";

	/**
	 * Six titles for the six columns of EXCEPTION_QUERY_SQL, so page puts every column in
	 * resultList and each hiddenList row is empty.
	 */
	private static final String EXCEPTION_QUERY_TITLE = "上报部门,企业名称,法定代表人,注册号,结果信息,系统更新时间";

	/** 企业独立代码模糊查询 */
	private static final String ERP_SQL = "select ENTERPRISE_ID, REGISTERED_CODE, CHINESE_NAME from T0101_ENTERPRISE_BASE";

	/**
	 * Three titles for the three columns of ERP_SQL, so each hiddenList row is empty here too.
	 */
	private static final String ERP_TITLE = "企业独立代码,注册号,企业名称";

	/**
	 * 初始化异常数据: 按部门、异常原因、上报注册号、上报企业名称、比对日期查询
	 */
	public AlsaZaInfoShowVo pageInitService(AlsaZaInfoShowDto alsaZaInfoShowDto) throws Exception {
		// where and params must stay in step: each "?" appended to where is matched by a value
		// added to params in the same order.
		StringBuffer where = new StringBuffer();
		List params = new ArrayList();
		// Blank or whitespace-only values add nothing, so an empty DTO leaves only " where 1=1"
		// and lists every row of the table.
		addFilter(where, params, "t.DEPT_ID = ?", alsaZaInfoShowDto.getDeptId());
		addFilter(where, params, "t.EXCEPTION_CAUSE = ?", alsaZaInfoShowDto.getExceptionCause());
		addLike(where, params, "t.REGISTERED_CODE", alsaZaInfoShowDto.getUpLoadRegCode());
		addLike(where, params, "t.CHINESE_NAME", alsaZaInfoShowDto.getUpLoadErpName());
		addFilter(where, params, "t.CONTRAST_DATE >= ?", alsaZaInfoShowDto.getContrastBeginDate());
		addFilter(where, params, "t.CONTRAST_DATE <= ?", alsaZaInfoShowDto.getContrastEndDate());

		// Throws when the DTO's dataTable has no configuration in WebPath.
		AlsaZaInfoShowVo vo = dataTablePage(alsaZaInfoShowDto, where.toString(), params);
		vo.setDeptList(deptList());
		vo.setExceptionList(exceptionList());
		return vo;
	}

	/**
	 * 企业独立代码模糊查询: 按企业名称、注册号
	 */
	public AlsaZaInfoShowVo selErp(AlsaZaInfoShowDto alsaZaInfoShowDto) throws Exception {
		StringBuffer where = new StringBuffer();
		List params = new ArrayList();
		addLike(where, params, "CHINESE_NAME", alsaZaInfoShowDto.getChineseName());
		addLike(where, params, "REGISTERED_CODE", alsaZaInfoShowDto.getRegisteredCode());
		// "where 1=1" lets every filter start with " and ". The order clause goes in separately so
		// that page can leave it out of the count query.
		return page(ERP_SQL + " where 1=1" + where, " order by ENTERPRISE_ID", params, ERP_TITLE,
				alsaZaInfoShowDto);
	}

	/**
	 * 申请处理: 记下申请状态和要合并到的主表记录
	 */
	public AlsaZaInfoShowVo applyDisposeService(AlsaZaInfoShowDto alsaZaInfoShowDto) throws Exception {
		// Updates every row with this DATA_TABLE and H_TABLE_ID, and stamps SYSTEM_DATE with the
		// database clock through sysdate.
		update("update EXCEPTION_DATA set APPLY_STATE = ?, MAIN_TABLE_ID = ?, SYSTEM_DATE = sysdate"
				+ " where DATA_TABLE = ? and H_TABLE_ID = ?", new Object[] { alsaZaInfoShowDto.getApplyState(),
				alsaZaInfoShowDto.getMainTableId(), alsaZaInfoShowDto.getDataTable(),
				alsaZaInfoShowDto.getHTableId() });
		// Only the data table is returned, so the caller can reload that table's page.
		AlsaZaInfoShowVo vo = new AlsaZaInfoShowVo();
		vo.setDataTable(alsaZaInfoShowDto.getDataTable());
		return vo;
	}

	/**
	 * 企业合并审批页面: 已申请(申请合并、申请新增)的异常数据
	 */
	public AlsaZaInfoShowVo erpUnitePageInit(AlsaZaInfoShowDto alsaZaInfoShowDto) throws Exception {
		// A fixed condition with no "?" marks, so the parameter list is empty. States 1 and 2 are
		// apply-merge and apply-add in the class comment.
		return dataTablePage(alsaZaInfoShowDto, " and t.APPLY_STATE in ('1', '2')", new ArrayList());
	}

	/**
	 * 管理员审批: 记下审批结果和该条消息数据所属的企业
	 */
	public AlsaZaInfoShowVo adminApplyDisposeService(AlsaZaInfoShowDto alsaZaInfoShowDto) throws Exception {
		// Unlike applyDisposeService, this also matches on MSG_ID, so only the rows of one message
		// change.
		update("update EXCEPTION_DATA set APPLY_STATE = ?, ENTERPRISE_ID = ?, SYSTEM_DATE = sysdate"
				+ " where DATA_TABLE = ? and H_TABLE_ID = ? and MSG_ID = ?", new Object[] {
				alsaZaInfoShowDto.getApplyState(), alsaZaInfoShowDto.getEnterpriseId(),
				alsaZaInfoShowDto.getDataTable(), alsaZaInfoShowDto.getHTableId(), alsaZaInfoShowDto.getMsgId() });
		AlsaZaInfoShowVo vo = new AlsaZaInfoShowVo();
		vo.setDataTable(alsaZaInfoShowDto.getDataTable());
		return vo;
	}

	/**
	 * 异常上传信息查询页面: 部门和异常原因的选项
	 */
	public AlsaZaInfoShowVo exceptionQueryPageInitService(AlsaZaInfoShowDto alsaZaInfoShowDto) throws Exception {
		AlsaZaInfoShowVo vo = new AlsaZaInfoShowVo();
		vo.setDeptList(deptList());
		vo.setExceptionList(exceptionList());
		return vo;
	}

	/**
	 * 异常上传信息查询: 系统更新时间大于开始日期、小于等于结束日期
	 */
	public AlsaZaInfoShowVo exceptionQueryPageService(AlsaZaInfoShowDto alsaZaInfoShowDto) throws Exception {
		StringBuffer where = new StringBuffer();
		List params = new ArrayList();
		// DEPT_NAME and RESULT_MSG are subquery columns of EXCEPTION_QUERY_SQL. Because of that,
		// the filters compare display text rather than codes, and the SQL is wrapped as "select *
		// from (...) t".
		addFilter(where, params, "t.DEPT_NAME = ?", alsaZaInfoShowDto.getDeptName());
		addLike(where, params, "t.CHINESE_NAME", alsaZaInfoShowDto.getChineseName());
		addLike(where, params, "t.LEGAL_REPRESENTATIVE", alsaZaInfoShowDto.getLegalRepresentative());
		addLike(where, params, "t.REGISTERED_CODE", alsaZaInfoShowDto.getRegisteredCode());
		addFilter(where, params, "t.RESULT_MSG = ?", alsaZaInfoShowDto.getResultMsg());
		// SYSTEM_DATE is the to_char text in yyyy-mm-dd form, so these are text comparisons. A
		// begin value equal to a row's day excludes that row, while an end value equal to it
		// includes it.
		addFilter(where, params, "t.SYSTEM_DATE > ?", alsaZaInfoShowDto.getSystemDateBegin());
		addFilter(where, params, "t.SYSTEM_DATE <= ?", alsaZaInfoShowDto.getSystemDateEnd());

		AlsaZaInfoShowVo vo = page("select * from (" + EXCEPTION_QUERY_SQL + ") t where 1=1" + where,
				" order by t.SYSTEM_DATE desc, t.REGISTERED_CODE", params, EXCEPTION_QUERY_TITLE, alsaZaInfoShowDto);
		vo.setDeptList(deptList());
		vo.setExceptionList(exceptionList());
		return vo;
	}

	/**
	 * 按配置查询某接收数据表的异常数据
	 */
	private AlsaZaInfoShowVo dataTablePage(AlsaZaInfoShowDto dto, String where, List params) throws Exception {
		// The map is keyed by the data-table name, and its values are cast to DataTableInfo.
		DataTableInfo dataTableInfo = (DataTableInfo) WebPath.getMap().get(dto.getDataTable());
		if (dataTableInfo == null) {
			throw new Exception("没有数据表" + dto.getDataTable() + "的异常数据配置");
		}
		// The configured SQL is wrapped as t, so it must expose CONTRAST_DATE, H_TABLE_ID and
		// every column the filters name.
		AlsaZaInfoShowVo vo = page("select * from (" + dataTableInfo.getSql() + ") t where 1=1" + where,
				" order by t.CONTRAST_DATE desc, t.H_TABLE_ID", params, dataTableInfo.getTitle(), dto);
		vo.setDataTable(dto.getDataTable());
		return vo;
	}

	/**
	 * 分页查询: 每行的前几列(与标题同数)入resultList, 其余入hiddenList
	 */
	private AlsaZaInfoShowVo page(String sql, String order, List params, String title, AlsaZaInfoShowDto dto)
			throws Exception {
		// Titles are split on commas. Their number decides how many leading columns of each row
		// are shown.
		List titleList = Arrays.asList(title.split(","));
		List resultList = new ArrayList();
		List hiddenList = new ArrayList();
		List rows = query(sql + order, params.toArray(), dto.getPageNo(), dto.getPageSize());
		for (int i = 0; i < rows.size(); i++) {
			String[] row = (String[]) rows.get(i);
			// Example: a row of 8 columns with 6 titles puts columns 1 to 6 in resultList and
			// columns 7 to 8 in hiddenList. A row with fewer columns than titles makes subList
			// throw.
			resultList.add(Arrays.asList(row).subList(0, titleList.size()).toArray(new String[0]));
			hiddenList.add(Arrays.asList(row).subList(titleList.size(), row.length).toArray(new String[0]));
		}
		// pageSize 0 turns paging off. count(*) yields exactly one row, and its value comes back
		// as a string.
		String[] count = (String[]) query("select count(*) from (" + sql + ") c", params.toArray(), 0, 0).get(0);

		AlsaZaInfoShowVo vo = new AlsaZaInfoShowVo();
		vo.setTitleList(titleList);
		vo.setResultList(resultList);
		vo.setHiddenList(hiddenList);
		vo.setCount(Integer.parseInt(count[0]));
		return vo;
	}

	/** 部门: OUID, OUNAME */
	private List deptList() throws Exception {
		// pageSize 0 returns every department row.
		return query("select OUID, OUNAME from SYS_OULIST order by DISPLAY_ORDER", new Object[0], 0, 0);
	}

	/** 异常原因: 代码, 内容 */
	private List exceptionList() throws Exception {
		return query("select CODE, CONTENT from T0100_OPERATION_CODE where TYPE = 'Abnormal' order by CODE",
				new Object[0], 0, 0);
	}

	/**
	 * The trimmed value is bound, so surrounding spaces never reach the database.
	 */
	private static void addFilter(StringBuffer where, List params, String condition, String value) {
		if (value != null && value.trim().length() > 0) {
			where.append(" and ").append(condition);
			params.add(value.trim());
		}
	}

	private static void addLike(StringBuffer where, List params, String column, String value) {
		if (value != null && value.trim().length() > 0) {
			// The % wildcards are added after trimming, so "abc" matches any value containing abc.
			addFilter(where, params, column + " like ?", "%" + value.trim() + "%");
		}
	}

	/**
	 * 查询, 每行为String[]; pageSize小于1时不分页
	 */
	private List query(String sql, Object[] params, int pageNo, int pageSize) throws Exception {
		Session session = DBconnection.getSession();
		PreparedStatement ps = null;
		try {
			ps = session.connection().prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			// Example: pageNo 3 and pageSize 10 give skip 20 and setMaxRows 30, so rows 21 to 30
			// are kept.
			int skip = 0;
			if (pageSize > 0) {
				skip = (pageNo - 1) * pageSize;
				ps.setMaxRows(skip + pageSize);
			}
			ResultSet rs = ps.executeQuery();
			int columns = rs.getMetaData().getColumnCount();
			List list = new ArrayList();
			// Rows before skip are fetched from the driver and then discarded here.
			for (int n = 0; rs.next(); n++) {
				if (n < skip) {
					continue;
				}
				String[] row = new String[columns];
				for (int i = 0; i < columns; i++) {
					// Every column is read as a string, and SQL NULL stays null in the array.
					row[i] = rs.getString(i + 1);
				}
				list.add(row);
			}
			// Closing the statement again in finally is allowed by JDBC, where closing a closed
			// statement has no effect.
			rs.close();
			ps.close();
			return list;
		} finally {
			// The nested finally closes the session even when ps.close throws.
			try {
				if (ps != null) {
					ps.close();
				}
			} finally {
				session.close();
			}
		}
	}

	/**
	 * Binds the parameters in order and runs one executeUpdate. The statement and session are
	 * released the same way as in query.
	 */
	private void update(String sql, Object[] params) throws Exception {
		Session session = DBconnection.getSession();
		PreparedStatement ps = null;
		try {
			ps = session.connection().prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ps.executeUpdate();
		} finally {
			try {
				if (ps != null) {
					ps.close();
				}
			} finally {
				session.close();
			}
		}
	}
}
