/*
 * Builds and runs the aggregate query behind the penalty chart. For one data source and date
 * range, it counts enterprises per industry type among those whose Id appears in matching
 * T10406DeptPunishinfo records. getPunishInfo composes the HQL through createHql, with every value
 * quoted by escapeHql. It then runs the query on the StatPunishInfoDao instance fetched in the
 * constructor.
 */
package com.brivatix.chengxin.StatPunishInfo.business;

import com.brivatix.chengxin.StatPunishInfo.dao.StatPunishInfoDao;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.dao.SimpleDao;
import com.brivatix.tools.hibernate.exception.FindException;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理行业处罚信息统计数据
 */
public class GetStatPunishInfo {
  //取得行业处罚信息的DAO层
  private StatPunishInfoDao statPunishInfoDao = null;
  IDao dao = null;

  public GetStatPunishInfo() {
    statPunishInfoDao = StatPunishInfoDao.getInstance();
    dao = new SimpleDao();
  }

  /**
   * 按照传递过来的查询信息取得处罚信息分析的list
   * @param dateSource 部门名称
   * @param startTime 起始时间
   * @param endTime 结束时间
   * @throws FindException
   * @return List
   */
  public List getPunishInfo(String dateSource, String startTime, String endTime) throws FindException,
      Exception {
    List list = new ArrayList();
    String queryHql = "";
    queryHql = createHql(dateSource, startTime, endTime);
    // Rows arrive as Object arrays in select order, industry type then count, which is the layout
    // ImgCreate in this package casts each row to.
    list = statPunishInfoDao.getList(queryHql);
    return list;
  }

  /**
   * 动态的创建HQL
   * @param dateSource 部门名称
   * @param startTime 起始时间
   * @param endTime 结束时间
   * @return String
   */
  private String createHql(String dateSource, String startTime, String endTime) {
    // With dataSource A, startTime s and endTime e, the result reads: select
    // t10103.IndustryType,count(t10103) from T10103EnterpriseBasicinfo t10103 where t10103.Id in
    // (select t10406.Id from T10406DeptPunishinfo t10406 where t10406.DataSource = 'A' and
    // t10406.PunishDate between 's' and 'e' ) group by t10103.IndustryType.
    StringBuffer strBuffer = new StringBuffer();
    strBuffer.append(
        "select t10103.IndustryType,count(t10103)");
    strBuffer.append(" from T10103EnterpriseBasicinfo t10103 where ");
    strBuffer.append(" t10103.Id in (select t10406.Id from T10406DeptPunishinfo");
    strBuffer.append(" t10406 where t10406.DataSource = ").append("'").append(
        escapeHql(dateSource)).append("'");
    strBuffer.append(" and t10406.PunishDate between ").append("'").append(
        escapeHql(startTime)).append("'").append(" and ").append("'").append(escapeHql(endTime)).
        append("'");
    strBuffer.append(" ) group by t10103.IndustryType");
    return strBuffer.toString();
  }

  /**
   * 转义HQL字符串常量中的单引号
   * @param value 原始值
   * @return String
   */
  private static String escapeHql(String value) {
    // Doubling each single quote keeps the value inside its literal, so a'b becomes a''b. A null
    // value stays null and is appended as the text null.
    return value == null ? null : value.replace("'", "''");
  }
}
