<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>最新预警</title></head>
<body>
<h2>最新预警(本部门订阅的)</h2>
<table border="1">
	<tr><th>预警</th><th>一级</th><th>二级</th><th>三级</th><th>四级</th><th>最近生成</th></tr>
	<logic:present name="execedList"><logic:iterate id="row" name="execedList" type="java.lang.Object[]">
	<tr><td><a href="warnDefine.do?dispatch=seleInfoList&enterpriseId=<%= row[0] %>"><%= row[3] %></a></td>
		<td><%= row[2] %></td><td><%= row[4] %></td><td><%= row[5] %></td><td><%= row[1] %></td><td><%= row[6] %></td></tr>
	</logic:iterate></logic:present>
</table>
<p><html:link page="/warnDefine.do?dispatch=getExecedTop4&more=1">更多</html:link> <html:link page="/warnDefine.do?dispatch=getExecedAll">按等级</html:link>
	<html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
