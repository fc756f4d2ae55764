<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<%
	String type = (String) request.getAttribute("type");
	boolean sale = "0".equals(type);
	java.util.Map rank = (java.util.Map) request.getAttribute("map");
	String sort = (String) request.getAttribute(sale ? "sort0" : "sort1");
	String next = sort == null ? "asc" : sort;
%>
<html>
<head><title>交易评价</title></head>
<body>
<h2><%= sale ? "卖方企业评价排名" : "买方企业评价排名" %></h2>
<p><html:link page="/evaluate.do?dispatch=pageInit&type=0">卖方</html:link> <html:link page="/evaluate.do?dispatch=pageInit&type=1">买方</html:link></p>
<table border="1">
	<tr><th>排名</th><th>企业</th>
		<th><a href="evaluate.do?dispatch=pageInit&type=<%= type %>&row=sum1&sort=<%= next %>"><%= sale ? "质量" : "收货" %></a></th>
		<th><a href="evaluate.do?dispatch=pageInit&type=<%= type %>&row=sum2&sort=<%= next %>"><%= sale ? "交货" : "付款" %></a></th>
		<th><a href="evaluate.do?dispatch=pageInit&type=<%= type %>&row=sum3&sort=<%= next %>">其他</a></th>
		<th><a href="evaluate.do?dispatch=pageInit&type=<%= type %>&row=sum4&sort=<%= next %>">合计</a></th><th></th></tr>
	<logic:iterate id="row" name="list" type="java.lang.Object[]">
	<tr><td><%= rank.get(row[0]) %></td><td><%= row[7] == null ? row[0] : row[7] %></td><td><%= row[2] %></td><td><%= row[3] %></td><td><%= row[4] %></td><td><%= row[5] %></td>
		<td><a href="evaluate.do?dispatch=showmark&type=<%= type %>&enterpriseId=<%= row[0] %>">评价明细</a>
			<% if (!sale) { %><a href="evaluate.do?dispatch=showEnterprise&enterpriseId=<%= row[0] %>">企业信息</a><% } %></td></tr>
	</logic:iterate>
</table>
<% int pageDefault = 12; String pageUrl = "evaluate.do?dispatch=pageInit&type=" + type; %>
<%@ include file="/p2/paging.jspf" %>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
