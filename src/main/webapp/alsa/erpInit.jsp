<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="alsa.jspf" %>
<%
	// 从企业合并审批页面进入时(带hTableId), 可直接把该条数据合并到选中的企业
	String hTableId = request.getParameter("hTableId");
	String msgId = request.getParameter("msgId");
%>
<html>
<head><title>企业独立代码查询</title></head>
<body>
<h2>企业独立代码查询</h2>
<form action="alsaZaInfoShow.do" method="get">
	<input type="hidden" name="dispatch" value="selErp"/>
	<% if (hTableId != null) { %>
	<input type="hidden" name="dataTable" value="<%= h(dataTable) %>"/>
	<input type="hidden" name="hTableId" value="<%= h(hTableId) %>"/>
	<input type="hidden" name="msgId" value="<%= h(msgId) %>"/>
	<% } %>
	企业名称 <input type="text" name="chineseName" value="<%= h(request.getParameter("chineseName")) %>"/>
	注册号 <input type="text" name="registeredCode" value="<%= h(request.getParameter("registeredCode")) %>"/>
	<input type="submit" value="查询"/>
</form>
<table border="1">
	<tr><% for (int j = 0; j < titles.size(); j++) { %><th><%= h(titles.get(j)) %></th><% } %><th></th></tr>
<% for (int i = 0; i < rows.size(); i++) {
	String[] row = (String[]) rows.get(i); %>
	<tr><% for (int j = 0; j < row.length; j++) { %><td><%= h(row[j]) %></td><% } %>
		<td><% if (hTableId != null) { %><form action="alsaZaInfoShow.do" method="post">
			<input type="hidden" name="dispatch" value="adminApplyDisposeService"/>
			<input type="hidden" name="dataTable" value="<%= h(dataTable) %>"/>
			<input type="hidden" name="hTableId" value="<%= h(hTableId) %>"/>
			<input type="hidden" name="msgId" value="<%= h(msgId) %>"/>
			<input type="hidden" name="enterpriseId" value="<%= h(row[0]) %>"/>
			<input type="hidden" name="apply_state" value="3"/>
			<input type="submit" value="合并到此企业"/>
		</form><% } %></td>
	</tr>
<% } %>
</table>
<%@ include file="page.jspf" %>
</body>
</html>
