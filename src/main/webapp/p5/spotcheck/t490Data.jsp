<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>抽样数据</title></head>
<body>
<h2>抽样数据</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<p>共 <bean:write name="totalCount"/> 条</p>
<table border="1">
	<tr><th>批次</th><th>抽样编号</th><th>企业名称</th><th>行业</th><th>检验区</th><th>可信</th><th>填表人</th></tr>
	<logic:iterate id="row" name="hylist"><% Object[] r = (Object[]) row; %>
	<tr><td><%= r[35] %></td><td><%= r[1] %></td><td><%= r[4] %></td><td><%= r[10] %></td><td><%= r[31] %></td><td><%= r[32] %></td><td><%= r[6] %></td></tr>
	</logic:iterate>
</table>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
