<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="java.util.List" %>
<% String action = ((String) request.getAttribute("javax.servlet.forward.servlet_path")).substring(1);
	String[] names = { "style", "arrange", "solid", "shadow", "bgcolor" }; %>
<html>
<head><title>统计图</title></head>
<body>
<h2>统计图</h2>
<form action="<%= action %>" method="post">
	<input type="hidden" name="dispatch" value="statDefine"/>
	<table>
<% for (int n = 0; n < names.length; n++) {
	String[] param = (String[]) request.getAttribute(names[n]);
	List options = (List) request.getAttribute(names[n] + "list"); %>
		<tr><td><%= param[1] %></td><td><select name="<%= param[0] %>">
<%	for (int i = 0; i < options.size(); i++) { String[] o = (String[]) options.get(i); %>
			<option value="<%= o[1] %>"><%= o[0] %></option>
<%	} %></select></td></tr>
<% } %>
		<tr><td>起始日期</td><td><input type="text" name="rStart" value="<bean:write name="start"/>"/></td></tr>
		<tr><td>结束日期</td><td><input type="text" name="rEnd" value="<bean:write name="end"/>"/></td></tr>
	</table>
	<input type="submit" value="生成统计图"/>
</form>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
