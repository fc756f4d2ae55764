/*
 * Serves the web pages that create, copy, modify, list, run and chart evaluation models, acting as
 * a Struts dispatch action whose handlers each read request parameters and call the ModelManager
 * bean fetched through getBean. Results go into request or session attributes, and the handler
 * then returns a named forward or an in-app path for the page to render. Create, copy and modify
 * return a path to initPage, which in turn returns a path to load with the same id and operator,
 * so the saved model is shown again with its result message. Model runs are serialized through a
 * flag held in the servlet context. Several handlers build charts through StatImageCreate from the
 * web root path, and getExcel writes a spreadsheet file rather than forwarding to a page.
 */
package com.brivatix.chengxin.model.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.config.TableConfigure;
import com.brivatix.chengxin.model.ModelHelp;
import com.brivatix.chengxin.model.StatImageCreate;
import com.brivatix.chengxin.model.model.ExecIndexTable;
import com.brivatix.chengxin.model.model.ModeRunninginfoTable;
import com.brivatix.chengxin.model.model.Model;
import com.brivatix.chengxin.model.model.ModelIndex;
import com.brivatix.chengxin.model.service.ModelManager;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.date.util.DateUtil;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;
import com.brivatix.ywcx.data.t0100.T0100OperationCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jfree.chart.JFreeChart;

/**
 * <p>
 * <dl>
 * <dt><b>Title:模型操作</b></dt>
 * <dd>Description: 向页面提供操作模型相关的业务处理。</dd>
 * </dl>
 */
public class ModelAction extends BaseAction {
    /**
     * @功能描述：用户取消操作后调用此方法，返回search页面
     * @方法名：cancel
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward cancel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Ignores the form and request and always goes back to the search mapping.
		return mapping.findForward("search");
	}

    /**
     * @功能描述：删除操作，当前直接返回null
     * @方法名：delete
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return null
     * @throws Exception
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Returning null tells Struts the response is already handled, so no page is forwarded and
		// nothing is removed.
		return null;
	}
    
    // 导出excel文件的操作
    public ActionForward getExcel(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
    	
    	// Replaced by the query result below; if the query fails the method returns before this
    	// list is read.
    	List list = new ArrayList();
        ActionForward forward = mapping.findForward("EnterpriseByIndustry");
        ModelManager manageService = (ModelManager) getBean("ModelManager");
        // Same nine-slot criteria layout as getEnterpriseByIndustry: 0 is always empty, 1 industry
        // code, 2 model id, 3 enterprise name, 4 register code, 5 the ph parameter, 6 grade, 7
        // sort field and 8 sort direction.
        String infoStr[] = new String[9];
        infoStr[0] = "";

        infoStr[1] = request.getParameter("industryCode");
        infoStr[2] = request.getParameter("id");
        infoStr[3] = request.getParameter("enterpriseName");
        infoStr[4] = request.getParameter("registerCode");
        infoStr[5] = request.getParameter("ph");
        infoStr[6] = request.getParameter("grade");
        infoStr[7] = request.getParameter("field");
        infoStr[8] = request.getParameter("sort");

        // Absent parameters become empty strings so the manager never gets a null slot; a request
        // carrying only industryCode and id leaves seven of the nine slots empty.
        for (int i = 0; i < infoStr.length; i++) {
            if (infoStr[i] == null) {
                infoStr[i] = "";
            }
        }
        int count = 0;
        try {
            // The count is taken first and then used as the page size for page 1, so a single call
            // returns every matching row instead of a ten-row page.
            count = manageService.getEnterpriseByIndustryCount(infoStr);
            list = manageService.getEnterpriseByIndustry(infoStr, 1, count);

        } catch (Exception e) {
            System.out.print("发生错误的详细信息是" + e);
            // When the query fails nothing is written to the response, and the null forward means
            // no page follows either.
            return null;
        }
        File file = null;
        String outputFile = null;
        HttpSession session = request.getSession();
        try {
            // The workbook goes into the exceldown folder under the web root, and a UUID name
            // keeps concurrent exports from writing to the same file.
            String fileDirectory = request.getRealPath("/") + "/exceldown/";
            outputFile = fileDirectory + UUIDFactory.getUUIDKeyGenerator().generateKey().toString()
                    + ".xls";
            // The full path is kept in the session because the response body below carries only a
            // status, not the spreadsheet.
            session.setAttribute("outputFile", outputFile);
            System.out.println("excel文件名:" + outputFile);
            HSSFWorkbook wb = new HSSFWorkbook();
            HSSFSheet sheet = wb.createSheet();
            HSSFRow row = sheet.createRow((short) 0);

            HSSFCell cell = null;

            // Seven header titles; their order has to match the seven result columns the data loop
            // keeps.
            List list2 = new ArrayList();
            list2.add("企业名称");
            list2.add("注册登记号");
            list2.add("法定代表人");
            list2.add("所属行业");
            list2.add("税务登记号");

            list2.add("组织机构代码");
            list2.add("评价等级");
            for (short i = 0; i < list2.size(); i++) {
                cell = row.createCell(i);

                // Old HSSF cells need the UTF-16 encoding set, or non-Latin text such as these
                // Chinese titles is stored in the compressed 8-bit form.
                cell.setCellType(HSSFCell.CELL_TYPE_STRING);
                cell.setEncoding(HSSFCell.ENCODING_UTF_16);

                cell.setCellValue(list2.get(i).toString());
            }

            // Result row i goes to sheet row i + 1 because row 0 holds the headers.
            for (int i = 0; i < list.size(); i++) {
                Object object[] = (Object[]) list.get(i);
                short k = 0;
                row = sheet.createRow(i + 1);
                // Columns 1 to 11 of each result array are scanned and 4, 6, 7 and 8 are skipped,
                // which leaves 1, 2, 3, 5, 9, 10 and 11, so seven cells line up with the seven
                // titles; column 0 is never written and k numbers the output cells from 0.
                for (short j = 1; j < 12; j++) {
                    if (j != 4 && j != 6 && j != 7 && j != 8) {

                        cell = row.createCell(k++);
                        cell.setCellType(HSSFCell.CELL_TYPE_STRING);
                        cell.setEncoding(HSSFCell.ENCODING_UTF_16);
                        // A null value is written as a single space, so every row still gets all
                        // seven cells.
                        if (object[j] != null) {
                            cell.setCellValue(object[j].toString());
                        } else {
                            cell.setCellValue(" ");
                        }
                    }
                }
            }
            // The stream is closed in the finally block even when the write throws, and such a
            // failure drops into the outer catch that deletes the file.
            FileOutputStream fOut = new FileOutputStream(outputFile);

            try {
                wb.write(fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }
            System.out.println("文件生成...");
            // The reply is a tiny XML document whose state element is close; the workbook itself
            // stays on disk at the path stored in the session.
            response.setContentType("text/xml;Charset=UTF-8");
            response.setHeader("Cache-Control", "no-cache");
            PrintWriter outajax = response.getWriter();
            outajax.print("<response>");
            outajax.print("<state>close</state>"); // 写入具体的要返回的页面内容
            outajax.print("</response>");
            outajax.close();

        } catch (Exception e) {
            // Any failure while building or writing is reported as the user stopping the export
            // and the partial file is removed; if the failure came before outputFile was set, the
            // File constructor throws and the empty inner catch swallows it.
            System.out.println("用户终止操作");
            try {
                file = new File(outputFile);
                if (file != null) {
                    file.delete();
                    System.out.println("文件删除");
                }
            } catch (Exception e1) {
            }
        }
        // Always null, so Struts never forwards after an export, whether it succeeded or not.
        return null;
    }

    /**
     * 添加模型到数据库。
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward insert(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = mapping.findForward("insert");
        ModelManager manageService = (ModelManager) getBean("ModelManager");
        // A null operator means a plain create; any other value marks a "create similar" from a
        // copied model and changes both the message and the operator in the returned path.
        String operator = request.getParameter("operator");
		/* 判断复制后是点确定or另存为标识 */
		String flag = request.getParameter("flag");
        String msgStr = "";
        String modelId = "";
        // 设置返回的url
        String _modelId = request.getParameter("modelId");
        // A new model always gets a fresh UUID, even when copying, so saving a copy never
        // overwrites the model it came from.
        Model m = new Model();
        m.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
        // 模型属性设置

        m.setCname(request.getParameter("modelName"));
        // The department comes from the logged-in user, not from the form.
        String dept_code = LoginUserInfoDelegate.getOuidFromRequest(request);
        m.setDepartmentCode(dept_code);

        m.setLevelId(request.getParameter("appriaseLevel")); // 设置评级等级
        m.setFilterConditionStr(request.getParameter("enterprise_area")); // 设置二级树节点name值
        // A non-empty flag gives state 3 and otherwise state 0; the HQL lists in getSimpleList,
        // loadOnecMoDel and getmodelList select only state 0, so state 3 models do not appear
        // there.
        if (flag != null && !flag.equals("")) {
			m.setState(new Integer(3));
		} else {
			m.setState(new Integer(0));
		}

        try {
        String indexnum = request.getParameter("newTrNumber");// 获得新增的行数

        // A missing or non-numeric row count makes the Integer constructor throw
        // NumberFormatException, which ends in the "data not valid" message below.
        int indexnum_new = new Integer(request.getParameter("newTrNumber")).intValue();

        // 行业设置
        m.setAreaCode(request.getParameter("area"));
        m.setIndustryCode(request.getParameter("hyId"));
        m.setIndustryName(request.getParameter("industry"));

        System.out.print("---------------------------------++++++++++++" + request.getParameter("industry"));
        // The expression type is parsed the same way, so a missing value also ends in the "data
        // not valid" message.
        m.setExpressionType(new Integer(request.getParameter("expressionType")));

        // 指标设置
        Set set = new HashSet();
        ModelIndex modelIndex = null;
        // 对一个指标的设置
        // 实际指标 从索引1开始

            for (int index = 0; index < indexnum_new; index++) {
                int number = index + 1;

                // 对一个指标的操作
                modelIndex = new ModelIndex();
                // Every index record gets its own UUID and points at the new model's id, which
                // links it to the model being saved.
                modelIndex.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                modelIndex.setModelId(m.getId());
                modelIndex.setIndexId(request.getParameter("hidden" + number + "0"));
                // 操作指标最大最小值
                request.getParameter("hidden" + number + "1");
                modelIndex.setMin(new Double(request.getParameter("hidden" + number + "1")));
                modelIndex.setMax(new Double(request.getParameter("hidden" + number + "2")));

                request.getParameter("hidden" + number + "3");
                modelIndex.setDistributeType(new Integer(request.getParameter("hidden" + number + "3")));
                modelIndex.setWeight(new Double(request.getParameter("hidden" + number + "4")));
                set.add(modelIndex);
            }

            // 普通的运行方式的设置，日期和一次性的等
            // 隐藏域hiddenModelType指征运行方式
            if (request.getParameter("hiddenModelType").equals("once")) {// 一次
                // once 就是一次性运行
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String beginDateStr = request.getParameter("beginDate");// 得到前端日期的String
                String endDateStr = request.getParameter("endDate");
                // Dates must match yyyy-MM-dd; anything else throws ParseException and gives the
                // "data not valid" message.
                Date beginDate = sdf.parse(beginDateStr);
                Date endDate = sdf.parse(endDateStr);
                m.setStartDate(beginDate);
                m.setEndDate(endDate);
                m.setRunTypeId("0");

            } else if (request.getParameter("hiddenModelType").equals("bound")) {// 周期
                m.setRunTypeId("1");
                m.setRunPeriod(new Integer(request.getParameter("date")));// 设置周期
            }

            // saveModel returns the id the model was stored under, and transferProc is run with
            // that id only after the save succeeds.
            modelId = manageService.saveModel(m, set);
			manageService.transferProc(modelId);

			if (operator == null) {
				msgStr = "增加模型成功";
			} else {
				msgStr = "模型类似创建成功";
			}
		} catch (NumberFormatException nfe) {
			msgStr = "添加失败，失败原因:数据不合法";
		} catch (ParseException e) {
			msgStr = "添加失败，失败原因:数据不合法";
		} catch (Exception e) {
			msgStr = "添加失败，失败原因:" + e;
		}

        request.setAttribute("msg", msgStr);
        // If saving failed, modelId is still empty, so the posted modelId is used instead; in a
        // plain create that parameter may be absent and the path then carries id=null.
        if (modelId == null || modelId.equals("")) {
			modelId = _modelId;
		}

        // An ActionForward built from a path alone is not a redirect, so this stays in the same
        // request and the msg attribute reaches the page after initPage and load.
        if (operator == null) {
			return new ActionForward("/model.do?dispatch=initPage&id="
					+ modelId + "&operator=insert");
		}

        return new ActionForward("/model.do?dispatch=initPage&id=" + modelId
                + "&operator=copy"); // 类似创建

    }

    /**
     * 修改模型。
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward modify(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("insert");
        ModelManager manageService = (ModelManager) getBean("ModelManager");
        String msgStr = "";
        String modelId = "";
        // 设置返回的url
        String _modelId = request.getParameter("modelId");
        Model m = new Model();
        // The posted modelId is kept as the primary key so the update hits the existing model; the
        // index rows built below still get fresh UUIDs on every save.
        m.setId(_modelId);

        // 模型属性设置

        m.setCname(request.getParameter("modelName"));
        String dept_code = LoginUserInfoDelegate.getOuidFromRequest(request);
        m.setDepartmentCode(dept_code);

        m.setLevelId(request.getParameter("appriaseLevel")); // 设置评级等级
        m.setFilterConditionStr(request.getParameter("enterprise_area")); // 设置二级树节点name值
        try {
        // State comes from the form here; a missing value throws NumberFormatException and gives
        // the "data not valid" message.
        m.setState(new Integer(request.getParameter("state")));

        String indexnum = request.getParameter("newTrNumber");// 获得新增的行数
        int indexnum_new = new Integer(request.getParameter("newTrNumber")).intValue();

        // 行业设置
        m.setAreaCode(request.getParameter("area"));
        request.getParameter("hyId");
        m.setIndustryCode(request.getParameter("hyId"));
        m.setIndustryName(request.getParameter("industry"));
        // Unlike insert, the result table and procedure names are passed back from the form, so
        // the page must post them or they are set to null.
        m.setIndexResultTable(request.getParameter("resultTableName"));
        m.setProcedureName(request.getParameter("procName"));
        m.setExpressionType(new Integer(request.getParameter("expressionType")));

        // 指标设置
        Set set = new HashSet();
        ModelIndex modelIndex = null;
        // 对一个指标的设置
        // 实际指标 从索引1开始

            for (int index = 0; index < indexnum_new; index++) {
                int number = index + 1;

                // 对一个指标的操作
                modelIndex = new ModelIndex();
                modelIndex.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                modelIndex.setModelId(m.getId());
                modelIndex.setIndexId(request.getParameter("hidden" + number + "0"));
                // 操作指标最大最小值
                request.getParameter("hidden" + number + "1");
                modelIndex.setMin(new Double(request.getParameter("hidden" + number + "1")));
                modelIndex.setMax(new Double(request.getParameter("hidden" + number + "2")));

                request.getParameter("hidden" + number + "3");
                modelIndex.setDistributeType(new Integer(request.getParameter("hidden" + number + "3")));
                modelIndex.setWeight(new Double(request.getParameter("hidden" + number + "4")));
                set.add(modelIndex);
            }

            // 普通的运行方式的设置，日期和一次性的等
            // 隐藏域hiddenModelType指征运行方式
            if (request.getParameter("hiddenModelType").equals("once")) {// 一次
                // once 就是一次性运行
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String beginDateStr = request.getParameter("beginDate");// 得到前端日期的String
                String endDateStr = request.getParameter("endDate");
                Date beginDate = sdf.parse(beginDateStr);
                Date endDate = sdf.parse(endDateStr);
                m.setStartDate(beginDate);
                m.setEndDate(endDate);
                m.setRunTypeId("0");

            } else if (request.getParameter("hiddenModelType").equals("bound")) {// 周期
                m.setRunTypeId("1");
                m.setRunPeriod(new Integer(request.getParameter("date")));// 设置周期
            }

			// 以修改的方式修改，id不变
			System.out.print("---------------5");

			// The whole index set built from the form goes to updateModel, and then transferProc
			// runs with the unchanged model id.
			manageService.updateModel(m, set);
			manageService.transferProc(_modelId);
			msgStr = "模型修改成功";
        } catch (NumberFormatException nfe) {
            // Modify failures reuse the "add failed" wording of insert.
            msgStr = "添加失败，失败原因:数据不合法";
        } catch (ParseException e) {
            msgStr = "添加失败，失败原因:数据不合法";
        } catch (Exception e) {
            msgStr = "添加失败，失败原因:" + e;
        }

        System.out.print("---------------6");
        // Whether or not the update worked, the path returns to initPage with the original id and
        // operator modify, which reloads the model in edit mode.
        modelId = _modelId;
        request.setAttribute("msg", msgStr);
        return new ActionForward("/model.do?dispatch=initPage&id=" + modelId
                + "&operator=modify"); // 修改

    }

    /**
     * 列出所有模型。
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

        ActionForward forward = mapping.findForward("list");
        // queryType chooses the page: null or "0" gives list, "1" list_, "2" _list, and any other
        // value, "5" included, gives list_exec.
        String querytype = request.getParameter("queryType"); // 此参数标示页面的跳转

		if (querytype != null) {
			if (querytype.equals("0")) {
				forward = mapping.findForward("list");
			} else if (querytype.equals("1")) {
				forward = mapping.findForward("list_"); // 查询时的跳转页面
			} else if (querytype.equals("2")) {
				forward = mapping.findForward("_list"); // 模型执行情况
			} else {
				forward = mapping.findForward("list_exec");
			}
		}

        ModelManager manageService = (ModelManager) getBean("ModelManager");
        int pageNo = PageFindUtil.getPageNo(request);
        // Ten rows per page unless the request asks for another size.
        int pageSize = PageFindUtil.getPageSize(request, 10);

		String modelName = request.getParameter("modelName");
		String modelFlag = new String(""); // 标示是查询状态为0正常的模型
		String dept_Code = request.getParameter("depart_code");// 获得部门代码

		// queryType "5" forces modelFlag "0" whatever the request says; any other queryType takes
		// modelFlag from the request, where it may be null.
		if ("5".equals(querytype)) {
			modelFlag = "0";
		} else {
			modelFlag = request.getParameter("modelFlag");
		}

        Map modelFinderInfo = new HashMap();
        modelFinderInfo.put("modelName", modelName);
        modelFinderInfo.put("modelFlag", modelFlag);
        modelFinderInfo.put("dept_code", dept_Code);

		List modelRunningInfoList = new ArrayList();
        Integer count = new Integer(0);

        try {
            modelRunningInfoList = manageService.getModels(modelFinderInfo,
                    pageNo, pageSize);
            // After this loop each model's DepartmentCode property holds the department name for
            // display, not the code.
            for (int i = 0; i < modelRunningInfoList.size(); i++) {// 提供部门代码转换为部门名称
                String dep_code = ((Model) modelRunningInfoList.get(i))
                        .getDepartmentCode();
                String dep_name = ModelHelp.getDeptName(dep_code);
                ((Model) modelRunningInfoList.get(i))
                        .setDepartmentCode(dep_name);
            }

			// 将list中的各个模型塞入执行状态判断值yesornoexec
			for (int i = 0; i < modelRunningInfoList.size(); i++) {
				String model_id = ((Model) modelRunningInfoList.get(i)).getId();
				StringBuffer sb = new StringBuffer();
				sb.append("from ModeRunninginfoTable item where item.ModelId = '");
				sb.append(model_id);
				sb.append("'");
				String hql = sb.toString();

				List list = manageService.getModels(hql);
                if (list!=null&&list.size()>0) {
                    ((Model) modelRunningInfoList.get(i)).setYesOrNoExec("1");
                } else {
                    ((Model) modelRunningInfoList.get(i)).setYesOrNoExec("0");
                }
            }

            // The count uses the same finder map as the page query, so the total matches the
            // filter that was paged.
            count = manageService.getCounts(modelFinderInfo);

            request.setAttribute("list", modelRunningInfoList);
            request.setAttribute("totalCount", count);

        } catch (Exception e) {
            System.out.print("发生错误的详细原因是" + e);
            // Any failure while loading the page or the count sends the user to the error forward
            // instead of a partial list.
            return mapping.findForward("error");
        }

        return forward;

    }

    /**
     * 加载模型到修改增加界面。
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */

    public ActionForward load(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        ModelManager manageService = (ModelManager) getBean("ModelManager");
        String modelId = request.getParameter("id");
        String operator = request.getParameter("operator");
		// copy, modify and insert each pick a forward of the same name, no operator picks load,
		// and any other non-null operator leaves the forward null.
		if (operator != null) {
			if (operator.equals("copy")) {
				forward = mapping.findForward("copy"); // 复制
			} else if (operator.equals("modify")) {
				forward = mapping.findForward("modify"); // 修改
			} else if (operator.equals("insert")) {// 增加
				forward = mapping.findForward("insert");
			}
		} else {
			forward = mapping.findForward("load");
		}

        try {

            Model model = null;
            // A request with an operator loads the model through _getModel; one without uses
            // getModel.
            if (operator != null) {
                model = manageService._getModel(modelId);
            } else {
                model = manageService.getModel(modelId);
            }

            // 把企业部门代码替换成汉字

            String dept_code = model.getDepartmentCode();
            // The department code is replaced by its name before display, so the object put in the
            // request carries the name.
            model.setDepartmentCode(ModelHelp.getDeptName(dept_code));
            String industry_code = model.getIndustryCode(); // 得到行业代码

			// Looks up the operation code record for the model's industry code so the page can
			// show the industry.
			T0100OperationCode operationCode = manageService
					.getOperationCode(model.getIndustryCode());

            request.setAttribute("object", model);
            request.setAttribute("operationCode", operationCode);
        } catch (Exception e) {
            // Errors, including a model that was not found, are only printed; the chosen forward
            // is still returned, without the object attribute.
            System.out.print("发生错误的详细原因是" + e);
        }

        return forward;
    }

	/**
	 * 执行模型方法
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
    public ActionForward exec(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("newExec");

        ModelManager manageService = (ModelManager) getBean("ModelManager");

        ServletContext context = null;
        // 防止二次执行，只在execType为空时有效
		String type = request.getParameter("execType");
		if (type == null || type.equals("")) {
			context = request.getSession().getServletContext();
			// 已有执行标记时说明模型正在执行
			synchronized (context) {
			if (context.getAttribute("exexFlag") != null) {
				request.setAttribute("msg", "模型计算正在执行中，请稍等...");
				return forward;
			} else {
				context.setAttribute("exexFlag", "execing");
			}
			}
		}

        String modelId = request.getParameter("modelId");
        String proc_name = request.getParameter("procName");

		// 构造模型执行信息的表 即mode_runnninfoTable的bean

		// 模型名称在执行过程中生成

        ModeRunninginfoTable runtable = new ModeRunninginfoTable();
        runtable.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
        runtable.setModelId(modelId);
        runtable.setStartTime(new Date());
        String login = LoginUserInfoDelegate.getSnFromRequest(request);
        runtable.setExecuteMan(login);

        String execMsg = "";

        try {
            // Exceptions are swallowed here so that control still reaches the code that clears the
            // run flag.
            manageService.exec(proc_name, runtable, type);
        } catch (Exception e) {
            System.out.print("发生错误的详细原因是" + e);
        }
        // The page message is whatever running info exec left on the record, which can be null if
        // exec failed early.
        request.setAttribute("msg", runtable.getRunningInfo()); // 页面显示
        request.setAttribute("modelName", runtable.getModelName());
        // 使用参数type来判断模型还是指标
        if (type != null && !type.equals("")) {
            request.setAttribute("execType", type);
        } else {
			context.removeAttribute("exexFlag");
		}

        return forward;

    }

    /**
     * Lists one-time models, run type 0 in state 0; on failure the list attribute is simply left
     * unset.
     */
    public ActionForward loadOnecMoDel(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("loadOnecMoDel");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        List modeRunnignInforTableList = new ArrayList();

        try {
            String oncemodeStr = "from Model item where item.RunTypeId = '0' and item.State = 0";
            modeRunnignInforTableList = manageService.getModels(oncemodeStr);
            request.setAttribute("list", modeRunnignInforTableList);

        } catch (Exception e) {
            System.out.print("发生错误的详细原因是" + e);
        }
        return forward;

    }

    public ActionForward logout(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("logout");
        ModelManager manageService = (ModelManager) getBean("ModelManager");
        String modelId = "";
        modelId = request.getParameter("id");

        try {

			// The model id goes to the single-argument updateModel, and any failure sends the user
			// to the error forward.
			manageService.updateModel(modelId);

        } catch (Exception e) {
            System.out.print("发生错误的详细信息是" + e);
            return mapping.findForward("error");
        }

        return forward;

    }
    
    // 评分图片代码
    public ActionForward loadStatImg(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("simpleResultImg");
        ModelManager manageService = (ModelManager) getBean("ModelManager");
        String id = request.getParameter("modelId");
        // The web root path is handed to the chart builder along with the model's result table
        // name.
        String path = request.getRealPath("");

		try {
            Model model = manageService.getModel(id);
            HashMap m = new HashMap();
            // Each statistic row is expected to hold a label in column 0 and a numeric count in
            // column 1.
            List glist = manageService.getStatListByModelId(model.getId(), model.getIndexResultTable());
            List list = new ArrayList();
            if (glist != null && glist.size() > 0) {
                for (int i = 0; i < glist.size(); i++) {
                    Object[] obj = (Object[]) glist.get(i);
                    // Rows without a count are skipped, so they never reach the chart.
                    if (obj != null && obj.length > 0 && obj[1] != null) {
                        int num = 0;
                        // Slots 0 and 1 both hold the label, slot 2 the count as decimal text (7
                        // becomes "7") and slot 3 stays null.
                        String[] t = new String[4];
                        if (obj[1] != null) {
                            num = ((Number) obj[1]).intValue();
                        }

                        if (obj[0] != null) {
                            t[0] = (String) obj[0];
                            t[1] = (String) obj[0];
                        } else {
                            t[0] = "";
                            t[1] = "";
                        }

                        t[2] = Integer.valueOf(num + "").toString();
                        list.add(t);
                    }

                }

                StatImageCreate cre = new StatImageCreate();
                // The page is pointed at <result table>.jpg only when a chart came back; with no
                // statistic rows at all the filename attribute is never set.
                JFreeChart chart = cre.PieImage(path, model.getIndexResultTable(), list);
                String filename = model.getIndexResultTable();
                System.out.print("---------------------------------^^^" + filename);
                if (chart != null) {
                    request.setAttribute("filename", model.getIndexResultTable() + ".jpg");
                } else {
                    request.setAttribute("filename", null);
                }
            }

        } catch (Exception e) {
            System.out.print("发生错误的详细原因是" + e);
        }
        return forward;
    }
    public ActionForward initPage(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("initPage");
        ModelManager manageService = (ModelManager) getBean("ModelManager");
        String id = request.getParameter("id");
        String operate = request.getParameter("operator");

        // With an id and operator modify, copy or insert, the forward becomes an in-app path to
        // load with the same id and operator; at most one of the three matches, and otherwise the
        // initPage mapping is used.
        if (id != null) {

            if (operate != null && operate.equals("modify")) {
                forward = new ActionForward("/model.do?dispatch=load&id=" + id
                        + "&operator=modify");
            }
            if (operate != null && operate.equals("copy")) {
                forward = new ActionForward("/model.do?dispatch=load&id=" + id
                        + "&operator=copy");
            }
            if (operate != null && operate.equals("insert")) {
                forward = new ActionForward("/model.do?dispatch=load&id=" + id
                        + "&operator=insert");
            }

        }

        // Area sources and appraisal levels are loaded in every case; when the forward goes on to
        // load, it is the same request, so these attributes reach the edit page too.
        Map map = new HashMap();
        try {
            map = manageService.initPage();
            List list = manageService.getModels("from AppraiseLevel");
            request.setAttribute("AreaSource", (List) map.get("AreaSource"));
            request.setAttribute("appLevel", list);// 评级等级
        } catch (Exception e) {
            System.out.print("发生错误的详细信息是" + e);
        }

        return forward;
    }

    public ActionForward getTreeList(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("treeList");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        try {
            // The tree's top-level nodes are passed to the page as they come back from the
            // manager.
            List list = manageService.getTreeList();
            for (int i = 0; i < list.size(); i++) {
            }
            request.setAttribute("list", list);
        } catch (Exception e) {
            System.out.print("发生错误的详细原因是" + e);
        }
        return forward;
    }

    public ActionForward getChildList(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("childList");
        ModelManager manageService = (ModelManager) getBean("ModelManager");
        // The id parameter is required: a missing id throws NullPointerException here, outside the
        // try, so it reaches Struts instead of being printed.
        String parentId = request.getParameter("id").trim();
        try {
            List list = manageService.getChildList(parentId);
            request.setAttribute("list", list);
        } catch (Exception e) {
            System.out.print("发生错误的详细原因是" + e);
        }

        return forward;
    }

    public ActionForward getIndustryList(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("industryList");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request, 10);

        // Six slots of which only 0 to 4 are filled: 0 trimmed model id, 1 result table name, 2
        // ph, 3 sort field, 4 sort direction; slot 5 stays null.
        String infoStr[] = new String[6];
        String id = request.getParameter("id");
        String modelname = request.getParameter("modelName");
        if (id != null) {
			id = id.trim();
		}

        infoStr[0] = id;
        infoStr[1] = request.getParameter("resultTableName");
        infoStr[2] = request.getParameter("ph");
        infoStr[3] = request.getParameter("field");
        infoStr[4] = request.getParameter("sort");

        List list = new ArrayList();
        Integer count = new Integer(19);
        try {
            list = manageService.getIndustryListByModel(infoStr, pageNo, pageSize);
            // The count call takes model id, ph and result table in that order, which differs from
            // their order in the array.
            count = manageService.getIndustryListByModelCount(infoStr[0], infoStr[2], infoStr[1]);
            request.setAttribute("list", list);
            request.setAttribute("totalCount", count);
            request.setAttribute("resultTableName", infoStr[1]);
            request.setAttribute("id", infoStr[0]);
            request.setAttribute("ph", infoStr[2]);
            request.setAttribute("modelName", modelname);
            // Sort field and direction are kept in the session, so later page requests that do not
            // send them still find the last choice there.
            request.getSession().setAttribute("field", infoStr[3]);
            request.getSession().setAttribute("sort", infoStr[4]);

        } catch (Exception e) {
            System.out.print("发生错误的详细原因是" + e);
        }

        return forward;
    }

    public ActionForward getEnterpriseByIndustry(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("EnterpriseByIndustry");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        String modelname = request.getParameter("modelName");

        // Same slot layout as getExcel, except that absent parameters stay null here; slot 0 is
        // always empty and is what goes back as resultTableName.
        String infoStr[] = new String[9];
        infoStr[0] = "";

        infoStr[1] = request.getParameter("industryCode");
        infoStr[2] = request.getParameter("id");
        infoStr[3] = request.getParameter("enterpriseName");
        infoStr[4] = request.getParameter("registerCode");
        infoStr[5] = request.getParameter("ph");
        infoStr[6] = request.getParameter("grade");
        infoStr[7] = request.getParameter("field");
        infoStr[8] = request.getParameter("sort");
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request, 10);
        List list = new ArrayList();
        Integer count = new Integer(0);
        try {
            list = manageService.getEnterpriseByIndustry(infoStr, pageNo, pageSize);
            count = manageService.getEnterpriseByIndustryCount(infoStr);
            request.setAttribute("list", list);
            request.setAttribute("totalCount", count);
            request.setAttribute("id", infoStr[2]);
            request.setAttribute("resultTableName", infoStr[0]);
            request.setAttribute("industryCode", infoStr[1]);
            request.setAttribute("ph", infoStr[5]);
            request.setAttribute("enterpriseName", infoStr[3]);
            request.setAttribute("registerCode", infoStr[4]);
            request.setAttribute("grade", infoStr[6]);
            // Without a modelName parameter the name is read from the model whose id is in slot 2.
            request.setAttribute("modelName", modelname == null ? manageService.getModel(infoStr[2]).getCname() : modelname);
            request.getSession().setAttribute("field", infoStr[7]);
            request.getSession().setAttribute("sort", infoStr[8]);

        } catch (Exception e) {
            System.out.print("发生错误的详细信息是" + e);
        }

        return forward;
    }

    public ActionForward getEnterpriseFZ(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {

        ActionForward forward = mapping.findForward("indexInfo");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        // queryType openPage switches to the simpler index page layout; every other value keeps
        // indexInfo.
        String querytype = request.getParameter("queryType"); // queryType字段指明进入指标界面url

		if (querytype != null && querytype.equals("openPage")) {
			forward = mapping.findForward("indexInfo_simple");
		}
        // Seven slots: model id, result table, enterprise id, ph, model name, enterprise name and
        // credittype; the manager turns them into ready-made HTML for indexHtml.
        String[] requestarr = new String[7];
        requestarr[0] = request.getParameter("id");
        requestarr[1] = request.getParameter("resultTable");
        requestarr[2] = request.getParameter("enterpriseId");
        requestarr[3] = request.getParameter("ph");
        requestarr[4] = request.getParameter("modelName");
        requestarr[5] = request.getParameter("enterpriseName");
        requestarr[6] = request.getParameter("credittype");

		try {
			String html = manageService.getEnterpriseindexInfo(requestarr);
            request.setAttribute("indexHtml", html);
        } catch (Exception e) {
            System.out.print("发生错误得详细信息是" + e);
        }

        return forward;
    }

    public ActionForward getExecedModelCount(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("execedModelCount");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        int count = 0;
        try {
            count = manageService.getExecedModelCount();
            // The count is stored as a string; on failure the attribute is not set at all.
            request.setAttribute("count", count + "");
        } catch (Exception e) {

            System.out.print("发生错误的详细原因是" + e);
        }

        return forward;
    }

    public ActionForward getExceptionReport(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("getExceptionReport");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        Integer count = new Integer(0);
        try {

            // Only the count from the manager goes to the page, under exceptionReportCount.
            count = manageService.getExceptionReport();
            request.setAttribute("exceptionReportCount", count);
        } catch (Exception e) {

            System.out.print("发生错误的详细信息是" + e);
        }

        return forward;
    }

    public ActionForward getSimpleList(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("simpleList");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        List list = null;
        Integer count = new Integer(0);
        try {
            // Selects models in state 0 with no model type, ordered by name.
            list = manageService.getModels("from Model item where item.State = '0' and item.ModelType is null order by Cname");
            request.setAttribute("simpleList", list);
        } catch (Exception e) {

            System.out.print("发生错误的详细信息是" + e);
        }

        return forward;
    }

    public ActionForward getSimpleModelResult(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("simpleResultList");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        String modelId = request.getParameter("modelId");
        Map map = null;
        List list_start = new ArrayList();
        List lisy_end = new ArrayList();
        Integer count = new Integer(0);
        try {
            map = manageService.getSimpleModelResult(modelId);
            // A null or empty result map leaves both lists empty, so the page always gets list
            // attributes unless the manager call throws.
            if (map != null && map.size() != 0) {
                map.get("startList");

                list_start = (List) map.get("startList");
                lisy_end = (List) map.get("endList");
            }
            request.setAttribute("startList", list_start);
            request.setAttribute("endList", lisy_end);

        } catch (Exception e) {

            System.out.print("发生错误的详细信息是" + e);
        }

        return forward;
    }

    public ActionForward getFirstModel(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("firstModelPage");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        // A blank Model is the fallback, so after a failure the page still gets an object rather
        // than a missing attribute.
        Model model = new Model();
        try {
            model = manageService.getFirstModel();
        } catch (Exception e) {
            System.out.println("发生错误的详细信息是" + e);
        }
        request.setAttribute("firstModel", model);
        return forward;
    }

    public ActionForward getIndexValue(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("indexValue");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        // The parameter name is spelled save_filedName and must match the page exactly.
        String save_fieldName = request.getParameter("save_filedName");

        Map map = new HashMap();
        try {
            // Copies the three values from the manager's map into the request; a null map throws
            // and is only printed.
            map = manageService.getInexValue(save_fieldName);
            request.setAttribute("m_value", map.get("m_value"));
            request.setAttribute("b_value", map.get("b_value"));
            request.setAttribute("a_value", map.get("a_value"));

        } catch (Exception e) {
            System.out.println("发生错误的详细信息是" + e);
        }

        return forward;
    }

	/**
	 * 查询模型执行情况
	 */
    public ActionForward getModelRunningInfo(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        String querytype = request.getParameter("queryType"); // 此参数标示页面的跳转

		// Any non-empty queryType shows the query result page list_; otherwise the running-info
		// page _list.
		if (querytype != null && !querytype.equals("")) {
			forward = mapping.findForward("list_"); // 查询时的跳转页面
		} else {
			forward = mapping.findForward("_list");
		}
		ModelManager manageService = (ModelManager) getBean("ModelManager");

		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request, 10);

		String[] showcond = new String[7];
		// 查询条件（模型名称-执行人-部门名称-起始日期-结束日期-排序字段-排序方式）
		showcond[0] = request.getParameter("modelName");
		showcond[1] = request.getParameter("executeMan");
		showcond[2] = request.getParameter("deptName");
		showcond[3] = request.getParameter("startTime");
		showcond[4] = request.getParameter("endTime");
		showcond[5] = request.getParameter("field");
		showcond[6] = request.getParameter("sort");

		// The sort choice is stored in the session before the query runs, so it sticks even if the
		// query fails.
		request.getSession().setAttribute("field", showcond[5]);
		request.getSession().setAttribute("sort", showcond[6]);

        List modelRunningInfoList = new ArrayList();
        Integer count = new Integer(0);
        try {

			modelRunningInfoList = manageService.getModelRunningInfoNozhishu(
					showcond, pageNo, pageSize);
            // 需要再次处理运行模型（增加部门ID转换）

            List infoList = new ArrayList();
            for (int i = 0; i < modelRunningInfoList.size(); i++) {
                ModeRunninginfoTable modelRunningInfoTemp = (ModeRunninginfoTable) modelRunningInfoList
                        .get(i);
                // 名称以"指数"结尾的模型结果不显示
                String modelName = modelRunningInfoTemp.getModelName();
				// Only names longer than two characters are tested, so a name that is exactly 指数
				// has an empty testStr and is kept, while a longer name ending in 指数 is dropped.
				String testStr = new String();
				if (modelName != null && modelName.length() > 2) {// 取名称末尾两个字符
					testStr = modelName.substring(modelName.length() - 2,
							modelName.length());
				}
                if (!testStr.equals("指数")) {
                    // The DeptName property arrives holding a department code and is replaced with
                    // the name for display.
                    String modelTypeId = modelRunningInfoTemp.getDeptName();
                    String modelTypeName = ModelHelp.getDeptName(modelTypeId);
                    modelRunningInfoTemp.setDeptName(ModelHelp
                            .getDeptName(modelTypeId));

                    // Filtering happens after paging, so a page can show fewer rows than the page
                    // size.
                    infoList.add(modelRunningInfoTemp);
                }
            }

            // The total comes from a separate count call, not from the size of the filtered list.
            count = manageService.getModelRunningInfoCountNozhishu(showcond);

            request.setAttribute("list", infoList);
            request.setAttribute("totalCount", count);

		} catch (Exception e) {
            System.out.print("发生错误的详细信息是" + e);
		}

		return forward;

	}

	public ActionForward loadUploadStatImg(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        
    	// type is echoed back only when it is present.
    	String type=request.getParameter("type");
    	if(type!=null)
    	{
    		request.setAttribute("type",type);
    	}
    	
    	ActionForward forward = mapping.findForward("uploadstat");
        ModelManager manageService = (ModelManager) getBean("ModelManager");
        TableConfigure tables = TableConfigure.getInstance();
        String path = request.getRealPath("");

		try {
        	List datalist = new ArrayList();
        	
            // Each department row needs non-null columns 0 and 1; columns 2 and 3 are cast to
            // BigDecimal and truncated to whole numbers, and column 4, when present, keeps only
            // its first ten characters, the date part of a yyyy-MM-dd HH:mm:ss style string.
            List deptlist = manageService.getDepartmentList();
            if (deptlist != null && deptlist.size() > 0) {
                for (int i = 0; i < deptlist.size(); i++) {
                	Object[] obj=(Object[])deptlist.get(i);
                	if(obj!=null&&obj.length>1&&(obj[0]!=null&&obj[1]!=null))
                	{
                	String[] s = new String[5];
                	s[0]=(String)obj[0];
                	s[1]=(String)obj[1];
                	s[2]=((BigDecimal)obj[2]).intValue()+"";
                	s[3]=((BigDecimal)obj[3]).intValue()+"";
                	if(obj[4]!=null)
                	{
                		s[4]=obj[4].toString().substring(0,10);
                	}
                	
    				datalist.add(s);
                	}
                }
            }

			if (datalist != null && datalist.size() > 0) {
                StatImageCreate cre = new StatImageCreate();

                // 柱状图
                String filename = "UploadDataStat655101213";
                // Every request uses the same fixed chart name, so the page shows the chart built
                // by the latest call.
                JFreeChart chart = cre.BarImage(path, filename, datalist);

				// The data list goes to the page even when no chart came back; filename is set
				// only when one did.
				request.setAttribute("UploadDataStatlist", datalist);
                if (chart != null) {
					request.setAttribute("filename", filename);
				}
			}

		} catch (Exception e) {
            System.out.print("发生错误的详细原因是" + e);
            return mapping.findForward("error");
        }
        return forward;
    }

	/**
	 * 以下添加首页各个历次预警时阶段性评分值变化供页面显示。
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward loadModelScoreStatImg(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionForward forward = mapping.findForward("modelscorestat");
		ModelManager manageService = (ModelManager) getBean("ModelManager");
		
		String path = request.getRealPath("");

		try {
			// enterprice_id, spelled this way in the request, picks the enterprise whose scores
			// are read for every model.
			String id = request.getParameter("enterprice_id");
			// Each model row gives a label in column 0, a result table name in column 1 and a
			// value in column 2 that goes to the chart.
			List mlist = manageService.getModelList();
			List list = new ArrayList();
			List infoList = new ArrayList();
			if (mlist != null) {
				for (int i = 0; i < mlist.size(); i++) {
					Object[] Obj = (Object[]) mlist.get(i);
					if (Obj != null && Obj.length > 1
							&& (Obj[0] != null && Obj[1] != null)) {
						String[] t = new String[3];
						t[0] = (String) Obj[0];
						String tname = (String) Obj[1];
						// Only the first score row counts: its column 3 becomes the score when the
						// row has more than four columns, and otherwise the score stays 0.
						List tlist = manageService.getMaxPhScore(tname, id);
						int num = 0;
						if (tlist != null && tlist.size() > 0) {
							Object[] o = (Object[]) tlist.get(0);
							if (o != null && o.length > 4 && o[3] != null) {
								BigDecimal val = (BigDecimal) o[3];
								num = val.intValue();
							}
						}
						t[1] = Integer.valueOf(num + "").toString();
						System.out.print(Obj[2]);
						// Column 2 is used without a null check, so a null there throws and leads
						// to the error forward.
						t[2] = Obj[2].toString();
						list.add(t);
						// infoList keeps each model's raw score rows in the same order as the
						// chart rows in list.
						infoList.add(tlist);
					}
				}
			}

			System.out.print("------------" + infoList.size() + "-----------");
			request.setAttribute("infoList", infoList);

			if (list != null && list.size() > 0) {
				StatImageCreate cre = new StatImageCreate();
				// The chart name is the enterprise id followed by the digits 1, 2, 5, 10, 12 and
				// 13, so id A7 gives A7125101213 and a missing id gives null125101213.
				String str = id + "" + 1 + "" + 2 + "" + 5 + "" + 10 + ""
						+ 12 + "" + 13 + "";
				String filename = str;
				JFreeChart chart = cre.ModelScoreBarImage(path, filename, list);
				System.out.print("Time is ---------------" + filename);
				if (chart != null) {
					request.setAttribute("filename", filename + ".jpg");
					request.setAttribute("list", list);
				}
			}

		} catch (Exception e) {
			System.out.print("发生错误的详细原因是" + e);
			return mapping.findForward("error");
		}
		return forward;
	}

    /**
     * 取得某企业某个模型所有预警评分
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward loadPhScoreStatImg(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("phscorestat");
        ModelManager manageService = (ModelManager) getBean("ModelManager");
        String id = request.getParameter("enterprice_id");
        String mid = request.getParameter("model_id");
        String modelName = request.getParameter("modelName");
        String enterpriseName = request.getParameter("enterpriseName");

        String path = request.getRealPath("");

		try {
            // The rows carry a date in column 0, a BigDecimal score in column 1 and an optional
            // value in column 2.
            List datalist = manageService.getEnterpriceScoreListByPh(mid, id);
            // 数据
            List list = new ArrayList();
            if (datalist != null) {
                for (int i = 0; i < datalist.size(); i++) {
                    Object[] Obj = (Object[]) datalist.get(i);
                    if (Obj != null
                            && Obj.length > 1
                            && (Obj[0] != null)) {
                        String[] t = new String[3];
                        if (Obj[0] != null) {

                            Date da = (Date) Obj[0];
                            String time = "";
                            if (da != null) {
								// Dates are turned into yyyy-MM-dd text; a row whose date is null
								// never gets this far because of the check above.
								time = DateUtil.formatDate(da, "yyyy-MM-dd");
							}
                            t[0] = time;
                        }
                        int num = 0;
                        if (Obj[1] != null) {
                            BigDecimal val = (BigDecimal) Obj[1];
                            num = val.intValue();
                        }

						// The score is truncated to a whole number and stored as decimal text; a
						// null score gives "0".
						t[1] = Integer.valueOf(num + "").toString();
                        if (Obj[2] != null) {
							t[2] = Obj[2].toString();
						}

						list.add(t);
                    }
                }
            }

			// 单值图
            if (list != null && list.size() > 0) {
				StatImageCreate cre = new StatImageCreate();

                // The chart name depends only on the model id, not on the enterprise.
                String filename = mid;
                JFreeChart chart = cre.EnterpriceScoreBarImage(path, filename,
                        list);

				// The names and list go to the page only when a chart was built.
				if (chart != null) {
                    request.setAttribute("filename", filename + ".jpg");
                    request.setAttribute("list", list);
                    request.setAttribute("modelName", modelName);
                    request.setAttribute("enterpriseName", enterpriseName);
                }
            }

        } catch (Exception e) {
            System.out.print("发生错误的详细原因是" + e);
            return mapping.findForward("error");
        }
        return forward;
    }

    /**
     * 模型模拟执行
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward simulateModelExec(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("simulate");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        // Only forwards to the simulate page; the manager is not called.
        return forward;
    }

    // 将首字母t/T替换为h/H
    public static List tranTtoH(List r) {
        // Always returns a new list; a null or empty input gives an empty list.
        List list = new ArrayList();
        String tmp = "";
        if (r == null || r.size() <= 0) {
			return list;
		}
		for (int i = 0; i < r.size(); i++) {
            tmp = (String) r.get(i);
            // Null or empty strings are dropped, so ["tab", "T1", null, "x"] becomes ["hab", "H1",
            // "x"]; a non-String element throws ClassCastException.
            if (tmp != null && tmp.length() > 0) {

                StringBuffer buf = new StringBuffer();
                if (tmp.charAt(0) == 't') {
					buf.append('h');
				} else if (tmp.charAt(0) == 'T') {
					buf.append('H');
				} else {
					buf.append(tmp.charAt(0));
				}
                buf.append(tmp.substring(1));
                list.add(buf.toString());

            }
        }
        return list;
    }

    /**
     * 模拟执行
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward simulationExec(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("simulationExec");
        ModelManager manageService = (ModelManager) getBean("ModelManager");
        String id = request.getParameter("enterpriseId");
        String name = request.getParameter("enterpriseName");
        String model_procName = request.getParameter("model_procName");// 要执行模型存储过程名称

		try {
            // The manager returns a string array: element 0 goes to transferProc, but only when
            // element 2 is null, and element 1 is kept in the session as termname.
            String[] s = manageService
                    .simulationExec(id, name, model_procName);
            if (s[2] == null) {

				manageService.transferProc(s[0]);

			}
			System.out.print("----------------------" + s[1]);
            request.getSession().setAttribute("termname", s[1]);

        } catch (Exception e) {
            System.out.print("发生错误的详细信息是" + e);
            // A failure returns the same forward as success, without setting termname.
            return forward;
        }

        return forward;
    }

    public ActionForward selT0100(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws FindException {
        List areaList = new ArrayList();
        List codeList = new ArrayList();
        // Both queries are plain SQL on t0100_operation_code, one for type HYML and one for type
        // QY.
        String codeStr = "select * from t0100_operation_code where Type='HYML'"; // 查找条件

		// The DAO is created directly rather than taken from the bean container.
		T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
        String areaHqlStr = "select * from t0100_operation_code t0100 where t0100.Type = 'QY'";
        try {
            areaList = t0101EnterpriseBaseDao.getList(areaHqlStr);
            codeList = t0101EnterpriseBaseDao.getList(codeStr);
            int strc = codeList.size();
			List list = new ArrayList();
			for (int i = 0; i < strc; i++) {
                Object[] ob = (Object[]) codeList.get(i);
                // Each code row becomes "column 0 - column 1", so the values Retail and 52 give
                // "Retail-52"; a null in either column throws and ends the loop.
                String codeName = ob[0].toString();
                String code = ob[1].toString();
				String strcode = codeName + "-" + code;
                list.add(strcode);
            }

			request.setAttribute("codeList", list);
        } catch (Exception ex) {
            System.out.print("发生错误的详细信息是" + ex);
        }
        return mapping.findForward("selectIndustry");
    }

    // 得到等待执行列表
    public ActionForward getExecIndexList(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) throws FindException {

        int pageNo = PageFindUtil.getPageNo(request);
        // Uses PageFindUtil's own default page size, unlike the other lists, which pass 10.
        int pageSize = PageFindUtil.getPageSize(request);

        List execList = new ArrayList();
        ModelManager manageService = (ModelManager) getBean("ModelManager");
        try {
            execList = manageService.getExecList(pageNo, pageSize);
            Integer count = manageService.getExecIndexCount();
            request.setAttribute("execList", execList);
            request.setAttribute("totalCount", count);
        } catch (Exception ex) {
            System.out.print("发生错误的详细信息是" + ex);
        }
        return mapping.findForward("execIndexList");
    }

    // 批量执行指标
    public ActionForward execIndex(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws FindException {

        ModelManager manageService = (ModelManager) getBean("ModelManager");

		// The execId parameter is passed to the manager as the batch to run, and its message comes
		// back in msg.
		String execBatch = request.getParameter("execId");
        String execMsg = "";
		try {
            execMsg = manageService.execIndex(execBatch);
			System.out.print("execMsg  " + execMsg);
            request.setAttribute("msg", execMsg);
        } catch (Exception ex) {
            System.out.print("发生错误的详细信息是" + ex);
        }
        return mapping.findForward("execIndex");

    }

    // 增加指标批次
    public ActionForward addIndexBatch(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws FindException {

        ModelManager manageService = (ModelManager) getBean("ModelManager");
        ExecIndexTable execIndexTable = new ExecIndexTable();
        try {

            // 得到自定义批次
            String execBatchStr = request.getParameter("execDateName");
            // A new batch record gets a UUID, the batch name typed by the user, a fixed department
            // name, all three numeric flags at 0 and an empty info string.
            execIndexTable.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            execIndexTable.setExecIndexBatch(execBatchStr);
            execIndexTable.setExecIndexDepartment("工商局");
            execIndexTable.setExecIndexFlag(new Integer(0));
            execIndexTable.setExecInfoStr("");
            execIndexTable.setExecingIndex(new Integer(0));
            execIndexTable.setIsexecFlag(new Integer(0));
            String msg = manageService.addexecIndexBatch(execIndexTable);
            request.setAttribute("msgForAdd", msg);
        } catch (Exception ex) {
            System.out.print("发生错误的详细信息是" + ex);
        }
        // Ends on the same execIndex page, with the result under msgForAdd rather than msg.
        return mapping.findForward("execIndex");

    }

	public ActionForward getIndexInfo(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("indexInfo");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        String querytype = request.getParameter("queryType"); // queryType字段指明进入指标界面url

		if (querytype != null && querytype.equals("openPage")) {
			forward = mapping.findForward("indexInfo_simple");
		}
        // 得到传参的数据
        String[] requestarr = new String[7];

        requestarr[0] = request.getParameter("id");
        requestarr[1] = request.getParameter("resultTable");
        requestarr[2] = request.getParameter("enterpriseId");
        requestarr[3] = request.getParameter("ph");
        requestarr[4] = request.getParameter("modelName");
        requestarr[5] = request.getParameter("enterpriseName");
        requestarr[6] = request.getParameter("credittype");

		String nonce_date = request.getParameter("nonceDate");
		String seleType = request.getParameter("seleType");

        // Besides the seven-slot array, nonceDate and seleType are passed through to the manager.
        try {
			String html = manageService.getIndexInfo(requestarr, nonce_date,
					seleType);
            request.setAttribute("indexHtml", html);
        } catch (Exception e) {
            System.out.print("发生错误得详细信息是" + e);
        }

        return forward;
    }

    public ActionForward getIndexInfos(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("indexInfo");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        String querytype = request.getParameter("queryType"); // queryType字段指明进入指标界面url

		if (querytype != null && querytype.equals("openPage")) {
			forward = mapping.findForward("indexInfo_simple");
		}
        String[] requestarr = new String[7];
        requestarr[0] = request.getParameter("id");
        requestarr[1] = request.getParameter("resultTable");
        requestarr[2] = request.getParameter("enterpriseId");
        requestarr[3] = request.getParameter("ph");
        requestarr[4] = request.getParameter("modelName");
        requestarr[5] = request.getParameter("enterpriseName");
        requestarr[6] = request.getParameter("credittype");

		String nonce_date = request.getParameter("nonceDate");
		String seleType = request.getParameter("seleType");

        try {
            String html = "";// 生成规定格式的table数据流

			// 依次拼接各类别的指标信息
			requestarr[2] = "003";
			requestarr[5] = "电器类";
			html = manageService.getIndexInfos(requestarr, nonce_date,
					seleType);

                requestarr[2] = "007";
                requestarr[5] = "副食类";
            html = html
					+ manageService.getIndexInfos(requestarr, nonce_date,
							seleType);

                requestarr[2] = "012";
                requestarr[5] = "工艺品类";
            html = html
					+ manageService.getIndexInfos(requestarr, nonce_date,
							seleType);

                requestarr[2] = "006";
                requestarr[5] = "化妆品类";
            html = html
					+ manageService.getIndexInfos(requestarr, nonce_date,
							seleType);

                requestarr[2] = "000";
                requestarr[5] = "其他";
            html = html
					+ manageService.getIndexInfos(requestarr, nonce_date,
							seleType);

                requestarr[2] = "008";
                requestarr[5] = "日用百货类";
            html = html
					+ manageService.getIndexInfos(requestarr, nonce_date,
							seleType);

                requestarr[2] = "005";
                requestarr[5] = "体育用品类";
            html = html
					+ manageService.getIndexInfos(requestarr, nonce_date,
							seleType);

                requestarr[2] = "009";
                requestarr[5] = "袜子、针织原料类";
            html = html
					+ manageService.getIndexInfos(requestarr, nonce_date,
							seleType);

                requestarr[2] = "010";
                requestarr[5] = "玩具类";
            html = html
					+ manageService.getIndexInfos(requestarr, nonce_date,
							seleType);

                requestarr[2] = "004";
                requestarr[5] = "文体、出版类";
            html = html
					+ manageService.getIndexInfos(requestarr, nonce_date,
							seleType);

                requestarr[2] = "002";
                requestarr[5] = "五金类";
            html = html
					+ manageService.getIndexInfos(requestarr, nonce_date,
							seleType);

                requestarr[2] = "001";
                requestarr[5] = "雨具、箱包类";
            html = html
					+ manageService.getIndexInfos(requestarr, nonce_date,
							seleType);

                requestarr[2] = "011";
                requestarr[5] = "珠宝、饰品类";
            html = html
					+ manageService.getIndexInfos(requestarr, nonce_date,
							seleType);

				// If any of the thirteen calls throws, indexHtml is not set at all, and the HTML
				// gathered so far is lost.
				request.setAttribute("indexHtml", html);
        } catch (Exception e) {
            System.out.print("发生错误得详细信息是" + e);
        }

        return forward;
    }

	public ActionForward getmodelList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("initModelQuery");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

        List modelList = null;
        // Same filter as getSimpleList, except that state is compared with a number here and with
        // a quoted '0' there.
        String queryStrByHql = " from Model item where item.ModelType  is null and item.State = 0 order by item.Cname ";
        try {
            modelList = manageService.getModels(queryStrByHql);
		} catch (Exception ex) {
            System.out.print("发生错误的详细信息是:" + ex);
        }

        // The list goes to the page even after a failure, in which case it is null.
        request.setAttribute("modelList", modelList);
		return forward;
	}

	public ActionForward getmodelPhList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("initModelPh");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

		// 得到modelId
        String modelId = request.getParameter("modelId");
        // 获取模型执行成功的批次号

        List modelPhList = null;
        StringBuffer strBuf = new StringBuffer();
		// Finds the successful runs of one model: model name, batch id, start time, end date as
		// yyyymmdd and rownum, newest batch first, joined on the batch id matching the run's
		// EXEC_PH.
		strBuf
				.append("select tab_3.cname,tab_1.MODEL_BATCH_ID,tab_2.start_time,to_char(tab_2.end_time,'yyyymmdd'),rownum from (select MODEL_BATCH_ID from MODEL_BATCH a group by MODEL_BATCH_ID) tab_1,MODE_RUNNINGINFO_TABLE tab_2 ,model tab_3 where tab_2.model_id = '");
        // 转义单引号，防止SQL注入
        strBuf.append(modelId == null ? null : modelId.replace("'", "''"));
        strBuf.append("' and tab_2.model_id = tab_3.model_id and "); 
        strBuf
				.append(" tab_1.MODEL_BATCH_ID = tab_2.EXEC_PH  and running_info = '模型计算执行成功' order by tab_1.MODEL_BATCH_ID DESC");
        String queryStrBySql = strBuf.toString();
		try {
            modelPhList = manageService.getResults(queryStrBySql);
        } catch (Exception ex) {
            System.out.print("发生错误的详细信息是:" + ex);
        }

        request.setAttribute("modelPhList", modelPhList);
		return forward;
	}

	public ActionForward queryModelRequest(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("modelQueryList");
        ModelManager manageService = (ModelManager) getBean("ModelManager");

		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request, 10);

        List modelQueryList = null;
        Integer count = new Integer(0);
        // 存放查询数据的map
        Map map = new HashMap();
        // 将所有查询条件存放到map对象中
        map.put("modelName", request.getParameter("modelObjs"));
        map.put("ph", request.getParameter("modelPhObjs"));
        map.put("level", request.getParameter("levelObj"));
        map.put("enCn", request.getParameter("enterpriseChineseName"));
        map.put("reNo", request.getParameter("registrationNo"));
        map.put("fddbr", request.getParameter("fddbr"));
        map.put("eId", request.getParameter("enterpriseId"));

        String eid = request.getParameter("enterpriseId");
        String mid = request.getParameter("modelId");
        String ph = request.getParameter("ph");

		try {
            // Without an enterprise id the search is paged using the criteria map and counted;
            // with one, an unpaged lookup by enterprise, model and ph is used with the
            // modelQueryList1 page and totalCount stays 0.
            if (eid == null || eid.equals("")) {
				modelQueryList = manageService.getModelQueryList(map, pageNo,
						pageSize);
				count = manageService.getModelQueryListCount(map);
			} else {
                modelQueryList = manageService.getModelQueryList(eid, mid, ph);

				forward = mapping.findForward("modelQueryList1");
			}
		} catch (Exception ex) {
            System.out.print("" + ex);
        }

        request.setAttribute("modelQueryList", modelQueryList);
        request.setAttribute("totalCount", count);
		return forward;
	}

    // 预警关注企业获取信息
	public ActionForward getWarnAttationInfo(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = mapping.findForward("warnAttation");
        ModelManager manageService = (ModelManager) getBean("ModelManager");
        // 得到页面请求

		String enterprise_id = request.getParameter("enId");
		String attationInfoStr = null;
		try {
            attationInfoStr = manageService
                    .getWarnAttationInfo(enterprise_id);
		} catch (Exception ex) {
            System.out.print("发生错误的详细信息是" + ex);
        }

        request.setAttribute("attationInfo", attationInfoStr);
		return forward;
	}
}
