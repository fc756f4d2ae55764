<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>指数执行批次</title></head>
<body>
<h2>指数执行批次</h2>
<form action="model.do" method="post">
	<input type="hidden" name="dispatch" value="addIndexBatch"/>
	新批次 <input type="text" name="execDateName"/> <input type="submit" value="增加"/>
</form>
<table border="1">
	<tr><th>批次</th><th>部门</th><th>状态</th><th>执行信息</th><th></th></tr>
	<logic:present name="execList"><logic:iterate id="e" name="execList">
	<tr><td><bean:write name="e" property="execIndexBatch"/></td><td><bean:write name="e" property="execIndexDepartment"/></td>
		<td><bean:write name="e" property="isexecFlag"/></td><td><bean:write name="e" property="execInfoStr" ignore="true"/></td>
		<td><a href="model.do?dispatch=execIndex&execId=<bean:write name="e" property="id"/>">执行</a></td></tr>
	</logic:iterate></logic:present>
</table>
<% int pageDefault = 10; String pageUrl = "model.do?dispatch=getExecIndexList"; %>
<%@ include file="/p2/paging.jspf" %>
<p><html:link page="/creditIndexs.do?dispatch=beforList">信用指数走势</html:link> <html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
