/*
 * Builds an .xls workbook from an ExcelPojo and saves it under the web application's exceldown
 * folder. All tables from the pojo's parallel lists go one after another on a single sheet. Each
 * table gets a merged name row, then a header row, then body rows. The body rows are filled by
 * writeBody, which calls reFlectObject once per object. reFlectObject reads each cell through the
 * public getter named by the matching header entry. The saved path is returned and also put in the
 * session.
 */
package com.brivatix.chengxin.colligetQuery.print;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.hssf.util.Region;

public class CreateExcel {
	
	/**
	 * Returns the absolute path of the written file, or an empty string when pojo is null or has
	 * no sheet names; I/O and reflection errors propagate to the caller.
	 */
	public static String create(ExcelPojo pojo,HttpServletRequest request)throws Exception{
		String outputFile="";
		 HSSFWorkbook workbook = new HSSFWorkbook( );//创建工作薄 	
		 if(pojo==null)return "";
		 List sheetList = pojo.getSheetList();//工作簿名称集合
		 List titleList = pojo.getTitleList();//标题集合
		 // The three lists are parallel: index i of sheetList, titleList and bodyList all describe
		 // the same table.
		 List bodyList = pojo.getBadyList();//正文对像

		//-------获取页面传过来的参数值-----------------------------------------------
		String sheetName = request.getParameter("infoTypeMenu");
		if(sheetList!=null&&!sheetList.isEmpty()){
			    HSSFSheet sheet = workbook.createSheet(); 
			    // This style and font are created once and shared by every table-name cell across
			    // all tables.
			    HSSFCellStyle  style = workbook.createCellStyle();//设置表格样式 
				 HSSFFont hFont = workbook.createFont();//设置表格名字体 

				//------------默认工作簿------------
				sheet.setColumnWidth((short)15,(short)10000);
				workbook.setSheetName(0,"企业"+sheetName,HSSFWorkbook.ENCODING_UTF_16);//第一页工作簿名称为"企业"加页面参数
				  // rowCount holds the last row used and is incremented before each write, so row
				  // 0 stays empty and the first table name lands in row 1.
				  Integer rowCount = new Integer(0);
				 for(int i=0;i<sheetList.size();i++){
				 	//总表的多页内容,循环输出
					 rowCount = new Integer(rowCount.shortValue()+1);
					 
					 HSSFRow row_tableName = sheet.createRow(rowCount.shortValue());//表格名称
					 row_tableName.setHeightInPoints((float)30);
					 //添加表格名称
					 String table_Name=(String) sheetList.get(i);
					    hFont.setFontHeightInPoints((short)14); 
						hFont.setBoldweight(HSSFFont.BOLDWEIGHT_NORMAL);//字体粗细 
						style.setFont(hFont); 
						HSSFCell cell_tableName = row_tableName.createCell((short) 0);
						int columTo = 0;
						
						if(titleList.get(i)!=null){
							List titleChildList = (List) titleList.get(i);//根据索引,根目录顶层
							// The name row is merged across as many columns as the table has
							// headers, e.g. 5 headers merge columns 0 to 4; with a null header
							// list it covers column 0 only.
							columTo = titleChildList.size()-1;
						}
						//表格的合并,起始行,起始列,结束行,结束列
						Region region = new Region((short)rowCount.intValue(),(short)0,(short)rowCount.intValue(),(short)(columTo));
						sheet.addMergedRegion(region);
						sheet.getNumMergedRegions();

						cell_tableName.setCellStyle(style); 
						cell_tableName.setCellType(HSSFCell.CELL_TYPE_STRING); 
						cell_tableName.setEncoding(HSSFCell.ENCODING_UTF_16); 
						//判断工作簿名是否为空
						if(sheetList.get(i)!=null){
							cell_tableName.setCellValue((String) sheetList.get(i)); 
						}else{
							cell_tableName.setCellValue(""); 
						} 
						List titleChildlList=null;
						//开始编辑列头大标题--------------------------
						if(titleList!=null&&!titleList.isEmpty()){
							rowCount = new Integer(rowCount.shortValue()+1);
							HSSFRow row = sheet.createRow(rowCount.shortValue());
							row.setHeightInPoints((float)22);
							titleChildlList = (List) titleList.get(i);//根据索引,根目录顶层
							for(int j=0;titleChildlList!=null&&j<titleChildlList.size();j++){
								HSSFCellStyle  titlestyle = workbook.createCellStyle();//设计大标题样式
								HSSFFont   titleFont = workbook.createFont();//设计大标题样式

								HSSFCell cell = row.createCell((short) j);

								
								titleFont.setColor(HSSFColor.WHITE.index);
								titleFont.setFontHeightInPoints((short)10); 
								titlestyle.setFont(titleFont); 
								titlestyle.setFillBackgroundColor(HSSFColor.LIGHT_BLUE.index);							
								titlestyle.setFillPattern(HSSFCellStyle.BIG_SPOTS);//设置填充类型					
								sheet.setColumnWidth(cell.getCellNum(),(short)4000);
								style.setAlignment(HSSFCellStyle.ALIGN_CENTER); 
								cell.setCellStyle(titlestyle);
								
								cell.setCellType(HSSFCell.CELL_TYPE_STRING); 
								cell.setEncoding(HSSFCell.ENCODING_UTF_16);	
								
								
								// Each header entry is "display text,property name"; only the text
								// before the first comma is shown, an entry without a comma shows
								// in full, and a null or empty entry leaves the cell blank.
								String fieldInfoStr = (String) titleChildlList.get(j);
								if(fieldInfoStr!=null&&!fieldInfoStr.equals("")){
									String fieldCn[]=fieldInfoStr.split(",");
									cell.setCellValue(fieldCn[0]);	
								}
								
							}
					   }
						//列头标题编辑结束------------------------------------------------
						//开始编辑正文对像
						int writeObjectValue = writeBody(bodyList,sheet,rowCount,i,titleChildlList);
						rowCount=new Integer(rowCount.intValue()+writeObjectValue);
				  }

				String excelName = pojo.getExcelName();//获取表名称
				// The file name is excelName inside the exceldown folder of the web root; that
				// folder must already exist or FileOutputStream throws.
				outputFile = request.getRealPath("")+"/"+"exceldown/"+excelName+".xls";
				FileOutputStream fOut = new FileOutputStream( outputFile ); 
				try{
					workbook.write(fOut); 
					fOut.flush( ); 
				}finally{
					// Closing in finally releases the file handle even when writing or flushing
					// throws.
					fOut.close( );
				}
				
				HttpSession session =  request.getSession();
				String outputFiles = outputFile;
				// The same path is kept in the session under the key outputFile as well as
				// returned.
				session.setAttribute("outputFile",outputFiles); 
				System.out.println("文件生成...");
				return  outputFile;
		}else{
			return  ""; 
		}		
	}


/**
 * 将需要输出的Java对像写入Excel表
 * @param bodyList 正文对像集合
 * @param sheet 页面
 * @param rowCount 起始行
 * @param count 索引
 * @param list 列头信息
 */
	  private static int writeBody(List bodyList,HSSFSheet sheet,Integer rowCount,int count,List list) throws Exception{
		int writeObjectCount = 0;
		// Takes the object list for table count; each object becomes one row, starting directly
		// below the header row.
		List scourceList = (List) bodyList.get(count);
		for(int kj=0;kj<scourceList.size();kj++){
			writeObjectCount++;//记录写入正文行数
			rowCount = new Integer(rowCount.intValue()+1);
			HSSFRow row = sheet.createRow(rowCount.shortValue());
			Object object = scourceList.get(kj);//取出实际的传输对像
			reFlectObject(object,row,list);//反射输出实际对像
		}
		return writeObjectCount;
	}
/**
 * 通过反射将对像内容以Text,字符型的Text写入Excel表格
 * @param object 对像
 * @param row 行
 * @param list 列头信息
 */
	private static void reFlectObject(Object object,HSSFRow row,List list) throws Exception{
		// A null object or header list leaves the row with no cells at all.
		if(object==null||list==null)return ;
		Class classObject = object.getClass();
		Method method = null;
		for(int i=0;i<list.size();i++){
			HSSFCell cell = row.createCell((short) i);
			cell.setCellType(HSSFCell.CELL_TYPE_STRING); 
			cell.setEncoding(HSSFCell.ENCODING_UTF_16);	

			String name = "";
			String fieldInfo = (String) list.get(i);
			String fieldInfos[] = fieldInfo.split(",");
			// The part after the first comma names the property; an entry with no comma throws
			// ArrayIndexOutOfBoundsException here.
			String fieldName = fieldInfos[1];//拆分后的英文名字
			String firstLetter = fieldName.substring(0, 1).toUpperCase();//最前面的1位方法
			// Builds the JavaBean getter name, e.g. "name" becomes getName; getMethod finds only a
			// public no-argument method and throws NoSuchMethodException otherwise.
			String  methodName= "get" + firstLetter + fieldName.substring(1);//get
			 method = classObject.getMethod(methodName);
			 Object fieldVlaue = method.invoke(object);
			 // Null and empty-string values both give an empty cell; any other value is written as
			 // its toString text.
			 if(fieldVlaue!=null&&!fieldVlaue.equals("")){
				String fieldVlaueStr = fieldVlaue.toString(); 
				cell.setCellValue(fieldVlaueStr);
			 }else{
				 cell.setCellValue(""); 
			 }
		}
	}
}
