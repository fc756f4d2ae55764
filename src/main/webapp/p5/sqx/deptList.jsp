<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>部门</title></head>
<body>
<h2>部门</h2>
<table border="1">
	<tr><th>部门编号</th><th>部门名称</th></tr>
	<logic:iterate id="row" name="deptList">
	<tr><logic:iterate id="c" name="row"><td><bean:write name="c" ignore="true"/></td></logic:iterate></tr>
	</logic:iterate>
</table>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
