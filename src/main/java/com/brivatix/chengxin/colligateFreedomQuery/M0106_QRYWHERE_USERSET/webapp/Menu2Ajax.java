/*
 * Answers an AJAX call with a small XML list of the M0102 subcategories whose Parentid equals the
 * id parameter, sorted by No. init stores the Spring context in a static field once. doGet, which
 * doPost also calls, builds the HQL query, loads the rows through the DAO bean and writes numbered
 * key and value elements followed by a size element. Each key is a row's id and each value is its
 * trimmed name.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.webapp;

import com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.dao.M0102QrysubcateDao;
import com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.model.M0102Qrysubcate;
import com.brivatix.chengxin.colligateFreedomQuery.M0104_QRYTSCATE.dao.M0104QrytscateDao;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 根据m0102的 parentid-->id 得到order by no的list
 * return<key></key> value<name></name>
 */

@SuppressWarnings({ "rawtypes", "unused" })
public class Menu2Ajax extends HttpServlet {
	// Static, so every instance of this servlet shares it. It is set in init, so doGet depends on
	// init having run first.
	private static ApplicationContext ctx=null;
	
	public void init(ServletConfig config) throws ServletException{
		ctx = WebApplicationContextUtils.getRequiredWebApplicationContext(config.getServletContext());
	}
	@SuppressWarnings("deprecation")
	protected void doGet(HttpServletRequest request,HttpServletResponse response)throws ServletException,IOException{
		System.out.println("getAjax..");
		request.setCharacterEncoding("UTF-8");
		response.setContentType("text/xml;charset=UTF-8");
		response.setHeader("Cache-Control", "no-cache");

		String hqlM0102;
		// When the id parameter is absent it is null, and the concatenation below turns it into
		// the text null inside the quoted literal.
		String id = request.getParameter("id");
		
		
		List m102List = null;
		// quotes are doubled so the id stays inside the HQL string literal
		hqlM0102 = "from M0102Qrysubcate item where item.Parentid = '"+(id == null ? null : id.replace("'", "''"))+"' order by item.No";
		M0102QrysubcateDao m102Dao = (M0102QrysubcateDao) ctx.getBean("M0102QrysubcateDao");
		M0104QrytscateDao m104Dao =(M0104QrytscateDao) ctx.getBean("M0104QrytscateDao");
		
		m102List = m102Dao.findList(hqlM0102);
		PrintWriter out = response.getWriter();
		out.println("<response>");
		// Starts at -1 so that the first increment numbers the first row 0. The extra increment
		// after the loop turns the last index into a count: three rows give key0 to key2 and size
		// 3, and no rows or a null list give size 0.
		int size = -1;
		M0102Qrysubcate m102 = null;
		
		
		if(m102List!=null){
			System.out.println("list.size:"+m102List.size());
			for(int i=0; i<m102List.size(); i++){
				size++;
				m102 = (M0102Qrysubcate)m102List.get(i);
				// The index is part of the element name, as in key0 and value0, so the client
				// pairs keys with values by number rather than by nesting.
				out.println("<key"+size+">"+m102.getId()+"</key"+size+">");
				System.out.println("<key"+size+">"+m102.getId()+"</key"+size+">");
				out.println("<value"+size+">"+m102.getName().trim()+"</value"+size+">");
				System.out.println("<value"+size+">"+m102.getName().trim()+"</value"+size+">");
			}
		}
		
		size++;
		out.println("<size>"+size+"</size>");
		System.out.println("<size>"+size+"</size>");
		out.println("</response>");
		out.close();
	}
	@SuppressWarnings("deprecation")
	protected void doPost(HttpServletRequest request,HttpServletResponse response)throws ServletException,IOException{
		doGet(request,response);
	}
}
