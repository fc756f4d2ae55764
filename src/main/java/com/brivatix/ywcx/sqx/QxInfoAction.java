/*
 * Serves a Struts dispatch action for user permission pages: listing users with optional name and
 * department filters, loading departments, showing a user's grants grouped by subsystem,
 * batch-updating user levels, and resetting a user's application grants. Every query is built as a
 * SQL string, with each request value passed through escapeSql. Reads go through
 * T0101EnterpriseBaseDao and writes through QxInfoDao. Results return to the page as request
 * attributes, and each public method returns a forward.
 */
package com.brivatix.ywcx.sqx;

import com.brivatix.share.pmi.SysAppauthorize;
import com.brivatix.share.pmi.dao.SysAppauthorizeCtrl;
import com.brivatix.share.pubutil.GetAutoID;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class QxInfoAction extends DispatchAction{
	public QxInfoAction(){
		
	}
	
//显示用户列表数据
	public ActionForward list(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response){
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(
				request, 12);
		int count = 0;
		List list = new ArrayList();
		//建立连接
		T0101EnterpriseBaseDao t010dao = new T0101EnterpriseBaseDao();
		//获得参数
		StringBuffer bufer = new StringBuffer();
		// The always-true '1'='1' lets each optional filter below start with and; deptName is
		// looked up in sys_oulist by the row's ou value.
		bufer.append(" select cn,sn,ou,(select ouName from sys_oulist where ouId=ou) deptName,email,user_status,userjb from sys_user  where '1'='1'");			

           // The request parameter cn filters the sn column by substring, while depat must equal
           // ou exactly; a null or empty value leaves its filter off.
           String sn= request.getParameter("cn");
           String depat = request.getParameter("depat");
           String str="";
           if(!"".equals(sn)&&sn!=null){
	            bufer.append(new StringBuffer(" and sn like '%").append(escapeSql(sn)).append("%'").toString());	
	            }
           if(!"".equals(depat)&&depat!=null){
        	   bufer.append(new StringBuffer(" and ou = '").append(escapeSql(depat)).append("'").toString());	
           }
		try {
			// Wrapping the filtered select in a subquery makes the total obey the same filters as
			// the page; if either query fails, neither attribute is set and the page is still
			// forwarded.
			count = t010dao.getgetEnterPriseInfoCount(new StringBuffer(" select count(*) from ( ").append(bufer.toString()).append(" )").toString());
            list = t010dao.getList(bufer.toString(),pageNo, pageSize);
	     	request.setAttribute("totalCount", new Integer(count));
	     	request.setAttribute("list", list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		

		
		return mapping.findForward("list");
	}

	//部门信息
	public ActionForward getdeptInfo(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response){
		// Loads every department id and name for deptList; a failure is only printed and the
		// forward still happens.
		String str ="select ouId,ouName from sys_oulist t";
		T0101EnterpriseBaseDao t010dao = new T0101EnterpriseBaseDao();
		try {
			List list = t010dao.getList(str);
			request.setAttribute("deptList", list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mapping.findForward("deptList");
	}
	
	
	
	/*
	 * 获取个人所有的受权列表信息  
	 */
	public ActionForward getsqInfo(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response){
		String cn = request.getParameter("cn");
		List alist = new ArrayList();
		try {
			// One Sqmodle is built per distinct subsystem the user holds grants in, holding that
			// subsystem's step names, e.g. grants in subsystems A and B give two entries; an
			// exception keeps entries already added.
			List titlelist = getsubsystemname(cn);
			for(int i=0;i<titlelist.size();i++){
				String subsystemname = (String)titlelist.get(i);
				List steplist = getspaceInfo(cn,subsystemname);
				Sqmodle mod = new Sqmodle();
				mod.setTitle(subsystemname);
				mod.setWorkList(steplist);
				alist.add(mod);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The cn value is exposed as ouname, and deptname is copied from the request unchanged.
		request.setAttribute("ouname", cn);
		request.setAttribute("deptname", request.getParameter("deptname"));
		request.setAttribute("modlist", alist);
		
		return mapping.findForward("modlist");
	}
	
	
	
	
	//用户权限等级表修改信息
	public ActionForward updateInfo(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response){
		try{	
		QxInfoDao dao = new QxInfoDao();
		// strbar is the number of posted rows and row i arrives as jbi and cni, so strbar=2 reads
		// jb0/cn0 and jb1/cn1; a missing or non-numeric strbar throws before any update.
		String str = request.getParameter("strbar");
		int cont = new Integer(str).intValue();
		StringBuffer sql=null;
		//执行修改语句
		for(int i=0;i<cont;i++){
			 sql = new StringBuffer("update sys_user set userjb=");
			String sbt = request.getParameter(new StringBuffer("jb").append(i).toString());
			String cn = request.getParameter(new StringBuffer("cn").append(i).toString());
			sql.append(new StringBuffer(" '").append(escapeSql(sbt)).append("' where cn='").append(escapeSql(cn)).append("'").toString());
			// Each row is its own updateSql call with its own commit, so if row 1 fails, row 0
			// stays updated and later rows are skipped.
			dao.updateSql(sql.toString());
			sql=null;
		}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		// Returns a fresh forward to the list dispatch so the user grid is rebuilt after the
		// updates.
		return new ActionForward("/qxInfo/qxInfoAction.do?dispatch=list");	 
	}
	
	
	/*
	 * 删除用户的授权后，为该用户重新添加全部应用的授权
	 */
	public ActionForward deleteInfo(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response){
		String authtoId = request.getParameter("aid");
		try {
			//执行删除语句
			QxInfoDao dao = new QxInfoDao();
			// The delete commits on its own before any insert, so an error later leaves the user
			// with only the grants added up to that point.
			String dleteSql = new StringBuffer("delete from sys_appauthorize where authto_id='").append(escapeSql(authtoId)).append("'").toString();
			dao.updateSql(dleteSql);
			//重新增加数据(全部)
			StringBuffer sql = new StringBuffer("select application_id from ladp_application"); 
			T0101EnterpriseBaseDao t010dao = new T0101EnterpriseBaseDao();
			List sqllist = t010dao.getList(sql.toString());
			// Adds one grant per application_id in ladp_application, each with a new id from
			// GetAutoID; each element is cast to String, the single selected column.
			for(int i=0;i<sqllist.size();i++){
				String autoID = GetAutoID.getAutoID("SYS_AppAuthorize");
				SysAppauthorize app = new SysAppauthorize();
				String apid = (String)sqllist.get(i);
				app.setApplicationId(apid);
				app.setAuthtoId(authtoId);
				app.setId(autoID);
				SysAppauthorizeCtrl.addSysAppauthorize(app);//添加操作
			}
			request.setAttribute("authtoId",authtoId);
		} catch (Exception ex) {
			// Any failure in the delete or re-add sends the exception message to unknown-error
			// instead of success.
			request.setAttribute("message", new StringBuffer("Error while performing finder. : ").append(ex.getMessage()).toString());
            return mapping.findForward("unknown-error");
		}
		return mapping.findForward("success");	
	}
	
	
	/*
	 * 子系统名称，
	 */
	
	private List getsubsystemname(String cn) throws Exception{
		// Returns the distinct subsystem names, via group by, of every application granted to this
		// authto_id in sys_appauthorize.
		String sql = new StringBuffer("select subsystemname from ladp_application  where application_id in ("+
				"select application_id from sys_appauthorize where authto_id='").
				append(escapeSql(cn)).append("') group by subsystemname").toString();		
		T0101EnterpriseBaseDao t010dao = new T0101EnterpriseBaseDao();
		List sublist = t010dao.getList(sql);
		return sublist;
	}
	
	/*
	 * 工作流名称
	 */
	private List getworkflowname(String cn,String subName) throws Exception{
		// Same pattern as getsubsystemname but narrowed to one subsystem, returning its distinct
		// workflow names.
		String sql = new StringBuffer("select workflowname from ladp_application  where application_id in ("+
									"select application_id from sys_appauthorize where authto_id='").
									append(escapeSql(cn)).append("') and subsystemname='").append(escapeSql(subName)).append("' group by workflowname").toString();		
		T0101EnterpriseBaseDao t010dao = new T0101EnterpriseBaseDao();
		List workflowlist = t010dao.getList(sql);
		return workflowlist;
	}
	
	/*
	 * 步骤名称
	 */
	private List getspaceInfo(String cn,String subName) throws Exception{
		// Grouping by workflowname and stepname returns a step name once per workflow, so a step
		// named alike in two workflows of the subsystem appears twice.
		String sql = new StringBuffer("select stepname from ladp_application  where application_id in ("+
		"select application_id from sys_appauthorize where authto_id='").append(escapeSql(cn)).
		append("') and subsystemname='").append(escapeSql(subName)).
		append("' group by workflowname,stepname").toString();		
        T0101EnterpriseBaseDao t010dao = new T0101EnterpriseBaseDao();
        List spcelist = t010dao.getList(sql);
        return spcelist;
	}
	
	//转义单引号，防止SQL注入
	private static String escapeSql(String value){
		if(value==null){
			return null;
		}
		// Doubles each single quote so the value fits inside a quoted SQL literal, e.g. a'b
		// becomes a''b; null is returned as null.
		return value.replace("'", "''");
	}
	
}
