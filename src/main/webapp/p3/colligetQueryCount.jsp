<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="java.util.Enumeration" %>
<html>
<head><title>各部门资料件数</title></head>
<body>
<h2>各部门资料件数</h2>
<table border="1">
	<tr><th>资料</th><th>件数</th></tr>
<% for (Enumeration names = request.getAttributeNames(); names.hasMoreElements();) {
	String name = (String) names.nextElement();
	if (name.endsWith("_count")) { %>
	<tr><td><%= name.substring(0, name.length() - 6) %></td><td><%= request.getAttribute(name) %></td></tr>
<% } } %>
	<tr><td>合计</td><td><bean:write name="total"/></td></tr>
</table>
<p><a href="colligetQuery.do?dispatch=list&deptName=basic&departId=basic&enterpriseId=<bean:write name="enterpriseId"/>">企业综合信息</a>
	<html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
