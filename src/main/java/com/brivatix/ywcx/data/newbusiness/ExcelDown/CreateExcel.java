/*
 * Renders an ExcelPojo into an .xls workbook, writes it under the exceldown folder of the given
 * path and returns the written file path, or null for a null pojo. Each name in the sheet list
 * becomes one sheet. Its index i also selects the matching title array and body row list, so
 * whenever those lists are non-empty they need at least as many entries as there are sheets.
 * Titles fill row 0 in white text on a spotted light blue fill. Body rows follow from row 1, and
 * every cell is written as a text string.
 */
package com.brivatix.ywcx.data.newbusiness.ExcelDown;

import java.io.FileOutputStream;
import java.math.BigInteger;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;

/**
 * 通过ExcelPojo 实体类 数据源 生成 Excel
 *
 */
public class CreateExcel
{
	public static String create(ExcelPojo pojo, String path) throws Exception
	{
		String outputFile = ""; // 输出路径
		HSSFWorkbook workbook = new HSSFWorkbook();

		if (pojo == null)
		{
			return null;
		}

		// 获取sheet页签
		List sheetList = pojo.getSheetList();
		// 获取sheet页签的个数
		
		

		int sheetcont = sheetList.size();

        //表头
		List titleList = pojo.getTitleList();
		//表体
		List bodyList = pojo.getBadyList();
		
		

		for (int i = 0; i < sheetcont; i++)
		{
			// 生成一个表格
			HSSFSheet sheet = workbook.createSheet();
			// 设置表格名称
			workbook.setSheetName(i, sheetList.get(i).toString(),(short)HSSFWorkbook.ENCODING_UTF_16);
			// 设置表头 0为表头行
			// 定义表头的样式，并且使用单元格的字体
			if (titleList != null && !titleList.isEmpty()) // 如果是有表头的
			{
				HSSFCellStyle titlestyle = workbook.createCellStyle();
				// 生成第一行 表头行
				HSSFRow row = sheet.createRow(0);
				//设置label 样式
				HSSFFont titleFont = workbook.createFont();
				titleFont.setColor(HSSFColor.WHITE.index);
				titleFont.setFontHeightInPoints((short)10);
				titlestyle.setFont(titleFont);
				//设置label的背景色
				titlestyle.setFillBackgroundColor(HSSFColor.LIGHT_BLUE.index);
				//设置填充模式
				titlestyle.setFillPattern(HSSFCellStyle.BIG_SPOTS);

				// Title entry i must be a String[]. With two sheets, titleList.get(1) supplies the
				// header for the second sheet.
				String[] titleStr = (String[]) titleList.get(i);

				for (int j = 0; j < titleStr.length; j++)
				{
					// 创建一个cell
					HSSFCell cell = row.createCell((short) j);
					cell.setCellType(HSSFCell.CELL_TYPE_STRING); //设置单元格的类型
					cell.setEncoding(HSSFWorkbook.ENCODING_UTF_16);

					cell.setCellValue(titleStr[j]); //插入数据
					cell.setCellStyle(titlestyle); //设置样式
				}
			}
			// 插入值 从1行开始
			if (bodyList != null && !bodyList.isEmpty())
			{
				
				//某一页的内容
				List list = (List) bodyList.get(i);
				
				
				for (int kj = 0; kj < list.size(); kj++)
				{
					// Offset by one because row 0 holds the header, so body item 0 lands on row 1
					// even when no header was written.
					HSSFRow row = sheet.createRow((short) (kj + 1));
					//某个表体的一行
					Object[] ob = (Object[])list.get(kj);
					for (int n = 0; n < ob.length; n++)
					{
						// 创建一个cell
						HSSFCell cell = row.createCell((short) n);
						cell.setCellType(HSSFCell.CELL_TYPE_STRING);
						cell.setEncoding(HSSFWorkbook.ENCODING_UTF_16);
						if (ob[n] != null)
						{
							// Every branch stores text: non-String values go through toString, so
							// numbers are never written as numeric cells.
							if (ob[n] instanceof String)
							{
								cell.setCellValue((String) ob[n]);
							}
							else if (ob[n] instanceof BigInteger)
							{
								cell.setCellValue(((BigInteger) ob[n])
										.toString());
							}
							else if (ob[n] instanceof Integer)
							{
								cell.setCellValue(ob[n].toString());
							}
							else
							{
								cell.setCellValue(ob[n].toString());
							}
						}
						else
						{
							cell.setCellValue("");
						}
					}
				}
			}
		}
		//生成excel 文件
		outputFile = path + "/exceldown/"+pojo.getExcelName()+".xls";
		// The exceldown folder must already exist under path, because the FileOutputStream
		// constructor throws when it cannot create the file. A second export with the same name
		// overwrites the earlier file.
		FileOutputStream fOut;
		fOut = new FileOutputStream(outputFile);
		// 写入输出流 和文件
		try {
			workbook.write(fOut);
			fOut.flush();
		} finally {
			fOut.close();
		}
		System.out.println("文件生成...");
		return outputFile;
	}
}
