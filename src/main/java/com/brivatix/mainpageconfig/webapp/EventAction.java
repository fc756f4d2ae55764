/*
 * Manages event records through the EventService bean. list fetches one page of events with a
 * count, and showList loads a single event by id for the showView page. addEvent stores the
 * submitted fields and then forwards to showList.do with dispatch=list. deleteEvent removes one
 * event and forwards to deleteevent. Results and MessageVo status reach the pages as request
 * attributes, and service exceptions are caught and printed.
 */
package com.brivatix.mainpageconfig.webapp;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.mainpageconfig.base.Event.W0101Event;
import com.brivatix.mainpageconfig.dto.EventDto;
import com.brivatix.mainpageconfig.service.IEventService;
import com.brivatix.mainpageconfig.vo.EventVo;
import com.brivatix.mainpageconfig.vo.MessageVo;
import com.brivatix.mainpageconfig.vo.PageInfoVo;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 实现对事件的操作 添加,删除,显示
 *
 */

public class EventAction extends BaseAction {
	/**
	 * 查询所有的事件信息
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		 //页面定义每页显示10条记录
	      int pagesize=10;		
	      // The page number and size passed to the query come from PageFindUtil, with 10 as the
	      // size argument.
	      int   pageNo   = PageFindUtil.getPageNo(request);   
	      int   pageSize = PageFindUtil.getPageSize(request,10);
	      // A non-numeric pagesize or pagenum throws NumberFormatException here, outside the try,
	      // so it is not caught by this method.
	      if(request.getParameter("pagesize")!=null){
	    	  pagesize=new Integer(request.getParameter("pagesize"));
	      }
	      int pagenum=1;
	      if(request.getParameter("pagenum")!=null){
	    	  pagenum=new Integer(request.getParameter("pagenum"));
	      }
	      
		// When the query throws, the list view is shown with the failure message.
		ActionForward forward = null;	
		
		try {
		
			EventDto dto=new EventDto();
			dto.setPageNo(pageNo);
			dto.setPageSize(pageSize);
		
		IEventService service=(IEventService)this.getBean("EventService");
	   EventVo eventVo=new EventVo();
		  // showEventList returns one page of events in getList and a count in getPageCount, which
		  // become the list and totalCount attributes.
		  eventVo=service.showEventList(dto);
		 	    
		    Map map = new HashMap();
			map.put("event", W0101Event.class);	
			map.put("pageinfo", PageInfoVo.class);
			map.put("eventvo", EventVo.class);
			map.put("message", MessageVo.class);
			List list=eventVo.getList();
			int totalCount=eventVo.getPageCount();
			request.setAttribute("totalCount",totalCount);
	      	request.setAttribute("list",list);
	      	forward = mapping.findForward("showList");	
	
		} catch (Exception e) {
			MessageVo messageVo  = new  MessageVo();
			messageVo.setContent("查询信息失败");
			messageVo.setTitle("查询信息");
			messageVo.setIfsuccess(0);
			EventVo errorVo = new EventVo();
			errorVo.setVo(messageVo);
			// On failure only eventVo is set, holding the message; list and totalCount are left
			// off the request.
			request.setAttribute("eventVo", errorVo);
			forward = mapping.findForward("showList");
			e.printStackTrace();
		}

		
		return forward;
	}

	/**
	 * 查看事件信息
	 */
	public ActionForward showList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		

		int pagesize=10;		
		
		String id=request.getParameter("id");
		EventDto dto=new EventDto();
		
		dto.setW0101Id(id);
		
		IEventService service=(IEventService)this.getBean("EventService");
		EventVo eventVo=new EventVo();
		
		try {
			// The event from showEventByID is held on eventVo; if the call throws, the event stays
			// unset and only the failure message is filled.
			eventVo.setW0101Event(service.showEventByID(dto));
		} catch (Exception e) {
			MessageVo messageVo  = new  MessageVo();
			messageVo.setContent("查询信息失败");
			messageVo.setTitle("查询信息");
			messageVo.setIfsuccess(0);
			eventVo.setVo(messageVo);
			e.printStackTrace();
		}
		
		
		Map map = new HashMap();
		map.put("event", W0101Event.class);	
		map.put("pageinfo", PageInfoVo.class);
		map.put("eventvo", EventVo.class);
		map.put("message", MessageVo.class);
		request.setAttribute("eventVo",eventVo);
		
		ActionForward forward = null;	
		
		// showView is forwarded in both cases, so the page gets eventVo whether or not the lookup
		// worked.
		forward = mapping.findForward("showView");	
		return forward;
	}
	/**
	 * 添加或保存事件信息
	 */
	public ActionForward addEvent(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		String flex=request.getParameter("flex");

		// All four fields go into the DTO as raw strings; an absent id is passed as null, and
		// formaction is stored through setFormactoin.
		String id=request.getParameter("id");
		EventDto eventdto = new EventDto();	
		String eventname=request.getParameter("eventname");
		String description=request.getParameter("description");
		String formaction = request.getParameter("formaction");
	
		eventdto.setW0101Id(id);
		eventdto.setEventname(eventname);
		eventdto.setDescription(description);
		eventdto.setFormactoin(formaction);
		
		IEventService service = (IEventService)this.getBean("EventService");
		EventVo eventVo = new EventVo();
				MessageVo messageVo = new MessageVo();
		try {
		
			
				// When addEvent returns, the message below reports success; the catch reports
				// failure.
				eventVo = service.addEvent(eventdto);
				messageVo = new MessageVo();
				messageVo.setContent("新增信息成功");
				messageVo.setTitle("新增信息");
				messageVo.setIfsuccess(1);	
										
			} catch (Exception e) {
				messageVo = new MessageVo();
				messageVo.setContent("新增信息失败");
				messageVo.setTitle("新增信息");
				messageVo.setIfsuccess(0);
				e.printStackTrace();
			}
			
			eventVo.setVo(messageVo);
			request.setAttribute("eventVo", eventVo);
			request.setAttribute("list", eventVo.getList());
			Map map = new HashMap();
			map.put("event", W0101Event.class);	
			map.put("eventvo", EventVo.class);
			map.put("message", MessageVo.class);
			// A path-built ActionForward is not a redirect, so eventVo with its message reaches
			// list in the same request; list then sets its own list and totalCount.
			return new ActionForward("/showList.do?dispatch=list");
	}

	/**
	 * 删除事件信息
	 */
	public ActionForward deleteEvent(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		String eventId = request.getParameter("id");
		
		 //页面定义每页显示10条记录
	      int pagesize=10;		
	      int   pageNo   = PageFindUtil.getPageNo(request);   
	      int   pageSize = PageFindUtil.getPageSize(request,10);
	      if(request.getParameter("pagesize")!=null){
	    	  pagesize=new Integer(request.getParameter("pagesize"));
	      }
	      int pagenum=1;
	      if(request.getParameter("pagenum")!=null){
	    	  pagenum=new Integer(request.getParameter("pagenum"));
	      }
	      
		EventDto eventdto = new EventDto();
		eventdto.setPageNo(pageNo);
		eventdto.setPageSize(pageSize);

		// The id to delete travels in the DTO along with the page number and size.
		eventdto.setW0101Id(eventId);
		eventdto.setPageNo(pageNo);
		eventdto.setPageSize(pageSize);
		
	
		EventVo eventVo = new EventVo();
		MessageVo messageVo = new MessageVo(); 
		
		IEventService service = (IEventService)this.getBean("EventService");
		try {
			
			eventVo = service.deleteEvent(eventdto);
			
		} catch (Exception e) {
			// On failure the existing messageVo is filled in place; on success it stays empty,
			// with null title and content and ifsuccess 0.
			messageVo.setContent("删除信息失败");
			messageVo.setTitle("删除信息");
			messageVo.setIfsuccess(0);
			e.printStackTrace();		
		}
		eventVo.setVo(messageVo);	
		
		List list=eventVo.getList();
		 request.setAttribute("eventVo", eventVo);
		 request.setAttribute("list", list);
		 Map map = new HashMap();
			map.put("event", W0101Event.class);	
			map.put("pageinfo", PageInfoVo.class);
			map.put("eventvo", EventVo.class);
			map.put("message", MessageVo.class);	
			
		ActionForward forward = null;
		// Unlike addEvent, the result goes to the named deleteevent forward rather than back
		// through list.
		forward = mapping.findForward("deleteevent");
		
		return forward;
		
	}
	
}
