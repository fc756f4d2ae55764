/*
 * Struts action behind the integrity-level pages. Each method fetches the AppraiseLevelManager
 * bean by name, reads request parameters, calls the manager, stores results as request attributes
 * and returns a forward named in the mapping. New levels get state "0", which loadLevelList
 * selects; logout sets state "1". Most methods switch to the "error" forward when an exception is
 * caught and printed, but insert reports the failure through its message and getDepartmentList
 * returns null instead.
 */
package com.brivatix.chengxin.appraiselevel.webapp.action;

import com.brivatix.chengxin.appraiselevel.model.AppraiseLevel;
import com.brivatix.chengxin.appraiselevel.service.AppraiseLevelManager;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.model.ModelHelp;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AppraiseLevelAction extends BaseAction {
	
	/**
	 * 添加一个诚信等级对象
	 * 接受从request里存入的对象相关信息，返回提示信息。
	 * @return 返回页面的提示信息
	 */
	public ActionForward insert(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) 
	{
		//获得业务处理对象
		AppraiseLevelManager appraiseLevelManager =  (AppraiseLevelManager)this.getBean("AppraiseLevelManager"); 
		//获取跳转到的页面
		String msg = "添加成功";
		// The same "insert" forward is used whether or not the save succeeds; only the msg
		// attribute tells the page which happened.
		ActionForward actionForward = mapping.findForward("insert");
		//构造一个对象
		AppraiseLevel appraiseLevel = new AppraiseLevel();
		
		// The primary key is generated here, so the manager receives an object that already has
		// its id.
		appraiseLevel.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
		appraiseLevel.setLevelName(request.getParameter("levelName"));
		appraiseLevel.setSqlExpression(request.getParameter("sqlStr1"));
		appraiseLevel.setSqlExpressionSort(request.getParameter("sqlStr2"));
		appraiseLevel.setLevelDescription(request.getParameter("description"));
		appraiseLevel.setHtmlShow(request.getParameter("showStr"));
		// "0" is the state that loadLevelList queries for, so a new level is listed there at once.
		appraiseLevel.setState("0");
		// The department code comes from the logged-in user's request data, not from a form field.
		appraiseLevel.setDeparmentCode(LoginUserInfoDelegate.getOuidFromRequest(request));
		
		// saveAppraiseLevel throws a RuntimeException when a level with the same name already
		// exists; it is caught below.
		try 
		{
			//调用业务处理方法
			appraiseLevelManager.saveAppraiseLevel(appraiseLevel);
		} 
		catch (Exception ex) 
		{
			// msg becomes the exception's toString, for example "java.lang.RuntimeException:
			// 已经有相同的对象存在", replacing the success text.
			msg = new StringBuffer().append(ex).toString();
			System.out.print(new StringBuffer("发生错误的详细原因是").append(ex).toString());
		}
		//返回提示消息
		request.setAttribute("msg",msg);
		return actionForward;
	}
	
	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

	/**
	 * 显示诚信等级对象
	 * 获取一个诚信等级的集合对象，并放入request。
	 * @return 诚信等级集合对象list
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		//返回参数
		ActionForward actionForward = mapping.findForward("list");
		//获得业务处理对象
		AppraiseLevelManager appraiseLevelManager =  (AppraiseLevelManager)this.getBean("AppraiseLevelManager");
		//查询条件的集合
		Map map = new HashMap();
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request,10);
		//页面传值
		String state = request.getParameter("state");
		// Request names differ from map keys: state goes to levelState and depart_code goes to
		// dept_Code. A missing parameter puts null here, and the manager's getQueryStr skips null
		// or "" values, so that field does not filter.
		map.put("levelName",request.getParameter("levelName"));
		map.put("levelState",request.getParameter("state"));
		map.put("dept_Code",request.getParameter("depart_code"));
		List list = new ArrayList();
		//用于存放诚信等级个数
		Integer count = new Integer(0);
		try 
		{
			//调用业务处理方法，获取诚信等级列表
			list = appraiseLevelManager.getAppraiseLevels(map,pageNo,pageSize);
			// The department code on each loaded object is overwritten with the name from
			// ModelHelp, so the page shows a name in that field.
			for(int i=0;i<list.size();i++)
			{
				AppraiseLevel appraiseLevel = (AppraiseLevel)list.get(i);
				String deptCode = appraiseLevel.getDeparmentCode();
				deptCode = ModelHelp.getDeptName(deptCode);
				appraiseLevel.setDeparmentCode(deptCode);
			}
			//获取诚信等级的个数
			count = appraiseLevelManager.getAppraiseLevelsCount(map);
			request.setAttribute("list",list);
			request.setAttribute("totalCount",count);
			
		}
		catch (Exception ex) 
		{
			//跳转到EXCEPTION提示页面
			System.out.print(new StringBuffer("发生错误的详细信息是").append(ex).toString());
			// If either manager call throws, neither list nor totalCount is set because both
			// attributes are set after the count.
			actionForward = mapping.findForward("error"); 
		}
		return actionForward;
	}
	
	/**
	 * 获取所有有效的诚信等级对象
	 * 将有效的诚信等级列表放入request。
	 * @return 诚信等级对象列表页面
	 */
	public ActionForward loadLevelList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) 
	{
		//返回参数
		ActionForward actionForward = mapping.findForward("loadAppriaseLevel");
		AppraiseLevelManager appraiseLevelManager =  (AppraiseLevelManager)this.getBean("AppraiseLevelManager");
		//查询有效的等级对象
		String queryStr = "from AppraiseLevel item where item.State = '0'";
		List list = new ArrayList();
		try 
		{
			// Only levels with State '0' are returned; levels switched to "1" by logout are left
			// out.
			list = appraiseLevelManager.getAppraiseLevels(queryStr);
			request.setAttribute("list",list);
		} 
		catch (Exception ex)
		{
			//跳转到EXCEPTION提示页面
			System.out.print(new StringBuffer("发生错误的详细原因是").append(ex).toString());
			actionForward = mapping.findForward("error"); 
		}
		return actionForward;
	}
	
	/**
	 * 显示一个诚信等级对象 
	 * 接收从request里存入的对象相关信息，返回提示信息。
	 * @return 诚信等级对象 。
	 */
	public ActionForward load(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) 
	{
		//获取返回参数
		ActionForward actionForward = mapping.findForward("load");
		//获得业务处理对象
		AppraiseLevelManager appraiseLevelManager =  (AppraiseLevelManager)this.getBean("AppraiseLevelManager");
		//获取对象号码
		AppraiseLevel appraiseLevel = new AppraiseLevel();
		// The id is passed on unchecked; a null id makes the manager's new String(levelId) throw a
		// NullPointerException, which is caught below.
		String id = request.getParameter("id");
		try 
		{
			//调用业务处理方法
			appraiseLevel = appraiseLevelManager.getAppraiseLevel(id);
			//提取部门名称代码
			String deptCode = appraiseLevel.getDeparmentCode();
			deptCode = ModelHelp.getDeptName(deptCode);
			appraiseLevel.setDeparmentCode(deptCode);
		} 
		catch (Exception ex)
		{
			//输出错误信息
			System.out.print(new StringBuffer("发生错误的详细信息").append(ex).toString());
			// The object attribute is still set after an error. It holds the blank AppraiseLevel
			// if the lookup threw, or null if the lookup returned null and getDeparmentCode then
			// failed.
			actionForward = mapping.findForward("error"); 
		}
		//返回结果
		request.setAttribute("object",appraiseLevel);
		return actionForward;
	}
	
	/**
	 * 注销一个诚信等级对象
	 * 接收从request里存入的对象相关信息，返回提示信息。
	 * @return 诚信等级对象 。
	 */
	public ActionForward logout(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		//获取返回参数
		ActionForward actionForward = mapping.findForward("logout");
		//获得业务处理对象
		AppraiseLevelManager appraiseLevelManager =  (AppraiseLevelManager)this.getBean("AppraiseLevelManager");
		//获取对象号码
		String id = request.getParameter("id");
		try 
		{
			//调用业务处理方法
			AppraiseLevel appraiseLevel = appraiseLevelManager.getAppraiseLevel(id);
			// Setting "1" keeps the record but removes it from loadLevelList's results.
			appraiseLevel.setState("1");
			//更新对象信息
			appraiseLevelManager.updateAppraiseLevel(appraiseLevel);
		} 
		catch (Exception ex) 
		{
			//输出错误信息
			System.out.print(new StringBuffer("发生错误的详细信息是").append(ex).toString());
			actionForward = mapping.findForward("error"); 
		}
		return actionForward;
	}
	
	/**
	 * 获取部门列表和人员列表，并根据请求类型跳转到相应页面。
	 * @return 请求类型对应的页面
	 */
	public ActionForward getDepartmentList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Stays null if either list call or the requestType check throws, so that path returns a
		// null forward.
		ActionForward actionForward = null;
		//获取业务处理对象
		AppraiseLevelManager appraiseLevelManager =  (AppraiseLevelManager)this.getBean("AppraiseLevelManager");
		String requestType = request.getParameter("requestType");
		List deptList = new ArrayList();
		List userList = new ArrayList();
		
		try {
			//获取部门信息和人员信息
			deptList = appraiseLevelManager.getDepartmentList();
			// Both lists are loaded for every request type, though only the modelIndustryList,
			// logo and default branches expose userList.
			userList = appraiseLevelManager.getSysUserList();
			
			request.setAttribute("deptList",deptList);
			// A missing requestType makes equals throw a NullPointerException, which is caught
			// below. Any value not matched here falls through to getModelResult.
			if(requestType.equals("model")){
				actionForward = mapping.findForward("getDeptListForModel");
			}else if(requestType.equals("level")){
				actionForward = mapping.findForward("getDeptListForLevel");
			}else if(requestType.equals("modelIndustryList")){
				request.setAttribute("userList",userList);
				actionForward = mapping.findForward("getDeptListForModelIndustry");
			} else if(requestType.equals("logo")){
				request.setAttribute("userList",userList);
				actionForward = mapping.findForward("logo");
			}else if(requestType.equals("exec_index")){
				actionForward = mapping.findForward("exec_index");
			}else{
				request.setAttribute("userList",userList);
				actionForward = mapping.findForward("getModelResult");
			}
			
			
		} catch (Exception e) {
			System.out.print(new StringBuffer("发生错误的详细信息是").append(e).toString());
			e.printStackTrace();
		}
		return actionForward;
	}

}
