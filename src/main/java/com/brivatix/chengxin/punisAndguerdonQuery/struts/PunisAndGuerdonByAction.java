/*
 * Struts dispatch action that answers one list request for either punish or guerdon records of a
 * department. It reads the paging and filter parameters, asks PunisAndGuerdonByBusiness for one
 * page and for the total count, and stores both as request attributes for the success view. Any
 * exception from the business layer is printed and sends the request to the error forward instead.
 */
package com.brivatix.chengxin.punisAndguerdonQuery.struts;

import com.brivatix.chengxin.punisAndguerdonQuery.business.PunisAndGuerdonByBusiness;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class PunisAndGuerdonByAction extends DispatchAction {
	
    public ActionForward list(
    		ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
    {
        ActionForward forward=mapping.findForward("success");
        //得到将要显示页的页码
        int pageNo=PageFindUtil.getPageNo(request);
        //得到页面的尺寸
        int pageSize=PageFindUtil.getPageSize(request);
        String deptName=request.getParameter("deptName");
        String infoType=request.getParameter("infoType");
        
        PunisAndGuerdonByBusiness punisAndGuerdonByBusiness = new PunisAndGuerdonByBusiness();
        List list = new ArrayList();
        Integer count = null;
        String objectName="";
        try
        {
        	// With infoType missing or any value other than punish or guerdon, nothing is queried:
        	// the list stays empty, count stays null and the list is stored under an empty
        	// attribute name.
        	if(infoType!=null){
        		if(infoType.equals("punish")){
		            list=punisAndGuerdonByBusiness.getPunisInfoByDept(deptName,pageNo,pageSize);
		            count=punisAndGuerdonByBusiness.getPunisInfoCount(deptName);
		            objectName="punish";
        		}else if (infoType.equals("guerdon")){
        			list=punisAndGuerdonByBusiness.getGuerdonInfoByDept(deptName,pageNo,pageSize);
        			count=punisAndGuerdonByBusiness.getGuerdonInfoCount(deptName);
        			objectName="guerdon";
        		}
        	}
        }
        catch (FindException ex)
        {
            System.out.print("发生错误的原因是"+ex);
            return mapping.findForward("error");
        }
        catch (Exception ex)
        {
            System.out.print("发生错误的原因是"+ex);
            return mapping.findForward("error");
        }
        request.setAttribute("totalCount",count);
        // The attribute name matches infoType, so the view reads the rows under punish or guerdon.
        request.setAttribute(objectName,list);
        return forward;
    }
    
    
    
    
}
