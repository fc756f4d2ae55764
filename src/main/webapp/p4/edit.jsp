<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="screen.jspf" %>
<%-- input (new record: add) and modify (a loaded record: update) --%>
<% String id = text(form, "id"); %>
<html>
<head><title><bean:message key="<%= title %>"/></title></head>
<body>
<h2><bean:message key="<%= title %>"/></h2>
<form action="<%= action %>" method="post">
	<input type="hidden" name="dispatch" value="<%= id.length() == 0 ? "add" : "update" %>"/>
	<% if (id.length() > 0) { %><input type="hidden" name="id" value="<%= id %>"/><% } %>
	<table>
		<% for (Iterator f = fields.iterator(); f.hasNext();) { String name = (String) f.next(); %>
		<tr><td><%= name %></td><td><input type="text" name="<%= name %>" value="<%= text(form, name) %>"/></td></tr>
		<% } %>
	</table>
	<input type="submit" value="保存"/>
</form>
<p>日期填 yyyy-MM-dd</p>
<p><a href="<%= action %>?dispatch=list">返回列表</a></p>
</body>
</html>
