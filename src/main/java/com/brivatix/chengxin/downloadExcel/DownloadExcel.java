/*
 * Builds .xls workbooks with Apache POI from request data and sends them to the browser in two
 * steps. On success, getPageExcel, getExcel, getExcelObject (through getunLoadeExcel) and create
 * write a workbook to a UUID-named file under the webapp's exceldown directory and store its path
 * in the session attribute outputFile. All of them except create then reply with a short XML close
 * message. downloadExcel must be called afterwards in the same session; it streams that file as an
 * attachment and deletes it. Because the session attribute is shared, a second export in the same
 * session replaces the path before the first file is downloaded.
 */
package com.brivatix.chengxin.downloadExcel;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.tools.generator.UUIDFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.Region;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DownloadExcel extends BaseAction {
	/**
	 * Returns null so Struts does no forward, because the response body is the file itself. With
	 * no outputFile in the session nothing is written.
	 */
	public ActionForward downloadExcel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
			HttpSession session = request.getSession();

			// The path is read but not removed from the session, so a repeat call after the file
			// is deleted fails to open it and only logs the error.
			String outputFile = (String) session.getAttribute("outputFile");

			 OutputStream os = null; // 输出流
	      	 FileInputStream fis = null; // 输入流
	      	 File file = null;
	      	 try {
	      	  if(outputFile != null){
		      	  file = new File(outputFile);
		      	  fis = new FileInputStream(outputFile);
		      	  String contentType = "application/octet-stream;charset=iso8859-1";

		      	  response.setContentType(contentType);
		      	  StringBuffer contentDisposition = new StringBuffer();
		      	  contentDisposition.append("attachment;");
		      	  contentDisposition.append("filename=\"");
		      	  contentDisposition.append(file.getName());
		      	  contentDisposition.append("\"" );
		      	  // The header is built in the platform file.encoding and its bytes are then
		      	  // reinterpreted as ISO-8859-1, so the container writes the file name's raw bytes
		      	  // unchanged.
		      	  response.setHeader("Content-Disposition", new String(contentDisposition
		      	    .toString().getBytes(System.getProperty("file.encoding")),
		      	    "iso8859-1"));
		      	  os = response.getOutputStream();
		      	  byte[] b = new byte[2048];
		      	  int i = 0;
		      	  // Copies the file in 2048-byte chunks until read returns -1 at end of file; a
		      	  // zero-length file writes nothing.
		      	  while((i = fis.read(b, 0, b.length))>0){
		      	   os.write(b, 0, i);
		      	  }
	      	  }
	      	 } catch(Exception  e){

	      	  // Any failure, such as the client stopping the download, is logged here and not
	      	  // rethrown.
	      	  e.printStackTrace();
	      	  System.out.println("用户取消操作");
	      	 } finally{
	      	  try{
	      	   if(fis != null)
	      	    fis.close();
	      	   if(os != null)
	      	    os.close();
	      	   // The file is deleted whether or not the transfer finished, so each exported file
	      	   // can be downloaded only once.
	      	   if(file != null)
	      	    file.delete();
	      	  } catch(Exception  e){
	      	  }
	      	 }
	      	 return null;
	}
	public ActionForward getPageExcel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception{
		// The xml parameter is a delimited string, not XML: tables are split by underscore, rows
		// by semicolon, cells by @, and each cell's parts by comma as colSpan,rowSpan,value.
		String xml = request.getParameter("xml");
		System.out.println(xml);
		String[] tables;
		String[] rows;
		String[] cols;
		String[] col;	
		List pageList = new ArrayList();
		if(xml!=null){
			// Cell values must not contain _, ;, @ or a comma, because those characters would be
			// split as delimiters.
			tables = xml.split("_");
			if(tables != null){
				for(int i = 0; i < tables.length;i++){
					rows = tables[i].split(";");
					TableBean tableBean = new TableBean();
					List listRows = new ArrayList();					
					for(int j = 0; j < rows.length;j++){
						List listCols = new ArrayList();
						cols = rows[j].split("@");
						for(int k = 0;k< cols.length;k++){
							col = cols[k].split(",");
							TableCol tableCol = new TableCol();
							if(col[0]!=null){
								// A first part such as pingjia2=2 sets the table id to pingjia2
								// and the colSpan to 2. For example, pingjia2=2,1,Score@1,1,A
								// gives one row with the cells (2,1,Score) and (1,1,A). A later
								// prefixed cell overwrites the id.
								String[] fields = col[0].split("=");
								if(fields.length>1){
									tableBean.setTableId(fields[0]);
									tableCol.setColSpan(fields[1]);
								}else{
									tableCol.setColSpan(col[0]);
								}
								// Each cell needs at least three comma parts; with fewer, col[1]
								// or col[2] is out of bounds and the exception leaves the method.
								tableCol.setRowSpan(col[1]);
								tableCol.setValue(col[2]);
							}
							listCols.add(tableCol);
						}
						listRows.add(listCols);
					}
					tableBean.setTableRows(listRows);
					System.out.println("Bean end...");
					pageList.add(tableBean);
				}
			}
		}
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet("new sheet");
		if(pageList!=null){
			HSSFRow row = null;
			HSSFCell cell = null;
			int num = 0;
			int rownum = 0;
			for(int i = 0; i< pageList.size();i++){
				TableBean tableBeans = (TableBean)pageList.get(i);
				List listRows = tableBeans.getTableRows();
				for(int j = 0; j < listRows.size();j++){
					List listCols = (List)listRows.get(j);
					System.out.println("	<tr>");
					// An existing row is reused so that a later table can add cells to rows that
					// are already written.
					row = sheet.getRow(num) != null ? sheet.getRow(num) : sheet.createRow(num);
					num++;
					// Layout rule: num is the next sheet row. When pingjia2 starts, rownum records
					// the row after its first row. When pingjia3 starts, writing goes back to rownum,
					// so pingjia3 is written on those same rows, beginning at column 2.
					if(tableBeans.getTableId()!=null && tableBeans.getTableId().trim().equals("pingjia2") && j == 0){						
						rownum = num;
					}
					if(tableBeans.getTableId()!=null&&tableBeans.getTableId().trim().equals("pingjia3") && j == 0)
					{
						row = sheet.getRow(rownum) != null ? sheet.getRow(rownum) : sheet.createRow(rownum);
						num = rownum + 1;
					}
					int sheetTemp = 0;
					for(int k = 0; k < listCols.size();k++){

						TableCol tableCol = (TableCol)listCols.get(k);
						// pingjia3 cells go in column k+2 with no merging, so they sit beside the
						// first two columns of the rows reused from rownum onward.
						if(tableBeans.getTableId()!=null && tableBeans.getTableId().equals("pingjia3")){							
							cell = row.createCell((short)(k+2));
								if(tableCol.getValue()!=null){
									cell.setEncoding(HSSFCell.ENCODING_UTF_16);
									cell.setCellValue(tableCol.getValue().toString());
								}
						}else{
							// Other tables place cells left to right at sheetTemp and merge each
							// one across its colSpan columns. For example, colSpans 2 then 1 merge
							// columns 0-1 for the first cell and 2-2 for the second, and sheetTemp
							// ends at 3.
							cell = row.createCell((short)(sheetTemp));
							if(tableCol.getValue()!=null){
								cell.setEncoding(HSSFCell.ENCODING_UTF_16);
								cell.setCellValue(tableCol.getValue().toString());
							}
							sheet.addMergedRegion(new Region(row.getRowNum()
									,(short) (sheetTemp)
									,row.getRowNum()
									,(short) (sheetTemp+Integer.parseInt(tableCol.getColSpan())-1)));
							// A colSpan that is not a number throws NumberFormatException here and
							// stops the whole export.
							sheetTemp += Integer.parseInt(tableCol.getColSpan());
						}
					}
				}
			}
		}
		// The exceldown directory must already exist under the webapp root on disk, or
		// FileOutputStream throws.
		String fileDirectory = new StringBuffer(String.valueOf(request.getRealPath("")))
		.append( "/exceldown/" ).toString();
		// The UUID file name keeps concurrent exports from overwriting each other's files.
		String outputFile = new StringBuffer(fileDirectory).append(UUIDFactory.getUUIDKeyGenerator().generateKey().toString()).append(".xls").toString();
		FileOutputStream fOut = new FileOutputStream(outputFile);
		try {
			wb.write(fOut);
			fOut.flush();
		} finally {
			fOut.close();
		}
		HttpSession session = request.getSession();
		System.out.println("文件生成...");
		// downloadExcel later reads the file path from this attribute.
		session.setAttribute("outputFile", outputFile);
		
		response.setContentType("text/xml;Charset=UTF-8");
		      // 若首部中Cache-Control值为no-cache，则意味着，文档一旦缓存，则无须再验证而立即将其提交
		      response.setHeader("Cache-Control", "no-cache");
		      // 生产输出流
		      PrintWriter outajax = response.getWriter();
		      StringBuffer result = new StringBuffer();
		      // The reply is <response><state>close</state></response>; the empty buffer only
		      // receives that prefix and suffix.
		      outajax.print(result.insert(0, "<response>").append(
		        "<state>close</state>").append("</response>"));
		      outajax.close();
	
		return mapping.findForward("table");
	}
	
/**
 * Exports a list of beans: titleList fills row 0, each resultList element fills row i+1, and each
 * column calls the getter named by fieldList. When fieldList is absent, object supplies the bean
 * class from which the getter names are derived.
 */
public static void getExcel(HttpServletRequest request,HttpServletResponse response){
	List titleList = (List)request.getAttribute("titleList");
	List resultList = (List)request.getAttribute("resultList");
	List fieldList = (List)request.getAttribute("fieldList");
	Object object = request.getAttribute("object");
	HttpSession session = request.getSession();
	String fileDirectory = new StringBuffer(String.valueOf(request.getRealPath(""))).append(
	 "/exceldown/").toString();
	String outputFile = new StringBuffer(fileDirectory).append(
	 UUIDFactory.getUUIDKeyGenerator().generateKey().toString())
	 .append(".xls").toString();
	HSSFWorkbook workbook = new HSSFWorkbook();
	HSSFSheet sheet = workbook.createSheet();
	HSSFRow row = null;
	HSSFCell cell = null;
	int i=0;
	int j=0;
	try {
		if(titleList!=null){
			row = sheet.createRow((short)0);
			for(i = 0;i<titleList.size();i++){
				cell = row.createCell((short)i);
				cell.setCellType(HSSFCell.CELL_TYPE_STRING);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16);
				cell.setCellValue((String)titleList.get(i));
			}
		}
		Class classType = null;
		// Without object the method returns before writing any file or response, and the header
		// row built above is discarded.
		if(object==null){
			return;
		}else{
			classType = object.getClass();
		}
		if(fieldList==null){
			fieldList = new ArrayList();	
			try{
				// The new instance is discarded; if the class has no public no-arg constructor, a
				// message is logged and field scanning still runs.
				classType.getConstructor(new Class[]{}).newInstance(new Object[]{});
			}catch(Exception e){
				System.out.println("转换Excel出错");
			}
			// Getter names come from every declared field, in the order reflection returns them;
			// for example userName becomes getUserName.
			Field[] fields = classType.getDeclaredFields();
			for(int a=0;a<fields.length;a++){
				Field field = fields[a];
				String fieldName = field.getName();
				String firstLetter = fieldName.substring(0,1).toUpperCase(); 
				fieldList.add(new StringBuffer("get").append(firstLetter).append(fieldName.substring(1)).toString());
			}		
		}else{
			for(int m=0;m<fieldList.size();m++){
				// Given names are prefixed with get in place, which changes the caller's list.
				// Passing the same list again would produce names like getgetX.
				fieldList.set(m, new StringBuffer("get").append(fieldList.get(m)).toString());
			}
		}
		if(resultList!=null){
			for(i=0;i<resultList.size();i++){
				row = sheet.createRow(i + 1);
				for(j=0;j<fieldList.size();j++){
					try {
						cell = row.createCell((short) (j));
						cell.setCellType(HSSFCell.CELL_TYPE_STRING);
						cell.setEncoding(HSSFCell.ENCODING_UTF_16);
						// getMethod finds only public no-arg methods. A missing getter, or one
						// that returns null (toString then throws), is logged by the catch below;
						// that cell stays blank and the next column continues.
						String result =  resultList.get(i).getClass().getMethod((String)fieldList.get(j)).invoke(resultList.get(i)).toString();
						if(result!=null){
						cell.setCellValue(result);
						}else{
							cell.setCellValue(" ");
						}
					} catch (Exception e) {
						System.out.println("转换Excel出错...");
						System.err.println(e);
					} 								
				}
			}
		}
		FileOutputStream fOut = new FileOutputStream(outputFile);
		try {
			workbook.write(fOut);
			fOut.flush();
		} finally {
			fOut.close();
		}
		System.out.println("文件生成...");
		session.setAttribute("outputFile", outputFile);
		response.setContentType("text/xml;Charset=UTF-8");
			      // 若首部中Cache-Control值为no-cache，则意味着，文档一旦缓存，则无须再验证而立即将其提交
			      response.setHeader("Cache-Control", "no-cache");
			      // 生产输出流
			      PrintWriter outajax = response.getWriter();
			      StringBuffer result = new StringBuffer();
			      outajax.print(result.insert(0, "<response>").append(
			        "<state>close</state>").append("</response>"));
			      outajax.close();
	

	} catch (Exception ex) {
	 System.out.println("创建Excel文件失败");
	 ex.printStackTrace();
	 // Errors outside a single cell end with status 500, unless output has already been committed.
	 if(!response.isCommitted()) response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
	}



}
/**
 * Does the same export for rows given as Object[] arrays instead of beans; each array element
 * becomes one text cell.
 */
public static void getExcelObject(HttpServletRequest request,
HttpServletResponse response) {
System.out.println("---------------------------------");
List titleList = (List) request.getAttribute("titleList");
List resultList = (List) request.getAttribute("resultList");
// The session lists headList and bodyList are used only when both request attributes are missing.
// If only one attribute is present, the other list stays null and its part of the sheet is
// skipped.
if(titleList==null && resultList==null){
	titleList = (List) request.getSession().getAttribute("headList");
	resultList = (List) request.getSession().getAttribute("bodyList");
}
HttpSession session = request.getSession();
String fileDirectory = new StringBuffer(String.valueOf(request.getRealPath(""))).append(
 "/exceldown/").toString();
System.out.println(fileDirectory);
String outputFile = new StringBuffer(fileDirectory).append(
 UUIDFactory.getUUIDKeyGenerator().generateKey().toString())
 .append(".xls").toString();
HSSFWorkbook workbook = new HSSFWorkbook();
HSSFSheet sheet = workbook.createSheet();
HSSFRow row = null;
HSSFCell cell = null;
int i = 0; // 表格的坐标
int j = 0; // 表格的坐标
try {
	if (titleList != null) {
		row = sheet.createRow((short) 0);
		for (i = 0; i < titleList.size(); i++) {
			cell = row.createCell((short) i);
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setEncoding(HSSFCell.ENCODING_UTF_16);
			cell.setCellValue((String) titleList.get(i));

		}
	}

	if (resultList != null) {
		for (i = 0; i < resultList.size(); i++) {
			row = sheet.createRow(i + 1);
			// A row that is not an Object[] throws ClassCastException, which the outer handler
			// turns into status 500. A null array leaves an empty row.
			Object[] o = (Object[])resultList.get(i);

			if(o!=null){
					for(j=0;j<o.length;j++){
			try {
				cell = row.createCell((short) (j));
				cell.setCellType(HSSFCell.CELL_TYPE_STRING);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16);
				String result = null;
				if(o[j]!=null){
					result = o[j].toString();
				}
				if (result != null) {
					cell.setCellValue(result);
				} else {
					// Null values are written as a single space.
					cell.setCellValue(" ");
				}
			} catch (Exception e) {
				System.out.println("转换Excel出错...");
				System.err.println(e);
			}

			}
		}
			}
	}
	FileOutputStream fOut = new FileOutputStream(outputFile);
	try {
		workbook.write(fOut);
		fOut.flush();
	} finally {
		fOut.close();
	}
	System.out.println("文件生成...");
	session.setAttribute("outputFile", outputFile);
	response.setContentType("text/xml;Charset=UTF-8");
		      // 若首部中Cache-Control值为no-cache，则意味着，文档一旦缓存，则无须再验证而立即将其提交
		      response.setHeader("Cache-Control", "no-cache");
		      // 生产输出流
		      PrintWriter outajax = response.getWriter();
		      StringBuffer result = new StringBuffer();
		      outajax.print(result.insert(0, "<response>").append(
		        "<state>close</state>").append("</response>"));
		      outajax.close();
} catch (Exception ex) {
	System.out.println("创建Excel文件失败");
	ex.printStackTrace();
	if(!response.isCommitted()) response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
}
}

/**
 * Struts entry point; it returns null because getExcelObject has already written the XML reply.
 */
public ActionForward getunLoadeExcel(ActionMapping mapping ,ActionForm form,HttpServletRequest request,
HttpServletResponse response) throws Exception{
	DownloadExcel.getExcelObject(request,response);	
	return null;
}

/**
 * Builds the same Object[]-row workbook but writes no response and lets exceptions reach the
 * caller. Only the session path is left for downloadExcel.
 */
public static void create(HttpServletRequest request)throws Exception{
	List titleList = (List) request.getAttribute("titleList");
	List resultList = (List) request.getAttribute("resultList");
	HttpSession session = request.getSession();
	String fileDirectory = new StringBuffer(String.valueOf(request.getRealPath(""))).append(
	 "/exceldown/").toString();  //项目中生成的excel文件路径
	System.out.println(fileDirectory);
	HSSFWorkbook workbook = new HSSFWorkbook();
	HSSFSheet sheet = workbook.createSheet();
	// The first sheet gets a fixed name, stored as UTF-16 so that non-Latin characters are kept in
	// the .xls file.
	workbook.setSheetName(0,"个体工商户信息查询",HSSFWorkbook.ENCODING_UTF_16);
	
	
    HSSFRow row0 = null;
    HSSFCell cell0 = null;

	if(titleList!=null&&!titleList.isEmpty()){
		  row0 = sheet.createRow(0);
		   for (int j =0;j<titleList.size();j++) {
			   cell0 = row0.createCell((short)j);
			   cell0.setCellType(HSSFCell.CELL_TYPE_STRING);
			   cell0.setEncoding(HSSFCell.ENCODING_UTF_16);
			   // Null headers become empty strings here, while getExcelObject writes a space for
			   // null values.
			   if(titleList.get(j)!=null){
			   cell0.setCellValue(titleList.get(j).toString());
			   }else{
				   cell0.setCellValue("");
			   }
			  }
	}		
	if(resultList!=null&&!resultList.isEmpty()){//如果取出的数据不为空
	   //创建单元格，设置值  
	   for(int kj=0; kj< resultList.size();kj++){
	    // The row index is passed as an int, so rows past 32767 keep their index.
	    HSSFRow row1 = sheet.createRow(kj + 1);
	    // A null row array makes ob.length throw NullPointerException, so create exits without
	    // writing any file.
	    Object[] ob =(Object[]) resultList.get(kj);
	    for(int n=0;n<ob.length;n++){
	    	HSSFCell cell = row1.createCell((short) n);
	    	cell.setCellType(HSSFCell.CELL_TYPE_STRING);
	    	cell.setEncoding(HSSFCell.ENCODING_UTF_16);

	     if(ob[n]!=null){
	      // Every branch stores the value's string form, so all cells are text whatever the type,
	      // and null gives an empty cell.
	      if(ob[n] instanceof String){
	       
	      
	       cell.setCellValue((String) ob[n]);
	      }else if(ob[n] instanceof BigInteger){
	       cell.setCellValue(((BigInteger) ob[n]).toString());
	      }else if(ob[n] instanceof Integer){
	       cell.setCellValue(ob[n].toString());
	      }else{
	       cell.setCellValue(ob[n].toString());
	       
	      }
	     }else{
	      cell.setCellValue(""); 
	     }
	    } 
	   
	   } 
	   }
	   
		
	
	// The file name is chosen only after the sheet is built, so a failure above leaves no file
	// behind.
	String outputFile = new StringBuffer(fileDirectory).append(UUIDFactory.getUUIDKeyGenerator().generateKey().toString()).append(".xls").toString();
	System.out.println(outputFile);
    FileOutputStream fOut = new FileOutputStream(outputFile);
    try {
        workbook.write(fOut);
        fOut.flush();
    } finally {
        fOut.close();
    }
    String outputFiles = outputFile;
	session.setAttribute("outputFile", outputFiles);
	System.out.println("文件生成...");
 }
}
