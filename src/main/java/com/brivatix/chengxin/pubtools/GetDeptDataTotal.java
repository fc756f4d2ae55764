/*
 * Static helpers that count records for statistics pages. Table lists come from the TableConfigure
 * singleton, either per department for the eight ids in deptIDs or for all business tables. Only
 * tables whose business-key flag is "Y" are counted: each gets an HQL count over its VO name
 * through HqlQuery, and the counts are summed. The class also counts enterprises and appraisal
 * rows, and it holds a static map that getRsCountByDept replaces and putRsCountInContainer fills.
 */
package com.brivatix.chengxin.pubtools;

import com.brivatix.chengxin.config.TableConfigure;
import com.brivatix.chengxin.model.model.Model;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.ywcx.data.newbusiness.t0101.dao.T0101EnterpriseBaseSearcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class GetDeptDataTotal {
  private static final Logger logger = Logger.getLogger(HqlQuery.class);
  private static TableConfigure tableConfigure = TableConfigure.getInstance();
  private static Map map = null;
  /**
   * Set in the static block below to eight department ids, which getTableListDept visits in index
   * order.
   */
  private static String[] deptIDs;

  static {
    deptIDs = new String[8];
    deptIDs[0] = "Department-GongShang";
    deptIDs[1] = "Department-GuoShui";
    deptIDs[2] = "Department-DiShui";
    deptIDs[3] = "Department-ZhiJian";
    deptIDs[4] = "Department-LaoBao";
    deptIDs[5] = "Department-HuanBao";
    deptIDs[6] = "Department-GongAn";
    deptIDs[7] = "Department-RenHang";

  }

  /**
   * 取得企业总数
   * 
   * @return int
   */
  public static int  allDep(){
  	int countForEnterprise=0;
  	try {
  		// A FindException is printed, and the method then returns 0.
  		countForEnterprise=T0101EnterpriseBaseSearcher.getQueryCount("");
		} catch (FindException e) {
			e.printStackTrace();
		}
  	return countForEnterprise;
  }
  
  public static String[] getDeptIDs() {
    // Returns the array itself, so a caller that changes an element changes what getTableListDept
    // uses afterwards.
    return deptIDs;
  }

  private static  String getOuterMsg(int countForEnterprise,
                                     int countForData) {
    String msg = "<tr>截止“当前日期”，本部门已收集<font color=\"#FF0000\">" + countForEnterprise +
        "</font>家企业的信用信息共 <font color=\"#FF0000\">" + countForData + "</font>条</tr>";
    logger.debug(msg);
    return msg;
  }

  /**
   * 根据部门ID取得该部门档案数
   * @param deptName String
   * @return int
   */
  private static int getCountForData(String deptName) {
    int countForData = 0;
    List list = getAllTables(deptName);
    for (int i = 0; i < list.size(); i++) {
      String tableName = (String) list.get(i);
      // Configured short names become classes in com.brivatix.chengxin.data; for example, "T0101" loads
      // com.brivatix.chengxin.data.T0101. A class that fails to load is logged and left out of the sum.
      tableName = "com.brivatix.chengxin.data." + tableName;

      try {
        Class classTale = Class.forName(tableName);
        countForData = countForData + HqlQuery.getDataCount(classTale);

      }
      catch (ClassNotFoundException e) {
        logger.error("取得记录数出错", e);
      }

    }
    return countForData;
  }

  /**
   * @param deptId String
   * @return List
   */
  private static List getAllTables(String deptId) {
    List list = tableConfigure.getShortNameOfDept(deptId);
    return list;
  }

  private static List getAllDeptTables() {
    List list = tableConfigure.getAllBusinessTablesNames();
    return list;
  }

  public static String getTableListDept() {
    int count = 0;
    List list = null;
    // Each department's configured short names are used as VO class names. Each name is mapped to
    // a VO name and counted if flagged; for example, departments yielding 5 and 7 rows give the
    // string "12".
    for (int i = 0; i < deptIDs.length; i++) {
    	list = tableConfigure.getShortNameOfDept(deptIDs[i]);
    	count += getRsCountByDeptName(list, deptIDs[i]);
    }
    System.out.print("action");
    return String.valueOf(count);
  }

  private static int getRsCountByDeptName(List tableNameList, String deptId) {
    int count = 0;
    for (int i = 0; i < tableNameList.size(); i++) {
      String voClassName = (String) tableNameList.get(i);

      String voName = tableConfigure.getVoNamebyVOCalssName(voClassName);
      // Only the exact value "Y" counts; a null flag, "y" or any other value leaves the table out.
      String yesOrNo = tableConfigure.getIsbusniessKeyByVOClass(voClassName);
      //判断业务标志为Y的表
      if (yesOrNo != null && yesOrNo.equals("Y")) {
        count += getTableCount(voName);
      }
    }
    return count;
  }

  private static int getTableCount(String tableName, String enterpriseId) {
    int enterpriseCountForTable = 0;
    if (tableName == null || tableName.equals("")) {
      return enterpriseCountForTable;
    }

    String hqlStr = "select count(item)  from  "
        + tableName;

    enterpriseCountForTable = HqlQuery.getCountForEnterprise(hqlStr);

    return enterpriseCountForTable;
  }

  private static void putRsCountInContainer(int count, String deptId) {
    // map stays null until getRsCountByDept has run, so that call must come first.
    map.put(deptId, new Integer(count));
  }

  /**
   * getRsCountByDept
   *
   * @param enterpriseId String
   * @return Map 新建的空Map
   */
  public static Map getRsCountByDept(String enterpriseId) {
    // Each call discards the previous static map, losing counts put there earlier; enterpriseId is
    // not used.
    map = new HashMap();
    return map;
  }

  /**
   * getAllDeptDataTotal
   *
   * @return int 数据总条数
   */
  public static int getAllDeptCount() {
    int RsCount = 0;
    List list = getAllDeptTables();
    // A null table list yields 0 instead of failing in the loop.
    if(list==null)
    	return 0;
    for (int i = 0; i < list.size(); i++) {
      String tableName = (String) list.get(i);

      // Entries here are table names, which are mapped to a VO name and then checked by VO name.
      // getRsCountByDeptName instead looks both up by VO class name.
      String voName = tableConfigure.getVONamebyTable(tableName);
      String isorNo = tableConfigure.getIsbusniessKey(voName);
      //判断业务标志为Y的表
      if (isorNo != null && isorNo.equals("Y")) {
         RsCount = RsCount + getTableCount(voName);
      }
    }
    return RsCount;
  }

  private static int getTableCount(String tableName) {
    int enterpriseCountForTable = 0;
    // A table with no mapped VO name adds 0 instead of producing a malformed query.
    if (tableName == null || tableName.equals("")) {
      return enterpriseCountForTable;
    }

    // count(item) needs the alias; for VO name Foo the query reads select count(item) from Foo
    // item.
    String hqlStr = "select count(item) from  "
        + tableName+"  item";

    enterpriseCountForTable = HqlQuery.getCountForEnterprise(hqlStr);

    return enterpriseCountForTable;
  }

  private static String getBusKeyTable(String deptId){
   return tableConfigure.getBusinessKeyTableNameOfDept(deptId);

  }

  /**
   * 读取所有模型，计数未累加，始终返回0
   * @return int
   */
  public static int getExecedModel() {
	  int count = 0;
	  String hql = "from Model";
	  try {
		List list = HqlQuery.getList(hql);
		if(list != null) {			
			for(int i=0; i<list.size(); i++) {
				Model model = (Model)list.get(i);
			}
		}
	} catch (Exception e) {
		System.out.print("发生错误的详细原因是"+e);
	}
    return count;
  }
  
 /**
  * 获取发布的评测信息总数
  */
  public static int getAppriaseInformation(){
	int count =0;
	// Counts every row of ModeRunninginfoTable through the same HqlQuery helper that the table
	// counts use.
	count = HqlQuery.getCountForEnterprise("select count(item) from ModeRunninginfoTable item");
	return count;
	  
  } 
  

}
