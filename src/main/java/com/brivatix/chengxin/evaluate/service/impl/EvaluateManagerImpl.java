/*
 * Builds SQL queries over the evaluation tables, runs them through the injected EvaluateDao, and
 * leaves counts, paging values and a rank map on the request for the view. getEnterprise and
 * getEnterpriseMark look up one enterprise by id. getEvaluates totals scores per enterprise and
 * pages the result, honouring a checked row/sort request pair. It also runs a second, unpaged
 * query in a fixed order to give every enterprise a rank. setEvaluateDao must be called before any
 * query method, since evaluateDao starts as null.
 */
package com.brivatix.chengxin.evaluate.service.impl;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.evaluate.dao.EvaluateDao;
import com.brivatix.chengxin.evaluate.service.EvaluateManager;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class EvaluateManagerImpl implements EvaluateManager {

    /**
     * Starts null and is set only through setEvaluateDao; every query method calls it, so the
     * setter must run before any of them.
     */
    private EvaluateDao evaluateDao = null;

    /**
     * Ignores its argument; queries go only through the EvaluateDao given to setEvaluateDao.
     */
    public void setDao(Dao dao) {
    }

    // Doubles single quotes so a value cannot end the SQL string literal
    private static String escapeSql(String value) {
        // For example it's becomes it''s; a null value stays null, and StringBuffer.append then
        // writes the text null into the query.
        return value == null ? null : value.replace("'", "''");
    }

    public List getEnterprise(HttpServletRequest request, String enterprise_id) throws
            Exception {
        StringBuffer sql = new StringBuffer();
        sql.append(new StringBuffer(
                "select t.chinese_name,t.entertype,t.certitype,t.certicode,t.address,t.contact from addenter t where t.enterprise_id = '").append(
                escapeSql(enterprise_id)).append("'").toString());
        List list = evaluateDao.getResults(sql.toString());
        // Publishes the row count, so the view sees 0 when the id matches nothing.
        request.setAttribute("totalCount", new Integer(list.size()));
        return list;
    }

    public List getEnterpriseMark(HttpServletRequest request,
            String enterprise_id, String type) throws Exception {
        StringBuffer sql = new StringBuffer();
        // Selects every evaluate column for one enterprise and one ev_type;
        // EvaluateAction.showmark reads these rows by column position, so the table's column order
        // matters.
        sql.append(new StringBuffer(
                "select * from evaluate t where t.enterprise_id = '").append(
                escapeSql(enterprise_id)).append("' and t.ev_type = '").append(escapeSql(type)).
                   append("'").toString());

        List list = evaluateDao.getResults(sql.toString());

        request.setAttribute("totalCount", new Integer(list.size()));
        return list;
    }

    public List getEvaluates(HttpServletRequest request, int type) throws
            Exception {
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request, 12);
        StringBuffer sql = new StringBuffer();

        //如果是卖方，
        if (type == 0) {
            // Type 0 sums quality, delivery and other; any other type sums receive, payment and
            // other. In both shapes the enterprise id is column 0 and sum4 is column 5, which the
            // ranking loop below relies on.
            sql.append(
                    "select t1.enterprise_id t1enterprise_id,t1.tabletype t1tabletype,sum(t1.quality) sum1,sum(t1.delivery) sum2,sum(t1.other) sum3,sum(t1.quality)+sum(t1.delivery)+sum(t1.other) sum4,t1.ev_type t1ev_type,t2.chinese_name t2chinese_name from Evaluate t1 left join t0101_enterprise_base t2 on t1.enterprise_id = t2.enterprise_id ");
        } else {
            sql.append(
                    "select t1.enterprise_id t1enterprise_id,t1.tabletype t1tabletype,sum(t1.receive) sum1,sum(t1.payment) sum2,sum(t1.other) sum3,sum(t1.receive)+sum(t1.payment)+sum(t1.other) sum4,t1.ev_type t1ev_type,t2.chinese_name t2chinese_name from Evaluate t1 left join t0101_enterprise_base t2 on t1.enterprise_id = t2.enterprise_id ");
        }
        // The integer is written inside quotes, so the filter reads ev_type='0' or ev_type='1' for
        // the values the action passes.
        sql.append(new StringBuffer("where t1.ev_type='").append(type).append(
                "' ").toString());
        sql.append(
                "group by t1.enterprise_id,t1.tabletype,t1.ev_type,t2.chinese_name ");

        // Snapshot taken before any order by is added; it gets a fixed order by sum4 desc and
        // feeds only the unpaged ranking query, whatever sort the user picked.
        String sqltoString = sql.toString();
        sqltoString = new StringBuffer(String.valueOf(sqltoString)).append(
                "order by sum4 desc").toString();
        String row = request.getParameter("row");
        String sort = request.getParameter("sort");

        // row must be a plain column name and sort a direction before they go into the SQL
        if (row != null && sort != null && row.matches("[A-Za-z0-9_.]+")
                && (sort.equalsIgnoreCase("asc") || sort.equalsIgnoreCase("desc"))) {

            // Reached only when row holds letters, digits, underscores or dots and sort is asc or
            // desc in any case, e.g. row=sum1&sort=DESC.
            sql.append(new StringBuffer("order by ").append(row).append(" ").
                       append(sort).toString());
            //同时把下一次的排序属性设置回去，
            if (sort.equalsIgnoreCase("desc")) {
                sort = "asc";
            } else {
                sort = "desc";
            }

            // The flipped direction goes to row0/sort0 for type 0 and to row1/sort1 otherwise, so
            // the view offers the opposite order next time; for sort=desc it stores asc.
            if (type == 0) {
                request.setAttribute("row0", row);
                request.setAttribute("sort0", sort);
            } else {
                request.setAttribute("row1", row);
                request.setAttribute("sort1", sort);
            }
        } else {
            // Without a valid pair the listing uses the same highest-total-first order as the
            // ranking query.
            sql.append("order by sum4 desc");
        }
        //query
        List list = evaluateDao.getResults(sql.toString(), pageNo, pageSize);

        //获取总记录数
        request.setAttribute("totalCount",
                             new Integer(evaluateDao.getCount(sql.toString())));

        //set the pageNO & pageSize
        request.setAttribute("pageNos",
                             new StringBuffer().append(pageNo).toString());
        request.setAttribute("pageSizes",
                             new StringBuffer().append(pageSize).toString());

        // Re-runs the whole aggregate without paging, so ranks cover all enterprises and not just
        // the current page.
        List sortList = evaluateDao.getResults(sqltoString);
        //开始对排序的list进行排序
        Map map = new HashMap();
        // A null or empty result leaves the map empty, but it is still published.
        if (!(sortList == null) && !(sortList.size() == 0)) {
            {
                String temp1 = "";
                String temp2 = "";
                for (int i = 0; i < sortList.size(); i++) {
                    Object[] o = (Object[]) sortList.get(i);
                    String rowSort = "";
                    String enterprise_id = (String) o[0];
                    String num = ((BigDecimal) o[5]).toString();
                    // Tied totals reuse the previous row's rank, while later rows keep their
                    // position number: totals 90, 90, 80 give ranks 1, 1, 3.
                    if (temp1.equals(num)) {
                        rowSort = temp2;
                    } else {
                        rowSort = new StringBuffer(String.valueOf(i + 1)).
                                  toString();
                    }

                    // Keyed by enterprise id; if one id appears in two groups with different
                    // tabletype, the later row's rank replaces the earlier one.
                    map.put(enterprise_id, rowSort);
                    temp1 = num; //记录上一个记录的值，判断是否相同
                    temp2 = rowSort; //记录上一个的排名，相同排名时用
                }
            }
        }

        request.setAttribute("map", map);
        return list;

    }

    /**
     * Returns a new empty list on each call and ignores clazz; getObject, saveObject and
     * removeObject likewise read and write nothing.
     */
    public List getObjects(Class clazz) {
        List objects = new ArrayList();
        return objects;
    }

    public Object getObject(Class clazz, Serializable id) {
        return null;
    }

    public void saveObject(Object object) {
    }

    public void removeObject(Class clazz, Serializable id) {
    }

    public EvaluateDao getEvaluateDao() {
        return evaluateDao;
    }

    public void setEvaluateDao(EvaluateDao evaluateDao) {
        this.evaluateDao = evaluateDao;
    }
}
