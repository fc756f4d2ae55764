/*
 * Struts dispatch actions that export business registration rows to .xls files and stream them
 * back. onlyexcel queries one enterprise and stores the generated file path in the session under
 * excelInfo_only, and downloadonlyExcel then streams that file and deletes it. excelList queries
 * by a registered-code fragment, splits the rows into files of at most flagcont rows and stores
 * their paths in the session list excelList, and downloadExcel streams any one of them on request.
 * Both generators go through downLoadeExcel, which wraps the rows in a one-sheet ExcelPojo and
 * calls CreateExcel.create with the web application root.
 */
package com.brivatix.ywcx.data.newbusiness.ExcelDown;

import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class ExcelAction extends DispatchAction
{
    //每个excel文件的最大记录数，超过时按此值拆分成多个文件
	private int flagcont = 5000;
	public ExcelAction()
	{}

	public ActionForward downloadonlyExcel(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response)
	{
		//输出路径
		String outputFile = (String)request.getSession().getAttribute("excelInfo_only");
		System.out.println("-------" + outputFile);
		OutputStream os = null;
		FileInputStream fis = null;
		File file = null;
		try
		{
			if (outputFile != null)
			{
				file = new File(outputFile);
				fis = new FileInputStream(outputFile);
				String contentType = "application/octet-stream;charset=iso8859-1";
				response.setContentType(contentType);
				StringBuffer contentDisposition = new StringBuffer();
				contentDisposition.append("attachment;");
				/* 设置文件在客户端显示的名字 */
				contentDisposition.append("filename=\"");
				contentDisposition.append(file.getName());
				contentDisposition.append("\"");
				// The header is encoded with the platform default and reread as ISO-8859-1, so the
				// container emits those raw bytes unchanged and a non-ASCII file name reaches the
				// client in the platform encoding.
				response.setHeader("Content-Disposition", new String(
						contentDisposition.toString().getBytes(
								System.getProperty("file.encoding")),
						"iso8859-1"));

				os = response.getOutputStream();
				byte b[] = new byte[2048];
				int i = 0;
				while ((i = fis.read(b, 0, b.length)) > 0)
				{
					os.write(b, 0, i);
				}
			}
		}
		catch (Exception e)
		{
			System.out.println("用户取消操作");
		}
		finally
		{
			try
			{
				if (fis != null)
					fis.close();

				if (os != null)
					os.close();

				// Because the file is deleted after each attempt, a second request for the same
				// session path finds no file. The FileInputStream failure is caught and nothing is
				// streamed.
				if (file != null)
					file.delete();
			}
			catch (Exception e)
			{}
		}

		// Returns null because the body has already been written directly to the response.
		return null;
	}

	public ActionForward downloadExcel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		String outputFile = request.getParameter("path");
		System.out.println("-------" + outputFile);
		OutputStream os = null;
		FileInputStream fis = null;
		File file = null;
		try
		{
			if (outputFile != null)
			{
				file = new File(outputFile);
				// The canonical path must lie inside the exceldown folder of the web root, and the
				// trailing separator stops a sibling such as exceldown2 from passing. The
				// exception thrown here is caught below, so a rejected path streams nothing but
				// the request still forwards to excel.
				if (!file.getCanonicalPath().startsWith(
						new File(request.getRealPath("/"), "exceldown").getCanonicalPath() + File.separator))
				{
					throw new IllegalArgumentException(outputFile);
				}
				fis = new FileInputStream(outputFile);
				String contentType = "application/octet-stream;charset=iso8859-1";
				response.setContentType(contentType);
				StringBuffer contentDisposition = new StringBuffer();
				contentDisposition.append("attachment;");
				/* 设置文件在客户端显示的名字 */
				contentDisposition.append("filename=\"");
				contentDisposition.append(file.getName());
				contentDisposition.append("\"");
				response.setHeader("Content-Disposition", new String(
						contentDisposition.toString().getBytes(
								System.getProperty("file.encoding")),
						"iso8859-1"));

				os = response.getOutputStream();
				byte b[] = new byte[2048];
				int i = 0;
				while ((i = fis.read(b, 0, b.length)) > 0)
				{
					os.write(b, 0, i);
				}
			}
		}
		catch (Exception e)
		{
			System.out.println("用户取消操作");
		}
		finally
		{
			try
			{
				if (fis != null)
					fis.close();

				if (os != null)
					os.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		request.getSession().setAttribute("excelList",
				request.getAttribute("list_excel"));

		return mapping.findForward("excel");
	}

	/**
	 * 生成某一单个企业的信息
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward onlyexcel(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response)
	{
		String enterprise_id = request.getParameter("excel_entId");
		T0101EnterpriseBaseDao t010dao = new T0101EnterpriseBaseDao();
		// 单引号转义，防止SQL注入
		String sqlStr = "select * from vw_gsgt_info t where '1'='1' and trim(enterprise_id)='"
				+ (enterprise_id == null ? null : enterprise_id.replace("'", "''")) + "' ";
		
		
		
		
		// Doubling single quotes keeps the id inside the SQL string literal, and a missing
		// parameter is concatenated as the text null.
		try
		{   
			//项目路径
			String path = request.getRealPath("/");
			//企业实体类集合
			List list = t010dao.getList(sqlStr);

			// The file name joins the enterprise id, the detail suffix and the yyyy-MM-dd part
			// before the space of the formatted timestamp, so repeated exports of one enterprise
			// on the same day overwrite the same file.
			String excelStr = downLoadeExcel(list, path,"-"+enterprise_id+"-详细信息"+new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).split(" ")[0]);
			request.getSession().setAttribute("excelInfo_only", excelStr);

		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 生成多个excel文件集合
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward excelList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{   
		String strsql = request.getParameter("strsql");
		T0101EnterpriseBaseDao t010dao = new T0101EnterpriseBaseDao();
		List excelList = new ArrayList();
		List params = new ArrayList();
		String sqlStr = "select * from vw_gsgt_info t where '1'='1' ";
		// A missing, empty or literal null fragment falls back to codes containing 3. Otherwise
		// the fragment is wrapped in % wildcards and bound as a parameter.
		if(strsql==null||"".equals(strsql)||"null".equals(strsql))
		{
		   sqlStr+=" and  t.REGISTERED_CODE like '%3%' ";   	
		}else
		{
		   // strsql为注册号的一部分，作为参数传入
		   sqlStr+=" and  t.REGISTERED_CODE like ? ";
		   params.add("%" + strsql + "%");
		}
		
		try
		{
			//项目路径
			String path = request.getRealPath("/");
			//企业实体类集合
			List list = t010dao.getList(sqlStr, params.toArray());
			

			List arryList = new ArrayList();

			int ncont = list.size();
			int kj = 1;
			//判断是否要拆分成多个文件
			if (ncont > flagcont)
			{
				int fcont = ncont % flagcont;
				int zcont = ncont - fcont;

				for (int i = 0; i < zcont; i++)
				{
					arryList.add(list.get(i));

					if ((i + 1) % flagcont == 0 && i != 0)
					{
						System.out.println("已经进入第" + kj + "阶段");
						String excelStr = downLoadeExcel(arryList, path,
								new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).split(" ")[0]+"_"+kj);
						excelList.add(excelStr);
						kj++;
						arryList = new ArrayList();

					}
				}
				arryList = new ArrayList();
				//剩余的数据生成一条
				for (int i = zcont; i < ncont; i++)
				{
					arryList.add(list.get(i));
				}

				if (fcont > 0)
				{
					String excelStr = downLoadeExcel(arryList, path,new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).split(" ")[0]+"_"+kj);
					excelList.add(excelStr);
				}
			}
			else
			{
				String excelStr = downLoadeExcel(list, path,"1-"+new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).split(" ")[0]);
				excelList.add(excelStr);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		// This runs even after a failure, so the session list then holds only the paths of the
		// files written before the exception.
		request.getSession().setAttribute("excelList", excelList);
		return null;
	}

	/**
	 * Each body row must be an Object[], because CreateExcel casts it that way, and the header has
	 * 14 fixed columns. A creation failure is rethrown unchecked, and both generating actions
	 * catch it.
	 */
	public String downLoadeExcel(List list, String path,String nameflag)
	{
		System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>jinru！");
		String excelUrl = "";
		ExcelPojo pojo = new ExcelPojo();

		// 设置 sheet page
		List sheetList = new ArrayList();
		sheetList.add("个体工商户信息查询");
		pojo.setSheetList(sheetList);
		// 设置excel 名称
		pojo.setExcelName("个体工商户信息查询"+nameflag);
		// 设置表头和 表体
		List titleList = new ArrayList();
		String[] titleStr ={"企业名称","企业编号","企业注册号","法人代表","经营范围","经营场所","注册资本","设立日期","行业名称","行政区域","身份证件号码","描述","小类名称","住所"};
		titleList.add(titleStr);
		pojo.setTitleList(titleList);

		List badyList = new ArrayList();
	  	
		badyList.add(list);
		pojo.setBadyList(badyList);
	 
		//根据pojo生成excel 
		try
		{  
			System.out.println(">>>>>>>>>>>>>>>>>开始导入"+nameflag);
			excelUrl = CreateExcel.create(pojo, path);
			System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>excel文件导出成功！");
		}
		catch (Exception e)
		{
			System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>excel文件导出失败！");
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return excelUrl;
	}

	/**
	 * Prints a sample Windows-style path with each backslash turned into a forward slash.
	 */
	public static void main(String args[])
	{  
		String text = "c:\\ww\\ww\\ee\\d\\d";
		System.out.println(text.replace("\\", "/"));
	}
}
