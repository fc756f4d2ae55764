/*
 * Service layer over CreditIndexsDao, plus chart rendering for credit index data. Record lookups,
 * saves, removals, counts and paged lists are passed straight to the injected DAO. Each chart
 * method builds a JFreeChart CategoryDataset from the given lists, draws a line or bar chart and
 * paints a white background. It then writes an 800x300 JPEG to a file named from StatConfig
 * settings and returns the chart. Line datasets come either from CreditIndexs records matched to
 * industries and months, or from positional [date, value] rows; the bar dataset sets each
 * industry's current index beside its previous-month and/or last-year index.
 */
package com.brivatix.chengxin.CREDIT_INDEXS.service.impl;

import com.brivatix.chengxin.CREDIT_INDEXS.dao.CreditIndexsDao;
import com.brivatix.chengxin.CREDIT_INDEXS.model.CreditIndexs;
import com.brivatix.chengxin.CREDIT_INDEXS.service.CreditIndexsManager;
import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.statistics.util.StatConfig;
import com.brivatix.chengxin.statistics.util.StatUtil;

import java.awt.Color;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

public class CreditIndexsManagerImpl extends BaseManager implements CreditIndexsManager {
	
	/**
	 * Set through setCreditIndexsDao or setDao; both write this same field, and every data method
	 * dereferences it, so one of them must be called before use.
	 */
	private CreditIndexsDao dao;
	/**
	 * Chooses the 3D chart variants when true; nothing in this class assigns it, so it keeps its
	 * default false and flat charts are drawn.
	 */
	private boolean solid;
	/**
	 * Instance state rewritten to white by each chart method before it is read, so an earlier
	 * value never reaches a chart; all calls on one instance share it.
	 */
	private String bgColor;
	public void setCreditIndexsDao(CreditIndexsDao creditIndexs) {
		this.dao = creditIndexs;
	}

	public List getCreditIndexss(final String hql) {
		return dao.getCreditIndexss(hql);
	}

	public CreditIndexs getCreditIndexs(final String creditIndexsId) {
		
		return dao.getCreditIndexs(new String(creditIndexsId));
	}

	public void saveCreditIndexs(final CreditIndexs creditIndexs) {
		
		dao.saveCreditIndexs(creditIndexs);
	}

	public void removeCreditIndexs(final String creditIndexsId) {
		
		// The DAO loads the record before deleting it, so an unknown id fails with
		// ObjectRetrievalFailureException rather than doing nothing.
		dao.removeCreditIndexs(new String(creditIndexsId));
	}
	public CreditIndexsDao getDao() {
		return dao;
	}

	public void setDao(CreditIndexsDao dao) {
		this.dao = dao;
	}

	public Integer getCounts(String queryStr) {
		return dao.getCounts(queryStr);
	}

	public List getList(String queryStr, int pageNo, int pageSize) {
		List list = new ArrayList();
		list = dao.getList(queryStr, pageNo, pageSize);
		return list;
	}
	
	/**
	 * 生成折线图并保存为JPEG图片
	 * @param title 图表标题
	 * @param imgName 图片配置名称
	 * @param dataList 指数数据
	 * @param label 图片文件名后缀
	 * @param datenames 日期序列
	 * @param hylist 行业名称列表
	 * @param hangynames 要显示的行业名称,以分号分隔
	 * @return
	 */
	public JFreeChart StatUDLineImage(String title, String imgName, List dataList, String label, String[] datenames,List hylist,String hangynames) {
		System.out.println("@@@@@@@@@@@@@@@@@@@method: StatUDPieImage()");
		JFreeChart chart = null;
		StatConfig statConfig = StatConfig.getInstance();
		// File name and directory both come from the StatConfig entry named by imgName and are
		// concatenated as is, so the path must end with its separator; e.g. path "/img/", filename
		// "idx", label "_3" gives "/img/idx_3.jpg".
		String id = statConfig.getStatParamByName(imgName, "filename");
		String path = statConfig.getStatParamByName(imgName, "path");
		String fullpath = path + id + label + ".jpg";

		int width = 800;
		int height = 300;
		FileOutputStream fos_jpg = null;
		try {
			// Built inside the try, so a malformed date string or non-numeric index surfaces as
			// the RuntimeException thrown below.
			CategoryDataset data = getUDCategoryDataSet(dataList, datenames,hylist,hangynames);
			String imageTitle = title;
			
			if (solid) {
				/* 立体效果 */
				chart = ChartFactory.createLineChart3D(imageTitle, "时间1-1",
						null, data, PlotOrientation.VERTICAL, true, false, true);
			} else {
				/* 平面效果 */
				chart = ChartFactory.createLineChart(imageTitle, "时间1-2", null,
						data, PlotOrientation.VERTICAL, true, false, true);
			}
			bgColor = "FFFFFF";
			
			if (bgColor != null) {
				int[] c = StatUtil.TransColor(bgColor);
				if (c != null) {
					chart.setBackgroundPaint(new Color(c[0], c[1], c[2]));
				}
			}
			
			fos_jpg = new FileOutputStream(fullpath);
			// Writes an 800x300 JPEG at full quality; the chart is also returned so the caller can
			// use it further.
			ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0f, chart, width, height,
					null);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a file that cannot be opened, is printed and rethrown
			// unchecked; errors from the close in finally are swallowed.
			throw new RuntimeException(e);
		} finally {
			try {
				fos_jpg.close();
			} catch (Exception e) {
			}
		}
		return chart;
	}
	
	/**
	 * Expects infolist grouped by industry, with each group in datenames order, because a single
	 * record cursor t restarts at zero for every industry and walks the whole list.
	 */
	public CategoryDataset getUDCategoryDataSet(List infolist, String[] datenames,List hylist,String hangynames) {
		// 按行业和月份生成折线图数据集
		  DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		  CreditIndexs creditIndexs = new CreditIndexs();
		  String hangyname = "";
		  SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		  if(hylist != null && hylist.size()>0){
			  for (int i=0;i<hylist.size();i++){
				  hangyname = (String)hylist.get(i);
				  int t = 0;
				  boolean result = false;
				  if(hangynames != null && !hangynames.equals("")){
					  // A substring search for the name followed by ';', so each name in the
					  // filter string must end with a semicolon, e.g. "A;B;"; a null or empty
					  // filter keeps every industry.
					  Pattern pname = Pattern.compile(Pattern.quote(hangyname+";"));
					  Matcher m = pname.matcher(hangynames);
					  result = m.find();
				  }else{
					  result = true;
				  }
				  if(result == true){
					  int j=0;
					  // j moves over months and t over records. Example for industry A with months
					  // 2007-08, 2007-09 and records [B 2007-09, A 2007-09]: B only advances t, A
					  // misses 2007-08 (which is too early to plot), then matches 2007-09.
					  while(j<datenames.length){
						  if(t<infolist.size()){
							  creditIndexs = (CreditIndexs)infolist.get(t);
						  }else{
							  creditIndexs = null;
						  }
						  String[] tempstr = datenames[j].split("-");
						  String[] tempstr2 = (String[])null;
						  if(creditIndexs != null){
							  tempstr2 = bartDateFormat.format(creditIndexs.getExecdate()).split("-");
						  }
						  
						  if(creditIndexs != null && !hangyname.equals(creditIndexs.getIndustryName())){
							  // 其他行业的记录,跳过后仍用同一日期比较下一条
							  t = t+1;
							  continue;
						  }
						  // Same industry, year and month: the record's result, truncated to an
						  // integer, is plotted and t moves on. A result of 102.7 for datename
						  // 2007-09-01 adds 102 under 2007年09月; the month keeps its leading zero
						  // because tempstr[1] is used as is.
						  if(creditIndexs != null && hangyname.equals(creditIndexs.getIndustryName()) && Integer.parseInt(tempstr[0])==Integer.parseInt(tempstr2[0]) && Integer.parseInt(tempstr[1])==Integer.parseInt(tempstr2[1])){
							  String temptest = strFormat(creditIndexs.getResult());
							  // Months before September 2007 are left off the chart, though a
							  // matching record still advances t.
							  if((Integer.parseInt(tempstr[0]) == 2007 && Integer.parseInt(tempstr[1])>=9)||(Integer.parseInt(tempstr[0])>2007)){
								  dataset.addValue(parseIndex(temptest),creditIndexs.getIndustryName(), tempstr[0]+"年"+tempstr[1]+"月");
							  }
							  t = t+1;
						  }else{
							  if((Integer.parseInt(tempstr[0]) == 2007 && Integer.parseInt(tempstr[1])>=9)||(Integer.parseInt(tempstr[0])>2007)){
								  // A month with no matching record gets the value 1 instead of a
								  // gap, and t stays put so the same record is tried against the
								  // next month.
								  dataset.addValue(1,hangyname, tempstr[0]+"年"+tempstr[1]+"月");
							  }
						  }
						  j++;
					  }
				  }
			  }
		  }else{
			  return dataset;
		  }
		  return dataset;  
	}
	
	/**
	 * 生成折线图并保存为JPEG图片
	 * @param title 图表标题
	 * @param imgName 图片配置名称
	 * @param dataList 数据序列
	 * @param label 图片文件名后缀
	 * @param datenames 日期序列
	 * @param hylist 行业名称列表
	 * @param hangynames 要显示的行业名称,以分号分隔
	 * @return
	 */
	public JFreeChart StatUDLineImage2(String title, String imgName, List dataList, String label, String[] datenames,List hylist,String hangynames) {
		System.out.println("@@@@@@@@@@@@@@@@@@@method: StatUDPieImage()");
		JFreeChart chart = null;
		StatConfig statConfig = StatConfig.getInstance();
		String id = statConfig.getStatParamByName(imgName, "filename");
		String path = statConfig.getStatParamByName(imgName, "path");
		String fullpath = path + id + label + ".jpg";

		int width = 800;
		int height = 300;
		FileOutputStream fos_jpg = null;
		try {
			CategoryDataset data = getUDCategoryDataSet2(dataList, datenames,hylist,hangynames);
			String imageTitle = title;
			
			if (solid) {
				chart = ChartFactory.createLineChart3D(imageTitle, "时间1-3",
						null, data, PlotOrientation.VERTICAL, true, false, true);
			} else {
				chart = ChartFactory.createLineChart(imageTitle, "时间1-4", null,
						data, PlotOrientation.VERTICAL, true, false, true);
			}
			bgColor = "FFFFFF";
			
			if (bgColor != null) {
				int[] c = StatUtil.TransColor(bgColor);
				if (c != null) {
					chart.setBackgroundPaint(new Color(c[0], c[1], c[2]));
				}
			}
			
			fos_jpg = new FileOutputStream(fullpath);
			ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0f, chart, width, height,
					null);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			try {
				fos_jpg.close();
			} catch (Exception e) {
			}
		}
		return chart;
	}
	
	/**
	 * Each row of infolist is an Object[] whose index 1 holds the value; row j is paired with
	 * datenames[j] purely by position, because t advances on every month whatever the row's own
	 * date is.
	 */
	public CategoryDataset getUDCategoryDataSet2(List infolist, String[] datenames,List hylist,String hangynames) {
		// 按月份生成折线图数据集,每条记录为 [日期, 数值]
		  DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		  Object[] object = (Object[])null;
		  String hangyname = "";
		  SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		  Date date = new Date();
		  String tempnum = "";
		  if(hylist != null && hylist.size()>0){
			  for (int i=0;i<hylist.size();i++){
				  hangyname = (String)hylist.get(i);
				  int t = 0;
				  boolean result = false;
				  if(hangynames != null && !hangynames.equals("")){
					  Pattern pname = Pattern.compile(Pattern.quote(hangyname+";"));
					  Matcher m = pname.matcher(hangynames);
					  result = m.find();
				  }else{
					  result = true;
				  }
				  for(int j=0;j<datenames.length;j++){
					  if(t<infolist.size()){
						  object = (Object[])infolist.get(t);
					  }else{
						  object = (Object[])null;
					  }
					  String[] tempstr = datenames[j].split("-");
					  String[] tempstr2 = (String[])null;
					  
					  if(object != null){
						  date = (Date)object[0];
						  tempnum = object[1].toString();
					  }
					  
					  if(object != null){
						  // The series key is the whole hangynames string rather than the industry
						  // name, so every industry in hylist writes into one series and later
						  // passes replace the same months' values. Text that is not a number
						  // throws NumberFormatException.
						  dataset.addValue(Double.valueOf(tempnum),hangynames, tempstr[0]+"年"+tempstr[1]+"月");
					  }
					  t = t+1;
					  
				  }
			  }
		  }else{
			  return dataset;
		  }
		  return dataset;  
	}
	
	/**
	 * 生成柱状图并保存为JPEG图片
	 * @param title 图表标题
	 * @param imgName 图片配置名称
	 * @param nonceList 本月指数
	 * @param ultimoList 上月指数
	 * @param lastList 去年当月指数
	 * @param label 图片文件名后缀
	 * @param indextype 对比类型
	 * @param industryNames 要显示的行业名称,以分号分隔
	 * @return
	 */
	public JFreeChart StatUDBarImage(String title, String imgName, List nonceList,List ultimoList,List lastList,String label,String indextype,String industryNames) {
		JFreeChart chart = null;
		StatConfig statConfig = StatConfig.getInstance();
		String id = statConfig.getStatParamByName(imgName, "filename");
		String path = statConfig.getStatParamByName(imgName, "path");
		String fullpath = path+id+label+".jpg";

		int width = 800;
		int height = 300;
		FileOutputStream fos_jpg = null;
		try {
			// Calls the five-argument overload, which builds the bar-chart dataset rather than the
			// line one.
			CategoryDataset data = getUDCategoryDataSet(nonceList, ultimoList,lastList,indextype,industryNames);
			String imageTitle = title;
			if (solid) {
				chart = ChartFactory.createBarChart3D(imageTitle, "时间1-5",
						null, data, PlotOrientation.VERTICAL, true, false, true);
			} else {
				chart = ChartFactory.createBarChart(imageTitle, "时间1-6", null,
						data, PlotOrientation.VERTICAL, true, false, true);
			}
			bgColor = "FFFFFF";
			if (bgColor != null) {
				int[] c = StatUtil.TransColor("FFFFFF");
				if (c != null) {
					chart.setBackgroundPaint(new Color(c[0], c[1], c[2]));
				}
			}
			fos_jpg = new FileOutputStream(fullpath);
			ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0f, chart, width, height,
					null);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			try {
				fos_jpg.close();
			} catch (Exception e) {
			}
		}
		return chart;
	}
	
	/**
	 * One category is made per current-month record's industry. Counterpart records for the
	 * previous month and for the same month last year are looked up by that industry name in the
	 * other two lists.
	 */
	public CategoryDataset getUDCategoryDataSet(List nonceList,List ultimoList,List lastList,String indextype,String industryNames) {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		CreditIndexs nonceBean = new CreditIndexs();
		CreditIndexs ultimoBean = new CreditIndexs();
		CreditIndexs lastBean = new CreditIndexs();
		for (int i=0;i<nonceList.size();i++){
			nonceBean = (CreditIndexs)nonceList.get(i);
			ultimoBean = findIndustry(ultimoList, nonceBean.getIndustryName());
			lastBean = findIndustry(lastList, nonceBean.getIndustryName());
			boolean result = false;
			if(industryNames != null && !industryNames.equals("")){
				Pattern pname = Pattern.compile(Pattern.quote(nonceBean.getIndustryName()+";"));
				Matcher m = pname.matcher(industryNames);
				result = m.find();
			}else{
				result = true;
			}
			if(result == true){
				
				// indextype "0" and "1" both plot the current against the previous month, "2"
				// plots the current month against last year, and "3" plots all three; null or any
				// other value leaves the dataset empty.
				if (indextype != null && indextype.equals("0")) {
					if(nonceBean.getIndustryName() != null&& !nonceBean.getIndustryName().equals("")){
						dataset.addValue(parseIndex(nonceBean.getResult()), "本月指数值",nonceBean.getIndustryName());  
						}
					// A counterpart with no industry name is left out, so bars are drawn only for
					// records that carry one.
					if(ultimoBean.getIndustryName() != null&& !ultimoBean.getIndustryName().equals("")){
						dataset.addValue(parseIndex(ultimoBean.getResult()), "上月指数值",ultimoBean.getIndustryName());
						}
				}
				if (indextype != null && indextype.equals("1")) {
					if(nonceBean.getIndustryName() != null&& !nonceBean.getIndustryName().equals("")){
						dataset.addValue(parseIndex(nonceBean.getResult()), "本月指数值",nonceBean.getIndustryName());  
						}
					if(ultimoBean.getIndustryName() != null&& !ultimoBean.getIndustryName().equals("")){
						dataset.addValue(parseIndex(ultimoBean.getResult()), "上月指数值",ultimoBean.getIndustryName());
						}
				}
				if (indextype != null && indextype.equals("2")) {
					if(nonceBean.getIndustryName() != null&& !nonceBean.getIndustryName().equals("")){
						dataset.addValue(parseIndex(nonceBean.getResult()), "本月指数值",nonceBean.getIndustryName());  
						}
					if(lastBean.getIndustryName() != null&& !lastBean.getIndustryName().equals("")){
						dataset.addValue(parseIndex(lastBean.getResult()), "去年当月指数值",lastBean.getIndustryName());
						}
				}
				if (indextype != null && indextype.equals("3")) {
					if(nonceBean.getIndustryName() != null&& !nonceBean.getIndustryName().equals("")){
						dataset.addValue(parseIndex(nonceBean.getResult()), "本月指数值",nonceBean.getIndustryName());  
						}
					if(ultimoBean.getIndustryName() != null&& !ultimoBean.getIndustryName().equals("")){
						dataset.addValue(parseIndex(ultimoBean.getResult()), "上月指数值",ultimoBean.getIndustryName());
						}
					if(lastBean.getIndustryName() != null&& !lastBean.getIndustryName().equals("")){
						dataset.addValue(parseIndex(lastBean.getResult()), "去年当月指数值",lastBean.getIndustryName());
						}
				}
			}
		}
		return dataset;
	}
	
	/**
	 * Cuts at the first '.' without rounding: 102.75 gives "102", -3.9 gives "-3", 100 gives
	 * "100", and null gives an empty string.
	 */
	public String strFormat(Object indexValue) {
		String indexValueStr = new String();
		if (indexValue == null) {
			return "";
		} else {
			indexValueStr = indexValue.toString();
			/* 去掉小数部分 */
			int pointPlace = indexValueStr.indexOf(".");
			if (pointPlace != -1) {
				return indexValueStr.substring(0, pointPlace);
			} else {
				return indexValueStr;
			}
		}
	}

	/**
	 * Linear search that returns the first record with this industry name; when none matches, an
	 * empty CreditIndexs is returned instead of null, so callers can call its getters without a
	 * null test.
	 */
	private CreditIndexs findIndustry(List beans, String industryName) {
		for (int j = 0; j < beans.size(); j++) {
			CreditIndexs bean = (CreditIndexs) beans.get(j);
			if (industryName != null && industryName.equals(bean.getIndustryName())) {
				return bean;
			}
		}
		return new CreditIndexs();
	}

	/**
	 * Turns a value into the Integer the datasets plot: strFormat truncates it, an empty result
	 * becomes null, and text that is not an integer throws NumberFormatException.
	 */
	private Integer parseIndex(Object indexValue) {
		String s = strFormat(indexValue);
		return s.equals("") ? null : Integer.valueOf(s);
	}
}
