/*
 * Turns the award query result into a 3D bar chart. getMap fetches per-industry counts through
 * GetcreditInfo and, only when at least one row came back, calls creatPic3. creatPic3 feeds
 * getData and getColumnKeys into a one-series category dataset and styles a vertical chart without
 * legend, tooltips or URLs. The returned map carries the rows under list and the chart, or null,
 * under jfreechat. getCreditLevelClass is a separate helper that opens its own Hibernate session,
 * runs a given HQL string inside a transaction and closes the session.
 */
package com.brivatix.chengxin.StatGetcreditInfo.business;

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
        // Starting from an empty list means a failure before the query finishes returns an empty
        // list rather than null; exceptions are printed and never reach the caller.
        List creditLevelClassList = new ArrayList();
        Session session = null;
        try {
            session = SessionManager.getInstance().createSession(HibernateConfig.
                    getConfig());
            session.beginTransaction();
            creditLevelClassList = session.createQuery(queryClauseNum).list();
            // The transaction is committed before the finally block closes the session, so the
            // read work ends cleanly before the session goes away.
            session.getTransaction().commit();
            if (creditLevelClassList != null) {
                creditLevelClassList.get(0).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Only a session that is still open gets closed, and an exception from close is
            // printed so it cannot replace the list being returned.
            if (session != null && session.isOpen()) {
                try {
                    session.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return creditLevelClassList;
    }
    
    
    /**
     * 返回一个Map保存list和image
     *
     * @param dataSource String 数据来源
     * @param startTime  String 分析开始时间
     * @param endTime    String 分析结束时间
     * @throws FindException
     * @return Map
     */
    public Map getMap(String dataSource, String startTime, String endTime) throws FindException,
            Exception {
        Map sourceMap = new HashMap();
        JFreeChart jfreechat = null;
        List list = new ArrayList();
        GetcreditInfo getcreditInfo = new GetcreditInfo();
        list = getcreditInfo.getPunishInfo(dataSource, startTime, endTime);
        // A null or empty result leaves the chart null, which the action treats as the signal to
        // print its no-data HTML instead of an image.
        if (list != null && list.size() > 0) {
            jfreechat = creatPic3(list, dataSource);
        }
        // The keys list and jfreechat are the exact names the action reads back from this map.
        sourceMap.put("list", list);
        sourceMap.put("jfreechat", jfreechat);
        return sourceMap;
    }
    
    
    /**
     * 建立柱状图
     *
     * @param list List 处理的数据
     * @param dataSource 部门名称
     * @return JFreeChart
     */
    public JFreeChart creatPic3(List list, String dataSource) {
        JFreeChart chart = null;
        // For rows {X, 3} and {Y, 5}, getData gives {3.0, 5.0} and getColumnKeys gives {X, Y}.
        // Wrapped under a single row key, they form one series with two categories, X and Y.
        double[] _data = getData(list);
        String[] rowKeys = {"行业获得荣誉的次数"};
        //取得列名称
        String[] columnKeys = getColumnKeys(list);
        double[][] data = {_data};
        CategoryDataset dateSet = DatasetUtilities.createCategoryDataset(rowKeys,
                columnKeys, data);
        // The title is the department value followed by a fixed suffix.
        String head = new StringBuffer().append(dataSource).append("部门行业荣誉统计信息").
        toString();
        chart = ChartFactory.createBarChart3D(head, "", "", dateSet,
                PlotOrientation.VERTICAL,
                false, // include legend
                false, false);
        CategoryPlot plot = chart.getCategoryPlot();
        // A fresh BarRenderer3D replaces the plot's default renderer so that bars within a
        // category sit almost touching and series 0, the only series, is painted blue.
        BarRenderer3D renderer = new BarRenderer3D();
        renderer.setItemMargin(0.01);
        renderer.setSeriesPaint(0,
                                new Color(0, 100, 255));
        plot.setRenderer(renderer);
        // The white background replaces the chart's default background for the JPEG output.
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
        // getMap calls this only with a non-empty list. The array is sized to the row count so
        // index i matches row i, and each row's count column is cast to Integer and widened to
        // double.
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
     * 转化取得的行业数据为柱型图的列名称
     *
     * @param list List 行业数据列表
     * @return String[] 返回的数据
     */
    private String[] getColumnKeys(List list) {
        // Mirrors getData: row i's industry type becomes category i, which keeps the labels
        // aligned with the values in the dataset.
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
