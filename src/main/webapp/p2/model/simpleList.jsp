<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>模型结果</title></head>
<body>
<h2>模型结果</h2>
<ul>
<logic:present name="simpleList"><logic:iterate id="m" name="simpleList">
	<li><bean:write name="m" property="cname"/>
		<a href="model.do?dispatch=getSimpleModelResult&modelId=<bean:write name="m" property="id"/>">前后五名</a>
		<a href="model.do?dispatch=loadStatImg&modelId=<bean:write name="m" property="id"/>">等级分布图</a></li>
</logic:iterate></logic:present>
</ul>
<p><html:link page="/model.do?dispatch=list&queryType=0">评价模型</html:link></p>
</body>
</html>
