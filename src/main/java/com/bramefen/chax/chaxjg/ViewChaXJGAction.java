/*
 * Struts action that runs a saved query and forwards to its result page or its condition page. It
 * loads the query definition by the numeric id parameter and tracks the sort column and direction
 * in the session. It then builds a ShuJCXEng from the form's conditions and, unless the request is
 * an init call, fetches one page of results into the form. A print request reuses the form saved
 * in the session and returns no forward; any failure is reported as a global error on the errpage
 * forward.
 */
package com.bramefen.chax.chaxjg;

import com.bramefen.chax.ChaXException;
import com.bramefen.chax.base.ChaXSJ;
import com.bramefen.chax.base.ChaXYMGL;
import com.bramefen.chax.base.ShuJCXEng;
import com.bramefen.chax.chaxy.ChaXYM;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Description: 数据通过窗口</p>
 *
 */

public class ViewChaXJGAction extends Action {
    /**
     * Request attribute under which the caught exception is stored for the error page.
     */
    private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";

    public ViewChaXJGAction() {
    }

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                 HttpServletResponse response) throws Exception {
        ChaXYM chaxym = null;
        ChaXSJ chaxsj = null;

        String init = request.getParameter("init"); //如果是初始化执行跳转状态
        String isQuery = request.getParameter("isquery"); //是否查询index页面
        HttpSession session = request.getSession();
        String actionid = request.getParameter("id"); //获取查询主键
        // The current query id is kept in the session as actionid, replacing any earlier value.
        session.removeAttribute("actionid");
        session.setAttribute("actionid", actionid);
        ChaXJGForm chaxjgform = (ChaXJGForm) form;

        chaxjgform.getChaXSJXml();

        /**附加功能条件**/
        if (null != request.getParameter("printFlag")) {
            // With printFlag set, the form saved by the last non-print request is used, so a print
            // runs with those conditions; if no form was saved, the request's own form is kept.
            if (null != session.getAttribute("excelTj")) {
                chaxjgform = (ChaXJGForm) session.getAttribute("excelTj");
            }
        } else {
            // Every non-print request saves its form for later print requests.
            session.setAttribute("excelTj", chaxjgform);
        }

        String sortfiled = request.getParameter("sortfiled"); //获展排序的列

        if (null != init && !"".equals(init)) {
            // An init call forgets the stored sort column, so the next sort on any column starts
            // at sortType "0".
            session.removeAttribute("sortfiled");
        }

        // 如果为交换排序
        if (null != sortfiled && !sortfiled.equals("")) {
            if (null != session.getAttribute("sortfiled")) {
                String temp = (String) session.getAttribute("sortfiled");

                // Asking again for the column already stored toggles sortType between "0" and "1";
                // a new column, or no stored column, resets it to "0". For example, sorting by A,
                // then A again, then B gives 0, 1, 0.
                if (temp.equals(sortfiled)) {
                    if (null != session.getAttribute("sortType")) {
                        String sortType = (String) session.getAttribute("sortType");

                        if ("0".equals(sortType)) {
                            session.setAttribute("sortType", "1");
                        } else {
                            session.setAttribute("sortType", "0");
                        }

                    } else {
                        session.setAttribute("sortType", "0");
                    }
                } else {
                    session.setAttribute("sortType", "0");
                }
            } else {
                session.setAttribute("sortType", "0");
            }

            session.removeAttribute("sortfiled");
            session.setAttribute("sortfiled", sortfiled);
        }

        String exec = request.getParameter("exec");

        if (exec == null) {
            exec = "default";
        }

        try {
            // A missing or non-numeric id throws here and ends on the error page; id_Code keeps
            // the raw text as a request attribute.
            int sn = Integer.parseInt(request.getParameter("id"));//查询主键
            String id_Str = request.getParameter("id");
            request.setAttribute("id_Code", id_Str);

            //查询分页管理对象
            String path = request.getSession().getServletContext().getRealPath("");
            // Query definitions are read relative to the web application's real root path.
            ChaXYMGL chaxymgl = new ChaXYMGL(path);
            chaxym = chaxymgl.read(sn);

            if (chaxym == null) {
                throw new ChaXException("error.chax.notfoundchaxy");
            }

            String strvalue = request.getParameter("pageNum"); //当前显示分页
            // Page 1 and the definition's getDanYHS row count are the defaults; a non-numeric
            // pageNum or rowCount throws and goes to errpage.
            int pagenum = 1;

            if (strvalue != null) {
                pagenum = Integer.parseInt(strvalue);
            }

            strvalue = request.getParameter("rowCount"); //每页显示记录数
            int rowcount = chaxym.getDanYHS();

            if (strvalue != null) {
                rowcount = Integer.parseInt(strvalue);
            }

            //查询数据
            ShuJCXEng shujcxeng = new ShuJCXEng(chaxym, chaxjgform.getTiaoJ(),
                                                chaxjgform.getTiaoJLX(),
                                                chaxjgform.getXianDTJ());

            String chaxsjxml = "";

            // Only a non-init request queries the database; an init request just prepares the
            // condition page.
            if (null == init || "".equals(init)) {
                chaxsj = shujcxeng.getChaXSJ(request, pagenum, rowcount, sortfiled, response);
                chaxsjxml = chaxsj.getXml(request, chaxym); //查询Xml

                chaxjgform.setPageInfo(chaxsj.getPageInfo()); //设置分页显示记录
                chaxjgform.setChaXSJXml(chaxsjxml);
                request.setAttribute("query", "query"); //前台页面显示查询按钮

            }

            // Copies into the form each readable property of the definition that the form can
            // write under the same name.
            PropertyUtils.copyProperties(chaxjgform, chaxym);

            String printFlag = request.getParameter("printFlag");

            // Any non-empty printFlag ends with a null forward, so Struts forwards nowhere and the
            // response stays as the query call left it.
            if ((printFlag != null) && (!printFlag.equals(""))) {
                return null;
            }
        } catch (Exception e) {
            // The exception message is used as the message key of a global error.
            ActionError error = new ActionError(e.getMessage());
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, error);
            saveErrors(request, errors);

            // Report the error using the appropriate name and ID.
            request.setAttribute(JSP_EXCEPTION, e);

            ActionForward actionforward = mapping.findForward("errpage");

            return (actionforward);
        }

        // Init requests go to the condition page, using the isquery variant when that parameter is
        // non-empty.
        if (null != init && !"".equals(init)) //如果为预查询状态
        {
            if (null != isQuery && !"".equals(isQuery)) {
                return mapping.findForward("conditionPageIsQuery");
            } else {
                return mapping.findForward("conditionPage");
            }
        }

        // Ids 3 and 4 use the success1 page; the id is parsed and turned back into text first, so
        // "03" also matches "3".
        if (
                "3".equals(new StringBuffer(String.valueOf((Integer.parseInt(request.getParameter("id"))))).
                                     toString()) ||
                "4".equals(new StringBuffer(String.valueOf((Integer.parseInt(request.getParameter("id"))))).toString())) {
            return mapping.findForward("success1");
        }

        return mapping.findForward("success");
    }

}
