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

/**
 * Struts dispatch action whose public methods are each reached through mhcxSjmuAction.do with a
 * dispatch parameter naming the method, as the forward paths built below show. Each method returns
 * either a named forward looked up in the action mapping or a path back into this action; only
 * addSjmuTableName and updateSjmu can end by throwing.
 */
public class MhcxSjmuAction extends BaseAction{
	/**
	 * Instance fields of the action. The methods shown keep per-user state in the HttpSession
	 * instead and declare local variables with these same names, which shadow the fields inside
	 * those methods.
	 */
	List sesionlist = new ArrayList();
	HttpSession session=null;
	
	/**
	 * 跳转到index
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward indexSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		// An ActionForward built from a bare path is a server-side forward, not a redirect, so the
		// tree is rendered by sjmuTree within this same request and with the same parameters.
		return new ActionForward("/mhcxSjmuAction.do?dispatch=sjmuTree");
	}
	
	/**
	 * 显示树型
	 * 
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward sjmuTree(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		// The service is obtained by the bean name "sjmuService" and cast to IM0301FieldService;
		// every action in this class uses that same bean name, so renaming the bean means changing
		// each lookup.
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		try {
			// getBigClass supplies the entries of the tree. On a service failure the stack trace
			// is printed and the page is still forwarded to "tree" without a "list" attribute, so
			// the view sees it as absent rather than empty.
			List list = sjmuService.getBigClass();
			request.setAttribute("list", list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// indexSjmu forwards here, and saveAllSjmu and updateSjmu return here after writing, so
		// this is the landing page of the whole module.
		return actionmapping.findForward("tree");
	}

	/**
	 * 根据二级树的ID拿到内容显示到ifram上
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward getDepartment(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response) {
		// Nothing is loaded here: the id and ouname parameters are only passed on as request
		// attributes for the "department" view, and either is null when its parameter is missing.
		String id = request.getParameter("id");
		String ouname = request.getParameter("ouname");
		// The response content type is set before the forward, declaring the output as
		// gb2312-encoded HTML.
		response.setContentType("text/html;charset=gb2312");
		 request.setAttribute("ouname", ouname);
		request.setAttribute("id", id);
		
		return actionmapping.findForward("department");
	}
	
	/**
	 * 根据三级树的ID拿到内容到展示页面上
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward getOneSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response) {
		// "id" is the key of the table record to show; it is also exposed as "tableId" for the
		// "list" view.
		String tableId=request.getParameter("id");
		request.getParameter("depid");
		request.setAttribute("tableId", tableId);
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		// m0201Vo starts as a new empty value object so that, if the lookup below throws, getList
		// is still called on a non-null object.
		M0201TableVo m0201Vo = new M0201TableVo();
		M0201TableDto m0201Dto = new M0201TableDto();
		// The DTO carries only the key; getOneM0201TableId uses it as the lookup criterion and
		// wraps the matching rows in the returned value object.
		m0201Dto.setTableId(tableId);
		try {
			// All three lookups share one try block: if getOneM0201TableId throws, neither the
			// table list "tab" nor the department list "deplist" is loaded, and the page is still
			// forwarded.
			m0201Vo = sjmuService.getOneM0201TableId(m0201Dto);
			List tab = sjmuService.getAllTables();
			request.setAttribute("tab", tab);
			List deplist = sjmuService.getDepOuId();
			request.setAttribute("deplist", deplist);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Each record in the result writes the same attribute names, so if more than one record
		// matched, the page shows the values of the last one; with no record, none of these
		// attributes is set and the view sees them as absent.
		List list = m0201Vo.getList();
		for (int i = 0; i < list.size(); i++) {
			M0201Table m0201Table = (M0201Table)list.get(i);
			request.setAttribute("DATABASE_NAME", m0201Table.getDatabaseName());
			request.setAttribute("DEPARTMENT_ID",m0201Table.getDepartmentId());
			request.setAttribute("DEPARTMENT_NAME",m0201Table.getDepartmentName());
			request.setAttribute("DESCRIPTION",m0201Table.getDescription());
			// The attribute names are fixed strings the view has to use exactly as written,
			// including the mixed-case "Filtrate" and the lower-case "is_import" and "sfbdb".
			request.setAttribute("Filtrate",m0201Table.getFiltrate());
			request.setAttribute("IS_HIDDEN",m0201Table.getIsHidden());
			request.setAttribute("KEYFIELD",m0201Table.getKeyfield());
			request.setAttribute("MIJIDU",m0201Table.getMijidu());
			request.setAttribute("NO",m0201Table.getNo());
			request.setAttribute("OBJECTNAME",m0201Table.getObjectname());
			request.setAttribute("OBJECTTYPE",m0201Table.getObjecttype());
			request.setAttribute("OPERATION_TYPE",m0201Table.getOperationType());
			request.setAttribute("SECUITY_LEVEL",m0201Table.getSecuityLevel());
			request.setAttribute("TABLE_ATTRIBUTE",m0201Table.getTableAttribute());
			request.setAttribute("TABLECNAME",m0201Table.getTablecname());
			request.setAttribute("TABLEENAME",m0201Table.getTableename());
			request.setAttribute("TABLE_ID",m0201Table.getTableId());
			request.setAttribute("TABLE_OPERATION_TYPE",m0201Table.getTableOperationType());
			request.setAttribute("TABLE_TYPE",m0201Table.getTableType());
			request.setAttribute("TYPE_SYSTEM_TYPE",m0201Table.getTypeSystemType());
			request.setAttribute("UPDATE_FREQUENCY",m0201Table.getUpdateFrequency());
			request.setAttribute("is_import",m0201Table.getIsImport());
			request.setAttribute("MAPPING_TABLE",m0201Table.getMappingTable());
			request.setAttribute("IS_DJ_TABLE",m0201Table.getIsDjTable());
			// "sfbdb" is filled from the record's field10 property; addSjmuTableName writes the
			// form parameter of the same name back into field10, so the two names must stay
			// paired.
			request.setAttribute("sfbdb",m0201Table.getField10());
		}
		// The whole result list is exposed as "list" as well, next to the single-record attributes
		// set above.
		request.setAttribute("list", list);
		return actionmapping.findForward("list");
	}
	
	/**
	 * 根据三级树的ID拿到内容到更新页面上
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward getEditOneSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response) {
		// Loads the record exactly as getOneSjmu does, but for the "editsjmu" form; unlike
		// getOneSjmu it does not copy IS_DJ_TABLE into the request.
		String tableId=request.getParameter("id");
		request.getParameter("depid");
		request.setAttribute("tableId", tableId);
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		M0201TableVo m0201Vo = new M0201TableVo();
		M0201TableDto m0201Dto = new M0201TableDto();
		m0201Dto.setTableId(tableId);
		try {
			m0201Vo = sjmuService.getOneM0201TableId(m0201Dto);
			List tab = sjmuService.getAllTables();
			request.setAttribute("tab", tab);
			List deplist = sjmuService.getDepOuId();
			request.setAttribute("deplist", deplist);
		} catch (Exception e) {
			e.printStackTrace();
		}
		List list = m0201Vo.getList();
		// As in getOneSjmu, when several records match, the last one's values remain in the
		// attributes.
		for (int i = 0; i < list.size(); i++) {
			M0201Table m0201Table = (M0201Table)list.get(i);
			request.setAttribute("DATABASE_NAME", m0201Table.getDatabaseName());
			request.setAttribute("DEPARTMENT_ID",m0201Table.getDepartmentId());
			request.setAttribute("DEPARTMENT_NAME",m0201Table.getDepartmentName());
			request.setAttribute("DESCRIPTION",m0201Table.getDescription());
			request.setAttribute("Filtrate",m0201Table.getFiltrate());
			request.setAttribute("IS_HIDDEN",m0201Table.getIsHidden());
			request.setAttribute("KEYFIELD",m0201Table.getKeyfield());
			request.setAttribute("MIJIDU",m0201Table.getMijidu());
			request.setAttribute("NO",m0201Table.getNo());
			request.setAttribute("OBJECTNAME",m0201Table.getObjectname());
			request.setAttribute("OBJECTTYPE",m0201Table.getObjecttype());
			request.setAttribute("OPERATION_TYPE",m0201Table.getOperationType());
			request.setAttribute("SECUITY_LEVEL",m0201Table.getSecuityLevel());
			request.setAttribute("TABLE_ATTRIBUTE",m0201Table.getTableAttribute());
			request.setAttribute("TABLECNAME",m0201Table.getTablecname());
			request.setAttribute("TABLEENAME",m0201Table.getTableename());
			request.setAttribute("TABLE_ID",m0201Table.getTableId());
			request.setAttribute("TABLE_OPERATION_TYPE",m0201Table.getTableOperationType());
			request.setAttribute("TABLE_TYPE",m0201Table.getTableType());
			request.setAttribute("TYPE_SYSTEM_TYPE",m0201Table.getTypeSystemType());
			request.setAttribute("UPDATE_FREQUENCY",m0201Table.getUpdateFrequency());
			request.setAttribute("is_import",m0201Table.getIsImport());
			request.setAttribute("MAPPING_TABLE",m0201Table.getMappingTable());
			request.setAttribute("sfbdb",m0201Table.getField10());
		}
		request.setAttribute("list", list);
		// The edit form posts to addSjmuTableName, which updates the record when a tableId is
		// present; this is the pairing the "tableId" attribute set above supports.
		return actionmapping.findForward("editsjmu");
	}
	
	/**
	 * 点击添加按钮时跳转到添加页面
	 * 
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward addSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		// Starts a fresh field list for the new table: "sessionList" gets a new empty list and
		// "sessionlist" is cleared, so fields collected for an earlier table are not carried into
		// this one. Every later list action reads the list through workingList, which returns this
		// empty list.
		HttpSession session = request.getSession();
		session.setAttribute("sessionList",new ArrayList());
		session.setAttribute("sessionlist",null);
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		try {
			// The department and table lists feed the add form; a failure leaves both unset but
			// still shows the form.
			List deplist = sjmuService.getDepOuId();
			request.setAttribute("deplist", deplist);
			List tab = sjmuService.getAllTables();
			request.setAttribute("tab", tab);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return actionmapping.findForward("addsjmu");
	}
	
	/**
	 * 点击保存时系统元数据表保存信息 
	 * 
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward addSjmuTableName(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response) {
		// A non-empty "tableId" means the form edits an existing table record; null or "" means a
		// new record is created with a generated key.
		String tabId = request.getParameter("tableId");
		request.getParameter("depid");
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		// m02id ends up holding the key used in either branch, so the forward at the end can
		// reopen the same record in getOneSjmu.
		String m02id="";
		try {
			if (tabId!=null && !tabId.equals("")) {
				M0201TableVo m0201Vo = new M0201TableVo();
				M0201TableDto m0201Dto = new M0201TableDto();
				m02id=tabId;
				m0201Dto.setTableId(tabId);
				m0201Vo = sjmuService.getOneM0201TableId(m0201Dto);
				
				List list = m0201Vo.getList();
				// Each pass takes the first record of the result and overwrites it with the form
				// values before calling updateM0201. With exactly one matching record this updates
				// it once; with none, nothing is written and the forward still goes to getOneSjmu
				// with the given key.
				for(int i =0;i<list.size();i++){
					M0201Table m0201=(M0201Table)list.get(0);
					m0201.setDatabaseName(request.getParameter("DATABASE_NAME"));
					m0201.setDepartmentId(request.getParameter("DEPARTMENT_ID"));
					m0201.setDescription(request.getParameter("DESCRIPTION"));
					m0201.setFiltrate(request.getParameter("Filtrate"));
					m0201.setIsHidden(request.getParameter("IS_HIDDEN"));
					m0201.setMijidu(request.getParameter("MIJIDU"));
					m0201.setOperationType(request.getParameter("OPERATION_TYPE"));
					m0201.setTablecname(request.getParameter("TABLECNAME"));
					m0201.setTableename(request.getParameter("TABLEENAME"));
					m0201.setTypeSystemType(request.getParameter("TYPE_SYSTEM_TYPE"));
					m0201.setIsImport(request.getParameter("is_import"));
					m0201.setMappingTable(request.getParameter("MAPPING_TABLE"));
					m0201.setIsDjTable(request.getParameter("IS_DJ_TABLE"));
					// The "sfbdb" form value is stored in field10, the property getOneSjmu reads
					// back into the "sfbdb" attribute.
					m0201.setField10(request.getParameter("sfbdb"));
					sjmuService.updateM0201(m0201);
				}
			}else{
				M0201TableDto m0201Dto = new M0201TableDto();
				// The new key comes from the UUID key generator, so in this branch the record's id
				// never comes from the form; it is copied into the DTO before saveM0201Table.
				m02id=UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
				m0201Dto.setTableId(m02id);
				m0201Dto.setDatabaseName(request.getParameter("DATABASE_NAME"));
				m0201Dto.setDepartmentId(request.getParameter("DEPARTMENT_ID"));
				m0201Dto.setDescription(request.getParameter("DESCRIPTION"));
				m0201Dto.setFiltrate(request.getParameter("Filtrate"));
				m0201Dto.setIsHidden(request.getParameter("IS_HIDDEN"));
				m0201Dto.setMijidu(request.getParameter("MIJIDU"));
				m0201Dto.setOperationType(request.getParameter("OPERATION_TYPE"));
				m0201Dto.setTablecname(request.getParameter("TABLECNAME"));
				m0201Dto.setTableename(request.getParameter("TABLEENAME"));
				m0201Dto.setTypeSystemType(request.getParameter("TYPE_SYSTEM_TYPE"));
				m0201Dto.setIsImport(request.getParameter("is_import"));
				m0201Dto.setMappingTable(request.getParameter("MAPPING_TABLE"));
				m0201Dto.setIsDjTable(request.getParameter("IS_DJ_TABLE"));
				m0201Dto.setField10(request.getParameter("sfbdb"));
				sjmuService.saveM0201Table(m0201Dto);
			}
		} catch (Exception e) {
			// Unlike most actions here, a failure is rethrown as a RuntimeException after the
			// trace is printed, so no forward to getOneSjmu happens for a record that was not
			// written.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		// Example: with an empty tableId and a generated key K, the path is
		// /mhcxSjmuAction.do?dispatch=getOneSjmu&id=K, which reloads and shows the newly saved
		// record. With tableId T, the path carries id=T instead.
		return new ActionForward("/mhcxSjmuAction.do?dispatch=getOneSjmu&id="+m02id+"");
	}
	
	/**
	 * 根据隐藏表中的信息拿到数据生成元数据表
	 * 
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward nextHiddenSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		HttpSession session = request.getSession();
		// The choice below compares the "temptablename" parameter with the TABLEENAME form value;
		// backSjmu exposes a "temptablename" attribute under the same name.
		String temptaname = request.getParameter("temptablename");
		String tabname = request.getParameter("TABLEENAME");
		// temptaname is exposed before the branch, so the "gonext" page receives it whichever
		// branch runs.
		request.setAttribute("temptaname",temptaname);
		// The list is reset only when temptablename is present and differs from TABLEENAME.
		// Example: "A" against "B" resets the field list; "A" against "A" keeps it; an absent
		// temptablename also keeps it, because equals(null) is false but the null check then
		// fails. TABLEENAME itself must be present, since equals is called on it.
		if (!tabname.equals(temptaname) && temptaname!=null) {
			// Each table-level form value is copied into a request attribute of the same name for
			// the "gonext" view, so the table data travels from step to step in the request rather
			// than in storage.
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
			// forde is passed straight through. editSessionSjmu appends it to its forward path,
			// and because a forward keeps the request, that query value arrives here as a
			// parameter.
			request.setAttribute("forde", request.getParameter("forde"));
			request.setAttribute("is_import",request.getParameter("is_import"));
			request.setAttribute("MAPPING_TABLE",request.getParameter("MAPPING_TABLE"));
			IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
			try {
				// getBianMaType fills the "list" choices, getXsSx(tn) an Integer exposed as
				// "flder", and getDbzd(tn) the list "listdb", the last two both keyed by the
				// TABLEENAME form value. A failure in one call skips the calls after it, and the
				// page is still shown.
				List list = sjmuService.getBianMaType();
				request.setAttribute("list", list);
				String tn=request.getParameter("TABLEENAME");
				Integer flder = sjmuService.getXsSx(tn);
				request.setAttribute("flder", flder);
				List listdb = sjmuService.getDbzd(tn);
				request.setAttribute("listdb", listdb);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The table name differs, so the collected fields are dropped: a new empty list
			// replaces "sessionList" and "sessionlist" is cleared.
			session.setAttribute("sessionList",new ArrayList());
			session.setAttribute("sessionlist",null);
		}else {
			// Same attributes and lookups as the branch above; only the handling of the session
			// field list differs.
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
			request.setAttribute("is_import",request.getParameter("is_import"));
			request.setAttribute("MAPPING_TABLE",request.getParameter("MAPPING_TABLE"));
			IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
			try {
				List list = sjmuService.getBianMaType();
				request.setAttribute("list", list);
				String tn=request.getParameter("TABLEENAME");
				Integer flder = sjmuService.getXsSx(tn);
				request.setAttribute("flder", flder);
				List listdb = sjmuService.getDbzd(tn);
				request.setAttribute("listdb", listdb);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// "sessionlist" is set only while it is null, pointing it at the working list. After a
			// reset in the other branch, this is what links the two keys again on the next visit
			// with an unchanged name.
			if (session.getAttribute("sessionlist")==null) {
				session.setAttribute("sessionlist",workingList(request));
			}
		}
	
		// addSessionSjmu, editSessionSjmu and deleteSessionSjmu all forward back here after
		// changing the list.
		return actionmapping.findForward("gonext");
	}
	
	/**
	 * 根据隐藏表中的信息拿到数据生成元数据编辑表
	 * 
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward nextHiddenEditSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		HttpSession session = request.getSession();
		// The edit flow carries the record key in the lower-case "tableid" parameter and exposes
		// it as "tableId" for the page.
		request.setAttribute("tableId", request.getParameter("tableid"));
		String temptaname = request.getParameter("temptablename");
		String tabname = request.getParameter("TABLEENAME");
		request.setAttribute("temptaname",temptaname);
		// Same reset rule as in nextHiddenSjmu: the field list is replaced only when temptablename
		// is present and differs from TABLEENAME, which must itself be present.
		if (!tabname.equals(temptaname) && temptaname!=null) {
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
			IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
			try {
				List list = sjmuService.getBianMaType();
				request.setAttribute("list", list);
				String tn=request.getParameter("TABLEENAME");
				Integer flder = sjmuService.getXsSx(tn);
				request.setAttribute("flder", flder);
				List listdb = sjmuService.getDbzd(tn);
				request.setAttribute("listdb", listdb);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// A changed table name discards the fields collected so far, including any that were
			// loaded from storage by goEditSjmu.
			session.setAttribute("sessionList",new ArrayList());
			session.setAttribute("sessionlist",null);
		}else {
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
			IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
			try {
				List list = sjmuService.getBianMaType();
				request.setAttribute("list", list);
				String tn=request.getParameter("TABLEENAME");
				Integer flder = sjmuService.getXsSx(tn);
				request.setAttribute("flder", flder);
				List listdb = sjmuService.getDbzd(tn);
				request.setAttribute("listdb", listdb);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// As in nextHiddenSjmu, "sessionlist" is pointed at the working list only when it is
			// still null.
			if (session.getAttribute("sessionlist")==null) {
				session.setAttribute("sessionlist",workingList(request));
			}
		}
		
		// Differs from nextHiddenEditSjmu1 only in the forward name; addeditSessionSjmu and
		// editSaveSessionSjmu return here.
		return actionmapping.findForward("goeditnext");
	}
	
/**
 * Identical to nextHiddenEditSjmu step for step, including the reset rule, but forwards to
 * "goeditnext1"; addeditSessionSjmu1 and editSaveSessionSjmu1 return here.
 */
public ActionForward nextHiddenEditSjmu1(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		HttpSession session = request.getSession();
		request.setAttribute("tableId", request.getParameter("tableid"));
		String temptaname = request.getParameter("temptablename");
		String tabname = request.getParameter("TABLEENAME");
		request.setAttribute("temptaname",temptaname);
		// TABLEENAME must be present here as well, since equals is called on it.
		if (!tabname.equals(temptaname) && temptaname!=null) {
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
			IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
			try {
				List list = sjmuService.getBianMaType();
				request.setAttribute("list", list);
				String tn=request.getParameter("TABLEENAME");
				Integer flder = sjmuService.getXsSx(tn);
				request.setAttribute("flder", flder);
				List listdb = sjmuService.getDbzd(tn);
				request.setAttribute("listdb", listdb);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			session.setAttribute("sessionList",new ArrayList());
			session.setAttribute("sessionlist",null);
		}else {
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
			IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
			try {
				List list = sjmuService.getBianMaType();
				request.setAttribute("list", list);
				String tn=request.getParameter("TABLEENAME");
				Integer flder = sjmuService.getXsSx(tn);
				request.setAttribute("flder", flder);
				List listdb = sjmuService.getDbzd(tn);
				request.setAttribute("listdb", listdb);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (session.getAttribute("sessionlist")==null) {
				session.setAttribute("sessionlist",workingList(request));
			}
		}
		
		return actionmapping.findForward("goeditnext1");
	}
	
	/**
	 * 返回上一步
	 * 
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward backSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		// The previous step's table name arrives as "tabname" and is exposed as "temptablename",
		// the name nextHiddenSjmu and its edit variants read as a parameter when deciding whether
		// to reset the field list.
		String temptablename=request.getParameter("tabname");
		request.setAttribute("temptablename",temptablename);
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
		// The session field list is not touched, so going back and then forward again with an
		// unchanged table name keeps the fields already collected.
		request.setAttribute("TABLEENAME", request.getParameter("TABLEENAME"));
		request.setAttribute("TYPE_SYSTEM_TYPE", request.getParameter("TYPE_SYSTEM_TYPE"));
		System.out.println(request.getParameter("TYPE_SYSTEM_TYPE"));
		request.setAttribute("forde", request.getParameter("forde"));
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		request.setAttribute("is_import",request.getParameter("is_import"));
		// Besides the lookups the field steps use, the back step also loads the department list
		// and the table list, the same two lists addSjmu supplies to the table form.
		try {
			List deplist = sjmuService.getDepOuId();
			request.setAttribute("deplist", deplist);
			List list = sjmuService.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");
			Integer flder = sjmuService.getXsSx(tn);
			request.setAttribute("flder", flder);
			List listdb = sjmuService.getDbzd(tn);
			request.setAttribute("listdb", listdb);
			List tab = sjmuService.getAllTables();
			request.setAttribute("tab", tab);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return actionmapping.findForward("backSjmu");
	}
	
	/**
	 * Back step of the edit flow: same echoing and lookups as backSjmu, plus MAPPING_TABLE,
	 * forwarding to "backeditSjmu"; the session field list is left unchanged.
	 */
	public ActionForward backeditSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		request.getParameter("temptablename");
		request.getParameter("TABLEENAME");
		// "tabname" becomes the "temptablename" attribute, as in backSjmu; the two parameters read
		// just above are not kept.
		String temptablename=request.getParameter("tabname");
		request.setAttribute("temptablename",temptablename);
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
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		try {
			List deplist = sjmuService.getDepOuId();
			request.setAttribute("deplist", deplist);
			List list = sjmuService.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");
			Integer flder = sjmuService.getXsSx(tn);
			request.setAttribute("flder", flder);
			List listdb = sjmuService.getDbzd(tn);
			request.setAttribute("listdb", listdb);
			List tab = sjmuService.getAllTables();
			request.setAttribute("tab", tab);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return actionmapping.findForward("backeditSjmu");
	}
	
	/**
	 * Same as backeditSjmu apart from the forward name "backeditSjmu1", which keeps the second
	 * edit path's pages apart from the first.
	 */
	public ActionForward backeditSjmu1(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		String temptablename=request.getParameter("tabname");
		request.setAttribute("temptablename",temptablename);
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
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		try {
			List deplist = sjmuService.getDepOuId();
			request.setAttribute("deplist", deplist);
			List list = sjmuService.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");
			Integer flder = sjmuService.getXsSx(tn);
			request.setAttribute("flder", flder);
			List listdb = sjmuService.getDbzd(tn);
			request.setAttribute("listdb", listdb);
			List tab = sjmuService.getAllTables();
			request.setAttribute("tab", tab);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return actionmapping.findForward("backeditSjmu1");
	}
	
	// 添加session
	public ActionForward addSessionSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
            HttpServletResponse response){
		HttpSession session = request.getSession();
		// A new field record is built from the add-field form; each property whose parameter is
		// missing is set to null.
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
		// FIELD_ORDER is optional: absent or "" leaves fieldOrder unset, while a non-numeric value
		// such as "x" throws NumberFormatException out of the action and the field is not added.
		if (request.getParameter("FIELD_ORDER")!=null&&!request.getParameter("FIELD_ORDER").equals("")) {
			vo.setFieldOrder(new Integer(request.getParameter("FIELD_ORDER")));
		}
		vo.setIsCode(request.getParameter("IS_CODE"));
		vo.setCodeType(request.getParameter("CODE_TYPE"));
		request.getParameter("temptaname");
		request.getParameter("TABLEENAME");
		
		// The record is appended to the end of the working list; its list position, not a key, is
		// what later edit and delete requests use to find it.
		List sesionlist = workingList(request);
		sesionlist.add(vo);
		// Storing the list again under "sessionList" puts back the same object workingList
		// returned.
		session.setAttribute("sessionList",sesionlist);
		// Because this is a forward, nextHiddenSjmu sees the same temptablename and TABLEENAME
		// parameters as this request and shows the step again with the longer list.
		return new ActionForward("/mhcxSjmuAction.do?dispatch=nextHiddenSjmu");
	}
	
	// 添加session
	public ActionForward addeditSessionSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
            HttpServletResponse response){
		HttpSession session = request.getSession();
		// "taid" carries the table key in the edit flow and is exposed as "tableId".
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
		// Unlike FIELD_ORDER, field_excle_order, IS_UPDATE_QY_BASE, IS_BD, DY_ZS_ZD and BD_YXJ are
		// parsed with no check, so each must be present and numeric; new Integer throws
		// NumberFormatException on null or "", and the field is then not added.
		vo.setFieldExcleOrder(new Integer(request.getParameter("field_excle_order")));
		vo.setIsBdChange(request.getParameter("is_bd_change"));
		vo.setIsBdRenew(request.getParameter("is_bd_renew"));
		vo.setIsUpdateQyBase(new Integer(request.getParameter("IS_UPDATE_QY_BASE")));
		vo.setUpdateField(request.getParameter("UPDATE_FIELD"));
		vo.setIsBd(new Integer(request.getParameter("IS_BD")));
		vo.setDyZsZd(new Integer(request.getParameter("DY_ZS_ZD")));
		vo.setBdYxj(new Integer(request.getParameter("BD_YXJ")));
		if (request.getParameter("FIELD_ORDER")!=null&&!request.getParameter("FIELD_ORDER").equals("")) {
			vo.setFieldOrder(new Integer(request.getParameter("FIELD_ORDER")));
		}
		vo.setIsCode(request.getParameter("IS_CODE"));
		vo.setCodeType(request.getParameter("CODE_TYPE"));
		request.getParameter("temptaname");
		request.getParameter("TABLEENAME");
		
		// Appended at the end of the working list like in addSessionSjmu; the new record has no
		// field id until updateSjmu assigns one.
		List sesionlist = workingList(request);
		sesionlist.add(vo);
		session.setAttribute("sessionList",sesionlist);
		// The forward keeps this request, so nextHiddenEditSjmu reads "tableid", "temptablename"
		// and "TABLEENAME" from the parameters posted here.
		return new ActionForward("/mhcxSjmuAction.do?dispatch=nextHiddenEditSjmu");
	}
	
	// 添加session
	public ActionForward addeditSessionSjmu1(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
            HttpServletResponse response){
		// Same as addeditSessionSjmu, including the unchecked numeric parameters, but it returns
		// to nextHiddenEditSjmu1.
		HttpSession session = request.getSession();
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
		vo.setFieldExcleOrder(new Integer(request.getParameter("field_excle_order")));
		vo.setIsBdChange(request.getParameter("is_bd_change"));
		vo.setIsBdRenew(request.getParameter("is_bd_renew"));
		vo.setIsUpdateQyBase(new Integer(request.getParameter("IS_UPDATE_QY_BASE")));
		vo.setUpdateField(request.getParameter("UPDATE_FIELD"));
		vo.setIsBd(new Integer(request.getParameter("IS_BD")));
		vo.setDyZsZd(new Integer(request.getParameter("DY_ZS_ZD")));
		vo.setBdYxj(new Integer(request.getParameter("BD_YXJ")));
		if (request.getParameter("FIELD_ORDER")!=null&&!request.getParameter("FIELD_ORDER").equals("")) {
			vo.setFieldOrder(new Integer(request.getParameter("FIELD_ORDER")));
		}
		vo.setIsCode(request.getParameter("IS_CODE"));
		vo.setCodeType(request.getParameter("CODE_TYPE"));
		request.getParameter("temptaname");
		request.getParameter("TABLEENAME");
		
		List sesionlist = workingList(request);
		sesionlist.add(vo);
		session.setAttribute("sessionList",sesionlist);
		return new ActionForward("/mhcxSjmuAction.do?dispatch=nextHiddenEditSjmu1");
	}
	
	//编辑List列表中的一条数据到按钮上
	public ActionForward editSessionSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
            HttpServletResponse response){
		M0301Field m03 = null;
		// The working list is also published under "sessionlist", so the page rendered next reads
		// the same entries the edit index refers to.
		List sesionlist = workingList(request);
		request.getSession().setAttribute("sessionlist",sesionlist);
		// "edit" is a zero-based position in the working list. For a list of three entries, edit=2
		// selects the last one and edit=3 throws IndexOutOfBoundsException; a non-numeric value
		// throws NumberFormatException.
		if (request.getParameter("edit")!=null) {
			int editId=Integer.parseInt(request.getParameter("edit"));
			m03=(M0301Field)sesionlist.get(editId);
			// The selected entry is copied into request attributes named like the add-field form
			// parameters, so the form appears filled with that entry's values; the entry itself
			// stays in the list.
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
			request.setAttribute("FIELD_ORDER", m03.getFieldOrder());
			request.setAttribute("IS_CODE", m03.getIsCode());
			request.setAttribute("CODE_TYPE", m03.getCodeType());
			request.setAttribute("MAPPING_FIELD", m03.getMappingField());
			request.setAttribute("field_excle_order", m03.getFieldExcleOrder());
			request.setAttribute("is_bd_change", m03.getIsBdChange());
			request.setAttribute("is_bd_renew", m03.getIsBdRenew());
			// The position is passed on as "edit" so the page knows which entry is being changed.
			request.setAttribute("edit", request.getParameter("edit"));
		}
		
		// Example: if the chosen entry has fieldOrder 3, the path becomes
		// /mhcxSjmuAction.do?dispatch=nextHiddenSjmu&forde=3; with no "edit" parameter or a null
		// fieldOrder, forde is left off.
		return new ActionForward("/mhcxSjmuAction.do?dispatch=nextHiddenSjmu"+(m03!=null && m03.getFieldOrder()!=null ? "&forde="+m03.getFieldOrder() : ""));
	}
	
	//保存对List列表中一条数据的修改
		public ActionForward editSaveSessionSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){

			// "tableid" is read only to be carried into the forward path.
			String tableId = request.getParameter("tableid");
			// Nothing changes unless "editid" is present; the forward still happens either way.
			if (request.getParameter("editid")!=null) {
				M0301Field vo = new M0301Field();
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
				// field_excle_order, IS_UPDATE_QY_BASE, IS_BD, DY_ZS_ZD and BD_YXJ must be present
				// and numeric, otherwise NumberFormatException leaves the list unchanged, because
				// the list is only touched after all parsing.
				vo.setFieldExcleOrder(new Integer(request.getParameter("field_excle_order")));
				vo.setIsBdChange(request.getParameter("is_bd_change"));
				vo.setIsBdRenew(request.getParameter("is_bd_renew"));
				if (request.getParameter("FIELD_ORDER")!=null&&!request.getParameter("FIELD_ORDER").equals("")) {
					vo.setFieldOrder(new Integer(request.getParameter("FIELD_ORDER")));
				}
				vo.setIsCode(request.getParameter("IS_CODE"));
				vo.setCodeType(request.getParameter("CODE_TYPE"));
				vo.setIsUpdateQyBase(new Integer(request.getParameter("IS_UPDATE_QY_BASE")));
				vo.setUpdateField(request.getParameter("UPDATE_FIELD"));
				vo.setIsBd(new Integer(request.getParameter("IS_BD")));
				vo.setDyZsZd(new Integer(request.getParameter("DY_ZS_ZD")));
				vo.setBdYxj(new Integer(request.getParameter("BD_YXJ")));
				// The list is changed in place; workingList returns the object held in the
				// session, so no setAttribute call is made for the change to be seen.
				List sesionlist = workingList(request);
				// Integer.parseInt yields an int, so remove(int) drops by position rather than by
				// value. Replacement is remove-then-append: for [a, b, c] with editid=0 the list
				// becomes [b, c, a2], so an edited field moves to the last position.
				sesionlist.remove(Integer.parseInt(request.getParameter("editid")));
				sesionlist.add(vo);
				
			}
			
			// tableId is appended to the path; the request's own parameters, including "tableid",
			// also stay visible to nextHiddenEditSjmu because this is a forward.
			return new ActionForward("/mhcxSjmuAction.do?dispatch=nextHiddenEditSjmu&tableId="+tableId);
		}
	
	//保存对List列表中一条数据的修改
			public ActionForward editSaveSessionSjmu1(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
		            HttpServletResponse response){

				// Same as editSaveSessionSjmu, with the same remove-then-append order and parsing
				// rules, but returns to nextHiddenEditSjmu1.
				String tableId = request.getParameter("tableid");
				if (request.getParameter("editid")!=null) {
					M0301Field vo = new M0301Field();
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
					if (request.getParameter("FIELD_ORDER")!=null&&!request.getParameter("FIELD_ORDER").equals("")) {
						vo.setFieldOrder(new Integer(request.getParameter("FIELD_ORDER")));
					}
					vo.setIsCode(request.getParameter("IS_CODE"));
					vo.setCodeType(request.getParameter("CODE_TYPE"));
					vo.setFieldExcleOrder(new Integer(request.getParameter("field_excle_order")));
					vo.setMappingField(request.getParameter("MAPPING_FIELD"));
					vo.setIsUpdateQyBase(new Integer(request.getParameter("IS_UPDATE_QY_BASE")));
					vo.setUpdateField(request.getParameter("UPDATE_FIELD"));
					vo.setIsBd(new Integer(request.getParameter("IS_BD")));
					vo.setDyZsZd(new Integer(request.getParameter("DY_ZS_ZD")));
					vo.setBdYxj(new Integer(request.getParameter("BD_YXJ")));
					vo.setIsBdChange(request.getParameter("is_bd_change"));
					vo.setIsBdRenew(request.getParameter("is_bd_renew"));
					List sesionlist = workingList(request);
					sesionlist.remove(Integer.parseInt(request.getParameter("editid")));
					sesionlist.add(vo);
					
				}
				
				return new ActionForward("/mhcxSjmuAction.do?dispatch=nextHiddenEditSjmu1&tableId="+tableId);
			}
			
			//删除List列表中的一条数据
			public ActionForward deleteSessionSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
		            HttpServletResponse response){
				
				List sesionlist = workingList(request);
				// The working list is published under "sessionlist" before the removal, so both
				// keys refer to the list after the change.
				request.getSession().setAttribute("sessionlist", sesionlist);
				
				// "delete" is a zero-based position; removal shifts later entries down. Example:
				// deleting 0 from [a, b, c] leaves [b, c], where b is now position 0, so positions
				// shown before the delete are stale afterwards.
				if (request.getParameter("delete")!=null) {
					int delId=Integer.parseInt(request.getParameter("delete"));
					sesionlist.remove(delId);
				}
				
				// Returns to the add flow's field step; the edit flow uses deleteeditSessionSjmu
				// instead.
				return new ActionForward("/mhcxSjmuAction.do?dispatch=nextHiddenSjmu");
			}
	
	/**
	 * 点击保存按钮时根据隐藏表中的数据保存到表中
	 * 
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward saveAllSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		M0201TableDto m0201Dto = new M0201TableDto();
		// The table always gets a freshly generated key; no tableId from the form is used, so
		// every call creates a new table record.
		String m02id=UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
		m0201Dto.setTableId(m02id);
		m0201Dto.setDatabaseName(request.getParameter("DATABASE_NAME"));
		m0201Dto.setDepartmentId(request.getParameter("DEPARTMENT_ID"));
		m0201Dto.setDescription(request.getParameter("DESCRIPTION"));
		m0201Dto.setFiltrate(request.getParameter("Filtrate"));
		m0201Dto.setIsHidden(request.getParameter("IS_HIDDEN"));
		m0201Dto.setMijidu(request.getParameter("MIJIDU"));
		m0201Dto.setOperationType(request.getParameter("OPERATION_TYPE"));
		m0201Dto.setTablecname(request.getParameter("TABLECNAME"));
		m0201Dto.setTableename(request.getParameter("TABLEENAME"));
		m0201Dto.setTypeSystemType(request.getParameter("TYPE_SYSTEM_TYPE"));
		m0201Dto.setIsImport(request.getParameter("is_import"));
		m0201Dto.setMappingTable(request.getParameter("MAPPING_TABLE"));
		m0201Dto.setIsDjTable(request.getParameter("IS_DJ_TABLE"));
		// If saving the table fails, no field is saved and the user is sent back to the tree.
		try {
			sjmuService.saveM0201Table(m0201Dto);
		} catch (Exception e) {
			e.printStackTrace();
			return new ActionForward("/mhcxSjmuAction.do?dispatch=sjmuTree");
		}
		
		// Each collected field is linked to the new table key and given its own generated id
		// before saveM0301, overwriting whatever ids the session objects carried.
		List sesionlist = workingList(request);
		for(int i=0;i<sesionlist.size();i++){
			M0301Field m03 =(M0301Field)sesionlist.get(i);
			m03.setTableId(m02id);
			String m03id=UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
			m03.setFieldId(m03id);
			try {
				// A field that fails to save is logged and skipped; the remaining fields are still
				// saved and the tree is shown as usual.
				sjmuService.saveM0301(m03);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The session field list is not cleared here; addSjmu or goEditSjmu replace it the next
		// time a table is started or opened.
		return new ActionForward("/mhcxSjmuAction.do?dispatch=sjmuTree");
	}
	
	/**
	 * 跳转到全编辑页面
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward goEditSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		// The "tablename" parameter is exposed as "temptaname", giving the field steps a starting
		// name to compare against.
		request.setAttribute("temptaname",request.getParameter("tablename"));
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
		// tableId names the stored table whose fields are loaded below; nothing here checks that
		// it is present.
		String tableId = request.getParameter("tableId");
		request.setAttribute("tableId", tableId);
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		HttpSession session = request.getSession();
		// sesionlist starts as the current working list, so if any lookup in the try block throws
		// before getM0301 runs, the existing session list is kept.
		List sesionlist = workingList(request);
		try {
			List deplist = sjmuService.getDepOuId();
			request.setAttribute("deplist", deplist);
			List list = sjmuService.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");
			Integer flder = sjmuService.getXsSx(tn);
			request.setAttribute("flder", flder);
			List listdb = sjmuService.getDbzd(tn);
			request.setAttribute("listdb", listdb);
			List tab = sjmuService.getAllTables();
			request.setAttribute("tab", tab);
			// getM0301 runs last and replaces the list with the stored fields of tableId, so
			// editing begins from what is in storage.
			sesionlist = sjmuService.getM0301(tableId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Both session keys then point at the same list object, so changes made through
		// workingList are also seen under "sessionlist".
		session.setAttribute("sessionList", sesionlist);
		session.setAttribute("sessionlist", sesionlist);
		return actionmapping.findForward("goedit");
	}
	
	/**
	 * 点击提交按钮时跳转到添加元数据字段表
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward nextSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		// Loads the page data and the stored fields exactly as goEditSjmu does, but forwards to
		// "nextzdSjmu", also prints the exception message, and does not set "temptaname".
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
		String tableId = request.getParameter("tableId");
		request.setAttribute("tableId", tableId);
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		HttpSession session = request.getSession();
		// As in goEditSjmu, a failure before getM0301 leaves the current working list in place.
		List sesionlist = workingList(request);
		try {
			List deplist = sjmuService.getDepOuId();
			request.setAttribute("deplist", deplist);
			List list = sjmuService.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");
			Integer flder = sjmuService.getXsSx(tn);
			request.setAttribute("flder", flder);
			List listdb = sjmuService.getDbzd(tn);
			request.setAttribute("listdb", listdb);
			List tab = sjmuService.getAllTables();
			request.setAttribute("tab", tab);
			sesionlist = sjmuService.getM0301(tableId);
		} catch (Exception e) {
			System.out.println("---------"+e.getMessage());
			e.printStackTrace();
		}
		session.setAttribute("sessionList", sesionlist);
		session.setAttribute("sessionlist", sesionlist);
		return actionmapping.findForward("nextzdSjmu");
	}
	
	/**
	 * 跳转到完善元数据修改页面
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward nextupdateSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		// Shows the edit page again after a list change without reloading fields from storage:
		// only the lookups run, so edits held in the session survive.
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
		String tableId = request.getParameter("tableId");
		request.setAttribute("tableId", tableId);
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		HttpSession session = request.getSession();
		try {
			List deplist = sjmuService.getDepOuId();
			request.setAttribute("deplist", deplist);
			List list = sjmuService.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");
			Integer flder = sjmuService.getXsSx(tn);
			request.setAttribute("flder", flder);
			List listdb = sjmuService.getDbzd(tn);
			request.setAttribute("listdb", listdb);
			List tab = sjmuService.getAllTables();
			request.setAttribute("tab", tab);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Setting "sessionlist" on each pass keeps both keys pointing at the working list after
		// edits and deletes.
		session.setAttribute("sessionlist", workingList(request));
		return actionmapping.findForward("goedit");
	}
	
	/**
	 * Same as nextupdateSjmu but forwards to "nextzdSjmu"; updateSessionSjmu1 and
	 * deleteeditSessionSjmu1 return here.
	 */
	public ActionForward nextupdateSjmu1(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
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
		String tableId = request.getParameter("tableId");
		request.setAttribute("tableId", tableId);
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		HttpSession session = request.getSession();
		try {
			List deplist = sjmuService.getDepOuId();
			request.setAttribute("deplist", deplist);
			List list = sjmuService.getBianMaType();
			request.setAttribute("list", list);
			String tn=request.getParameter("TABLEENAME");
			Integer flder = sjmuService.getXsSx(tn);
			request.setAttribute("flder", flder);
			List listdb = sjmuService.getDbzd(tn);
			request.setAttribute("listdb", listdb);
			List tab = sjmuService.getAllTables();
			request.setAttribute("tab", tab);
		} catch (Exception e) {
			e.printStackTrace();
		}
		session.setAttribute("sessionlist", workingList(request));
		return actionmapping.findForward("nextzdSjmu");
	}
	
	//编辑List列表中的一条数据到按钮上
		public ActionForward updateSessionSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
			M0301Field m03 = null;
			// "tableid" is carried on into the forward path as tableId so the page keeps the
			// record key.
			String taid = request.getParameter("tableid");
			List sesionlist = workingList(request);
			// "edit" is a zero-based position, as in editSessionSjmu; an index past the end throws
			// IndexOutOfBoundsException.
			if (request.getParameter("edit")!=null) {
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
				request.setAttribute("FIELD_ORDER", m03.getFieldOrder());
				request.setAttribute("IS_CODE", m03.getIsCode());
				request.setAttribute("CODE_TYPE", m03.getCodeType());
				request.setAttribute("MAPPING_FIELD", m03.getMappingField());
				request.setAttribute("field_excle_order", m03.getFieldExcleOrder());
				request.setAttribute("is_bd_change", m03.getIsBdChange());
				request.setAttribute("is_bd_renew", m03.getIsBdRenew());
				// This variant also copies the edit-flow properties (IS_UPDATE_QY_BASE,
				// UPDATE_FIELD, IS_BD, DY_ZS_ZD, BD_YXJ) that editSessionSjmu leaves out.
				request.setAttribute("IS_UPDATE_QY_BASE", m03.getIsUpdateQyBase());
				request.setAttribute("UPDATE_FIELD", m03.getUpdateField());
				request.setAttribute("IS_BD", m03.getIsBd());
				request.setAttribute("DY_ZS_ZD", m03.getDyZsZd());
				request.setAttribute("BD_YXJ", m03.getBdYxj());
				request.setAttribute("edit", request.getParameter("edit"));
				// The code types and the flder value are looked up here only when an entry was
				// selected; nextupdateSjmu, reached by the forward, looks them up again.
				IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
				try {
					List list = sjmuService.getBianMaType();
					request.setAttribute("list", list);
					String tn=request.getParameter("TABLEENAME");
					Integer flder = sjmuService.getXsSx(tn);
					request.setAttribute("flder", flder);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			request.getSession().setAttribute("sessionlist", sesionlist);
			// Example: with fieldOrder 5 and tableid T the path ends in
			// nextupdateSjmu&forde=5&tableId=T; a missing tableid becomes the text "null" through
			// string concatenation.
			return new ActionForward("/mhcxSjmuAction.do?dispatch=nextupdateSjmu"+(m03!=null && m03.getFieldOrder()!=null ? "&forde="+m03.getFieldOrder() : "")+"&tableId="+taid);
		}
	
		//编辑List列表中的一条数据到按钮上
				public ActionForward updateSessionSjmu1(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
			            HttpServletResponse response){
					// Same as updateSessionSjmu but returns to nextupdateSjmu1.
					M0301Field m03 = null;
					String taid = request.getParameter("tableid");
					List sesionlist = workingList(request);
					if (request.getParameter("edit")!=null) {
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
						request.setAttribute("FIELD_ORDER", m03.getFieldOrder());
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
						IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
						try {
							List list = sjmuService.getBianMaType();
							request.setAttribute("list", list);
							String tn=request.getParameter("TABLEENAME");
							Integer flder = sjmuService.getXsSx(tn);
							request.setAttribute("flder", flder);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					request.getSession().setAttribute("sessionlist", sesionlist);
					return new ActionForward("/mhcxSjmuAction.do?dispatch=nextupdateSjmu1"+(m03!=null && m03.getFieldOrder()!=null ? "&forde="+m03.getFieldOrder() : "")+"&tableId="+taid);
				}
		
		//删除List列表中的一条数据
		public ActionForward deleteeditSessionSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
			String taid = request.getParameter("tableid");
			List sesionlist = workingList(request);
			// Deletes by zero-based position like deleteSessionSjmu; an absent "delete" leaves the
			// list unchanged and the page is simply shown again.
			if (request.getParameter("delete")!=null) {
				int delId=Integer.parseInt(request.getParameter("delete"));
				sesionlist.remove(delId);
			}
			request.getSession().setAttribute("sessionlist", sesionlist);
			// The key travels in the path as tableId so nextupdateSjmu can expose it again.
			return new ActionForward("/mhcxSjmuAction.do?dispatch=nextupdateSjmu&tableId="+taid);
		}
		
	//删除List列表中的一条数据
		public ActionForward deleteeditSessionSjmu1(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
			// Same as deleteeditSessionSjmu but returns to nextupdateSjmu1.
			String taid = request.getParameter("tableid");
			List sesionlist = workingList(request);
			if (request.getParameter("delete")!=null) {
				int delId=Integer.parseInt(request.getParameter("delete"));
				sesionlist.remove(delId);
			}
			request.getSession().setAttribute("sessionlist", sesionlist);
			return new ActionForward("/mhcxSjmuAction.do?dispatch=nextupdateSjmu1&tableId="+taid);
		}
			
	/**
	 * 点击保存修改
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward updateSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		// The record key comes from the "taid" parameter here, not "tableId".
		String tableId=request.getParameter("taid");
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		M0201TableVo m0201Vo = new M0201TableVo();
		M0201TableDto m0201Dto = new M0201TableDto();
		m0201Dto.setTableId(tableId);
		try {
			m0201Vo = sjmuService.getOneM0201TableId(m0201Dto);
			// The stored fields of the table are deleted before anything is written, because the
			// whole working list is inserted again below. All three calls share one try, so a
			// failure is logged and processing goes on with whatever was loaded.
			sjmuService.deleteM0301(tableId);
			List deplist = sjmuService.getDepOuId();
			request.setAttribute("deplist", deplist);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If the lookup above threw, m0201Vo is still the new empty value object created at the
		// start.
		List list = m0201Vo.getList();
		for (int i = 0; i < list.size(); i++) {
			// As in addSjmuTableName, each pass overwrites the first record of the result with the
			// form values and writes it with updateM0201; an update failure is logged and does not
			// stop the field inserts.
			M0201Table m0201=(M0201Table)list.get(0);
			m0201.setDatabaseName(request.getParameter("DATABASE_NAME"));
			m0201.setDepartmentId(request.getParameter("DEPARTMENT_ID"));
			m0201.setDescription(request.getParameter("DESCRIPTION"));
			m0201.setFiltrate(request.getParameter("Filtrate"));
			m0201.setIsHidden(request.getParameter("IS_HIDDEN"));
			m0201.setMijidu(request.getParameter("MIJIDU"));
			m0201.setOperationType(request.getParameter("OPERATION_TYPE"));
			m0201.setTablecname(request.getParameter("TABLECNAME"));
			m0201.setTableename(request.getParameter("TABLEENAME"));
			m0201.setTypeSystemType(request.getParameter("TYPE_SYSTEM_TYPE"));
			m0201.setIsImport(request.getParameter("is_import"));
			m0201.setMappingTable(request.getParameter("MAPPING_TABLE"));
			m0201.setIsDjTable(request.getParameter("IS_DJ_TABLE"));
			try {
				sjmuService.updateM0201(m0201);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		List sesionlist = workingList(request);
		// Only the most recent exception is kept, so if several fields fail, the RuntimeException
		// wraps the last one.
		Exception failed = null;
		for(int i=0;i<sesionlist.size();i++){
			M0301Field m03 =(M0301Field)sesionlist.get(i);
			// Every field in the working list is stored as a new row with a fresh id, so ids
			// loaded earlier by goEditSjmu are replaced rather than reused.
			String m03id=UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
			m03.setFieldId(m03id);
			m03.setTableId(tableId);
			try {
				sjmuService.saveM0301(m03);
			} catch (Exception e) {
				e.printStackTrace();
				failed = e;
			}
		}
		// The other fields are saved first; a field that failed is then reported, not passed
		// over as saved.
		if (failed != null) {
			throw new RuntimeException(failed);
		}
		return new ActionForward("/mhcxSjmuAction.do?dispatch=sjmuTree");
	}
	
	/**
	 * 删除五联元数据和元数据表中数据
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward deleteSjmu(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		// The key arrives as "tableId"; no check is made that it is present.
		String tabId = request.getParameter("tableId");//五联应用系统表名主键
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		try {
			// Fields are deleted before their table; both calls share one try, so if deleting the
			// fields throws, the table record is kept. The "cg" forward is taken whether or not
			// the deletes succeeded.
			sjmuService.deleteM0301(tabId);
			sjmuService.deleteM0201(tabId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return actionmapping.findForward("cg");
	}
	
	/**
	 * 编辑字段
	 * 
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward getZdOne(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		// "zdid" identifies one stored field; it is echoed so the edit page can post it back to
		// getZdEidtSave.
		String zdid=request.getParameter("zdid");
		request.setAttribute("zdid",zdid);
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		M0301Field m0301=null;
		try {
			List lista = sjmuService.getM0301Zd(zdid);
			List list = sjmuService.getBianMaType();
			request.setAttribute("list", list);
			// Each pass copies the first element of the result, so with no match no field
			// attributes are set and the edit page shows no values, while "list" still holds the
			// code types.
			for (int i = 0; i < lista.size(); i++) {
				m0301 = (M0301Field)lista.get(0);
				request.setAttribute("FIELDENAME", m0301.getFieldename());
				request.setAttribute("FIELDCNAME", m0301.getFieldcname());
				request.setAttribute("DESC", m0301.getDescription());
				request.setAttribute("FIELD_TYPE", m0301.getFieldType());
				request.setAttribute("FIELD_LENGTH", m0301.getFieldLength());
				request.setAttribute("IS_INDEX", m0301.getIsIndex());
				request.setAttribute("IS_PRIMARYKEY", m0301.getIsPrimarykey());
				request.setAttribute("IS_PERMISSION", m0301.getIsPermission());
				request.setAttribute("WIDTHVALUE", m0301.getWidthvalue());
				request.setAttribute("ALIGNVALUE", m0301.getAlignvalue());
				request.setAttribute("HIDDEN", m0301.getIsHidden());
				request.setAttribute("FIELD_ORDER", m0301.getFieldOrder());
				request.setAttribute("IS_CODE", m0301.getIsCode());
				request.setAttribute("CODE_TYPE", m0301.getCodeType());
				request.setAttribute("MAPPING_FIELD", m0301.getMappingField());
				request.setAttribute("field_excle_order", m0301.getFieldExcleOrder());
				request.setAttribute("is_bd_change", m0301.getIsBdChange());
				request.setAttribute("is_bd_renew", m0301.getIsBdRenew());
				request.setAttribute("IS_UPDATE_QY_BASE", m0301.getIsUpdateQyBase());
				request.setAttribute("UPDATE_FIELD", m0301.getUpdateField());
				request.setAttribute("IS_BD", m0301.getIsBd());
				request.setAttribute("DY_ZS_ZD", m0301.getDyZsZd());
				request.setAttribute("BD_YXJ", m0301.getBdYxj());
				request.setAttribute("edit", request.getParameter("edit"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return actionmapping.findForward("zdxugai");
	}
	
	/**
	 * 保存编辑之后的字段数据
	 * 
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward getZdEidtSave(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		String zdid=request.getParameter("zdid");
		request.setAttribute("zdid",zdid);
		// vo starts as a new empty record; if getM0301Zd finds nothing, that empty record is what
		// updateM0301 receives.
		M0301Field vo = new M0301Field();
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		try {
			List lista = sjmuService.getM0301Zd(zdid);
			// Each pass overwrites the first stored record with the form values, so only that
			// record is changed.
			for (int i = 0; i < lista.size(); i++) {
				vo = (M0301Field)lista.get(0);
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
				// If any of these unchecked numeric parameters is missing or non-numeric,
				// NumberFormatException is thrown before updateM0301, caught and printed, so
				// nothing is saved and getZdOne shows the stored values again.
				vo.setFieldExcleOrder(new Integer(request.getParameter("field_excle_order")));
				vo.setIsBdChange(request.getParameter("is_bd_change"));
				vo.setIsBdRenew(request.getParameter("is_bd_renew"));
				vo.setIsUpdateQyBase(new Integer(request.getParameter("IS_UPDATE_QY_BASE")));
				vo.setUpdateField(request.getParameter("UPDATE_FIELD"));
				vo.setIsBd(new Integer(request.getParameter("IS_BD")));
				vo.setDyZsZd(new Integer(request.getParameter("DY_ZS_ZD")));
				vo.setBdYxj(new Integer(request.getParameter("BD_YXJ")));
				if (request.getParameter("FIELD_ORDER")!=null&&!request.getParameter("FIELD_ORDER").equals("")) {
					vo.setFieldOrder(new Integer(request.getParameter("FIELD_ORDER")));
				}
				vo.setIsCode(request.getParameter("IS_CODE"));
				vo.setCodeType(request.getParameter("CODE_TYPE"));
			}
			sjmuService.updateM0301(vo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The forward reopens the same field in getZdOne, which reads it from storage again.
		return new ActionForward("/mhcxSjmuAction.do?dispatch=getZdOne&zdid="+zdid);
	}
	
	/**
	 * ajax验证添加编辑页面中表名不去重
	 * 
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward ajaxTableName(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		String tabname=request.getParameter("tabname");
		try {
			// Any non-empty result from ajaxTableName(tabname) means the table name is already
			// taken, and "tishi" then carries an already-exists message; otherwise it carries an
			// available message. If the service throws, "tishi" stays unset.
			List list = sjmuService.ajaxTableName(tabname);
			if (list!=null&&list.size()>0) {
				request.setAttribute("tishi", "该表明已存在请重新填写");
			}else {
				request.setAttribute("tishi", "该表明可以用");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return actionmapping.findForward("ajax");
	}
	
	/**
	 * ajax验证添加字段中中文名称不去重
	 * 
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward ajaxTableName1(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		// The field name is trimmed before comparison, so " Name " matches a stored "Name"; the
		// parameter must be present, since trim is called on it directly.
		String fname=request.getParameter("fieldname").trim();
		// Only the working list in the session is searched, so fields in storage that were never
		// loaded into the list are not seen.
		List sesionlist = workingList(request);
		if (sesionlist!=null) {
			for (int i = 0; i < sesionlist.size(); i++) {
				M0301Field fieldVo=(M0301Field)sesionlist.get(i);
				// Only fieldcname is compared, exactly and case-sensitively; entries with a null
				// fieldcname never match, and the first match returns at once.
				if (fname.equals(fieldVo.getFieldcname())) {
					request.setAttribute("tishi", "该字段已存在请重新填写");
					return actionmapping.findForward("ajax");
				}
			}
		}
		request.setAttribute("tishi", "该字段可以使用");
		return actionmapping.findForward("ajax");
	}
	
	/**
	 * 根据保存表同步的表更新记录表中拿到所有信息
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward getSjbdLsb(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		// Lists the records from getSjbdList as "list" for the "sjbdlb" page; getSjbdDbPro and
		// getSjbdQbPro return here after their calls.
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		try {
			List list = sjmuService.getSjbdList();
			request.setAttribute("list", list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return actionmapping.findForward("sjbdlb");
	}
	
	/**
	 * 同步指定的表中数据（存储过程）
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward getSjbdDbPro(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		try {
			//拿到名字用@截取出来返回值
			String name = request.getParameter("tablename");
			String idt="";
			String namet="";
			// "tablename" is expected as two parts joined by @, an id and a name. Example:
			// "12@abc" gives idt "12" and namet "abc"; with more parts only the first two are
			// used. Without an @, reading the second part throws ArrayIndexOutOfBoundsException,
			// which the catch logs, so no call is made.
			String[] tabname = name.split("@");
			for (int i = 0; i < tabname.length; i++) {
				idt=tabname[0].toString();
				namet=tabname[1].toString();
			}
			String proName="";
			// The first element returned by getisNull(idt) decides which call runs.
			List list = sjmuService.getisNull(idt);
			if (list!=null&&!list.isEmpty()&&list.size()>0) {
				proName = (String)list.get(0);
			}
			// A non-empty first element is passed to getPro2 on its own; an empty result, or an
			// empty or null first element, makes getPro run with both parts of the parameter.
			if (proName!=null && !proName.equals("")) {
				sjmuService.getPro2(proName);
			}else {
				sjmuService.getPro(idt,namet);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The list page is shown again whether or not the call succeeded; failures appear only in
		// the printed stack trace.
		return new ActionForward("/mhcxSjmuAction.do?dispatch=getSjbdLsb");
	}
	
	/**
	 * 执行副存储过程
	 * @param actionmapping
	 * @param actionform
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward getSjbdQbPro(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest request,
	            HttpServletResponse response){
		IM0301FieldService sjmuService = (IM0301FieldService) getBean("sjmuService");
		try {
			// getPro1 takes no arguments; its failure is only logged and the list page is shown
			// again.
			sjmuService.getPro1();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ActionForward("/mhcxSjmuAction.do?dispatch=getSjbdLsb");
	}
	
	/**
	 * Returns the per-user field list stored under "sessionList", creating and storing an empty
	 * ArrayList on first use, so callers never get null. Callers change the returned object in
	 * place; the add, remove and replace steps of the list actions rely on the session holding
	 * this same object. The lower-case key "sessionlist" is separate and is never read here.
	 */
	private List workingList(HttpServletRequest request) {
		HttpSession session = request.getSession();
		List list = (List) session.getAttribute("sessionList");
		if (list == null) {
			list = new ArrayList();
			session.setAttribute("sessionList", list);
		}
		return list;
	}
	
	
}
