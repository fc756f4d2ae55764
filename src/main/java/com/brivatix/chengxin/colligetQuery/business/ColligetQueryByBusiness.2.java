package com.brivatix.chengxin.colligetQuery.business;

import com.brivatix.chengxin.colligetQuery.print.ExcelPojo;
import com.brivatix.chengxin.config.TableConfigure;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.model.WarnDefine;
import com.brivatix.chengxin.creditAlarm.WARN_GRADE.model.WarnGrade;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.model.ApplersPo;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.model.WarnResult;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.model.WarnResultPo;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.model.WarnType;
import com.brivatix.chengxin.model.model.ModeRunninginfoTable;
import com.brivatix.chengxin.news.NewsInfo;
import com.brivatix.chengxin.pubtools.HqlQuery;
import com.brivatix.chengxin.warnEventSel.model.WarnEventSel;
import com.brivatix.share.pmi.SysOulist;
import com.brivatix.share.pmi.SysUser;
import com.brivatix.share.pmi.dao.SysUserCtrl;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.dao.SimpleDao;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;
import com.brivatix.ywcx.data.newbusiness.t0101.dao.T0101EnterpriseBaseSearcher;
import com.brivatix.ywcx.data.t0100.T0100OperationCode;
import com.brivatix.ywcx.data.t0100.dao.T0100OperationCodeSearcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ColligetQueryByBusiness {

	IDao dao = null;

	TableConfigure tableConfig = null;

	private static ColligetQueryByBusiness colligetQueryByBusiness = new ColligetQueryByBusiness();

	private ColligetQueryByBusiness() {
		dao = new SimpleDao();
		tableConfig = TableConfigure.getInstance();
		// An initialization failure is only printed, and construction continues.
		try {
			dao.initialize("SessionFactoryBySpring");
		} catch (InitializationException e) {
			e.printStackTrace();
		}
	}

	public static ColligetQueryByBusiness getInstance() {
		// The static field is set when the class loads, so callers share that instance. The else
		// branch builds a separate one.
		if (colligetQueryByBusiness != null) {
			return colligetQueryByBusiness;
		} else {
			return new ColligetQueryByBusiness();
		}
	}

	public void execute(HttpServletRequest request) throws FindException,
			Exception {
		// Slot 0 is the enterprise id, 1 the department name, 2 the VO name filled per table by
		// queryByDept, and 3 the sub-type or "all". The session keeps this same array, so later
		// writes to slot 2 show there too.
		String[] condition = new String[4];
		String name = request.getParameter("enterpriseChineseName");
		String enterId = request.getParameter("enterpriseId");
		String dept = request.getParameter("departId");
		condition[0] = request.getParameter("enterpriseId");
		condition[1] = request.getParameter("deptName");
		condition[3] = request.getParameter("departId");
		HttpSession session = request.getSession();
		session.setAttribute("requestArgs", condition);

		// Without deptName, nothing is queried.
		if (condition[1] != null) {
			if (condition[1].equals("基本信息")
					|| condition[1].equals("basic")) {
				queryEnterpriseBasicInfo(condition[0], request, null);
			} else {
				queryByDept(condition, request, null, null);
			}
		}
	}

	/*
	 * 打印使用
	 */
	public ExcelPojo printInfo(HttpServletRequest request) throws FindException,
			Exception {

		ExcelPojo excelPojo = new ExcelPojo();

		String[] condition = new String[4];
		condition[0] = request.getParameter("enterpriseId");
		condition[1] = request.getParameter("deptName");
		condition[3] = request.getParameter("departId");

		HttpSession session = request.getSession();
		session.setAttribute("requestArgs", condition);
		// The basic-info query runs first so its Chinese name can label the Excel file.
		List enterpriseList = queryEnterpriseBasicInfo(condition[0], request, excelPojo);
		String enterpriseCnName = getEnterpriseName(enterpriseList);

		queryByDept(condition, request, excelPojo, enterpriseCnName);

		return excelPojo;
	}

	private String getEnterpriseName(List list) throws Exception {
		// With no match, the file name starts with an empty string.
		if (list == null || list.size() == 0) {
			return "";
		}
		T0101EnterpriseBase t0101Obj = (T0101EnterpriseBase) list.get(0);
		return t0101Obj.getChineseName();
	}

	/*
	 * 取得企业的基本信息
	 */
	private List queryEnterpriseBasicInfo(String enterpriseId,
			HttpServletRequest request, ExcelPojo excelPojo) throws FindException,
			Exception {

		// quoteLiteral doubles single quotes so the value stays inside the HQL literal, e.g.
		// O'Neil becomes O''Neil.
		String hqlStr = new StringBuffer("where item.Id = '").append(
				quoteLiteral(enterpriseId)).append("'").toString();
		List enterpriseList = T0101EnterpriseBaseSearcher
				.findT0101EnterpriseBaseByCondition(hqlStr);
		return enterpriseList;
	}

	/*
	 * 企业的全面信息
	 */
	private void queryByDept(String[] condition, HttpServletRequest request, ExcelPojo excelPojo, String enterpriseName)
			throws Exception {

		try {
			List list = null;
			String queryCondition = new String();
			// getDepartmentId turns the Chinese department name into a config key. An unknown name
			// gives "", which is passed on as a department id.
			if (getDepartmentId(condition[1]).equals("all")) {
				list = tableConfig.getAllBusinessTablesNames();
			} else {
				list = tableConfig.getTableNameListOfDept(getDepartmentId(condition[1]));
			}
			List tableList = null;
			for (int i = 0; i < list.size(); i++) {
				String tableName = (String) list.get(i);
				// A null departId throws here. The catch below swallows it, and the print data is
				// still built from the attributes present.
				if (condition[3].equals("all")) {
					String voName = tableConfig.getVONamebyTable(tableName);
					condition[2] = voName;
					queryCondition = createCondition(condition);
					// In "all" mode, the evaluation attributes are rebuilt on every table pass.
					toChangPjInfo(condition, request);
					request.setAttribute("entperintId", condition[0]);

					// The rows are fetched here so the WarnResult branch has them. The other
					// branch passes tableList as null, and toChang_depatty fetches its own rows.
					tableList = getListByCondition(queryCondition);
					toChange_YjInfo(condition, request, tableList, voName, queryCondition);

				} else {
					String derpatSonName = tableConfig.getTableType(tableName);
					if (condition[3].equals(derpatSonName)) {
						String voName = tableConfig.getVONamebyTable(tableName);
						condition[2] = voName;
						queryCondition = createCondition(condition);
						toChang_depatty(condition, request, tableList, voName, queryCondition);
					}
					// 评价信息

					if (condition[3].equals("8")) {
						toChangPjInfo(condition, request);
					}
				}

			}
		} catch (Exception e) {
			// 查询出错时忽略,打印信息仍在finally中生成
		} finally {
			if (excelPojo != null) {
				getPrintInfo(excelPojo, request, enterpriseName);
			}
		}

	}

	/*
	 * 取得print信息
	 */
	private void getPrintInfo(ExcelPojo execlProp,
			HttpServletRequest request, String enterpriseCn) throws Exception {
		if (request == null || execlProp == null) {
			return;
		}
		new Date();
		// Appending the ints 1, 2, 5, 11, 12, 13 gives the fixed suffix 125111213, e.g.
		// name_企业详细信息_125111213.
		execlProp.setExcelName(new StringBuffer(String.valueOf(enterpriseCn)).append("_企业详细信息_")
				.append(1).append(2).append(5).append(11).append(12)
				.append(13).toString());

		List sheetList = new ArrayList();
		List titleList = new ArrayList();

		List bodyList = new ArrayList();

		// 检索包含_list的属性名
		Enumeration en = request.getAttributeNames();
		while (en.hasMoreElements()) {
			String elementName = (String) en.nextElement();
			if (elementName == null) {
				continue;
			}
			// Evaluation attributes such as T0applers_list also contain "_list" and are picked up
			// when they hold a List.
			if (elementName.indexOf("_list") != -1) {
				List tableSourceList = null;
				if (request.getAttribute(elementName) instanceof List) {
					tableSourceList = (List) request.getAttribute(elementName);
					// Drops the five characters of "_list", so "WarnResult_list" becomes
					// "WarnResult". Attributes set to "" are skipped by the instanceof test.
					elementName = elementName.substring(0, elementName.length() - 5);
					String tableName = tableConfig.getTableNamebyVOName(elementName);
					// The sheet, title and body lists are filled together, so index i in each
					// describes the same table. Their order follows the request's attribute
					// enumeration.
					sheetList.add(tableConfig.getChineseName(tableName));
					tableConfig.getFieldNamebyTable(tableName);
					titleList.add(tableConfig.getFieldNamebyTable(tableName));
					bodyList.add(tableSourceList);
				}
			}
		}

		execlProp.setSheetList(sheetList);
		execlProp.setTitleList(titleList);
		execlProp.setBadyList(bodyList);

	}

	private void toChang_depatty(String[] condition,
			HttpServletRequest request, List tableList, String voName,
			String queryCondition) throws Exception {
		if (condition[2].equals("WarnResult")) {
			tableList = getListByCondition(queryCondition);
			if (condition[1].equals("all")) {
				List toList = toChangeType(tableList);
				request.setAttribute(new StringBuffer(String.valueOf(voName))
						.append("_list").toString(), toList);
			} else {
				toChangeDeparty(condition, request, tableList, voName);
			}
		} else if (condition[2].equals("NewsInfo")) {
			if (condition[1].equals("all")) {
				toBigChangeDeparty(condition, request, voName);
			} else {
				toBigChangeDepartyList(condition, request, voName);
			}
		} else {
			tableList = getListByCondition(queryCondition);
			request.setAttribute(new StringBuffer(String.valueOf(voName)).append("_list")
					.toString(), tableList);
		}
	}

	private void toChange_YjInfo(String[] condition,
			HttpServletRequest request, List tableList, String voName,
			String queryCondition) throws Exception {
		System.out.println(new StringBuffer("queryCondition:--->")
				.append(queryCondition).toString());

		if (condition[2].equals("WarnResult")) {
			if (!condition[1].equals("all")) {
				toChangeDeparty(condition, request, tableList, voName);
			} else {
				request.setAttribute(new StringBuffer(String.valueOf(voName))
						.append("_list").toString(), toChangeType(tableList));
			}
		} else if (condition[2].equals("NewsInfo")) {
			if (condition[1].equals("all")) {
				toBigChangeDeparty(condition, request, voName);
			} else {
				toBigChangeDepartyList(condition, request, voName);
			}
		} else {
			tableList = getListByCondition(queryCondition);
			request.setAttribute(new StringBuffer(String.valueOf(voName)).append("_list")
					.toString(), tableList);
		}
	}

	private void toChangPjInfo(String[] condition, HttpServletRequest request)
			throws Exception {
		// 评估信息
		// 全部部门
		if (condition[1].equals("all")) {
			toChangeApperise(condition[0], request, "", "");
			// 单个部门
		} else {
			String strcond = "";
			String strid = "";
			// Ids 0 to 7 match the positions of the eight names in toChangeApperise, so a single
			// department writes the same T<id>applers_list attribute it would get in the
			// all-departments pass. 人事劳动保障局.substring(2, 6) gives 劳动保障, which is position 7 there.
			if (condition[1].equals("人事劳动保障局")) {
				strcond = condition[1].substring(2, 6);
				strid = "7";
			} else if (condition[1].equals("人行")) {
				strcond = condition[1];
				strid = "6";
			} else {
				// Other names keep their first two characters, so 工商局 becomes 工商 and then id 0. A
				// name shorter than two characters throws here.
				strcond = condition[1].substring(0, 2);
				strid = toChangeNumber(strcond);
			}
			toChangeApperise(condition[0], request, strcond, strid);
		}
	}

	private void toBigChangeDeparty(String[] condition,
			HttpServletRequest request, String voName) throws Exception {
		String strbigsql = new StringBuffer(
				" from WarnEventSel item where item.EnterpriseId='").append(
						quoteLiteral(condition[0])).append("'").toString();
		// Only the first WarnEventSel for the enterprise is followed. None found throws, which
		// queryByDept swallows.
		WarnEventSel sel = (WarnEventSel) dao.find(strbigsql).get(0);
		String strbigsql1 = new StringBuffer(
				" from NewsInfo item where item.Id='").append(sel.getOutId())
				.append("'").toString();
		List strbigList = dao.find(strbigsql1);
		request.setAttribute(new StringBuffer(String.valueOf(voName)).append("_list")
				.toString(), strbigList);
	}

	private void toBigChangeDepartyList(String[] condition,
			HttpServletRequest request, String voName) throws Exception {
		String strbigsql = new StringBuffer(
				" from WarnEventSel item where item.EnterpriseId='").append(
						quoteLiteral(condition[0])).append("'").toString();
		WarnEventSel sel = (WarnEventSel) dao.find(strbigsql).get(0);
		String strbigsql1 = new StringBuffer(
				" from NewsInfo item where item.Id='").append(sel.getOutId())
				.append("'").toString();
		NewsInfo info = (NewsInfo) dao.find(strbigsql1).get(0);
		String strbigsql2 = new StringBuffer("from SysOulist itm where itm.Id='")
				.append(info.getDeptId()).append("'").toString();
		SysOulist oulist = (SysOulist) dao.find(strbigsql2).get(0);

		// The news list is stored only when the publishing unit's name equals the requested
		// department exactly. Otherwise "" is stored, which getPrintInfo ignores.
		if (oulist.getOuName().equals(condition[1])) {
			toBigChangeDeparty(condition, request, voName);
		} else {
			request.setAttribute(new StringBuffer(String.valueOf(voName)).append("_list")
					.toString(), "");
		}
	}

	private String toChangeNumber(String strcond) {
		String strid = "";
		if (strcond.equals("工商")) {
			strid = "0";
		} else if (strcond.equals("公安")) {
			strid = "1";
		} else if (strcond.equals("环保")) {
			strid = "2";
		} else if (strcond.equals("地税")) {
			strid = "3";
		} else if (strcond.equals("质监")) {
			strid = "4";
		} else if (strcond.equals("国税")) {
			strid = "5";
		} else {
			strid = "";
		}
		return strid;

	}

	private void toChangeApperise(String enterpriseId,
			HttpServletRequest request, String depatName, String strid)
			throws Exception {
		T0101EnterpriseBaseDao baseDao = new T0101EnterpriseBaseDao();
		String[] gsstr;

		// An empty name means all eight departments. Their order fixes the index used in the
		// attribute name.
		if (depatName == null || depatName.equals("")) {
			gsstr = new String[] { "工商", "公安", "环保", "地税", "质监", "国税", "人行",
					"劳动保障" };
		} else {
			gsstr = new String[] { depatName };
		}
		for (int j = 0; j < gsstr.length; j++) {
			String sqlstr = new StringBuffer(
					"select * from model where model_id in (select model_id from MODE_RUNNINGINFO_TABLE) and cname like '%")
					.append(quoteLiteral(gsstr[j])).append("%'").toString();
			// 查询模型
			List list = baseDao.getList(sqlstr);
			if (list.isEmpty() || list == null) {
				if (!strid.equals("") && strid != null) {
					request.setAttribute(new StringBuffer("T").append(strid)
							.append("applers_list").toString(), "");
				} else {
					request.setAttribute(new StringBuffer("T").append(j).append("applers_list").toString(), "");
				}
				continue;
			}

			// 评估结果
			List mode = new ArrayList();
			for (int i = 0; i < list.size(); i++) {
				Object[] ob = (Object[]) list.get(i);
				// Column 13 of the model row holds the name of the table with the scores, and
				// column 3 holds the evaluation name. Both depend on the column order that select
				// * returns.
				String tableName = new StringBuffer().append(ob[13]).toString();
				String sqlstr1 = new StringBuffer(
						"select ph,plusscore,negativescore,score,grade from ")
						.append(tableName).append(" items  where items.enterprise_id='").append(
								quoteLiteral(enterpriseId)).append("'").toString();
				List modeList = baseDao.getList(sqlstr1);
				for (int n = 0; n < modeList.size(); n++) {
					ApplersPo po = new ApplersPo();
					Object object[] = (Object[]) modeList.get(n);

					// Only the first ModeRunninginfoTable row for the batch number is used. An
					// empty result throws.
					String sqlstr2 = new StringBuffer(
							"from ModeRunninginfoTable where ExecPh=").append(
									object[0]).toString();
					List timeList = dao.find(sqlstr2);
					ModeRunninginfoTable otime = (ModeRunninginfoTable) timeList
							.get(0);
					String ty = new StringBuffer().append(otime.getEndTime())
							.toString();
					// Keeps the first 19 characters of the end time's text form. Shorter text
					// throws.
					String sty = ty.substring(0, 19);
					po.setTickTime(sty);
					// 加减分
					if (object[1] == null) {
						object[1] = "";
					}
					if (object[2] == null) {
						object[2] = "";
					}
					if (object[3] == null) {
						object[3] = "";
					}
					if (object[4] == null) {
						object[4] = "";
					}

					po.setTickJlcort(new StringBuffer().append(object[1])
							.toString());
					po.setTickLscort(new StringBuffer().append(object[2])
							.toString());
					po.setTickApplecort(new StringBuffer().append(object[3])
							.toString());
					po.setTickGrade(new StringBuffer().append(object[4])
							.toString());
					// 评估名称
					po.setTickName(new StringBuffer().append(ob[3]).toString());
					mode.add(po);
				}
			}
			// A non-empty strid names the attribute by department id. Otherwise the loop index j
			// is used. With a single unrecognised department, j is 0, so it writes the same
			// T0applers_list as 工商.
			if (!strid.equals("") && strid != null) {
				request.setAttribute(new StringBuffer("T").append(strid)
						.append("applers_list").toString(), mode);
			} else {
				request.setAttribute(new StringBuffer("T").append(j).append(
						"applers_list").toString(), mode);
			}
		}

	}

	private void toChangeDeparty(String[] condition,
			HttpServletRequest request, List tableList, String voName)
			throws Exception {
		for (int r = 0; r < tableList.size(); r++) {
			WarnResult op = (WarnResult) tableList.get(r);
			String strhql = new StringBuffer(
					" from  WarnDefine  item  where item.WarnDefineId='")
					.append(op.getWarnDefineId()).append("'").toString();

			List strdef1 = dao.find(strhql);
			WarnDefine defauine = (WarnDefine) strdef1.get(0);

			String strde = defauine.getInceptMan();
			String depatAppler[] = strde.split(",");
			List toList = null;
			for (int k = 0; k < depatAppler.length; k++) {
				// When the department is among the comma-separated receivers, the whole tableList
				// is converted, not just the current row.
				if (condition[1].equals(depatAppler[k])) {
					toList = toChangeType(tableList);
				}
			}
			// The attribute is rewritten for every warning row, so the last row's definition
			// decides whether it holds the converted list or "".
			if (toList != null && !toList.isEmpty()) {
				request.setAttribute(
						new StringBuffer(String.valueOf(voName)).append("_list").toString(),
						toList);
			} else {
				request.setAttribute(
						new StringBuffer(String.valueOf(voName)).append("_list").toString(), "");
			}

		}
	}

	// 预警部分
	private List toChangeType(List tableList) throws Exception {

		List resultList = new ArrayList();
		for (int j = 0; j < tableList.size(); j++) {
			WarnResult warnResult = (WarnResult) tableList.get(j);
			String strhql = new StringBuffer(
					" from  T0101EnterpriseBase  item  where item.Id='")
					.append(warnResult.getCompanyId()).append("'").toString();
			String strhql1 = new StringBuffer(
					" from  WarnGrade  item  where item.WarnGradeId='").append(
							warnResult.getGradeId()).append("'").toString();
			String strhql2 = new StringBuffer(
					" from  WarnType  item  where item.WarnTypeId='").append(
							warnResult.getWarnTypeId()).append("'").toString();
			String strhql3 = new StringBuffer(
					" from  WarnDefine  item  where item.WarnDefineId='")
					.append(warnResult.getWarnDefineId()).append("'")
					.toString();
			List list1 = dao.find(strhql);
			List list2 = dao.find(strhql1);
			List list3 = dao.find(strhql2);
			List list4 = dao.find(strhql3);
			T0101EnterpriseBase t010 = null;
			WarnGrade grade = null;

			WarnDefine define = null;
			WarnType warnType = null;

			if (list1 != null && list1.size() > 0) {
				t010 = (T0101EnterpriseBase) list1.get(0);
			}
			if (list2 != null && list2.size() > 0) {
				grade = (WarnGrade) list2.get(0);
			}
			if (list4 != null && list4.size() > 0) {
				define = (WarnDefine) list4.get(0);
			}
			if (list3 != null && list3.size() > 0) {
				warnType = (WarnType) list3.get(0);
			}
			// If any of the four lookups above found nothing, its variable stays null, and
			// dereferencing it here or below throws.
			String strtype = warnType.getSendType();
			// Send-type codes become labels, e.g. "0,2" gives "站内消息    手机短信    ". Unknown codes
			// add nothing.
			String strtypName[] = strtype.split(",");
			String typName = "";
			for (int k = 0; k < strtypName.length; k++) {
				if (strtypName[k].equals("0")) {
					typName = new StringBuffer(String.valueOf(typName)).append("站内消息    ").toString();
				}
				if (strtypName[k].equals("1")) {
					typName = new StringBuffer(String.valueOf(typName)).append("EMAIL    ").toString();
				}
				if (strtypName[k].equals("2")) {
					typName = new StringBuffer(String.valueOf(typName)).append("手机短信    ").toString();
				}
			}

			WarnResultPo resultPo = new WarnResultPo();

			resultPo.setWarnName(t010.getChineseName());
			resultPo.setWarnGrader(grade.getGradeName());
			resultPo.setWarnDefault(define.getWarnName());
			resultPo.setWarnType(typName);
			resultPo.setCreateTime(new StringBuffer().append(
					warnResult.getCreateDate()).toString());
			resultPo.setWarnContent(warnType.getContent());

			// Keeps one entry per warning definition name. A newer createTime replaces the stored
			// one and moves to the end. A name not yet present is added once the last entry has
			// been checked.
			if (resultList == null || resultList.isEmpty()
					|| resultList.size() == 0) {
				resultList.add(resultPo);
			} else {
				for (int i = 0; i < resultList.size(); i++) {
					WarnResultPo to = (WarnResultPo) resultList.get(i);

					if (resultPo.getWarnDefault().trim().equals(
							to.getWarnDefault().trim())) {
						SimpleDateFormat sf = new SimpleDateFormat();

						// Compares createTime as text, so later means later in string order.
						if (to.getCreateTime().compareTo(
								resultPo.getCreateTime()) < 0) {
							System.out.println(new StringBuffer(
									"sssssssss   =").append(
											to.getCreateTime()).append("小于     eeee  =")
									.append(resultPo.getCreateTime()).toString());
							resultList.remove(to);
							resultList.add(resultPo);
						}
						break;
					} else {
						if (i == resultList.size() - 1) {
							resultList.add(resultPo);
						}
					}
				}
			}

		}
		return resultList;

	}

	private String createCondition(String[] condition) {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(new StringBuffer("from ").append(condition[2])
				.append(" item ").toString());
		// Warning results are keyed by company id. Annual checks come newest year first. Every
		// other table is keyed by Id.
		if (condition[2].equals("WarnResult")) {
			stringBuffer.append(new StringBuffer("where item.CompanyId = '")
					.append(quoteLiteral(condition[0])).append("'").toString());
		} else if (condition[2].equals("T0205GsinfoAnnualcheck")) {
			stringBuffer.append(new StringBuffer("where item.Id = '").append(
					quoteLiteral(condition[0])).append("' order by item.AnnualcheckYear desc")
					.toString());
		} else {

			stringBuffer.append(new StringBuffer("where item.Id = '").append(
					quoteLiteral(condition[0])).append("'").toString());
		}
		return stringBuffer.toString();
	}

	private static String quoteLiteral(String value) {
		// A null value appends as the text null, giving item.Id = 'null'.
		if (value == null) {
			return null;
		}
		return value.replaceAll("'", "''");
	}

	private String getEnterpriseId(String enterpriseName, String deptName)
			throws FindException, Exception {
		// Only for "all" are the name's ISO-8859-1 bytes reread as GB2312.
		if (deptName != null && deptName.equals("all")) {
			enterpriseName = new String(enterpriseName.getBytes("iso8859_1"),
					"gb2312");
		}
		List list = new ArrayList();
		String hqlStr = new StringBuffer(" where item.ChineseName= '").append(
				quoteLiteral(enterpriseName)).append("'").toString();
		list = T0101EnterpriseBaseSearcher
				.findT0101EnterpriseBaseByCondition(hqlStr);
		T0101EnterpriseBase t0101EnterpriseBase = new T0101EnterpriseBase();
		if (list != null && list.size() > 0) {
			t0101EnterpriseBase = (T0101EnterpriseBase) list.get(0);
		}
		return t0101EnterpriseBase.getId();
	}

	private List getListByCondition(String condition) throws FindException,
			Exception {
		List list = new ArrayList();
		list = dao.find(condition);
		return list;
	}

	private String getDepartmentId(String departmentName) {
		if (departmentName == null || departmentName.equals("")) {
			return "";
		} else {
			if (departmentName.equals("工商局")) {
				return "Department-GongShang";
			}

			if (departmentName.equals("国税局")) {
				return "Department-GuoShui";
			}

			if (departmentName.equals("地税局")) {
				return "Department-DiShui";
			}

			if (departmentName.equals("质监局")) {
				return "Department-ZhiJian";
			}

			if (departmentName.equals("人事劳动保障局")) {
				return "Department-LaoBao";
			}

			if (departmentName.equals("环保局")) {
				return "Department-HuanBao";
			}

			if (departmentName.equals("公安局")) {
				return "Department-GongAn";
			}

			if (departmentName.equals("人行")) {
				return "Department-RenHang";
			}
			if (departmentName.equals("all")) {
				return "all";
			} else {
				return "";
			}
		}
	}

	/**
	 * 得到所有数据TOTAL
	 * @throws FindException 
	 * */
	public void getAllDeptCount(HttpServletRequest request) throws FindException,
			Exception {

		long rsCount = 0;
		long deptCount = 0;
		List list = getAllDeptTables();

		if(list == null) {
			return;
		}

		for (int i = 0; i < list.size(); i++) {
			String tableName = (String) list.get(i);
			// 业务表
			String voName = tableConfig.getVONamebyTable(tableName);
			String isorNo = tableConfig.getIsbusniessKey(voName);
			// Only tables flagged "Y" as business tables are counted. Each count is stored as
			// <VO>_count, and their sum as total.
			if (isorNo != null && isorNo.equals("Y")) {
				long tableCount = 0L;
				tableCount = getTableCount(voName);
				rsCount += tableCount;
				new StringBuffer(String.valueOf(voName)).append("_count").toString();
				request.setAttribute(new StringBuffer(String.valueOf(voName))
						.append("_count").toString(), new Long(
								tableCount));
			}
		}

		request.setAttribute("total", new Long(rsCount));
	}

	/**
	 * 得到所有业务表
	 * 
	 * @return
	 */
	private List getAllDeptTables() {
		List list = tableConfig.getAllBusinessTablesNames();
		return list;
	}

	/**
	 * 统计指定业务对象对应表中的记录数
	 * 
	 * @param tableName
	 * @return
	 */
	private int getTableCount(String tableName) {
		int enterpriseCountForTable = 0;
		if (tableName == null || tableName.equals("")) {
			return enterpriseCountForTable;
		}

		// The argument is a VO (entity) name, since HQL counts over the mapped class.
		String hqlStr = new StringBuffer("select count(item) from ").append(
				tableName).append(" item").toString();

		enterpriseCountForTable = HqlQuery.getCountForEnterprise(hqlStr);
		return enterpriseCountForTable;
	}

	public static String getQylx(String qylxId) {
		String qylx = "";
		if (qylxId == null || qylxId.equals("")) {
			return qylx;
		}

		// Matches only codes of type QYLX. A failed or empty lookup returns "".
		String hql = new StringBuffer(" where item.Id = '").append(
				quoteLiteral(qylxId.trim())).append("' and item.Type = 'QYLX'").toString();
		T0100OperationCode t0100OperationCode = new T0100OperationCode();
		List list = new ArrayList();
		try {
			list = T0100OperationCodeSearcher
					.findT0100OperationCodeByCondition(hql);
			if (list != null && list.size() > 0) {
				t0100OperationCode = (T0100OperationCode) list.get(0);
				qylx = t0100OperationCode.getContent();
			}
		} catch (FindException e) {
			e.printStackTrace();
		}

		return qylx;
	}

	/**
	 * 根据用户ID返回用户姓名
	 * @param userId 用户ID
	 */
	public static String getUserName(String userId) {
		String username = "";
		try {
			if (userId != null && !userId.equals("")) {
				SysUser sysuser = SysUserCtrl.getSysUserByPK(userId);
				username = sysuser.getSn();
			}
		} catch (FindException e) {
			e.printStackTrace();
		}
		return username;
	}

}
