<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>诚信等级</title></head>
<body>
<h2>诚信等级</h2>
<table border="1">
	<tr><td>等级名称</td><td><bean:write name="object" property="levelName"/></td></tr>
	<tr><td>描述</td><td><bean:write name="object" property="levelDescription"/></td></tr>
	<tr><td>部门</td><td><bean:write name="object" property="deparmentCode"/></td></tr>
	<tr><td>等级(显示)</td><td><bean:write name="object" property="htmlShow"/></td></tr>
	<tr><td>等级条件式</td><td><bean:write name="object" property="sqlExpression"/></td></tr>
	<tr><td>排序条件式</td><td><bean:write name="object" property="sqlExpressionSort"/></td></tr>
	<tr><td>状态</td><td><bean:write name="object" property="state"/></td></tr>
</table>
<logic:notEmpty name="object" property="levelList">
<table border="1">
	<tr><th>序号</th><th>等级代码</th><th>最小值</th><th>最大值</th></tr>
	<logic:iterate id="level" name="object" property="levelList">
	<tr><td><bean:write name="level" property="levelNumber"/></td><td><bean:write name="level" property="levelCode"/></td>
		<td><bean:write name="level" property="minValue"/></td><td><bean:write name="level" property="maxValue"/></td></tr>
	</logic:iterate>
</table>
</logic:notEmpty>
<logic:equal name="object" property="state" value="0">
<p><html:link page="/appraiseLevel.do?dispatch=logout" paramId="id" paramName="object" paramProperty="id">注销</html:link></p>
</logic:equal>
<p><html:link page="/appraiseLevel.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
