/*
 * Builds a fixed-layout A4 personal credit report as a PDF with iText and returns its path
 * relative to the dto's directory. getBaogaoService picks a unique file under baogao/ and has
 * createDocument bind a PdfWriter to it and set metadata. It then opens the document, appends a
 * title paragraph, a series of borderless tables and two rule lines, and closes it in a finally
 * block. All text goes through getCell, which wraps getParagraph, so every cell shares one CJK
 * font at a caller-chosen size and style. Apart from the report number and generation time, the
 * table content is fixed text.
 */
package com.brivatix.baogao.service.impl;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.draw.LineSeparator;
import com.brivatix.baogao.dto.BaogaoDto;
import com.brivatix.baogao.service.IBaogaoService;
import com.brivatix.baogao.vo.BaogaoVo;
import com.brivatix.tools.generator.UUIDFactory;

import java.awt.Color;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BaogaoServiceImpl implements IBaogaoService {
	
	private static int   fontSize_11  = 11;     
    private static int   fontSize_13  = 13;     
    private static int   fontSize_12  = 12;     
    private static int   fontSize_7  = 7;     
    private static int   fontSize_8  = 8;     
    /**
     * Values written into the PDF's document information by createDocument.
     */
    private static String TITLE = "个人信用报告";     
    private static String SUBJECT = "信用报告";     
    private static String KEY_WORDS = "信用报告";     
    private static String AUTHOR = "reportAuthor";     
    private static String CREATOR = "ExampleSoft";     
	
	
    

    /**   
     *  创建A4纸张大小的Document对象，
     * 设置PDF文件的作者、标题、主题词等属性   
     * @param title：标题（未使用）
     * @param fileName：文件的存放路径及名称   
     * @return Document   
     */     
    private Document createDocument(String title,String fileName)throws Exception{        
        //1.创建Document对象，并设置纸张的大小        
         Document document = new Document(PageSize.A4);   
         //2.建立一个书写器(Writer)与document对象关联，通过书写器(Writer)可以将文档写入到磁盘中        
         //创建一个PdfWriter实例        
         PdfWriter.getInstance(document, new FileOutputStream(fileName));        
         //3.设置文档属性        
         document.addTitle(TITLE);        
         document.addSubject(SUBJECT);        
         document.addKeywords(KEY_WORDS);        
         document.addAuthor(AUTHOR);        
         document.addCreator(CREATOR);        
        // The document comes back unopened; the caller must call open() before adding content, and
        // the metadata above has to be set before that open so iText includes it.
        return document;            
    }      
    
    
       /**
        * Human-readable report time, with Chinese year, month, day, hour, minute and second
        * markers between the fields.
        */
       private static String getDate(){
    	 
    	  Date date = new Date();
    	  SimpleDateFormat d = new SimpleDateFormat("yyyy年MM月dd日 HH点mm分ss秒");
    	  return d.format(date);

    } 
       
       /**
        * Compact 14-digit yyyyMMddHHmmss timestamp used as the prefix of the report number; a new
        * SimpleDateFormat per call keeps that non-thread-safe class from being shared between
        * requests.
        */
       private static String getDateString(){
       	 
     	  Date date = new Date();
     	  SimpleDateFormat d = new SimpleDateFormat("yyyyMMddHHmmss");
     	  return d.format(date);

     }

       private String getIndexValue(String id,String type,String index_id){
    	   
    	   return null;
       }

       /**
        * The returned vo carries only pdfPath, which is relative to the dto's path (the web root),
        * so a view can link to the file.
        */
       public BaogaoVo getBaogaoService(BaogaoDto baogaoDto) throws Exception {
   		
    	   System.out.println(getDateString());
   		
    	   String id = baogaoDto.getId();
    	   String path = baogaoDto.getPath();
    	   String type = baogaoDto.getType();
    	   System.out.println("id:" +id+" path: " +path +" type:" +type );
    	   
    	   
    	   // A fresh UUID key as the file name keeps concurrent requests from writing the same
    	   // file; the baogao directory under path must already exist, because FileOutputStream
    	   // does not create directories.
    	   String pdfPath = "baogao/" + UUIDFactory.getUUIDKeyGenerator().generateKey().toString() +".pdf";
    	   
           String fileName = "个人信用报告"; 
           Document document = createDocument(fileName,path+pdfPath);
           
           // Errors while adding content are printed and rethrown to the caller; the finally block
           // still closes the document.
           try { 
        	   // Content may only be added after open().
        	   document.open();
        	
		  
        	    // Title line: in iText, alignment 1 is Element.ALIGN_CENTER and style 1 is
        	    // Font.BOLD, here at 14 points.
        	    document.add(getParagraph("我的信用报告",1,1,14));

 
		       Table table = null;
		       // Each section is its own borderless table with padding 2 and no spacing. The
		       // variable is reassigned for the next section only after the previous table has
		       // been added to the document.
		       table = new Table(1); 
			   table.setBorder(Rectangle.NO_BORDER);          // 0为没边框 
			   table.setPadding(2);             
			   table.setSpacing( 0);             
			   
					    
			   // Section header row: grey (192,192,192) background, 13 pt, filling the single
			   // column.
			   table.addCell(getCell("报告属性",new Color(192,192,192),fontSize_13,1,0));
			   // Report number is the timestamp followed by another UUID key, generated separately
			   // from the one used for the file name.
			   table.addCell(getCell("报告编号 : " + getDateString()+UUIDFactory.getUUIDKeyGenerator().generateKey().toString(),null,fontSize_11,1,0));
			   table.addCell(getCell("报告时间 : " +getDate() ,null,fontSize_11,1,0));
			   table.addCell(getCell("查询原因 : 个人网络查询" ,null,fontSize_11,1,0));
		 
			   document.add(table);

		       table = new Table(1); 
			   table.setBorder(Rectangle.NO_BORDER);          // 0为没边框 
			   table.setPadding(2);             
			   table.setSpacing( 0);  
			   
			   table.addCell(getCell("报告阅读须知",new Color(192,192,192),fontSize_13,1,0));
			   table.addCell(getCell("1.本报告仅您本人参考。", null,fontSize_11,1,0));
			   table.addCell(getCell("2.如果您发现信用报告中的信息有误，请直接拨打电话查询。", null,fontSize_11,1,0));
			   table.addCell(getCell("3.征信机构承诺保持其客观，中立地位，并保证将这一原则贯穿于信息汇总、加工、整合的全部过程中。", null,fontSize_11,1,0));
			   table.addCell(getCell("4.本报告内容依据截至报告时间为止的个人信用联合征信系统中的有关您的信用信息，该信息在信用联合征信过程中被有关机构和个人报告，由征信机构采集并纳入个人信用联合征信系统。", null,fontSize_11,1,0));
			   table.addCell(getCell("5.本报告所有设计金额的单位均为人民币元。", null,fontSize_11,1,0));
			   table.addCell(getCell("报告开始", null,fontSize_7,1,0));

		       document.add(table);
		       
		       
		       LineSeparator line=new LineSeparator();
		       line.setPercentage(80);
			   document.add(line);   

			  
			    // In a four-column table every row must add up to four spans. Examples are a
			    // header with colspan 4, a label and value of 1 + 3, or two label/value pairs of 1
			    // + 1 + 1 + 1.
			    table = new Table(4); 
		        table.setBorder(Rectangle.NO_BORDER);          // 0为没边框   
		        table.setPadding(2);             
		        table.setSpacing( 0);             
		        table.addCell(getCell("★识别信息:",new Color(192,192,192),fontSize_13,4,0));
                   
		        table.addCell(getCell("姓名:",null,fontSize_11,1,0));
		        table.addCell(getCell("XXX",null,fontSize_11,1,0));
		        table.addCell(getCell("性别:",null,fontSize_11,1,0));
		        table.addCell(getCell("男",null,fontSize_11,1,0));
		   
		      
		   		   
		        table.addCell(getCell("证件号码:",null,fontSize_11,1,0));
				table.addCell(getCell("111111*******",null,fontSize_11,1,0));
				table.addCell(getCell("出生年份:",null,fontSize_11,1,0));
				table.addCell(getCell("1980",null,fontSize_11,1,0));
		

				table.addCell(getCell("户籍地址:",null,fontSize_11,1,0));
				// Colspan 3 fills the rest of the row after the one-column label: 1 + 3 = 4.
				table.addCell(getCell("杭州",null,fontSize_11,3,0));

				document.add(table);        			
		
				
				table = new Table(4); 
				table.setBorder(Rectangle.NO_BORDER);          // 0为没边框   
				table.setPadding(2);             
		        table.setSpacing( 0);
				
		        table.addCell(getCell("★社会公共信息:",new Color(192,192,192),fontSize_13,4,0));
		        
		        // Sub-heading: colspan 4 and fontStyle 1, which getParagraph passes on as the bold
		        // Font style.
		        table.addCell(getCell("参加社会保险信息",null,fontSize_12,4,1));
		        table.addCell(getCell("养老保险:",null,fontSize_11,1,0));
		        table.addCell(getCell("已缴纳",null,fontSize_11,1,0));
		        table.addCell(getCell("医疗保险:",null,fontSize_11,1,0));
				table.addCell(getCell("已缴纳",null,fontSize_11,1,0));
		        
				table.addCell(getCell("失业保险:",null,fontSize_11,1,0));
		        table.addCell(getCell("已缴纳",null,fontSize_11,1,0));
		        table.addCell(getCell("工伤保险:",null,fontSize_11,1,0));
				table.addCell(getCell("已缴纳",null,fontSize_11,1,0));
		
				table.addCell(getCell("公积金缴存状态:",null,fontSize_11,1,0));
				table.addCell(getCell("正常",null,fontSize_11,3,0));
				
				table.addCell(getCell("救助信息",null,fontSize_12,4,1));
			    table.addCell(getCell("不属于低保救助对象",null,fontSize_11,4,0));
				 

				table.addCell(getCell("就业信息",null,fontSize_12,4,1));
				// The employment and unemployment pairs share one row of four single-span cells.
				table.addCell(getCell("就业情况:",null,fontSize_11,1,0));
				table.addCell(getCell("就业中",null,fontSize_11,1,0));
			
				table.addCell(getCell("失业信息:",null,fontSize_11,1,0));
				table.addCell(getCell("近三年内没有失业记录",null,fontSize_11,1,0));
	 	

				table.addCell(getCell("个体工商户:",null,fontSize_11,1,0));
				table.addCell(getCell("是",null,fontSize_11,3,0));
				
				table.addCell(getCell("个人财产状况",null,fontSize_12,4,1));
				table.addCell(getCell("自有房产:",null,fontSize_11,1,0));
				table.addCell(getCell("有",null,fontSize_11,3,0));

		        document.add(table);
			
			    table = new Table(4); 
				table.setBorder(Rectangle.NO_BORDER);          // 0为没边框   
				table.setPadding(2);             
		        table.setSpacing( 0);
		        
		        table.addCell(getCell("★查询记录:",new Color(192,192,192),fontSize_13,4,0));

				// Each query record follows the same pattern: a bold sub-heading across four
				// columns, then three label/value rows of 1 + 3.
				table.addCell(getCell("查询一",null,fontSize_12,4,1));
		        table.addCell(getCell("查询者类型:",null,fontSize_11,1,0));
		        table.addCell(getCell("资信查询网点机构",null,fontSize_11,3,0));
		        table.addCell(getCell("查询原因:",null,fontSize_11,1,0));
		        table.addCell(getCell("个人查询",null,fontSize_11,3,0));
		        table.addCell(getCell("查询日期:",null,fontSize_11,1,0));
		        table.addCell(getCell("2008年10月",null,fontSize_11,3,0));

		   

				table.addCell(getCell("查询二",null,fontSize_12,4,1));
		        table.addCell(getCell("查询者类型:",null,fontSize_11,1,0));
		        table.addCell(getCell("银行",null,fontSize_11,3,0));

				table.addCell(getCell("查询原因:",null,fontSize_11,1,0));
				table.addCell(getCell("贷款查询",null,fontSize_11,3,0));
				table.addCell(getCell("查询日期:",null,fontSize_11,1,0));
				table.addCell(getCell("2008年11月",null,fontSize_11,3,0));

				table.addCell(getCell("查询三",null,fontSize_12,4,1));
				table.addCell(getCell("查询者类型:",null,fontSize_11,1,0));
				table.addCell(getCell("银行",null,fontSize_11,3,0));
				table.addCell(getCell("查询原因:",null,fontSize_11,1,0));
				table.addCell(getCell("信用卡查询",null,fontSize_11,3,0));
				table.addCell(getCell("查询日期:",null,fontSize_11,1,0));
				table.addCell(getCell("2008年12月",null,fontSize_11,3,0));

				document.add(table);	 
			                
				// Single-column table, so each cell is its own full-width row.
				table = new Table(1); 		           
				table.setBorder(Rectangle.NO_BORDER);          // 0为没边框   
				table.setPadding(2);             
		        table.setSpacing( 0); 
		        
		        table.addCell(getCell("信用提示",new Color(192,192,192),fontSize_13,1,0));
		        table.addCell(getCell("1.您有一些重要的信用信息不宜在本报告里面披露，请携带本报告和相关身份证明到资信公司，我们的客户专员会给您提供咨询服务。", null,fontSize_11,1,0));
		        table.addCell(getCell("2.如果您在历史上曾经有过逾期行为，可能会对您的信用造成负面影响。", null,fontSize_11,1,0));
		        table.addCell(getCell("3.如果您的查询记录过多，可能会对您的信用造成负面影响。", null,fontSize_11,1,0));

				document.add(table);	 	
					                				               
                table = new Table(4); 		                
				table.setBorder(Rectangle.NO_BORDER);          // 0为没边框   
				table.setPadding(2);             
		        table.setSpacing( 0); 
		        
		        table.addCell(getCell("报告提供单位",new Color(192,192,192),fontSize_13,4,0));
				table.addCell(getCell("公司名称:",null,fontSize_11,1,0));
				table.addCell(getCell("XXXX",null,fontSize_11,3,0));
				table.addCell(getCell("客服电话:",null,fontSize_11,1,0));
				table.addCell(getCell("XXXX",null,fontSize_11,3,0));
				table.addCell(getCell("公司网站:",null,fontSize_11,1,0));
				table.addCell(getCell("XXXX",null,fontSize_11,3,0));
				table.addCell(getCell("公司地址:",null,fontSize_11,1,0));
				table.addCell(getCell("XXXX",null,fontSize_11,3,0));

				document.add(table);	 	
								               
				table = new Table(1); 		                
				table.setBorder(Rectangle.NO_BORDER);          // 0为没边框   
				table.setPadding(2);             
		        table.setSpacing( 0); 
		        table.addCell(getCell("Copyright (c) 2001-2008 Example Org,All Rights Reserved.", null,fontSize_8,1,0));
		        table.addCell(getCell("本报告的著作权属于XXXX，未经书面许可，不得复制、摘录、转载和发表。", null,fontSize_8,1,0));
		        table.addCell(getCell("版权所有：XXXX", null,fontSize_8,1,0));
						document.add(table);	 
						
				document.add(line); 
						
				table = new Table(1); 		                
				table.setBorder(Rectangle.NO_BORDER);          // 0为没边框   
				table.setPadding(2);             
		        table.setSpacing( 0); 
		        
		        table.addCell(getCell("报告结束",null,fontSize_8,1,0));
				
				document.add(table);	
				
				
        } catch (Exception e) { 
           e.printStackTrace(); 
           throw e;
        } finally { 
            // close() finishes the PDF and closes the FileOutputStream handed to PdfWriter in
            // createDocument; only after it returns is the file complete for the path placed in
            // the vo.
            document.close(); 
        }
        


        BaogaoVo vo = new BaogaoVo();
        
        vo.setPdfPath(pdfPath);
        
        return vo;

        
	}
	/**
	 * Uses the non-embedded STSong-Light CJK font with the UniGB-UCS2-H horizontal encoding, which
	 * iText needs to draw Chinese text from its Asian font resources. font is the Font style bit
	 * mask and align goes to setAlignment unchanged. A new BaseFont is created on every call, so
	 * once per cell.
	 */
	public static Paragraph getParagraph(String text,int align,int font,int fontSize) throws Exception {
		// 设置字体   

	    BaseFont bfChinese = BaseFont.createFont("STSong-Light","UniGB-UCS2-H",false);  
	    Font FontChinese = new Font(bfChinese, fontSize, font);  

		Paragraph paragraph = new Paragraph(text,FontChinese);
		
		paragraph.setAlignment(align);
		return paragraph;
	}
	
	/**
	 * Wraps one text in a borderless, vertically centred cell; colspan sets how many table columns
	 * it covers. The text is added as a paragraph with alignment 7 and the given size and style.
	 */
	public static Cell getCell(String txt,Color color,int fontSize,int colspan,int fontStyle) throws Exception {
		
		Cell cell = new Cell();
		
		
        cell.setBorder(Rectangle.NO_BORDER);          // 0为没边框        
        // The ascender setting makes iText measure from the font's ascender height, so middle
        // alignment centres the glyphs rather than the line box.
        cell.setUseAscender(true);             
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);             
        // A null color leaves the cell without a background; only header rows pass grey.
        cell.setBackgroundColor(color);  
        cell.setColspan(colspan);
        
        cell.add(getParagraph(txt,7,fontStyle,fontSize));
        return cell;

	}
	

	


}
