/*
 * Serves Struts requests for T493Societyinvdata records through a DispatchAction, where a request
 * parameter named in the action mapping picks which public method runs. list and load page through
 * stored records newest first by invDate using T493SocietyinvdataSearcher, and put totalCount and
 * list on the request; load can also narrow the query to an inclusive date range. add and addagain
 * build a record from raw request parameters, give it a fresh UUID key and insert it through
 * T493SocietyinvdataCtrl, and addagain also hands the next batch number back to the page. update
 * and delete work from the bound form instead, and every method ends by choosing a named forward
 * such as "list", "success" or "failure".
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t493.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t493.T493Societyinvdata;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t493.dao.T493SocietyinvdataCtrl;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t493.dao.T493SocietyinvdataSearcher;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t493.struts.form.T493SocietyinvdataForm;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public class T493SocietyinvdataAction extends DispatchAction {

    private static final Logger logger = Logger
            .getLogger(T493SocietyinvdataAction.class);

    
    /**
     * Lists every record with no filter, so the count and the current page both come from the same
     * ordering-only clause.
     */
    public ActionForward list(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request, 10);
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        int count = 0;
        List list = new ArrayList();
        try {
            String queryClause="";
                // With no where part, the clause only orders rows, so all records are counted and
                // paged by invDate descending.
                queryClause = new StringBuffer(" order by item.").append(T493Societyinvdata.PROP_INV_DATE).append(" desc").toString();
            System.out.println(new StringBuffer("==========pageSize").append(pageSize).toString());
            // The count uses the same clause as the fetch, so totalCount agrees with what the
            // pager walks through.
            count = T493SocietyinvdataSearcher.getQueryCount(queryClause);
            list = T493SocietyinvdataSearcher.findT493SocietyinvdataByCondition(queryClause, pageNo, pageSize);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("list");
        } catch (FindException e) {
          msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            // Runs on success and on FindException alike, so the page always receives one global
            // message entry.
            messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request, messages);
        }
        // These attributes are set even after a failed search, leaving count 0 and an empty list
        // for the failure page.
        request.setAttribute("totalCount", new Integer(count));
        request.setAttribute("list", list);
        return forward;
    }

    /**
     * Builds a new record straight from request parameters rather than from the form bean, then
     * inserts it and forwards to "success".
     */
    public ActionForward add(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T493SocietyinvdataForm t493SocietyinvdataForm = (T493SocietyinvdataForm) form;
        T493Societyinvdata t493Societyinvdata = new T493Societyinvdata();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            t493Societyinvdata.setChpj(request.getParameter("chpj"));
            // enterType is the fixed literal shown and is never read from the request.
            t493Societyinvdata.setEnterType("其他");
            // An invDate that does not match yyyy-MM-dd makes parse throw, which falls into the
            // generic catch below and forwards to "failure".
            t493Societyinvdata.setInvDate(new SimpleDateFormat("yyyy-MM-dd").parse(request.getParameter("invDate")));
            t493Societyinvdata.setJycs(request.getParameter("jycs"));
            t493Societyinvdata.setJyxyxx(request.getParameter("jyxyxx"));
            t493Societyinvdata.setSpzlwi(request.getParameter("spzlwi"));
            t493Societyinvdata.setSpzlxx(request.getParameter("spzlxx"));
            t493Societyinvdata.setXfwqwt(request.getParameter("xfwqwt"));
            t493Societyinvdata.setXfwqxx(request.getParameter("xfwqxx"));
            t493Societyinvdata.setZscqbl(request.getParameter("zscqbl"));
            t493Societyinvdata.setZscqxx(request.getParameter("zscqxx"));
            t493Societyinvdata.setBatID(request.getParameter("batID"));
            // The key is always generated here, so any id sent by the client is ignored.
            t493Societyinvdata.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            // The insert is the last step, so a failed date parse leaves nothing stored.
            T493SocietyinvdataCtrl.addT493Societyinvdata(t493Societyinvdata);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (InsertException e) {
            System.out.println(e);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        }catch (Exception e) {
            System.out.println(e);
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request, messages);
        }
        return forward;
    }
     /**
      * Stores the record just like add, then also works out the following batch number so the page
      * can start another entry, forwarding to "addagin".
      */
     public ActionForward addagain(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T493SocietyinvdataForm t493SocietyinvdataForm = (T493SocietyinvdataForm) form;
        T493Societyinvdata t493Societyinvdata = new T493Societyinvdata();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            t493Societyinvdata.setChpj(request.getParameter("chpj"));
            t493Societyinvdata.setEnterType("其他");
            t493Societyinvdata.setInvDate(new SimpleDateFormat("yyyy-MM-dd").parse(request.getParameter("invDate")));
            t493Societyinvdata.setJycs(request.getParameter("jycs"));
            t493Societyinvdata.setJyxyxx(request.getParameter("jyxyxx"));
            t493Societyinvdata.setSpzlwi(request.getParameter("spzlwi"));
            t493Societyinvdata.setSpzlxx(request.getParameter("spzlxx"));
            t493Societyinvdata.setXfwqwt(request.getParameter("xfwqwt"));
            t493Societyinvdata.setXfwqxx(request.getParameter("xfwqxx"));
            t493Societyinvdata.setZscqbl(request.getParameter("zscqbl"));
            t493Societyinvdata.setZscqxx(request.getParameter("zscqxx"));
            t493Societyinvdata.setBatID(request.getParameter("batID"));
            // next batch id: current one plus one, left-padded with zeros to 10 digits
            BigDecimal bq = new BigDecimal(request.getParameter("batID"));
            long contnum=bq.longValue();
            // Adding 1000000001 and then taking away 1000000000 raises the value by exactly one;
            // for example batID "0000000041" becomes 41 and then 42.
            contnum=contnum+1000000001L;
            contnum=contnum-1000000000L;
            String saveinfo = new StringBuffer(String.valueOf(contnum)).toString();
            // Numbers shorter than 10 digits are left-padded with zeros, so "42" of length 2 gets
            // eight zeros and becomes "0000000042"; longer results are left as they are.
            int typecont=saveinfo.length();
            if(typecont<10){
                for(int i=0;i<10-typecont;i++){
                   saveinfo = new StringBuffer("0").append(saveinfo).toString();
                }
            }
            
            // The request attribute and the forward below share the name "addagin", and the page
            // reads the next batch number from this attribute.
            request.setAttribute("addagin",saveinfo);
            t493Societyinvdata.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            // The insert comes after the batch arithmetic, so a batID that BigDecimal cannot parse
            // stops the request before anything is stored.
            T493SocietyinvdataCtrl.addT493Societyinvdata(t493Societyinvdata);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("addagin");
        } catch (InsertException e) {
            System.out.println(e);
            msg = new ActionMessage("messages.common", "");
             forward = mapping.findForward("failure");
        }catch (Exception e) {
            System.out.println(e);
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request, messages);
        }
        return forward;
    }

    /**
     * Deletes by the primary key bound into the form's id field and forwards to "success", or to
     * "failure" on DeleteException.
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T493SocietyinvdataForm t493SocietyinvdataForm = (T493SocietyinvdataForm) form;
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
              // Only the id is read from the form, and no other field affects which row is
              // removed.
              T493SocietyinvdataCtrl.deleteT493SocietyinvdataByPK(t493SocietyinvdataForm.getId());
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (DeleteException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request, messages);
        }
        return forward;
    }
    /**
     * Copies the form into a fresh entity and saves it as an update, so the entity holds only what
     * the form carried.
     */
    public ActionForward update(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T493SocietyinvdataForm t493SocietyinvdataForm = (T493SocietyinvdataForm) form;
        T493Societyinvdata t493Societyinvdata = new T493Societyinvdata();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // A copy error lands in the generic catch with the conversion message, which keeps it
            // apart from an UpdateException.
            DtoBoTransfer.transferDTO2Business(t493Societyinvdata, t493SocietyinvdataForm);
            T493SocietyinvdataCtrl.updateT493Societyinvdata(t493Societyinvdata);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        }catch (UpdateException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        }catch (Exception e) {
            System.out.println(e);
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request, messages);
        }
        return forward;
    }
    /**
     * Like list, but filters by invDate when the request carries both startDate and endDate in
     * year-month-day form, with one- or two-digit month and day.
     */
    public ActionForward load(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        int count=0;
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request, 10);
        String queryClause="";
        String orderClause="";
        String startDate=request.getParameter("startDate");
        String endDate=request.getParameter("endDate");
        String oldStr="";
        String msg=null;
        T493Societyinvdata bo=new T493Societyinvdata();
        T493SocietyinvdataForm Form=(T493SocietyinvdataForm)form;
             // dates go straight into the query, so only plain yyyy-MM-dd values are accepted
             if((startDate!=null)&&(!startDate.equals(oldStr))&&startDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}")){
                 // The range is applied only when both ends are present and well formed; a missing
                 // or malformed endDate falls back to the unfiltered ordering.
                 if((endDate!=null)&&(!endDate.equals(oldStr))&&endDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}")){
                       // Both bounds use >= and <=, so records on the start date and on the end
                       // date are included.
                       queryClause = new StringBuffer("where item.")
                      .append(T493Societyinvdata.PROP_INV_DATE).append(">=to_date('")
                      .append(startDate).append("','YYYY-MM-DD') and item.")
                      .append(T493Societyinvdata.PROP_INV_DATE)
                      .append("<=to_date('").append(endDate)
                      .append("','YYYY-MM-DD') order by item.")
                      .append(T493Societyinvdata.PROP_INV_DATE).append(" desc").toString();
                 }else{
                     queryClause = new StringBuffer(" order by item.")
                     .append(T493Societyinvdata.PROP_INV_DATE).append(" desc").toString();
                 }
             }else{
                 queryClause = new StringBuffer(" order by item.")
                 .append(T493Societyinvdata.PROP_INV_DATE).append(" desc").toString();
             }
             // orderClause starts empty, so after this line it holds exactly the same text as
             // queryClause.
             orderClause = new StringBuffer(String.valueOf(orderClause)).append(queryClause).toString();
             
             System.out.println(new StringBuffer("===orderClause").append(orderClause).toString());

        List list=new ArrayList();
        try {
                // Count and page come from the same clause, so the pager total matches the
                // filtered rows.
                count = T493SocietyinvdataSearcher.getQueryCount(orderClause);
                list = T493SocietyinvdataSearcher.findT493SocietyinvdataByCondition(orderClause, pageNo, pageSize);
            msg="";
            forward=mapping.findForward("list");
        }catch (FindException e) {
             // Unlike the other methods, load reports through a plain "message" request attribute
             // instead of saved ActionMessages.
             msg="抽样表设置出现异常";
            forward=mapping.findForward("failure");
        }finally {
            // Set in finally, so the page gets an empty string after success and the error text
            // after FindException.
            request.setAttribute("message",msg);
        }
        request.setAttribute("totalCount", new Integer(count));
        request.setAttribute("list", list);
        return forward;
    }
    /**
     * Reuses load to fill totalCount, list and message, then throws away load's forward and always
     * shows "view", even when the search failed.
     */
    public ActionForward loadForView(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        load(mapping, form, request, response);
        return mapping.findForward("view");
    }
    
	/**
	 * Same as loadForView, but always forwards to "modify" whatever load chose.
	 */
	public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		load(mapping, form, request, response);
		return mapping.findForward("modify");
	}
    
    /**
     * Does no lookup and only shows the "input" page for a new entry.
     */
    public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        return mapping.findForward("input");
    }

}
