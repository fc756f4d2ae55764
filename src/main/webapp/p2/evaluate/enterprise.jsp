<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>企业信息</title></head>
<body>
<h2>企业信息</h2>
<table border="1">
	<tr><th>企业名称</th><th>企业性质</th><th>证件类型</th><th>证件号码</th><th>单位地址</th><th>联系人</th></tr>
	<logic:iterate id="row" name="list" type="java.lang.Object[]">
	<tr><% for (int i = 0; i < row.length; i++) { %><td><%= row[i] == null ? "" : row[i] %></td><% } %></tr>
	</logic:iterate>
</table>
</body>
</html>
