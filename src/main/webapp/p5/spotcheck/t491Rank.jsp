<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>行业排名</title></head>
<body>
<h2>行业排名</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<table border="1">
	<tr><th>行业</th><th>问卷数</th><th>总分</th></tr>
	<logic:iterate id="row" name="personList"><% Object[] r = (Object[]) row; %><tr><td><%= r[0] %></td><td><%= r[1] %></td><td><%= r[2] %></td></tr></logic:iterate>
</table>
<logic:iterate id="row" name="personcontList"><% Object[] r = (Object[]) row; %><p>合计: 问卷 <%= r[0] %> 份, 总分 <%= r[1] %></p></logic:iterate>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
