<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="java.util.List" %>
<% List rows = (List) request.getAttribute("list"); %>
<html>
<head><title>企业</title></head>
<body>
<h2>企业</h2>
<p>共 <bean:write name="totalCount"/> 家</p>
<table border="1">
	<tr><th>编号,名称</th><th>注册号</th><th>法定代表人</th><th>行业</th><th>纳税人识别号</th><th>组织机构代码</th></tr>
<% for (int i = 0; i < rows.size(); i++) { Object[] r = (Object[]) rows.get(i); %>
	<tr><td><%= r[0] %>,<%= r[1] %></td><td><%= r[2] %></td><td><%= r[3] %></td><td><%= r[5] %></td><td><%= r[9] %></td><td><%= r[10] %></td></tr>
<% } %>
</table>
<p><a href="warnEventSel.do?dispatch=getCodeList">重新查找</a></p>
</body>
</html>
