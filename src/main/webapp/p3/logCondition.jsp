<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="java.util.List,com.brivatix.chengxin.statistic.struts.form.LogQueryForm" %>
<% LogQueryForm logForm = (LogQueryForm) request.getAttribute("p3LogQueryForm"); %>
<html>
<head><title>操作日志查询</title></head>
<body>
<h2>操作日志查询</h2>
<form action="logList.do" method="post">
	<input type="hidden" name="auditor" value="<%= request.getAttribute("auditor") == null ? "" : request.getAttribute("auditor") %>"/>
	<table>
		<tr><td>部门</td><td><select name="deptId" onchange="this.form.action='logAction.do?dispatch=updateUser';this.form.submit()"><option value="">全部</option>
<% List depts = logForm.getDeptList(); for (int i = 0; depts != null && i < depts.size(); i++) { Object[] d = (Object[]) depts.get(i); %>
			<option value="<%= d[0] %>" <%= String.valueOf(d[0]).equals(logForm.getDeptId()) ? "selected" : "" %>><%= d[1] %></option>
<% } %></select></td></tr>
		<tr><td>用户</td><td><select name="userId"><option value="">全部</option>
<% List users = logForm.getUserList(); for (int i = 0; users != null && i < users.size(); i++) { Object[] u = (Object[]) users.get(i); %>
			<option value="<%= u[0] %>"><%= u[1] %>(<%= u[3] %>)</option>
<% } %></select></td></tr>
		<tr><td>起始日期(yyyy-MM-dd)</td><td><input type="text" name="clrq_1"/></td></tr>
		<tr><td>结束日期(yyyy-MM-dd)</td><td><input type="text" name="clrq_2"/></td></tr>
		<tr><td>操作名称</td><td><input type="text" name="functionname"/></td></tr>
		<tr><td>操作内容</td><td><input type="text" name="functionvalue"/></td></tr>
	</table>
	<input type="submit" value="查询"/>
</form>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
