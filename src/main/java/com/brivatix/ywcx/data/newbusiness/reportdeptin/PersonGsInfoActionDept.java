/*
 * For a comma-separated list of enterprise ids in the request parameter qyId, finds each
 * enterprise's warning grade within the logged-in user's department. It writes back a
 * comma-separated string of hex colors in input order. Each non-empty id runs its own SQL query
 * through T0101EnterpriseBaseDao.getList, and only the first row returned is used. Grades 1, 2 and
 * 3 map to red, orange and blue. White is written when no row is found or when the warning's end
 * date is before today. The string ends with a trailing comma.
 */
package com.brivatix.ywcx.data.newbusiness.reportdeptin;

import com.brivatix.share.GetLoginUserInfo;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

/**
 * 类描述：按企业查询本部门预警颜色
 */
public class PersonGsInfoActionDept extends DispatchAction {
	/**
	 * 按企业id返回以逗号分隔的预警颜色
	 */
	public ActionForward getColor(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		String colers = "";
		T0101EnterpriseBaseDao t010dao = new T0101EnterpriseBaseDao();
		String qyId = request.getParameter("qyId");

	    // qyId must be present, because trim is called on it before the try block. An input of
	    // "101,,102" splits into three entries, and the empty middle one is skipped and gets no
	    // color.
	    String[] qyIdobj = qyId.trim().split(",");
		String deptname=GetLoginUserInfo.getDeptNameFromSession(request);
		
		//待比较的时间
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat frmt = new SimpleDateFormat("yyyy-MM-dd");
		// Formatting today and parsing it back drops the time of day, so end dates are compared
		// against midnight today.
		String dtime= frmt.format(calendar.getTime());
		Date sysdate;
		try {
			sysdate = frmt.parse(dtime);
			
			for (int i = 0; i < qyIdobj.length; i++) {
				if (qyIdobj[i] != null && !"".equals(qyIdobj[i])) {
					// 通过企业id查找预警等级及截止日期
					StringBuffer buffer = new StringBuffer();
					// The CASE turns the three known grade names into 1, 2 and 3; any other grade
					// name gives a null color.
					buffer.append("select color,end_date from (select case when g.grade_name='一级预警' then 1 when g.grade_name='二级预警' then 2 when g.grade_name='三级预警' then 3 end as color, d.end_date ");
					buffer.append("from warn_result r,warn_grade g,warn_define d where r.company_Id='");
					// Single quotes are doubled before each value is placed inside a SQL string
					// literal.
					buffer.append(escapeSql(qyIdobj[i]));
					buffer.append("' and d.incept_man like '%");
					buffer.append(escapeSql(deptname));
					buffer.append("%' and d.warn_define_id = g.warn_define_id and r.warn_define_id = g.warn_define_id)");
					
					List list = t010dao.getList(buffer.toString());

					if (list != null && !list.isEmpty() && list.size() != 0) {
						Object[] color=(Object[]) list.get(0);
						// end_date is read through its string form using the yyyy-MM-dd pattern; a
						// null end date skips the expiry check.
						Date userdate = color[1] == null ? null : frmt.parse(color[1].toString());
						if (color != null ) {
							// Only an end date strictly before today turns the entry white; an end
							// date of today keeps its grade color.
							if (userdate != null && userdate.compareTo(sysdate) < 0 ) {
								colers = colers + "#ffffff" + ",";
							}else{
								// A null or unknown color value matches none of these checks and
								// appends no entry for this id.
								if ("1".equals(String.valueOf(color[0]))) {
									colers = colers + "#FF0000" + ",";
								}
								if ("2".equals(String.valueOf(color[0]))) {
									colers = colers + "#FF9900" + ",";
								}
								if ("3".equals(String.valueOf(color[0]))) {
									colers = colers + "#0000FF" + ",";
								}
							}	
						}else{
							colers = colers + "#ffffff" + ",";
						}
					} else {
						colers = colers + "#ffffff" + ",";
					}
				}
			}
			// For ids "101,102", where 101 has grade 1 and 102 has no matching row, the output is
			// "#FF0000,#ffffff,".
			response.getWriter().write(colers);
			System.out.println(colers);
			return null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String escapeSql(String value) {
		// A null value gives null, which the StringBuffer then appends as the text "null".
		if (value == null) {
			return null;
		}
		// For example, a'b becomes a''b.
		return value.replace("'", "''");
	}

}
