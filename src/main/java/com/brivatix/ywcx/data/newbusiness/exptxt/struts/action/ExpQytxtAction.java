/*
 * A Struts dispatch method that streams all enterprise records as a pipe-delimited text download.
 * One SQL query left-joins the base enterprise table to five registration tables on enterprise_id.
 * T0101EnterpriseBaseDao.getList runs the query. Each result row is written as 46 values, each
 * followed by "|", and ends with CRLF. The response is sent as the gb2312 attachment qyxx.TXT. The
 * method returns null because it writes the response itself, and any exception is only printed.
 */
package com.brivatix.ywcx.data.newbusiness.exptxt.struts.action;

import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;

import java.io.PrintWriter;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

/**
 * 类描述：导出企业信息文本
 */

public class ExpQytxtAction extends DispatchAction {
	private static final Logger logger = Logger
			.getLogger(ExpQytxtAction.class);

	/**
	 * 导出文本
	 */
	public ActionForward ExpQytxt(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Must equal the number of columns in the select list below: 5 from a, 22 from b, 4 each
		// from c, d and e, and 7 from f, for 46 in total. Add or drop a column in the SQL and this
		// count has to change with it.
		int intCellcount=46;
		
		try {
			String strSql="select a.ENTERPRISE_ID,a.CHINESE_NAME,a.BEFORE_NAME,a.REGISTERED_CODE,a.BEFORE_CODE," 
				+"b.GS_CODE,b.LEGAL_REPRESENTATIVE,b.ADDRESS,b.ENTERPRISE_TYPE,b.REGISTERED_CAPITAL," 
				+"b.ENTERPRISE_SCOPE,b.OPERATION_PLACE,b.BUSINESSDATE_START,b.BUSINESSDATE_END,b.REGISTERED_DATE," 
				+"b.TELEPHONE_NUMBER,b.ADDRESS_POSTCODE,b.REGISTERED_DEPART,b.ENTERPRISE_STATUS,b.CANCEL_DATE,b.REVOKE_DATE," 
				+"b.REVOKE_REASON,b.INDUSTRY_CODE,b.INDUSTRY_NAME,b.DEPART_NAME,b.ADMINISTRATION_AREA,b.EMPLOYEE_SIZE," 
				+"c.TAXDISC_CODE,c.REGISTERED_DEPART,c.RATEPAYING_STATUS,c.ALTERATION_DATE," 
				+"d.TAXDISC_CODE,d.REGISTERED_DEPART,d.RATEPAYING_STATUS,d.ALTERATION_DATE," 
				+"e.ORGANIZATION_CODE,e.REGISTERED_DEPART,e.REGISTERED_DATE,e.CANCEL_DATE," 
				+"f.SOCIALSECURITY_NO,f.INSURE_DATE,f.ENDOWMENT_NUMBER,f.MEDICARE_NUMBER,f.UNEMPLOYMENT_NUMBER,f.GENERATIONAL_NUMBER," 
				+"f.INJURY_NUMBER" 
				+" from T0101_ENTERPRISE_BASE a"
				+" left join T0201_GSINFO_REGISTERD b" 
				+" on a.enterprise_id=b.enterprise_id"
				+" left join T0301_SWGINFO_REGISTERD c" 
				+" on a.enterprise_id=c.enterprise_id"
				+" left join T0401_SWDINFO_REGISTERD d" 
				+" on a.enterprise_id=d.enterprise_id" 
				+" left join T0501_ZJINFO_REGISTERD e"
				+" on a.enterprise_id=e.enterprise_id"
				+" left join T0601_LBINFO_REGISTERD f"
				+" on a.enterprise_id=f.enterprise_id";
	
			T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
			List list = t0101EnterpriseBaseDao.getList(strSql);
		    // When getList returns null, nothing is written and the download is empty.
		    if (list != null) {
				response.setContentType("text/plain; charset=gb2312");
				response.setHeader("Content-disposition",
						"attachment;filename=\"qyxx.TXT\";");

				PrintWriter out = response.getWriter();
				
				// 内容：每行各列以"|"分隔
				for (int i = 0; i < list.size(); i++) {
					// Each row is cast to Object[], with one element per selected column in select
					// order.
					Object[] object = (Object[]) list.get(i);
					String strOuttxt="";
					for (short j = 0; j < intCellcount; j++) {
						// String concatenation writes a null column as the text "null". A row
						// starting 1, A, null comes out as "1|A|null|…", and every line ends with
						// "|" before the line break.
						strOuttxt=strOuttxt+object[j]+"|";
					}
					strOuttxt=strOuttxt+"\r\n";
					out.write(strOuttxt);
				}
				out.flush();
				out.close();
			}						
		} catch (Exception e) {
			// Only printed; output already written stays in the response.
			System.out.println("ExpQytxtAction.exception=" + e);
		}
		// Null tells Struts the response is complete and no forward is needed.
		return null;
	}	
}
