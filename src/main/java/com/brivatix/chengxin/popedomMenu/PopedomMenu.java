/*
 * Finds which applications a user is granted and which menu entries follow from them.
 * getPopedomList fetches the user's SysAppauthorize rows. getFunctionMenu joins their application
 * ids into the public field appid and queries LdapApplication with it, and getSeleMenu and
 * getSeleMenuRy reuse that appid to pick the credit-query and honor-grade workflow entries. For
 * any user but "admin", getFunctionMenu must therefore run earlier on the same instance.
 */
package com.brivatix.chengxin.popedomMenu;

import com.brivatix.share.pmi.LdapApplication;
import com.brivatix.share.pmi.SysAppauthorize;
import com.brivatix.share.pmi.dao.LdapApplicationSearcher;
import com.brivatix.share.pmi.dao.SysAppauthorizeSearcher;
import com.brivatix.tools.hibernate.exception.FindException;

import java.util.ArrayList;
import java.util.List;

/**Title: 权限和流程判断辅助处理类！
 */
public class PopedomMenu {
	/**
	 * Only getFunctionMenu writes this field, and it only appends, so calling it twice on one
	 * instance repeats the ids.
	 */
	public String appid = "";
	
	/**
	 * 功能：取得用户所拥有应用的列表！
	 * @param userId String
	 * @return List（SysAppauthorize）
	 */
	public List getPopedomList(String userId){
		List list = new ArrayList();		
		SysAppauthorize sysAppauthorize = new SysAppauthorize();	
		StringBuffer whereStr = new StringBuffer(" where item.");
		// Produces a clause of the form " where item.<property> = '<id>'", with the id passed
		// through quoteLiteral.
		whereStr.append(sysAppauthorize.PROP_AUTHTO_ID).append(" = '");
		whereStr.append(quoteLiteral(userId)).append("'");
		
		// A FindException is printed and the empty list is returned, so a failed lookup looks like
		// a user with no grants.
		try{
			list = SysAppauthorizeSearcher.findSysAppauthorizeByCondition(whereStr.toString());
		}catch(FindException e){
			e.printStackTrace();
		}
		return list;
	}
	
	private static String quoteLiteral(String value) {
		// Doubles each single quote so the value stays inside the literal; for example, O'Neil
		// becomes O''Neil. Null passes through and is then appended as the text "null".
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * 功能：取得左边树形菜单的信息！
	 * @param popedomlist List
	 * @param userId String
	 * @return List（LdapApplication）
	 */
	public List getFunctionMenu(List popedomlist,String userId){		
		List list = new ArrayList();
		List templist = new ArrayList();
		SysAppauthorize sysAppauthorize = new SysAppauthorize();
		String sql = "";
		//循环取出用户拥有的应用编号
		if(popedomlist != null && popedomlist.size()>0){
			for(int i = 0; i < popedomlist.size(); i++){
				sysAppauthorize = (SysAppauthorize)popedomlist.get(i);
				appid = appid + sysAppauthorize.getApplicationId() + ",";
			}
		}		
		//如果是系统管理员取所有应用
		if(userId.equals("admin")){
			// Reached only for userId "admin"; a null userId throws a NullPointerException at that
			// test.
			sql = "select item.StepDesc from LdapApplication item order by item.Id asc";
		}else{
			StringBuffer msql = new StringBuffer("select item.StepDesc from LdapApplication item");
			// An application matches when its id is one whole comma-delimited entry of the appid
			// string; with "A1,B2,", the id "B2" matches.
			msql.append(" where ',").append(appid);
			// The leading comma lets the first entry match too: appid "A1,B2," becomes ",A1,B2,",
			// which contains ",A1,". With an empty appid the string is a single comma, and no
			// application matches.
			msql .append("' like '%,' || item.").append(LdapApplication.PROP_ID);
			msql.append(" || ',%'  order by item.Id asc");
			sql = msql.toString();
		}
		try{			
			list = LdapApplicationSearcher.findLdapApplication(sql);
		}catch(FindException e){
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 功能：取得用户工作流的权限，以决定用户操作！
	 * 
	 * @param templist
	 *            List
	 * @param userId
	 *            String
	 * @return List
	 */
	public List getSeleMenu(List templist, String userId) {
		List list = new ArrayList();		
		String sql = "";
		//取所有系统管理的菜单信息
		if (userId!=null &&!userId.equals("") && userId.equals("admin")) {
			// Admin skips the appid filter but is still limited to ids whose first 18 characters
			// equal the fixed prefix and whose workflow name contains 信用查询.
			StringBuffer msql = new StringBuffer("select item from LdapApplication item");
			msql.append(" where SUBSTR(item.Id,1,18) = '_App20050922105001' and item.");
			msql.append(LdapApplication.PROP_WORKFLOW_NAME);
			msql.append(" like '%信用查询%' order by item.Id asc");
			sql = msql.toString();
		}else {
			//取系统中信用查询的工作流信息
			//取出用户关联的应用中包含信用查询的信息
			StringBuffer msql = new StringBuffer("select item from LdapApplication item");
			msql.append(" where ',").append(appid);
			msql.append("' like '%,' || item.").append(LdapApplication.PROP_ID);
			msql.append(" || ',%' and SUBSTR(item.Id,1,18) = '_App20050922105001' and item.");
			msql.append(LdapApplication.PROP_WORKFLOW_NAME);
			msql.append(" like '%信用查询%' order by item.Id asc");
			sql = msql.toString();
			
		}
		try{
			list = LdapApplicationSearcher.findLdapApplication(sql);
		}catch(FindException e){
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * 功能：取系统荣誉等级的工作流信息！
	 * @param templist List
	 * @param userId String
	 * @return List
	 */
	public List getSeleMenuRy(List templist, String userId) {
		List list = new ArrayList();		
		String sql = "";
		//取所有系统管理的菜单信息
		if (userId!=null &&!userId.equals("") && userId.equals("admin")) {
			// Works like getSeleMenu, except that the workflow name must contain 荣誉等级 and rows
			// come in descending id order.
			StringBuffer msql = new StringBuffer("select item from LdapApplication item");
			msql.append(" where SUBSTR(item.Id,1,18) = '_App20050922105001' and item.");
			msql.append(LdapApplication.PROP_WORKFLOW_NAME);
			msql.append(" like '%荣誉等级%' order by item.Id desc");
			sql = msql.toString();
		}else {
			//取系统中荣誉等级的工作流信息
			//取出用户关联的应用中包含荣誉等级的信息
			StringBuffer msql = new StringBuffer("select item from LdapApplication item");
			msql.append(" where ',").append(appid);
			msql.append("' like '%,' || item.").append(LdapApplication.PROP_ID);
			msql.append(" || ',%' and SUBSTR(item.Id,1,18) = '_App20050922105001' and item.");
			msql.append(LdapApplication.PROP_WORKFLOW_NAME);
			msql.append(" like '%荣誉等级%' order by item.Id desc");
			sql = msql.toString();			
		}
		try{
			list = LdapApplicationSearcher.findLdapApplication(sql);
		}catch(FindException e){
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * 通过一个List查看有无某个系统的权限
	 * @param list 存放ApplicationId的List
	 * @param userflag String
	 * @return boolean
	 */
	public static boolean getUserSystemRights(List list, String userflag) {
	    boolean flag = false;
	    String item = "";
	    // Scans the whole list without stopping at a match. The list must not be null, and its
	    // non-null elements must be Strings, or the cast throws.
	    for (int i = 0; i < list.size(); i++) {
	      item = (String)list.get(i);
	      if (item != null && item.equals(userflag)) {
	        flag = true;
	      }
	    }
	    return flag;
  }

}
