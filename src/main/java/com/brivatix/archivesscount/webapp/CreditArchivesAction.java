/*
 * Struts dispatch actions for credit archives: listing them, choosing an archive set, filling in
 * its template page, saving the record with its index ids, and switching it on or off. Each method
 * reads request parameters, fetches services by bean name through getBean, and hands results to a
 * JSP through request attributes and a named forward. The entry form is carried across requests in
 * the session: addCreditSession stores attentionName, archivesName, starttime, endtime,
 * archivesType, xg0101Id, createtime and val, goCredit blanks all of these but val for a fresh
 * entry, and addCredit or editSucceedCredit read them back to save. Every save ends by forwarding
 * to showCredit.do with dispatch=showCreditList, so the list is rebuilt.
 */
package com.brivatix.archivesscount.webapp;

import com.brivatix.archives.model.ArchivesIndex0003;
import com.brivatix.archives.model.ArchivesSet0001;
import com.brivatix.archivesTracks.model.Xg0101Creditbase;
import com.brivatix.archivesscount.dto.ArchivesIndexDto;
import com.brivatix.archivesscount.dto.ArchivesSetDto;
import com.brivatix.archivesscount.dto.CreditDto;
import com.brivatix.archivesscount.service.IArchivesIndexService;
import com.brivatix.archivesscount.service.IArchivesSetService;
import com.brivatix.archivesscount.service.ICreditService;
import com.brivatix.archivesscount.vo.ArchivesIndexVo;
import com.brivatix.archivesscount.vo.ArchivesSetVo;
import com.brivatix.archivesscount.vo.CreditVo;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.io.PrintWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Service objects come from BaseAction's getBean by bean name on each call; the class keeps no
 * fields, so its methods share state only through the request and the session.
 */
public class CreditArchivesAction extends BaseAction {
    /**
     * Loads one page of credits and turns the ninth column of each row into a display label before
     * handing the rows to the list page. pageNo and pageSize come from PageFindUtil, with 10 as
     * the default size, and totalCount is taken from the vo's getPageCount.
     */
    public ActionForward showCreditList(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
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
            vo=service.showCreditList(dto);
            List list=vo.getList();
            int totalCount=vo.getPageCount();
            /**
             * 显示页面为中文对应相应的数据库
             */
            for(int i=0;i<list.size();i++){
                // Rows are Object arrays and the labels are written back into those same arrays,
                // so the list set on the request already carries them.
                Object[] obj=(Object[])list.get(i);
                String state=null;
                // Value "1" becomes 启用 (enabled) and any other non-empty value becomes 禁用
                // (disabled); null or empty stays as is. For example "2" shows as 禁用.
                if(obj[8]!=null && !(obj[8].toString()).equals("")){
                    state = obj[8].toString();
                    if(state.equals("1")){
                        obj[8] = "启用";
                    }
                    else{
                        obj[8] = "禁用";
                    }
                }
            }
            request.setAttribute("totalCount",totalCount);
            request.setAttribute("list",list);
            forward = mapping.findForward("listpage");
        }catch(Exception ex){
            ex.printStackTrace();
            // Wrapping in RuntimeException lets the failure leave a method whose signature
            // declares no checked exception.
            throw new RuntimeException(ex);
        }
        // Reached after the list was loaded, so the forward is listpage.
        return forward;

    }
    /**
     * 跳转到设置界面
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward goCredit(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        // clearId decides whether the form values kept in the session survive this call: absent or
        // empty blanks them below.
        String crel= request.getParameter("clearId");

        ActionForward forward=null;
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
        // archivesType is passed as the area type to getArchivesTypeList, whose result becomes
        // list2.
        String creditType =request.getParameter("archivesType");
        try{
            CreditDto dto=new CreditDto();

            ArchivesSetDto adto = new ArchivesSetDto();
            adto.setArchivesAreaType(creditType);

            dto.setPageNo(pageNo);
            dto.setPageSize(pageSize);

            /**
             * 调用服务层获得档案类型的值
             */
            IArchivesSetService archivesService=(IArchivesSetService)this.getBean("ArchivesSetService");
            ArchivesSetVo archivesVo = null;

            ICreditService service=(ICreditService)this.getBean("CreditService");
            CreditVo vo=new CreditVo();
            // The credit page is loaded before the archive sets; a failure in either call aborts
            // the whole request with a RuntimeException.
            vo=service.showCreditList(dto);

            /**
             * 将相应的档案类型放入vo
             */
            archivesVo = archivesService.getArchivesTypeList(adto);

            List list2 = archivesVo.getList();
            List list1=vo.getList();

            // list1 is the first page of credits and list2 the archive sets for the chosen type;
            // the gopage view reads both.
            request.setAttribute("list1", list1);
            request.setAttribute("list2", list2);
            /**
             * 判断是否从添加信用档案进入
             */
            if(crel==null ||crel.equals("")){
                HttpSession session = request.getSession();
                session.setAttribute("attentionName", "");
                session.setAttribute("archivesName", "");
                session.setAttribute("starttime", "");
                session.setAttribute("endtime", "");
                session.setAttribute("archivesType", "");
                session.setAttribute("xg0101Id", "");
                session.setAttribute("createtime", "");
            }
            /**
             * 判断完毕
             */
            forward = mapping.findForward("gopage");

        }catch(Exception ex){
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        return forward;
    }

    /**
     * 点确定之后返回的界面
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward fHCredit(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

        ActionForward forward=null;

        String val = request.getParameter("val");
        request.setAttribute("val", val);
        forward = mapping.findForward("gopage");

        return forward;
    }

    /**
     * Ajax的提示框
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward goAjaxCredit(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The encoding must be set before the first getParameter call for it to apply to the
        // request body.
        request.setCharacterEncoding("UTF-8");
        response.setContentType("text/xml;charset=UTF-8");
        response.setHeader("Cache-Control", "no-cache");

        // The id parameter is the area type used to filter archive sets, as archivesType is in
        // goCredit.
        String creditType =request.getParameter("id");
        ArchivesSetDto adto = new ArchivesSetDto();
        adto.setArchivesAreaType(creditType);

        /**
         * 调用服务层获得档案类型的值
         */
        IArchivesSetService archivesService=(IArchivesSetService)this.getBean("ArchivesSetService");
        ArchivesSetVo archivesVo = null;
        try {
            archivesVo = archivesService.getArchivesTypeList(adto);
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown unchanged, since this method declares Exception.
            throw e;
        }

        /**
         * 将相应的档案类型放入vo
         */
        List list2 = archivesVo.getList();
        // Builds a root selects element holding one nested selects per archive set, with its id as
        // value and its name as text. For example one set with id 5 and name A&B gives
        // <selects><selects><value>5</value><text>A&amp;B</text></selects></selects>.
        StringBuffer xml =new StringBuffer();
        xml.append("<selects>");
        for(int i=0;i<list2.size();i++){
            ArchivesSet0001 ar = (ArchivesSet0001)list2.get(i) ;

            xml.append("<selects>");
            xml.append("<value>"+escapeXml(ar.getId())+"</value>");
            xml.append("<text>"+escapeXml(ar.getArchivesName())+"</text>");
            xml.append("</selects>");
        }
        xml.append("</selects>");
        System.out.println(xml.toString());

        // The reply is written straight to the response and null is returned, so Struts does no
        // forward after the writer is closed.
        PrintWriter w=response.getWriter();
        w.print(xml.toString());
        w.close();
        return null;
    }

    /**
     * 部分保存或基本信息之后进入
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward addCreditSession(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        // Absolute path of the webapp root plus a slash; the template path taken from xmlId is
        // appended to it.
        String path=request.getSession().getServletContext().getRealPath("/") + "/";
        String creditId=request.getParameter("creditId");
        /**
         * 获得基本页面的基本要素
         */
        CreditDto creditDto = new CreditDto();
        String attentionName = request.getParameter("attentionName");
        String archivesName = request.getParameter("archivesName");
        String createtime = request.getParameter("createTime");
        /**
         * 从jsp获得enterpriseName,departmentId,individualId
         */
        String enterpriseName = request.getParameter("");
        String starttime = request.getParameter("starttime");
        String endtime = request.getParameter("endtime");
        String archivesType = request.getParameter("archivesType");
        String departmentId = request.getParameter("");
        String individualId = request.getParameter("");
        String xg0101Id = request.getParameter("creditId");

        // A missing val becomes an empty string, so the view never gets null here.
        String val =request.getParameter("val");
        if(val==null){
            val="";
        }
        request.setAttribute("val", val);

        /**
         * 查询dto模块的查询对象
         */
        ArchivesSetDto dto = new ArchivesSetDto();
        // The archivesName parameter carries the archive set's id: it is used as the set id here
        // and as archivesId for the index lookup below.
        dto.setId(archivesName);
        /**
         * 调用服务层获得档案类型的值
         */
        IArchivesSetService archivesService=(IArchivesSetService)this.getBean("ArchivesSetService");
        ArchivesSetVo archivesVo = null;
        try {
            archivesVo = archivesService.getArchivesName(dto);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        /**
         * 将相应的档案类型放入vo
         */
        List list = archivesVo.getList();
        // After this loop, a holds the last entry of the list, and only its xmlId is used to
        // locate the template. Without a matching set there is no template to read, as when its
        // file is missing.
        ArchivesSet0001 a=null;
         for(int i=0;i<list.size();i++){
             a=(ArchivesSet0001)list.get(i);
         }

        // With no matching set xml is empty, so pathq ends up as the webapp root alone.
        String xml=a==null ? "" : a.getXmlId();
        // The template is xmlId without its "_show.jsp", relative to the webapp root.
        String xmlPath=xml.endsWith("_show.jsp") ? xml.substring(0, xml.length() - "_show.jsp".length()) : xml;
        String pathq=path+xmlPath;
        String page="";
        CreditVo vo=new CreditVo();

        // A failed read is only logged and page stays empty, so the view still opens without the
        // template.
        try{
            ICreditService service=(ICreditService)this.getBean("CreditService");
            page=service.readFile(pathq);
        }catch (Exception e){
            e.printStackTrace();
        }
        // list holds the matched archive sets and page the template text the view renders.
        request.setAttribute("list",list);
        request.setAttribute("page",page);
        /**
         * 获得值并将获得的值以session的方式传送
         * 通过request来获得session
         */
        HttpSession session = request.getSession();

        String hiddenValue = (String)session.getAttribute("val");

        // These keys are what addCredit and editSucceedCredit later read back to build the saved
        // record.
        session.setAttribute("attentionName",attentionName);
        session.setAttribute("archivesName",archivesName);
        session.setAttribute("starttime",starttime);
        session.setAttribute("endtime",endtime);
        session.setAttribute("archivesType",archivesType);
        session.setAttribute("xg0101Id", xg0101Id);
        session.setAttribute("createtime", createtime);
        session.setAttribute("val", hiddenValue);

        ActionForward forward=null;
        //有档案编号时按已保存的指标进入编辑页面
        if(creditId!=null && !creditId.equals("")){
            ArchivesIndexDto dtot=new ArchivesIndexDto();
            IArchivesIndexService serviceIndex = (IArchivesIndexService)this.getBean("ArchivesIndexService");
            dtot.setArchivesId(archivesName);
            ArchivesIndexVo indexVo = new ArchivesIndexVo();
            try{
                // A failed lookup is only logged and leaves indexVo as the vo created above.
                indexVo = serviceIndex.getArchivesList(dtot);
            }catch(Exception e){
                e.printStackTrace();
            }
            String indexState="";
            List templist =new ArrayList();
            List listt = indexVo.getList();
            String t ="";
            // Collects each index id saved for this archive set, skipping null ids.
            for(int i=0;i<listt.size();i++){
                ArchivesIndex0003 po = (ArchivesIndex0003)listt.get(i);
                indexState = po.getIndexId();
                if(indexState !=null){
                    templist.add(indexState);
                }
            }
            if(templist.size()>0){
            int s1 = templist.size();
            String[] array=(String[])templist.toArray(new String[s1]);
                 if(array!=null){
                  String hhh=array[0].toString();
                   t="";
                     // Joins the ids with a comma after each one, e.g. ids 3 and 7 give "3,7,",
                     // the same shape addCredit and editSucceedCredit split.
                     for(int j=0;j<array.length;j++){
                         t=t+array[j]+",";

                  }
                }
            }
            String valt =request.getParameter("val");
            // When the request has no val, or carries the literal text "null", the saved ids
            // become the session val; otherwise the request's val is stored.
            if(valt==null||valt.equals("null")){
                session.setAttribute("val", t);
            }else{
                session.setAttribute("val", valt);
            }

            // editsession serves an existing credit, pagesession a new one.
            forward = mapping.findForward("editsession");
            return forward;
        }
        forward = mapping.findForward("pagesession");
        return forward;
    }





    /**
     * 所编辑的信用档案进行查询
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward editCredit(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

        ActionForward forward=null;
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

        String creditId= request.getParameter("creditId");


        CreditDto dto = new CreditDto();
        dto.setXg0101Id(creditId);
        dto.setPageNo(pageNo);
        dto.setPageSize(pageSize);
        ICreditService service=(ICreditService)this.getBean("CreditService");
        CreditVo creditVo =null;

        try{

            /**
             * 获得所有的
             */
            creditVo = service.showCreditList(dto);

            List list1=creditVo.getList();
            request.setAttribute("list1", list1);

            /**
             * 单独处理所编辑的内容
             */
            creditVo = service.getOneCredit(dto);

            List list=creditVo.getList();
            request.setAttribute("list", list);
        }catch(Exception e){
            // Errors are only logged: the page still opens with whatever attributes were set
            // before the failure.
            e.printStackTrace();
        }

        String val = request.getParameter("val");
        request.setAttribute("val", val);

        forward = mapping.findForward("getoneCredit");
        return forward;
    }

    /**
     * 基本表单的填写
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward addCredit(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

        String creditId=request.getParameter("creditId");
        HttpSession session = request.getSession();
        /**
         * 保存基本信息
         */
        CreditDto creditDto = new CreditDto();
        // Each of these is null if addCreditSession never ran in this session.
        String attentionName = (String)session.getAttribute("attentionName");
        String archivesName = (String)session.getAttribute("archivesName");
        String starttime = (String)session.getAttribute("starttime");
        String endtime = (String)session.getAttribute("endtime");
        String archivesType = (String)session.getAttribute("archivesType");

        /**
         * 保存的索引信息
         */
        String val = (String)session.getAttribute("val");
        /**
         * 调取隐藏索引
         */
        ArchivesIndexDto dto = new ArchivesIndexDto();
        // The request's val replaces the session copy, so the session reflects what is saved here.
        String hiddenValue = request.getParameter("val");
        session.setAttribute("val", hiddenValue);
        // val is a comma list of index ids, each saved against archivesName through the one reused
        // dto. Java's split drops trailing empty strings, so "3,7," saves two ids. An empty val
        // still yields one empty element, which is skipped.
        String [] array = hiddenValue.split(",");
        /**
         * 交由服务层进行处理
         */
        IArchivesIndexService  serviceIndex = (IArchivesIndexService)this.getBean("ArchivesIndexService");
        Map map = new HashMap();
        for(int i=0;i<array.length;i++){
            String tvalue = array[i];
            if(tvalue.equals("")){
                continue;
            }
            // The one dto is changed and saved on each pass, so saveArchivesIndex runs once per
            // id; a failure on one id is logged and the loop goes on.
            dto.setIndexId(tvalue);
            dto.setArchivesId(archivesName);
            map.put("tvalue", tvalue);
            try {
                serviceIndex.saveArchivesIndex(dto);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        /**
         * 创建统一转换的日期
         */
        SimpleDateFormat convertDate = new SimpleDateFormat("yyyy-MM-dd");
        /**
         * 获得创建的日期
         */
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");

        // Today is formatted and parsed back, so createTime and editTime hold today's date at
        // midnight with no time of day.
        String createtime = f.format(new Date());
        String edittime = f.format(new Date());
        Date createTime=null;
        Date editTime=null;
        Date startTime=null;
        Date endTime=null;
        // All four parses share one try, so a failure stops the rest: a malformed starttime leaves
        // startTime and endTime null while createTime and editTime are already set.
        try {
            createTime = convertDate.parse(createtime);
            editTime = convertDate.parse(edittime);
            startTime = convertDate.parse(starttime);
            endTime = convertDate.parse(endtime);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        creditDto.setArchivesName(archivesName);
        creditDto.setArchivesType(archivesType);
        creditDto.setAttentionName(attentionName);
        creditDto.setCreateTime(createTime);
        creditDto.setEditTime(editTime);
        creditDto.setEndTime(endTime);
        creditDto.setStartTime(startTime);
        // New credits start in state "1", which showCreditList labels as enabled.
        creditDto.setState("1");
        creditDto.setXg0101Id(creditId);

        CreditVo creditVo = new CreditVo();
        ICreditService service=(ICreditService)this.getBean("CreditService");
        try {
            creditVo = service.addOneCredit(creditDto);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        // Forward path back to the list action, so the list is reloaded including the new record.
        return new ActionForward("/showCredit.do?dispatch=showCreditList");
    }

    /**
     * 完全保存编辑和跟新操作
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward editSucceedCredit(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {


        HttpSession session = request.getSession();
        /**
         * 保存基本信息
         */
        String creditId = (String)session.getAttribute("xg0101Id");
        CreditDto creditDto = new CreditDto();
        String attentionName = (String)session.getAttribute("attentionName");
        String archivesName = (String)session.getAttribute("archivesName");
        String createtime = (String)session.getAttribute("createtime");
        String starttime = (String)session.getAttribute("starttime");
        String endtime = (String)session.getAttribute("endtime");
        String archivesType = (String)session.getAttribute("archivesType");
        /**
         * 从jsp获得enterpriseName,departmentId,individualId
         */
        String enterpriseName = request.getParameter("");
        String departmentId = request.getParameter("");
        String individualId = request.getParameter("");
        /**
         * 删除所有的指标
         */

        IArchivesIndexService  serviceIndex = (IArchivesIndexService)this.getBean("ArchivesIndexService");
        ArchivesIndexDto dto = new ArchivesIndexDto();
        dto.setArchivesId(archivesName);
        try {
            // All indexes of this archive set are deleted before the loop below re-saves the
            // submitted ids, so the stored set matches val; a failed delete is only logged and the
            // new ids are added on top of the old ones.
            serviceIndex.deleteArchives(dto);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        /**
         * 以session方式获得保存的索引信息
         */
        String val =(String)session.getAttribute("val");
        /**
         * 调取隐藏索引
         */
        String hiddenValue = request.getParameter("val");
        session.setAttribute("val", hiddenValue);
        String [] array = hiddenValue.split(",");
        /**
         * 交由服务层进行处理
         */
        Map map = new HashMap();
        for(int i=0;i<array.length;i++){
            String tvalue = array[i];
            if(tvalue.equals("")){
                continue;
            }
            dto.setIndexId(tvalue);
            dto.setArchivesId(archivesName);
            map.put("tvalue", tvalue);
            try {
                serviceIndex.saveArchivesIndex(dto);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        /**
         * 创建统一转换的日期
         */
        SimpleDateFormat convertDate = new SimpleDateFormat("yyyy-MM-dd");
        /**
         * 获得创建的日期
         */
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String edittime = f.format(new Date());
        Date createTime=null;
        Date editTime=null;
        Date startTime=null;
        Date endTime=null;
        try {
            // editTime is today at midnight, as in addCredit.
            editTime = convertDate.parse(edittime);
            // createtime may be the empty string goCredit stores when no clearId is sent; then
            // createTime stays null.
            if(createtime!=null && !createtime.equals("")){
                createTime = convertDate.parse(createtime);
            }else{
                createTime=null;
            }
            startTime = convertDate.parse(starttime);
            endTime = convertDate.parse(endtime);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

            creditDto.setArchivesName(archivesName);
            creditDto.setArchivesType(archivesType);
            creditDto.setAttentionName(attentionName);
            creditDto.setCreateTime(createTime);
            creditDto.setDepartmentId(departmentId);
            creditDto.setEditTime(editTime);
            creditDto.setEndTime(endTime);
            creditDto.setIndividualId(individualId);
            creditDto.setStartTime(startTime);
            creditDto.setXg0101Id(creditId);
            creditDto.setState("1");

            CreditVo creditVo = new CreditVo();
            ICreditService service=(ICreditService)this.getBean("CreditService");
            try {
                creditVo = service.addOneCredit(creditDto);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }

        // Only attentionName is removed; the other form keys stay until goCredit blanks them.
        session.removeAttribute("attentionName");    // 移除属性

    return new ActionForward("/showCredit.do?dispatch=showCreditList");
    }

    /**
     * 信用档案启用和禁用
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward editStateCredit(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        String creditId= request.getParameter("creditId");

        CreditDto dto = new CreditDto();
        dto.setXg0101Id(creditId);

        ICreditService service=(ICreditService)this.getBean("CreditService");
        CreditVo creditVo = null;
        Xg0101Creditbase creditPo = null;
        try{



            /**
             * 单独处理所编辑的内容
             */
            creditPo = service.getOneCreditPo(dto);
            String state = creditPo.getState();
            String archivestype = creditPo.getArchivesType();
            String attentionname = creditPo.getAttentionName();
            String archivesname = creditPo.getArchivesName();
            Date createtime  = creditPo.getCreateTime();
            Date edittime = creditPo.getEditTime();
            Date starttime = creditPo.getStartTime();
            Date endtime = creditPo.getEndTime();
            dto.setAttentionName(attentionname);
            dto.setArchivesName(archivesname);
            dto.setCreateTime(createtime);
            dto.setEditTime(edittime);
            dto.setStartTime(starttime);
            dto.setEndTime(endtime);
            dto.setArchivesType(archivestype);
            // "1" becomes "2" and "2" becomes "1"; any other value sets no state on the dto.
            if(state.equals("1")){
                dto.setState("2");
            }else if(state.equals("2")){
                dto.setState("1");
            }
            creditVo = service.addOneCredit(dto);
        }catch(Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    return new ActionForward("/showCredit.do?dispatch=showCreditList");
    }

    /**
     * Replaces the five XML special characters with entities; String.valueOf turns a null value
     * into the text null. For example a"b becomes a&quot;b.
     */
    private static String escapeXml(Object value) {
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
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





}
