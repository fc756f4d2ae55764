/*
 * Turns the penalty query result into a 3D bar chart. getMap fetches per-industry counts through
 * GetStatPunishInfo and, only for a non-empty result, calls creatPic3. creatPic3 combines getData
 * and getColumnKeys into a one-series category dataset and styles a vertical chart. The returned
 * map holds the rows under list and the chart, or null, under jfreechat. getDataSet9 builds a pie
 * dataset from the same row layout, and getCreditLevelClass runs a given HQL string in its own
 * short-lived session.
 */
package com.brivatix.chengxin.StatPunishInfo.business;

import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate3.session.SessionManager;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.DatasetUtilities;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;

/**
 * 生成各部门的处罚信息的统计结果的IMG
 */
public class ImgCreate {

  public ImgCreate() {
  }

  /**
   * 执行HQL查询并返回结果列表
   *
   * @param queryClauseNum    HQL查询语句
   * @return (List)查询结果
   */
  public List getCreditLevelClass(String queryClauseNum) {
    // Starting empty means a failure before the query completes yields an empty list; exceptions
    // are printed and not passed on.
    List creditLevelClassList = new ArrayList();
    Session session = null;
    try {
      session = SessionManager.getInstance().createSession(HibernateConfig.
          getConfig());
      session.beginTransaction();
      creditLevelClassList = session.createQuery(queryClauseNum).list();
      if (creditLevelClassList != null) {
        creditLevelClassList.get(0).toString();
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    finally {
      if (session != null) {
        try {
          // Nothing is committed: a transaction still active at the end is rolled back. The inner
          // finally closes the session even if the rollback throws, and in that case the rollback
          // exception leaves the method.
          if (session.getTransaction().isActive()) {
            session.getTransaction().rollback();
          }
        }
        finally {
          session.close();
        }
      }
    }
    return creditLevelClassList;
  }

  /**
   * 返回一个Map保存list和image
   * @param dataSource String 数据来源
   * @param startTime String 分析开始时间
   * @param endTime String 分析结束时间
   * @throws FindException
   * @return Map
   */
  public Map getMap(String dataSource, String startTime, String endTime) throws FindException,
      Exception {
    Map sourceMap = new HashMap();
    JFreeChart jfreechat = null;
    List list = new ArrayList();
    //得到企业行业信息的列表
    GetStatPunishInfo getStatPunishInfo = new GetStatPunishInfo();
    list = getStatPunishInfo.getPunishInfo(dataSource, startTime, endTime);
    // An empty or null result leaves the chart null, which the action reads as the cue to print
    // its no-data HTML.
    if (list != null && list.size() > 0) {
      jfreechat = creatPic3(list, dataSource);
    }
    sourceMap.put("list", list);
    sourceMap.put("jfreechat", jfreechat);
    return sourceMap;
  }

  /**
   * 建立柱状图
   * @param list List 处理的数据
   * @param dataSource 部门名称
   * @return JFreeChart
   */
  public JFreeChart creatPic3(List list, String dataSource) {
    JFreeChart chart = null;
    // For rows {X, 3} and {Y, 5}, this yields values {3.0, 5.0} and categories {X, Y} under a
    // single row key, that is, one series with two bars.
    double[] _data = getData(list);
    String[] rowKeys = {"行业惩罚的次数"};
    //取得列名称
    String[] columnKeys = getColumnKeys(list);
    double[][] data = {_data};
    CategoryDataset dateSet
        = DatasetUtilities.createCategoryDataset(
            rowKeys,
            columnKeys, data);
    // The title is the department value followed by a fixed suffix.
    String head = new StringBuffer().append(dataSource).append("部门行业惩罚统计信息").
        toString();
    chart = ChartFactory.createBarChart3D(
        head,
        "",
        "",
        dateSet,
        PlotOrientation.VERTICAL,
        false, // include legend
        false, // tooltips
        false);
    CategoryPlot plot = chart.getCategoryPlot();
    // A fresh renderer replaces the plot's default one so that bars in a category sit nearly
    // touching and series 0, the only series, is painted blue.
    BarRenderer3D renderer = new BarRenderer3D();
    renderer.setItemMargin(0.01);
    renderer.setSeriesPaint(0,
                            new Color(0, 100, 255));
    plot.setRenderer(renderer);
    chart.setBackgroundPaint(new Color(255, 255, 255));
    return chart;
  }

  /**
   * 转化数据格式用于柱状图数据
   *
   * @param list List  处理的行业数据
   * @return double[] 返回的结果
   */
  private double[] getData(List list) {
    // getMap calls this only with a non-empty list. Row i's count column is cast to Integer and
    // widened into slot i, keeping the values aligned with the categories.
    double[] data = new double[1];
    if (list != null) {
      data = new double[list.size()];
    }
    for (int i = 0; i < list.size(); i++) {
      Object[] object = (Object[]) list.get(i);
      Integer punishCount = (Integer) object[1];
      data[i] = punishCount.doubleValue();
    }
    return data;
  }

  /**
   * 转化数据格式用于饼型图数据
   *
   * @param list List 行业数据列表
   * @return PieDataset
   */
  private PieDataset getDataSet9(List list) {
    // For a row {X, 3}, the slice key is X followed by fixed text containing 3, and the slice
    // value is 3. String.valueOf writes a null industry as the text null.
    DefaultPieDataset dataset = new DefaultPieDataset();
    for (int i = 0; i < list.size(); i++) {
      Object[] object = (Object[]) list.get(i);
      String callingStr = (String) object[0];
      Integer punishCount = (Integer) object[1];
      dataset.setValue(new StringBuffer(String.valueOf(callingStr)).append(
          "行业共被处罚").append(punishCount.toString()).append(" 次").toString(),
                       punishCount);
    }
    return dataset;
  }

  /**
   * 转化取得的行业数据为柱型图的列名称
   *
   * @param list List 行业数据列表
   * @return String[] 返回的数据
   */
  private String[] getColumnKeys(List list) {
    // Row i's industry type becomes category i, in the same order getData uses, so each label sits
    // over its own count.
    String[] columnKeys = new String[1];
    if (list != null) {
      columnKeys = new String[list.size()];
    }
    for (int i = 0; i < list.size(); i++) {
      Object[] object = (Object[]) list.get(i);
      String columnStr = (String) object[0];
      columnKeys[i] = columnStr;
    }
    return columnKeys;
  }
}
