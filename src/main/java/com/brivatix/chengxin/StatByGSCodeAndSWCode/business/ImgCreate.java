/*
 * Builds the registration/taxpayer-id pie chart. getGradeInfo fetches three counts through
 * GetStatSource with flags 0, 1 and 2, stores them in a map, and passes the map to creatPic3.
 * creatPic3 builds the dataset in getDataSet9, which labels each slice with its percentage through
 * formatToTwoDigit3. getCreditLevelClass stands apart: it runs a caller-given HQL string in its
 * own Hibernate session and returns the rows.
 */
package com.brivatix.chengxin.StatByGSCodeAndSWCode.business;

import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate3.session.SessionManager;

import java.awt.Color;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.Session;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;

public class ImgCreate {
	
	
	/**
	 * 通过Hibernate查询得到信用等级类别的对应关系
	 * @param queryClauseNum
	 * @return
	 */
	public List getCreditLevelClass(String queryClauseNum){
		// Exceptions are only printed, so a failed query returns this empty list.
		List creditLevelClassList = new ArrayList();
		Session session = null;
		try {
			session = SessionManager.getInstance().createSession(
					HibernateConfig.getConfig());
			session.beginTransaction();
			//创建查询

			//通过hql构造查询对象
			Query queryNum = session.createQuery(queryClauseNum);
            //执行查询，并得到结果列
			creditLevelClassList = queryNum.list();
			if(creditLevelClassList != null)
			{ 
				// On an empty result this get(0) throws. The catch below swallows it, and the list
				// already fetched is still returned.
				Object bb =  creditLevelClassList.get(0);
				String aa = bb.toString();
			}
		
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (session != null) {
				try {
					// An open read transaction is rolled back before closing. The inner finally
					// closes the session even if the rollback throws.
					if (session.getTransaction().isActive()) {
						session.getTransaction().rollback();
					}
				} finally {
					session.close();
				}
			}
		}
		return creditLevelClassList;
	}
	
	/**
	 * 得到工商营业执照对应税务登记证信息的数量信息
	 * @return
	 */
	public Map getGradeInfo() throws FindException, Exception{
		// Callers read the results under the keys "map" for the counts and "jfreechat" for the
		// chart.
		Map sourceMap = new HashMap();
		JFreeChart jfreechat = null;
		/*
	    * map用来存放工商和税务的配对信息
	    */
		HashMap map  = new HashMap();
		GetStatSource getStatSource = new GetStatSource();
		// Three separate count queries run here. An exception from any of them propagates to the
		// caller, and no chart is built.
		Integer gs_have_sw_havenot = getStatSource.getNum(0);
		Integer gs_havenot_sw_have = getStatSource.getNum(1);
		Integer gs_have_sw_have = getStatSource.getNum(2);
		map.put("gs_have_sw_havenot",gs_have_sw_havenot);
		map.put("gs_havenot_sw_have",gs_havenot_sw_have);
		map.put("gs_have_sw_have",gs_have_sw_have);
		
		
		 jfreechat = creatPic3(map);
		
		
		sourceMap.put("map", map);
		sourceMap.put("jfreechat", jfreechat);
		return sourceMap;
		
	}
	
	/**
	 * 生成工商/税务配对数量的饼图
	 * @return
	 */
	
	public JFreeChart creatPic3(HashMap map){
		PieDataset data = getDataSet9(map);
		String title="";
		 // 生成饼图
		JFreeChart chart = ChartFactory.createPieChart(title, data, true, false, true);	    
        chart.setBackgroundPaint(new Color(255, 255, 255));
		return chart ;
	}
	
	
	private  PieDataset getDataSet9(HashMap map) {
		DefaultPieDataset dataset3 = new DefaultPieDataset();
		StringBuffer discriptionByGsYSwN =  new StringBuffer();
		StringBuffer discriptionByGsNSwY =  new StringBuffer();
		StringBuffer discriptionByGsYSwY =  new StringBuffer();
		discriptionByGsYSwN.append("工商Y税务N");
		discriptionByGsNSwY.append("税务Y工商N");
		discriptionByGsYSwY.append("税务Y工商Y");
		
		// A missing key yields null, and the floatValue call below then throws
		// NullPointerException.
		Integer countByGsYSwN = (Integer)map.get("gs_have_sw_havenot");
		Integer countByGsNSwY = (Integer)map.get("gs_havenot_sw_have");;
		Integer countByGsYSwY = (Integer)map.get("gs_have_sw_have");
		
		// The label is the share of the total with two decimals. For example, 5 of 20 gives
		// "工商Y税务N:(25.00%)". The different prefixes keep the three dataset keys distinct, so
		// setValue never merges two slices.
		float total = countByGsYSwN.floatValue() + countByGsNSwY.floatValue() + countByGsYSwY.floatValue();
		discriptionByGsYSwN.append((new StringBuffer(":")).append(formatToTwoDigit3(total == 0 ? 0 : countByGsYSwN.floatValue() / total)).toString());
		discriptionByGsNSwY.append((new StringBuffer(":")).append(formatToTwoDigit3(total == 0 ? 0 : countByGsNSwY.floatValue() / total)).toString());
		discriptionByGsYSwY.append((new StringBuffer(":")).append(formatToTwoDigit3(total == 0 ? 0 : countByGsYSwY.floatValue() / total)).toString());
		
		
		// Slices appear in insertion order. Since each label embeds its percentage, the keys
		// change whenever the counts change.
		dataset3.setValue(discriptionByGsYSwN.toString(), countByGsYSwN);
		dataset3.setValue(discriptionByGsNSwY.toString(), countByGsNSwY);
		dataset3.setValue(discriptionByGsYSwY.toString(), countByGsYSwY);
		
		return dataset3;
	}
	
	/**
	 * Takes a fraction from 0 to 1, scales it to a percent, and formats it in the default locale
	 * with exactly two decimals. For example, 0.25f becomes 25.0, then "25.00", then "(25.00%)".
	 */
	public String formatToTwoDigit3(float floatnum){
		String temp = "";
		floatnum = 100*floatnum;
		NumberFormat format;
        format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        String tt ="";
        try{
           temp = format.format(floatnum);
           temp = getTwoDigit(temp);
        }catch(Exception e){
           tt = "0";
        }finally{
        	// The wrapping runs in finally, so even after a formatting failure the result still
        	// has the "(...%)" form around whatever temp held.
        	temp = new StringBuffer("(").append(temp).append("%").append(")").toString();
        }
      return temp;
	}

	
	
	  public float formatToTwoDigit(float floatnum){
		 float temp = 0;
	     NumberFormat format;
	     format = NumberFormat.getInstance();
	     format.setMaximumFractionDigits(2);
	     format.setMinimumFractionDigits(2);
	     String tt ="";
	     try{
	        tt = format.format(floatnum);
	        tt = getTwoDigit(tt);
	     }catch(Exception e){
	        tt = "0";
	     }
	     return temp;
	  }
	
	  public String getTwoDigit(String aa){
	      String temp = "";
	      temp = aa;
	      // Counts the characters after the first "." and appends one "0" when there are fewer
	      // than two. Input from the two-decimal formatters above already has two, so "25.00"
	      // comes back unchanged.
	      if((temp.substring(temp.indexOf(".")+1,temp.length())).length()<2){
	          temp = new StringBuffer().append(temp).append("0").toString();
	      }
	      return temp;
	  }
	
	
}
