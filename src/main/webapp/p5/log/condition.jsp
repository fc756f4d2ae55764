<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>操作日志查询</title></head>
<body>
<h2>操作日志查询</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<% boolean auditor = request.getAttribute("auditor") != null; %>
<form action="<%= ctx %>/log/logList.do" method="post">
	<% if (auditor) { %><input type="hidden" name="auditor" value="yes"/><% } %>
	<table>
		<tr><td>开始日期</td><td><input type="text" name="startDate" value="<bean:write name="p5LogQueryForm" property="startDate" ignore="true"/>"/></td></tr>
		<tr><td>结束日期</td><td><input type="text" name="endDate" value="<bean:write name="p5LogQueryForm" property="endDate" ignore="true"/>"/></td></tr>
		<% if (auditor) { %>
		<tr><td>部门</td><td><select name="deptId" onchange="this.form.action='<%= ctx %>/log/logAction.do?dispatch=updateUser';this.form.submit()"><option value=""></option>
			<logic:notEmpty name="p5LogQueryForm" property="deptList"><logic:iterate id="d" name="p5LogQueryForm" property="deptList"><% Object[] a = (Object[]) d; %><option value="<%= a[0] %>"<%= String.valueOf(a[0]).equals(request.getParameter("deptId")) ? " selected" : "" %>><%= a[1] %></option></logic:iterate></logic:notEmpty></select></td></tr>
		<tr><td>用户</td><td><select name="userId"><option value=""></option>
			<logic:notEmpty name="p5LogQueryForm" property="userList"><logic:iterate id="u" name="p5LogQueryForm" property="userList"><% Object[] a = (Object[]) u; %><option value="<%= a[0] %>"><%= a[1] %></option></logic:iterate></logic:notEmpty></select></td></tr>
		<% } else { %>
		<input type="hidden" name="deptId" value="<bean:write name="p5LogQueryForm" property="deptId" ignore="true"/>"/>
		<input type="hidden" name="userId" value="<bean:write name="p5LogQueryForm" property="userId" ignore="true"/>"/>
		<% } %>
	</table>
	<input type="submit" value="查询"/>
</form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
