/*
 * Drives the archive editing and display pages. Each handler takes the login user's cn and ouid
 * through LoginUserInfoDelegate where it needs them, fills a SetArchivesDto and calls one
 * ISetArchivesService method on the setArchivesService bean. Page handlers put the result in the
 * request as vo, or as the XML string xml when flex is non-empty. editstate writes XML to the
 * response itself and returns null. The four page-loading handlers print service errors and fall
 * back to an empty SetArchivesVo, whereas saveArchives and editstate rethrow them wrapped in
 * RuntimeException.
 */
package com.brivatix.archives.webapp;

import com.brivatix.archives.common.DateUtil;
import com.brivatix.archives.dto.SetArchivesDto;
import com.brivatix.archives.model.ArchivesSet0001;
import com.brivatix.archives.service.ISetArchivesService;
import com.brivatix.archives.vo.SetArchivesVo;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Title:        档案基本信息业务控制类(图片编辑和展示)
 */

public class SetArchivesAction extends BaseAction {

	/**
	 * Description:信息页面初始化
	 */
	public ActionForward pageInitAction(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {
		
		log.debug("信息初始化...");
		String flex = request.getParameter("flex");
		ActionForward forward = null;
				
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		String deptId = LoginUserInfoDelegate.getOuidFromRequest(request);
		
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		
		SetArchivesDto dto = new SetArchivesDto();
		String archivesName = request.getParameter("archivesName");
		String createDateBegin = request.getParameter("createDateBegin");
		String createDateEnd = request.getParameter("createDateEnd");
		String editDateBegin = request.getParameter("editDateBegin");
		String editDateEnd = request.getParameter("editDateEnd");
		String archivesAreaType = request.getParameter("archivesAreaType");
		
		// Each filter is copied only when its parameter exists, so absent ones leave the dto field
		// untouched; an empty string is still copied.
		if(archivesName != null) {
			dto.setArchivesName(archivesName);
		}
		
		if(createDateBegin != null) {
			dto.setCreateDateBegin(createDateBegin);
		}
		
		if(createDateEnd != null) {
			dto.setCreateDateEnd(createDateEnd);
		}
		
		if(editDateBegin != null) {
			dto.setEditDateBegin(editDateBegin);
		}
		
		if(editDateEnd != null) {
			dto.setEditDateEnd(editDateEnd);
		}
		
		dto.setDeptId(deptId);
		dto.setUserId(userId);
		dto.setPageNo(pageNo);
		dto.setPageSize(pageSize);
		dto.setArchivesAreaType(archivesAreaType);
		
		ISetArchivesService setArchivesServiceImpl = (ISetArchivesService)this.getBean("setArchivesService");
		SetArchivesVo vo = null;
		try {
			vo = setArchivesServiceImpl.getArchivesList(dto);
			
		}
		catch(Exception e) {
			// Errors are printed and swallowed; the null check below then gives the page an empty
			// vo.
			e.printStackTrace();
		}
		
		// 如果为空
		if(vo == null) {
			vo = new SetArchivesVo();
		}
		
		// A non-empty flex parameter selects the flex mapping and the XML produced by toXml with
		// an empty map; otherwise the object itself goes to the pageInit view.
		if(flex != null && !flex.equals("")) {
			forward = mapping.findForward("flex");
			
			Map map = new HashMap(0);
			
			// 生成xml
			String xml = vo.toXml(map);
			request.setAttribute("xml", xml);
			
		}
		else {
			forward = mapping.findForward("pageInit");
			request.setAttribute("vo", vo);
		}
		
		log.debug("信息初始化完毕...");
		
		return forward;
	}
	
	/**
	 * Description:编辑页面初始化
	 */
	public ActionForward editPageInit(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {
		String  archivesAreaType = request.getParameter("archivesAreaType");
	
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		String deptId = LoginUserInfoDelegate.getOuidFromRequest(request);
			
		ActionForward forward = null;
		String id = request.getParameter("id");
		String readonly = request.getParameter("readonly");
		
		// Any non-empty readonly value, such as 1 or false, selects the read-only view; only a
		// missing or empty one opens the editor.
		if(readonly != null && !"".equals(readonly)) {
			forward = mapping.findForward("readPageInit");
		}
		else {
			forward = mapping.findForward("editPageInit");
		}
		
		ISetArchivesService setArchivesServiceImpl = (ISetArchivesService)this.getBean("setArchivesService");
		SetArchivesDto dto = new SetArchivesDto();
		
		// The web application's root directory on disk, with a trailing slash, travels in the dto
		// to loadArchives.
		String path = request.getSession().getServletContext().getRealPath("/") + "/";
		
		dto.setPath(path);
		dto.setId(id);
		SetArchivesVo vo = null;
		
		dto.setDeptId(deptId);
		dto.setUserId(userId);
		
		dto.setArchivesAreaType(archivesAreaType);
		
		try {
			vo = setArchivesServiceImpl.loadArchives(dto);
			
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		// 如果为空
		if(vo == null) {
			vo = new SetArchivesVo();
		}
		request.setAttribute("vo", vo);
		
		return forward;
	}
	
	/**
	 * Applies the same entity escaping as ArchivesAction, so for example a"b becomes a&quot;b;
	 * null comes back as null.
	 */
	private static String escapeXml(String value) {
		if (value == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Prints every parameter name with its first value to standard output.
	 */
	private static void test(HttpServletRequest request) {
		Map map = request.getParameterMap();
		Iterator it = map.keySet().iterator();
		while(it.hasNext()) {
			String key = (String)it.next();
			System.out.println("key:" + key + " value:" + request.getParameter(key));
		}
	}
	
	/**
	 * Description:保存信息
	 */
	public ActionForward saveArchives(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {
		
		// Logs all request parameters before any of them are read.
		test(request);
		
		ActionForward forward = null;
		
		// A fresh UUID serves as the record id when none is given. It always forms the xmlId
		// setArchivesValue/<key>, even when an existing id is kept.
		String key = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
		
		StringBuffer xmlName = new StringBuffer();
		
		String path = request.getSession().getServletContext().getRealPath("/") + "/";
		xmlName.append("setArchivesValue/" + key);
		
		// 得到登陆用户名
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		String deptId = LoginUserInfoDelegate.getOuidFromRequest(request);
		
		String id = request.getParameter("id");
		
		String archName = request.getParameter("archname");
		String archArea = request.getParameter("archarea");
		String columnNum = request.getParameter("columnnum");
		String state = request.getParameter("state");
		request.getParameter("xmlpath");
		
		String createPersonId = request.getParameter("createpersonid");
		String createDeptId = request.getParameter("createdeptid");
		String createDate = request.getParameter("createdate");
		
		String archProp = request.getParameter("archprop");
		String archType = request.getParameter("archtype");
		String archives = request.getParameter("archives");
		String indexInfos =	request.getParameter("indexInfos");
		String globalNum = request.getParameter("globalnum");
		String archivesAreaType = request.getParameter("archivesAreaType");
		System.out.println("globalNum:" + globalNum);
		
		String[] indexInfo = null;
		// indexInfos is a comma-separated list, so for example 3,7 gives the array {3, 7}; a
		// missing or empty value leaves the array null.
		if(indexInfos != null && !"".equals(indexInfos)) {
			indexInfo = indexInfos.split(",");
		}
		
		ArchivesSet0001 arch = new ArchivesSet0001();
		// A non-empty id keeps that record's id; otherwise the generated key becomes the id.
		if(id != null && !id.equals("")) {
			arch.setId(id);
		}
		else {
			arch.setId(key);
		}
		
		
		arch.setArchivesName(archName);
		arch.setArchivesArea(archArea);
		
		// columnnum and globalnum are parsed as BigDecimal only when non-empty. A non-numeric
		// value throws NumberFormatException outside the try below, so it escapes the handler.
		if(columnNum != null && !"".equals(columnNum)) {
			BigDecimal col = new BigDecimal(columnNum);
			arch.setColumnNum(col);
		}
		
		arch.setState(state);
		arch.setXmlId(xmlName.toString());
		
		Date date = new Date();
		// Without createpersonid, the current user and department are recorded as creator. With
		// it, both creator fields come from the request, so createdeptid is taken as is even if
		// absent.
		if(createPersonId == null) {
			arch.setCreatePersonid(userId);
			arch.setCreateDept(deptId);
		}
		else {
			arch.setCreatePersonid(createPersonId);
			arch.setCreateDept(createDeptId);
		}
		
		// A supplied createdate is converted by DateUtil.formatDate; otherwise the creation time
		// is now, the same Date later used for editDate.
		if(createDate != null) {
			arch.setCreateDate(DateUtil.formatDate(createDate));
		}
		else {
			arch.setCreateDate(date);
		}
		
		// The editor fields always record the current login user and department, whoever created
		// the record.
		arch.setEditPersonid(userId);
		arch.setEditDept(deptId);
		
		arch.setArchivesType(archProp);
		
		arch.setEditDate(date);
		arch.setArchType(archType);
		arch.setArchivesAreaType(archivesAreaType);
		if(globalNum != null && !"".equals(globalNum)) {
			arch.setGlobalNum(new BigDecimal(globalNum));
		}
		
	
		SetArchivesDto dto = new SetArchivesDto();
		dto.setIndexInfo(indexInfo);
		dto.setArchives(archives);
		dto.setPath(path);
		dto.setASet0001(arch);
		
		ISetArchivesService service = (ISetArchivesService)this.getBean("setArchivesService");
		SetArchivesVo vo = null;
		try {
			// Service errors are printed and rethrown wrapped, so nothing after this runs on
			// failure.
			vo = service.saveArchives(dto);
			
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		// Returns a new forward to the list page, passing the area type as archivesType; a null
		// area type is concatenated as the text null.
		return new ActionForward("/archives/archivesPageInit.jsp?archivesType="+archivesAreaType);
		
	}
	
	/**
	 * Description:修改状态
	 */
	public ActionForward editstate(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {
		
		ActionForward forward = null;
		
		request.getParameter("flex");
		String state = request.getParameter("state");
		String id = request.getParameter("id");
		String archivesAreaType = request.getParameter("archivesAreaType");
		
		// Only id and state are set on the record handed to editState, together with the page
		// number and size.
		ArchivesSet0001 arch = new ArchivesSet0001();
		arch.setId(id);
		arch.setState(state);
		
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		
		SetArchivesDto dto = new SetArchivesDto();
		dto.setASet0001(arch);
		dto.setPageNo(pageNo);
		dto.setPageSize(pageSize);
		
		ISetArchivesService setArchivesServiceImpl = (ISetArchivesService)this.getBean("setArchivesService");
		
		SetArchivesVo vo = new SetArchivesVo();
		try {
			vo = setArchivesServiceImpl.editState(dto);
			
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		
	
		// The reply carries the other state from the one sent: state 1 is answered with 2, and
		// anything else, including a missing state, is answered with 1.
		if("1".equals(state)) {
			state = "2";
		}else {
			state = "1";
		}
		 try {
             response.setContentType("text/xml;charset=UTF-8");
             response.setHeader("Cache-Control", "no-cache");
             StringBuffer xml = new StringBuffer();
             xml.append("<?xml version='1.0' encoding='UTF-8'?>")
             .append("<data>")
		     .append("<state>").append(state).append("</state>")
		     .append("<id>").append(escapeXml(id)).append("</id>")
		     .append("<archivesAreaType>").append(escapeXml(archivesAreaType)).append("</archivesAreaType>")
		     .append("</data>");
		     System.out.println("xml:" + xml.toString());
             PrintWriter w = response.getWriter();
             w.print(xml.toString());
             w.close();
		 
         } catch (Exception e) {
             e.printStackTrace();
         }

		// The response is already written, so the null forward tells Struts to render nothing
		// further.
		return null;
	}
	
	/**
	 * Description:新建档案页面初始化
	 */
	public ActionForward newArchivesPageInit(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {
		
		ActionForward forward = null;
		
		LoginUserInfoDelegate.getCnFromRequest(request);
		String deptId = LoginUserInfoDelegate.getOuidFromRequest(request);		
		
		String flex = request.getParameter("flex");
		String archivesAreaType = request.getParameter("archivesAreaType");
		
		SetArchivesDto dto = new SetArchivesDto();
		dto.setDeptId(deptId);
		dto.setArchivesAreaType(archivesAreaType);
		ISetArchivesService setArchivesServiceImpl = (ISetArchivesService)this.getBean("setArchivesService");
		SetArchivesVo vo = null;
		try {
			vo = setArchivesServiceImpl.newArchivesPageInit(dto);
			
		}
		catch(Exception e) {
			// On error the page gets an empty vo instead of failing.
			vo = new SetArchivesVo();
			e.printStackTrace();
		}
		
		
		// An empty or missing flex selects the JSP view with vo; otherwise the flex mapping
		// receives vo.toXml with an empty map.
		if(flex == null || flex.equals("")) {
			request.setAttribute("vo", vo);
			forward = mapping.findForward("newArchivesPageInit");
		}
		else {
			forward = mapping.findForward("flex");
			request.setAttribute("xml", vo.toXml(new HashMap(0)));
		}
		
		return forward;
	}
	
	/**
	 * Description:获取索引树
	 */
	public ActionForward getIndexTree(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {
		
		// The dto carries the login user's cn and the area type.
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		LoginUserInfoDelegate.getOuidFromRequest(request);	
		
		String archivesAreaType = request.getParameter("archivesAreaType");
		
		SetArchivesDto dto = new SetArchivesDto();
		dto.setUserId(userId);
		dto.setArchivesAreaType(archivesAreaType);
		ISetArchivesService setArchivesServiceImpl = (ISetArchivesService)this.getBean("setArchivesService");
		try {
			SetArchivesVo vo = setArchivesServiceImpl.getIndexTree(dto);
			request.setAttribute("vo", vo);
		}
		catch(Exception e) {
			// Failures are printed and replaced by an empty vo, so the indexTree view is always
			// forwarded to.
			e.printStackTrace();
			request.setAttribute("vo", new SetArchivesVo());
		}
		
		return mapping.findForward("indexTree");
	}
	
}
