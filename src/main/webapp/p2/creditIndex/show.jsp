<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>指标</title></head>
<body>
<h2>指标</h2>
<logic:notPresent name="object"><p>指标不存在</p></logic:notPresent>
<logic:present name="object">
<table border="1">
<%@ include file="/p2/creditIndex/fields.jspf" %>
<tr><td>说明</td><td><bean:write name="object" property="description" ignore="true"/></td></tr>
<tr><td>创建</td><td><bean:write name="object" property="createUser" ignore="true"/> <bean:write name="object" property="createDate" format="yyyy-MM-dd" ignore="true"/></td></tr>
</table>
</logic:present>
<p><html:link page="/creditIndex.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
