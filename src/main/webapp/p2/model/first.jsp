<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>评价模型</title></head>
<body>
<p>第一个模型：<bean:write name="firstModel" property="cname" ignore="true"/>
	<a href="model.do?dispatch=getSimpleModelResult&modelId=<bean:write name="firstModel" property="id" ignore="true"/>">前后五名</a></p>
</body>
</html>
