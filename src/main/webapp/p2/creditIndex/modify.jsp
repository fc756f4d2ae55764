<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>修改指标</title></head>
<body>
<h2>修改指标</h2>
<logic:notPresent name="object"><p>指标不存在</p></logic:notPresent>
<logic:present name="object">
<table border="1">
<%@ include file="/p2/creditIndex/fields.jspf" %>
</table>
<form action="creditIndex.do" method="post">
	<input type="hidden" name="dispatch" value="modify"/>
	<input type="hidden" name="id" value="<bean:write name="object" property="id"/>"/>
	<input type="hidden" name="fieldId" value="<bean:write name="object" property="fieldId" ignore="true"/>"/>
	<input type="hidden" name="saveFieldName" value="<bean:write name="object" property="saveFieldName" ignore="true"/>"/>
	<input type="hidden" name="tableName" value="<bean:write name="object" property="tableName" ignore="true"/>"/>
	<input type="hidden" name="readFieldName" value="<bean:write name="object" property="readFieldName" ignore="true"/>"/>
	<table>
		<tr><td>指标名称</td><td><input type="text" name="indexCn" value="<bean:write name="object" property="indexCn"/>"/></td></tr>
		<tr><td>说明</td><td><input type="text" name="description" value="<bean:write name="object" property="description" ignore="true"/>"/></td></tr>
		<tr><td>指标类型</td><td><input type="text" name="indexTypeId" value="<bean:write name="object" property="indexTypeId" ignore="true"/>"/></td></tr>
		<tr><td>资源部门</td><td><input type="text" name="departmentCode" value="<bean:write name="object" property="departmentCode" ignore="true"/>"/></td></tr>
		<tr><td>状态</td><td><input type="text" name="state" value="<bean:write name="object" property="state" ignore="true"/>"/>(0使用中 1已注销)</td></tr>
		<tr><td>在查询设置中显示</td><td><input type="text" name="arithmeticByQuery" value="<bean:write name="object" property="showOut" ignore="true"/>"/></td></tr>
		<tr><td>指标性质</td><td><input type="text" name="indexCharacter" value="<bean:write name="object" property="indexXz" ignore="true"/>"/>(2001运算 2002差分 2003查询)</td></tr>
		<tr><td>运算：表达式</td><td><input type="text" name="newIndexHiddenEnValue" value="<bean:write name="object" property="sqlExpression" ignore="true"/>"/> 系统指标编号 <input type="text" name="newIndexHiddenIdValue"/></td></tr>
		<tr><td>差分：表达式</td><td><input type="text" name="newIndexHiddenEnValue1" value="<bean:write name="object" property="sqlExpression" ignore="true"/>"/> 系统指标编号 <input type="text" name="newIndexHiddenIdValue1"/> 差分方式 <input type="text" name="dbType" value="<bean:write name="object" property="marginType" ignore="true"/>"/></td></tr>
		<tr><td>查询：SQL</td><td><input type="text" name="newIndexHiddenEnValue2" size="60" value="<bean:write name="object" property="sqlExpression" ignore="true"/>"/> 读取字段 <input type="text" name="fildName" value="<bean:write name="object" property="readFieldName" ignore="true"/>"/> 系统指标编号 <input type="text" name="newIndexHiddenIdValue2"/></td></tr>
	</table>
	<input type="submit" value="修改"/>
</form>
</logic:present>
<p><html:link page="/creditIndex.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
