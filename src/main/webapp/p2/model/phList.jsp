<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>执行批次</title></head>
<body>
<h2>模型的执行批次</h2>
<table border="1">
	<tr><th>模型</th><th>批次</th><th>开始时间</th><th>结束日期</th></tr>
	<logic:present name="modelPhList"><logic:iterate id="row" name="modelPhList" type="java.lang.Object[]">
	<tr><td><%= row[0] %></td><td><%= row[1] %></td><td><%= row[2] %></td><td><%= row[3] %></td></tr>
	</logic:iterate></logic:present>
</table>
</body>
</html>
