/*
 * Struts action behind the evaluation pages. pageInit lists ranked evaluation totals for sellers
 * or buyers. showEnterprise shows one enterprise's details. showmark flattens one enterprise's
 * evaluation rows into a header list and ten-column body rows kept in the session. Each method
 * fetches the evaluateManager bean via getBean and returns a named forward.
 */
package com.brivatix.chengxin.evaluate.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.evaluate.service.EvaluateManager;
import com.brivatix.chengxin.evaluate.service.Tools;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EvaluateAction
        extends BaseAction {

    /**
     * Compared against the numeric type request parameter in pageInit.
     */
    private final int TYPE_SALE = 0;
    private final int TYPE_BUY = 1;

    public ActionForward pageInit(ActionMapping mapping, ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response) throws
            Exception {
        int type = 0;
        // Integer.parseInt throws NumberFormatException when the type parameter is missing or not
        // a number, so the request fails before any query runs.
        type = Integer.parseInt(request.getParameter("type"));

        EvaluateManager evaluateManager = (EvaluateManager)getBean(
                "evaluateManager");
        // Any value other than 0 takes the buyer branch and queries with type 1; for example,
        // type=5 shows the buyer list.
        if (type == TYPE_SALE) {
            List saleEvaList = evaluateManager.getEvaluates(request, 0);
            request.setAttribute("list", saleEvaList);
            request.setAttribute("type", "0");
            return mapping.findForward("saleInit");
        } else {
            List buyEvaList = evaluateManager.getEvaluates(request, 1);
            request.setAttribute("list", buyEvaList);
            request.setAttribute("type", "1");
            return mapping.findForward("buyInit");
        }

    }

    public ActionForward showEnterprise(ActionMapping mapping, ActionForm form,
                                        HttpServletRequest request,
                                        HttpServletResponse response) throws
            Exception {
        String enterpriseId = request.getParameter("enterpriseId");
        EvaluateManager evaluateManager = (EvaluateManager)getBean(
                "evaluateManager");
        // getEnterprise also sets totalCount on the request.
        List list = evaluateManager.getEnterprise(request, enterpriseId);
        request.setAttribute("list", list);
        return mapping.findForward("enterpriseInfo");
    }

    public ActionForward showmark(ActionMapping mapping, ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response) throws
            Exception {
        String enterpriseId = request.getParameter("enterpriseId");
        String type = request.getParameter("type");

        EvaluateManager evaluateManager = (EvaluateManager)getBean(
                "evaluateManager");
        List list = evaluateManager.getEnterpriseMark(request, enterpriseId,
                type);
        List handList = new ArrayList(); //表头
        List bodyList = new ArrayList(); //内容
        Tools tools = Tools.getInstance();

        // Both branches build ten-column rows. The name comes from ob[10] through Tools:
        // getChineseName for sellers, getAddEnterChineseName for buyers. Next come two
        // type-specific scores (ob[4], ob[5] for sellers, ob[2], ob[3] for buyers), then ob[6] to
        // ob[9], ob[14], ob[13] and ob[11]. Any type other than the string 0, including null,
        // takes the buyer branch.
        if ("0".equals(type)) {
            for (int i = 0; i < list.size(); i++) {
                Object[] ob = (Object[])list.get(i);
                String enterprise_id = (String)ob[10];
                Object[] temp = new Object[10];
                temp[0] = tools.getChineseName(enterprise_id);
                temp[1] = ob[4];
                temp[2] = ob[5];
                temp[3] = ob[6];
                temp[4] = ob[7];
                temp[5] = ob[8];
                temp[6] = ob[9];
                temp[7] = ob[14];
                temp[8] = ob[13];
                temp[9] = ob[11];
                bodyList.add(temp);
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                Object[] ob = (Object[])list.get(i);
                String enterprise_id = (String)ob[10];
                Object[] temp = new Object[10];
                temp[0] = tools.getAddEnterChineseName(enterprise_id);
                temp[1] = ob[2];
                temp[2] = ob[3];
                temp[3] = ob[6];
                temp[4] = ob[7];
                temp[5] = ob[8];
                temp[6] = ob[9];
                temp[7] = ob[14];
                temp[8] = ob[13];
                temp[9] = ob[11];
                bodyList.add(temp);
            }
        }

        // Ten labels, one per body column in the same order; only the first three differ by type.
        if ("0".equals(type)) {
            handList.add("卖方企业");
            handList.add("交付履约");
            handList.add("收货履约");
        } else {
            handList.add("买方企业");
            handList.add("收货履约");
            handList.add("付款履约");
        }
        handList.add("其他履约");
        handList.add("交易日期");
        handList.add("交易品种类");
        handList.add("交易金额范围");
        handList.add("备注");
        handList.add("评价日期");
        handList.add("评价用户");

        // Kept in the session rather than the request, so they outlive this page, and each call
        // replaces the previous pair.
        request.getSession().setAttribute("headList", handList);
        request.getSession().setAttribute("bodyList", bodyList);
        request.setAttribute("type", type);
        // The raw rows are passed along as well for the mark view.
        request.setAttribute("list", list);

        return mapping.findForward("mark");
    }
}
