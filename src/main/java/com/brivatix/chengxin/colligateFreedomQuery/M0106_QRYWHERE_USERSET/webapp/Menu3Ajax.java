/*
 * Answers an AJAX tree-expansion call with an XML list of the children of the node given by the id
 * parameter. The M0104 rows whose Parentid matches come first, then the M0103 rows sorted by No,
 * all numbered in one sequence and closed by a size element. An id starting with cao_ is split on
 * underscores: its second part is the parent, and its fourth part is copied into the keys of the
 * M0103 children. Any other id is used whole. Each key joins a row id to a fixed suffix that
 * differs by source and by branch.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.webapp;

import com.brivatix.chengxin.colligateFreedomQuery.M0103_QRYCONTENT.dao.M0103QrycontentDao;
import com.brivatix.chengxin.colligateFreedomQuery.M0103_QRYCONTENT.model.M0103Qrycontent;
import com.brivatix.chengxin.colligateFreedomQuery.M0104_QRYTSCATE.dao.M0104QrytscateDao;
import com.brivatix.chengxin.colligateFreedomQuery.M0104_QRYTSCATE.model.M0104Qrytscate;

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

/*
 * 根据m0103的 Parentid-->id 得到order by no的list
 */
@SuppressWarnings({ "rawtypes", "deprecation", "unused" })
public class Menu3Ajax extends HttpServlet {
	
	// Static and set in init, so it is shared by all instances and must be set before doGet runs.
	private static ApplicationContext ctx=null;
	
	public void init(ServletConfig config) throws ServletException{
		ctx = WebApplicationContextUtils.getRequiredWebApplicationContext(config.getServletContext());
	}
	protected void doGet(HttpServletRequest request,HttpServletResponse response)throws ServletException,IOException{
		System.out.println("getAjax..");
		request.setCharacterEncoding("UTF-8");
		response.setContentType("text/xml;charset=UTF-8");
		response.setHeader("Cache-Control", "no-cache");
		
		String id = request.getParameter("id");
		
		
		String hqlM0103;
		String hqlm0104;
		List list = null;
		List listM104=null;
		M0103Qrycontent m103 =null;
		M0104Qrytscate m0104=null;
		
		// The id parameter is required here, because startsWith is called on it before any null
		// check.
		System.out.println(id.startsWith("cao_"));
		PrintWriter out = response.getWriter();
		out.println("<response>");
		// Counts every row written across both sources, so keys run from 0 to size-1. With 2 M0104
		// rows and 3 M0103 rows, the keys are key0 to key4 and size is 5.
		int size=0;
		
		//判断该节点是否是由M0104带来的
		if(id.startsWith("cao_")){
			   //m0104带来的要加上前缀再进行展开
			System.out.println(id+"有前缀:");
			// For an id such as cao_12_x_7, ids[1] is 12 and ids[3] is 7. ids[3] is read below, so
			// the id needs at least four parts.
			String[] ids=id.split("_");
			System.out.println(id);
			// quotes are doubled so the id stays inside the HQL string literal
			hqlm0104="from M0104Qrytscate item where item.Parentid='"+ids[1].replace("'", "''")+"'";
			M0104QrytscateDao m104Dao = (M0104QrytscateDao) ctx.getBean("M0104QrytscateDao");
			listM104= m104Dao.findList(hqlm0104);
			if(listM104!=null&&listM104.size()!=0){
				for(int j=0;j<listM104.size();j++){
					// size is raised before the row is written, so size-1 is this row's zero-based
					// index.
					size++;
					m0104=(M0104Qrytscate)listM104.get(j);
				
					
					// Every M0104 child gets this same fixed suffix after its id, in both
					// branches.
					out.println("<key"+(size-1)+">"+m0104.getId()+"_f_1_null_3_2"+"</key"+(size-1)+">");
					out.println("<value"+(size-1)+">"+m0104.getName().trim()+"</value"+(size-1)+">");
					
				}
			}
			hqlM0103 = "from M0103Qrycontent item where item.Parentid = '"+ids[1].replace("'", "''")+"' order by item.No";
			M0103QrycontentDao m103Dao = (M0103QrycontentDao) ctx.getBean("M0103QrycontentDao");
			list = m103Dao.findList(hqlM0103);
			if(list!=null){
				for(int i=0; i<list.size(); i++){
					m103 = (M0103Qrycontent)list.get(i);
					// M0103 rows continue the numbering at i+size because size is only increased
					// after the loop. The fourth part of the split id is carried into each key
					// here.
					out.println("<key"+(i+size)+">"+m103.getId()+"_f_2_"+ids[3]+"_3_"+m103.getFieldtype()+"</key"+(i+size)+">");
					out.println("<value"+(i+size)+">"+m103.getFieldmean().trim()+"</value"+(i+size)+">");
				}
				size+=list.size();
			}
		
		out.println("<size>"+size+"</size>");
		}
		
		else{//不存在前缀m0104查询另一个表
			// Without the prefix the whole id is the parent, and no part of it is copied into the
			// keys.
			hqlm0104="from M0104Qrytscate item where item.Parentid='"+id.replace("'", "''")+"'";
			M0104QrytscateDao m104Dao = (M0104QrytscateDao) ctx.getBean("M0104QrytscateDao");
			listM104= m104Dao.findList(hqlm0104);
			if(listM104!=null&&listM104.size()!=0){
				for(int j=0;j<listM104.size();j++){
					size++;
					m0104=(M0104Qrytscate)listM104.get(j);
					out.println("<key"+(size-1)+">"+m0104.getId()+"_f_1_null_3_2"+"</key"+(size-1)+">");
					out.println("<value"+(size-1)+">"+m0104.getName().trim()+"</value"+(size-1)+">");
					
				}
			}
			System.out.println(id);
			hqlM0103 = "from M0103Qrycontent item where item.Parentid = '"+id.replace("'", "''")+"' order by item.No";
			M0103QrycontentDao m103Dao = (M0103QrycontentDao) ctx.getBean("M0103QrycontentDao");
			list = m103Dao.findList(hqlM0103);
			if(list!=null){
				for(int i=0; i<list.size(); i++){
					m103 = (M0103Qrycontent)list.get(i);
					// This suffix uses _t_1_null_ where the prefixed branch writes _f_2_ followed
					// by the carried part, so a client can tell which branch produced the node.
					out.println("<key"+(i+size)+">"+m103.getId()+"_t_1_null_3_"+m103.getFieldtype()+"</key"+(i+size)+">");
					out.println("<value"+(i+size)+">"+m103.getFieldmean().trim()+"</value"+(i+size)+">");
				}
				size+=list.size();
			}
			out.println("<size>"+size+"</size>");
			
		}
		out.println("</response>");
	}
	@SuppressWarnings("deprecation")
	protected void doPost(HttpServletRequest request,HttpServletResponse response)throws ServletException,IOException{
		doGet(request,response);
	}
}
