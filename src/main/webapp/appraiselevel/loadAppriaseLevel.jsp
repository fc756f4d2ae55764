<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>有效的诚信等级</title></head>
<body>
<h2>有效的诚信等级</h2>
<table border="1">
	<tr><th>等级名称</th><th>描述</th><th>部门</th><th>等级</th><th>状态</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr>
		<td><bean:write name="item" property="levelName"/></td>
		<td><bean:write name="item" property="levelDescription"/></td>
		<td><bean:write name="item" property="deparmentCode"/></td>
		<td><bean:write name="item" property="htmlShow"/></td>
		<td><logic:equal name="item" property="state" value="0">有效</logic:equal><logic:equal name="item" property="state" value="1">已注销</logic:equal></td>
		<td><html:link page="/appraiseLevel.do?dispatch=load" paramId="id" paramName="item" paramProperty="id">查看</html:link></td>
	</tr>
	</logic:iterate>
</table>
<p><html:link page="/appraiseLevel.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
