<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>业务表</title></head>
<body>
<h2>业务表 <bean:write name="table" property="tableName"/></h2>
<form action="dataWordbookTableinfo.do" method="post">
	<input type="hidden" name="dispatch" value="modify"/>
	<input type="hidden" name="id" value="<bean:write name="table" property="id"/>"/>
	<table>
		<tr><td>表名</td><td><input type="text" name="tableName" value="<bean:write name="table" property="tableName"/>"/></td></tr>
		<tr><td>中文名</td><td><input type="text" name="tableChineseName" value="<bean:write name="table" property="tableChineseName"/>"/></td></tr>
		<tr><td>所属部门</td><td><input type="text" name="department" value="<bean:write name="table" property="department"/>"/></td></tr>
		<tr><td>表类型</td><td><input type="text" name="tableType" value="<bean:write name="table" property="tableType"/>"/></td></tr>
		<tr><td>说明</td><td><input type="text" name="description" value="<bean:write name="table" property="description"/>"/></td></tr>
		<tr><td>交换数据的表名</td><td><input type="text" name="prop1" value="<bean:write name="table" property="prop1"/>"/></td></tr>
	</table>
	<input type="submit" value="修改"/>
</form>
<h3>字段</h3>
<table border="1">
	<tr><th>字段名</th><th>中文名</th><th>类型</th><th>长度</th><th>说明</th><th></th></tr>
	<logic:iterate id="field" name="table" property="dataWordbookFieldinfos">
	<tr>
		<td><bean:write name="field" property="fieldName"/></td>
		<td><bean:write name="field" property="fieldChineseName"/></td>
		<td><bean:write name="field" property="fieldType"/></td>
		<td><bean:write name="field" property="fieldLength"/></td>
		<td><bean:write name="field" property="description"/></td>
		<td><a href="dataWordbookFieldinfo.do?dispatch=load&id=<bean:write name="field" property="id"/>">查看</a>
			<a href="dataWordbookFieldinfo.do?dispatch=delete&id=<bean:write name="field" property="id"/>&table_id=<bean:write name="table" property="id"/>">删除</a></td>
	</tr>
	</logic:iterate>
</table>
<h3>新增字段</h3>
<form action="dataWordbookFieldinfo.do" method="post">
	<input type="hidden" name="dispatch" value="add"/>
	<input type="hidden" name="table_id" value="<bean:write name="table" property="id"/>"/>
	字段名 <input type="text" name="fieldName"/> 中文名 <input type="text" name="fieldChineseName"/>
	类型 <input type="text" name="fieldType"/> 长度 <input type="text" name="fieldLength"/>
	说明 <input type="text" name="description"/>
	<input type="submit" value="增加"/>
</form>
<p><html:link page="/dataWordbookTableinfo.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
