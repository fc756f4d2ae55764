<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>新闻涉及的行业或企业</title></head>
<body>
<h2>新闻涉及的<logic:equal name="typeflag" value="0">行业</logic:equal><logic:equal name="typeflag" value="1">企业</logic:equal></h2>
<table border="1">
	<tr><th>行业代码</th><th>行业</th><th>企业编号</th><th>企业</th></tr>
	<logic:iterate id="sel" name="list">
	<tr><td><bean:write name="sel" property="industryCode" ignore="true"/></td><td><bean:write name="sel" property="prop1" ignore="true"/></td>
		<td><bean:write name="sel" property="enterpriseId" ignore="true"/></td><td><bean:write name="sel" property="prop2" ignore="true"/></td></tr>
	</logic:iterate>
</table>
<p><html:link page="/effectSetting.do?dispatch=list">返回</html:link></p>
</body>
</html>
