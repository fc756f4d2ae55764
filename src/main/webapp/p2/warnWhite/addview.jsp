<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>预警白名单</title></head>
<body>
<h2>选择预警</h2>
<form action="warnWhiteListAction.do" method="post">
	<input type="hidden" name="dispatch" value="addlist"/>
	预警名称(尚未定义的) <input type="text" name="objectName"/>
	<input type="submit" value="设置白名单"/>
</form>
<form action="t0101EnterpriseBase.do" method="post">
	<input type="hidden" name="dispatch" value="getCodeList_White"/>
	预警名称(尚未定义的) <input type="text" name="termname"/>
	<input type="submit" value="选择企业加入白名单"/>
</form>
<h3>已定义的预警</h3>
<table border="1">
	<tr><th>预警名称</th><th>状态</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr><td><bean:write name="item" property="warnName"/></td><td><bean:write name="item" property="state" ignore="true"/></td>
		<td><html:link page="/warnWhiteListAction.do?dispatch=addlist" paramId="objectName" paramName="item" paramProperty="warnName">白名单</html:link></td></tr>
	</logic:iterate>
</table>
<p><html:link page="/warnWhiteListAction.do?dispatch=list">预警白名单</html:link></p>
</body>
</html>
