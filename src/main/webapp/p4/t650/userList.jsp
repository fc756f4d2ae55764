<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- the recipient picker: every department with its users; the ticked users are kept in the session --%>
<html>
<head><title>选择接收人</title></head>
<body>
<h2>选择接收人</h2>
<form action="<%= request.getContextPath() %>/instantCommunion.do" method="post">
	<input type="hidden" name="dispatch" value="deptUserSave"/>
	<logic:iterate id="dept" name="list">
	<p><bean:write name="dept" property="ouName"/>:
		<logic:iterate id="user" name="dept" property="sysUser">
		<label><input type="checkbox" name="users" value="<bean:write name="user" property="id"/>"/><bean:write name="user" property="sn"/></label>
		</logic:iterate>
	</p>
	</logic:iterate>
	<input type="submit" value="确定"/>
</form>
</body>
</html>
