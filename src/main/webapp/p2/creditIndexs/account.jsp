<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>指数概况</title></head>
<body>
<h2>最近一月的指数概况(<bean:write name="dateyear" ignore="true"/>年<bean:write name="datemonth" ignore="true"/>月)</h2>
<logic:present name="map">
<table border="1">
	<tr><td>平均指数</td><td><bean:write name="map" property="sum" ignore="true"/></td></tr>
	<tr><td>较上月变化(%)</td><td><bean:write name="map" property="percent" ignore="true"/></td></tr>
	<tr><td>升降</td><td><bean:write name="map" property="level" ignore="true"/></td></tr>
</table>
</logic:present>
<p><html:link page="/creditIndexs.do?dispatch=beforList">信用指数走势</html:link></p>
</body>
</html>
