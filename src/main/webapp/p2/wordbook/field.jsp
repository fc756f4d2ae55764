<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>字段</title></head>
<body>
<h2>表 <bean:write name="table" property="tableName"/> 的字段 <bean:write name="field" property="fieldName"/></h2>
<form action="dataWordbookFieldinfo.do" method="post">
	<input type="hidden" name="dispatch" value="modify"/>
	<input type="hidden" name="id" value="<bean:write name="field" property="id"/>"/>
	<input type="hidden" name="table_id" value="<bean:write name="table" property="id"/>"/>
	<table>
		<tr><td>字段名</td><td><input type="text" name="fieldName" value="<bean:write name="field" property="fieldName"/>"/></td></tr>
		<tr><td>中文名</td><td><input type="text" name="fieldChineseName" value="<bean:write name="field" property="fieldChineseName"/>"/></td></tr>
		<tr><td>类型</td><td><input type="text" name="fieldType" value="<bean:write name="field" property="fieldType"/>"/></td></tr>
		<tr><td>长度</td><td><input type="text" name="fieldLength" value="<bean:write name="field" property="fieldLength"/>"/></td></tr>
		<tr><td>说明</td><td><input type="text" name="description" value="<bean:write name="field" property="description"/>"/></td></tr>
	</table>
	<input type="submit" value="修改"/>
</form>
<p><a href="dataWordbookTableinfo.do?dispatch=load&id=<bean:write name="table" property="id"/>">返回表</a></p>
</body>
</html>
