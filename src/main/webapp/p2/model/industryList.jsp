<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>行业评价结果</title></head>
<body>
<h2>行业评价结果 <bean:write name="modelName" ignore="true"/></h2>
<table border="1">
	<tr><th>代码</th><th>行业门类</th><th>平均分</th><th></th></tr>
	<logic:present name="list"><logic:iterate id="row" name="list" type="java.lang.Object[]">
	<tr><td><%= row[0] %></td><td><%= row[1] %></td><td><%= row[2] %></td>
		<td><a href="model.do?dispatch=getEnterpriseByIndustry&industryCode=<%= row[0] %>&id=<bean:write name="id"/>&ph=<bean:write name="ph"/>">企业</a></td></tr>
	</logic:iterate></logic:present>
</table>
<% int pageDefault = 10; String pageUrl = "model.do?dispatch=getIndustryList&id=" + request.getAttribute("id") + "&ph=" + request.getAttribute("ph"); %>
<%@ include file="/p2/paging.jspf" %>
</body>
</html>
