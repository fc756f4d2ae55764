/*
 * Struts action methods, each of which fetches the "IndexManager" bean, reads request parameters,
 * calls the service and stores results in request attributes ("list", "totalCount", "object",
 * "successMsg") before returning a named forward. HQL text for the two loaders is built here from
 * request values, with single quotes doubled by escapeQuote. On an exception, most methods print
 * it and return the "error" forward. insert instead always returns "insert" and places either a
 * success alert or an escaped error alert in successMsg.
 */
package com.brivatix.chengxin.creditIndex.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.creditIndex.model.IndexDefine;
import com.brivatix.chengxin.creditIndex.service.IndexManager;
import com.brivatix.chengxin.creditIndex.webapp.form.IndexActionForm;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CreditIndexAction extends BaseAction
{

	/**
	 * 初始化该页面的数据，按部门或指标类型加载系统指标
	 * @return 
	 */
	public ActionForward loadSystemIndex(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)
	{
		ActionForward forward = mapping.findForward("loadSystemIndex");
		IndexManager service = (IndexManager)getBean("IndexManager");
		
		//取得需要封装的查询字符串
		String requestStr = request.getParameter("requestType");
		// A missing menuValue stays null, and StringBuffer.append then writes the text null inside
		// the quotes.
		String value = escapeQuote(request.getParameter("menuValue"));
		
		List list = new ArrayList();
		// If requestType is null or is neither "1" nor "0", queryStr stays empty and is passed to
		// the service unchanged.
		String queryStr = "";
		if(requestStr!=null)
		{
			// Here "1" filters by DepartmentCode and "0" by IndexTypeId, and only rows whose
			// FieldId is set are kept.
			if(requestStr.equals("1"))
			{
				queryStr = new StringBuffer("from IndexDefine item where item.FieldId is not null and item.DepartmentCode = '").append(value).append("'").toString();
			}
			else if(requestStr.equals("0"))
			{
				queryStr = new StringBuffer("from IndexDefine item where item.FieldId is not null and item.IndexTypeId = '").append(value).append("'").toString();
			}
		}	

		
		try
		{
			list = service.getIndexs(queryStr);
			request.setAttribute("list",list);
		}
		catch (Exception e)
		{
			System.out.print(new StringBuffer("发生错误的详细信息是").append(e).toString());
			return mapping.findForward("error");
		}
	
		return forward;	
	}
	/***************************************************************************
	 * 用于初始化差分指标。设置要显示的初始化的值
	 * @param mapping 指向的页面
	 * @param form 容器
	 * @param request 参数
	 * @param response 返回
	 * @return 返回到loadDefineIndex页面
	 **************************************************************************/
	public ActionForward loadDefineIndex(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)
	{
		ActionForward forward = mapping.findForward("loadDefineIndex");
		IndexManager service = (IndexManager)getBean("IndexManager");
		//取得需要封装的查询字符串
		String requestStr = request.getParameter("requestType");
		String value = escapeQuote(request.getParameter("menuValue"));
		
		//判断用户是评估模型设置还是信用等级体系设置
		String modelType = request.getParameter("modelType");
		List list = new ArrayList();
		String queryStr = "";
		if(requestStr!=null)
		{
			if(requestStr.equals("0"))
			{
				// The codes are the reverse of loadSystemIndex: here "0" filters by type and "1"
				// by department. There is no FieldId restriction.
				queryStr = new StringBuffer("from IndexDefine item where 1=1 and item.IndexTypeId = '").append(value).append("'").toString();
			}
			else if(requestStr.equals("1"))
			{
				queryStr = new StringBuffer("from IndexDefine item where 1=1 and item.DepartmentCode = '").append(value).append("'").toString();
			}
			
		}		
		
		//如果modelType为0，则不显示指标性质为2002的指标
		if(modelType != null && !modelType.equals("") && modelType.equals("0"))
		{
			// The exclusion is appended to whatever queryStr already holds.
			queryStr = new StringBuffer(queryStr).append(" and item.IndexXz != '2002'").toString();
		}
		
		
		try
		{
			list = service.getIndexs(queryStr);
			request.setAttribute("list",list);
		}
		catch (Exception e)
		{
			System.out.print(new StringBuffer("发生错误的详细信息是").append(e).toString());
			return mapping.findForward("error");
		}
		
		return forward;
	}
	/**
	 * 增加一条指标对象
	 * @param mapping 跳向的页面
	 * @param form 容器
	 * @param request 相关参数
	 * @param response 返回页面
	 * @return 调向的页面
	 */
	public ActionForward insert(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)
	{
		ActionForward forward = mapping.findForward("insert");
		// This default message is replaced by an error alert if saving fails.
		String successStr = "<script>alert('成功增加一条指标');</script>";
		IndexManager service = (IndexManager)getBean("IndexManager");
		IndexDefine defines = new IndexDefine();
		//依赖的系统指标id
		Set list = new HashSet();
		
		//用于判断操作指标
		String submitType = request.getParameter("submitType");
		request.getParameter("newIndexHiddenIdValue");
		defines.setIndexCn(request.getParameter("indexName"));
		// changeStrToInt returns null for an absent or empty value. A non-numeric value throws
		// here, before the try block, so it never becomes an alert.
		defines.setIndexTypeId(this.changeStrToInt(request.getParameter("indexType")));
		defines.setDepartmentCode(this.changeStrToInt(request.getParameter("resourceDepatments")));
		defines.setShowOut(request.getParameter("arithmeticByQuery"));
		//设置该指标点为活动
		defines.setState(new Integer(0));
		//设置配置时间
		defines.setCreateDate(new Date());
		defines.setCreateUser(LoginUserInfoDelegate.getOuFromRequest(request));
		defines.setIndexXz(request.getParameter("indexCharacter"));
		defines.setDescription((request.getParameter("description")));
		String newIndexFromParameter = null;
		// submitType picks the hidden-field set: "operation" uses the unsuffixed fields,
		// "diffrence" uses suffix 1 plus dbType, and "query" uses suffix 2 plus fildName. Any
		// other value, or null, leaves SqlExpression unset and the id set empty.
		if(submitType != null)
		{
			if(submitType.equals("operation"))
			{
				newIndexFromParameter = request.getParameter("newIndexHiddenEnValue");
				defines.setSqlExpression(newIndexFromParameter);
				// getIdList splits on commas into a set, so "3,5,3" becomes {"3","5"}.
				list = this.getIdList(request.getParameter("newIndexHiddenIdValue"));
			}
			else if(submitType.equals("diffrence"))
			{
				newIndexFromParameter = request.getParameter("newIndexHiddenEnValue1");
				defines.setSqlExpression(newIndexFromParameter);
				list = this.getIdList(request.getParameter("newIndexHiddenIdValue1"));
				defines.setMarginType(request.getParameter("dbType"));
			}
			else if(submitType.equals("query"))
			{
				String sql = request.getParameter("newIndexHiddenEnValue2");
				
				defines.setSqlExpression(sql);
				defines.setReadFieldName(request.getParameter("fildName"));
				list = this.getIdList(request.getParameter("newIndexHiddenIdValue2"));
	
			}
		}
		
		try
		{
			// A duplicate name makes saveIndex throw a RuntimeException, which is caught below and
			// shown as an alert.
			service.saveIndex(defines,list);
			request.setAttribute("successMsg",successStr);
		}
		catch (Exception e)
		{
			System.out.print(new StringBuffer("发生错误的详细信息是").append(e).toString());
			// The exception text is escaped so it stays inside the single-quoted script string.
			// For example, a quote in the message becomes \'.
			successStr = new StringBuffer("<script>alert('").append(escapeScript(String.valueOf(e))).append("');</script>").toString();
			request.setAttribute("successMsg",successStr);
			
		}
		return forward;
	}
	/**
	 * 根据筛选条件分页查询指标列表
	 * @param mapping 指向的页面
	 * @param form 容器
	 * @param request 提交的参数
	 * @param response 相应的页面
	 * @return 跳向的页面
	 */
	public ActionForward list(ActionMapping mapping,ActionForm form, HttpServletRequest request,HttpServletResponse response)
	{
		ActionForward forward = mapping.findForward("list");
		IndexManager service = (IndexManager)getBean("IndexManager");
		List list = new ArrayList();
		Integer totalCounts = new Integer(0);
		
		//取得查询条件
		Map condition = new HashMap();
		//取得页码
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		
		//得到指标名称
		String appriaseIndexNameStr = request.getParameter("appriaseIndexName");
		//得到指标类型
		String appriaseIndexTypeStr = request.getParameter("appriaseIndexType");
		//得到指标资源部门
		String appriaseIndexResourceStr = request.getParameter("appriaseIndexResource");
		//得到指标状态
		String appriaseIndexStateStr = request.getParameter("appriaseIndexState");
		
		// Null parameters are still put into the map. The manager skips nulls, empty strings and
		// "init".
		condition.put("appriaseIndexName",appriaseIndexNameStr);
		condition.put("appriaseIndexType",appriaseIndexTypeStr);
		condition.put("appriaseIndexResource",appriaseIndexResourceStr);
		condition.put("appriaseIndexState",appriaseIndexStateStr);
		try
		{
			// The list and the count are two separate queries built from the same map, so
			// totalCount describes the filtered set that the page is drawn from.
			list = service.getIndexs(condition,pageNo,pageSize);
			totalCounts = service.getIndexCounts(condition);
			request.setAttribute("list",list);
			request.setAttribute("totalCount",totalCounts);
		}
		catch (Exception e)
		{
			System.out.print(new StringBuffer("发生错误的详细原因是").append(e).toString());
			return mapping.findForward("error");
			
		}	
		
		return forward;
	}
	/**
	 * 判断是加载修改页面还是加载查看页面
	 * @param mapping 指向页面
	 * @param form 容器
	 * @param request 提交参数
	 * @param response 反馈能力
	 * @return
	 */
	public ActionForward load(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)
	{
		// The empty forward is always replaced below. If the "forward" parameter is absent the
		// result is "load"; any value, even an empty one, gives "showObjectInfo".
		ActionForward forward = mapping.findForward("");
		IndexManager service = (IndexManager)getBean("IndexManager");
		//取得是单纯的传递还是传递后需要处理的状态
		String forwardName = request.getParameter("forward");
		String id = request.getParameter("id");
		if(forwardName==null)
		{
			forward = mapping.findForward("load");
		}
		else
		{
			forward = mapping.findForward("showObjectInfo");
		}
		
		try
		{
			// The id is passed through unchecked, and the result is cast to IndexDefine.
			IndexDefine indexDefined = (IndexDefine)service.getIndex(id);
			request.setAttribute("object",indexDefined);
		}
		catch (Exception e)
		{
			System.out.print(new StringBuffer("发生错误的详细信息是").append(e).toString());
			return mapping.findForward("error");
		}
		
		return forward;
	}	
	/**
	 * 注销一条指标对象
	 * @param mapping 指向页面
	 * @param form 容器
	 * @param request 相关参数
	 * @param response 反馈页面
	 * @return 回到创建页面，相应业务处理也在该操作中完成
	 */
	public ActionForward logout(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)
	{
		ActionForward forward = mapping.findForward("logout");
		IndexManager service = (IndexManager)getBean("IndexManager");
		String id = request.getParameter("id");
		try
		{
			// The record is not deleted; its State is set to 1, whereas insert creates it with 0.
			// If getIndex returns null, the resulting NullPointerException is caught and leads to
			// "error".
			IndexDefine indexDefine = (IndexDefine)service.getIndex(id);
			indexDefine.setState(new Integer(1));
			// The single-argument updateIndex also assigns a new SaveFieldName from the sequence.
			service.updateIndex(indexDefine);
		}
		catch (Exception e)
		{
			System.out.print(new StringBuffer("发生错误的详细信息是").append(e).toString());
			return mapping.findForward("error");
		}
		return forward;	
	}
	/**
	 * 修改一条指标表记录
	 * @param mapping 指向
	 * @param form 容器
	 * @param request 提交
	 * @param response 反馈
	 * @return 对应页面
	 */
	public ActionForward modify(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)
	{
		ActionForward forward = mapping.findForward("modify");
		IndexManager service = (IndexManager)getBean("IndexManager");
		IndexDefine defines = new IndexDefine();
		IndexActionForm indexForm = (IndexActionForm)form;
		//依赖的系统指标id
		Set list = new HashSet();
		
		// The codes in indexCharacter choose the same parameter sets as insert: "2001" matches
		// "operation", "2002" matches "diffrence", and "2003" matches "query". The checks are
		// separate ifs, but at most one can match.
		String submitType = request.getParameter("indexCharacter");
		//是否在查询设置中果见
		request.getParameter("arithmeticByQuery");
		try
		{
			// Form fields are copied first, and the explicit parameters that follow overwrite
			// saveFieldName, showOut and state.
			DtoBoTransfer.transferDTO2Business(defines,indexForm);
			defines.setSaveFieldName(request.getParameter("saveFieldName"));
			defines.setShowOut(request.getParameter("arithmeticByQuery"));
			// A missing or non-numeric state parameter throws here and leads to the "error"
			// forward.
			defines.setState(new Integer(request.getParameter("state")));
			if(submitType != null)
			{
				if(submitType.equals("2002"))
				{
					request.getParameter("newIndexHiddenEnValue1");
					defines.setSqlExpression(request.getParameter("newIndexHiddenEnValue1"));
					list = this.getIdList(request.getParameter("newIndexHiddenIdValue1"));
					defines.setMarginType(request.getParameter("dbType"));
				}
				if(submitType.equals("2001"))
				{
					request.getParameter("newIndexHiddenEnValue");
					defines.setSqlExpression(request.getParameter("newIndexHiddenEnValue"));
					list = this.getIdList(request.getParameter("newIndexHiddenIdValue"));
					
				}
				if(submitType.equals("2003"))
				{
					String sql = request.getParameter("newIndexHiddenEnValue2");
					defines.setSqlExpression(sql);
					defines.setReadFieldName(request.getParameter("fildName"));
					list = this.getIdList(request.getParameter("newIndexHiddenIdValue2"));
				}
			}		
			defines.setIndexXz(request.getParameter("indexCharacter"));
			// The two-argument update keeps the SaveFieldName that came from the request.
			service.updateIndex(defines,list);
		}
		catch (Exception e)
		{
			System.out.print(new StringBuffer("发生错误的详细信息是").append(e).toString());
			return mapping.findForward("error");
		}
		return forward;	
	}
	
	/**
	 * 转义HQL字符串常量中的单引号，为空时原样返回
	 * @param str 待转义的字符串
	 * @return 转义后的字符串
	 */
	private static String escapeQuote(String str)
	{
		// Unlike the manager's version, this accepts null and returns null.
		return str == null ? null : str.replace("'", "''");
	}
	
	/**
	 * 转义写入脚本字符串常量中的文本
	 * @param str 待转义的字符串
	 * @return 转义后的字符串
	 */
	private static String escapeScript(String str)
	{
		// Backslashes are doubled first so that the backslashes added by later replacements are
		// not doubled again. Turning "<" into \x3c keeps a "</script>" inside the message from
		// closing the tag.
		return str.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n").replace("<", "\\x3c");
	}
	
	/**
	 * 用于对前台得到的参数进行处理，如果得到的字符串为空，则为空
	 * @param str 待转换的字符串
	 * @return 处理后的整数
	 */
	private Integer changeStrToInt(String str)
	{
		Integer intValue = null;
		// Emptiness is checked before trimming, so " 12 " parses to 12, but a value of only spaces
		// trims to "" and throws NumberFormatException.
		if(str != null && !str.equals(""))
		{
			intValue = new Integer(str.trim());
		}
		return intValue;
	}
	/**
	  * 得到被应用所要依赖的系统指标id的列表，生成一个列表返回
	  * @param idsStr 传递进来的id
	  * @return 返回列表
	  */
    private Set getIdList(String idsStr)
	{
	  // Absent or empty input yields a new empty set, never null.
	  if(idsStr == null ||idsStr.equals(""))
	  {
	  	return new HashSet();
	   }  
	  Set list = new HashSet();
	  // Tokens are not trimmed, and the set drops duplicates, so "3, 5,3" gives {"3", " 5"}.
	  StringTokenizer tokenizer = new StringTokenizer(idsStr,",");
	  String nodeValue = "";
	  while(tokenizer.hasMoreElements())
	  {
	  	nodeValue = tokenizer.nextToken();
	  	if(!nodeValue.equals(""))
		{
			list.add(nodeValue);
			
		}
	  }
	  
	  return list;
   }  	
	
}
