<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>评价指标</title></head>
<body>
<h2>评价指标</h2>
<form action="creditIndex.do" method="post">
	<input type="hidden" name="dispatch" value="list"/>
	指标名称 <input type="text" name="appriaseIndexName"/>
	指标类型 <select name="appriaseIndexType"><option value="">全部</option><option value="0">基本情况</option><option value="1">融资情况</option><option value="2">财务情况</option></select>
	资源部门 <input type="text" name="appriaseIndexResource" size="3"/>
	状态 <select name="appriaseIndexState"><option value="">全部</option><option value="0">使用中</option><option value="1">已注销</option></select>
	<input type="submit" value="查询"/>
</form>
<p><html:link page="/creditIndex.do?dispatch=loadSystemIndex&requestType=0&menuValue=0">新增指标</html:link></p>
<table border="1">
	<tr><th>指标名称</th><th>说明</th><th>类型</th><th>部门</th><th>性质</th><th>字段</th><th>表达式</th><th>状态</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr>
		<td><bean:write name="item" property="indexCn"/></td>
		<td><bean:write name="item" property="description" ignore="true"/></td>
		<td><bean:write name="item" property="indexTypeId" ignore="true"/></td>
		<td><bean:write name="item" property="departmentCode" ignore="true"/></td>
		<td><bean:write name="item" property="indexXz" ignore="true"/></td>
		<td><bean:write name="item" property="saveFieldName" ignore="true"/></td>
		<td><bean:write name="item" property="sqlExpression" ignore="true"/></td>
		<td><logic:equal name="item" property="state" value="0">使用中</logic:equal><logic:equal name="item" property="state" value="1">已注销</logic:equal></td>
		<td><html:link page="/creditIndex.do?dispatch=load&forward=show" paramId="id" paramName="item" paramProperty="id">查看</html:link>
			<html:link page="/creditIndex.do?dispatch=load" paramId="id" paramName="item" paramProperty="id">修改</html:link>
			<html:link page="/creditIndex.do?dispatch=logout" paramId="id" paramName="item" paramProperty="id">注销</html:link></td>
	</tr>
	</logic:iterate>
</table>
<% int pageDefault = 10; String pageUrl = "creditIndex.do?dispatch=list"; %>
<%@ include file="/p2/paging.jspf" %>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
