<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>新增诚信等级</title></head>
<body>
<h2>新增诚信等级</h2>
<form action="appraiseLevel.do" method="post">
	<input type="hidden" name="dispatch" value="insert"/>
	<table>
		<tr><td>等级名称</td><td><input type="text" name="levelName"/></td></tr>
		<tr><td>描述</td><td><input type="text" name="description"/></td></tr>
		<tr><td>等级(显示)</td><td><input type="text" name="showStr"/></td></tr>
		<tr><td>等级条件式</td><td><input type="text" name="sqlStr1"/></td></tr>
		<tr><td>排序条件式</td><td><input type="text" name="sqlStr2"/></td></tr>
	</table>
	<input type="submit" value="保存"/>
</form>
<h3>部门</h3>
<table border="1">
	<tr><th>部门编号</th><th>部门名称</th></tr>
	<logic:iterate id="dept" name="deptList">
	<tr><td><bean:write name="dept" property="id"/></td><td><bean:write name="dept" property="ouName"/></td></tr>
	</logic:iterate>
</table>
<p><html:link page="/appraiseLevel.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
