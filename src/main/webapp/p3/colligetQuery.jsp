<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ include file="table.jspf" %>
<% String id = request.getParameter("enterpriseId") == null ? "" : request.getParameter("enterpriseId");
	String deptName = request.getParameter("deptName") == null ? "" : request.getParameter("deptName");
	String departId = request.getParameter("departId") == null ? "" : request.getParameter("departId"); %>
<html>
<head><title>企业综合信息</title></head>
<body>
<h2>企业综合信息</h2>
<form action="colligetQuery.do" method="get">
	<input type="hidden" name="dispatch" value="list"/>
	企业编号 <input type="text" name="enterpriseId" value="<%= id %>"/>
	部门 <select name="deptName">
<% String[] depts = { "basic", "all", "工商局", "国税局", "地税局", "质监局", "人事劳动保障局", "环保局", "公安局", "人行" };
	for (int i = 0; i < depts.length; i++) { %><option value="<%= depts[i] %>" <%= depts[i].equals(deptName) ? "selected" : "" %>><%= depts[i] %></option><% } %>
	</select>
	信息类别 <select name="departId">
<% String[] types = { "all", "basic", "1", "2", "3", "8" }; String[] typeNames = { "全部", "基本信息", "登记信息", "监管信息", "其他", "评价信息" };
	for (int i = 0; i < types.length; i++) { %><option value="<%= types[i] %>" <%= types[i].equals(departId) ? "selected" : "" %>><%= typeNames[i] %></option><% } %>
	</select>
	<input type="submit" value="查询"/>
</form>
<p><a href="colligetQuery.do?dispatch=list&enterpriseId=<%= java.net.URLEncoder.encode(id, "UTF-8") %>&deptName=<%= java.net.URLEncoder.encode(deptName, "UTF-8") %>&departId=<%= departId %>&flagPrint=1&infoTypeMenu=<%= java.net.URLEncoder.encode(deptName, "UTF-8") %>">导出Excel</a>
	<a href="colligetQuery.do?dispatch=getAllDeptTableRsCount&enterpriseId=<%= java.net.URLEncoder.encode(id, "UTF-8") %>">各部门资料件数</a></p>
<% for (Enumeration names = request.getAttributeNames(); names.hasMoreElements();) {
	String name = (String) names.nextElement();
	if (name.endsWith("_list") || name.equals("list0") || name.equals("list1")) { %>
<h3><%= name %></h3>
<%= table(request.getAttribute(name)) %>
<% } } %>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
