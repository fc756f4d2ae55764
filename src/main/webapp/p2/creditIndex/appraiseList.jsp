<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>评估指标查询</title></head>
<body>
<h2>评估指标查询</h2>
<form action="creditAppraiseIndex.do" method="post">
	<input type="hidden" name="dispatch" value="list"/>
	指标名称 <input type="text" name="appriaseIndexName"/>
	指标类型 <input type="text" name="appriaseIndexType" size="3"/>
	资源部门 <input type="text" name="appriaseIndexResource" size="3"/>
	状态 <input type="text" name="appriaseIndexState" size="3"/>
	<input type="submit" value="查询"/>
</form>
<table border="1">
	<tr><th>指标名称</th><th>类型</th><th>性质</th><th>关联表</th><th>资源部门</th><th>说明</th></tr>
	<logic:present name="list"><logic:iterate id="item" name="list">
	<tr><td><bean:write name="item" property="indexName"/></td><td><bean:write name="item" property="indexType"/></td>
		<td><bean:write name="item" property="indexCharacter"/></td><td><bean:write name="item" property="correlationTable"/></td>
		<td><bean:write name="item" property="resourceDepatment"/></td><td><bean:write name="item" property="description"/></td></tr>
	</logic:iterate></logic:present>
</table>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
