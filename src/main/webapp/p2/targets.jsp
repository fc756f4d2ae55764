<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>选择指标</title></head>
<body>
<h2>统计指标</h2>
<% String[][] groups = { { "basicList", "基本情况" }, { "financingList", "融资情况" }, { "financeList", "财务情况" } };
	for (int g = 0; g < groups.length; g++) { pageContext.setAttribute("group", request.getAttribute(groups[g][0])); %>
<h3><%= groups[g][1] %></h3>
<table border="1">
	<tr><th>编号</th><th>指标</th><th>字段</th></tr>
	<logic:iterate id="item" name="group"><tr><td><bean:write name="item" property="id"/></td><td><bean:write name="item" property="indexCn"/></td><td><bean:write name="item" property="fieldId"/></td></tr></logic:iterate>
</table>
<% } %>
<form action="<%= ((String) request.getAttribute("javax.servlet.forward.servlet_path")).substring(1) %>" method="post">
	<input type="hidden" name="dispatch" value="targetSave"/>
	指标编号(逗号分隔) <input type="text" name="usernames"/>
	<input type="submit" value="选定"/>
</form>
</body>
</html>
