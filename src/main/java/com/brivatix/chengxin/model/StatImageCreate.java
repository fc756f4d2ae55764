/*
 * Turns lists of String arrays into JFreeChart datasets and renders them as pie, bar or line
 * charts, each written as a JPEG to path + "/images/" + imgName + ".jpg". Each public render
 * method follows the same order: build the dataset with its private helper, create the chart with
 * no title, paint a white background, then write the file at a fixed size. Any exception is
 * printed and swallowed, so the caller still gets the chart, or null if creation itself failed.
 * The helpers skip rows that are too short or hold null entries, and parse numbers with
 * Integer.valueOf.
 */
package com.brivatix.chengxin.model;

import java.awt.Color;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;

public class StatImageCreate {
	
	//根据内容生成饼状图
	public JFreeChart PieImage(String path,String imgName,List dataList) {
		System.out.println("@@@@@@@@@@@@@@@@@@@method: PieImage()");
		JFreeChart chart = null;
		System.out.println(path);
		// For path "/web" and imgName "p1", the file is "/web/images/p1.jpg".
		String fullpath = path + "/images/"+imgName+".jpg";
		int width= 600;
		int height = 260;
		
		FileOutputStream fos_jpg = null; 
		try{
			PieDataset data = getPieDataSet(dataList);
			
			String imageTitle=null; 
            // The arguments are no title, the dataset, a legend, no tooltips, and URLs enabled.
            chart= ChartFactory.createPieChart3D( 
            		imageTitle, 
            		data, 
                    true, 
                    false, 
                    true);
            chart.setBackgroundPaint(new Color(255, 255, 255)); 

            
			//生成文件
			fos_jpg = new FileOutputStream(fullpath);
			// The JPEG is written at quality 1.0, 600x260, with no rendering info collected.
			ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0f, chart, width, height, null);

		}catch(Exception e){
			e.printStackTrace();
		}finally{
			// The close has its own catch, so a stream that never opened (still null) raises
			// nothing out of finally.
			try{
				fos_jpg.close();
			}catch(Exception e){
				
			}
		}
		return chart;
	}
	
	//组织 返回记录集合
	public  List StatImageTest() {
		System.out.println("");

        //声明一个List 返回
        List retulist = new ArrayList();
		JFreeChart chart = null;
		HashMap inputlist = new HashMap(); //存放 level排名  饼图文件生成路径名  饼图文件名
		List grade_list = new ArrayList(); //存放 grade_id 和grade_name 
		int isnullflag=0;
		String tempGrade = "";
		String tempgradename ="";
		String tempnumname ="";
		String tempbingtuid ="ring";
		String tempbingtupath = "D:\\jboss-3.2.5\\server\\default\\deploy\\images\\";

		String tempimgname = "";
		Integer tempnum = null;
		int num =0;
		inputlist.clear();
		

		
	 retulist.add(inputlist);
	 retulist.add(chart);
	 
	 //判断是否为空
	 if(isnullflag==num){
	     retulist.add("平台尚无数据");
	 }else{
		 retulist.add("平台已有数据");
	}
	
		return retulist;
	}

	/**
	 * Needs at least three non-null entries per row; str[1] is the slice key and str[2] its
	 * integer value, while str[0] is checked but not read. For example, {"d1","Sales","12"} adds
	 * slice "Sales" worth 12. A repeated key replaces the earlier value, and a non-numeric str[2]
	 * throws NumberFormatException to the caller's catch.
	 */
	private static  PieDataset getPieDataSet(List infolist) {
         DefaultPieDataset dataset = new DefaultPieDataset();

         String[] str;
         if(infolist!=null && infolist.size()>0){
         	for(int i=0;i<infolist.size();i++){
         		str = (String[]) infolist.get(i);
         		
         		if(str.length>2 && str[0]!=null && str[1]!=null && str[2]!=null)         		
         		dataset.setValue(str[1],Integer.valueOf(str[2]).intValue());
         	}
         	return(dataset);
         }else
             return dataset;
     }
   
	/**
	 * Builds a fixed five-slice pie dataset with values 100, 200, 300, 400 and 500.
	 */
	private static  DefaultPieDataset getDataSet(){
        DefaultPieDataset dataset = new DefaultPieDataset();  
          
	   dataset.setValue("苹果", new Double(100));

	   dataset.setValue("梨子", new Double(200));

	   dataset.setValue("葡萄", new Double(300));

	   dataset.setValue("香蕉", new Double(400));

	   dataset.setValue("荔枝", new Double(500));

	   return dataset; 


}
	 /**
	  * Needs at least four non-null entries per row and adds two series in the category str[1].
	  * For example, {"x","Dept A","40","3"} gives the upload-count bar 40 and the problem-data bar
	  * 3 under "Dept A". An empty or null list yields an empty dataset.
	  */
	 private static CategoryDataset getBarDataSet(List infolist) {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();


	         String[] str;
	         if(infolist!=null && infolist.size()>0){
	         	for(int i=0;i<infolist.size();i++){
	         		str = (String[]) infolist.get(i);
	         		if(str.length>3 && str[0]!=null  && str[1]!=null && str[2]!=null && str[3]!=null ){

	         	dataset.setValue(Integer.valueOf(str[2]).intValue(),"部门上传数据量",  str[1]);
	         	dataset.setValue(Integer.valueOf(str[3]).intValue(),"问题数据", str[1]); 
	         	
	         		}
	         	}
	         	return(dataset);
	         }else
	             return dataset;


	}
	 
	
	 
	 //模型统计2 生成柱状图
		public JFreeChart BarImage(String path,String imgName,List dataList) {
			System.out.println("@@@@@@@@@@@@@@@@@@@method: PieImage()");
			JFreeChart chart = null;
			System.out.println(path);
			String fullpath = path + "/images/"+imgName+".jpg";
			// The image is written at 279x150 with blank axis labels and a legend.
			int width= 279;
			int height = 150;
			
			FileOutputStream fos_jpg = null; 
			try{
				CategoryDataset data = getBarDataSet(dataList);
				
				String imageTitle=null; 
	           	
				chart= ChartFactory.createBarChart(imageTitle  ,  ""  , "",  
	                   data , PlotOrientation.VERTICAL , true ,false , false ); 
	           
//	           	设置图表的背景颜色
	          	chart.setBackgroundPaint(new Color(255, 255, 255)); 

				//生成文件
				fos_jpg = new FileOutputStream(fullpath);
					ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0f, chart, width, height, null);
			}catch(Exception e){
				e.printStackTrace();
			}finally{
				try{
					fos_jpg.close();
				}catch(Exception e){
					
				}
			}
			return chart;
		}
		
		//模型平均得分BarChart
		public JFreeChart ModelScoreBarImage(String path,String imgName,List dataList) {
			System.out.println("@@@@@@@@@@@@@@@@@@@method: BarImage()");
			JFreeChart chart = null;
			System.out.println(path);
			String fullpath = path + "/images/"+imgName+".jpg";
			// The image is written at 550x200, and only the value axis is labelled "分值".
			int width= 550;
			int height = 200;
			
			FileOutputStream fos_jpg = null; 
			try{
				CategoryDataset data = getModelScoreBarDataSet(dataList);
				
				String imageTitle=null; 
	           	
				chart= ChartFactory.createBarChart(imageTitle  ,  null  , "分值",  
	                   data , PlotOrientation.VERTICAL , true ,false , false ); 
	           
//	           	设置图表的背景颜色
	          	chart.setBackgroundPaint(new Color(255, 255, 255)); 

				//生成文件
				fos_jpg = new FileOutputStream(fullpath);
					ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0f, chart, width, height, null);
			}catch(Exception e){
				e.printStackTrace();
			}finally{
				try{
					fos_jpg.close();
				}catch(Exception e){
					
				}
			}
			return chart;
		}
		
		 /**
		  * Needs two non-null entries per row; str[0] becomes the category and str[1] the integer
		  * value in the single series "模型分值". For example, {"Model A","85"} gives one bar of 85.
		  */
		 private static CategoryDataset getModelScoreBarDataSet(List infolist) {
				DefaultCategoryDataset dataset = new DefaultCategoryDataset();

		         String[] str;
		         if(infolist!=null && infolist.size()>0){
		         	for(int i=0;i<infolist.size();i++){
		         		str = (String[]) infolist.get(i);
		         		if(str.length>1 && str[0]!=null && str[1]!=null ){
		         			//0 模型名称，1 模型分值
		         	dataset.setValue(Integer.valueOf(str[1]).intValue(),"模型分值", str[0]);
		        
		         		}
		         	}
		         	return(dataset);
		         }else
		             return dataset;


		}
		 
		 //统计单位 平均得分 线状图
		//根据内容生成线状图
			public JFreeChart EnterpriceScoreBarImage(String path,String imgName,List dataList) {
				System.out.println("@@@@@@@@@@@@@@@@@@@method: BarImage()");
				JFreeChart chart = null;
				System.out.println(path);
				String fullpath = path + "/images/"+imgName+".jpg";
				int width= 550;
				int height = 200;
				
				FileOutputStream fos_jpg = null; 
				try{
					CategoryDataset data = getEnterpriceScoreBarDataSet(dataList);
					
					String imageTitle=null; 
		           	
					// Draws a line chart through createLineChart, so the points join across
					// categories in list order.
					chart= ChartFactory.createLineChart(imageTitle  ,  null  , "分值",  
		                   data , PlotOrientation.VERTICAL , true ,false , false ); 
		           
//		           	设置图表的背景颜色
		          	chart.setBackgroundPaint(new Color(255, 255, 255)); 

					//生成文件
					fos_jpg = new FileOutputStream(fullpath);
						ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0f, chart, width, height, null);
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					try{
						fos_jpg.close();
					}catch(Exception e){
						
					}
				}
				return chart;
			}
			
			 /**
			  * Like the model-score helper, but str[0] is a batch number and the series is "批次分值".
			  * For example, {"B1","70"},{"B2","80"} plots 70 then 80.
			  */
			 private static CategoryDataset getEnterpriceScoreBarDataSet(List infolist) {
					DefaultCategoryDataset dataset = new DefaultCategoryDataset();

			         String[] str;
			         if(infolist!=null && infolist.size()>0){
			         	for(int i=0;i<infolist.size();i++){
			         		str = (String[]) infolist.get(i);
			         		if(str.length>1 && str[0]!=null && str[1]!=null ){
			         			//0 批次号，1 批次分数
			         	dataset.setValue(Integer.valueOf(str[1]).intValue(),"批次分值", str[0]);
			        
			         		}
			         	}
			         	return(dataset);
			         }else
			             return dataset;


			}
}
