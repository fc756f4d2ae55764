<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>选择人员</title></head>
<body>
<h2>部门和人员</h2>
<table border="1">
	<tr><th>部门</th><th>人员</th></tr>
	<logic:iterate id="ou" name="list">
	<tr><td><bean:write name="ou" property="ouName"/></td>
		<td><logic:present name="ou" property="sysUser"><logic:iterate id="user" name="ou" property="sysUser"><bean:write name="user" property="sn"/> </logic:iterate></logic:present></td></tr>
	</logic:iterate>
</table>
<logic:present name="userList" scope="session"><p>已选：<logic:iterate id="u" name="userList" scope="session"><bean:write name="u"/> </logic:iterate></p></logic:present>
<form action="<%= ((String) request.getAttribute("javax.servlet.forward.servlet_path")).substring(1) %>" method="post">
	<input type="hidden" name="dispatch" value="deptUserSave"/>
	人员(逗号分隔) <input type="text" name="usernames"/>
	<input type="submit" value="选定"/>
</form>
</body>
</html>
