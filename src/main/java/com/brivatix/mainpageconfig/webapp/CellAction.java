/*
 * Serves two kinds of screens: style records through the CssService bean, and the cells of one
 * style through the CellService bean. Each method copies request parameters into a fresh DTO,
 * calls one service, puts the result on the request and returns a named forward or a path back
 * into this action. The write methods addCss, addCell and deleteCell return paths naming
 * dispatch=list or dispatch=showListCell, so the matching list method runs next and rebuilds the
 * page. The methods list, showListCss, addCss and deleteCss attach a MessageVo with ifsuccess 0
 * when the service throws. The cell methods print the trace and go on with the objects they
 * already hold.
 */
package com.brivatix.mainpageconfig.webapp;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.mainpageconfig.base.Css.W0201Css;
import com.brivatix.mainpageconfig.base.Css.W0301Cell;
import com.brivatix.mainpageconfig.base.Event.W0101Event;
import com.brivatix.mainpageconfig.dto.CellDto;
import com.brivatix.mainpageconfig.dto.CssDto;
import com.brivatix.mainpageconfig.service.ICellService;
import com.brivatix.mainpageconfig.service.ICssService;
import com.brivatix.mainpageconfig.vo.CellVo;
import com.brivatix.mainpageconfig.vo.CssVo;
import com.brivatix.mainpageconfig.vo.EventVo;
import com.brivatix.mainpageconfig.vo.MessageVo;
import com.brivatix.mainpageconfig.vo.PageInfoVo;
import com.brivatix.mainpageconfig.vo.TableVo;
import com.brivatix.mainpageconfig.vo.XmlVo;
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
 * 实现对单元的操作 添加,删除,显示
 * 
 */

public class CellAction extends BaseAction {
	/**
	 * 查询所有的Style 信息
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		 //页面定义每页显示10条记录
	      int pagesize=10;		
	      // The query's page number and size come from PageFindUtil, with 10 passed as the size
	      // argument.
	      int   pageNo   = PageFindUtil.getPageNo(request);   
	      int   pageSize = PageFindUtil.getPageSize(request,10);
	      // new Integer throws NumberFormatException on a non-numeric value, and this runs before
	      // the try, so that exception is not caught here.
	      if(request.getParameter("pagesize")!=null){
	    	  pagesize=new Integer(request.getParameter("pagesize"));
	      }
	      int pagenum=1;
	      if(request.getParameter("pagenum")!=null){
	    	  pagenum=new Integer(request.getParameter("pagenum"));
	      }
	      
	      // Set at the end of the try, or in the catch when anything in the try throws, so the
	      // list page is forwarded either way.
	      ActionForward forward = null;	
		try {
		
			CssDto dto=new CssDto();
			dto.setPageNo(pageNo);
			dto.setPageSize(pageSize);
			ICssService service=(ICssService)this.getBean("CssService");
			CssVo cssVo=new CssVo();
		    // The service fills a CssVo with one page of rows in getList and a count in
		    // getPageCount; the cast below throws ClassCastException if a row is not a W0201Css.
		    cssVo=service.showListCss(dto);
		   	    
		    Map map = new HashMap();
			map.put("event", W0101Event.class);	
			map.put("pageinfo", PageInfoVo.class);
			map.put("eventvo", EventVo.class);
			map.put("message", MessageVo.class);
			List list=cssVo.getList();
			int totalCount=cssVo.getPageCount();
			// The count and the rows become the totalCount and list attributes.
			request.setAttribute("totalCount",totalCount);
	      	request.setAttribute("list",list);
	      	
			// The list is already on the request, and the loop edits those same objects, so the
			// page sees the converted text. "1" becomes 是, any other non-empty value becomes 否,
			// and an empty or null value stays as it is.
			for (int i = 0; i < list.size(); i++) {
				W0201Css css = (W0201Css)list.get(i);
				String cssdefault = css.getDefaultcss();
				if(cssdefault!=null&&!cssdefault.equals("")){
					if(cssdefault.equals("1")){
						css.setDefaultcss("是");
					}else{
						css.setDefaultcss("否");
					}
				} 
			}
			
			forward = mapping.findForward("showListCss");	
	
		} catch (Exception e) {
			MessageVo messageVo  = new  MessageVo();
			messageVo.setContent("查询信息失败");
			messageVo.setTitle("查询信息");
			messageVo.setIfsuccess(0);
			CssVo errorVo = new CssVo();
			errorVo.setVo(messageVo);
			// On failure only the cssVo attribute is set, holding the message; list and totalCount
			// are not put on the request.
			request.setAttribute("cssVo", errorVo);
			e.printStackTrace();
			forward = mapping.findForward("showListCss");
		}

		return forward;
	}

	/**
	 * 通过样式Id得到该样式的所有信息
	 */
	public ActionForward showListCss(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		

		int pagesize=10;		
		
		// The id goes to the service as given. If the lookup fails, cssVo carries the failure
		// message and showView is still forwarded.
		String id=request.getParameter("id");
		CssDto dto=new CssDto();
		
		dto.setW0201Id(id);
		ICssService service=(ICssService)this.getBean("CssService");
		CssVo cssVo=new CssVo();
		
		try {
			// showCssByID returns the single record for the id in the DTO, and the showView page
			// reads it from cssVo.
			cssVo.setW0201Css(service.showCssByID(dto));
		} catch (Exception e) {
			MessageVo messageVo  = new  MessageVo();
			messageVo.setContent("查询信息失败");
			messageVo.setTitle("查询信息");
			messageVo.setIfsuccess(0);
			cssVo.setVo(messageVo);
			e.printStackTrace();
		}
		
		
		Map map = new HashMap();
		map.put("event", W0101Event.class);	
		map.put("pageinfo", PageInfoVo.class);
		map.put("eventvo", EventVo.class);
		map.put("message", MessageVo.class);
		request.setAttribute("cssVo",cssVo);
		ActionForward forward = null;	
		
		forward = mapping.findForward("showView");	
		
		return forward;
	}
	/**
	 * 添加或保存样式信息
	 */
	public ActionForward addCss(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		
		// All five parameters go into the DTO as raw strings with no parsing or checks, so colNum
		// and rowNum stay text and an absent one is null.
		String id=request.getParameter("id");
		String colNum=request.getParameter("colNum");
		String rowNum=request.getParameter("rowNum");
		String cssname=request.getParameter("cssname");
		String defaultcss=request.getParameter("defaultcss");
		CssDto cssdto = new CssDto();
		cssdto.setColNum(colNum);
		cssdto.setW0201Id(id);
		cssdto.setDefaultcss(defaultcss);
		cssdto.setRowNum(rowNum);
		cssdto.setCssname(cssname);				
		
		ICssService service = (ICssService)this.getBean("CssService");
		CssVo cssVo = new CssVo();
		MessageVo messageVo  = new MessageVo();
		
		
		try {
			 // On success cssVo is replaced by the service result; if the call throws, cssVo stays
			 // the empty one made above, so setVo and getList below still have an object.
			 cssVo = service.addOrSaveCss(cssdto);
			 messageVo  = new MessageVo();
			 messageVo.setContent("新增信息成功");
			 messageVo.setTitle("新增信息");
			 messageVo.setIfsuccess(1);
			} catch (Exception e) {
				 messageVo  = new MessageVo();
				 messageVo.setContent("新增信息失败");
				 messageVo.setTitle("新增信息");
				 messageVo.setIfsuccess(0);
				e.printStackTrace();
		}
		 cssVo.setVo(messageVo);
		 request.setAttribute("cssVo", cssVo);
		 request.setAttribute("list",cssVo.getList());
		 
		 Map map = new HashMap();
		 map.put("css", W0201Css.class);	
		 map.put("cssvo", CssVo.class);
		 map.put("message", MessageVo.class);
		 // A path-built ActionForward is not a redirect, so this same request, with cssVo and its
		 // message, reaches list, which then sets its own list and totalCount.
		 return new ActionForward("/showListCss.do?dispatch=list");
	}

	/**
	 * 删除样式信息
	 */
	public ActionForward deleteCss(ActionMapping mapping, ActionForm form,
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
	      
		// The DTO carries the id to delete together with the current page number and size.
		CssDto cssdto = new CssDto();
		cssdto.setPageNo(pageNo);
		cssdto.setPageSize(pageSize);
		cssdto.setW0201Id(eventId);
		CssVo cssVo = new CssVo();
		MessageVo messageVo  = new  MessageVo();
		
		ICssService service = (ICssService)this.getBean("CssService");
		try {
			// When deleteCss returns normally, messageVo is still the empty one made above: null
			// title and content, ifsuccess 0. Only a thrown exception fills in the failure text.
			cssVo = service.deleteCss(cssdto);		
			
		} catch (Exception e) {
			messageVo = new MessageVo();
			messageVo.setContent("删除信息失败");
			messageVo.setTitle("删除信息");
			messageVo.setIfsuccess(0);
			e.printStackTrace();
		}
		cssVo.setVo(messageVo);	
		request.setAttribute("cssVo", cssVo);
		request.setAttribute("list", cssVo.getList());
		Map map = new HashMap();
		map.put("css", W0201Css.class);	
		map.put("pageinfo", PageInfoVo.class);
		map.put("cssvo", EventVo.class);
		map.put("message", MessageVo.class); 		
		List list=cssVo.getList(); 
		request.setAttribute("list",list);				 	 
		// Unlike addCss, this returns the named deletecss forward instead of running list again.
		return mapping.findForward("deletecss");
	}

	// ================================================================ cell ===========================================
	
	/**
	 * 由该StyleID 得到改样式ID下的所有单元 在这里主要显示单元的添加列表
	 */
	public ActionForward showListCell(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		
		// After the loop, css holds the last element of the list, and name, id, col and row come
		// from that element. An empty list leaves css null, and those attributes are then not
		// set.
		String id=request.getParameter("id");	//根据css 得到其对应的id	
		CellDto dto=new CellDto();	
		CellVo cellVo=new CellVo();
		EventVo evo = new EventVo();
		
		dto.setW0201Id(id);
		ICellService service=(ICellService)this.getBean("CellService");
		
		try {
			// Both calls share one try: if getCellListByID throws, getEventList is skipped and evo
			// stays the empty EventVo; if only getEventList throws, the cell list already fetched
			// is kept.
			cellVo = service.getCellListByID(dto);	    //根据样式的ID得到改样式下的单元信息
			evo = service.getEventList(null);	    //得到所有事件
		} catch (Exception e) {
			MessageVo messageVo  = new  MessageVo();
			messageVo.setContent("查询信息失败");
			messageVo.setTitle("查询信息");
			messageVo.setIfsuccess(0);
			e.printStackTrace();
		}
		
		Map map = new HashMap();
		map.put("event", W0101Event.class);	
		map.put("pageinfo", PageInfoVo.class);
		map.put("eventvo", EventVo.class);
		map.put("message", MessageVo.class);
		// Each element is cast to W0201Css, so any other element type throws ClassCastException
		// here.
		List list=cellVo.getList();
		W0201Css css=null;
		for (int i = 0; list != null && i < list.size(); i++) {
			css = (W0201Css)list.get(i);
		}
		
		if(css!=null){
			request.setAttribute("name", css.getCssname());
			request.setAttribute("id", css.getW0201Id());
			request.setAttribute("col", css.getColNum());
			request.setAttribute("row", css.getRowNum());
		}
		List eventlist = evo.getList();
		// list1 holds the result of getEventList(null); addCell later reads the eventlist
		// parameter and stores it as the cell's W0101 id.
		request.setAttribute("list1", eventlist);	
		
		return mapping.findForward("showCell");
	}
	
	/**
	 * 由该StyleID 得到改样式ID下的所有单元 在这里主要显示所有单元的信息
	 */
	public ActionForward viewCss(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Makes the same two service calls as showListCell but sets only name, col and row, and
		// forwards to viewCss.
		String cssID=request.getParameter("id");	//根据css 得到其对应的id  
		CellDto dto=new CellDto();
		CellVo cellVo=new CellVo();
		EventVo evo = new EventVo();
		
		dto.setW0201Id(cssID);	
		ICellService service=(ICellService)this.getBean("CellService");
		
		try {
			cellVo = service.getCellListByID(dto);	//根据样式的ID得到改样式下的单元信息
			evo = service.getEventList(null);	    //得到所有事件
		} catch (Exception e) {
			MessageVo messageVo  = new  MessageVo();
			messageVo.setContent("查询信息失败");
			messageVo.setTitle("查询信息");
			messageVo.setIfsuccess(0);
			e.printStackTrace();
		}
		
		Map map = new HashMap();
		map.put("event", W0101Event.class);	
		map.put("pageinfo", PageInfoVo.class);
		map.put("eventvo", EventVo.class);
		map.put("message", MessageVo.class);
		List list=cellVo.getList();
		W0201Css css=null;
		for (int i = 0; list != null && i < list.size(); i++) {
			css = (W0201Css)list.get(i);
		}
		
		// As in showListCell, these values come from the last element of the list; an empty or
		// null list sets none of them.
		if(css!=null){
			request.setAttribute("name", css.getCssname());
			request.setAttribute("col", css.getColNum());
			request.setAttribute("row", css.getRowNum());
		}
		
		return mapping.findForward("viewCss");
	}

	/**
	 * 添加单元
	 */
	public ActionForward addCell(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		// cssID ties the new cell to its style and is also the id of the page returned to.
		String cssID = request.getParameter("cssID"); //得到前面Css的id
	    String row = request.getParameter("row"); //得到行号
	    String col = request.getParameter("col"); //得到列号
	    String event = request.getParameter("eventlist");

		CellDto cellDto = new CellDto();

		cellDto.setW0201Id(cssID);
		cellDto.setCloNum(col);
		cellDto.setRowNum(row);
		cellDto.setW0101Id(event);

		ICellService service = (ICellService) this.getBean("CellService");
		
		CellVo wvo = new CellVo();
		CellVo cvo=new CellVo();
		String colnum = "";
		String rownum = "";
		
		try {
		
			W0301Cell wcell = new W0301Cell();

			// Each row comes back as an Object array; index 4 is read as the column and index 5 as
			// the row, both compared with the request values as text.
			wvo = service.getRowAndColList(cssID); //根据css ID得到改ID下的单元信息
			
			List list = wvo.getList();	
			// Example: stored cells at column 2 row 1 and column 3 row 1. A request with col=3 and
			// row=1 matches the second cell, so nothing is added; col=3 and row=2 matches neither,
			// so the cell is added. The match is on strings, so 03 does not equal 3, and a missing
			// col or row never matches because equals(null) is false.
			if(list!=null&&list.size()!=0){
				boolean exists=false;
				for (int i=0;i<list.size();i++){
					Object[] celltemp = (Object[])list.get(i);	
					colnum = celltemp[4].toString();
					rownum = celltemp[5].toString();
					// addOrSave runs once, only when no stored element matches both column and
					// row. A null at index 4 or 5 throws and lands in the catch.
					if(colnum.equals(col)&&rownum.equals(row)){
						exists=true;
					}
				}
				if(!exists){
					cvo = service.addOrSave(cellDto);
				}
			}
			else
				cvo=service.addOrSave(cellDto);
			

		} catch (Exception e) {
			// A failure is only printed, and the same path is returned as on success, with no
			// message for the page.
			e.printStackTrace();
		}
		
		// The path runs showListCell again for the same style, which reloads its cells and events.
		return new ActionForward("/showListCss.do?dispatch=showListCell&id="+cssID);
	}
	
	/**
	 * 单元对应的事件列表
	 */
	public ActionForward addEventList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		String  id = request.getParameter("id");
		CellDto dto=new CellDto();
		dto.setW0201Id(id);
		ICellService service=(ICellService)this.getBean("CellService");
		CellVo cellVo=new CellVo();
		try {
			// The getList of the result becomes the list attribute; showCell below makes the same
			// call and differs only in its forward.
			cellVo=service.addEventList(dto);
		} catch (Exception e) {
			MessageVo messageVo  = new  MessageVo();
			messageVo.setContent("查询信息失败");
			messageVo.setTitle("查询信息");
			messageVo.setIfsuccess(0);
			e.printStackTrace();
			e.printStackTrace();
		}
		// If the service throws, cellVo is still the empty CellVo made above, so getList is called
		// on that object.
		List list=cellVo.getList();	     //根据单元样式查询出来的事件
		request.setAttribute("list", list);	 //将查询出来的事件放在list列表中
		return mapping.findForward("addeditlist");
	}

	/**
	 * 显示样式表的单元
	 */
	public ActionForward showCell(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		String  id = request.getParameter("id");
		CellDto dto=new CellDto();
		dto.setW0201Id(id);
		ICellService service=(ICellService)this.getBean("CellService");
		CellVo cellVo=new CellVo();
		try {
			cellVo=service.addEventList(dto);
		} catch (Exception e) {
			MessageVo messageVo  = new  MessageVo();
			messageVo.setContent("查询信息失败");
			messageVo.setTitle("查询信息");
			messageVo.setIfsuccess(0);
			e.printStackTrace();
			e.printStackTrace();
		}
		List list=cellVo.getList();
		request.setAttribute("list", list);
		return mapping.findForward("showCellj");
	}

	/**
	 * 删除指定的单元
	 */
	public ActionForward deleteCell(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// id is the cell to delete, set as its W0301 id; cssid only chooses the style whose cell
		// list is shown next.
		String cellId = request.getParameter("id");
		String cssId = request.getParameter("cssid");
		CellDto dto=new CellDto();
		dto.setW0301Id(cellId);
		ICellService service = (ICellService)this.getBean("CellService");
		CellVo cellVo=new CellVo();
		try {
			cellVo=service.deleteCellList(dto);
		} catch (Exception e) {
			       // A failed delete is only printed; the same path back to showListCell is
			       // returned either way.
			       e.printStackTrace();    
		}
		return new ActionForward("/showListCss.do?dispatch=showListCell&id="+cssId);
	}
	
	/**
	 * 显示样式指定的的XML形式的数据
	 */
	public ActionForward showXml(ActionMapping mapping, ActionForm form, HttpServletRequest request,
        HttpServletResponse response) {

		ActionForward forward = null;
		// This method reads cssId, while the other methods read id, cssID or cssid.
		String cssId=request.getParameter("cssId");
		CssDto dto=new CssDto();
		
		dto.setW0201Id(cssId);
		ICssService service=(ICssService)this.getBean("CssService");
		TableVo vo=new TableVo();
		// If showXmlList throws, vo stays the empty TableVo made above, so either branch below
		// still has an object to render.
		try {
			vo=service.showXmlList(dto);
		} catch (Exception e) {			
			e.printStackTrace();
		}		
		String flex=request.getParameter("flex");
		// A missing or empty flex parameter selects the object view; any other value, such as
		// flex=1, selects the XML text.
		if(flex==null || "".equals(flex)){
			
			request.setAttribute("obj",vo);
			forward = mapping.findForward("showXml");
		}else{
			
			// The map pairs the names table and item with TableVo and XmlVo and goes to toXml; the
			// returned string becomes the xml attribute for the flex forward.
			Map map=new HashMap();
			map.put("table",TableVo.class);
			map.put("item",XmlVo.class);
			String xml=vo.toXml(map);
			request.setAttribute("xml",xml);
			forward = mapping.findForward("flex");
		}
		
		return forward;
	}
}
