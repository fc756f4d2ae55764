/*
 * Struts dispatch handlers that let a user browse, create, edit and delete M0201Table records and
 * the M0301Field entries attached to each, all through the IM0301FieldService bean named
 * sjmuService. Field entries are staged in the HTTP session under the key sessionList, which
 * fieldList creates on demand; a second key, sessionlist in lower case, is set to the same list,
 * left alone, or cleared to null depending on the step. A new definition runs addSjmu, then
 * nextHiddenSjmu with addSessionSjmu, editSessionSjmu and deleteSessionSjmu, and ends in
 * saveAllSjmu. An existing one is loaded by goEditSjmu or nextSjmu, changed through the edit and
 * update handlers, and committed by updateSjmu. Many handlers copy request parameters into request
 * attributes of the same name so the next view can refill its form, and many end by forwarding to
 * another dispatch URL of this action rather than to a view.
 */
package com.pelvonor.webapp;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.tools.generator.UUIDFactory;
import com.pelvonor.base.M0201Table;
import com.pelvonor.base.M0301Field;
import com.pelvonor.dto.M0201TableDto;
import com.pelvonor.service.IM0301FieldService;
import com.pelvonor.vo.M0201TableVo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MhcxSjmuAction extends BaseAction {

	/**
	 * Handlers that work with a field list or a session declare local variables with these same
	 * names, so each request reads and writes the list kept in its own HTTP session rather than
	 * these instance fields.
	 */
	List sesionlist = new ArrayList();

	HttpSession session = null;
	
	/**
	 * Entry view: fetches the getBigClass list and exposes it as the list attribute before
	 * forwarding to tree. A service failure is printed and swallowed, so the tree view still
	 * renders, only without the list attribute. saveAllSjmu, updateSjmu and indexSjmu all forward
	 * back here through the dispatch URL.
	 */
	public ActionForward sjmuTree(ActionMapping mapping, ActionForm form,
			  HttpServletRequest request, HttpServletResponse response) {	
		IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
		try {
			System.out.println("===============================");
			List list=service.getBigClass();
			System.out.println("===============================");
			request.setAttribute("list", list);	
		} catch (Exception e) {
	
			e.printStackTrace();
		} 
	 return mapping.findForward("tree");
	}
	
/**
 * Passes the id and ouname parameters straight through as request attributes for the department
 * view; no service call is made. The response content type, including the gb2312 charset, is set
 * before the forward.
 */
public ActionForward getDepartment(ActionMapping mapping, ActionForm form,
			  HttpServletRequest request, HttpServletResponse response) {	
	String id=request.getParameter("id");
	String ouname=request.getParameter("ouname");
	
	response.setContentType("text/html;charset=gb2312");
	request.setAttribute("ouname", ouname);
	request.setAttribute("id", id);
	
	 return mapping.findForward("department");
	}

/**
 * Read-only detail view of one table record chosen by the id parameter. getOneM0201TableId returns
 * a value object whose list holds the matching M0201Table rows, and each row's properties are
 * copied into request attributes keyed by upper-case names. With several rows the last one's
 * values win, since every pass overwrites the same keys; with none, only the tableId, tab, deplist
 * and list attributes are set. A service failure here is rethrown as a RuntimeException, so the
 * request fails instead of rendering a partly filled page.
 */
public ActionForward getOneSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	 String tableId=request.getParameter("id");
	 String depid=request.getParameter("depid");
	 
	 request.setAttribute("tableId", tableId);
	 IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	 M0201TableVo m0201Vo=new M0201TableVo();
	 M0201TableDto dto=new M0201TableDto();
	 dto.setTableId(tableId);
	 try {
		m0201Vo=service.getOneM0201TableId(dto);
		List tables=service.getAllTables();
		request.setAttribute("tab", tables);
		
		List deplist=service.getDepOuId();
		request.setAttribute("deplist", deplist);
	} catch (Exception e) {
		e.printStackTrace();
		throw new RuntimeException(e);
	}
	 List list=m0201Vo.getList();
	 // Example: two rows whose TABLEENAME values are A and then B leave the TABLEENAME attribute
	 // set to B.
	 for(int i=0;i<list.size();i++){
		 M0201Table table=(M0201Table)list.get(i);
		 request.setAttribute("DATABASE_NAME", table.getDatabaseName());
		 request.setAttribute("DEPARTMENT_ID", table.getDepartmentId());
		 request.setAttribute("DEPARTMENT_NAME", table.getDepartmentName());
		 request.setAttribute("DESCRIPTION", table.getDescription());
		 request.setAttribute("Filtrate", table.getFiltrate());
		 request.setAttribute("IS_HIDDEN", table.getIsHidden());
		 request.setAttribute("KEYFIELD", table.getKeyfield());
		 request.setAttribute("MIJIDU", table.getMijidu());
		 request.setAttribute("NO", table.getNo());
		 request.setAttribute("OBJECTNAME", table.getObjectname());
		 request.setAttribute("OBJECTTYPE", table.getObjecttype());
		 request.setAttribute("OPERATION_TYPE", table.getOperationType());
		 request.setAttribute("SECUITY_LEVEL", table.getSecuityLevel());
		 request.setAttribute("TABLE_ATTRIBUTE", table.getTableAttribute());
		 request.setAttribute("TABLECNAME", table.getTablecname());
		 request.setAttribute("TABLEENAME", table.getTableename());
		 request.setAttribute("TABLE_ID", table.getTableId());
		 request.setAttribute("TABLE_OPERATION_TYPE", table.getTableOperationType());
		 request.setAttribute("TABLE_TYPE", table.getTableType());
		 request.setAttribute("TYPE_SYSTEM_TYPE", table.getTypeSystemType());
		 request.setAttribute("UPDATE_FREQUENCY", table.getUpdateFrequency());
		 request.setAttribute("is_import", table.getIsImport());
		 request.setAttribute("MAPPING_TABLE", table.getMappingTable());
		 request.setAttribute("IS_DJ_TABLE", table.getIsDjTable());
	 }
	 // The whole row list is exposed as well, so the view can iterate it besides the single-value
	 // attributes set in the loop.
	 request.setAttribute("list", list);
	 return mapping.findForward("list");
 }

 /**
  * Same loading as getOneSjmu but for the editsjmu view, with two differences: service failures
  * are only printed, so the page may render with tab or deplist missing, and IS_DJ_TABLE is not
  * copied into the request.
  */
 public ActionForward getEditOneSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	 String tableId=request.getParameter("id");
	 String depid=request.getParameter("depid");
	 
	 request.setAttribute("tableId", tableId);
	 IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	 M0201TableVo m0201Vo=new M0201TableVo();
	 M0201TableDto dto=new M0201TableDto();
	 dto.setTableId(tableId);
	 try {
		m0201Vo=service.getOneM0201TableId(dto);
		List tables=service.getAllTables();
		request.setAttribute("tab", tables);
		
		List deplist=service.getDepOuId();
		request.setAttribute("deplist", deplist);
	} catch (Exception e) {
		e.printStackTrace();
	}
	 List list=m0201Vo.getList();
	 for(int i=0;i<list.size();i++){
		 M0201Table table=(M0201Table)list.get(i);
		 request.setAttribute("DATABASE_NAME", table.getDatabaseName());
		 request.setAttribute("DEPARTMENT_ID", table.getDepartmentId());
		 request.setAttribute("DEPARTMENT_NAME", table.getDepartmentName());
		 request.setAttribute("DESCRIPTION", table.getDescription());
		 request.setAttribute("Filtrate", table.getFiltrate());
		 request.setAttribute("IS_HIDDEN", table.getIsHidden());
		 request.setAttribute("KEYFIELD", table.getKeyfield());
		 request.setAttribute("MIJIDU", table.getMijidu());
		 request.setAttribute("NO", table.getNo());
		 request.setAttribute("OBJECTNAME", table.getObjectname());
		 request.setAttribute("OBJECTTYPE", table.getObjecttype());
		 request.setAttribute("OPERATION_TYPE", table.getOperationType());
		 request.setAttribute("SECUITY_LEVEL", table.getSecuityLevel());
		 request.setAttribute("TABLE_ATTRIBUTE", table.getTableAttribute());
		 request.setAttribute("TABLECNAME", table.getTablecname());
		 request.setAttribute("TABLEENAME", table.getTableename());
		 request.setAttribute("TABLE_ID", table.getTableId());
		 request.setAttribute("TABLE_OPERATION_TYPE", table.getTableOperationType());
		 request.setAttribute("TABLE_TYPE", table.getTableType());
		 request.setAttribute("TYPE_SYSTEM_TYPE", table.getTypeSystemType());
		 request.setAttribute("UPDATE_FREQUENCY", table.getUpdateFrequency());
		 request.setAttribute("is_import", table.getIsImport());
		 request.setAttribute("MAPPING_TABLE", table.getMappingTable());
	 }
	 request.setAttribute("list", list);
	 return mapping.findForward("editsjmu");
 }
 
/**
 * Starts a new definition: installs a fresh empty list as sessionList and clears sessionlist to
 * null, so fields staged during an earlier run do not carry into this one. The department and
 * table lists are then loaded for the addsjmu view; a failure loading them is printed and the view
 * still renders.
 */
public ActionForward addSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	
	HttpSession session=request.getSession();
	List sesionlist=new ArrayList();
	session.setAttribute("sessionList", sesionlist);
	session.setAttribute("sessionlist", null);
	
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	try {
		List deplist=service.getDepOuId();
		request.setAttribute("deplist", deplist);
		
		List tables=service.getAllTables();
		request.setAttribute("tab", tables);
	} catch (Exception e) {
		e.printStackTrace();
	}
	 return mapping.findForward("addsjmu");
}

/**
 * Saves only the table record, not its fields. A non-empty tableId parameter means update: the
 * stored row is loaded, its editable properties are overwritten from the request and passed to
 * updateM0201. An absent or empty tableId means insert: a new UUID becomes the table id and a DTO
 * built from the request goes to saveM0201Table. Either way m02id ends up holding the id, and the
 * request is forwarded to getOneSjmu with it so the saved record is shown. Any service failure is
 * rethrown as a RuntimeException and no forward happens.
 */
public ActionForward addSjmuTableName(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {
	String tabId=request.getParameter("tableId");
	String depid=request.getParameter("depid");
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	String m02id="";
	
	try {
		// Both a missing and an empty tableId select the insert branch below.
		if(tabId!=null && !tabId.equals("")){
			M0201TableVo m0201Vo=new M0201TableVo();
			M0201TableDto dto=new M0201TableDto();
			m02id=tabId;
			dto.setTableId(tabId);
			m0201Vo=service.getOneM0201TableId(dto);
			
			List list=m0201Vo.getList();
			for(int i=0;i<list.size();i++){
				M0201Table table=(M0201Table)list.get(0);
				// Properties not read from the request, such as the table id and the department
				// name, keep their stored values in this update.
				table.setDatabaseName(request.getParameter("DATABASE_NAME"));
				table.setDepartmentId(request.getParameter("DEPARTMENT_ID"));
				table.setDescription(request.getParameter("DESCRIPTION"));
				table.setFiltrate(request.getParameter("Filtrate"));
				table.setIsHidden(request.getParameter("IS_HIDDEN"));
				table.setMijidu(request.getParameter("MIJIDU"));
				table.setOperationType(request.getParameter("OPERATION_TYPE"));
				table.setTablecname(request.getParameter("TABLECNAME"));
				table.setTableename(request.getParameter("TABLEENAME"));
				table.setTypeSystemType(request.getParameter("TYPE_SYSTEM_TYPE"));
				table.setIsImport(request.getParameter("is_import"));
				table.setMappingTable(request.getParameter("MAPPING_TABLE"));
				table.setIsDjTable(request.getParameter("IS_DJ_TABLE"));
				service.updateM0201(table);
			}
		}else{
			M0201TableDto dto=new M0201TableDto();
			// A fresh key from the UUID generator becomes the new table's id and, through m02id,
			// the id in the forward URL.
			m02id=UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
			dto.setTableId(m02id);
			dto.setDatabaseName(request.getParameter("DATABASE_NAME"));
			dto.setDepartmentId(request.getParameter("DEPARTMENT_ID"));
			dto.setDescription(request.getParameter("DESCRIPTION"));
			dto.setFiltrate(request.getParameter("Filtrate"));
			dto.setIsHidden(request.getParameter("IS_HIDDEN"));
			dto.setMijidu(request.getParameter("MIJIDU"));
			dto.setOperationType(request.getParameter("OPERATION_TYPE"));
			dto.setTablecname(request.getParameter("TABLECNAME"));
			dto.setTableename(request.getParameter("TABLEENAME"));
			dto.setTypeSystemType(request.getParameter("TYPE_SYSTEM_TYPE"));
			dto.setIsImport(request.getParameter("is_import"));
			dto.setMappingTable(request.getParameter("MAPPING_TABLE"));
			dto.setIsDjTable(request.getParameter("IS_DJ_TABLE"));
			service.saveM0201Table(dto);
		}
	} catch (Exception e) {
		e.printStackTrace();
		throw new RuntimeException(e);
	}
	// ActionForward built from a path alone is a server-side forward, so the current request's
	// parameters stay visible to getOneSjmu alongside the id added here.
	String url="/mhcxSjmuAction.do?dispatch=getOneSjmu&id="+m02id;
	return new ActionForward(url);
}

/**
 * Field-entry step of the new-table flow and the landing point after addSessionSjmu,
 * editSessionSjmu and deleteSessionSjmu. It echoes the table parameters back as attributes, loads
 * the getBianMaType list, the Integer from getXsSx and the getDbzd list for the TABLEENAME
 * parameter, and then decides what happens to the staged field list. If temptablename is present
 * and differs from TABLEENAME the staged fields are discarded; otherwise they are kept.
 */
public ActionForward nextHiddenSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	HttpSession session=request.getSession();
	List sesionlist=fieldList(session);
	String temptaname=request.getParameter("temptablename");
	String tabname=request.getParameter("TABLEENAME");
	request.setAttribute("temptaname", temptaname);
	// TABLEENAME must be present, because it is dereferenced before temptablename is tested.
	// Example: temptablename=A with TABLEENAME=B takes this branch and empties the list;
	// temptablename=A with TABLEENAME=A, or no temptablename at all, takes the else branch and
	// keeps it.
	if(!tabname.equals(temptaname) && temptaname!=null){
		request.setAttribute("DATABASE_NAME", request.getParameter("DATABASE_NAME"));
		System.out.println(request.getParameter("DATABASE_NAME"));
		request.setAttribute("DEPARTMENT_ID", request.getParameter("DEPARTMENT_ID"));
		request.setAttribute("DESCRIPTION", request.getParameter("DESCRIPTION"));
		request.setAttribute("Filtrate", request.getParameter("Filtrate"));
		System.out.println(request.getParameter("Filtrate"));
		request.setAttribute("IS_HIDDEN", request.getParameter("IS_HIDDEN"));
		request.setAttribute("MIJIDU", request.getParameter("MIJIDU"));
		request.setAttribute("OPERATION_TYPE", request.getParameter("OPERATION_TYPE"));
		request.setAttribute("TABLECNAME", request.getParameter("TABLECNAME"));
		System.out.println(request.getParameter("TABLECNAME"));
		request.setAttribute("TABLEENAME", request.getParameter("TABLEENAME"));
		request.setAttribute("TYPE_SYSTEM_TYPE", request.getParameter("TYPE_SYSTEM_TYPE"));
		System.out.println(request.getParameter("TYPE_SYSTEM_TYPE"));
		request.setAttribute("forde", request.getParameter("forde"));
		request.setAttribute("is_import", request.getParameter("is_import"));
		request.setAttribute("MAPPING_TABLE", request.getParameter("MAPPING_TABLE"));
		IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
		try {
			List list=service.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");	
			Integer flder=service.getXsSx(tn);
			System.out.println("size======================="+flder);
			request.setAttribute("flder", flder);
			List listdb=service.getDbzd(tn);
			request.setAttribute("listdb", listdb);
		} catch (Exception e) {
		
			e.printStackTrace();
		} 
		// Only the local reference is replaced here; the empty list reaches the session through
		// the sessionList assignment after the if/else, which drops the previously staged fields,
		// while sessionlist is cleared to null in the same step.
		sesionlist=new ArrayList();
		session.setAttribute("sessionlist", null);
	}else{
		request.setAttribute("DATABASE_NAME", request.getParameter("DATABASE_NAME"));
		System.out.println(request.getParameter("DATABASE_NAME"));
		request.setAttribute("DEPARTMENT_ID", request.getParameter("DEPARTMENT_ID"));
		request.setAttribute("DESCRIPTION", request.getParameter("DESCRIPTION"));
		request.setAttribute("Filtrate", request.getParameter("Filtrate"));
		System.out.println(request.getParameter("Filtrate"));
		request.setAttribute("IS_HIDDEN", request.getParameter("IS_HIDDEN"));
		request.setAttribute("MIJIDU", request.getParameter("MIJIDU"));
		request.setAttribute("OPERATION_TYPE", request.getParameter("OPERATION_TYPE"));
		request.setAttribute("TABLECNAME", request.getParameter("TABLECNAME"));
		System.out.println(request.getParameter("TABLECNAME"));
		request.setAttribute("TABLEENAME", request.getParameter("TABLEENAME"));
		request.setAttribute("TYPE_SYSTEM_TYPE", request.getParameter("TYPE_SYSTEM_TYPE"));
		System.out.println(request.getParameter("TYPE_SYSTEM_TYPE"));
		request.setAttribute("forde", request.getParameter("forde"));
		request.setAttribute("is_import", request.getParameter("is_import"));
		request.setAttribute("MAPPING_TABLE", request.getParameter("MAPPING_TABLE"));
		IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
		try {
			List list=service.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");	
			Integer flder=service.getXsSx(tn);
			System.out.println("size======================="+flder);
			request.setAttribute("flder", flder);
			List listdb=service.getDbzd(tn);
			request.setAttribute("listdb", listdb);
		} catch (Exception e) {
		
			e.printStackTrace();
		} 
		// sessionlist is filled only when it is null, so a list already placed there is left as
		// is; when set here, both keys refer to the list object returned by fieldList.
		if(session.getAttribute("sessionlist")==null)
		{
		  session.setAttribute("sessionlist", sesionlist);
		}
	}
	// Re-stores the list under sessionList; in the changed-name branch this is the step that
	// installs the new empty list.
	session.setAttribute("sessionList", sesionlist);
	return mapping.findForward("gonext");
}
/**
 * Counterpart of nextHiddenSjmu for the flow that shows goeditnext: the same name-change test
 * decides whether the staged fields are discarded, and the lower-case tableid parameter is exposed
 * as the tableId attribute. addeditSessionSjmu and editSaveSessionSjmu forward here.
 */
public ActionForward nextHiddenEditSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	
	HttpSession session=request.getSession();
	List sesionlist=fieldList(session);
	
	 request.setAttribute("tableId", request.getParameter("tableid"));
	
	String temptaname=request.getParameter("temptablename");
	String tabname=request.getParameter("TABLEENAME");
	request.setAttribute("temptaname", temptaname);
	
	// Same rule as in nextHiddenSjmu: TABLEENAME is required, and a present temptablename that
	// differs from it resets the staged list.
	if(!tabname.equals(temptaname) && temptaname!=null){
		request.setAttribute("DATABASE_NAME", request.getParameter("DATABASE_NAME"));
		System.out.println(request.getParameter("DATABASE_NAME"));
		request.setAttribute("DEPARTMENT_ID", request.getParameter("DEPARTMENT_ID"));
		request.setAttribute("DESCRIPTION", request.getParameter("DESCRIPTION"));
		request.setAttribute("Filtrate", request.getParameter("Filtrate"));
		System.out.println(request.getParameter("Filtrate"));
		request.setAttribute("IS_HIDDEN", request.getParameter("IS_HIDDEN"));
		request.setAttribute("MIJIDU", request.getParameter("MIJIDU"));
		request.setAttribute("OPERATION_TYPE", request.getParameter("OPERATION_TYPE"));
		request.setAttribute("TABLECNAME", request.getParameter("TABLECNAME"));
		System.out.println(request.getParameter("TABLECNAME"));
		request.setAttribute("TABLEENAME", request.getParameter("TABLEENAME"));
		request.setAttribute("is_import", request.getParameter("is_import"));
		request.setAttribute("MAPPING_TABLE", request.getParameter("MAPPING_TABLE"));
		request.setAttribute("TYPE_SYSTEM_TYPE", request.getParameter("TYPE_SYSTEM_TYPE"));
		System.out.println(request.getParameter("TYPE_SYSTEM_TYPE"));
		request.setAttribute("forde", request.getParameter("forde"));
		IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
		try {
			List list=service.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");	
			Integer flder=service.getXsSx(tn);
			System.out.println("size======================="+flder);
			request.setAttribute("flder", flder);
			List listdb=service.getDbzd(tn);
			request.setAttribute("listdb", listdb);
		} catch (Exception e) {
		
			e.printStackTrace();
		} 
		// The reset reaches the session only through the sessionList assignment at the end of the
		// method.
		sesionlist=new ArrayList();
		session.setAttribute("sessionlist", null);
	}else{
		request.setAttribute("DATABASE_NAME", request.getParameter("DATABASE_NAME"));
		System.out.println(request.getParameter("DATABASE_NAME"));
		request.setAttribute("DEPARTMENT_ID", request.getParameter("DEPARTMENT_ID"));
		request.setAttribute("DESCRIPTION", request.getParameter("DESCRIPTION"));
		request.setAttribute("Filtrate", request.getParameter("Filtrate"));
		System.out.println(request.getParameter("Filtrate"));
		request.setAttribute("IS_HIDDEN", request.getParameter("IS_HIDDEN"));
		request.setAttribute("MIJIDU", request.getParameter("MIJIDU"));
		request.setAttribute("OPERATION_TYPE", request.getParameter("OPERATION_TYPE"));
		request.setAttribute("TABLECNAME", request.getParameter("TABLECNAME"));
		System.out.println(request.getParameter("TABLECNAME"));
		request.setAttribute("TABLEENAME", request.getParameter("TABLEENAME"));
		request.setAttribute("TYPE_SYSTEM_TYPE", request.getParameter("TYPE_SYSTEM_TYPE"));
		request.setAttribute("is_import", request.getParameter("is_import"));
		request.setAttribute("MAPPING_TABLE", request.getParameter("MAPPING_TABLE"));
		System.out.println(request.getParameter("TYPE_SYSTEM_TYPE"));
		request.setAttribute("forde", request.getParameter("forde"));
		IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
		try {
			List list=service.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");	
			Integer flder=service.getXsSx(tn);
			System.out.println("size======================="+flder);
			request.setAttribute("flder", flder);
			List listdb=service.getDbzd(tn);
			request.setAttribute("listdb", listdb);
		} catch (Exception e) {		
			e.printStackTrace();
		} 
		
		if(session.getAttribute("sessionlist")==null)
		{
		  session.setAttribute("sessionlist", sesionlist);
		}
	}
	session.setAttribute("sessionList", sesionlist);
	return mapping.findForward("goeditnext");
}

/**
 * Same logic as nextHiddenEditSjmu but forwards to goeditnext1; addeditSessionSjmu1 and
 * editSaveSessionSjmu1 return here, so the two numbered flows use separate views while sharing the
 * one list returned by fieldList.
 */
public ActionForward nextHiddenEditSjmu1(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	HttpSession session=request.getSession();
	List sesionlist=fieldList(session);
	
	 request.setAttribute("tableId", request.getParameter("tableid"));
	
	String temptaname=request.getParameter("temptablename");
	String tabname=request.getParameter("TABLEENAME");
	request.setAttribute("temptaname", request.getParameter("temptablename"));
	
	// TABLEENAME is required here too, and a present, different temptablename resets the staged
	// list.
	if(!tabname.equals(temptaname) && temptaname!=null){
		request.setAttribute("DATABASE_NAME", request.getParameter("DATABASE_NAME"));
		System.out.println(request.getParameter("DATABASE_NAME"));
		request.setAttribute("DEPARTMENT_ID", request.getParameter("DEPARTMENT_ID"));
		request.setAttribute("DESCRIPTION", request.getParameter("DESCRIPTION"));
		request.setAttribute("Filtrate", request.getParameter("Filtrate"));
		System.out.println(request.getParameter("Filtrate"));
		request.setAttribute("IS_HIDDEN", request.getParameter("IS_HIDDEN"));
		request.setAttribute("MIJIDU", request.getParameter("MIJIDU"));
		request.setAttribute("OPERATION_TYPE", request.getParameter("OPERATION_TYPE"));
		request.setAttribute("TABLECNAME", request.getParameter("TABLECNAME"));
		System.out.println(request.getParameter("TABLECNAME"));
		request.setAttribute("TABLEENAME", request.getParameter("TABLEENAME"));
		request.setAttribute("is_import", request.getParameter("is_import"));
		request.setAttribute("MAPPING_TABLE", request.getParameter("MAPPING_TABLE"));
		request.setAttribute("TYPE_SYSTEM_TYPE", request.getParameter("TYPE_SYSTEM_TYPE"));
		System.out.println(request.getParameter("TYPE_SYSTEM_TYPE"));
		request.setAttribute("forde", request.getParameter("forde"));
		IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
		try {
			List list=service.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");	
			Integer flder=service.getXsSx(tn);
			System.out.println("size======================="+flder);
			request.setAttribute("flder", flder);
			List listdb=service.getDbzd(tn);
			request.setAttribute("listdb", listdb);
		} catch (Exception e) {
		
			e.printStackTrace();
		} 
		sesionlist=new ArrayList();
		session.setAttribute("sessionlist", null);
	}else{
		request.setAttribute("DATABASE_NAME", request.getParameter("DATABASE_NAME"));
		System.out.println(request.getParameter("DATABASE_NAME"));
		request.setAttribute("DEPARTMENT_ID", request.getParameter("DEPARTMENT_ID"));
		request.setAttribute("DESCRIPTION", request.getParameter("DESCRIPTION"));
		request.setAttribute("Filtrate", request.getParameter("Filtrate"));
		System.out.println(request.getParameter("Filtrate"));
		request.setAttribute("IS_HIDDEN", request.getParameter("IS_HIDDEN"));
		request.setAttribute("MIJIDU", request.getParameter("MIJIDU"));
		request.setAttribute("OPERATION_TYPE", request.getParameter("OPERATION_TYPE"));
		request.setAttribute("TABLECNAME", request.getParameter("TABLECNAME"));
		System.out.println(request.getParameter("TABLECNAME"));
		request.setAttribute("TABLEENAME", request.getParameter("TABLEENAME"));
		request.setAttribute("TYPE_SYSTEM_TYPE", request.getParameter("TYPE_SYSTEM_TYPE"));
		request.setAttribute("is_import", request.getParameter("is_import"));
		request.setAttribute("MAPPING_TABLE", request.getParameter("MAPPING_TABLE"));
		System.out.println(request.getParameter("TYPE_SYSTEM_TYPE"));
		request.setAttribute("forde", request.getParameter("forde"));
		IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
		try {
			List list=service.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");	
			Integer flder=service.getXsSx(tn);
			System.out.println("size======================="+flder);
			request.setAttribute("flder", flder);
			List listdb=service.getDbzd(tn);
			request.setAttribute("listdb", listdb);
		} catch (Exception e) {
		
			e.printStackTrace();
		} 
		if(session.getAttribute("sessionlist")==null)
		{
		  session.setAttribute("sessionlist", sesionlist);
		}
	}
	session.setAttribute("sessionList", sesionlist);
	return mapping.findForward("goeditnext1");
}

/**
 * Returns from the field step to the table form of the new-table flow, refilling it from the
 * request parameters and reloading the department, getBianMaType, getXsSx, getDbzd and table
 * lists. The tabname parameter becomes the temptablename attribute; nextHiddenSjmu compares a
 * temptablename parameter with TABLEENAME to decide whether the staged fields survive. The staged
 * field list in the session is not touched.
 */
public ActionForward backSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	String temptablename=request.getParameter("tabname");	
	request.setAttribute("temptablename", temptablename);
	request.setAttribute("DATABASE_NAME", request.getParameter("DATABASE_NAME"));
	System.out.println(request.getParameter("DATABASE_NAME"));
	request.setAttribute("DEPARTMENT_ID", request.getParameter("DEPARTMENT_ID"));
	request.setAttribute("DESCRIPTION", request.getParameter("DESCRIPTION"));
	request.setAttribute("Filtrate", request.getParameter("Filtrate"));
	System.out.println(request.getParameter("Filtrate"));
	request.setAttribute("IS_HIDDEN", request.getParameter("IS_HIDDEN"));
	request.setAttribute("MIJIDU", request.getParameter("MIJIDU"));
	request.setAttribute("OPERATION_TYPE", request.getParameter("OPERATION_TYPE"));
	request.setAttribute("TABLECNAME", request.getParameter("TABLECNAME"));
	System.out.println(request.getParameter("TABLECNAME"));
	request.setAttribute("TABLEENAME", request.getParameter("TABLEENAME"));
	request.setAttribute("TYPE_SYSTEM_TYPE", request.getParameter("TYPE_SYSTEM_TYPE"));
	System.out.println(request.getParameter("TYPE_SYSTEM_TYPE"));
	request.setAttribute("forde", request.getParameter("forde"));
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	request.setAttribute("is_import", request.getParameter("is_import"));
	try {
		List deplist=service.getDepOuId();
		request.setAttribute("deplist", deplist);
		List list=service.getBianMaType();
		request.setAttribute("list", list);
		String tn=request.getParameter("TABLEENAME");	
		Integer flder=service.getXsSx(tn);
		System.out.println("size======================="+flder);
		request.setAttribute("flder", flder);
		List listdb=service.getDbzd(tn);
		request.setAttribute("listdb", listdb);
		List tables=service.getAllTables();
		request.setAttribute("tab", tables);
	} catch (Exception e) {	
		e.printStackTrace();
	} 
	return mapping.findForward("backSjmu");
}

/**
 * Same as backSjmu for the backeditSjmu view, additionally echoing MAPPING_TABLE; the tabname
 * parameter again becomes temptablename for the later name-change check.
 */
public ActionForward backeditSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {
	String tabid=request.getParameter("temptablename");
	String taname=request.getParameter("TABLEENAME");
	String temptablename=request.getParameter("tabname");
	
	request.setAttribute("temptablename", temptablename);
	
	request.setAttribute("DATABASE_NAME", request.getParameter("DATABASE_NAME"));
	request.setAttribute("DEPARTMENT_ID", request.getParameter("DEPARTMENT_ID"));
	request.setAttribute("DESCRIPTION", request.getParameter("DESCRIPTION"));
	request.setAttribute("Filtrate", request.getParameter("Filtrate"));
	request.setAttribute("IS_HIDDEN", request.getParameter("IS_HIDDEN"));
	request.setAttribute("MIJIDU", request.getParameter("MIJIDU"));
	request.setAttribute("OPERATION_TYPE", request.getParameter("OPERATION_TYPE"));
	request.setAttribute("MAPPING_TABLE", request.getParameter("MAPPING_TABLE"));
	request.setAttribute("TABLECNAME", request.getParameter("TABLECNAME"));
	System.out.println(request.getParameter("TABLECNAME"));
	request.setAttribute("TABLEENAME", request.getParameter("TABLEENAME"));
	request.setAttribute("TYPE_SYSTEM_TYPE", request.getParameter("TYPE_SYSTEM_TYPE"));
    System.out.println(request.getParameter("TYPE_SYSTEM_TYPE"));
    request.setAttribute("forde", request.getParameter("forde"));
    request.setAttribute("is_import", request.getParameter("is_import"));
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	try {
		List deplist=service.getDepOuId();
		request.setAttribute("deplist", deplist);
		List list=service.getBianMaType();
		request.setAttribute("list", list);
		String tn=request.getParameter("TABLEENAME");	
		Integer flder=service.getXsSx(tn);
		System.out.println("size======================="+flder);
		request.setAttribute("flder", flder);
		List listdb=service.getDbzd(tn);
		request.setAttribute("listdb", listdb);
		List tables=service.getAllTables();
		request.setAttribute("tab", tables);
	} catch (Exception e) {	
		e.printStackTrace();
	} 
	return mapping.findForward("backeditSjmu");
}

/**
 * Same as backeditSjmu, forwarding to backeditSjmu1 for the second numbered edit flow.
 */
public ActionForward backeditSjmu1(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	String temptablename=request.getParameter("tabname");	
	request.setAttribute("temptablename", temptablename);
	
	request.setAttribute("DATABASE_NAME", request.getParameter("DATABASE_NAME"));
	request.setAttribute("DEPARTMENT_ID", request.getParameter("DEPARTMENT_ID"));
	request.setAttribute("DESCRIPTION", request.getParameter("DESCRIPTION"));
	request.setAttribute("Filtrate", request.getParameter("Filtrate"));
	request.setAttribute("IS_HIDDEN", request.getParameter("IS_HIDDEN"));
	request.setAttribute("MIJIDU", request.getParameter("MIJIDU"));
	request.setAttribute("OPERATION_TYPE", request.getParameter("OPERATION_TYPE"));
	request.setAttribute("TABLECNAME", request.getParameter("TABLECNAME"));
	System.out.println(request.getParameter("TABLECNAME"));
	request.setAttribute("TABLEENAME", request.getParameter("TABLEENAME"));
	request.setAttribute("TYPE_SYSTEM_TYPE", request.getParameter("TYPE_SYSTEM_TYPE"));
    System.out.println(request.getParameter("TYPE_SYSTEM_TYPE"));
    request.setAttribute("MAPPING_TABLE", request.getParameter("MAPPING_TABLE"));
    request.setAttribute("forde", request.getParameter("forde"));
    request.setAttribute("is_import", request.getParameter("is_import"));
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	try {
		List deplist=service.getDepOuId();
		request.setAttribute("deplist", deplist);
		List list=service.getBianMaType();
		request.setAttribute("list", list);
		String tn=request.getParameter("TABLEENAME");	
		Integer flder=service.getXsSx(tn);
		System.out.println("size======================="+flder);
		request.setAttribute("flder", flder);
		List listdb=service.getDbzd(tn);
		request.setAttribute("listdb", listdb);
		List tables=service.getAllTables();
		request.setAttribute("tab", tables);
	} catch (Exception e) {	
		e.printStackTrace();
	} 
	return mapping.findForward("backeditSjmu1");
}

/**
 * Stages one new field for the new-table flow: builds an M0301Field from the request, appends it
 * to the session list and forwards to nextHiddenSjmu. Nothing is written through the service until
 * saveAllSjmu runs. Because the forward is server-side, nextHiddenSjmu sees this same request,
 * including TABLEENAME and temptablename, and its name-change test applies to the list just
 * appended to.
 */
public ActionForward addSessionSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {	
	HttpSession session=request.getSession();
	List sesionlist=fieldList(session);
	M0301Field vo=new M0301Field();
	vo.setFieldename(request.getParameter("FIELDENAME"));
	vo.setFieldcname(request.getParameter("FIELDCNAME"));
	vo.setDescription(request.getParameter("DESC"));
	vo.setFieldType(request.getParameter("FIELD_TYPE"));
	vo.setFieldLength(request.getParameter("FIELD_LENGTH"));
	vo.setIsIndex(request.getParameter("IS_INDEX"));
	vo.setIsPrimarykey(request.getParameter("IS_PRIMARYKEY"));
	vo.setIsPermission(request.getParameter("IS_PERMISSION"));
	vo.setWidthvalue(request.getParameter("WIDTHVALUE"));
	vo.setAlignvalue(request.getParameter("ALIGNVALUE"));
	vo.setIsHidden(request.getParameter("HIDDEN"));
	// FIELD_ORDER is optional: absent or empty leaves the field order unset, while non-numeric
	// text makes new Integer throw a NumberFormatException that is not caught. Example: the text 4
	// stores the value 4.
	if(request.getParameter("FIELD_ORDER")!=null && !request.getParameter("FIELD_ORDER").equals("")){
	   vo.setFieldOrder(new Integer(request.getParameter("FIELD_ORDER")));
	}
	vo.setIsCode(request.getParameter("IS_CODE"));
	vo.setCodeType(request.getParameter("CODE_TYPE"));
	
	String tablaname=request.getParameter("temptaname");
	String temptacheck=request.getParameter("TABLEENAME");
	
    // Appending puts the new entry at index equal to the old list size; editSessionSjmu and
    // deleteSessionSjmu address entries by this index.
    sesionlist.add(vo);
	session.setAttribute("sessionList", sesionlist);
	return new ActionForward("/mhcxSjmuAction.do?dispatch=nextHiddenSjmu");
}

/**
 * Edit-flow version of addSessionSjmu that sets more properties and forwards to
 * nextHiddenEditSjmu. Besides the optional FIELD_ORDER, the parameters field_excle_order,
 * IS_UPDATE_QY_BASE, IS_BD, DY_ZS_ZD and BD_YXJ go through Integer.valueOf, so each must be
 * present and numeric or the request ends in a NumberFormatException before anything is added to
 * the list.
 */
public ActionForward addeditSessionSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {	
	HttpSession session=request.getSession();
	List sesionlist=fieldList(session);
	 request.setAttribute("tableId", request.getParameter("taid"));
	M0301Field vo=new M0301Field();
	vo.setFieldename(request.getParameter("FIELDENAME"));
	vo.setFieldcname(request.getParameter("FIELDCNAME"));
	vo.setDescription(request.getParameter("DESC"));
	vo.setFieldType(request.getParameter("FIELD_TYPE"));
	vo.setFieldLength(request.getParameter("FIELD_LENGTH"));
	vo.setIsIndex(request.getParameter("IS_INDEX"));
	vo.setIsPrimarykey(request.getParameter("IS_PRIMARYKEY"));
	vo.setIsPermission(request.getParameter("IS_PERMISSION"));
	vo.setWidthvalue(request.getParameter("WIDTHVALUE"));
	vo.setAlignvalue(request.getParameter("ALIGNVALUE"));
	vo.setIsHidden(request.getParameter("HIDDEN"));
	vo.setMappingField(request.getParameter("MAPPING_FIELD"));
	vo.setFieldExcleOrder(Integer.valueOf(request.getParameter("field_excle_order")));
	vo.setIsBdChange(request.getParameter("is_bd_change"));
	vo.setIsBdRenew(request.getParameter("is_bd_renew"));
	vo.setIsUpdateQyBase(Integer.valueOf(request.getParameter("IS_UPDATE_QY_BASE")));
	vo.setUpdateField(request.getParameter("UPDATE_FIELD"));
	vo.setIsBd(Integer.valueOf(request.getParameter("IS_BD")));
	vo.setDyZsZd(Integer.valueOf(request.getParameter("DY_ZS_ZD")));
	vo.setBdYxj(Integer.valueOf(request.getParameter("BD_YXJ")));
	if(request.getParameter("FIELD_ORDER")!=null && !request.getParameter("FIELD_ORDER").equals("")){
	   vo.setFieldOrder(new Integer(request.getParameter("FIELD_ORDER")));
	}
	vo.setIsCode(request.getParameter("IS_CODE"));
	vo.setCodeType(request.getParameter("CODE_TYPE"));
	
	String tablaname=request.getParameter("temptaname");
	String temptacheck=request.getParameter("TABLEENAME");
	
    sesionlist.add(vo);
	session.setAttribute("sessionList", sesionlist);
	return new ActionForward("/mhcxSjmuAction.do?dispatch=nextHiddenEditSjmu");
}

/**
 * Same as addeditSessionSjmu, with the same numeric parameter requirements, but forwards to
 * nextHiddenEditSjmu1.
 */
public ActionForward addeditSessionSjmu1(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {	
	HttpSession session=request.getSession();
	List sesionlist=fieldList(session);
	 request.setAttribute("tableId", request.getParameter("taid"));
	M0301Field vo=new M0301Field();
	vo.setFieldename(request.getParameter("FIELDENAME"));
	vo.setFieldcname(request.getParameter("FIELDCNAME"));
	vo.setDescription(request.getParameter("DESC"));
	vo.setFieldType(request.getParameter("FIELD_TYPE"));
	vo.setFieldLength(request.getParameter("FIELD_LENGTH"));
	vo.setIsIndex(request.getParameter("IS_INDEX"));
	vo.setIsPrimarykey(request.getParameter("IS_PRIMARYKEY"));
	vo.setIsPermission(request.getParameter("IS_PERMISSION"));
	vo.setWidthvalue(request.getParameter("WIDTHVALUE"));
	vo.setAlignvalue(request.getParameter("ALIGNVALUE"));
	vo.setIsHidden(request.getParameter("HIDDEN"));
	vo.setMappingField(request.getParameter("MAPPING_FIELD"));
	vo.setFieldExcleOrder(Integer.valueOf(request.getParameter("field_excle_order")));
	vo.setIsBdChange(request.getParameter("is_bd_change"));
	vo.setIsBdRenew(request.getParameter("is_bd_renew"));
	vo.setIsUpdateQyBase(Integer.valueOf(request.getParameter("IS_UPDATE_QY_BASE")));
	vo.setUpdateField(request.getParameter("UPDATE_FIELD"));
	vo.setIsBd(Integer.valueOf(request.getParameter("IS_BD")));
	vo.setDyZsZd(Integer.valueOf(request.getParameter("DY_ZS_ZD")));
	vo.setBdYxj(Integer.valueOf(request.getParameter("BD_YXJ")));
	if(request.getParameter("FIELD_ORDER")!=null && !request.getParameter("FIELD_ORDER").equals("")){
	   vo.setFieldOrder(new Integer(request.getParameter("FIELD_ORDER")));
	}
	vo.setIsCode(request.getParameter("IS_CODE"));
	vo.setCodeType(request.getParameter("CODE_TYPE"));
	
	String tablaname=request.getParameter("temptaname");
	String temptacheck=request.getParameter("TABLEENAME");
	
    sesionlist.add(vo);
	session.setAttribute("sessionList", sesionlist);
	return new ActionForward("/mhcxSjmuAction.do?dispatch=nextHiddenEditSjmu1");
}

/**
 * Opens one staged field for editing in the new-table flow. The edit parameter is the entry's
 * index in the session list; its values are copied into request attributes named like the form
 * parameters, and the index itself is echoed as edit. The forward to nextHiddenSjmu carries the
 * entry's field order as forde when it has one. Example: edit=2 on a list whose entry 2 has field
 * order 5 forwards to nextHiddenSjmu with forde=5; without edit nothing is loaded and no forde is
 * added.
 */
public ActionForward editSessionSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {
	M0301Field m03=null;
	HttpSession session=request.getSession();
	List sesionlist=fieldList(session);
	// Points sessionlist at the same list object as sessionList, undoing any earlier clearing to
	// null.
	session.setAttribute("sessionlist",sesionlist);
	if(request.getParameter("edit")!=null){
		// edit must parse as an int from 0 to size-1; otherwise parseInt or List.get throws and
		// the request fails.
		int editId=Integer.parseInt(request.getParameter("edit"));
		m03=(M0301Field)sesionlist.get(editId);
		request.setAttribute("FIELDENAME", m03.getFieldename());
		request.setAttribute("FIELDCNAME", m03.getFieldcname());
		request.setAttribute("DESC", m03.getDescription());
		request.setAttribute("FIELD_TYPE", m03.getFieldType());
		request.setAttribute("FIELD_LENGTH", m03.getFieldLength());
		request.setAttribute("IS_INDEX", m03.getIsIndex());
		request.setAttribute("IS_PRIMARYKEY", m03.getIsPrimarykey());
		request.setAttribute("IS_PERMISSION", m03.getIsPermission());
		request.setAttribute("WIDTHVALUE", m03.getWidthvalue());
		request.setAttribute("ALIGNVALUE", m03.getAlignvalue());
		request.setAttribute("HIDDEN", m03.getIsHidden());
		request.setAttribute("FIELD_ORDER",m03.getFieldOrder());
		request.setAttribute("IS_CODE", m03.getIsCode());
		request.setAttribute("CODE_TYPE", m03.getCodeType());
		request.setAttribute("MAPPING_FIELD", m03.getMappingField());
		request.setAttribute("field_excle_order", m03.getFieldExcleOrder());
		request.setAttribute("is_bd_change", m03.getIsBdChange());
		request.setAttribute("is_bd_renew", m03.getIsBdRenew());
		request.setAttribute("edit", request.getParameter("edit"));
	}
	// Only getFieldOrder decides whether forde is appended; the entry itself stays in the list
	// unchanged.
	return new ActionForward("/mhcxSjmuAction.do?dispatch=nextHiddenSjmu"+(m03!=null && m03.getFieldOrder()!=null ? "&forde="+m03.getFieldOrder().toString() : ""));
}

/**
 * Replaces a staged field after editing: when editid is present, a new M0301Field is built from
 * the request, the entry at index editid is removed if that index exists, and the new one is
 * appended, so the replacement moves to the end. Example: entries a, b, c with editid=1 become a,
 * c, b2; editid=7 on that list removes nothing and gives a, b, c, b2. Without editid the list is
 * untouched. Forwards to nextHiddenEditSjmu with the tableid value as tableId.
 */
public ActionForward editSaveSessionSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	String tableId=request.getParameter("tableid");
	if(request.getParameter("editid")!=null){
		M0301Field vo=new M0301Field();
		vo.setFieldename(request.getParameter("FIELDENAME"));
		vo.setFieldcname(request.getParameter("FIELDCNAME"));
		vo.setDescription(request.getParameter("DESC"));
		vo.setFieldType(request.getParameter("FIELD_TYPE"));
		vo.setFieldLength(request.getParameter("FIELD_LENGTH"));
		vo.setIsIndex(request.getParameter("IS_INDEX"));
		vo.setIsPrimarykey(request.getParameter("IS_PRIMARYKEY"));
		vo.setIsPermission(request.getParameter("IS_PERMISSION"));
		vo.setWidthvalue(request.getParameter("WIDTHVALUE"));
		vo.setAlignvalue(request.getParameter("ALIGNVALUE"));
		vo.setIsHidden(request.getParameter("HIDDEN"));
		vo.setMappingField(request.getParameter("MAPPING_FIELD"));
		vo.setFieldExcleOrder(Integer.valueOf(request.getParameter("field_excle_order")));
		vo.setIsBdChange(request.getParameter("is_bd_change"));
		vo.setIsBdRenew(request.getParameter("is_bd_renew"));
		if(request.getParameter("FIELD_ORDER")!=null && !request.getParameter("FIELD_ORDER").equals("")){
		   vo.setFieldOrder(new Integer(request.getParameter("FIELD_ORDER")));
		}
		vo.setIsCode(request.getParameter("IS_CODE"));
		vo.setCodeType(request.getParameter("CODE_TYPE"));
		vo.setIsUpdateQyBase(Integer.valueOf(request.getParameter("IS_UPDATE_QY_BASE")));
		vo.setUpdateField(request.getParameter("UPDATE_FIELD"));
		vo.setIsBd(Integer.valueOf(request.getParameter("IS_BD")));
		vo.setDyZsZd(Integer.valueOf(request.getParameter("DY_ZS_ZD")));
		vo.setBdYxj(Integer.valueOf(request.getParameter("BD_YXJ")));
		// The Integer.valueOf calls above run before the list is touched, so a bad numeric
		// parameter fails the request with the list unchanged; no setAttribute follows because the
		// list object held under sessionList is changed in place.
		List sesionlist=fieldList(request.getSession());
		// remove the edited entry by its index before adding the new version
		int editIndex=Integer.parseInt(request.getParameter("editid"));
		if(editIndex>=0 && editIndex<sesionlist.size()){
			sesionlist.remove(editIndex);
		}
		sesionlist.add(vo);
	}
	return new ActionForward("/mhcxSjmuAction.do?dispatch=nextHiddenEditSjmu&tableId="+tableId);
}

/**
 * Same replace-and-append logic as editSaveSessionSjmu, forwarding to nextHiddenEditSjmu1; an
 * out-of-range editid again removes nothing and only appends.
 */
public ActionForward editSaveSessionSjmu1(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	String tableId=request.getParameter("tableid");
	if(request.getParameter("editid")!=null){
		M0301Field vo=new M0301Field();
		vo.setFieldename(request.getParameter("FIELDENAME"));
		vo.setFieldcname(request.getParameter("FIELDCNAME"));
		vo.setDescription(request.getParameter("DESC"));
		vo.setFieldType(request.getParameter("FIELD_TYPE"));
		vo.setFieldLength(request.getParameter("FIELD_LENGTH"));
		vo.setIsIndex(request.getParameter("IS_INDEX"));
		vo.setIsPrimarykey(request.getParameter("IS_PRIMARYKEY"));
		vo.setIsPermission(request.getParameter("IS_PERMISSION"));
		vo.setWidthvalue(request.getParameter("WIDTHVALUE"));
		vo.setAlignvalue(request.getParameter("ALIGNVALUE"));
		vo.setIsHidden(request.getParameter("HIDDEN"));
		if(request.getParameter("FIELD_ORDER")!=null && !request.getParameter("FIELD_ORDER").equals("")){
			vo.setFieldOrder(new Integer(request.getParameter("FIELD_ORDER")));
		}
		vo.setIsCode(request.getParameter("IS_CODE"));
		vo.setCodeType(request.getParameter("CODE_TYPE"));
		vo.setFieldExcleOrder(Integer.valueOf(request.getParameter("field_excle_order")));
		vo.setMappingField(request.getParameter("MAPPING_FIELD"));
		vo.setIsUpdateQyBase(Integer.valueOf(request.getParameter("IS_UPDATE_QY_BASE")));
		vo.setUpdateField(request.getParameter("UPDATE_FIELD"));
		vo.setIsBd(Integer.valueOf(request.getParameter("IS_BD")));
		vo.setDyZsZd(Integer.valueOf(request.getParameter("DY_ZS_ZD")));
		vo.setBdYxj(Integer.valueOf(request.getParameter("BD_YXJ")));
		vo.setIsBdChange(request.getParameter("is_bd_change"));
		vo.setIsBdRenew(request.getParameter("is_bd_renew"));
		List sesionlist=fieldList(request.getSession());
		// remove the edited entry by its index before adding the new version
		int editIndex=Integer.parseInt(request.getParameter("editid"));
		if(editIndex>=0 && editIndex<sesionlist.size()){
			sesionlist.remove(editIndex);
		}
		sesionlist.add(vo);
	}
	return new ActionForward("/mhcxSjmuAction.do?dispatch=nextHiddenEditSjmu1&tableId="+tableId);
}


/**
 * Removes one staged field by position in the new-table flow and forwards to nextHiddenSjmu. The
 * parsed int selects List.remove(int), so removal is by index and every later entry shifts down by
 * one: deleting 1 from a, b, c leaves a, c with c now at index 1. A missing delete parameter
 * leaves the list as is; a non-numeric or out-of-range value throws and the request fails. Like
 * editSessionSjmu it first points sessionlist at the list.
 */
public ActionForward deleteSessionSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {
	HttpSession session=request.getSession();
	List sesionlist=fieldList(session);
	session.setAttribute("sessionlist",sesionlist);
	if(request.getParameter("delete")!=null){
		int delId=Integer.parseInt(request.getParameter("delete"));
		sesionlist.remove(delId);
	}
	return new ActionForward("/mhcxSjmuAction.do?dispatch=nextHiddenSjmu");
}

/**
 * Final step of the new-table flow. A new UUID table id is generated, the table DTO is filled from
 * the request and saved; if that save throws, the method returns to sjmuTree at once and no fields
 * are saved. Otherwise each staged M0301Field gets the new table id and its own UUID field id and
 * is saved in list order; a failure on one field is printed and the loop goes on, so the table can
 * end up with only some of its fields. The session list is not cleared here; addSjmu clears it
 * when the next definition starts.
 */
public ActionForward saveAllSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	M0201TableDto dto=new M0201TableDto();
	String m02id=UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
	dto.setTableId(m02id);
	dto.setDatabaseName(request.getParameter("DATABASE_NAME"));
	dto.setDepartmentId(request.getParameter("DEPARTMENT_ID"));
	dto.setDescription(request.getParameter("DESCRIPTION"));
	dto.setFiltrate(request.getParameter("Filtrate"));
	dto.setIsHidden(request.getParameter("IS_HIDDEN"));
	dto.setMijidu(request.getParameter("MIJIDU"));
	dto.setOperationType(request.getParameter("OPERATION_TYPE"));
	dto.setTablecname(request.getParameter("TABLECNAME"));
	dto.setTableename(request.getParameter("TABLEENAME"));
	dto.setTypeSystemType(request.getParameter("TYPE_SYSTEM_TYPE"));
	dto.setIsImport(request.getParameter("is_import"));
	dto.setMappingTable(request.getParameter("MAPPING_TABLE"));
	dto.setIsDjTable(request.getParameter("IS_DJ_TABLE"));
	
	try {
		service.saveM0201Table(dto);
	} catch (Exception e) {	
		e.printStackTrace();
		return new ActionForward("/mhcxSjmuAction.do?dispatch=sjmuTree");
	}
	List sesionlist=fieldList(request.getSession());
	for(int i=0;i<sesionlist.size();i++){
		M0301Field m03=(M0301Field)sesionlist.get(i);
		// Ids are set on the staged objects themselves, so afterwards the session list holds
		// entries carrying these table and field ids.
		m03.setTableId(m02id);
		String m03id=UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
		m03.setFieldId(m03id);
		try {
			service.saveM0301(m03);
		} catch (Exception e) {			
			e.printStackTrace();
		}
	}
	return new ActionForward("/mhcxSjmuAction.do?dispatch=sjmuTree");
}

/**
 * Opens an existing table for editing: the form is refilled from request parameters, the lookup
 * lists are loaded, and getM0301(tableId) supplies the table's stored fields, which become the
 * staged list under both session keys before forwarding to goedit. If any service call up to and
 * including getM0301 throws, the list already in the session is stored instead, since sesionlist
 * still holds the fieldList result.
 */
public ActionForward goEditSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	request.setAttribute("temptaname", request.getParameter("tablename"));
	request.setAttribute("DATABASE_NAME", request.getParameter("DATABASE_NAME"));
	request.setAttribute("DEPARTMENT_ID", request.getParameter("DEPARTMENT_ID"));
	request.setAttribute("is_import", request.getParameter("is_import"));
	request.setAttribute("MAPPING_TABLE", request.getParameter("MAPPING_TABLE"));
	request.setAttribute("DESCRIPTION", request.getParameter("DESCRIPTION"));
	request.setAttribute("IS_DJ_TABLE", request.getParameter("IS_DJ_TABLE"));
	request.setAttribute("Filtrate", request.getParameter("Filtrate"));
	System.out.println(request.getParameter("Filtrate"));
	request.setAttribute("IS_HIDDEN", request.getParameter("IS_HIDDEN"));
	request.setAttribute("MIJIDU", request.getParameter("MIJIDU"));
	request.setAttribute("OPERATION_TYPE", request.getParameter("OPERATION_TYPE"));
	request.setAttribute("TABLECNAME", request.getParameter("TABLECNAME"));
	System.out.println(request.getParameter("TABLECNAME"));
	request.setAttribute("TABLEENAME", request.getParameter("TABLEENAME"));
	request.setAttribute("TYPE_SYSTEM_TYPE", request.getParameter("TYPE_SYSTEM_TYPE"));
	System.out.println(request.getParameter("TYPE_SYSTEM_TYPE"));
	request.setAttribute("forde", request.getParameter("forde"));
	String tableId=request.getParameter("tableId");
    request.setAttribute("tableId", tableId);
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	HttpSession session=request.getSession();
	List sesionlist=fieldList(session);

	try {
		List deplist=service.getDepOuId();
		request.setAttribute("deplist", deplist);
		List list=service.getBianMaType();
		request.setAttribute("list", list);
		String tn=request.getParameter("TABLEENAME");	
		Integer flder=service.getXsSx(tn);
		System.out.println("size======================="+flder);
		request.setAttribute("flder", flder);
		List listdb=service.getDbzd(tn);
		request.setAttribute("listdb", listdb);
		List tables=service.getAllTables();
		request.setAttribute("tab", tables);
		// Replaces the local reference only; the two assignments after the try store it under
		// sessionList and sessionlist, so both keys point at the loaded list.
		sesionlist=service.getM0301(tableId);
	} catch (Exception e) {	
		e.printStackTrace();
	} 
	session.setAttribute("sessionList", sesionlist);
	session.setAttribute("sessionlist", sesionlist);
	return mapping.findForward("goedit");
}

/**
 * Like goEditSjmu, loads the table's stored fields into sessionList through getM0301, but forwards
 * to nextzdSjmu and also echoes IS_DJ_TABLE. sessionlist is then set from fieldList, so it refers
 * to the loaded list, or to a new empty list when getM0301 returned null; if an earlier call
 * threw, whatever sessionList held before is used.
 */
public ActionForward nextSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	
	request.setAttribute("DATABASE_NAME", request.getParameter("DATABASE_NAME"));
	request.setAttribute("DEPARTMENT_ID", request.getParameter("DEPARTMENT_ID"));	
	request.setAttribute("is_import", request.getParameter("is_import"));
	request.setAttribute("MAPPING_TABLE", request.getParameter("MAPPING_TABLE"));	
	request.setAttribute("DESCRIPTION", request.getParameter("DESCRIPTION"));
	request.setAttribute("Filtrate", request.getParameter("Filtrate"));
	System.out.println(request.getParameter("Filtrate"));
	request.setAttribute("IS_HIDDEN", request.getParameter("IS_HIDDEN"));
	request.setAttribute("MIJIDU", request.getParameter("MIJIDU"));
	request.setAttribute("IS_DJ_TABLE", request.getParameter("IS_DJ_TABLE"));
	request.setAttribute("OPERATION_TYPE", request.getParameter("OPERATION_TYPE"));
	request.setAttribute("TABLECNAME", request.getParameter("TABLECNAME"));
	System.out.println(request.getParameter("TABLECNAME"));
	request.setAttribute("TABLEENAME", request.getParameter("TABLEENAME"));
	request.setAttribute("TYPE_SYSTEM_TYPE", request.getParameter("TYPE_SYSTEM_TYPE"));
	System.out.println(request.getParameter("TYPE_SYSTEM_TYPE"));
	request.setAttribute("forde", request.getParameter("forde"));
	String tableId=request.getParameter("tableId");
	request.setAttribute("tableId", tableId);
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	HttpSession session=request.getSession();
	try {
		List deplist=service.getDepOuId();
		request.setAttribute("deplist", deplist);
		List list=service.getBianMaType();
		request.setAttribute("list", list);
		String tn=request.getParameter("TABLEENAME");	
		Integer flder=service.getXsSx(tn);
		System.out.println("size======================="+flder);
		request.setAttribute("flder", flder);
		List listdb=service.getDbzd(tn);
		request.setAttribute("listdb", listdb);
		List tables=service.getAllTables();
		request.setAttribute("tab", tables);
		session.setAttribute("sessionList", service.getM0301(tableId));
	} catch (Exception e) {	
		e.printStackTrace();
	} 
	session.setAttribute("sessionlist", fieldList(session));
	return  mapping.findForward("nextzdSjmu");
}


/**
 * Edit-flow landing after updateSessionSjmu and deleteeditSessionSjmu: refills the table form from
 * the request, reloads the lookup lists, and republishes the current staged list under sessionlist
 * before forwarding to goedit. Unlike goEditSjmu it does not reload fields from the service, so
 * changes staged in the session are kept.
 */
public ActionForward nextupdateSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	HttpSession session;
	List sesionlist=fieldList(request.getSession());
	
	request.setAttribute("DATABASE_NAME", request.getParameter("DATABASE_NAME"));
	System.out.println(request.getParameter("DATABASE_NAME"));
	request.setAttribute("DEPARTMENT_ID", request.getParameter("DEPARTMENT_ID"));	
	request.setAttribute("DESCRIPTION", request.getParameter("DESCRIPTION"));
	request.setAttribute("Filtrate", request.getParameter("Filtrate"));
	System.out.println(request.getParameter("Filtrate"));
	request.setAttribute("IS_HIDDEN", request.getParameter("IS_HIDDEN"));
	request.setAttribute("MIJIDU", request.getParameter("MIJIDU"));
	request.setAttribute("OPERATION_TYPE", request.getParameter("OPERATION_TYPE"));
	request.setAttribute("TABLECNAME", request.getParameter("TABLECNAME"));
	System.out.println(request.getParameter("TABLECNAME"));
	request.setAttribute("TABLEENAME", request.getParameter("TABLEENAME"));
	request.setAttribute("TYPE_SYSTEM_TYPE", request.getParameter("TYPE_SYSTEM_TYPE"));
	System.out.println(request.getParameter("TYPE_SYSTEM_TYPE"));
	request.setAttribute("forde", request.getParameter("forde"));
	String tableId=request.getParameter("tableId");
	request.setAttribute("tableId", tableId);
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	session=request.getSession();
	try {
		List deplist=service.getDepOuId();
		request.setAttribute("deplist", deplist);
		List list=service.getBianMaType();
		request.setAttribute("list", list);
		String tn=request.getParameter("TABLEENAME");	
		Integer flder=service.getXsSx(tn);
		System.out.println("size======================="+flder);
		request.setAttribute("flder", flder);
		List listdb=service.getDbzd(tn);
		request.setAttribute("listdb", listdb);
		List tables=service.getAllTables();
		request.setAttribute("tab", tables);		
	} catch (Exception e) {	
		e.printStackTrace();
	} 
	session.setAttribute("sessionlist", sesionlist);
	return  mapping.findForward("goedit");
}

/**
 * Same as nextupdateSjmu but forwards to nextzdSjmu; updateSessionSjmu1 and deleteeditSessionSjmu1
 * return here.
 */
public ActionForward nextupdateSjmu1(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	HttpSession session;
	List sesionlist=fieldList(request.getSession());
	
	request.setAttribute("DATABASE_NAME", request.getParameter("DATABASE_NAME"));
	System.out.println(request.getParameter("DATABASE_NAME"));
	request.setAttribute("DEPARTMENT_ID", request.getParameter("DEPARTMENT_ID"));	
	request.setAttribute("DESCRIPTION", request.getParameter("DESCRIPTION"));
	request.setAttribute("Filtrate", request.getParameter("Filtrate"));
	System.out.println(request.getParameter("Filtrate"));
	request.setAttribute("IS_HIDDEN", request.getParameter("IS_HIDDEN"));
	request.setAttribute("MIJIDU", request.getParameter("MIJIDU"));
	request.setAttribute("OPERATION_TYPE", request.getParameter("OPERATION_TYPE"));
	request.setAttribute("TABLECNAME", request.getParameter("TABLECNAME"));
	System.out.println(request.getParameter("TABLECNAME"));
	request.setAttribute("TABLEENAME", request.getParameter("TABLEENAME"));
	request.setAttribute("TYPE_SYSTEM_TYPE", request.getParameter("TYPE_SYSTEM_TYPE"));
	System.out.println(request.getParameter("TYPE_SYSTEM_TYPE"));
	request.setAttribute("forde", request.getParameter("forde"));
	String tableId=request.getParameter("tableId");
	request.setAttribute("tableId", tableId);
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	session=request.getSession();
	try {
		List deplist=service.getDepOuId();
		request.setAttribute("deplist", deplist);
		List list=service.getBianMaType();
		request.setAttribute("list", list);
		String tn=request.getParameter("TABLEENAME");	
		Integer flder=service.getXsSx(tn);
		System.out.println("size======================="+flder);
		request.setAttribute("flder", flder);
		List listdb=service.getDbzd(tn);
		request.setAttribute("listdb", listdb);
		List tables=service.getAllTables();
		request.setAttribute("tab", tables);		
	} catch (Exception e) {	
		e.printStackTrace();
	} 
	session.setAttribute("sessionlist", sesionlist);
	return  mapping.findForward("nextzdSjmu");
}

/**
 * Edit-flow counterpart of editSessionSjmu: the entry at index edit is copied into request
 * attributes, this time including IS_UPDATE_QY_BASE, UPDATE_FIELD, IS_BD, DY_ZS_ZD and BD_YXJ, and
 * the getBianMaType list and getXsSx value are loaded. The forward to nextupdateSjmu carries forde
 * when the entry has a field order and always carries the tableid value as tableId. Example:
 * edit=0, field order 2 and tableid=T give forde=2 and tableId=T; a missing tableid is
 * concatenated as the text null.
 */
public ActionForward updateSessionSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {
	HttpSession session=request.getSession();
	List sesionlist=fieldList(session);
	
	M0301Field m03=null;
	String taid=request.getParameter("tableid");
	if(request.getParameter("edit")!=null){
		// edit must parse as an int within the list bounds, or the request fails with an
		// exception.
		int editId=Integer.parseInt(request.getParameter("edit"));
		m03=(M0301Field)sesionlist.get(editId);
		request.setAttribute("FIELDENAME", m03.getFieldename());
		request.setAttribute("FIELDCNAME", m03.getFieldcname());
		request.setAttribute("DESC", m03.getDescription());
		request.setAttribute("FIELD_TYPE", m03.getFieldType());
		request.setAttribute("FIELD_LENGTH", m03.getFieldLength());
		request.setAttribute("IS_INDEX", m03.getIsIndex());
		request.setAttribute("IS_PRIMARYKEY", m03.getIsPrimarykey());
		request.setAttribute("IS_PERMISSION", m03.getIsPermission());
		request.setAttribute("WIDTHVALUE", m03.getWidthvalue());
		request.setAttribute("ALIGNVALUE", m03.getAlignvalue());
		request.setAttribute("HIDDEN", m03.getIsHidden());
		request.setAttribute("FIELD_ORDER",m03.getFieldOrder());
		request.setAttribute("IS_CODE", m03.getIsCode());
		request.setAttribute("CODE_TYPE", m03.getCodeType());
		request.setAttribute("MAPPING_FIELD", m03.getMappingField());
		request.setAttribute("field_excle_order", m03.getFieldExcleOrder());
		request.setAttribute("is_bd_change", m03.getIsBdChange());
		request.setAttribute("is_bd_renew", m03.getIsBdRenew());
		request.setAttribute("IS_UPDATE_QY_BASE", m03.getIsUpdateQyBase());
		request.setAttribute("UPDATE_FIELD", m03.getUpdateField());
		request.setAttribute("IS_BD", m03.getIsBd());
		request.setAttribute("DY_ZS_ZD", m03.getDyZsZd());
		request.setAttribute("BD_YXJ", m03.getBdYxj());
		request.setAttribute("edit", request.getParameter("edit"));
		
		// nextupdateSjmu sets the list and flder attributes again after the forward, so its values
		// replace the ones loaded here; the field attributes set above are not touched there.
		IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
		try {
			List list=service.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");	
			Integer flder=service.getXsSx(tn);
			System.out.println("size======================="+flder);
			request.setAttribute("flder", flder);
		} catch (Exception e) {		
			e.printStackTrace();
		} 
	}
	session.setAttribute("sessionlist",sesionlist);
	return new ActionForward("/mhcxSjmuAction.do?dispatch=nextupdateSjmu"+(m03!=null && m03.getFieldOrder()!=null ? "&forde="+m03.getFieldOrder().toString() : "")+"&tableId="+taid);
}

/**
 * Same as updateSessionSjmu, forwarding to nextupdateSjmu1.
 */
public ActionForward updateSessionSjmu1(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {
	HttpSession session=request.getSession();
	List sesionlist=fieldList(session);
	
	M0301Field m03=null;
	String taid=request.getParameter("tableid");
	if(request.getParameter("edit")!=null){
		int editId=Integer.parseInt(request.getParameter("edit"));
		m03=(M0301Field)sesionlist.get(editId);
		request.setAttribute("FIELDENAME", m03.getFieldename());
		request.setAttribute("FIELDCNAME", m03.getFieldcname());
		request.setAttribute("DESC", m03.getDescription());
		request.setAttribute("FIELD_TYPE", m03.getFieldType());
		request.setAttribute("FIELD_LENGTH", m03.getFieldLength());
		request.setAttribute("IS_INDEX", m03.getIsIndex());
		request.setAttribute("IS_PRIMARYKEY", m03.getIsPrimarykey());
		request.setAttribute("IS_PERMISSION", m03.getIsPermission());
		request.setAttribute("WIDTHVALUE", m03.getWidthvalue());
		request.setAttribute("ALIGNVALUE", m03.getAlignvalue());
		request.setAttribute("HIDDEN", m03.getIsHidden());
		request.setAttribute("FIELD_ORDER",m03.getFieldOrder());
		request.setAttribute("IS_CODE", m03.getIsCode());
		request.setAttribute("CODE_TYPE", m03.getCodeType());
		request.setAttribute("MAPPING_FIELD", m03.getMappingField());
		request.setAttribute("field_excle_order", m03.getFieldExcleOrder());
		request.setAttribute("is_bd_change", m03.getIsBdChange());
		request.setAttribute("is_bd_renew", m03.getIsBdRenew());
		request.setAttribute("IS_UPDATE_QY_BASE", m03.getIsUpdateQyBase());
		request.setAttribute("UPDATE_FIELD", m03.getUpdateField());
		request.setAttribute("IS_BD", m03.getIsBd());
		request.setAttribute("DY_ZS_ZD", m03.getDyZsZd());
		request.setAttribute("BD_YXJ", m03.getBdYxj());
		request.setAttribute("edit", request.getParameter("edit"));
		
		IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
		try {
			List list=service.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");	
			Integer flder=service.getXsSx(tn);
			System.out.println("size======================="+flder);
			request.setAttribute("flder", flder);
		} catch (Exception e) {		
			e.printStackTrace();
		} 
	}
	session.setAttribute("sessionlist",sesionlist);
	return new ActionForward("/mhcxSjmuAction.do?dispatch=nextupdateSjmu1"+(m03!=null && m03.getFieldOrder()!=null ? "&forde="+m03.getFieldOrder().toString() : "")+"&tableId="+taid);
}


/**
 * Edit-flow delete by position, with the same shifting of later entries as deleteSessionSjmu, then
 * republishes the list under sessionlist and forwards to nextupdateSjmu with the tableid value as
 * tableId. The removal only changes the staged list; stored fields change when updateSjmu runs.
 */
public ActionForward deleteeditSessionSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {
	String taid=request.getParameter("tableid");
	HttpSession session=request.getSession();
	List sesionlist=fieldList(session);
	if(request.getParameter("delete")!=null){
		int delId=Integer.parseInt(request.getParameter("delete"));
		sesionlist.remove(delId);
	}
	session.setAttribute("sessionlist",sesionlist);
	return new ActionForward("/mhcxSjmuAction.do?dispatch=nextupdateSjmu&tableId="+taid);
}

/**
 * Same as deleteeditSessionSjmu, forwarding to nextupdateSjmu1.
 */
public ActionForward deleteeditSessionSjmu1(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {
	String taid=request.getParameter("tableid");
	HttpSession session=request.getSession();
	List sesionlist=fieldList(session);
	if(request.getParameter("delete")!=null){
		int delId=Integer.parseInt(request.getParameter("delete"));
		sesionlist.remove(delId);
	}
	session.setAttribute("sessionlist",sesionlist);
	return new ActionForward("/mhcxSjmuAction.do?dispatch=nextupdateSjmu1&tableId="+taid);
}

/**
 * Commits an edit of the table named by the taid parameter: its stored fields are deleted through
 * deleteM0301, the table row is overwritten from the request and updated, and each staged field is
 * then saved again. Stored fields are thus replaced wholesale by the session list, and a field
 * removed from the list is gone after this call. Failures in the table part are printed and
 * ignored; a failure saving one field does not stop the loop, but the last such exception is
 * rethrown as a RuntimeException after all fields have been tried.
 */
public ActionForward updateSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {
	String tableId=request.getParameter("taid");
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	M0201TableVo m0201Vo=new M0201TableVo();
	M0201TableDto dto=new M0201TableDto();
	dto.setTableId(tableId);
	try {
		m0201Vo=service.getOneM0201TableId(dto);
		// Deletion runs before the staged fields are saved, so the stored set afterwards is the
		// session list rather than a merge with what was stored.
		service.deleteM0301(tableId);
		List deplist=service.getDepOuId();
		request.setAttribute("deplist", deplist);
	} catch (Exception e) {
		e.printStackTrace();
	}
	List list=m0201Vo.getList();
	for(int i=0;i<list.size();i++){
		M0201Table table=(M0201Table)list.get(0);
		table.setDatabaseName(request.getParameter("DATABASE_NAME"));
		table.setDepartmentId(request.getParameter("DEPARTMENT_ID"));
		table.setDescription(request.getParameter("DESCRIPTION"));
		table.setFiltrate(request.getParameter("Filtrate"));
		table.setIsHidden(request.getParameter("IS_HIDDEN"));
		table.setMijidu(request.getParameter("MIJIDU"));
		table.setOperationType(request.getParameter("OPERATION_TYPE"));
		table.setTablecname(request.getParameter("TABLECNAME"));
		table.setTableename(request.getParameter("TABLEENAME"));
		table.setTypeSystemType(request.getParameter("TYPE_SYSTEM_TYPE"));
		table.setIsImport(request.getParameter("is_import"));
		table.setMappingTable(request.getParameter("MAPPING_TABLE"));
		table.setIsDjTable(request.getParameter("IS_DJ_TABLE"));
		try {
			service.updateM0201(table);
		} catch (Exception e) {		
			e.printStackTrace();
		}
	}
	List sesionlist=fieldList(request.getSession());
	// Holds the most recent field-save failure; earlier ones are only printed.
	Exception failed=null;
	for(int i=0;i<sesionlist.size();i++){
		M0301Field m03=(M0301Field)sesionlist.get(i);
		// Every staged field gets a fresh id here, including those loaded from the service by
		// goEditSjmu or nextSjmu, so stored field ids change on each update.
		String m03id=UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
		m03.setFieldId(m03id);
		m03.setTableId(tableId);
		try {
			service.saveM0301(m03);
		} catch (Exception e) { 			
			e.printStackTrace();
			failed=e;
		}
	}
	// Rethrown only after the loop, so the remaining fields are still attempted before the request
	// fails.
	if(failed!=null){
		throw new RuntimeException(failed);
	}
	return new ActionForward("/mhcxSjmuAction.do?dispatch=sjmuTree");
}

/**
 * Deletes a table by its tableId parameter: its fields through deleteM0301 first, then the table
 * record through deleteM0201. If the first call throws, the second is skipped; either failure is
 * only printed and the cg view is still shown.
 */
public ActionForward deleteSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {
	String tabId=request.getParameter("tableId");
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	try {
		service.deleteM0301(tabId);
		service.deleteM0201(tabId);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return mapping.findForward("cg");
}

/**
 * Loads one stored field by the zdid parameter through getM0301Zd and copies its properties into
 * request attributes named like the field form parameters, together with the getBianMaType list,
 * before forwarding to zdxugai. An empty result leaves the field attributes unset, and a failure
 * is printed while the view still renders. getZdEidtSave forwards back here to show the saved
 * values.
 */
public ActionForward getZdOne(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	String zdid=request.getParameter("zdid");	
	request.setAttribute("zdid", zdid);
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	
	try {
		List lista=service.getM0301Zd(zdid);
		List list=service.getBianMaType();
		request.setAttribute("list", list);
		
		for(int i=0;i<lista.size();i++){
			M0301Field m03=(M0301Field)lista.get(0);
			request.setAttribute("FIELDENAME", m03.getFieldename());
			request.setAttribute("FIELDCNAME", m03.getFieldcname());
			request.setAttribute("DESC", m03.getDescription());
			request.setAttribute("FIELD_TYPE", m03.getFieldType());
			request.setAttribute("FIELD_LENGTH", m03.getFieldLength());
			request.setAttribute("IS_INDEX", m03.getIsIndex());
			request.setAttribute("IS_PRIMARYKEY", m03.getIsPrimarykey());
			request.setAttribute("IS_PERMISSION", m03.getIsPermission());
			request.setAttribute("WIDTHVALUE", m03.getWidthvalue());
			request.setAttribute("ALIGNVALUE", m03.getAlignvalue());
			request.setAttribute("HIDDEN", m03.getIsHidden());
			request.setAttribute("FIELD_ORDER",m03.getFieldOrder());
			request.setAttribute("IS_CODE", m03.getIsCode());
			request.setAttribute("CODE_TYPE", m03.getCodeType());
			System.out.println("CODE_TYPE========================"+m03.getCodeType());
			request.setAttribute("MAPPING_FIELD", m03.getMappingField());
			request.setAttribute("field_excle_order", m03.getFieldExcleOrder());
			request.setAttribute("is_bd_change", m03.getIsBdChange());
			request.setAttribute("is_bd_renew", m03.getIsBdRenew());
			request.setAttribute("IS_UPDATE_QY_BASE", m03.getIsUpdateQyBase());
			request.setAttribute("UPDATE_FIELD", m03.getUpdateField());
			request.setAttribute("IS_BD", m03.getIsBd());
			request.setAttribute("DY_ZS_ZD", m03.getDyZsZd());
			request.setAttribute("BD_YXJ", m03.getBdYxj());
			request.setAttribute("edit", request.getParameter("edit"));
		}		
	} catch (Exception e) {	
		e.printStackTrace();
	}
	 return mapping.findForward("zdxugai");
	}

/**
 * Edits a stored field directly, without the session list: the field found by zdid is overwritten
 * from the request and written through updateM0301, then the request is forwarded to getZdOne with
 * the same zdid. The numeric parameters field_excle_order, IS_UPDATE_QY_BASE, IS_BD, DY_ZS_ZD and
 * BD_YXJ must parse; a NumberFormatException is caught with the other exceptions, so updateM0301
 * is skipped and the old values are shown again.
 */
public ActionForward getZdEidtSave(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response) {		  
	String zdid=request.getParameter("zdid");
	request.setAttribute("zdid", zdid);
	M0301Field vo=new M0301Field();
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	try {
		List lista=service.getM0301Zd(zdid);
		for(int i=0;i<lista.size();i++){
			vo=(M0301Field)lista.get(0);
			vo.setFieldename(request.getParameter("FIELDENAME"));
			vo.setFieldcname(request.getParameter("FIELDCNAME"));
			vo.setDescription(request.getParameter("DESC"));
			vo.setFieldType(request.getParameter("FIELD_TYPE"));
			vo.setFieldLength(request.getParameter("FIELD_LENGTH"));
			vo.setIsIndex(request.getParameter("IS_INDEX"));
			vo.setIsPrimarykey(request.getParameter("IS_PRIMARYKEY"));
			vo.setIsPermission(request.getParameter("IS_PERMISSION"));
			vo.setWidthvalue(request.getParameter("WIDTHVALUE"));
			vo.setAlignvalue(request.getParameter("ALIGNVALUE"));
			vo.setIsHidden(request.getParameter("HIDDEN"));
			vo.setMappingField(request.getParameter("MAPPING_FIELD"));
			vo.setFieldExcleOrder(Integer.valueOf(request.getParameter("field_excle_order")));
			vo.setIsBdChange(request.getParameter("is_bd_change"));
			vo.setIsBdRenew(request.getParameter("is_bd_renew"));
			vo.setIsUpdateQyBase(Integer.valueOf(request.getParameter("IS_UPDATE_QY_BASE")));
			vo.setUpdateField(request.getParameter("UPDATE_FIELD"));
			vo.setIsBd(Integer.valueOf(request.getParameter("IS_BD")));
			vo.setDyZsZd(Integer.valueOf(request.getParameter("DY_ZS_ZD")));
			vo.setBdYxj(Integer.valueOf(request.getParameter("BD_YXJ")));
			if(request.getParameter("FIELD_ORDER")!=null && !request.getParameter("FIELD_ORDER").equals("")){
			   vo.setFieldOrder(new Integer(request.getParameter("FIELD_ORDER")));
			}
			vo.setIsCode(request.getParameter("IS_CODE"));
			vo.setCodeType(request.getParameter("CODE_TYPE"));
		}		
		service.updateM0301(vo);
	} catch (Exception e) {
		
		e.printStackTrace();
	}
	return new ActionForward("/mhcxSjmuAction.do?dispatch=getZdOne&zdid="+zdid);		
}

/**
 * Sends the request to sjmuTree through this action's dispatch URL, so the tree view is built by
 * that handler.
 */
public ActionForward indexSjmu(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response){
	return new ActionForward("/mhcxSjmuAction.do?dispatch=sjmuTree");
}

/**
 * Checks whether a table name is taken: the service's ajaxTableName returns the matches for the
 * tabname parameter, and tishi is set to the first message when there is at least one match or to
 * the second when the result is null or empty. A service failure leaves tishi unset before the
 * ajax view is shown.
 */
public ActionForward ajaxTableName(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
	IM0301FieldService service=(IM0301FieldService)getBean("sjmuService");
	String tabname=request.getParameter("tabname");
	try {
		List list=service.ajaxTableName(tabname);
		if(list!=null&&list.size()>0){
			request.setAttribute("tishi", "该表明已存在请重新填写");
		}
		else{
			request.setAttribute("tishi", "该表明可以用");
		}
	} catch (Exception e) {	
		e.printStackTrace();
	}
	return mapping.findForward("ajax");	
}

/**
 * Checks a proposed field name against the staged list only, not against stored fields: the
 * trimmed fieldname parameter is compared with each entry's getFieldcname, exactly and
 * case-sensitively. The first match sets the first message and returns at once; no match sets the
 * second. fieldname must be present, since trim is called on it directly. Example: the text " Name
 * " with spaces matches an entry whose Fieldcname is Name.
 */
public ActionForward ajaxTableName1(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
	String fname=request.getParameter("fieldname").trim();
	
	List sesionlist=fieldList(request.getSession());
	if(sesionlist != null){
		for(int i=0;i<sesionlist.size();i++){
			M0301Field field=(M0301Field)sesionlist.get(i);	
			if(fname.equals(field.getFieldcname())){
				request.setAttribute("tishi", "该字段已存在请重新填写");
				return mapping.findForward("ajax");
			}
		}		
	}
	request.setAttribute("tishi", "该字段可以使用");
	return mapping.findForward("ajax");
}

/**
 * Single access point to the staged field list under sessionList: returns the list held there, or
 * installs and returns a new empty ArrayList when there is none, so callers never get null.
 * Callers that add or remove entries change this same object, so the session sees the change
 * without another setAttribute.
 */
private List fieldList(HttpSession session) {
	List list=(List)session.getAttribute("sessionList");
	if(list==null){
		list=new ArrayList();
		session.setAttribute("sessionList", list);
	}
	return list;
}
}
