<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>新增业务表</title></head>
<body>
<h2>新增业务表</h2>
<form action="dataWordbookTableinfo.do" method="post">
	<input type="hidden" name="dispatch" value="add"/>
	<table>
		<tr><td>表名</td><td><select name="tableName">
			<logic:iterate id="name" name="tableNameList"><option><bean:write name="name"/></option></logic:iterate>
		</select></td></tr>
		<tr><td>中文名</td><td><input type="text" name="tableChineseName"/></td></tr>
		<tr><td>所属部门</td><td><input type="text" name="department"/></td></tr>
		<tr><td>表类型</td><td><input type="text" name="tableType"/></td></tr>
		<tr><td>说明</td><td><input type="text" name="description"/></td></tr>
		<tr><td>交换数据的表名</td><td><input type="text" name="prop1"/></td></tr>
	</table>
	<input type="submit" value="保存"/>
</form>
<p><html:link page="/dataWordbookTableinfo.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
