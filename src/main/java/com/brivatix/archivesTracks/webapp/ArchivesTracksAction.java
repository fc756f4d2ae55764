/*
 * Struts dispatch actions for archive tracking, from the list page through a two-step create or
 * edit form to saving and state changes. Each method reads request parameters into an
 * ArchivesQueryDto, looks up the "archivesTracks" service bean and makes one service call. It then
 * either forwards to a mapping with the result in request attribute "vo", or returns a new
 * ActionForward path. next and goup rebuild the same Xg0101Creditbase record from the form so the
 * inputs survive moving between steps. Page-rendering methods print service exceptions and still
 * render, while editState and saveOrUpdate rethrow them wrapped in RuntimeException.
 */
package com.brivatix.archivesTracks.webapp;

import com.brivatix.archives.common.DateUtil;
import com.brivatix.archivesTracks.dto.ArchivesQueryDto;
import com.brivatix.archivesTracks.model.Xg0101Creditbase;
import com.brivatix.archivesTracks.service.IArchivesTracksService;
import com.brivatix.archivesTracks.vo.ArchivesTracksVo;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * @功能描述 : 档案追踪(列表)、新建、修改状态、保存
 * 
 */
public class ArchivesTracksAction extends BaseAction {

    /**
     * 
     * @功能描述 : 档案追踪初始化
     * @return ActionForward
     */
    public ActionForward pageInitAction(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
    	
        // Filters go into the DTO as raw strings with no parsing or blank check, and an absent
        // parameter stays null.
        String attentionName = request.getParameter("attentionName");// 责任人
        String archivesName = request.getParameter("archivesName");// 档案名称
        String createTimeBegin = request.getParameter("createTimeBegin");// 创建时间起
        String createTimeEnd = request.getParameter("createTimeEnd");// 创建时间止
        String editTimeBegin = request.getParameter("editTimeBegin");// 修改时间起
        String editTimeEnd = request.getParameter("editTimeEnd");// 修改时间止
        String archivesType = request.getParameter("archivesType");// 档案类型
        // Page number and size come from the request through PageFindUtil and travel in the same
        // DTO as the filters.
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request);
        ArchivesQueryDto dto = new ArchivesQueryDto();
        dto.setArchivesName(archivesName);
        dto.setAttentionName(attentionName);
        dto.setCreateTimeBegin(createTimeBegin);
        dto.setCreateTimeEnd(createTimeEnd);
        dto.setEditTimeBegin(editTimeBegin);
        dto.setEditTimeEnd(editTimeEnd);
        dto.setArchivesType(archivesType);
        dto.setPageNo(pageNo);
        dto.setPageSize(pageSize);
        // The service is fetched by bean name on every call, and every method in this class uses
        // the same name.
        IArchivesTracksService archivesService = (IArchivesTracksService) getBean("archivesTracks");
        ArchivesTracksVo vo = new ArchivesTracksVo();
        // If the service throws, the empty vo created just above is still set, so the list page
        // renders with no data instead of an error page.
        try {
            vo = archivesService.pageInitAction(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.setAttribute("vo", vo);
        return mapping.findForward("pageInitframe");
    }
    
    /**
     * 
     * @功能描述 : 新建档案追踪初始化
     * @return ActionForward
     */
    public ActionForward newArchivesTrackInit(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
    	// id is absent when a new record is being created and is passed through unchanged.
    	String archivesType=request.getParameter("archivesType");
    	String id=request.getParameter("id");
    	IArchivesTracksService archivesService = (IArchivesTracksService) getBean("archivesTracks");
    	ArchivesTracksVo vo = new ArchivesTracksVo();
    	ArchivesQueryDto dto = new ArchivesQueryDto();
    	dto.setArchivesType(archivesType);
    	// The login user's cn and ou id travel with the type and id, so the service gets the
    	// caller's identity without reading the request.
    	String userId=LoginUserInfoDelegate.getCnFromRequest(request);
    	String deptId=LoginUserInfoDelegate.getOuidFromRequest(request);
    	 dto.setUserId(userId);
         dto.setDeptId(deptId);
         dto.setId(id);
         // A failing service call leaves the empty vo from above, and the form page still opens.
         try {
         	vo=archivesService.newArchivesTrackInit(dto);
 		} catch (Exception e) {
 			e.printStackTrace();
 		}
 		request.setAttribute("vo", vo);
 		 return mapping.findForward("newPageInit");
    }
    
    /**
     * 
     * @功能描述 : 下一步操作
     * @return ActionForward
     */
    @SuppressWarnings("deprecation")
	public ActionForward next(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
    	// Real filesystem path of the web application root with a trailing "/"; the service
    	// receives it only through the DTO.
    	String urlPath=request.getSession().getServletContext().getRealPath("/") + "/";
    	String userId=LoginUserInfoDelegate.getCnFromRequest(request);
    	String deptId=LoginUserInfoDelegate.getOuidFromRequest(request);
    	String xg0101Id=request.getParameter("id");
    	// A missing or empty id gets a fresh UUID key, so the record always carries an id. Two
    	// calls without an id get two different ids.
    	if(xg0101Id == null || "".equals(xg0101Id)) {
    		xg0101Id=UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
    	}
    	String attentionName=request.getParameter("attentionName");
    	String archivesName=request.getParameter("archivesName");  	
    	Date createTime = null;
    	// createTime keeps a submitted value and defaults to now only when the parameter is null
    	// or empty. editTime is set to now on every call.
    	if(request.getParameter("createTime")!=null && !"".equals(request.getParameter("createTime")))
    		createTime = DateUtil.formatDate(request.getParameter("createTime"));
    	else
    		createTime = new Date(); 
    	Date editTime = new Date(); 	
    	// Start and end times go to DateUtil.formatDate with no blank check, so what a missing
    	// value yields depends on that method.
    	Date startTime = DateUtil.formatDate(request.getParameter("startTime"));
    	Date endTime = DateUtil.formatDate(request.getParameter("endTime"));	   	
    	String archivesType=request.getParameter("archivesType");
    	String state=request.getParameter("state");
    	String createDeptId=request.getParameter("createDeptId");
    	String createPersonId=request.getParameter("createPersonId");
    	// Creator and editor fall back to the login user only when the form leaves them null or
    	// empty. For example, createDeptId="" becomes the login ou id, while a submitted value is
    	// kept.
    	if(createDeptId == null || "".equals(createDeptId)) {
    		createDeptId = deptId;
    	}
    	if(createPersonId == null || "".equals(createPersonId)) {
    		createPersonId = userId;
    	}
    	String erpIndexId=request.getParameter("erpIndexId");
    	String editDeptId=request.getParameter("editDeptId");
    	String editPersonId=request.getParameter("editPersonId");
    	if(editDeptId == null || "".equals(editDeptId)) {
    		editDeptId = deptId;
    	}
    	if(editPersonId == null || "".equals(editPersonId)) {
    		editPersonId = userId;
    	}
    	// selected travels in the DTO beside the record, not on the record itself.
    	String selected=request.getParameter("selected");
    	Xg0101Creditbase xg0101=new Xg0101Creditbase();
    	xg0101.setArchivesName(archivesName);
    	xg0101.setArchivesType(archivesType);
    	xg0101.setAttentionName(attentionName);
    	xg0101.setCreateDeptId(createDeptId);
    	xg0101.setCreatePersonId(createPersonId);
    	xg0101.setCreateTime(createTime);
    	xg0101.setEditDeptId(editDeptId);
    	xg0101.setEditPersonId(editPersonId);
    	xg0101.setStartTime(startTime);
    	xg0101.setState(state);
    	
    	xg0101.setXg0101Id(xg0101Id);
    	xg0101.setEditTime(editTime);
    	xg0101.setEndTime(endTime);
    	xg0101.setErpIndexId(erpIndexId);
    	// Unlike goup, this DTO carries only the record, selected and urlPath, with no login ids
    	// or archivesType of its own.
    	ArchivesQueryDto dto = new ArchivesQueryDto();
    	dto.setXg0101(xg0101);
    	dto.setSelected(selected);
    	dto.setUrlPath(urlPath);
    	IArchivesTracksService archivesService = (IArchivesTracksService) getBean("archivesTracks");
    	ArchivesTracksVo vo = new ArchivesTracksVo();
    	 try {
         	// On failure, the vo is replaced with a fresh empty one so the second-step page still
         	// renders.
         	vo=archivesService.nextInit(dto);
 		} catch (Exception e) {
 			vo=new ArchivesTracksVo();
 			e.printStackTrace();
 		}
 		request.setAttribute("vo", vo);
        return mapping.findForward("newPageInitnext");
    }
    
    /**
     * 
     * @功能描述 ：上一步
     * @return ActionForward
     */
    @SuppressWarnings("deprecation")
	public ActionForward goup(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
    	// Builds the record exactly as next does, with the same id, date and creator/editor
    	// fallbacks, so the first step reopens with what the user entered.
    	String urlPath=request.getSession().getServletContext().getRealPath("/") + "/";
    	String userId=LoginUserInfoDelegate.getCnFromRequest(request);
    	String deptId=LoginUserInfoDelegate.getOuidFromRequest(request);
    	String xg0101Id=request.getParameter("id");
    	if(xg0101Id == null || "".equals(xg0101Id)) {
    		xg0101Id=UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
    	}
    	String attentionName=request.getParameter("attentionName");
    	String archivesName=request.getParameter("archivesName");  	
    	Date createTime = null;
    	if(request.getParameter("createTime")!=null && !"".equals(request.getParameter("createTime")))
    		createTime = DateUtil.formatDate(request.getParameter("createTime"));
    	else
    		createTime = new Date(); 
    	Date editTime = new Date(); 	
    	Date startTime = DateUtil.formatDate(request.getParameter("startTime"));
    	Date endTime = DateUtil.formatDate(request.getParameter("endTime"));	   	
    	String archivesType=request.getParameter("archivesType");
    	String state=request.getParameter("state");
    	String createDeptId=request.getParameter("createDeptId");
    	String createPersonId=request.getParameter("createPersonId");
    	if(createDeptId == null || "".equals(createDeptId)) {
    		createDeptId = deptId;
    	}
    	if(createPersonId == null || "".equals(createPersonId)) {
    		createPersonId = userId;
    	}
    	String erpIndexId=request.getParameter("erpIndexId");
    	String editDeptId=request.getParameter("editDeptId");
    	String editPersonId=request.getParameter("editPersonId");
    	if(editDeptId == null || "".equals(editDeptId)) {
    		editDeptId = deptId;
    	}
    	if(editPersonId == null || "".equals(editPersonId)) {
    		editPersonId = userId;
    	}
    	String selected=request.getParameter("selected");
    	
    	Xg0101Creditbase xg0101=new Xg0101Creditbase();
    	xg0101.setArchivesName(archivesName);
    	xg0101.setArchivesType(archivesType);
    	xg0101.setAttentionName(attentionName);
    	xg0101.setCreateDeptId(createDeptId);
    	xg0101.setCreatePersonId(createPersonId);
    	xg0101.setCreateTime(createTime);
    	xg0101.setEditDeptId(editDeptId);
    	xg0101.setEditPersonId(editPersonId);
    	xg0101.setStartTime(startTime);
    	xg0101.setState(state);
    	
    	xg0101.setXg0101Id(xg0101Id);
    	xg0101.setEditTime(editTime);
    	xg0101.setEndTime(endTime);
    	xg0101.setErpIndexId(erpIndexId);
    	ArchivesQueryDto dto = new ArchivesQueryDto();
		// Adds the login ids and archivesType that newArchivesTrackInit's own action sets. The
		// service therefore gets its usual inputs plus the rebuilt record.
		dto.setUserId(userId);
        dto.setDeptId(deptId);
    	dto.setXg0101(xg0101);
    	dto.setSelected(selected);
    	dto.setUrlPath(urlPath);
    	dto.setArchivesType(archivesType);
    	IArchivesTracksService archivesService = (IArchivesTracksService) getBean("archivesTracks");
    	ArchivesTracksVo vo = new ArchivesTracksVo();
    	 try {
         	// Calls the same service method as newArchivesTrackInit and forwards to the same
         	// "newPageInit" view, which takes the user back to step one.
         	vo=archivesService.newArchivesTrackInit(dto);
 		} catch (Exception e) {
 			vo=new ArchivesTracksVo();
 			e.printStackTrace();
 		}
 		request.setAttribute("vo", vo);
        return mapping.findForward("newPageInit");
    }

    /**
     * 
     * @功能描述 ：修改状态
     * @return ActionForward
     */
    public ActionForward editState(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
    	// Only id and state reach the service, and archivesType is used only to build the return
    	// URL.
    	String id=request.getParameter("id");
    	String state=request.getParameter("state");
    	String archivesType=request.getParameter("archivesType");
    	IArchivesTracksService archivesService = (IArchivesTracksService) getBean("archivesTracks");
    	ArchivesQueryDto dto = new ArchivesQueryDto();
    	dto.setId(id);
    	dto.setState(state);
        // A failure is rethrown wrapped in RuntimeException, so the redirect below is never
        // reached and the error goes to the container.
        try {
			archivesService.editState(dto);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
    	// Returns to the list through the pageInitAction dispatch, with archivesType appended as
    	// given.
    	return new ActionForward("/archivesTracksAction.do?dispatch=pageInitAction&archivesType="+archivesType);
    }
    
    /**
     * 
     * @功能描述 ：保存或修改
     * @return ActionForward
     */
    public ActionForward saveOrUpdate(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
    	String userId=LoginUserInfoDelegate.getCnFromRequest(request);
    	String deptId=LoginUserInfoDelegate.getOuidFromRequest(request);
    	// As in next, a missing id becomes a new UUID, so an unsaved record already has its key
    	// when it reaches saveOrUpdate.
    	String xg0101Id=request.getParameter("id");
    	if(xg0101Id == null || "".equals(xg0101Id)) {
    		xg0101Id=UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
    	}
    	String attentionName=request.getParameter("attentionName");
    	String archivesName=request.getParameter("archivesName");  	
    	Date createTime = null;
    	if(request.getParameter("createTime")!=null && !"".equals(request.getParameter("createTime")))
    		createTime = DateUtil.formatDate(request.getParameter("createTime"));
    	else
    		createTime = new Date(); 
    	Date editTime = new Date(); 	
    	Date startTime = DateUtil.formatDate(request.getParameter("startTime"));
    	Date endTime = DateUtil.formatDate(request.getParameter("endTime"));	   	
    	String archivesType=request.getParameter("archivesType");
    	String state=request.getParameter("state");
    	// 创建人、修改人取登录用户
    	String createDeptId=deptId;
    	String createPersonId=userId;
    	String editDeptId=deptId;
    	String editPersonId=userId;
    	String erpIndexId=request.getParameter("erpIndexId");
    	String selected=request.getParameter("selected");
    	
    	Xg0101Creditbase xg0101=new Xg0101Creditbase();
    	xg0101.setArchivesName(archivesName);
    	xg0101.setArchivesType(archivesType);
    	xg0101.setAttentionName(attentionName);
    	xg0101.setCreateDeptId(createDeptId);
    	xg0101.setCreatePersonId(createPersonId);
    	xg0101.setCreateTime(createTime);
    	xg0101.setEditDeptId(editDeptId);
    	xg0101.setEditPersonId(editPersonId);
    	xg0101.setStartTime(startTime);
    	xg0101.setState(state);
    	
    	xg0101.setXg0101Id(xg0101Id);
    	xg0101.setEditTime(editTime);
    	xg0101.setEndTime(endTime);
    	xg0101.setErpIndexId(erpIndexId);
    	
    	ArchivesQueryDto dto = new ArchivesQueryDto();
    	// Unlike next and goup, no urlPath is set on this DTO.
    	dto.setXg0101(xg0101);
    	dto.setSelected(selected);
    	IArchivesTracksService archivesService = (IArchivesTracksService) getBean("archivesTracks");
    	// Errors propagate as RuntimeException, so a failed save never reaches the return path.
    	try {
         	archivesService.saveOrUpdate(dto);
 		} catch (Exception e) {
 			e.printStackTrace();
 			throw new RuntimeException(e);
 		}
    	// Goes to pageInit.jsp by path rather than by a mapping name, carrying archivesType on the
    	// query string.
    	return new ActionForward("/archivesTracks/pageInit.jsp?archivesType="+archivesType);
    }
}
