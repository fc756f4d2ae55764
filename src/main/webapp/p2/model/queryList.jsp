<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>模型结果</title></head>
<body>
<h2>模型结果</h2>
<table border="1">
	<tr><th>企业</th><th>注册号</th><th>法定代表人</th><th>注册资本</th><th>模型</th><th>批次</th><th>等级</th><th></th></tr>
	<logic:present name="modelQueryList"><logic:iterate id="row" name="modelQueryList" type="java.lang.Object[]">
	<tr><td><%= row[0] %></td><td><%= row[1] %></td><td><%= row[2] %></td><td><%= row[3] %></td><td><%= row[5] %></td><td><%= row[6] %></td><td><%= row[7] %></td>
		<td><a href="model.do?dispatch=queryModelRequest&enterpriseId=<%= row[9] %>&modelId=<%= row[8] %>&ph=<%= row[6] %>">详细</a></td></tr>
	</logic:iterate></logic:present>
</table>
<% int pageDefault = 10; String pageUrl = "model.do?dispatch=queryModelRequest&modelObjs=0&modelPhObjs=-1"; %>
<%@ include file="/p2/paging.jspf" %>
</body>
</html>
