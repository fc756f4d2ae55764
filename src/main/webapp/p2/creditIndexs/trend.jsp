<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>信用指数走势</title></head>
<body>
<h2>信用指数走势(<bean:write name="dateyear" ignore="true"/>年<bean:write name="datemonth" ignore="true"/>月起 <bean:write name="fieldnum" ignore="true"/> 个月)</h2>
<%@ include file="/p2/creditIndexs/chart.jspf" %>
<h3>各行业指数</h3>
<table border="1">
	<tr><th>日期</th><th>行业</th><th>指数</th><th>模型</th></tr>
	<logic:present name="list"><logic:iterate id="item" name="list">
	<tr><td><bean:write name="item" property="execdate" format="yyyy-MM"/></td><td><bean:write name="item" property="industryName"/></td>
		<td><bean:write name="item" property="result"/></td><td><bean:write name="item" property="modelName" ignore="true"/></td></tr>
	</logic:iterate></logic:present>
</table>
<h3>各月平均</h3>
<table border="1">
	<tr><th>日期</th><th>平均指数</th></tr>
	<logic:present name="totalList"><logic:iterate id="row" name="totalList" type="java.lang.Object[]">
	<tr><td><%= row[0] %></td><td><%= row[1] %></td></tr>
	</logic:iterate></logic:present>
</table>
<p><html:link page="/creditIndexs.do?dispatch=beforList">重新统计</html:link></p>
</body>
</html>
