/*
 * Serves a combined enterprise query as a Struts action. `list` either exports an Excel file and
 * streams it to the client, or runs the business query that fills request attributes and then
 * normalises the department and section parameters before forwarding to "success".
 * `getAllDeptTableRsCount` stores the trimmed enterprise id and asks the business object for
 * per-department record counts. Both methods share the business object fetched through
 * `getInstance` in the constructor, while the evaluation manager is looked up as a bean only when
 * credit marks are needed.
 */
package com.brivatix.chengxin.colligetQuery.struts;

import com.brivatix.chengxin.colligetQuery.business.ColligetQueryByBusiness;
import com.brivatix.chengxin.colligetQuery.print.CreateExcel;
import com.brivatix.chengxin.colligetQuery.print.ExcelPojo;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.evaluate.service.EvaluateManager;
import com.brivatix.tools.hibernate.exception.FindException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class Query extends BaseAction
{
	private ColligetQueryByBusiness colligetQueryByBusiness = null;

	public Query()
	{
		colligetQueryByBusiness = ColligetQueryByBusiness.getInstance();
	}

	/**
	 * 综合查询显示用.
	 *  
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// The forward is resolved up front and returned at the end, unless the export path has
		// already returned null.
		ActionForward actionForward = mapping.findForward("success");
		String print = request.getParameter("flagPrint");
		try
		{
			// Any non-empty flagPrint value, such as "1", takes the export path; it returns null
			// because the file bytes have already been written to the response.
			if (print != null && !print.equals(""))
			{	
				ExcelPojo excelPojo=colligetQueryByBusiness.printInfo(request);
				String filePath = CreateExcel.create(excelPojo, request);
				//将文件下载到客户端
				downLoadExec(filePath, response);
				//没有向客户端回送任何页面
				return null;
			}
			//执行业务处理，获得各种资料信息, 从综合资料业务类中获得各查询的单一信息，并将其放在request的各个不同的key中返回。
			colligetQueryByBusiness.execute(request);
		}catch (FindException ex)
		{
			//执行查询处理时发生的异常
			System.out.print(new StringBuffer("\u53d1\u751f\u9519\u8bef\u7684\u8be6\u7ec6\u4fe1\u606f\u662f").append(ex).toString());
		}
		catch (Exception ex)
		{
			// Errors are printed and then rethrown, so the action does not forward to "success".
			System.out.print(new StringBuffer("\u53d1\u751f\u9519\u8bef\u7684\u8be6\u7ec6\u4fe1\u606f\u662f").append(ex).toString());
			throw ex;
		}
		
		//通过url传输的企业代码
		String enterpriseId = request.getParameter("enterpriseId");
		//查询部门编码
		String tname=request.getParameter("departId");
		//将部门编码放到request,供页面使用
		request.setAttribute("tname_wwwh", tname);
		//如果有企业代码, 并且查询部门是基本信息或评分信息则显示信用等级
		if(("basic".equals(tname)||"8".equals(tname)) &&(enterpriseId!=null))
		{
			//去掉空格
			enterpriseId = enterpriseId.trim();
			// This lookup runs only when departId is "basic" or "8" and enterpriseId was supplied;
			// the same manager then fills list1 with marks of type "1" and list0 with marks of
			// type "0".
			EvaluateManager evaluateManager = (EvaluateManager) getBean("evaluateManager");
			
			//加入可信/非可信的元素
			List list1 = evaluateManager.getEnterpriseMark(request,enterpriseId,"1");
	        request.setAttribute("type1", "1");
	        request.setAttribute("list1", list1);
	        
	        //加入可信/非可信的元素
	        List list0 = evaluateManager.getEnterpriseMark(request,enterpriseId,"0");
	        request.setAttribute("type0", "0");
	        request.setAttribute("list0", list0);
		}
		
		//科室ID如果为空则默认为为空
		String sele_dept = request.getParameter("sele_dept");
		// Null, empty and "all" all collapse to "", so the page sees a single value meaning no
		// section filter.
		if ( sele_dept == null || "".equals(sele_dept) ||"all".equals(sele_dept))
		{	
			sele_dept = "";
		}
		//查询部门编码
		if("basic".equals(tname))
		{
			// This mapping happens after tname_wwwh and the mark check used the raw value, so
			// departId=basic gives tname_wwwh "basic" but departId "0".
			tname="0";
		}
		if("all".equals(tname))
		{
			tname="ALL";
		}
		//将企业代码、查询类别放到request中，以便pager取出
		request.setAttribute("enterpriseId", enterpriseId);
		//查询部门编码
		request.setAttribute("departId", tname);
		//科室代码
		request.setAttribute("sele_dept", sele_dept);
		//向页面跳转
		return actionForward;
	}

	/**
	 * 将文件下载到客户端
	 * 
	 * @param filePath 待下载文件的路径
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	private void downLoadExec(String filePath, HttpServletResponse response) throws Exception
	{
		//声明缓冲对象
		BufferedInputStream bufferIn = null;
		//声明将文件写出的流对象
		OutputStream outStr = null;
		//声明文件对象
		File file = null;
		//声明读取文件的流
		FileInputStream fileIn = null;
		// The file is named by its own file name in Content-Disposition and copied to the response
		// in 2048-byte chunks; a 5000-byte file is written as 2048, 2048 and 904 bytes.
		try
		{
			//生成文件对象
			file = new File(filePath);
			//生成文件读取流对象
			fileIn = new FileInputStream(file);
			//设定返回到客户端的文件类型
			response.setContentType("application/octet-stream;charset=iso8859-1"); 
			//构造设定文件的缺省名称的字符串
			StringBuffer contentDisposition = new StringBuffer();
			//向字符串中加入固定字符串
			contentDisposition.append("attachment;");
			//向字符串中加入文件名称的固定格式
			contentDisposition.append("filename=\"");
			//接着上条，加入文件名称
			contentDisposition.append(file.getName());
			//接着上条，加入文件名称的结束符
			contentDisposition.append("\"");
			//设定文件缺省名称
			response.setHeader("Content-Disposition", new String(contentDisposition.toString().getBytes(System.getProperty("file.encoding")),"iso8859-1"));
			//获得将文件写出的流对象
			outStr = response.getOutputStream();
			//定义缓冲区大小
			byte[] b = new byte[2048];
			//读取流的长度
			int i = 0;
			//循环处理流，并将文件内容写到output中。
			while ((i = fileIn.read(b, 0, b.length)) > 0)
			{
				// Only the count returned by read is written; the loop ends when read returns -1
				// at end of file.
				outStr.write(b, 0, i);
			}
		}
		catch (IOException ioex)
		{
			// The checked exception is replaced by an unchecked one that carries only the
			// original's text, not the original as its cause.
			throw new RuntimeException(new StringBuffer().append(ioex).toString());
		}
		catch (Exception ex)
		{
			throw new RuntimeException(new StringBuffer().append(ex).toString());
		}
		finally
		{
			//将读文件的流关闭
			if (fileIn != null)
			{
				// Both streams are closed here even when copying failed, with the input stream
				// closed before the response stream.
				fileIn.close();
			}
			//将写出的流关闭
			if (outStr != null)
			{
				outStr.close();
			}
		}
	}

	/**
	 * 参照各表获得各部门资料件数.
	 *  
	 */
	public ActionForward getAllDeptTableRsCount(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{

		//通过url传输的企业代码
		String enterpriseId = request.getParameter("enterpriseId");
		// A missing enterpriseId is stored as "", so the page always receives a non-null
		// attribute.
		if (enterpriseId != null)
		{
			enterpriseId = enterpriseId.trim();
			request.setAttribute("enterpriseId", enterpriseId);
		}
		else
		{
			request.setAttribute("enterpriseId", "");
		}
		//生成ActionForward对象，此对象拥有return时所跳转的页面的path属性，在struts-config.xml中有相应页面的修饰。
		ActionForward actionForward = mapping.findForward("getAllDeptTableRsCount");
		try
		{
			colligetQueryByBusiness.getAllDeptCount(request);
		}
		catch (Exception ex)
		{
			// Any failure is only printed, so the forward is still returned and the page renders
			// with whatever attributes were set.
			System.out.print(new StringBuffer("\u53d1\u751f\u9519\u8bef\u7684\u8be6\u7ec6\u4fe1\u606f\u662f").append(ex).toString());
		}
		return actionForward;
	}
}
