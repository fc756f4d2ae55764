<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>评价模型</title></head>
<body>
<h2>评价模型</h2>
<logic:present name="object">
<table border="1">
	<tr><td>名称</td><td><bean:write name="object" property="cname"/></td></tr>
	<tr><td>部门</td><td><bean:write name="object" property="departmentCode" ignore="true"/></td></tr>
	<tr><td>评价等级</td><td><bean:write name="object" property="levelId" ignore="true"/></td></tr>
	<tr><td>行业</td><td><bean:write name="object" property="industryCode" ignore="true"/> <bean:write name="operationCode" property="content" ignore="true"/></td></tr>
	<tr><td>运行方式</td><td><bean:write name="object" property="runTypeId" ignore="true"/> 周期 <bean:write name="object" property="runPeriod" ignore="true"/></td></tr>
	<tr><td>结果表</td><td><bean:write name="object" property="indexResultTable" ignore="true"/></td></tr>
	<tr><td>过程</td><td><bean:write name="object" property="procedureName" ignore="true"/></td></tr>
</table>
<h3>指标</h3>
<table border="1">
	<tr><th>指标</th><th>字段</th><th>最小值</th><th>最大值</th><th>分布</th><th>权重</th></tr>
	<logic:iterate id="d" name="object" property="indexList">
	<tr><td><bean:write name="d" property="indexCn"/></td><td><bean:write name="d" property="saveFieldName"/></td><td><bean:write name="d" property="min"/></td>
		<td><bean:write name="d" property="max"/></td><td><bean:write name="d" property="distributeType"/></td><td><bean:write name="d" property="weight"/></td></tr>
	</logic:iterate>
</table>
</logic:present>
<p><html:link page="/model.do?dispatch=list&queryType=0">返回列表</html:link></p>
</body>
</html>
