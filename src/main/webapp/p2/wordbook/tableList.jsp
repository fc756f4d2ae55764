<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>数据字典</title></head>
<body>
<h2>数据字典：业务表</h2>
<p><html:link page="/dataWordbookTableinfo.do?dispatch=getTableName">新增业务表</html:link></p>
<table border="1">
	<tr><th>表名</th><th>中文名</th><th>所属部门</th><th>说明</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr>
		<td><bean:write name="item" property="tableName"/></td>
		<td><bean:write name="item" property="tableChineseName"/></td>
		<td><bean:write name="item" property="department"/></td>
		<td><bean:write name="item" property="description"/></td>
		<td><html:link page="/dataWordbookTableinfo.do?dispatch=load" paramId="id" paramName="item" paramProperty="id">查看</html:link>
			<html:link page="/dataWordbookTableinfo.do?dispatch=delete" paramId="id" paramName="item" paramProperty="id">删除</html:link></td>
	</tr>
	</logic:iterate>
</table>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
