<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>最新检查消息</title></head>
<body>
<h2>最新检查消息</h2>
<table border="1">
	<tr><th>标题</th><th>发送部门</th><th>发送日期</th></tr>
	<logic:present name="list"><logic:iterate id="row" name="list" type="java.lang.Object[]">
	<tr><td><a href="checkMsg.do?dispatch=acceptMessageInit&id=<%= row[0] %>"><%= row[1] %></a></td><td><%= row[2] %></td><td><%= row[3] %></td></tr>
	</logic:iterate></logic:present>
</table>
</body>
</html>
