/*
 * Builds and runs the aggregate query behind the award chart. For one data source and date range,
 * it counts enterprises per industry type among those whose Id appears in matching
 * T10407GetcreditInfo records. getPunishInfo composes the HQL through createHql, which quotes
 * every value through escapeHql. It then runs the query on the StatPunishInfoDao instance obtained
 * in the constructor.
 */
package com.brivatix.chengxin.StatGetcreditInfo.business;

import com.brivatix.chengxin.StatPunishInfo.dao.StatPunishInfoDao;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.dao.SimpleDao;
import com.brivatix.tools.hibernate.exception.FindException;

import java.util.ArrayList;
import java.util.List;

public class GetcreditInfo {
    //取得行业评奖的信息的DAO层
    private StatPunishInfoDao statPunishInfoDao = null;
    IDao dao = null;
    
    public GetcreditInfo() {
        statPunishInfoDao = StatPunishInfoDao.getInstance();
        dao = new SimpleDao();
    }
    
    
    /**
     * 按照传递过来的查询信息取得荣誉信息分析的list
     *
     * @param dateSource 部门名称
     * @param startTime  起始时间
     * @param endTime    结束时间
     * @throws FindException
     * @return List
     */
    public List getPunishInfo(String dateSource, String startTime, String endTime) throws FindException,
            Exception {
        List list = new ArrayList();
        String queryHql = "";
        queryHql = createHql(dateSource, startTime, endTime);
        // Each row comes back as an Object array in select order, industry type first and count
        // second, which is the shape ImgCreate's getData and getColumnKeys cast to.
        list = statPunishInfoDao.getList(queryHql);
        return list;
    }
    
    
    /**
     * 动态的创建HQL
     *
     * @param dateSource 部门名称
     * @param startTime  起始时间
     * @param endTime    结束时间
     * @return String
     */
    private String createHql(String dateSource, String startTime, String endTime) {
        // With dataSource A, startTime s and endTime e, the result reads: select
        // t10103.IndustryType,count(t10103) from T10103EnterpriseBasicinfo t10103 where t10103.Id
        // in (select t10407.Id from T10407GetcreditInfo t10407 where t10407.DataSource = 'A' and
        // t10407.CreditCognizanceDate between 's' and 'e' ) group by t10103.IndustryType.
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append(
                "select t10103.IndustryType,count(t10103)");
        strBuffer.append(" from T10103EnterpriseBasicinfo t10103 where ");
        strBuffer.append(" t10103.Id in (select t10407.Id from T10407GetcreditInfo");
        strBuffer.append(" t10407 where t10407.DataSource = ").append("'").append( escapeHql(dateSource)).append("'");
        strBuffer.append(" and t10407.CreditCognizanceDate between ").append("'").append( escapeHql(startTime)).append("'").append(" and ")
        .append("'").append( escapeHql(endTime)).append("'");
        strBuffer.append(" ) group by t10103.IndustryType");
        return strBuffer.toString();
    }
    
    
    /**
     * 转义HQL字符串常量中的单引号
     *
     * @param value 原始值
     * @return String
     */
    private static String escapeHql(String value) {
        // Doubling each single quote keeps a value inside its quoted literal, so a'b becomes a''b.
        // A null value stays null, and StringBuffer.append then writes it as the text null.
        return value == null ? null : value.replace("'", "''");
    }
}
