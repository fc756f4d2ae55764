package com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.webapp.action;

import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.FieldBean;
import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.service.M0105QryresultUsersetManager;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import java.io.File;
import java.io.FileOutputStream;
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

// getExcel runs the query lists, builds an Excel workbook from them and
// saves it under the web application's exceldown folder.
public class M0105QryresultUsersetAction extends BaseAction {

	public ActionForward getExcel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'search' method");
		}
		HttpSession session = request.getSession();
		List listone = new ArrayList();
		List listtwo = new ArrayList();
		List listones = new ArrayList();
		List listtwos = new ArrayList();
		List listthree = new ArrayList();		
		List list = new ArrayList();	
		List click_list = new ArrayList();
		int tatol_count=0;
		String userid = LoginUserInfoDelegate.getCnFromRequest(request);
		LoginUserInfoDelegate.getSnFromRequest(request);
		LoginUserInfoDelegate.getOuFromRequest(request);
		String typename = request.getParameter("typename");
		String minclassid = request.getParameter("minclassid");
		String fieldname = request.getParameter("fieldname");
		String threeclassid = request.getParameter("threeclassid");
		if(typename==null){
			typename="";
		}
		if(minclassid==null){
			typename="";
		}
		if(fieldname==null){
			typename="";
		}
		if(threeclassid==null){
			threeclassid="";
		}
		String sql = "";	 //查询语句	 
		// 单引号转义后拼入SQL
		String userno = String.valueOf(LoginUserInfoDelegate.getCnFromRequest(request)).replace("'", "''");
		M0105QryresultUsersetManager m0105QryresultUsersetManager = (M0105QryresultUsersetManager)getBean("M0105QryresultUsersetManager");
		
		
		sql=new StringBuffer(" select name,avg(no) as num  from ( ")
		.append(" select c.name,d.no from (select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '")
		.append(userno).append("' and type = 't' and a.Modelno = '1'  ))) b,(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("'  and Modelno = '1' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
		.append(" union ")
		.append(" select c.name,d.no from (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1'  )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("' and Modelno = '1'  ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
		.append(" order by no) ")
		.append(" GROUP BY name order by num").toString();
		listone = m0105QryresultUsersetManager.getExamine1(sql);
		FieldBean fieldBean = new FieldBean();
		for(int i=0;i<listone.size();i++){
			fieldBean = new FieldBean();
			fieldBean = (FieldBean)listone.get(i);
			sql=new StringBuffer(" select count(*) from(")
			.append("select c.id,c.name cname,b.id,b.name bname,a.id,a.FIELDMEAN,'1' ischecked,'t' isstate,d.no,a.fieldname from (select id,FIELDMEAN,PARENTID,fieldname from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '")
			.append(userno).append("' and type = 't'  and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("'  and Modelno = '1' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ") 
			.append(" union ")
			.append(" select c.id,c.name cname,b.id,b.name bname,a.id,a.name,'1' ischecked,'f',d.no isstate,'' fieldname from (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset where userno = '").append(userno).append("'  and Modelno = '1' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
			.append(" order by no ) where cname = '").append(String.valueOf(fieldBean.getOnename()).replace("'", "''")).append("' ").toString();
			click_list = m0105QryresultUsersetManager.getList(sql);
			if(click_list!=null && click_list.size()>0){
				tatol_count = Integer.parseInt(click_list.get(0).toString());
			}
			if(i==0){
				tatol_count = tatol_count+1;
			}
			fieldBean.setOneid(new StringBuffer(String.valueOf(tatol_count)).toString());
			listones.add(fieldBean);
		}
		
		
		sql=new StringBuffer(" select nametwo,nameone from(select  nameone,nametwo,avg(no) num from ( ")
		.append(" select c.name nameone,b.name nametwo,d.no from (select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't' and a.Modelno = '1'  )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '")
		.append(userno).append("' and type = 't'  and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("'  and Modelno = '1' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
		.append(" union ")
		.append(" select c.name,b.name,d.no from (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("' and Modelno = '1'  ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
		.append(" order by no ) GROUP BY nameone,nametwo order by num) ").toString();
		listtwo = m0105QryresultUsersetManager.getExamine2(sql);
		for(int i=0;i<listtwo.size();i++){
			fieldBean = new FieldBean();
			fieldBean = (FieldBean)listtwo.get(i);
			sql=new StringBuffer(" select count(*) from(")
			.append("select c.id,c.name cname,b.id,b.name bname,a.id,a.FIELDMEAN,'1' ischecked,'t' isstate,d.no,a.fieldname from (select id,FIELDMEAN,PARENTID,fieldname from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '")
			.append(userno).append("' and type = 't' and a.Modelno = '1'  ))) b,(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("'  and Modelno = '1' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ") 
			.append(" union ")
			.append(" select c.id,c.name cname,b.id,b.name bname,a.id,a.name,'1' ischecked,'f',d.no isstate,'' fieldname from (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("' and Modelno = '1'  ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
			.append("  order by no ) where cname = '").append(String.valueOf(fieldBean.getTwoname()).replace("'", "''")).append("' and bname = '").append(String.valueOf(fieldBean.getOnename()).replace("'", "''")).append("' ").toString();
			click_list.clear();
			click_list = m0105QryresultUsersetManager.getList(sql);
			if(click_list!=null && click_list.size()>0){
				tatol_count = Integer.parseInt(click_list.get(0).toString());
			}
			if(i==0){
				tatol_count = tatol_count+1;
			}
			fieldBean.setOneid(new StringBuffer(String.valueOf(tatol_count)).toString());
			listtwos.add(fieldBean);
		}
		
		sql=new StringBuffer(" select c.id,c.name,b.id,b.name,a.id,a.FIELDMEAN,'1' ischecked,'t' isstate,d.no,a.fieldname from (select id,FIELDMEAN,PARENTID,fieldname from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '")
		.append(userno).append("' and type = 't'  and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("'  and Modelno = '1' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
		.append(" union ")
		.append(" select c.id,c.name,b.id,b.name,a.id,a.name,'1' ischecked,'f',d.no isstate,'' fieldname from (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("'  and Modelno = '1' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
		.append(" order by no ").toString();
		listthree = m0105QryresultUsersetManager.getDeptExamine(sql);
		
		sql = m0105QryresultUsersetManager.transferProc("1",userid,listthree.size(),typename,minclassid,fieldname,threeclassid,"0");
		

		list = m0105QryresultUsersetManager.getList(sql);
		click_list.clear();
		click_list = m0105QryresultUsersetManager.getList(new StringBuffer("select count(*) from (").append(sql).append(")").toString());
		
		if(click_list!=null && click_list.size()>0){
			tatol_count = Integer.parseInt(click_list.get(0).toString());
		}
		
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet("new sheet");
		HSSFRow row = null;
		HSSFCell cell = null;

		int temp = 0;
		String oneid;
		String onename;
		for (int i=0;i<listones.size();i++){
			System.out.println(new StringBuffer("ones is :").append(listone.size()).toString());
			fieldBean = (FieldBean)listones.get(i);		
			oneid = fieldBean.getOneid();
			onename = fieldBean.getOnename();
			// 创建第一行   
			row = sheet.createRow(0);   
			cell = row.createCell((short) (temp));   
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setEncoding(HSSFCell.ENCODING_UTF_16); 
			if(onename!=null){
				cell.setCellValue(onename.toString());		
			}

			sheet.addMergedRegion(new Region(0,(short)(temp),0,(short)(temp+Integer.parseInt(oneid)-1)));		 	
			
			temp = temp+Integer.parseInt(oneid);
		}
		
		temp = 0;
		for (int i=0;i<listtwos.size();i++){
			fieldBean = (FieldBean)listtwos.get(i);
			System.out.println(new StringBuffer("i:").append(fieldBean.getOnename()).append(" ").append(fieldBean.getOneid()).toString());			
			
			oneid = fieldBean.getOneid();
			onename = fieldBean.getOnename();
			// 创建第二行   
			row = sheet.createRow(1);   
			cell = row.createCell((short) (temp));   
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setEncoding(HSSFCell.ENCODING_UTF_16); 
			if(onename!=null){
				cell.setCellValue(onename.toString());		
			}

			sheet.addMergedRegion(new Region(1,(short)(temp),1,(short)(temp+Integer.parseInt(oneid)-1)));		 	
			
			temp = temp+Integer.parseInt(oneid);
		}
		
		for(int i=0;i<listthree.size();i++){				
			if(i==0){
				// 创建第三行   		
				row = sheet.createRow(2);   
				cell = row.createCell((short) (0));   
				cell.setCellType(HSSFCell.CELL_TYPE_STRING);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16); 
				cell.setCellValue("序号");		
			}
			fieldBean = (FieldBean)listthree.get(i);	
			oneid = fieldBean.getOneid();
			onename = fieldBean.getThreename();

			// 创建第三行   		
			row = sheet.createRow(2);   
			cell = row.createCell((short) (i+1));   
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setEncoding(HSSFCell.ENCODING_UTF_16); 
			if(onename!=null){
				cell.setCellValue(onename.toString());		
			}
		}
				
	    if(list!=null){
	    	Object object[] = null;
	    	
	    	for(int i=0;i<list.size();i++){	    		
	    		object = new Object[listthree.size()+1];
		    	object = (Object[])list.get(i);
		    	for(int j=1;j<listthree.size()+1;j++){		    		
		    		// 创建数据行   		
					row = sheet.createRow((short)(i+3));   
					cell = row.createCell((short) (j));   
					cell.setCellType(HSSFCell.CELL_TYPE_STRING);
					cell.setEncoding(HSSFCell.ENCODING_UTF_16); 
					cell.setCellValue(" ");		
		    		if(object[j]!=null){		    			
						cell.setCellValue(new StringBuffer().append(object[j]).toString());		
		    		}	    		
	    		}
	    	}
	    }
	    
	    File file = null;
	    String outputFile = null;
	    String fileDirectory = new StringBuffer(String.valueOf(request.getRealPath("/"))).append("/exceldown/").toString();
		
		// 定义输出文件名

		outputFile = new StringBuffer(String.valueOf(fileDirectory)).append(UUIDFactory.getUUIDKeyGenerator().generateKey().toString()).append(".xls").toString();


		session.setAttribute("outputFile", outputFile);
		System.out.println(new StringBuffer("excel文件名:").append(outputFile).toString());
		FileOutputStream fOut = new FileOutputStream(outputFile);
		wb.write(fOut);
		fOut.flush();
		fOut.close();
		System.out.println("文件生成...");
		
		
	    
		return null;
	}

}
