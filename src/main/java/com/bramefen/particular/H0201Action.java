/*
 * Shows one enterprise record from one of four registry tables. The type parameter picks the table
 * and its key column, v1 is bound as the key, and the first matching row is stored as request
 * attribute obj. With no excel value the action forwards to a page named particular plus the type.
 * Otherwise it writes the row under a header of Chinese column titles into a new .xls file, sends
 * that file as an attachment and deletes it. A Hibernate session from SessionManager is opened at
 * the start and closed before each return.
 */
package com.bramefen.particular;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate3.session.SessionManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.SQLQuery;
import org.hibernate.Session;

/**
 * 工商基本情况
 * 
 */
public class H0201Action extends Action {
	/**
	 * The columns after ENTERPRISE_ID follow the order of the 0201 Excel titles, and lookup
	 * subqueries replace code columns with their text. ENTERPRISE_ID comes first and is the column
	 * the export skips.
	 */
	private static final String sql_t0201 = "select ENTERPRISE_ID,REGISTERED_CODE,CHINESE_NAME,LEGAL_REPRESENTATIVE, " +
			"ADDRESS,(select CONTENT from T0100_OPERATION_CODE where code=ENTERPRISE_TYPE and TYPE='QYLX') ENTERPRISETYPE, " +
			"REGISTERED_CAPITAL , ENTERPRISE_SCOPE,OPERATION_PLACE,BUSINESSDATE_START," +
			"BUSINESSDATE_END,REGISTERED_DATE,TELEPHONE_NUMBER,ADDRESS_POSTCODE," +
			"(select content from bm_djjg where code=REGISTERED_DEPART) REGISTEREDDEPART," +
			"(select Content from BM_QYZT where rtrim(code)=rtrim(ENTERPRISE_STATUS)) ENTERPRISESTATUS," +
			"CANCEL_DATE,REVOKE_DATE,REVOKE_REASON ,INDUSTRY_CODE,INDUSTRY_NAME," +
			"(select content from bm_gxdw where code=DEPART_NAME) DEPARTNAME," +
			"(select content from T0100_OPERATION_CODE where type='QY' and code=ADMINISTRATION_AREA) ADMINISTRATIONAREA" +
			"\t,EMPLOYEE_SIZE,MSG_ID,MSG_OP,MSG_DATETIME" +
			"\t,MSG_STATUS,BEFORE_CODE,MSG_HID,GS_CODE,BD_STATUS,CLEAR_STATUS,FILTER_STATUS  " +
			" from H0201_GSINFO_REGISTERD t1";
	/**
	 * These three tables use select *, so their column order, and how it lines up with the titles,
	 * depends on the table definitions.
	 */
	private static final String sql_t0301 = "select * from H0301_SWGINFO_REGISTERD t1";
	private static final String sql_t0401 = "select * from H0401_SWDINFO_REGISTERD t1";
	private static final String sql_t0501 = "select * from H0501_ZJINFO_REGISTERD t1";
	public ActionForward perform(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// 获取查询条件
		String id = request.getParameter("v1");
		String type = request.getParameter("type");
		//判断是否生成Excel
		String excel=request.getParameter("excel");
		SessionManager sessionManager = SessionManager.getInstance();
    	Session session = sessionManager.createSession(null);
    	SQLQuery sqlQuery = null;
    	List titleList=null;
    	// The four type checks are separate ifs, so an unknown or missing type leaves sqlQuery
    	// null and leads to the error forward.
    	if("0201".equals(type)){
    		// The key is bound as a positional parameter, not concatenated into the SQL.
    		sqlQuery = session.createSQLQuery(new StringBuffer(sql_t0201).append(" where t1.registered_code = ?").toString());
    		sqlQuery.setString(0, id);
    		// This test passes whenever excel is not the empty string, even when it is absent, but
    		// the list is only read in the export branch.
    		if(!"".equals(excel)){
    			titleList=new ArrayList();
    			titleList.add("企业法人营业执照注册号");
    			titleList.add("企业名称");
    			titleList.add("法定代表人");
    			titleList.add("住所");
    			titleList.add("企业类型");
    			titleList.add("注册资本");
    			titleList.add("经营范围");
    			titleList.add("经营场所");
    			titleList.add("经营期限起日期");
    			titleList.add("经营期限止日期");
    			titleList.add("设立日期");
    			titleList.add("办公电话");
    			titleList.add("邮政编码");
    			titleList.add("登记机关");
    			titleList.add("企业法人状态");
    			titleList.add("注销日期");
    			titleList.add("吊销日期");
    			titleList.add("吊销原因");
    			titleList.add("行业代码");
    			titleList.add("行业名称");
    			titleList.add("管辖单位名称");
    			titleList.add("行政区域");
    			titleList.add("从业人数");
    		}
    	}
    	if("0301".equals(type)){
    		sqlQuery = session.createSQLQuery(new StringBuffer(sql_t0301).append(" where t1.chinese_name = ?").toString());
    		sqlQuery.setString(0, id);
    		if(!"".equals(excel)){
    			titleList=new ArrayList();
    			titleList.add("企业名称");
    			titleList.add("企业代码");
    			titleList.add("税务登记证号");
    			titleList.add("组织机构代码");
    			titleList.add("登记机关");
    			titleList.add("纳税状态");
    			titleList.add("登记日期");
    		}
    	}
    	if("0401".equals(type)){
    		sqlQuery = session.createSQLQuery(new StringBuffer(sql_t0401).append(" where t1.chinese_name = ?").toString());
    		sqlQuery.setString(0, id);
    		if(!"".equals(excel)){
    			titleList=new ArrayList();
    			titleList.add("企业中文名称");
    			titleList.add("企业注册登记号");
    			titleList.add("税务登记证号");
    			titleList.add("组织机构代码");
    			titleList.add("登记机关");
    			titleList.add("纳税状态");
    			titleList.add("登记日期");
    		}
    	}
    	if("0501".equals(type)){
    		sqlQuery = session.createSQLQuery(new StringBuffer(sql_t0501).append(" where t1.chinese_name = ?").toString());
    		sqlQuery.setString(0, id);
    		if(!"".equals(excel)){
    			titleList=new ArrayList();
    			titleList.add("企业名称");
    			titleList.add("企业注册登记号");
    			titleList.add("组织机构代码");
    			titleList.add("登记机关");
    			titleList.add("登记日期");
    			titleList.add("取消日期");
    		}
    	}
    	if(sqlQuery!= null){
	    	// Only the first row is used; an empty result leaves obj unset, and an export then
	    	// holds just the title row.
	    	List rs = sqlQuery.list();
	    	
	    	Object[] resultList=null;
	        if (rs != null && rs.size()!=0) {
	        	// A native query with several selected columns returns each row as an Object[].
	        	resultList = (Object[]) rs.get(0);
	        	System.out.println(resultList.length);
	        	request.setAttribute("obj", resultList);
	        }
	        
	        if(excel!=null&&!"".equals(excel)){
	        	List fieldList=(List)request.getAttribute("fieldList");
		        Object object=request.getAttribute("object");
		    	String realPath = request.getRealPath("");
				// Files go under exceldown in the web app's real path with a generated UUID name,
				// so each export gets its own file.
				String url = new StringBuffer(String.valueOf(realPath)).append("/exceldown/").toString();
				String fileName = new StringBuffer(url).append(UUIDFactory
				.getUUIDKeyGenerator().generateKey().toString()).append(".xls")
				.toString();
				// 开始生成xls文件
		        HSSFWorkbook workbook = new HSSFWorkbook();
				HSSFSheet sheet = workbook.createSheet();
				HSSFRow row = null;
				HSSFCell cell = null;
				try {
					if (titleList!=null) {
						// Row 0 holds the titles, and cell indexes are cast to short for this POI
						// API.
						row = sheet.createRow(0);
						for(int i=0;i<titleList.size();i++){
				        	cell = row.createCell((short) i);
							cell.setCellType(HSSFCell.CELL_TYPE_STRING);
							cell.setEncoding(HSSFCell.ENCODING_UTF_16);
							cell.setCellValue((String)titleList.get(i));
				        }
					}
					String result;
					if (resultList!=null) {
						row = sheet.createRow(1);
						for(int i=0;i<resultList.length;i++){
							// An error in one cell is logged and skipped, so the rest of the row
							// is still written.
							try{
					        	cell = row.createCell((short) i);
								cell.setCellType(HSSFCell.CELL_TYPE_STRING);
								cell.setEncoding(HSSFCell.ENCODING_UTF_16);
								result=null;
								// 数据列比标题列多出首列，取下一列的值
								if (i + 1 < resultList.length && resultList[i+1]!=null) {
									result=resultList[i+1].toString();
								}
								if(result!=null){
									cell.setCellValue(result);
								}else{
									cell.setCellValue(" ");
								}
							}catch(Exception e){
								System.out.println("转换Excel出错...");
								System.err.println(e);
							}
					        }
					}
					
	
					FileOutputStream fOut = new FileOutputStream(fileName);
					// The finally closes the stream even if the write fails; the outer catch then
					// returns the error forward.
					try {
						workbook.write(fOut);
						fOut.flush();
					} finally {
						fOut.close();
					}
					System.out.println("文件生成...");
					
				} catch (Exception e) {
					System.out.println("创建Excel文件失败");
					e.printStackTrace();
					// This return skips the session close further down, so the session is closed
					// here.
					session.close();
					return mapping.findForward("error.jsp");
				}
				
				request.getSession();
				OutputStream out = null;
				FileInputStream fis = null;
				File file = null;
				try {
					if(fileName != null) {
						file = new File(fileName);
						fis = new FileInputStream(fileName);
						String encodeName = "application/octet-stream;charset=iso8859-1";
						response.setContentType(encodeName);
						StringBuffer headerValue = new StringBuffer();
						headerValue.append("attachment;");
						headerValue.append("filename=\"");
						headerValue.append(file.getName());
						headerValue.append("\"");
						response.setHeader("Content-Disposition"
								, new String(headerValue.toString().getBytes(System.getProperty("file.encoding")),"iso8859-1"));
						out = response.getOutputStream();
			            int b = 0;
			            byte[] buffer = new byte[2048];
			            // The file is copied in 2048-byte chunks until read returns -1 at end of
			            // file.
			            while ((b=fis.read(buffer,0,buffer.length)) > 0){
			                 out.write(buffer,0,b);
			            }
					}
				} catch (Exception e) {
					// A failure while streaming, such as the client aborting, is only logged.
					e.printStackTrace();
					System.out.println("用户取消操作");
				} finally {
					try{
						if (fis != null) {
							fis.close();
						}
						if (out != null) {
							out.close();
						}
						// The file is deleted after sending even if streaming failed, and errors
						// from closing or deleting are ignored.
						if (file != null) {
							file.delete();
						}
					} catch (Exception e) {						
					}
				}
				session.close();
				// Returning null tells Struts the response is already written, so no page is
				// forwarded.
				return null;
	        }
	        session.close();

	    	request.setAttribute("chineseName", id);
	    	// The forward name is particular plus the type, for example particular0301, and
	    	// chineseName passes v1 on to that page.
	    	return mapping.findForward(new StringBuffer("particular").append(type).toString());
	    } else {
	    	session.close();

	    	return mapping.findForward("error.jsp");
	    }
		
	}
}
