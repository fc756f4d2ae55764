/*
 * Runs a result query for the view id passed in the request and forwards to the "success" view, or
 * to "errpage" on any failure. It builds an XML condition of <item> elements from the
 * zqfieldname/zqfieldvalue (and optional datename/datevalue) request arrays, or reuses the field
 * name and value kept in the session from an earlier call. The condition is either built from
 * scratch or spliced into the form's existing one. The session also carries the sort field and the
 * form used for the Excel export between requests.
 */
package com.bramefen.chax.chaxjg;

import com.bramefen.chax.ChaXException;
import com.bramefen.chax.base.ChaXSJ;
import com.bramefen.chax.base.ChaXYMGL;
import com.bramefen.chax.base.ShuJCXEng;
import com.bramefen.chax.chaxy.ChaXYM;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ViewChaXJGZQAction extends Action {
	/**
	 * Standard JSP error-page attribute name; the catch block stores the thrown exception under it
	 * for the error view.
	 */
	private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";

	public ActionForward execute(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response) throws Exception{
		ActionErrors errors = new ActionErrors();
		ChaXYM chaxym =null;
		ChaXSJ chaxsj=null;
        ActionForward actionforward;
        ChaXJGForm chaxjgform = (ChaXJGForm)form ;
        
        HttpSession session = request.getSession() ;
        String actionid = request.getParameter("id") ;
        // The id is put in the session before the try block, so it is recorded even when parsing
        // or loading fails below.
        session.removeAttribute("actionid") ;
        session.setAttribute("actionid",actionid);
        String strvalue = request.getParameter("printFlag") ;
        if(strvalue!=null){//非空导出excel
        	// On an export request the conditions of the previous normal request are replayed,
        	// because that form was saved under "excelTj"; if none was saved, the current form is
        	// used.
        	ChaXJGForm excelTj=(ChaXJGForm)session.getAttribute("excelTj");
        	if(excelTj!=null) chaxjgform = excelTj;
        }else{
        	session.setAttribute("excelTj",chaxjgform);
        }
        String sortfiled=request.getParameter("sortfiled") ;//从jsp页面取得要排序的字段.
        // A non-empty sort field is kept in the session; otherwise the session entry is cleared
        // and "" is passed to the query engine, so a sort never carries over to a later request.
        if(sortfiled!=null&&!sortfiled.equals("")){
        	session.removeAttribute("sortfiled") ;
        	session.setAttribute("sortfiled",sortfiled);;
        }else{
        	session.removeAttribute("sortfiled") ;
        	sortfiled="";
        }
           
        try {
        	//先判断是否是报警查询
        	String warnidname=(String)session.getAttribute("zqfieldname") ; 
			String[] fieldname = request.getParameterValues("zqfieldname");
        	String[] fieldvalue = request.getParameterValues("zqfieldvalue") ;
			//时间查询条件
			String[] datename = request.getParameterValues("datename");
        	String[] datevalue = request.getParameterValues("datevalue") ;
			String tiaoJ="" ;
        	String tiaojian=chaxjgform.getTiaoJ() ;
        	// With date parameters present, each index i adds an equality item on fieldname[i]
        	// followed by a date item on datename[i]. fieldvalue, datename and datevalue are
        	// indexed in step with fieldname, so each needs at least fieldname.length entries.
        	if(datename!=null&&fieldname!=null){
				tiaoJ= "<sql><where id=\"0\" check=\"0\">";
				for(int i = 0 ; i < fieldname.length ; i++){
					tiaoJ=tiaoJ + "<item id=\"" + (i+1) + "\" name=\"" + fieldname[i] + "\" opear=\"=\" value=\""
				+ fieldvalue[i] + "\" link=\"AND\" check=\"0\"><label name=\"\" opear=\"等于\" value=\""
				+ fieldvalue[i] + "\" link=\"并且\"/></item>" ;
				tiaoJ=tiaoJ + "<item id=\"" + (i+2) + "\" name=\"" + datename[i] + "\" opear=\"]=\" value=\""
				+ datevalue[i] + "\" link=\"AND\" check=\"0\"><label name=\"\" opear=\"大于等于\" value=\""
				+ datevalue[i] + "\" link=\"并且\"/></item>" ;
				}
				// Only the first name/value pair is remembered in the session for later fallback
				// calls.
				session.setAttribute("zqfieldvalue",fieldvalue[0] );
            	session.setAttribute("zqfieldname",fieldname[0]);
            	request.setAttribute("zqfieldvalue",fieldvalue[0]);
            	tiaoJ=tiaoJ+ "</where></sql>";
        	}
        	else{
	        	// A missing or short existing condition is replaced by a new one. For example, the
	        	// 36-character self-closing "<sql><where id="0" check="0"/></sql>" falls under the
	        	// 40-character limit and is rebuilt.
	        	if(tiaojian==null || tiaojian.equals("")||tiaojian.length()<40){
					tiaoJ= "<sql><where id=\"0\" check=\"0\">";
					
					if(fieldname!=null){
						for(int i = 0 ; i < fieldname.length ; i++){
							tiaoJ=tiaoJ + "<item id=\"" + (i+1) + "\" name=\"" + fieldname[i] + "\" opear=\"=\" value=\""
								+ fieldvalue[i] + "\" link=\"AND\" check=\"0\"><label name=\"\" opear=\"等于\" value=\""
								+ fieldvalue[i] + "\" link=\"并且\"/></item>" ;
						}
						session.setAttribute("zqfieldvalue",fieldvalue[0] );;
						session.setAttribute("zqfieldname",fieldname[0]);
						request.setAttribute("zqfieldvalue",fieldvalue[0]);
					}else if(warnidname!=null){
						String warnid=(String)session.getAttribute("zqfieldvalue") ;
						tiaoJ=tiaoJ + "<item id=\"" + 1 + "\" name=\"" + warnidname + "\" opear=\"=\" value=\""
						+ warnid + "\" link=\"AND\" check=\"0\"><label name=\"\" opear=\"等于\" value=\""
						+ warnid + "\" link=\"并且\"/></item>" ;
						request.setAttribute("zqfieldvalue",warnid ) ;
					}
					tiaoJ=tiaoJ+ "</where></sql>";
	        	}
	        	else{ //已有条件时,把字段条件插入到<where>开始标签之后(第29个字符处)
	        		tiaoJ="";
	        		StringBuffer sb = new StringBuffer(tiaojian);
	        		if(fieldname!=null){
	        			for(int i = 0 ; i < fieldname.length ; i++){
	        				tiaoJ=tiaoJ + "<item id=\"" + (i+1) + "\" name=\"" + fieldname[i] + "\" opear=\"=\" value=\""
	        					+ fieldvalue[i] + "\" link=\"AND\" check=\"0\"><label name=\"\" opear=\"等于\" value=\""
	        					+ fieldvalue[i] + "\" link=\"并且\"/></item>" ;
	        			}
	        			// Offset 29 is the length of the opening "<sql><where id="0" check="0">"
	        			// (5 + 24 characters), so the new items become the first children of
	        			// <where>. This relies on the stored condition starting with exactly that
	        			// text.
	        			sb.insert(29,tiaoJ);
	        			session.setAttribute("zqfieldvalue",fieldvalue[0] );;
	        			session.setAttribute("zqfieldname",fieldname[0]);
	        			request.setAttribute("zqfieldvalue",fieldvalue[0]);
	        		}
	        		else if(warnidname!=null){
	        			String warnid=(String)session.getAttribute("zqfieldvalue") ;
	        			tiaoJ=tiaoJ + "<item id=\"" + 1 + "\" name=\"" + warnidname + "\" opear=\"=\" value=\""
	        				+ warnid + "\" link=\"AND\" check=\"0\"><label name=\"\" opear=\"等于\" value=\""
	        				+ warnid + "\" link=\"并且\"/></item>" ;
	        			sb.insert(29,tiaoJ);
	        			request.setAttribute("zqfieldvalue",warnid ) ;
	        		}
	        		tiaoJ=sb.toString();
	        	}
        	}
        	System.out.println(tiaoJ);
        	chaxjgform.setTiaoJ(tiaoJ) ;        	
                 
            // Condition type 0 marks the condition as given in tiaoJ; it is passed to the engine
            // below.
            chaxjgform.setTiaoJLX(0) ;
            // A missing or non-numeric id throws NumberFormatException here, which the catch turns
            // into the errpage forward.
            int sn = Integer.parseInt(request.getParameter("id")) ;
            String id_Str = request.getParameter("id") ;
            request.setAttribute("id_Code",id_Str);
            String path = request.getSession().getServletContext().getRealPath("");
            ChaXYMGL chaxymgl = new ChaXYMGL(path);
            chaxym = chaxymgl.read(sn);
            if (chaxym == null) throw new ChaXException("error.chax.notfoundchaxy");
            String str_pageNum = request.getParameter("pageNum");
            int pageNum = 1 ;
            // Page defaults to 1 and page size to the view's own setting; either can be overridden
            // by request parameters.
            if(str_pageNum!=null) pageNum = Integer.parseInt(str_pageNum);
            
            String str_rowCount = request.getParameter("rowCount");
            int rowCount = chaxym.getDanYHS();
            if(str_rowCount!=null) rowCount = Integer.parseInt(str_rowCount);
            
            ShuJCXEng shujcxeng = new ShuJCXEng(chaxym,chaxjgform.getTiaoJ(),chaxjgform.getTiaoJLX(),chaxjgform.getXianDTJ());
            chaxsj = shujcxeng.getChaXSJ(request,pageNum,rowCount,sortfiled,response);
            String chaxsjxml = chaxsj.getXml(request,chaxym);
            // Page info and result XML are set after the bean copy, so they win over any
            // same-named property copied from chaxym.
            PropertyUtils.copyProperties(chaxjgform,chaxym);
          	chaxjgform.setPageInfo(chaxsj.getPageInfo());
          	chaxjgform.setChaXSJXml(chaxsjxml);
            
        } catch (Exception e){
            // The exception message is used as the message key of a global error.
            ActionError error = new ActionError(e.getMessage()) ;
            errors.add(ActionErrors.GLOBAL_ERROR,error);
            saveErrors(request,errors);
            request.setAttribute(JSP_EXCEPTION, e);
            actionforward = mapping.findForward("errpage") ;
            return actionforward;
        }
        actionforward = mapping.findForward("success") ;       
		return actionforward;
	}
}
