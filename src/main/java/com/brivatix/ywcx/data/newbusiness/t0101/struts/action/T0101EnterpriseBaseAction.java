/*
 * Serves the enterprise record pages as a Struts dispatch action. Each handler reads request
 * parameters, builds SQL or calls the T0101 business, DAO and Ctrl classes, then puts the list,
 * the total count and the page number into request attributes and picks a named forward. The
 * search criteria also travel through the session: getCodeList stores which text box was pressed
 * under strcontl and that box's text under enterName_cont, and getExcel and list_me read both
 * back. getExcel stores the path of the spreadsheet it writes under outputFile, and downloadExcel
 * streams that file and deletes it, so a download only works after an export in the same session.
 * The merge screens work on rows whose data_state is '41' and which point at another row through
 * enterprise_id_merger, and jchb clears that link again.
 */
package com.brivatix.ywcx.data.newbusiness.t0101.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseBusiness;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;
import com.brivatix.ywcx.data.newbusiness.t0101.dao.T0101EnterpriseBaseCtrl;
import com.brivatix.ywcx.data.newbusiness.t0101.struts.form.T0101EnterpriseBaseForm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

/**
 * Struts DispatchAction picks the public method to run from the request parameter named in the
 * action mapping. Each method returns a forward name from the mapping, or null when it has already
 * written the response itself.
 */
public class T0101EnterpriseBaseAction extends DispatchAction{
	private static final Logger logger = Logger.getLogger(T0101EnterpriseBaseAction.class);
	
	/**
	 * Runs the same enterprise search as list_me without paging and writes every matching row to a
	 * new .xls file. It keeps the file path in the session and sends a short XML reply to the
	 * calling script. It returns "failure" if the query fails and null otherwise, so Struts does
	 * not forward after the reply is written.
	 */
	public ActionForward getExcel(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		
		String queryFunction = request.getParameter("queryFunction");
		System.out.println("123");
		List list = new ArrayList();
		Integer count = new Integer(0);
		T0101EnterpriseBaseBusiness t0101EnterpriseBaseBusiness = new T0101EnterpriseBaseBusiness();
		T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
		
		int pageNo = PageFindUtil.getPageNo(request);//从jsp页面获取页数据
		int pageSize = PageFindUtil.getPageSize(request);//从jsp页面获取页面大小
		//从jsp页面获取企业信息查询的数据
		String[] enterpriseInfo = new String[15];
		enterpriseInfo[0] = request.getParameter("enterpriseChineseName");
		enterpriseInfo[1] = request.getParameter("registrationNo");
		enterpriseInfo[2] = request.getParameter("taxPayerIdentificationNo");
		enterpriseInfo[3] = request.getParameter("organizationCode");
		enterpriseInfo[4] = request.getParameter("fddbr");
		enterpriseInfo[5] = request.getParameter("jyfw");
		enterpriseInfo[6] = request.getParameter("jydz");
		enterpriseInfo[7] = request.getParameter("zczb");
		enterpriseInfo[8] = request.getParameter("clrq_1");
		enterpriseInfo[9] = request.getParameter("sshy");
		enterpriseInfo[10] = request.getParameter("xzqy");
		enterpriseInfo[11] = request.getParameter("clrq_2");
		enterpriseInfo[12] = request.getParameter("field");
		enterpriseInfo[13] = request.getParameter("sort");
		enterpriseInfo[14] = request.getParameter("zcdb");
		
		HttpSession session = request.getSession();
		//判断点击的是哪个框
		if(session.getAttribute("strcontl") != null){
            String str1 = session.getAttribute("strcontl").toString();
            if(request.getSession().getAttribute("enterName_cont") != null){
                if(str1.equals("0")){
                    enterpriseInfo[0] = session.getAttribute("enterName_cont").toString();
                    session.getAttribute("enterName_cont").toString();
                    System.out.println(enterpriseInfo[0]+"*******************");                          
                }
                if(str1.equals("1")){
                    enterpriseInfo[4] = session.getAttribute("enterName_cont").toString();
                }
                if(str1.equals("2")){
                    enterpriseInfo[5] = session.getAttribute("enterName_cont").toString();
                }
            }
		}
		System.out.println("**************"+enterpriseInfo[0]);
		//实现对多级行业代码的处理
        String strsshy = request.getParameter("sshy");
        // The industry dropdown sends "part-part" strings built in getCodeList, and only the text
        // before the first dash is kept. For example, "A-01" becomes "A" in slot 9. A null or
        // empty value keeps the raw parameter in slot 9.
        if(strsshy != null && !strsshy.equals("")){
            String[] strs = strsshy.split("-");
            enterpriseInfo[9] = strs[0];
        }
		//将数据存入session
		for(int i=0;i<enterpriseInfo.length;i++){
			session.setAttribute("info_"+i,enterpriseInfo[i]);
		}
		String sqlListStr = "";
		String sqlCountStr = "";
		try{
			sqlListStr = t0101EnterpriseBaseBusiness.getListSqlStr(enterpriseInfo);
			sqlCountStr =t0101EnterpriseBaseBusiness.getCountSqlStr(enterpriseInfo);
			// The sort column is only added when it is made of letters, digits, underscore and
			// dot. The direction is reduced to desc, asc or blank, where blank leaves the database
			// default. For example, field "a.chinese_name" with sort "DESC" appends " order by
			// a.chinese_name desc", while sort "up" appends " order by a.chinese_name ". The count
			// query is left unordered because order does not change the count.
			if(enterpriseInfo[12]!=null && enterpriseInfo[12].matches("[A-Za-z0-9_.]+")){
				String sortDir = "desc".equalsIgnoreCase(enterpriseInfo[13]) ? "desc" : ("asc".equalsIgnoreCase(enterpriseInfo[13]) ? "asc" : "");
				sqlListStr = sqlListStr + " order by " + enterpriseInfo[12] + " " + sortDir;
			}
			// This overload takes only the SQL, so the export holds every matching row rather than
			// one page.
			list = t0101EnterpriseBaseDao.getList(sqlListStr);
			count = t0101EnterpriseBaseDao.getgetEnterPriseInfoCount(sqlCountStr);
			System.out.print("Count is"+count.intValue());
		} catch(FindException fe) {
			System.out.print("发生错误的详细原因是"+fe);
			return mapping.findForward("failure");
		} catch (Exception e){
			System.out.print("发生错误的详细原因是"+e);
			return mapping.findForward("failure");
		}
		//显示导出excel
		String outputFile=null;
		try{
			// The file goes into the exceldown folder under the web application's root on disk.
			// FileOutputStream does not create folders, so that directory must already exist.
			String fileDirectory=request.getRealPath("")+"/exceldown/";
			outputFile=fileDirectory+UUIDFactory.getUUIDKeyGenerator().generateKey().toString()+".xls";//产生随机的文件名
			//将文件名存入session	
			session.setAttribute("outputFile",outputFile);
			System.out.println("excel文件名:"+outputFile);
			// HSSF produces the binary .xls workbook format, with one unnamed sheet here.
			HSSFWorkbook wb = new  HSSFWorkbook();
	        HSSFSheet sheet = wb.createSheet();
	        HSSFRow row = sheet.createRow((short) 0);
	        HSSFCell cell = null;
	        
	        // The eight headings must line up with the eight columns the row loop below fills, in
	        // the same order.
	        List fieldsList = new ArrayList();
	        fieldsList.add("企业名称");
	        fieldsList.add("注册登记号");
	        fieldsList.add("法定代表人");
	        fieldsList.add("所属行业");
	        fieldsList.add("注册资本(万元)");
	        fieldsList.add("成立日期");
	        fieldsList.add("税务登记号");
	        fieldsList.add("组织机构代码");
	        // The index is a short because createCell in this POI API takes a short. UTF-16 cell
	        // encoding lets the Chinese headings and values be stored as they are.
	        for (short i = 0; i <fieldsList.size(); i++)
	        {
	          cell = row.createCell( i);
	          cell.setCellType(HSSFCell.CELL_TYPE_STRING);
	          cell.setEncoding(HSSFCell.ENCODING_UTF_16);
	          cell.setCellValue(fieldsList.get(i).toString());
	        }
	        
	        // Data rows start at row 1 because row 0 holds the headings.
	        for(int i=0;i<list.size();i++){
	        	Object[] object = (Object[]) list.get(i);
	        	short k=0;
	        	row = sheet.createRow(i+1);
	        	// Each result row is an Object array, and elements 1,2,3,5,6,7,9,10 fill sheet
	        	// columns 0 to 7 in turn, with 4 and 8 skipped. For example, object[3] goes to
	        	// column 2, object[5] to column 3 and object[10] to column 7. Element 0 is not
	        	// exported, and each row array needs at least 11 elements.
	        	for(short j=1;j<11;j++){
	        		if(j==4||j==8||j==11){
	        			continue;
	        		}
	        		cell = row.createCell( k++);
	        		cell.setCellType(HSSFCell.CELL_TYPE_STRING);
	        		cell.setEncoding(HSSFCell.ENCODING_UTF_16);
	        		// A null value becomes a single space, so every data cell exists and has the
	        		// string type.
	        		if (object[j] != null)
	                {
	                  cell.setCellValue(object[j].toString());
	                }else{
	                	cell.setCellValue(" ");
	                }
	        	}
	        }
	        
	        // The finally block closes the stream even if writing fails. The outer catch then
	        // deletes the partly written file.
	        FileOutputStream fOut = new FileOutputStream(outputFile);
	        try {
	        	wb.write(fOut);
	        	fOut.flush();
	        } finally {
	        	fOut.close();
	        }
	        System.out.println("文件生成...");
	        // The reply is the fixed XML <response><state>close</state></response>. The file is
	        // fetched by a separate request to downloadExcel.
	        response.setContentType("text/xml;Charset=UTF-8");
			response.setHeader("Cache-Control","no-cache");
	        PrintWriter outajax=response.getWriter();
			outajax.print("<response>");
			outajax.print("<state>"+"close"+"</state>");
			outajax.print("</response>");
			outajax.close();
		}catch(Exception ex){
			System.out.println("用户终止操作"); 
			File file=null;
            try{
                    file=new File(outputFile); 
                if (file!=null){
                	file.delete(); 
                        System.out.println("文件删除"); 
                }
                }catch(Exception e){ 
                }
            
		}
		
			return null;
	}
	
	/**
	 * 已合并企业列表
	 */
	public ActionForward listjc(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// Lists rows already merged into another record: rows a with data_state '41', each paired
		// with the row o whose enterprise_id equals a's enterprise_id_merger. Filters apply to the
		// target's code and name, the merged row's code and name, legal representative and
		// organization code. The result is paged, and count is taken over the whole query.
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		int count =0;
		List informationList = new ArrayList();
		List<Object[]>list=new ArrayList<Object[]>();
		String hiddenVal = "";
		
		try{
			
			//获取查询参数
			String registeredCode=escapeSql(request.getParameter("registeredCode"));
			String chineseName=escapeSql(request.getParameter("chineseName"));
			String oldregisteredCode=escapeSql(request.getParameter("oldregisteredCode"));
			String oldchineseName=escapeSql(request.getParameter("oldchineseName"));
			String legal_representative=escapeSql(request.getParameter("legal_representative"));//法定代表人
			String organization_code=escapeSql(request.getParameter("organization_code"));//机构代码
			// hiddenVal starts as "", so this branch always runs and the page's hiddenVal
			// parameter, null if absent, is sent back as a request attribute.
			if(hiddenVal !=null){
				
				hiddenVal =request.getParameter("hiddenVal");
			}
			
			
			// The comma after the last left join adds o as a second, plain copy of
			// T0101_ENTERPRISE_BASE, and the where clause ties it to the merge target. The view
			// reads columns by position: 0-1 are the target's code and name, 2-8 are the merged
			// row's fields, and 9 is the target id.
			String sql =" select o.registered_code as oregistered ,o.chinese_name as ochinesename,a.enterprise_id,a.registered_code,a.chinese_name,a.before_code,b.legal_representative," +
					"c.organization_code,b.enterprise_scope,o.enterprise_id as oenterpriseid from T0101_ENTERPRISE_BASE a " +
					"left join T0201_GSINFO_REGISTERD b on a.enterprise_id=b.enterprise_id " +
					"left join T0501_ZJINFO_REGISTERD c on a.enterprise_id=c.enterprise_id, "+
					"T0101_ENTERPRISE_BASE o ";
			
				// condition already starts with where, so each filter below takes its "and"
				// branch.
				String condition=" where a.enterprise_id_merger=o.enterprise_id and a.data_state='41'" ;
				
				if(registeredCode == null){
					registeredCode = "";
				}
				
				if(chineseName == null){
					chineseName = "";
				}
				if(legal_representative == null){
					legal_representative = "";
				}
				if(organization_code == null){
					organization_code = "";
				}
				
				if(oldregisteredCode == null){
					oldregisteredCode = "";
				}
				
				if(oldchineseName == null){
					oldchineseName = "";
				}
				

				// Codes must match exactly, while names use a contains match. For example,
				// chineseName "steel" adds " and o.chinese_name like '%steel%'".
				if(!registeredCode.equals("") && registeredCode != null){
					if(condition.equals("")){
						condition = condition + " where o.registered_code='"+registeredCode+"'";
					}else{
						condition = condition + " and o.registered_code='"+registeredCode+"'";
					}
				}
				
				if(!chineseName.equals("") && chineseName != null){
					if(condition.equals("")){
						condition = condition + " where o.chinese_name like '%"+chineseName+"%'";
					}else{
						condition = condition + " and o.chinese_name like '%"+chineseName+"%'";
					}
				}
				
				if(!oldregisteredCode.equals("") && oldregisteredCode != null){
					if(condition.equals("")){
						condition = condition + " where a.registered_code='"+oldregisteredCode+"'";
					}else{
						condition = condition + " and a.registered_code='"+oldregisteredCode+"'";
					}
				}
				
				if(!oldchineseName.equals("") && oldchineseName != null){
					if(condition.equals("")){
						condition = condition + " where a.chinese_name like '%"+oldchineseName+"%'";
					}else{
						condition = condition + " and a.chinese_name like '%"+oldchineseName+"%'";
					}
				}
				if(!legal_representative.equals("") && legal_representative != null){
					if(condition.equals("")){
						condition = condition + " where b.legal_representative='"+legal_representative+"'";
					}else{
						condition = condition + " and b.legal_representative='"+legal_representative+"'";
					}
				}
				if(!organization_code.equals("") && organization_code != null){
					if(condition.equals("")){
						condition = condition + " where c.organization_code='"+organization_code+"'";
					}else{
						condition = condition + " and c.organization_code='"+organization_code+"'";
					}
				}
				
				sql=sql+condition;
				
				com.brivatix.ywcx.data.newbusiness.t0101.dao.T0101EnterpriseBaseDao t0101dao
				= new com.brivatix.ywcx.data.newbusiness.t0101.dao.T0101EnterpriseBaseDao();
				// getEnterPriseInfoList returns only the page given by pageNo and pageSize.
				// getCount runs over the same unpaged SQL to give the pager its total.
				list = t0101dao.getEnterPriseInfoList(sql,pageNo,pageSize);
				count = t0101dao.getCount(sql);
				msg=new ActionMessage("messages.common","");
				forward=mapping.findForward("jclist");
				
		}catch(Exception e){
			 msg = new ActionMessage("messages.common","");
			 forward = mapping.findForward("failure");
		}
		finally
    	{
			// Runs on both paths, so the page always gets one global message.
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request,messages); 
    	}
    	
		// These attributes are set after the finally block, so both success and failure pages
		// receive them.
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);
		
		request.setAttribute("pageNo",new Integer(pageNo));
		request.setAttribute("hiddenVal", hiddenVal);
		return forward;
	}
	
	
	//合并查询
	public ActionForward listmanage(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// Merge search in which every filter may match either side of the merge. The merged row a
		// is joined to a derived table o that adds the target's legal representative and
		// organization code. It uses the same data_state '41' and enterprise_id_merger link as
		// listjc and forwards "managelist".
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		int count =0;
		List informationList = new ArrayList();
		List<Object[]>list=new ArrayList<Object[]>();
		String hiddenVal = "";
		
		try{
			//获取查询参数
			String registeredCode=escapeSql(request.getParameter("registeredCode"));
			String chineseName=escapeSql(request.getParameter("chineseName"));
			String legal_representative=escapeSql(request.getParameter("legal_representative"));//法定代表人
			String organization_code=escapeSql(request.getParameter("organization_code"));//机构代码
			if(hiddenVal !=null){
				
				hiddenVal =request.getParameter("hiddenVal");
			}
			
			
			// Column positions for the view: 0-1 are the target's code and name, 2-8 are the
			// merged row's fields, 9-10 are the target's legal representative and organization
			// code, and 11 is the target id.
			String sql =" select o.registered_code as oregistered ,o.chinese_name as ochinesename,a.enterprise_id,a.registered_code," +
					" a.chinese_name,a.before_code,b.legal_representative,c.organization_code, b.enterprise_scope," +
					"o.legal_representative as olegal_representative,o.organization_code as oorganization_code,o.enterprise_id as oenterprise_id "+
					" from T0101_ENTERPRISE_BASE a left join T0201_GSINFO_REGISTERD b on a.enterprise_id=b.enterprise_id " +
					" left join T0501_ZJINFO_REGISTERD c on a.enterprise_id=c.enterprise_id,"+
					"(select a.enterprise_id,a.registered_code,a.chinese_name,b.legal_representative," +
					"c.organization_code from T0101_ENTERPRISE_BASE a left join T0201_GSINFO_REGISTERD b on a.enterprise_id=b.enterprise_id " +
					"left join T0501_ZJINFO_REGISTERD c on a.enterprise_id=c.enterprise_id ) o ";
			
				String condition=" where a.enterprise_id_merger=o.enterprise_id and a.data_state='41'" ;
				
				if(registeredCode == null){
					registeredCode = "";
				}
				
				if(chineseName == null){
					chineseName = "";
				}
				if(legal_representative == null){
					legal_representative = "";
				}
				if(organization_code == null){
					organization_code = "";
				}
				

				if(!registeredCode.equals("") && registeredCode != null){
					if(condition.equals("")){
						condition = condition + " where o.registered_code='"+registeredCode+"'";
					}else{
						// Registration code matches exactly on either row. For example, "X1" adds
						// " and (o.registered_code='X1' or a.registered_code='X1')".
						condition = condition + " and (o.registered_code='"+registeredCode+"'" +
								" or a.registered_code='"+registeredCode+"')";
					}
				}
				
				if(!chineseName.equals("") && chineseName != null){
					if(condition.equals("")){
						condition = condition + " where o.chinese_name like '%"+chineseName+"%'";
					}else{
						condition = condition + " and (o.chinese_name like '%"+chineseName+"%'" +
								" or a.chinese_name like '%"+chineseName+"%')";
						}
				}
				
				if(!legal_representative.equals("") && legal_representative != null){
					if(condition.equals("")){
						condition = condition + " where b.legal_representative='"+legal_representative+"'";
					}else{
						// Here legal representative and organization code use contains matches on
						// both rows. For example, "Wang" matches both "Wang" and "Wangfei".
						condition = condition + " and (o.legal_representative like '%"+legal_representative+"%'" +
								" or b.legal_representative like '%"+legal_representative+"%')";
					}
				}
				if(!organization_code.equals("") && organization_code != null){
					if(condition.equals("")){
						condition = condition + " where c.organization_code='"+organization_code+"'";
					}else{
						condition = condition + " and (o.organization_code like '%"+organization_code+"%'" +
								" or c.organization_code like '%"+organization_code+"%')";
					}
				}
				
				sql=sql+condition;
				
				com.brivatix.ywcx.data.newbusiness.t0101.dao.T0101EnterpriseBaseDao t0101dao
				= new com.brivatix.ywcx.data.newbusiness.t0101.dao.T0101EnterpriseBaseDao();
				list = t0101dao.getEnterPriseInfoList(sql,pageNo,pageSize);
				count = t0101dao.getCount(sql);
				msg=new ActionMessage("messages.common","");
				forward=mapping.findForward("managelist");
				
		}catch(Exception e){
			 msg = new ActionMessage("messages.common","");
			 forward = mapping.findForward("failure");
		}
		finally
    	{
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request,messages); 
    	}
    	
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);
		
		request.setAttribute("pageNo",new Integer(pageNo));
		// Unlike list and listjc, this method does not send hiddenVal back to the page.
		return forward;
	}
	
	public ActionForward jchb(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// Undoes merges for the rows ticked on the page. Each checked enterprise_id is loaded, set
		// to data_state '01' with an empty enterprise_id_merger, and saved.
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		int count =0;
		List informationList = new ArrayList();
		List<Object[]>list=new ArrayList<Object[]>();
		
			
		try{
			
			// getParameterValues returns null when nothing is ticked. In that case no row changes
			// and the method still forwards "jcsuccess".
			String[] enterprise_id=request.getParameterValues("checkValue");//获取选中企业的ID
			if(enterprise_id!=null && enterprise_id.length != 0){
				for(int j=0;j<enterprise_id.length;j++){
					com.brivatix.ywcx.data.newbusiness.t0101.dao.T0101EnterpriseBaseDao t0101dao
					= new com.brivatix.ywcx.data.newbusiness.t0101.dao.T0101EnterpriseBaseDao();
					T0101EnterpriseBase t0101=new T0101EnterpriseBase();
					// Rows are loaded and saved one at a time through separate Ctrl calls. An
					// exception on one id stops the loop and goes to "failure", leaving the
					// earlier ids already updated by those calls.
					t0101=T0101EnterpriseBaseCtrl.getT0101EnterpriseBaseByPK(enterprise_id[j]);
					
					t0101.setDataState("01");
					t0101.setEnterpriseIdMerger("");
					T0101EnterpriseBaseCtrl.updateT0101EnterpriseBase(t0101);
					}
				}
				msg=new ActionMessage("messages.common","");
				forward=mapping.findForward("jcsuccess");
				
		}catch(Exception e){
			 msg = new ActionMessage("messages.common","");
			 forward = mapping.findForward("failure");
		}
		finally
    	{
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request,messages); 
    	}
    	
		// count stays 0 and list stays empty here; they are set only so the target page finds the
		// attributes.
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);
		
		return forward;
	}

	//下载excel
	public ActionForward downloadExcel(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// Streams the file that getExcel recorded under outputFile as an attachment, then deletes
		// it. With no recorded path it forwards to "close" without writing anything.
		HttpSession session= request.getSession();
		String outputFile=(String) session.getAttribute("outputFile");
		if(outputFile == null){
		return mapping.findForward("close");
		}
		OutputStream os=null;
		FileInputStream fis=null;
		File file=null;
		try{ 
                 
              if(outputFile!=null){
            	   file = new File(outputFile);
            	   fis = new FileInputStream(outputFile);
	                
	                //以流的形式下载文件
	                String contentType = "application/octet-stream;charset=iso8859-1";
	                response.setContentType(contentType);
	                StringBuffer contentDisposition = new StringBuffer();
	                // The attachment file name is the random name getExcel generated, so the user
	                // sees that name rather than a title.
	                contentDisposition.append("attachment;");
	                contentDisposition.append("filename=\"");
	                contentDisposition.append(file.getName());
	                contentDisposition.append("\"");
	                // The header text is encoded in the platform default charset and then read
	                // back as ISO-8859-1. This hands the container the original bytes one
	                // character per byte, so it writes them out unchanged.
	                response.setHeader("Content-Disposition",new String(contentDisposition.toString().getBytes(System.getProperty("file.encoding")), "iso8859-1"));
                    os=response.getOutputStream(); 
                    byte [] b=new byte[2048];
                    int i=0;
                    // The file is copied 2048 bytes at a time until read returns -1 at the end of
                    // the file.
                    while ((i = fis.read(b, 0, b.length)) > 0) {
                       os.write(b, 0, i);
                    }
              } 
        } 
              catch(Exception ex){ 
                      // Errors, including the client aborting the transfer, are only printed. The
                      // finally block below still cleans up.
                      System.out.println("用户取消操作"); 
              } 
              finally{ 
                   try{
                      if(fis!=null){ 
                         fis.close(); 
                        } 
                      if(os!=null){ 
                    	  os.close(); 
                        }
                        // The file is deleted and the session path cleared whenever a File was
                        // created, even if streaming failed. A repeat call therefore gets "close",
                        // because setting null removes the attribute.
                        if(file!=null){ 
                        	file.delete();
                        	session.setAttribute("outputFile",null);
                        }
                    }catch(Exception e){
                   } 
               
               }
         return null;
	}
	
	private String getGB2312(String str) {
		if (str == null && "".equals(str))
			return null;
		String newStr = "";
		try {
			newStr = new String(str.getBytes("ISO-8859-1"), "GB2312");
		} catch (UnsupportedEncodingException e) {
			
		}
		return newStr;
	}
	
	//转义SQL字符串中的单引号
	private String escapeSql(String str) {
		// Doubles every single quote, so "it's" becomes "it''s" and ends the literal at the right
		// place. A null input returns null so callers can default it to "".
		if (str == null)
			return null;
		return str.replace("'", "''");
	}
	
	/**
	 * Paged version of the getExcel search. The forward is "list1" when queryFunction is non-empty
	 * and "list" otherwise. A non-empty modelexec overrides both with "list_modelexec" and passes
	 * procName on to that page.
	 */
	public ActionForward list_me(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
			ActionForward forward = null;
			String queryFunction = request.getParameter("queryFunction");
			
			String showType = request.getParameter("modelexec");
			String procName = request.getParameter("procName");
			System.out.print("procName+++++++++++++++++"+procName);
			if(queryFunction != null && !queryFunction.equals("")){
				forward = mapping.findForward("list1");
			}else{
				forward = mapping.findForward("list");
			}
			if(showType != null && !showType.equals("")){
				
				request.setAttribute("procName", procName);
				forward = mapping.findForward("list_modelexec");
			}
			System.out.println("123");
			List list = new ArrayList();
			Integer count = new Integer(0);
			T0101EnterpriseBaseBusiness t0101EnterpriseBaseBusiness = new T0101EnterpriseBaseBusiness();
			T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
			
			int pageNo = PageFindUtil.getPageNo(request);//从jsp页面获取页数据
			int pageSize = PageFindUtil.getPageSize(request);//从jsp页面获取页面大小
			//从jsp页面获取企业信息查询的数据
			String[] enterpriseInfo = new String[15];
			enterpriseInfo[0] = request.getParameter("enterpriseChineseName");
			enterpriseInfo[1] = request.getParameter("registrationNo");
			enterpriseInfo[2] = request.getParameter("taxPayerIdentificationNo");
			enterpriseInfo[3] = request.getParameter("organizationCode");
			enterpriseInfo[4] = request.getParameter("fddbr");
			enterpriseInfo[5] = request.getParameter("jyfw");
			enterpriseInfo[6] = request.getParameter("jydz");
			enterpriseInfo[7] = request.getParameter("zczb");
			enterpriseInfo[8] = request.getParameter("clrq_1");
			enterpriseInfo[9] = request.getParameter("sshy");
			enterpriseInfo[10] = request.getParameter("xzqy");
			enterpriseInfo[11] = request.getParameter("clrq_2");
			enterpriseInfo[12] = request.getParameter("field");
			enterpriseInfo[13] = request.getParameter("sort");
			enterpriseInfo[14] = request.getParameter("zcdb");
			
			String str1 = "";
		    HttpSession session = request.getSession();
			//判断点击的是哪个框
			if(session.getAttribute("strcontl") != null){
                str1 = session.getAttribute("strcontl").toString();
                if(request.getSession().getAttribute("enterName_cont") != null){
                    if(str1.equals("0")){
                        enterpriseInfo[0] = session.getAttribute("enterName_cont").toString();
                        session.getAttribute("enterName_cont").toString();
                        System.out.println(enterpriseInfo[0]+"*******************");                          
                    }
                    if(str1.equals("1")){
                        enterpriseInfo[4] = session.getAttribute("enterName_cont").toString();
                    }
                    if(str1.equals("2")){
                        enterpriseInfo[5] = session.getAttribute("enterName_cont").toString();
                    }
                }
			}
			System.out.println("**************"+enterpriseInfo[0]);
			//实现对多级行业代码的处理
            String strsshy = request.getParameter("sshy");
            if(strsshy != null && !strsshy.equals("")){
                String[] strs = strsshy.split("-");
                enterpriseInfo[9] = strs[0];
                System.out.println(strs[0]+"------------");
                System.out.println(enterpriseInfo[9]+"-------***************-----行业代码");
            }
			//将数据存入session
			for(int i=0;i<enterpriseInfo.length;i++){
				session.setAttribute("info_"+i,enterpriseInfo[i]);
			}
			String sqlListStr = "";
			String sqlCountStr = "";
			try{
				sqlListStr = t0101EnterpriseBaseBusiness.getListSqlStr(enterpriseInfo);
				sqlCountStr =t0101EnterpriseBaseBusiness.getCountSqlStr(enterpriseInfo);
				if(enterpriseInfo[12]!=null && enterpriseInfo[12].matches("[A-Za-z0-9_.]+")){
					String sortDir = "desc".equalsIgnoreCase(enterpriseInfo[13]) ? "desc" : ("asc".equalsIgnoreCase(enterpriseInfo[13]) ? "asc" : "");
					sqlListStr = sqlListStr + " order by " + enterpriseInfo[12] + " " + sortDir;
				}
				// This overload applies pageNo and pageSize, so only one page of rows is returned,
				// unlike the export.
				list = t0101EnterpriseBaseDao.getList(sqlListStr,pageNo,pageSize);
				count = t0101EnterpriseBaseDao.getgetEnterPriseInfoCount(sqlCountStr);
				System.out.print("Count is"+count.intValue());
			} catch(FindException fe) {
				System.out.print("发生错误的详细原因是"+fe);
			} catch (Exception e){
				System.out.print("发生错误的详细原因是"+e);
			}
			request.setAttribute("list",list);
			request.setAttribute("totalCount",count);
			return forward;
}
	
	/**
	 * Plain paged search without the session box override, sshy splitting, session storage or
	 * sorting. It forwards "list1" for a non-empty queryFunction and "listwhite" otherwise.
	 */
	public ActionForward list_white(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionForward forward = null;
			String queryFunction = request.getParameter("queryFunction");
			if(queryFunction != null && !queryFunction.equals("")){
				forward = mapping.findForward("list1");
			}else{
				forward = mapping.findForward("listwhite");
			}
			
			
			List list = new ArrayList();
			Integer count = new Integer(0);
			T0101EnterpriseBaseBusiness t0101EnterpriseBaseBusiness = new T0101EnterpriseBaseBusiness();
			T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
			
			int pageNo = PageFindUtil.getPageNo(request);//从jsp页面获取页数据
			int pageSize = PageFindUtil.getPageSize(request);//从jsp页面获取页面大小
			//从jsp页面获取企业信息查询的数据
			String[] enterpriseInfo = new String[15];
			enterpriseInfo[0] = request.getParameter("enterpriseChineseName");
			enterpriseInfo[1] = request.getParameter("registrationNo");
			enterpriseInfo[2] = request.getParameter("taxPayerIdentificationNo");
			enterpriseInfo[3] = request.getParameter("organizationCode");
			enterpriseInfo[4] = request.getParameter("fddbr");
			enterpriseInfo[5] = request.getParameter("jyfw");
			enterpriseInfo[6] = request.getParameter("jydz");
			enterpriseInfo[7] = request.getParameter("zczb");
			enterpriseInfo[8] = request.getParameter("clrq_1");
			enterpriseInfo[9] = request.getParameter("sshy");
			enterpriseInfo[10] = request.getParameter("xzqy");
			enterpriseInfo[11] = request.getParameter("clrq_2");
			// Slots 12 and 13 (sort field and direction) are not filled and stay null, and no
			// order by is appended here.
			enterpriseInfo[14] = request.getParameter("zcdb");
			
			String sqlListStr = "";
			String sqlCountStr = "";
			try{
				sqlListStr = t0101EnterpriseBaseBusiness.getListSqlStr(enterpriseInfo);
				sqlCountStr =t0101EnterpriseBaseBusiness.getCountSqlStr(enterpriseInfo);
				list = t0101EnterpriseBaseDao.getList(sqlListStr,pageNo,pageSize);
				count = t0101EnterpriseBaseDao.getgetEnterPriseInfoCount(sqlCountStr);
				System.out.print("Count is"+count.intValue());
			} catch(FindException fe) {
				System.out.print("发生错误的详细原因是"+fe);
			} catch (Exception e){
				System.out.print("发生错误的详细原因是"+e);
			}
			request.setAttribute("list",list);
			request.setAttribute("totalCount",count);
			return forward;
}
	
	/**
	 * Opens the search page for a new warn term. If termname is non-empty and already present as
	 * warn_name in warn_define, it forwards "repeaterror" right away, and a lookup error forwards
	 * "failure". Otherwise it stores termname in the session, picks "enpriseInfoPage1" or
	 * "enpriseInfoPageWhite", and loads the area codes (Type 'QY') into areaList.
	 */
	public ActionForward getCodeList_White(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response){
			ActionForward actionForward = null;
			String queryFunction = request.getParameter("queryFunction");
			
			String  showType = request.getParameter("modelExec");
			HttpSession session = request.getSession();
			
			String termname = request.getParameter("termname");
			
			T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
			if(termname != null && !termname.equals("")){
				try{
	                // escapeSql doubles any quote in the name, so the name stays one string
	                // literal in the lookup.
	                String sql = "select * from warn_define item where item.warn_name = '" + escapeSql(termname) + "'";
	                List templist = t0101EnterpriseBaseDao.getList(sql);
	                if(templist != null && templist.size() > 0){
	                	actionForward = mapping.findForward("repeaterror");
	                	return actionForward;
	                }
				}catch(Exception e){
					e.printStackTrace();
					return mapping.findForward("failure");
				}
			}
			// A null or empty termname is also stored, which clears any earlier term from the
			// session.
			session.removeAttribute("termname");
            session.setAttribute("termname",termname);
		

			if(queryFunction != null && !queryFunction.equals("")){
				actionForward = mapping.findForward("enpriseInfoPage1");
			}else{
				actionForward = mapping.findForward("enpriseInfoPageWhite");
			}
		
			
			//获取行政区域的数据
			List areaList = new ArrayList();
			String areaHqlStr = "select * from t0100_operation_code t0100 where t0100.Type = 'QY'";
			try{
				
				// If loading the area codes fails, the error is only printed and the page still
				// opens with an empty areaList.
				areaList = t0101EnterpriseBaseDao.getList(areaHqlStr);
				
			}catch(Exception ex){
				System.out.print("发生错误的详细信息是"+ex);
			}
			request.setAttribute("areaList",areaList);
			
			return actionForward;
	}	
	
	
	/**
	 * Checks whether a warn term name already exists in warn_define and answers with "repeaterror"
	 * or "repeatok", or "failure" on a query error. A null or empty termname returns null, so
	 * Struts forwards nowhere.
	 */
	public ActionForward checkTremName(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response){
			ActionForward actionForward = null;
			String termname = request.getParameter("termname");
			T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
			if(termname != null && !termname.equals("")){
				try{
	                String sql = "select * from warn_define item where item.warn_name = '" + escapeSql(termname) + "'";
	                List templist = t0101EnterpriseBaseDao.getList(sql);
	                if(templist != null && templist.size() > 0){
	                	actionForward = mapping.findForward("repeaterror");
	                }else{
	                	actionForward = mapping.findForward("repeatok");
	                }
				}catch(Exception e){
					e.printStackTrace();
					actionForward = mapping.findForward("failure");
				}
			}
			return actionForward;
	}	
	
	public ActionForward getCodeList(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response){
			// This array has 14 slots and leaves out zcdb, so the loop below rewrites only info_0
			// to info_13 and leaves info_14 as it was.
			String[] enterpriseInfo = new String[14];
			enterpriseInfo[0] = request.getParameter("enterpriseChineseName");
			enterpriseInfo[1] = request.getParameter("registrationNo");
			enterpriseInfo[2] = request.getParameter("taxPayerIdentificationNo");
			enterpriseInfo[3] = request.getParameter("organizationCode");
			enterpriseInfo[4] = request.getParameter("fddbr");
			enterpriseInfo[5] = request.getParameter("jyfw");
			enterpriseInfo[6] = request.getParameter("jydz");
			enterpriseInfo[7] = request.getParameter("zczb");
			enterpriseInfo[8] = request.getParameter("clrq_1");
			enterpriseInfo[9] = request.getParameter("sshy");
			enterpriseInfo[10] = request.getParameter("xzqy");
			enterpriseInfo[11] = request.getParameter("clrq_2");
			enterpriseInfo[12] = request.getParameter("field");
			enterpriseInfo[13] = request.getParameter("sort");
			
			//获取这次按的是哪个按钮，为了获取它文本框里的值
			String str = request.getParameter("selectInfo_cont");
	         HttpSession session = request.getSession();
	         session.setAttribute("strcontl","");
	         
	         // selectInfo_cont says which box's button was pressed, and getExcel/list_me read this
	         // value back as "0", "1" or "2". A null value removes strcontl, so the check below is
	         // false and enterName_cont stays removed.
	         session.setAttribute("strcontl",str);
	         session.removeAttribute("enterName_cont");
	         
	         String strig1 = enterpriseInfo[0];//文本框一
	         String strig2 = enterpriseInfo[4];//文本框二
	         String strig3 = enterpriseInfo[5];//文本框三

	         // Each non-empty box overwrites enterName_cont, so the last one wins in the order
	         // name, fddbr, jyfw. For example, name "A" and jyfw "B" both filled leave
	         // enterName_cont as "B".
	         if(session.getAttribute("strcontl") != null){
	             if(enterpriseInfo[0] != null && !enterpriseInfo[0].equals("")){
	                 session.setAttribute("enterName_cont",strig1);
	             }
	             if(strig2 != null && !strig2.equals("")){
	                 session.setAttribute("enterName_cont",enterpriseInfo[4]);
	             }
	             if(strig3 != null && !strig3.equals("")){
	                 session.setAttribute("enterName_cont",enterpriseInfo[5]);
	             }
	         }
	         for(int i=0;i<enterpriseInfo.length;i++){
					session.setAttribute("info_"+i,enterpriseInfo[i]);
				}
			ActionForward actionForward = null;
			String queryFunction = request.getParameter("queryFunction");
			
			String  showType = request.getParameter("modelExec");
			String model_procName = request.getParameter("model_procName");
			System.out.print("-------------------------------------***"+queryFunction);
			// Same forward rule as list_me: "enpriseInfoPage1" when queryFunction is set,
			// otherwise "enpriseInfoPage". A non-empty modelExec overrides both with
			// "enpriseInfoPageModelExec" and passes model_procName on.
			if(queryFunction != null && !queryFunction.equals("")){
				actionForward = mapping.findForward("enpriseInfoPage1");
			}else{
				actionForward = mapping.findForward("enpriseInfoPage");
			}
			if(showType != null && !showType.equals("")){
				
				System.out.print("model_procName---"+model_procName);
				request.setAttribute("model_procName", model_procName);
				actionForward = mapping.findForward("enpriseInfoPageModelExec");
			}
			List areaList = new ArrayList();
			List codeList=new ArrayList();
			//行业门类的数据
			String codeStr="select * from t0100_operation_code where Type='HYML'";
			T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
			//行政区域的数据
			String areaHqlStr = "select * from t0100_operation_code t0100 where t0100.Type = 'QY'";
			try{
				
				areaList = t0101EnterpriseBaseDao.getList(areaHqlStr);
				codeList=t0101EnterpriseBaseDao.getList(codeStr);
				int strc=codeList.size();
				List list=new ArrayList();
				// Each industry category row becomes "first column-second column", for example
				// "A-01". The search methods split this on the first dash and keep "A". A null in
				// either column throws, and then CodeList is not set.
				for (int i=0;i<strc;i++){
					Object[] ob= (Object[]) codeList.get(i);
					String codeName=ob[0].toString();
					String code=ob[1].toString();
					String strcode=codeName+"-"+code;
					list.add(strcode);
				}
				request.setAttribute("CodeList",list);
			}catch(Exception ex){
				System.out.print("发生错误的详细信息是"+ex);
			}
			request.setAttribute("areaList",areaList);
			
			return actionForward;
	}
	
	/**
	 * 对数据库的查询操作
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// Searches records that are not merged (data_state other than '41'). It joins the state
		// code table bm_qybasezt so column 7 carries the state's display name. The result is paged
		// and forwards "list".
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		int count =0;
		List informationList = new ArrayList();
		List<Object[]>list=new ArrayList<Object[]>();
		String hiddenVal = "";
		
		try{
			//获取查询参数
			String registeredCode=escapeSql(request.getParameter("registeredCode"));
			String chineseName=escapeSql(request.getParameter("chineseName"));
			String legal_representative=escapeSql(request.getParameter("legal_representative"));//法定代表人
			String organization_code=escapeSql(request.getParameter("organization_code"));//机构代码
			if(hiddenVal !=null){
				
				hiddenVal =request.getParameter("hiddenVal");
			}
			
			
			// The base SQL already ends in a where clause, so every filter below is appended with
			// "and". Column positions for the view: 0 id, 1 code, 2 name, 3 before_code, 4 legal
			// representative, 5 organization code, 6 scope, 7 state name.
			String sql ="select a.enterprise_id,a.registered_code,a.chinese_name,a.before_code,b.legal_representative,c.organization_code,b.enterprise_scope,d.CONTENT as DATA_STATE_name from T0101_ENTERPRISE_BASE a left join T0201_GSINFO_REGISTERD b on a.enterprise_id=b.enterprise_id " +
					"left join T0501_ZJINFO_REGISTERD c on a.enterprise_id=c.enterprise_id,bm_qybasezt d where a.DATA_STATE=d.CODE";
			String condition = "";
				if(registeredCode == null){
					registeredCode = "";
				}
				
				if(chineseName == null){
					chineseName = "";
				}
				if(legal_representative == null){
					legal_representative = "";
				}
				if(organization_code == null){
					organization_code = "";
				}
				

				if(!registeredCode.equals("") && registeredCode != null){
						condition = condition + " and a.registered_code='"+registeredCode+"'";
				}
				
				if(!chineseName.equals("") && chineseName != null){
						condition = condition + " and a.chinese_name like '%"+chineseName+"%'";
				}
				
				if(!legal_representative.equals("") && legal_representative != null){
						condition = condition + " and b.legal_representative='"+legal_representative+"'";
				}
				if(!organization_code.equals("") && organization_code != null){
						condition = condition + " and c.organization_code='"+organization_code+"'";
				}
				// Merged rows are left out here, so they appear only on the listjc and listmanage
				// screens.
				condition = condition + " and a.data_state<>'41'";
				sql=sql+condition;
				
				com.brivatix.ywcx.data.newbusiness.t0101.dao.T0101EnterpriseBaseDao t0101dao
				= new com.brivatix.ywcx.data.newbusiness.t0101.dao.T0101EnterpriseBaseDao();
				list = t0101dao.getEnterPriseInfoList(sql,pageNo,pageSize);
				count = t0101dao.getCount(sql);
				msg=new ActionMessage("messages.common","");
				forward=mapping.findForward("list");
				
		}catch(Exception e){
			 msg = new ActionMessage("messages.common","");
			 forward = mapping.findForward("failure");
		}
		finally
    	{
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request,messages); 
    	}
    	
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);
		
		request.setAttribute("pageNo",new Integer(pageNo));
		request.setAttribute("hiddenVal", hiddenVal);
		return forward;
	}
	
	/**
	 * 信息合并
	 */
	public ActionForward xxhbList(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		int count =0;
		List informationList = new ArrayList();
		List<Object[]>list=new ArrayList<Object[]>();
		
		try{
			
			
			String[] t0101_enterprise_id=request.getParameterValues("");
			String chineseName=request.getParameter("chineseName");//需要合并到的主企业名称
			String legal_representative=request.getParameter("legal_representative");//需要合并到的企业法定代表人
			String organization_code=request.getParameter("organization_code");//需要合并到的企业组织机构代码
			
			msg=new ActionMessage("messages.common","");
			forward=mapping.findForward("list");
			
		}catch(Exception e){
			 msg = new ActionMessage("messages.common","");
			 forward = mapping.findForward("failure");
		}
		finally
    	{
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request,messages); 
    	}
    	
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);
		
		return forward;
	}
	
	
	/**
	 * Copies the submitted form into a new T0101EnterpriseBase, gives it a new key and inserts it.
	 * InsertException and other errors both forward "failure". Other errors carry the
	 * object-conversion message, so the page can tell a failed copy from a failed insert.
	 */
	public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionForward forward = null;
		
		T0101EnterpriseBaseForm t0101EnterpriseBaseForm = (T0101EnterpriseBaseForm) form;
		T0101EnterpriseBase t0101EnterpriseBase = new T0101EnterpriseBase();

		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {
			DtoBoTransfer.transferDTO2Business(t0101EnterpriseBase, t0101EnterpriseBaseForm);
			// The key is assigned after the copy, so any id that came with the form is replaced.
			t0101EnterpriseBase.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			T0101EnterpriseBaseCtrl.addT0101EnterpriseBase(t0101EnterpriseBase);
			msg = new ActionMessage("messages.common","");
			forward = mapping.findForward("success");
		} catch(InsertException e){
			msg = new ActionMessage("messages.common","");
			forward = mapping.findForward("failure");
		} catch(Exception e){
			msg = new ActionMessage("messages.common","进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		}finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request,messages);
		}
		
		return forward;
	}

	/**
	 * Deletes the row whose key is the form's id. Only DeleteException is turned into "failure".
	 * Other exceptions leave the method after the finally block has saved the message.
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionForward forward = null;
		
		T0101EnterpriseBaseForm t0101EnterpriseBaseForm = (T0101EnterpriseBaseForm) form;

		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {
			T0101EnterpriseBaseCtrl.deleteT0101EnterpriseBaseByPK(t0101EnterpriseBaseForm.getId());
			msg = new ActionMessage("messages.common","");
			forward = mapping.findForward("success");
		} catch(DeleteException e){
			msg = new ActionMessage("messages.common","");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request,messages);
		}
		
		return forward;
	}

	/**
	 * Builds an entity only from the form's fields and passes it to the Ctrl update.
	 * UpdateException forwards "failure" with an empty message argument, and other errors carry
	 * the conversion message.
	 */
	public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionForward forward = null;
		
		T0101EnterpriseBaseForm t0101EnterpriseBaseForm = (T0101EnterpriseBaseForm) form;
		T0101EnterpriseBase t0101EnterpriseBase = new T0101EnterpriseBase();

		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {
			DtoBoTransfer.transferDTO2Business(t0101EnterpriseBase, t0101EnterpriseBaseForm);
			T0101EnterpriseBaseCtrl.updateT0101EnterpriseBase(t0101EnterpriseBase);
			msg = new ActionMessage("messages.common","");
			forward = mapping.findForward("success");
		} catch(UpdateException e){
			msg = new ActionMessage("messages.common","");
			forward = mapping.findForward("failure");
		} catch(Exception e){
			msg = new ActionMessage("messages.common","进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		}finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request,messages);
		}
		
		return forward;
	}
	
	/**
	 * Loads the row with the form's id and copies it into the form, so the form is what the next
	 * page shows. The arguments are swapped compared with add, making the form the target of the
	 * copy. FindException and conversion errors both forward "failure".
	 */
	public ActionForward load(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionForward forward = null;
		
		T0101EnterpriseBaseForm t0101EnterpriseBaseForm = (T0101EnterpriseBaseForm) form;
		T0101EnterpriseBase t0101EnterpriseBase = new T0101EnterpriseBase();

		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {
			t0101EnterpriseBase = T0101EnterpriseBaseCtrl.getT0101EnterpriseBaseByPK(t0101EnterpriseBaseForm.getId());
			DtoBoTransfer.transferDTO2Business(t0101EnterpriseBaseForm, t0101EnterpriseBase);
			msg = new ActionMessage("messages.common","");
			forward = mapping.findForward("success");
		} catch(FindException e){
			msg = new ActionMessage("messages.common","");
			forward = mapping.findForward("failure");
		} catch(Exception e){
			msg = new ActionMessage("messages.common","进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		}finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request,messages);
		}
		
		return forward;
	}
	
	/**
	 * Reuses load to fill the form. It keeps load's "failure" forward, matched by forward name,
	 * and otherwise replaces "success" with "view".
	 */
	public ActionForward loadForView(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionForward forward = load(mapping, form, request, response);
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("view");
	}
	
	/**
	 * Same as loadForView, but a successful load goes to the "modify" page, where the filled form
	 * can be edited and sent to update.
	 */
	public ActionForward loadForModify(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionForward forward = load(mapping, form, request, response);
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("modify");
	}

	/**
	 * Only shows the empty input page; nothing is loaded. The submitted form is later handled by
	 * add.
	 */
	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		return mapping.findForward("input");
	}

}
