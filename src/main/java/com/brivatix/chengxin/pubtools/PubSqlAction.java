/*
 * Struts action that runs the statement in request parameter pub_sql through a shared Finder. It
 * flattens the result into one delimited string, stores that in request attribute
 * Sql_Object_Values and forwards to pubsql. A missing parameter, a failed query or an empty result
 * all give the string noresult.
 */
package com.brivatix.chengxin.pubtools;

import com.brivatix.tools.hibernate.finder.Finder;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class PubSqlAction extends DispatchAction{
	private static final Logger logger = Logger.getLogger(PubSqlAction.class);
	private static Finder finder = new Finder();
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
		ActionForward af = null;
		String SQL = request.getParameter("pub_sql");
		List list = null;
		logger.debug("xmlHttp query sql" + SQL);
		if(SQL != null ){
			try {
				list = finder.find(SQL);
			} catch (Exception e) {
				e.printStackTrace();
				logger.debug("查询 通用帮助 XMLHTTP 方式 出错 非法的SQL ? ? " + SQL );
				logger.debug("查询 通用帮助 XMLHTTP 方式 出错 " + e );

			}
		}
		String res = null;
		if(list == null || list.size()==0 ){
			res="noresult";

		}else{
		res = getString(list);
		}
		request.setAttribute("Sql_Object_Values" , res);
		af = mapping.findForward("pubsql");
		return af;
	}
	// Rows are joined with "@|@", columns of a row with "@,@"
	private String getString(List list){
		StringBuffer sbf = new StringBuffer();
		Object value = null;
		String paraValue = null;
		Object[] objs = null;
		// Example: rows "a", {"x", 1} and 5 give a@|@x@,@1@|@5. A null row or column is appended
		// as the text null.
		for(int i=0;i<list.size();i++){
			if((list.get(i) instanceof String)){
				if(i>0)
				sbf.append("@|@");
				 paraValue = (String)list.get(i);
				sbf.append(paraValue);
			}
			// This test is not chained to the String test above. A String row is handled there and
			// then skipped by the else-if, and a row of any other type is appended through its
			// string form.
			if(list.get(i) instanceof Object[]){
				if(i>0)
				sbf.append("@|@");
				  objs = (Object[])list.get(i);
				for(int k=0;k<objs.length;k++){
					if(k>0)
					sbf.append("@,@");
					 value = objs[k];
					sbf.append(value);
				}
			}else if(!(list.get(i) instanceof String)){
				if(i>0)
				sbf.append("@|@");
				sbf.append(list.get(i));
			}
		}
		return sbf.toString();
	}
}
