<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>新增指标</title></head>
<body>
<h2>新增指标</h2>
<p>系统指标：
	<html:link page="/creditIndex.do?dispatch=loadSystemIndex&requestType=0&menuValue=0">基本情况</html:link>
	<html:link page="/creditIndex.do?dispatch=loadSystemIndex&requestType=0&menuValue=1">融资情况</html:link>
	<html:link page="/creditIndex.do?dispatch=loadSystemIndex&requestType=0&menuValue=2">财务情况</html:link>
	<html:link page="/creditIndex.do?dispatch=loadSystemIndex&requestType=1&menuValue=1">工商局</html:link></p>
<%@ include file="/p2/creditIndex/systemIndexes.jspf" %>
<form action="creditIndex.do" method="post">
	<input type="hidden" name="dispatch" value="insert"/>
	<table>
		<tr><td>指标名称</td><td><input type="text" name="indexName"/></td></tr>
		<tr><td>指标类型</td><td><select name="indexType"><option value="0">基本情况</option><option value="1">融资情况</option><option value="2">财务情况</option></select></td></tr>
		<tr><td>资源部门</td><td><input type="text" name="resourceDepatments" value="1"/></td></tr>
		<tr><td>说明</td><td><input type="text" name="description"/></td></tr>
		<tr><td>在查询设置中显示</td><td><select name="arithmeticByQuery"><option value="1">是</option><option value="0">否</option></select></td></tr>
		<tr><td>指标性质</td><td><select name="indexCharacter"><option value="2001">运算</option><option value="2002">差分</option><option value="2003">查询</option></select></td></tr>
		<tr><td>设置方式</td><td><select name="submitType"><option value="operation">运算</option><option value="diffrence">差分</option><option value="query">查询</option></select></td></tr>
		<tr><td>运算：表达式</td><td><input type="text" name="newIndexHiddenEnValue"/> 所用系统指标编号(逗号分隔) <input type="text" name="newIndexHiddenIdValue"/></td></tr>
		<tr><td>差分：表达式</td><td><input type="text" name="newIndexHiddenEnValue1"/> 系统指标编号 <input type="text" name="newIndexHiddenIdValue1"/> 差分方式 <input type="text" name="dbType"/></td></tr>
		<tr><td>查询：SQL</td><td><input type="text" name="newIndexHiddenEnValue2" size="60"/> 读取字段 <input type="text" name="fildName"/> 系统指标编号 <input type="text" name="newIndexHiddenIdValue2"/></td></tr>
	</table>
	<input type="submit" value="保存"/>
</form>
<p><html:link page="/creditIndex.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
