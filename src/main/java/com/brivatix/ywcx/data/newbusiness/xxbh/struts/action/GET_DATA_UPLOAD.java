/*
 * Answers a GET or POST with an XML fragment listing the operation codes of type DATA_UPLOAD whose
 * code starts with "H" followed by the id request parameter. init caches the Spring web
 * application context. doGet builds the SQL, runs it through T0101EnterpriseBaseDao and writes the
 * first two columns of each row as numbered key/value elements, followed by a size element. doPost
 * hands the request to doGet.
 */
package com.brivatix.ywcx.data.newbusiness.xxbh.struts.action;

import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;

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

public class GET_DATA_UPLOAD extends HttpServlet {
	/**
	 * The field is static, so each init call overwrites the one context shared by all instances.
	 */
	private static ApplicationContext ctx = null;

	/**
	 * getRequiredWebApplicationContext throws IllegalStateException when no root web application
	 * context is registered, so a missing Spring setup fails when the servlet is initialised
	 * rather than on a request.
	 */
	public void init(ServletConfig config) throws ServletException {
		// Retrieve the ApplicationContext object
		ctx = WebApplicationContextUtils
				.getRequiredWebApplicationContext(config.getServletContext());
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		try {
			request.setCharacterEncoding("UTF-8");
			response.setContentType("text/xml;charset=UTF-8");
			response.setHeader("Cache-Control", "no-cache");

			String id = request.getParameter("id");
			// Quotes in the parameter are doubled so it stays inside the SQL literal
			String safeId = id == null ? null : id.replace("'", "''");
			// With id "12" the condition becomes a.code like 'H12%'. A missing id gives 'Hnull%',
			// because a null concatenated into a string becomes the text "null".
			String strHouseCond = new StringBuffer(
					"select * from t0100_operation_code a where a.Type='"
							+ "DATA_UPLOAD" + "'").append(
					" and a.code like 'H" + safeId + "%'").toString();

			T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
			List M102List = t0101EnterpriseBaseDao.getList(strHouseCond);

			PrintWriter out = response.getWriter();
			out.println("<response>");
			// The counter stays 0 when getList returns null, so the client still receives
			// <size>0</size>.
			int size = 0;
			if (M102List != null) {
				for (int i = 0; i < M102List.size(); i++) {
					size++;
					// Each row is cast to Object[], so the query must return array rows with at
					// least two columns.
					Object[] areaObject = (Object[]) M102List.get(i);
					// The row index is part of the element names, so row 0 produces <key0> and
					// <value0>, and row 1 produces <key1> and <value1>.
					out.println("<key" + i + ">" + areaObject[0] + "</key" + i
							+ ">");
					out.println("<value" + i + ">" + areaObject[1] + "</value"
							+ i + ">");
				}
			}
			out.println("<size>" + size + "</size>");
			out.println("</response>");
			out.close();
		} catch (Exception e) {
			// The error is printed to stdout and then rethrown, so the container reports it; any
			// XML already written is left incomplete.
			System.out.println("GET_DATA_UPLOAD.doget.error=" + e);
			throw new ServletException(e);
		}

	}

	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		// POST requests read the same id parameter and get the same XML.
		this.doGet(request, response);
	}
}
