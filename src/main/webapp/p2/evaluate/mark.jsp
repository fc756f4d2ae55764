<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>评价明细</title></head>
<body>
<h2>评价明细</h2>
<table border="1">
	<tr><logic:iterate id="head" name="headList" scope="session"><th><bean:write name="head"/></th></logic:iterate></tr>
	<logic:iterate id="row" name="bodyList" scope="session" type="java.lang.Object[]">
	<tr><% for (int i = 0; i < row.length; i++) { %><td><%= row[i] == null ? "" : row[i] %></td><% } %></tr>
	</logic:iterate>
</table>
<p><a href="evaluate.do?dispatch=pageInit&type=<bean:write name="type"/>">返回排名</a></p>
</body>
</html>
