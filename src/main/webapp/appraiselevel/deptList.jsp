<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>部门和人员</title></head>
<body>
<h2>部门</h2>
<table border="1">
	<tr><th>部门编号</th><th>部门名称</th></tr>
	<logic:iterate id="dept" name="deptList">
	<tr><td><bean:write name="dept" property="id"/></td><td><bean:write name="dept" property="ouName"/></td></tr>
	</logic:iterate>
</table>
<logic:present name="userList">
<h2>人员</h2>
<table border="1">
	<tr><th>登录名</th><th>姓名</th><th>部门编号</th></tr>
	<logic:iterate id="user" name="userList">
	<tr><td><bean:write name="user" property="cn"/></td><td><bean:write name="user" property="sn"/></td><td><bean:write name="user" property="ou"/></td></tr>
	</logic:iterate>
</table>
</logic:present>
</body>
</html>
