<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>全部预警</title></head>
<body>
<h2>各级预警(本部门订阅的)</h2>
<% String[] grades = { "一级预警", "二级预警", "三级预警" };
	java.util.List all = (java.util.List) request.getAttribute("execedList");
	for (int k = 0; all != null && k < all.size(); k++) { String[][] rows = (String[][]) all.get(k); %>
<h3><%= grades[k] %></h3>
<table border="1">
	<tr><th>预警</th><th>数量</th><th>最近生成</th></tr>
	<% for (int i = 0; i < rows.length && rows[i][1] != null; i++) { %>
	<tr><td><a href="warnDefine.do?dispatch=seleInfoList&enterpriseId=<%= rows[i][1] %>"><%= rows[i][2] %></a></td><td><%= rows[i][3] %></td><td><%= rows[i][4] %></td></tr>
	<% } %>
</table>
<% } %>
<p><html:link page="/warnDefine.do?dispatch=getExecedTop4">最新预警</html:link></p>
</body>
</html>
