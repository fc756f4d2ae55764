/*
 * Handles the create, read, update, delete and paged list requests for person basic-info records
 * as a Struts DispatchAction, so one mapping serves every operation and the request parameter
 * configured on that mapping picks the method. add and update copy the submitted form into a fresh
 * entity through DtoBoTransfer and pass it to T10102PersonBasicinfoCtrl, while delete and load
 * work from the form's id alone. Every data method stores one global message under the
 * messages.common key and returns a named forward such as success or failure. loadForView and
 * loadForModify reuse load and only swap in their own forward when load did not fail.
 */
package com.brivatix.ywcx.data.t10102.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10102.T10102PersonBasicinfo;
import com.brivatix.ywcx.data.t10102.dao.T10102PersonBasicinfoCtrl;
import com.brivatix.ywcx.data.t10102.dao.T10102PersonBasicinfoSearcher;
import com.brivatix.ywcx.data.t10102.struts.form.T10102PersonBasicinfoForm;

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

public class T10102PersonBasicinfoAction extends DispatchAction{

	private static final Logger logger = Logger.getLogger(T10102PersonBasicinfoAction.class);
	
    /**
     * Fills the list page by querying the total row count and one page of rows with the same empty
     * condition, so the total and the page agree; the page number and page size come from
     * PageFindUtil reading the request.
     */
    public ActionForward list(
       ActionMapping mapping,  
       ActionForm form,
       HttpServletRequest request,
       HttpServletResponse response) {
    	
        ActionForward forward = null;
        int pageNo = PageFindUtil.getPageNo(request);  //当前页号
        int pageSize = PageFindUtil.getPageSize(request);  //每页行数
        
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
    	int count = 0;
        List list = new ArrayList();
        
    	// On FindException the count stays 0 and the list stays empty, and both are still set on
    	// the request below, so the next page always finds totalCount and list attributes.
    	try {
    		count = T10102PersonBasicinfoSearcher.getQueryCount("");
    		list = T10102PersonBasicinfoSearcher.findT10102PersonBasicinfoByCondition("", pageNo, pageSize);
            
    		msg = new ActionMessage("messages.common", ""); 
            forward = mapping.findForward("list");
			
		}
		catch (FindException e) {
			msg = new ActionMessage("messages.common", ""); 
            forward = mapping.findForward("failure");
		}	
		finally {
			// The finally block runs on both paths, so a message is saved whichever forward was
			// chosen; the other data methods follow the same pattern.
			messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request,messages);
		}
        
        request.setAttribute("totalCount", new Integer(count));
        request.setAttribute("list",list); 
        
        return forward;
    }
    
    
    public ActionForward add(
            ActionMapping mapping,  
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
    	
    	ActionForward forward = null;
    	// The cast assumes the mapping binds this action to T10102PersonBasicinfoForm; any other
    	// form type fails with ClassCastException before the try block is entered.
    	T10102PersonBasicinfoForm t10102PersonBasicinfoForm = (T10102PersonBasicinfoForm) form;
    	T10102PersonBasicinfo t10102PersonBasicinfo = new T10102PersonBasicinfo();
    	ActionMessages messages = new ActionMessages();
    	ActionMessage msg = null;
    	
    	try {
    		DtoBoTransfer.transferDTO2Business(t10102PersonBasicinfo, t10102PersonBasicinfoForm);
    		// The id is set after the copy, so the generated UUID key always replaces any id the
    		// form carried.
    		t10102PersonBasicinfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			
    		T10102PersonBasicinfoCtrl.addT10102PersonBasicinfo(t10102PersonBasicinfo);
    		
    		msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
    	}catch (InsertException e) {
    		msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} 
    	catch (Exception e) {
    		msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
    	}
    	finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request,messages);
        }
    	
        return forward;
    }
    
    
    public ActionForward delete(
            ActionMapping mapping,  
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {

    	ActionForward forward = null;
    	T10102PersonBasicinfoForm t10102PersonBasicinfoForm = (T10102PersonBasicinfoForm) form;
    	ActionMessages messages = new ActionMessages();
    	ActionMessage msg = null;
    	
    	try {
			// Only the form's id is used; the other fields play no part in a delete.
			T10102PersonBasicinfoCtrl.deleteT10102PersonBasicinfoByPK(t10102PersonBasicinfoForm.getId());
			
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		}catch (DeleteException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		}
    	finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request,messages);
        }
        
        return forward;
    }
    
    
    public ActionForward update(
       ActionMapping mapping,  
       ActionForm form,
       HttpServletRequest request,
       HttpServletResponse response) {
    	
    	ActionForward forward = null;
    	T10102PersonBasicinfoForm t10102PersonBasicinfoForm = (T10102PersonBasicinfoForm) form;
    	T10102PersonBasicinfo t10102PersonBasicinfo = new T10102PersonBasicinfo();
    	ActionMessages messages = new ActionMessages();
    	ActionMessage msg = null;
    	
    	try {
    		// No id is generated here, so the update targets whatever id was copied over from the
    		// form.
    		DtoBoTransfer.transferDTO2Business(t10102PersonBasicinfo, t10102PersonBasicinfoForm);
			T10102PersonBasicinfoCtrl.updateT10102PersonBasicinfo(t10102PersonBasicinfo);
			
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		}catch (UpdateException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} 
		catch (Exception e) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		}
		finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request,messages);
		}
        
        return forward;
    }
    
    
    public ActionForward load(
            ActionMapping mapping,  
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
    	
    	ActionForward forward = null;
    	T10102PersonBasicinfoForm t10102PersonBasicinfoForm = (T10102PersonBasicinfoForm) form;
    	T10102PersonBasicinfo t10102PersonBasicinfo = new T10102PersonBasicinfo();
    	ActionMessages messages = new ActionMessages();
    	ActionMessage msg = null;
    	
    	try {
    		// The empty entity created above is replaced by the one looked up by primary key.
    		t10102PersonBasicinfo = T10102PersonBasicinfoCtrl.getT10102PersonBasicinfoByPK(t10102PersonBasicinfoForm.getId());
			
    		// The arguments are swapped compared with add and update, so values flow from the
    		// loaded entity into the form that the next page renders.
    		DtoBoTransfer.transferDTO2Business(t10102PersonBasicinfoForm, t10102PersonBasicinfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		}
		catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} 
		catch (Exception e) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		}
		finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request,messages);
		}
    	
        return forward;
    }
    
    
    public ActionForward loadForView(
            ActionMapping mapping,  
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
    	
    	// load fills the form and saves its own message; only its failure forward is passed on,
    	// and any other result, including a null forward, leads to the view page.
    	ActionForward loaded = load(mapping,form,request,response);
    	if (loaded != null && "failure".equals(loaded.getName())) {
    		return loaded;
    	}
        return mapping.findForward("view");
    }
    
    
    public ActionForward loadForModify(
            ActionMapping mapping,  
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
        
    	// Same pattern as loadForView, but a successful load leads to the modify page, where the
    	// prefilled form is edited.
    	ActionForward loaded = load(mapping,form,request,response);
    	if (loaded != null && "failure".equals(loaded.getName())) {
    		return loaded;
    	}
        return mapping.findForward("modify");
    }
    
    
    public ActionForward loadForAdd(
            ActionMapping mapping,  
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
        
        // Shows the input page without reading or writing any record.
        return mapping.findForward("input");
    }
}
