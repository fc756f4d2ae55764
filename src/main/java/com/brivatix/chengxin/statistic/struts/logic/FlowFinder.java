/*
 * Builds and runs filtered queries over DataUsageStatistic records through one HibernateFinder
 * that the instance keeps for its whole life. Each query method first clears the finder's filters.
 * It then adds equality filters for user and department only when those ids are valid, and bounds
 * the operate date strictly between the two given dates. getLogList also orders by department and
 * then user, and returns either one page or all rows; getLogCount returns the matching total. Set
 * the page number and size on this object before a paged getLogList call, because they go straight
 * into the shared finder.
 */
package com.brivatix.chengxin.statistic.struts.logic;

import com.brivatix.chengxin.statistic.DataUsageStatistic;
import com.brivatix.tools.hibernate.finder.HibernateFinder;
import com.brivatix.tools.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class FlowFinder {
    private static final Logger logger = Logger.getLogger(FlowFinder.class);

    private int m_pageNo = 0;
    private int m_pageSize = 0;
    private String m_startDate = null;
    private String m_endDate = null;
    private String m_dateClause = "";
    private HibernateFinder finder = null;

    public FlowFinder() {
        finder = new HibernateFinder();
        finder.setPoName("DataUsageStatistic");
    }

    public List getLogList(String deptId, String userId, String ST_DATE, String ED_DATE,
                           int pageFlag) {
        List list = new ArrayList();
        // Without this, filters from the previous query on the same finder would pile up under the
        // new ones.
        this.finder.clearFilter();
        if (StringUtil.isValid(userId)) {
            finder.setAndFilter(DataUsageStatistic.PROP_USER_ID, StringUtil.quoteString(userId),
                                "=");
        }
        if (StringUtil.isValid(deptId)) {
            finder.setAndFilter(DataUsageStatistic.PROP_DEPARTMENT_ID,
                                StringUtil.quoteString(deptId), "=");
        }
        // The > and < operators exclude rows dated exactly on either bound, and both dates are
        // quoted as string literals.
        finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, StringUtil.quoteString(ST_DATE),
                            ">");
        finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, StringUtil.quoteString(ED_DATE),
                            "<");
        this.finder.setOrderCondition(DataUsageStatistic.PROP_DEPARTMENT_ID);
        this.finder.setOrderCondition(DataUsageStatistic.PROP_USER_ID);
        // Only a pageFlag of 1 uses the paging set through setPageNo and setPageSize; any other
        // value returns every matching row.
        if (pageFlag == 1) {
            list = this.finder.findVOsPage();
        } else {
            list = this.finder.findVOs();
        }
        return list;
    }

    public int getLogCount(String deptId, String userId, String ST_DATE, String ED_DATE) {
        int count = 0;
        this.finder.clearFilter();
        if (StringUtil.isValid(userId)) {
            finder.setAndFilter(DataUsageStatistic.PROP_USER_ID, StringUtil.quoteString(userId),
                                "=");
        }
        if (StringUtil.isValid(deptId)) {
            finder.setAndFilter(DataUsageStatistic.PROP_DEPARTMENT_ID,
                                StringUtil.quoteString(deptId), "=");
        }
        finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, StringUtil.quoteString(ST_DATE),
                            ">");
        finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, StringUtil.quoteString(ED_DATE),
                            "<");
        count = this.finder.getVOCount();
        return count;
    }

    public void setEndDate(String entDate) {
        this.m_endDate = entDate.trim();
    }

    public void setPageNo(int pageNo) {
        this.m_pageNo = pageNo;
        this.finder.setPageNo(pageNo);
    }

    public void setStartDate(String startDate) {
        this.m_startDate = startDate.trim();
    }

    public void setPageSize(int pageSize) {
        this.m_pageSize = pageSize;
        this.finder.setPageSize(pageSize);
    }

}
