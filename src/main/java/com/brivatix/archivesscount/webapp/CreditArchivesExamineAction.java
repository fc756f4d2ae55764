/*
 * Struts dispatch actions for the credit archive examination list. Both methods read the page
 * number and size through PageFindUtil with a default size of 10, ask the CreditService bean for
 * one page, and put the rows on the request as list and the count from getPageCount as totalCount.
 * showList loads the unfiltered list for listmapping, while showOneCondition also passes
 * attentionName and enterpriseName to the service and forwards to onemapping.
 */
package com.brivatix.archivesscount.webapp;

import com.brivatix.archivesscount.dto.CreditDto;
import com.brivatix.archivesscount.service.ICreditService;
import com.brivatix.archivesscount.vo.CreditVo;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CreditArchivesExamineAction extends BaseAction {
    /**
     * Any service failure is logged and rethrown as RuntimeException, so no forward is returned on
     * error.
     */
    public ActionForward showList(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        int pagesize= 10;
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request, 10);
        if(request.getParameter("pagesize")!=null){
            try{ pagesize= new Integer(request.getParameter("pagesize")); }catch(NumberFormatException e){}
        }
        int pagenum=1;
        if(request.getParameter("pagenum")!=null){
            try{ pagenum= new Integer(request.getParameter("pagenum")); }catch(NumberFormatException e){}
        }

        ActionForward forward=null;
        try{
            CreditDto dto=new CreditDto();

            dto.setPageNo(pageNo);
            dto.setPageSize(pageSize);
            ICreditService service=(ICreditService)this.getBean("CreditService");

            CreditVo vo=new CreditVo();
            vo=service.showCreditArchivesExamineList(dto);
            List list=vo.getList();
            int totalCount=vo.getPageCount();

            request.setAttribute("totalCount",totalCount);
            request.setAttribute("list",list);
            forward = mapping.findForward("listmapping");

        }catch(Exception ex){
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        return forward;
    }
    /**
     * 在列表中进行部分查询
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward showOneCondition(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        int pagesize= 10;
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request, 10);
        if(request.getParameter("pagesize")!=null){
            try{ pagesize= new Integer(request.getParameter("pagesize")); }catch(NumberFormatException e){}
        }
        int pagenum=1;
        if(request.getParameter("pagenum")!=null){
            try{ pagenum= new Integer(request.getParameter("pagenum")); }catch(NumberFormatException e){}
        }

        ActionForward forward=null;
        try{
            CreditDto dto=new CreditDto();
            String attentionname = request.getParameter("attentionName");
            String enterpriseName = request.getParameter("enterpriseName");
            dto.setPageNo(pageNo);
            dto.setPageSize(pageSize);
            // Both filters go to the dto exactly as received; a parameter missing from the request
            // passes null.
            dto.setAttentionName(attentionname);
            dto.setEnterpriseName(enterpriseName);
            ICreditService service=(ICreditService)this.getBean("CreditService");

            CreditVo vo=new CreditVo();
            // showOneCreditArchives takes the filtered dto, unlike showList, which calls
            // showCreditArchivesExamineList.
            vo=service.showOneCreditArchives(dto);
            List list=vo.getList();
            int totalCount=vo.getPageCount();

            request.setAttribute("totalCount",totalCount);
            request.setAttribute("list",list);
            forward = mapping.findForward("onemapping");

        }catch(Exception ex){
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        return forward;
    }

}
