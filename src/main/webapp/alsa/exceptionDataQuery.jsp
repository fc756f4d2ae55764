<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="alsa.jspf" %>
<html>
<head><title>异常上传信息查询</title></head>
<body>
<h2>异常上传信息查询</h2>
<%@ include file="queryForm.jspf" %>
<table border="1">
	<tr><% for (int j = 0; j < titles.size(); j++) { %><th><%= h(titles.get(j)) %></th><% } %></tr>
<% for (int i = 0; i < rows.size(); i++) {
	String[] row = (String[]) rows.get(i); %>
	<tr><% for (int j = 0; j < row.length; j++) { %><td><%= h(row[j]) %></td><% } %></tr>
<% } %>
</table>
<%@ include file="page.jspf" %>
</body>
</html>
