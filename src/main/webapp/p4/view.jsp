<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="screen.jspf" %>
<html>
<head><title><bean:message key="<%= title %>"/></title></head>
<body>
<h2><bean:message key="<%= title %>"/></h2>
<html:messages id="m" message="true"><bean:write name="m"/></html:messages>
<table border="1">
	<% for (Iterator f = fields.iterator(); f.hasNext();) { String name = (String) f.next(); %>
	<tr><td><%= name %></td><td><%= text(form, name) %></td></tr>
	<% } %>
</table>
<p><a href="<%= action %>?dispatch=list">返回列表</a></p>
</body>
</html>
