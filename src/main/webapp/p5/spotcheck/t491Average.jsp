<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>问卷指标</title></head>
<body>
<h2>问卷指标</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<% String[] str = (String[]) request.getAttribute("str"); java.util.List list = (java.util.List) request.getAttribute("list"); %>
<p><%= str == null || str.length < 2 ? "" : str[1] %></p>
<table border="1">
	<tr><th>指标</th><th>得分</th></tr>
	<% if (list != null && !list.isEmpty()) { Object[] r = (Object[]) list.get(0);
		for (int i = 0; i < r.length; i++) { %>
	<tr><td><%= request.getAttribute(String.valueOf(i)) %></td><td><%= r[i] %></td></tr>
	<% } } %>
</table>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
