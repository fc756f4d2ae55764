<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>前后五名</title></head>
<body>
<% String[][] parts = { { "startList", "得分最高的五家" }, { "endList", "得分最低的五家" } };
	for (int p = 0; p < parts.length; p++) { java.util.List rows = (java.util.List) request.getAttribute(parts[p][0]); %>
<h3><%= parts[p][1] %></h3>
<table border="1">
	<tr><th>企业</th><th>等级</th><th>得分</th><th>批次</th></tr>
	<% for (int i = 0; rows != null && i < rows.size(); i++) { Object[] row = (Object[]) rows.get(i); %>
	<tr><td><%= row[5] %></td><td><%= row[3] %></td><td><%= row[4] %></td><td><%= row[2] %></td></tr>
	<% } %>
</table>
<% } %>
</body>
</html>
