/*
 * Serves the list, add, delete, update and load requests for DataUsageStatistic records as one
 * Struts dispatch action. Each handler reads or fills the incoming DataUsageStatisticForm, copies
 * data between it and a DataUsageStatistic business object through DtoBoTransfer, and calls
 * DataUsageStatisticCtrl or DataUsageStatisticSearcher to touch storage. A successful call picks a
 * named forward, and the expected persistence exception for that operation picks "failure".
 * loadForView and loadForModify run load first so the form is already filled, then choose their
 * own forward.
 */
package com.brivatix.chengxin.statistic.struts.action;

import com.brivatix.chengxin.statistic.DataUsageStatistic;
import com.brivatix.chengxin.statistic.dao.DataUsageStatisticCtrl;
import com.brivatix.chengxin.statistic.dao.DataUsageStatisticSearcher;
import com.brivatix.chengxin.statistic.struts.form.DataUsageStatisticForm;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class DataUsageStatisticAction
    extends DispatchAction
{
    private final static Logger logger = Logger.getLogger(
        DataUsageStatisticAction.class);

    public DataUsageStatisticAction()
    {
    }

    /**
     * Lists records one page at a time with no filter and no ordering, since both condition and
     * orderBy stay empty.
     */
    public ActionForward list(ActionMapping actionMapping, ActionForm
                              actionForm, HttpServletRequest httpServletRequest,
                              HttpServletResponse httpServletResponse)
    {
        ActionForward actionForward = null;
        // Page number and page size come from the request through PageFindUtil and are passed
        // straight to the paged finder.
        int pageNo = PageFindUtil.getPageNo(httpServletRequest);

        int pageSize = PageFindUtil.getPageSize(httpServletRequest);

        int totalCount = 0;

        String errorMsg = null;

        String condition = "";

        String orderBy = "";

        List list = new ArrayList();
        try
        {
            // The count is taken before orderBy is appended, so the count query gets the bare
            // condition without an ordering clause.
            totalCount = DataUsageStatisticSearcher.getQueryCount(condition);
            condition += orderBy;
            list = DataUsageStatisticSearcher.findDataUsageStatisticByCondition(
                condition, pageNo, pageSize);
            errorMsg = "";
            actionForward = actionMapping.findForward("list");
        }
        catch (FindException findException)
        {
            errorMsg = "";
            // On a FindException, totalCount stays 0 and list stays the empty ArrayList, and both
            // are still stored below for the failure page.
            actionForward = actionMapping.findForward("failure");
        }

        // Both attributes are set on the success path and on the failure path.
        httpServletRequest.setAttribute("totalCount", new Integer(totalCount));
        httpServletRequest.setAttribute("list", list);

        return actionForward;
    }

    /**
     * Creates a record from the submitted form and gives it a newly generated UUID key.
     */
    public ActionForward add(ActionMapping actionMapping, ActionForm
                             actionForm, HttpServletRequest httpServletRequest,
                             HttpServletResponse httpServletResponse)
    {
        ActionForward actionForward = null;
        DataUsageStatisticForm dataUsageStatisticForm = (
            DataUsageStatisticForm) actionForm;
        DataUsageStatistic businessObject = new DataUsageStatistic();
        String errorMsg = null;

        try
        {
            // The first argument is the target and the second the source, so form values are
            // copied into the new business object here.
            DtoBoTransfer.transferDTO2Business(businessObject,
                                               dataUsageStatisticForm);

            // The key is set after the transfer, so a generated UUID replaces any id value copied
            // from the form.
            businessObject.setId(UUIDFactory.getUUIDKeyGenerator().
                                 generateKey().toString());
            DataUsageStatisticCtrl.addDataUsageStatistic(businessObject);
            errorMsg = "";
            actionForward = actionMapping.findForward("success");
        }
        catch (InsertException insertException)
        {
            errorMsg = "";
            actionForward = actionMapping.findForward("failure");
        }
        catch (Exception e)
        {
            errorMsg = "进行对象转换时发生错误！";
            actionForward = actionMapping.findForward("failure");
        }
        return actionForward;
    }

    /**
     * Deletes the record whose primary key is the form's id; only DeleteException is caught, so
     * other exceptions reach Struts.
     */
    public ActionForward delete(ActionMapping actionMapping, ActionForm
                                actionForm, HttpServletRequest httpServletRequest,
                                HttpServletResponse httpServletResponse)
    {
        ActionForward actionForward = null;
        DataUsageStatisticForm dataUsageStatisticForm = (
            DataUsageStatisticForm) actionForm;
        String errorMsg = null;
        try
        {
            DataUsageStatisticCtrl.deleteDataUsageStatisticByPK(dataUsageStatisticForm.
                getId());
            errorMsg = "";
            actionForward = actionMapping.findForward("success");
        }
        catch (DeleteException deleteException)
        {
            errorMsg = "";
            actionForward = actionMapping.findForward("failure");
        }
        return actionForward;
    }

    /**
     * Copies the form onto a fresh business object and saves it; no key is generated here, so the
     * object sent to the update holds only what the transfer copied from the form.
     */
    public ActionForward update(ActionMapping actionMapping, ActionForm
                                actionForm, HttpServletRequest httpServletRequest,
                                HttpServletResponse httpServletResponse)
    {
        ActionForward actionForward = null;
        DataUsageStatisticForm dataUsageStatisticForm = (
            DataUsageStatisticForm) actionForm;
        DataUsageStatistic businessObject = new DataUsageStatistic();
        String errorMsg = null;
        try
        {
            DtoBoTransfer.transferDTO2Business(businessObject,
                                               dataUsageStatisticForm);
            DataUsageStatisticCtrl.updateDataUsageStatistic(businessObject);
            errorMsg = "";
            actionForward = actionMapping.findForward("success");
        }
        catch (UpdateException updateException)
        {
            errorMsg = "";
            actionForward = actionMapping.findForward("failure");
        }
        catch (Exception e)
        {
            errorMsg = "进行对象转换时发生错误！";
            actionForward = actionMapping.findForward("failure");
        }
        return actionForward;
    }

    /**
     * Fetches one record by the form's id and copies it back into the same form, so the following
     * page can show its fields.
     */
    public ActionForward load(ActionMapping actionMapping, ActionForm
                              actionForm, HttpServletRequest httpServletRequest,
                              HttpServletResponse httpServletResponse)
    {
        ActionForward actionForward = null;
        DataUsageStatisticForm dataUsageStatisticForm = (
            DataUsageStatisticForm) actionForm;
        // This empty object is replaced by the lookup result on the next step.
        DataUsageStatistic businessObject = new DataUsageStatistic();
        String errorMsg = null;

        try
        {
            businessObject = DataUsageStatisticCtrl.
                getDataUsageStatisticByPK(dataUsageStatisticForm.getId());
            // The arguments are the reverse of add and update: the form is the target here and the
            // loaded record is the source.
            DtoBoTransfer.transferDTO2Business(dataUsageStatisticForm,
                                               businessObject);
            errorMsg = "";
            actionForward = actionMapping.findForward("success");
        }
        catch (FindException findException)
        {
            errorMsg = "";
            actionForward = actionMapping.findForward("failure");
        }
        catch (Exception e)
        {
            errorMsg = "进行对象转换时发生错误！";
            actionForward = actionMapping.findForward("failure");
        }
        return actionForward;
    }

    /**
     * The forward from load is ignored, so "view" is returned even when the lookup or the copy
     * failed.
     */
    public ActionForward loadForView(ActionMapping actionMapping, ActionForm
                                     actionForm, HttpServletRequest
                                     httpServletRequest,
                                     HttpServletResponse httpServletResponse)
    {
        this.load(actionMapping, actionForm, httpServletRequest,
                  httpServletResponse);
        return actionMapping.findForward("view");
    }

    public ActionForward loadForModify(ActionMapping actionMapping, ActionForm
                                       actionForm, HttpServletRequest
                                       httpServletRequest,
                                       HttpServletResponse httpServletResponse)
    {
        // The form is filled first so the "modify" page opens with the stored values.
        ActionForward actionForward = this.load(actionMapping, actionForm,
                                                httpServletRequest,
                                                httpServletResponse);
        // A "failure" forward from load is passed on unchanged; a null forward from load still
        // leads to "modify".
        if (actionForward != null && "failure".equals(actionForward.getName()))
        {
            return actionForward;
        }
        return actionMapping.findForward("modify");
    }

    /**
     * Goes straight to the input page without loading anything or changing the form.
     */
    public ActionForward loadForAdd(ActionMapping actionMapping, ActionForm
                                    actionForm, HttpServletRequest
                                    httpServletRequest,
                                    HttpServletResponse httpServletResponse)
    {
        return actionMapping.findForward("input");
    }
}
